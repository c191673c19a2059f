package com.htc.elcot.legal.helper;

import com.htc.elcot.legal.constants.LawyerMasterConstants;
import com.htc.elcot.legal.form.LawyerMasterForm;
import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

public class LawyerMasterHelper {

	static final Logger LOG = Logger.getInstance(LawyerMasterHelper.class);

	/**
	 * Builds the bank details map stored under BankConstants.PARAM_KEY.
	 */
	private static HashMap setBankDetails(LawyerMasterForm form,
			UserProfile userProfile) throws Exception {

		HashMap hMapBankDetail = new HashMap();

		BankParameter bankParameter = new BankParameter();
		// The party key is taken from the form as it stands, so for a partner not yet saved it
		// carries whatever key the form holds at this point.
		bankParameter.setPartySK(form.getBusinessPartnerSK());
		bankParameter.setBankName(form.getBankName());
		bankParameter.setAccountNumber(form.getAccountNumber());
		bankParameter.setGlAccountSK(form.getGlAccountSK());
		bankParameter.setCreditorAccount(form.getCreditorAccount());
		bankParameter.setCustomerSupplierSK(form.getCustomerSupplierSK());
		bankParameter.setPartyAccountSK(form.getPartyAccountSK());
		bankParameter.setAgingSet(form.getAgingSet());
		bankParameter.setModeOfPayment(form.getModeOfPayment());
		bankParameter.setCreditLimit(form.getCreditLimit());
		bankParameter.setCurrencyOfPayment(form.getCurrencyOfPayment());
		
		// This is the only entry in the map, and toFormBean looks up the same key when reading the
		// partner back, so both directions must keep using BankConstants.PARAM_KEY.
		hMapBankDetail.put(BankConstants.PARAM_KEY, bankParameter);

		return hMapBankDetail;

	}

	/**
	 * Stamps the logged-in user, the company and the given partner type onto the VO, plus fixed
	 * BusinessPartnerAPIConstants values for the BpPRSORG, maintenance-allowed, approved, delete
	 * and template fields. It runs after the property copy, so these values replace anything the
	 * copy put there.
	 */
	private static void setUserInformation(BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, String businessPartnerType)
			throws Exception {

		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// The same company ID is wrapped as a Long for the SK field. If the ID is a String that is
		// not a decimal number, the Long constructor throws NumberFormatException, which
		// propagates out of the save path.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		
		businessPartnerVO.setBusinessPartnerType(businessPartnerType);
		businessPartnerVO.setBpPRSORG(BusinessPartnerAPIConstants.BP_PRS_ORG);
		businessPartnerVO
				.setMaintenanceAllowed(BusinessPartnerAPIConstants.BP_MAINTANENCE_ALLOWED);
		businessPartnerVO.setApproved(BusinessPartnerAPIConstants.BP_APPROVED);
		businessPartnerVO
				.setDeleteFlag(BusinessPartnerAPIConstants.BP_DELETE_FLAG);
		businessPartnerVO
				.setTemplateFlag(BusinessPartnerAPIConstants.BP_TEMPLATE_FLAG);
	}

