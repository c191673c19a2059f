/*
 * Maps a supplier maintenance form onto a BusinessPartnerVO for saving. Fields are copied through
 * the SupplierConstants form-to-VO mapping, and audit fields are set according to whether the
 * partner is new or existing. The company and fixed business-partner flags are then stamped. Bank
 * and account details are bundled into a BankParameter that travels in the VO's other-parameters
 * map under BankConstants.PARAM_KEY.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.constants.SupplierConstants;
import com.htc.iia.purchase.form.SupplierForm;

import java.util.HashMap;

public class SupplierMasterHelper {
	
static final Logger log= Logger.getInstance(SupplierMasterHelper.class);

	/**
	 * @param supplierForm
	 * @param businessPartnerVO
	 * @param userProfile
	 * @param businessPartnerType
	 * @throws Exception
	 */
	public static void toDomainObjectForBusinessPartner(SupplierForm supplierForm, BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, String businessPartnerType) throws Exception{
		
		BeanUtil.copyProperties(businessPartnerVO, supplierForm, SupplierConstants.getFormToVoFieldMapping());
		// A null or zero key means a new partner, which gets today's date and the current user as
		// creator. An existing partner keeps the creation date and creator from the form and is
		// stamped as modified by the current user today.
		if (businessPartnerVO.getBusinessPartnerSK() == null || businessPartnerVO.getBusinessPartnerSK().longValue() == 0) 
		{
			businessPartnerVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
			businessPartnerVO.setUserCreated(userProfile.getUserName());			
		}
		else
		{
			businessPartnerVO.setDateCreated(Utilities.getTimeStamp(supplierForm.getDateCreated()));
			businessPartnerVO.setUserCreated(supplierForm.getUserCreated());	
			businessPartnerVO.setUserModified(userProfile.getUserName());
			businessPartnerVO.setDateModified(Utilities.getCurrentDateWithoutTime());
		}
		// This runs after the property copy, so the values it sets win over any copied into the
		// same properties.
		setUserInformation(businessPartnerVO, userProfile, businessPartnerType);
		
		HashMap hMapBankDetail=setBankDetails(supplierForm, userProfile);
		businessPartnerVO.setOtherParameters(hMapBankDetail);
	}

	/**
	 * @param businessPartnerVO
	 * @param userProfile
	 * @throws Exception
	 */
	private static void setUserInformation(
			BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, String businessPartnerType) throws Exception{
		
		/* The audit columns are useful for database operations */
		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// new Long throws NumberFormatException if the profile's company ID is not numeric.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		/* Other parameters for business partner VO */
		businessPartnerVO.setBusinessPartnerType(businessPartnerType);
		businessPartnerVO.setBpPRSORG(BusinessPartnerAPIConstants.BP_PRS_ORG);
		businessPartnerVO.setMaintenanceAllowed(BusinessPartnerAPIConstants.BP_MAINTANENCE_ALLOWED);
		businessPartnerVO.setApproved(BusinessPartnerAPIConstants.BP_APPROVED);
		businessPartnerVO.setDeleteFlag(BusinessPartnerAPIConstants.BP_DELETE_FLAG);
		businessPartnerVO.setTemplateFlag(BusinessPartnerAPIConstants.BP_TEMPLATE_FLAG);
		
	}

	
	/**
	 * Returns a one-entry map whose only value is the BankParameter built from the form's bank,
	 * account, credit and payment fields.
	 */
	private static HashMap setBankDetails(SupplierForm supplierForm,UserProfile userProfile) throws Exception
	{		
		HashMap hMapBankDetail=new HashMap();		
		BankParameter bankParameter =new BankParameter();
		bankParameter.setPartySK(supplierForm.getBusinessPartnerSK());	
		bankParameter.setBankName(supplierForm.getBankName());
		bankParameter.setAccountNumber(supplierForm.getAccountNumber());
		
		bankParameter.setGlAccountSK(supplierForm.getGlAccountSK());
		bankParameter.setCreditorAccount(supplierForm.getCreditorAccount());
		bankParameter.setCustomerSupplierSK(supplierForm.getCustomerSupplierSK());
		bankParameter.setPartyAccountSK(supplierForm.getPartyAccountSK());
		bankParameter.setAgingSet(supplierForm.getAgingSet());
		bankParameter.setModeOfPayment(supplierForm.getModeOfPayment());
		
		bankParameter.setCreditLimit(supplierForm.getCreditLimit());
		bankParameter.setCurrencyOfPayment(supplierForm.getCurrencyOfPayment());

		hMapBankDetail.put(BankConstants.PARAM_KEY, bankParameter);
		
		return hMapBankDetail;
		
	}
	
	
}