	/**
	 * Fills businessPartnerVO in place for saving and returns nothing. The order is property copy,
	 * audit fields, user information, then bank map. Each later step overwrites whatever an
	 * earlier one set on the same field.
	 */
	public static void toDomainObjectForBusinessPartner(LawyerMasterForm form,
			BusinessPartnerVO businessPartnerVO, UserProfile userProfile,
			String businessPartnerType) throws Exception {

		// The mapping from LawyerMasterConstants decides which form field lands on which VO field,
		// including the partner key that the next test reads.
		BeanUtil.copyProperties(businessPartnerVO, form,
				LawyerMasterConstants.getFormToVoFieldMapping());
		// An existing partner keeps its creation data and gets modification data
		if (businessPartnerVO.getBusinessPartnerSK() != null
				&& businessPartnerVO.getBusinessPartnerSK().longValue() != 0) {

			// With a key such as 42, the partner already exists. The original creation date is
			// rebuilt from the form's string with Utilities.getTimeStamp, and the original creator
			// is kept. The current user becomes the modifier, and today without a time part
			// becomes the modified date.
			businessPartnerVO.setDateCreated(Utilities.getTimeStamp(form
					.getDateCreated()));
			businessPartnerVO.setUserCreated(form.getUserCreated());

			businessPartnerVO.setUserModified(userProfile.getUserName());
			businessPartnerVO.setDateModified(Utilities
					.getCurrentDateWithoutTime());
		} else {
			// A null or 0 key means a new partner, created today (no time part) by the current
			// user. The modification fields are not set in this branch.
			businessPartnerVO.setDateCreated(Utilities
					.getCurrentDateWithoutTime());
			businessPartnerVO.setUserCreated(userProfile.getUserName());
		}

		setUserInformation(businessPartnerVO, userProfile, businessPartnerType);

		// The bank map is attached last, so it replaces any other parameters the property copy may
		// have set.
		HashMap hMapBankDetail = setBankDetails(form, userProfile);
		businessPartnerVO.setOtherParameters(hMapBankDetail);

	}

	/**
	 * Fills the form from a loaded partner. Most fields are copied only when the VO has a value,
	 * so an empty VO field leaves the form's existing value untouched. Level number, leaf
	 * indicator and sequence number are the exception: they always overwrite, falling back to 0,
	 * an empty string and 0.
	 */
	public static void toFormBean(LawyerMasterForm form,
			LawyerMasterVO lawyerMasterVO,
			BusinessPartnerVO businessPartnerVO) {

		if (businessPartnerVO.getBusinessPartnerSK() != null) {
			form.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK()
					.toString());
		}

		// The class SK must be non-null before toString is called, and the resulting text is also
		// checked with Utilities.isNull before it is copied.
		if (businessPartnerVO.getBusinessPartnerclassSK() != null
				&& !Utilities.isNull(businessPartnerVO
						.getBusinessPartnerclassSK().toString())) {
			form.setBusinessPartnerclassSK(businessPartnerVO
					.getBusinessPartnerclassSK().toString());
		}
		if (!Utilities.isNull(businessPartnerVO.getName())) {
			form.setLawyerName(businessPartnerVO.getName());
		}
		if (!Utilities.isNull(businessPartnerVO.getNickName())) {
			form.setContactPerson(businessPartnerVO.getNickName());
		}
		if (!Utilities.isNull(businessPartnerVO.getDesignation())) {
			form.setDesignation(businessPartnerVO.getDesignation());
		}
		
		if (!Utilities.isNull(businessPartnerVO.getClassSK())) {
			// The VO's class SK serves as the lawyer type and is written to both the hidden field
			// and the visible one.
			form.setHdnLawyerType(businessPartnerVO.getClassSK());
			form.setLawyerType(businessPartnerVO.getClassSK());
		}
		if (businessPartnerVO.getStatusSK() != null) {
			// The guard tests the status SK but copies the status code. The visible status field
			// is set under the same guard further down.
			form.setHdnStatus(businessPartnerVO.getStatusCode());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd1Line1())) {
			form.setPrimaryAddress1(businessPartnerVO.getAd1Line1());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd1Line2())) {
			form.setPrimaryAddress2(businessPartnerVO.getAd1Line2());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd1StateName())) {
			form.setPrimaryState(businessPartnerVO.getAd1StateName());
		}
		if (businessPartnerVO.getAd1StateRef() != null) {
			form.setPrimaryStateSK(businessPartnerVO.getAd1StateRef()
					.toString());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd1DistrictName())) {
			form.setPrimaryDistrict(businessPartnerVO.getAd1DistrictName());
		}
		if (businessPartnerVO.getAd1DistrictRef() != null) {
			form.setPrimaryDistrictSK(businessPartnerVO.getAd1DistrictRef()
					.toString());
		}

		// the cities as the save writes them (ad1City, ad2City: LawyerMasterConstants)
		if (!Utilities.isNull(businessPartnerVO.getAd1City())) {

			form.setPrimaryCity(businessPartnerVO.getAd1City());
		}
		if (businessPartnerVO.getAd1CityRef() != null) {
			form.setPrimaryCitySK(businessPartnerVO.getAd1CityRef().toString());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd1PostalCode())) {

			form.setPrimaryPinCode(businessPartnerVO.getAd1PostalCode());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd1Phone1())) {
			// The three ad1 phone slots map to phone, mobile and fax in that order. The ad2 block
			// below uses the same order for the contact address.
			form.setPrimaryPhoneNumber(businessPartnerVO.getAd1Phone1());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd1Phone2())) {
			form.setPrimaryMobileNumber(businessPartnerVO.getAd1Phone2());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd1Phone3())) {
			form.setPrimaryFaxNumber(businessPartnerVO.getAd1Phone3());
		}
		if (!Utilities.isNull(businessPartnerVO.getCode())) {
			form.setLawyerID(businessPartnerVO.getCode());
		}
		if (!Utilities.isNull(businessPartnerVO.getPanNumber())) {
			form.setPanNumber(businessPartnerVO.getPanNumber());
		}
		if (!Utilities.isNull(businessPartnerVO.getIfscNumber())) {
			form.setRtgsNumber(businessPartnerVO.getIfscNumber());
		}

		if (!Utilities.isNull(businessPartnerVO.getRemarks())) {
			form.setRemarks(businessPartnerVO.getRemarks());
		}

		if (!Utilities.isNull(businessPartnerVO.getInternetSite())) {
			form.setPrimaryWebsite(businessPartnerVO.getInternetSite());
		}
		if (!Utilities.isNull(businessPartnerVO.getInternetSite1())) {
			form.setContactWebsite(businessPartnerVO.getInternetSite1());
		}
		if (!Utilities.isNull(businessPartnerVO.getEmailId1())) {
			form.setEmailID(businessPartnerVO.getEmailId1());
		}

		// A missing level number becomes 0 rather than keeping the form's previous value. The
		// sequence number below follows the same rule.
		if (businessPartnerVO.getLevelNumber() != null) {
			form.setLevelNumber(businessPartnerVO.getLevelNumber());
		} else {
			form.setLevelNumber(0L);
		}

		if (!Utilities.isNull(businessPartnerVO.getLeafIndicator())) {
			form.setLeafIndicator(businessPartnerVO.getLeafIndicator());
		} else {
			form.setLeafIndicator("");
		}

		if (businessPartnerVO.getSequenceNumber() != null) {
			form.setSequenceNumber(businessPartnerVO.getSequenceNumber());
		} else {
			form.setSequenceNumber(0L);
		}
		if (businessPartnerVO.getBusinessPartnerSKReference() != null) {
			// The partner's reference SK is what fills the form's lawyer_sel_sk.
			form.setLawyer_sel_sk(businessPartnerVO
					.getBusinessPartnerSKReference());
		}

		if (businessPartnerVO.getStatusSK() != null) {
			form.setStatus(businessPartnerVO.getStatusCode());
		}
		
		if (!Utilities.isNull(businessPartnerVO.getAd2Line1())) {
			// The ad2 address fields fill the form's contact address, mirroring how the ad1 fields
			// fill the primary address above.
			form.setContactAddress1(businessPartnerVO.getAd2Line1());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd2Line2())) {
			form.setContactAddress2(businessPartnerVO.getAd2Line2());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd2StateName())) {
			form.setContactState(businessPartnerVO.getAd2StateName());
		}
		if (businessPartnerVO.getAd2StateRef() != null) {
			form.setContactStateSK(businessPartnerVO.getAd2StateRef()
					.toString());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd2DistrictName())) {
			form.setContactDistrict(businessPartnerVO.getAd2DistrictName());
		}
		if (businessPartnerVO.getAd2DistrictRef() != null) {
			form.setContactDistrictSK(businessPartnerVO.getAd2DistrictRef()
					.toString());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd2City())) {

			form.setContactCity(businessPartnerVO.getAd2City());
		}
		if (businessPartnerVO.getAd2CityRef() != null) {
			form.setContactCitySK(businessPartnerVO.getAd2CityRef().toString());
		}

		if (!Utilities.isNull(businessPartnerVO.getAd2PostalCode())) {

			form.setContactPinCode(businessPartnerVO.getAd2PostalCode());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd2Phone1())) {
			form.setContactPhoneNumber(businessPartnerVO.getAd2Phone1());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd2Phone2())) {
			form.setContactMobileNumber(businessPartnerVO.getAd2Phone2());
		}
		if (!Utilities.isNull(businessPartnerVO.getAd2Phone3())) {
			form.setContactFaxNumber(businessPartnerVO.getAd2Phone3());
		}

		// a found partner's creator is its user (BusinessPartnerLogic.convertStringListToVO)
		if (!Utilities.isNull(businessPartnerVO.getUser())) {
			form.setUserCreated(businessPartnerVO.getUser());
		}

		if (businessPartnerVO.getDateCreated() != null) {

			form.setDateCreated(Utilities
					.getFullTimeFromTimestamp(businessPartnerVO
							.getDateCreated()));
		}

		
		if(businessPartnerVO.getOtherParameters()!=null){
			// The map must hold a BankParameter under PARAM_KEY. If it has no such entry,
			// bankParameter is null and the first getter call below throws NullPointerException.
			HashMap<String, BankParameter> otherParameter=businessPartnerVO.getOtherParameters();
			BankParameter bankParameter=otherParameter.get(BankConstants.PARAM_KEY);
			if(!Utilities.isNull(bankParameter.getBankName())){
				form.setBankName(bankParameter.getBankName());
			}
			if(!Utilities.isNull(bankParameter.getAccountNumber())){
				form.setAccountNumber(bankParameter.getAccountNumber());
			}
			if(!Utilities.isNull(bankParameter.getGlAccountSK())){
				form.setGlAccountSK(bankParameter.getGlAccountSK());
			}
			if(!Utilities.isNull(bankParameter.getGlAccountDescription())){
				// The form's creditor account is filled from the GL account description here. On
				// save, however, setBankDetails stores the form's creditor account through
				// setCreditorAccount.
				form.setCreditorAccount(bankParameter.getGlAccountDescription());
			}
			if(!Utilities.isNull(bankParameter.getCustomerSupplierSK())){
				form.setCustomerSupplierSK(bankParameter.getCustomerSupplierSK());
			}
			if(!Utilities.isNull(bankParameter.getPartyAccountSK())){
				form.setPartyAccountSK(bankParameter.getPartyAccountSK());
			}
			if(!Utilities.isNull(bankParameter.getAgingSet())){
				form.setAgingSet(bankParameter.getAgingSet());
			}
			if(!Utilities.isNull(bankParameter.getModeOfPayment())){
				form.setModeOfPayment(bankParameter.getModeOfPayment());
			}
			if(!Utilities.isNull(bankParameter.getCurrencyOfPayment())){
				form.setCurrencyOfPayment(bankParameter.getCurrencyOfPayment());
			}
			
			/*mode of payment */
			if(!Utilities.isNull(bankParameter.getModeOfPayment())){
				// Mode of payment, currency of payment and aging set are each copied a second time
				// into their hidden form fields. The same isNull guard applies, so the hidden and
				// visible values match after a load.
				form.setHdnmodeOfPayment(bankParameter.getModeOfPayment());
			}
			
			/*currency of payment */
			if(!Utilities.isNull(bankParameter.getCurrencyOfPayment())){
				form.setHdncurrencyOfPayment(bankParameter.getCurrencyOfPayment());
			}
			/*aging set */
			if(!Utilities.isNull(bankParameter.getAgingSet())){
				form.setHdnagingSet(bankParameter.getAgingSet());
			}
			
		}

	}

}
