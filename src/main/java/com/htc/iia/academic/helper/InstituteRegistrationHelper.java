package com.htc.iia.academic.helper;

import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.form.InstituteRegistrationForm;
import com.htc.iia.academic.form.InstituteUpdateForm;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerBPType;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;

import java.util.ArrayList;

/**
 * Has no fields and only static methods, so each call works solely on the objects passed in and
 * returned.
 */
public class InstituteRegistrationHelper {

	/**
	 * Copies each form field that Utilities.isNull does not report as absent onto an existing
	 * registration value. A field the form leaves empty is not written, so the target keeps its
	 * earlier value rather than being cleared. Numeric keys are parsed with Long.valueOf, which
	 * throws NumberFormatException on text such as "12a".
	 */
	public static void toDomainObject(InstituteRegistrationForm instituteRegistrationForm,
			InstituteRegistrationValue instituteRegistrationValue, UserProfile userProfile) {
		// The detail key is set only when the form carries one, so a form without it leaves the
		// value's key untouched.
		if (!Utilities.isNull(instituteRegistrationForm.getInstitute_dtls_sk())) {
			instituteRegistrationValue.setInstituteDetailsSK(Long.valueOf(instituteRegistrationForm.getInstitute_dtls_sk()));
		}
		// Name, branch and person fields are trimmed, so "  North " is stored as "North".
		if (!Utilities.isNull(instituteRegistrationForm.getInstituteName())) {
			instituteRegistrationValue.setInstituteName(instituteRegistrationForm.getInstituteName().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getBranchName())) {
			instituteRegistrationValue.setInstituteBranch(instituteRegistrationForm.getBranchName().trim());
		}
		// The description is copied as typed, without the trim used for the neighbouring text
		// fields.
		if (!Utilities.isNull(instituteRegistrationForm.getInstituteDescription())) {
			instituteRegistrationValue.setInstituteDescription(instituteRegistrationForm.getInstituteDescription());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getInstituteTypeSk())) {
			instituteRegistrationValue.setInstituteTypeSk(Long.valueOf(instituteRegistrationForm.getInstituteTypeSk()));
		}
		if (!Utilities.isNull(instituteRegistrationForm.getInstituteCategorySk())) {
			instituteRegistrationValue.setInstituteCategorySk(Long.valueOf(instituteRegistrationForm.getInstituteCategorySk()));
		}
		if (!Utilities.isNull(instituteRegistrationForm.getPrincipalName())) {
			instituteRegistrationValue.setPrincipalName(instituteRegistrationForm.getPrincipalName().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getContactPersonName())) {
			instituteRegistrationValue.setContactPersonName(instituteRegistrationForm.getContactPersonName().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getContactPersonDesg())) {
			instituteRegistrationValue.setContactPersonDesg(instituteRegistrationForm.getContactPersonDesg().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getEmailId())) {
			instituteRegistrationValue.setEmailId(instituteRegistrationForm.getEmailId().trim());
		}
		// The login id is trimmed here and later becomes the party name in toPartyObject.
		if (!Utilities.isNull(instituteRegistrationForm.getLoginId())) {
			instituteRegistrationValue.setLoginId(instituteRegistrationForm.getLoginId().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getPrimaryAddress1())) {
			instituteRegistrationValue.setPrimaryAddress1(instituteRegistrationForm.getPrimaryAddress1().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getPrimaryAddress2())) {
			instituteRegistrationValue.setPrimaryAddress2(instituteRegistrationForm.getPrimaryAddress2().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getCountrySK())) {
			// The boxed key is unboxed for this comparison, so a form value of "-1" leaves the
			// country as it was, while "7" stores 7L. State and city below follow the same rule.
			if (Long.valueOf(instituteRegistrationForm.getCountrySK()) != -1)
				instituteRegistrationValue.setCountrySK(Long.valueOf(instituteRegistrationForm.getCountrySK()));
		}
		if (!Utilities.isNull(instituteRegistrationForm.getStateSK())) {
			if (Long.valueOf(instituteRegistrationForm.getStateSK()) != -1)
				instituteRegistrationValue.setStateSK(Long.valueOf(instituteRegistrationForm.getStateSK()));
		}
		if (!Utilities.isNull(instituteRegistrationForm.getCitySK())) {
			if (Long.valueOf(instituteRegistrationForm.getCitySK()) != -1)
				instituteRegistrationValue.setCitySK(Long.valueOf(instituteRegistrationForm.getCitySK()));
		}
		if (!Utilities.isNull(instituteRegistrationForm.getPinCode())) {
			instituteRegistrationValue.setPinCode(instituteRegistrationForm.getPinCode().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getLandLineNumber())) {
			instituteRegistrationValue.setLandLineNumber(instituteRegistrationForm.getLandLineNumber().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getMobileNumber())) {
			instituteRegistrationValue.setMobileNumber(instituteRegistrationForm.getMobileNumber().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getFaxNumber())) {
			instituteRegistrationValue.setFaxNumber(instituteRegistrationForm.getFaxNumber().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getWebsite())) {
			instituteRegistrationValue.setWebSite(instituteRegistrationForm.getWebsite().trim());
		}
		// The company id is passed through as text, with no parse or trim. toBusinessPartnerObject
		// parses it later.
		if (!Utilities.isNull(instituteRegistrationForm.getCompanyId())) {
			instituteRegistrationValue.setCompany_id(instituteRegistrationForm.getCompanyId());
		}
		// This test is the reverse of the others: the current time is stamped only when the form
		// has no creation date, and a date on the form is never copied here.
		if (Utilities.isNull(instituteRegistrationForm.getDateCreated())) {
			instituteRegistrationValue.setDateCreated(Utilities.now());
		}
		// The free-text country, state and city are copied independently of the keys above, so a
		// value may hold both a key and a text.
		if (!Utilities.isNull(instituteRegistrationForm.getOtherCountry())) {
			instituteRegistrationValue.setOtherCountry(instituteRegistrationForm.getOtherCountry().trim());
		}
		if (!Utilities.isNull(instituteRegistrationForm.getOtherState())) {
			instituteRegistrationValue.setOtherState(instituteRegistrationForm.getOtherState().trim());
		}

		if (!Utilities.isNull(instituteRegistrationForm.getOtherCity())) {
			instituteRegistrationValue.setOtherCity(instituteRegistrationForm.getOtherCity().trim());
		}
	}

	/**
	 * Builds a workflow request for one registration under the fixed code INSTITUTE_REGISTRATION,
	 * owned by the given party. The document key is the registration's detail key, so a
	 * registration without that key yields a request with a null document key. The creating user
	 * and the acting user are both taken from the registration's creator, and the registration's
	 * process status becomes the request status.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(InstituteRegistrationValue instituteRegistration
			,Long partySK) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();

		workflowRequestVO.setOwnerPartySK(partySK);
		workflowRequestVO.setCode("INSTITUTE_REGISTRATION");
		workflowRequestVO.setCompanyID(instituteRegistration.getCompany_id());
		workflowRequestVO.setDateCreated(instituteRegistration.getDateCreated());
		workflowRequestVO.setStatus(instituteRegistration.getProcess_status());
		workflowRequestVO.setDocumentSK(instituteRegistration.getInstituteDetailsSK());
		workflowRequestVO.setUserCreated(instituteRegistration.getUserCreated());
		workflowRequestVO.setUser(instituteRegistration.getUserCreated());

		return workflowRequestVO;
	}
    
    
    
	/**
	 * toBusinessPartnerObject : It will assign this value to BusinessPartner class object.
	 * @param InstituteRegistrationValue.
	 * @return BusinessPartner.
	 */
	public static BusinessPartner toBusinessPartnerObject(InstituteRegistrationValue instituteRegistrationValue) {
		
		// A new partner is built on each call and no partner key is set, so the result describes a
		// record that does not yet have one.
		BusinessPartner businessPartner = new BusinessPartner();
		
		businessPartner.setMaintenanceAllowed(true);
		// Long.valueOf parses the company id, so a missing or non-numeric id throws here before
		// any other field is set.
		businessPartner.setCompanyID(Long.valueOf(instituteRegistrationValue.getCompany_id()));
		// "O" is written as the person-or-organization flag for every institute partner.
		businessPartner.setBusinessPartnerPersonOrganization("O");
		
		// Code, name and creator are copied only when present, and the println calls echo them to
		// standard output.
		if(!Utilities.isNull(instituteRegistrationValue.getInstituteCode())) {
			businessPartner.setCode(instituteRegistrationValue.getInstituteCode());
			System.out.println(instituteRegistrationValue.getInstituteCode());
		}
		if(!Utilities.isNull(instituteRegistrationValue.getInstituteName())) {
			businessPartner.setName(instituteRegistrationValue.getInstituteName());
			System.out.println(instituteRegistrationValue.getInstituteName());
		}
		if(!Utilities.isNull(instituteRegistrationValue.getUserCreated())) {
			businessPartner.setUserCreated(instituteRegistrationValue.getUserCreated());
			System.out.println(instituteRegistrationValue.getUserCreated());
		}
		
		// The creation and modification dates are copied even when null, unlike the guarded fields
		// around them.
		businessPartner.setDateCreated(instituteRegistrationValue.getDateCreated());
		
		if(!Utilities.isNull(instituteRegistrationValue.getUser_modified())) {
			businessPartner.setUserModified(instituteRegistrationValue.getUser_modified());
			System.out.println();
		}
		
		businessPartner.setDateModified(instituteRegistrationValue.getDate_modified());
		
		if (!Utilities.isNull(instituteRegistrationValue.getPrimaryAddress1())) {
			businessPartner.setAddress1Line1(instituteRegistrationValue.getPrimaryAddress1());
		}
		if (!Utilities.isNull(instituteRegistrationValue.getPrimaryAddress2())) {
			businessPartner.setAddress1Line2(instituteRegistrationValue.getPrimaryAddress2());
		}
		if (instituteRegistrationValue.getCitySK() != null) {
			businessPartner.setAddress1CitySK(instituteRegistrationValue.getCitySK());
		}
		if (instituteRegistrationValue.getStateSK() != null) {
			businessPartner.setAddress1StateSK(instituteRegistrationValue.getStateSK());
		}
		if (instituteRegistrationValue.getCountrySK() != null) {
			businessPartner.setAddress1CountrySK(instituteRegistrationValue.getCountrySK());
		}
		if (!Utilities.isNull(instituteRegistrationValue.getEmailId())) {
			businessPartner.setEmailId1(instituteRegistrationValue.getEmailId());
		}
		
		// New partners start as non-template, non-deleted, unapproved, non-leaf records with
		// status code "A".
		businessPartner.setTemplate(false);
		businessPartner.setDeleted(false);
		businessPartner.setApproved(false);
		businessPartner.setLeafIndicator(false);
		businessPartner.setStatusCode("A");
				
		return businessPartner;
	}
	
	/**
	 * toInstituteRegistrationDetailObject : It will assign value to InstituteRegistrationDetail class object.
	 * @param InstituteRegistrationValue.
	 * @param Long.
	 * @return InstituteRegistrationDetail.
	 */
	public static InstituteRegistrationDetail toInstituteRegistrationDetailObject(InstituteRegistrationValue instituValue, Long businessPartnerSK) {
		
		// Builds a detail row from the registration value and attaches the partner key passed in.
		// The detail key is copied even when null; most other fields are copied only when present.
		InstituteRegistrationDetail instructionDetailsObj = new InstituteRegistrationDetail();
		
		instructionDetailsObj.setInstituteDetailsSK(instituValue.getInstituteDetailsSK());
		instructionDetailsObj.setBusinessPartnerSK(businessPartnerSK);
		
		if (!Utilities.isNull(instituValue.getPrincipalName())) {
			instructionDetailsObj.setPrincipalName(instituValue.getPrincipalName());
		}
		if (!Utilities.isNull(instituValue.getContactPersonName())) {
			instructionDetailsObj.setContactPersonName(instituValue.getContactPersonName());
		}
		if (!Utilities.isNull(instituValue.getContactPersonDesg())) {
			instructionDetailsObj.setContactPersonDesg(instituValue.getContactPersonDesg());
		}		
		if (!Utilities.isNull(instituValue.getInstituteBranch())) {
			instructionDetailsObj.setInstituteBranch(instituValue.getInstituteBranch());
		}
		if (!Utilities.isNull(instituValue.getInstituteCode())) {
			instructionDetailsObj.setInstituteCode(instituValue.getInstituteCode());
		}
		if (!Utilities.isNull(instituValue.getInstituteName())) {
			instructionDetailsObj.setInstituteName(instituValue.getInstituteName());
		}
		if (!Utilities.isNull(instituValue.getInstituteName())) {
			instructionDetailsObj.setInstituteName(instituValue.getInstituteName());
		}
		if (!Utilities.isNull(instituValue.getInstituteDescription())) {
			instructionDetailsObj.setInstituteDescription(instituValue.getInstituteDescription());
		}
		if (!Utilities.isNull(instituValue.getLoginId())) {
			instructionDetailsObj.setLoginId(instituValue.getLoginId());
		}
		if (!Utilities.isNull(instituValue.getOtherCountry())) {
			instructionDetailsObj.setOtherCountry(instituValue.getOtherCountry());
		}
		if (!Utilities.isNull(instituValue.getOtherState())) {
			instructionDetailsObj.setOtherState(instituValue.getOtherState());
		}
		if (!Utilities.isNull(instituValue.getOtherCity())) {
			instructionDetailsObj.setOtherCity(instituValue.getOtherCity());
		}
		if (!Utilities.isNull(instituValue.getProcess_status())) {
			instructionDetailsObj.setProcess_status(instituValue.getProcess_status());
		}
		if (!Utilities.isNull(instituValue.getFaxNumber())) {
			instructionDetailsObj.setFaxNumber(instituValue.getFaxNumber());
		}
		if (!Utilities.isNull(instituValue.getCompany_id())) {
			instructionDetailsObj.setCompany_id(instituValue.getCompany_id());
		}
		if (!Utilities.isNull(instituValue.getWebSite())) {
			instructionDetailsObj.setWebSite(instituValue.getWebSite());
		}		
		if (!Utilities.isNull(instituValue.getMobileNumber())) {
			instructionDetailsObj.setMobileNumber(instituValue.getMobileNumber());
		}
		if (!Utilities.isNull(instituValue.getLandLineNumber())) {
			instructionDetailsObj.setLandLineNumber(instituValue.getLandLineNumber());
		}
		if (!Utilities.isNull(instituValue.getPinCode())) {
			instructionDetailsObj.setPinCode(instituValue.getPinCode());
		}
		// Keys and audit fields use plain null checks, so a missing value leaves the new detail's
		// default in place.
		if (instituValue.getCitySK() != null) {
			instructionDetailsObj.setCitySK(instituValue.getCitySK());
		}
		if (instituValue.getStateSK() != null) {
			instructionDetailsObj.setStateSK(instituValue.getStateSK());
		}
		if (instituValue.getCountrySK() != null) {
			instructionDetailsObj.setCountrySK(instituValue.getCountrySK());
		}
		if (!Utilities.isNull(instituValue.getPrimaryAddress2())) {
			instructionDetailsObj.setPrimaryAddress2(instituValue.getPrimaryAddress2());
		}
		if (!Utilities.isNull(instituValue.getPrimaryAddress1())) {
			instructionDetailsObj.setPrimaryAddress1(instituValue.getPrimaryAddress1());
		}
		if (!Utilities.isNull(instituValue.getEmailId())) {
			instructionDetailsObj.setEmailId(instituValue.getEmailId());
		}
		
		if(instituValue.getInstituteTypeSk() != null) {
			instructionDetailsObj.setInstituteTypeSk(instituValue.getInstituteTypeSk());
		}
		
		if(instituValue.getInstituteCategorySk() != null) {
			instructionDetailsObj.setInstituteCategorySk(instituValue.getInstituteCategorySk());
		}
		
		if(instituValue.getUserCreated() != null) {
			instructionDetailsObj.setUserCreated(instituValue.getUserCreated());
		}
		
		if(instituValue.getUser_modified()!= null) {
			instructionDetailsObj.setUser_modified(instituValue.getUser_modified());
		}
		
		if(instituValue.getDateCreated()!= null) {
			instructionDetailsObj.setDateCreated(instituValue.getDateCreated());
		}
		
		if(instituValue.getDate_modified()!= null) {
			instructionDetailsObj.setDate_modified(instituValue.getDate_modified());
		}
		
		if(instituValue.getLoginId()!= null) {
			instructionDetailsObj.setDate_modified(instituValue.getDate_modified());
		}
		
		return instructionDetailsObj;
	}
	
	
/**
 * Builds the link between a partner and its partner type. bpTypeSKList is read as a list of rows,
 * and only the first column of the first row is used, as a String. An empty list or row throws
 * IndexOutOfBoundsException, and a non-String column throws ClassCastException.
 */
public static BusinessPartnerBPType toBPTypeObject(BusinessPartner businessPartner, ArrayList bpTypeSKList) {
		BusinessPartnerBPType bpType = new BusinessPartnerBPType();
		ArrayList bpTypeList = (ArrayList)bpTypeSKList.get(0);
		String bpTypeSK = (String)bpTypeList.get(0);
		
		// The company and partner key are copied only if the partner already holds them, so the
		// link names a partner only after that partner has its key.
		if(businessPartner.getCompanyID() != null) {
			bpType.setCompanyID(businessPartner.getCompanyID());
		}
		if(businessPartner.getBusinessPartnerSK() != null) {
			bpType.setBusinessPartnerSK(businessPartner.getBusinessPartnerSK());
		}
		// The type key arrives as text and is parsed, so "5" becomes 5L.
		if(!Utilities.isNull(bpTypeSK)) {
			bpType.setBusinessPartnerTypeSK(Long.valueOf(bpTypeSK));
		}
		// Every link is created with active flag "A".
		bpType.setActiveFlag("A");
		
		return bpType;
	}
		
/**
 * Builds the login party for an institute. The party name is the detail's login id, the
 * description is the institute name and the e-mail is the detail's e-mail, while the company comes
 * from the partner. Only null is screened out, so an empty string still passes through.
 */
public static Party toPartyObject(BusinessPartner businessPartnerDomain,InstituteRegistrationDetail instituteRegistrationDetail) {
	
	Party partyobject = new Party();
	
	if(businessPartnerDomain.getCompanyID()!= null)
	partyobject.setCompanyID(businessPartnerDomain.getCompanyID());
	
	if(instituteRegistrationDetail.getLoginId()!= null)
	partyobject.setName(instituteRegistrationDetail.getLoginId());
	
	if(instituteRegistrationDetail.getInstituteName()!= null)
	partyobject.setDescription(instituteRegistrationDetail.getInstituteName());
	
	// Party type "U" and status ACTIVE are fixed. Activation is stamped with the current time, and
	// the password-changed flag starts as false.
	partyobject.setPartyType("U");
	
	if(instituteRegistrationDetail.getEmailId()!= null)
	partyobject.setEmailID(instituteRegistrationDetail.getEmailId());
	
	partyobject.setStatus("ACTIVE");
	partyobject.setActive(true);
	partyobject.setActiveDate(Utilities.now());
	partyobject.setPasswordChanged(false);
	
	return partyobject;
	
}	
	
	/**
	 * Fills one view object from query rows, each row a list of String columns addressed by
	 * position. Every row writes into the same object, so with several rows each field ends with
	 * the last row's non-blank value. An empty list returns an object with no fields set.
	 */
	public static InstituteRegistrationVO toValueObject(ArrayList instituteDetailsList) {
		InstituteRegistrationVO instituteRegistrationVO = new InstituteRegistrationVO();
		
		if(instituteDetailsList.size() > 0)
		{
			for(int i =0;i<instituteDetailsList.size();i++) {
			// Each row needs at least 36 columns, indices 0 to 35, or get throws
			// IndexOutOfBoundsException. Columns 10 and 25 to 28 are never read.
			ArrayList instituteDetails = (ArrayList)instituteDetailsList.get(i);
			
			// Numeric columns such as this key arrive as text and are parsed with Long.valueOf, so
			// "42" becomes 42L and non-numeric text throws NumberFormatException.
			String instituteDetailSK =(String)instituteDetails.get(0);
			if(!Utilities.isNull(instituteDetailSK)) {
				instituteRegistrationVO.setInstituteDetailsSK(Long.valueOf(instituteDetailSK));
			}
			
			String principleName = (String)instituteDetails.get(1);
			if(!Utilities.isNull(principleName)) {
				instituteRegistrationVO.setPrincipalName(principleName);
			}
			
			String contactPerson = (String)instituteDetails.get(2);
			if(!Utilities.isNull(contactPerson)) {
				instituteRegistrationVO.setContactPersonName(contactPerson);
			}
			
			String contactPersonDesg = (String)instituteDetails.get(3);
			if(!Utilities.isNull(contactPersonDesg)) {
				instituteRegistrationVO.setContactPersonDesg(contactPersonDesg);
			}
		
			String code = (String)instituteDetails.get(4);
			if(!Utilities.isNull(code)) {
				instituteRegistrationVO.setInstituteCode(code);
			}
			
			String branchName = (String)instituteDetails.get(5);
			if(!Utilities.isNull(branchName)) {
				instituteRegistrationVO.setInstituteBranch(branchName);
			}
			
			String description = (String)instituteDetails.get(6);
			if(!Utilities.isNull(description)) {
				instituteRegistrationVO.setInstituteDescription(description);
			}
			
			String name = (String)instituteDetails.get(7);
			if(!Utilities.isNull(name)) {
				instituteRegistrationVO.setInstituteName(name);
			}
			
			String loginID = (String)instituteDetails.get(8);
			if(!Utilities.isNull(loginID)) {
				instituteRegistrationVO.setLoginId(loginID);
			}
			
			String processStatus = (String)instituteDetails.get(9);
			if(!Utilities.isNull(processStatus)) {
				instituteRegistrationVO.setProcess_status(processStatus);
			}
			
			String faxNumber = (String)instituteDetails.get(11);
			if(!Utilities.isNull(faxNumber)) {
				instituteRegistrationVO.setFaxNumber(faxNumber);
			}
			
			String companyID = (String)instituteDetails.get(12);
			if(!Utilities.isNull(companyID)) {
				instituteRegistrationVO.setCompany_id(companyID);
			}
			
			String web = (String)instituteDetails.get(13);
			if(!Utilities.isNull(web)) {
				instituteRegistrationVO.setWebSite(web);
			}
			
			String landLine = (String)instituteDetails.get(14);
			if(!Utilities.isNull(landLine)) {
				instituteRegistrationVO.setLandLineNumber(landLine);
			}
			
			String mobileNO = (String)instituteDetails.get(15);
			if(!Utilities.isNull(mobileNO)) {
				instituteRegistrationVO.setMobileNumber(mobileNO);
			}
			
			String pincode = (String)instituteDetails.get(16);
			if(!Utilities.isNull(pincode)) {
				instituteRegistrationVO.setPinCode(pincode);
			}
			
			// City, state and country keys come from columns 17, 18 and 19 and are parsed like the
			// detail key.
			String citySK = (String)instituteDetails.get(17);
			if(!Utilities.isNull(citySK)) {
				instituteRegistrationVO.setCitySK(Long.valueOf(citySK));
			}
			
			String stateSK = (String)instituteDetails.get(18);
			if(!Utilities.isNull(stateSK)) {
				instituteRegistrationVO.setStateSK(Long.valueOf(stateSK));
			}
			
			String countrySK = (String)instituteDetails.get(19);
			if(!Utilities.isNull(countrySK)) {
				instituteRegistrationVO.setCountrySK(Long.valueOf(countrySK));
			}
			
			String primaryAddress1 = (String)instituteDetails.get(21);
			if(!Utilities.isNull(primaryAddress1)) {
				instituteRegistrationVO.setPrimaryAddress1(primaryAddress1);
			}
			
			String primaryAddress2 = (String)instituteDetails.get(20);
			if(!Utilities.isNull(primaryAddress2)) {
				instituteRegistrationVO.setPrimaryAddress2(primaryAddress2);
			}
			
			String emailID = (String)instituteDetails.get(22);
			if(!Utilities.isNull(emailID)) {
				instituteRegistrationVO.setEmailId(emailID);
			}
			
			String typeSK = (String)instituteDetails.get(23);
			if(!Utilities.isNull(typeSK)) {
				instituteRegistrationVO.setInstituteTypeSk(Long.valueOf(typeSK));
			}
			
			String categorySK = (String)instituteDetails.get(24);
			if(!Utilities.isNull(categorySK)) {
				instituteRegistrationVO.setInstituteCategorySk(Long.valueOf(categorySK));
			}
			
			String otherCity = (String)instituteDetails.get(29);
			if(!Utilities.isNull(otherCity)) {
				instituteRegistrationVO.setOtherCity(otherCity);
			}
			
			String otherState = (String)instituteDetails.get(30);
			if(!Utilities.isNull(otherState)) {
				instituteRegistrationVO.setOtherState(otherState);
			}
			
			String otherCountry = (String)instituteDetails.get(31);
			if(!Utilities.isNull(otherCountry)) {
				instituteRegistrationVO.setOtherCountry(otherCountry);
			}
			// Columns 32 to 35 carry remarks and the country, state and city as text, alongside
			// the keys read from columns 17 to 19.
			String remarks = (String)instituteDetails.get(32);
			if(!Utilities.isNull(remarks)) {
				instituteRegistrationVO.setRemarks(remarks);
			}
			
			String country = (String)instituteDetails.get(33);
			if(!Utilities.isNull(country)) {
				instituteRegistrationVO.setCountry(country);
			}
			
			String state = (String)instituteDetails.get(34);
			if(!Utilities.isNull(state)) {
				instituteRegistrationVO.setState(state);
			}
			
			String city = (String)instituteDetails.get(35);
			if(!Utilities.isNull(city)) {
				instituteRegistrationVO.setCity(city);
			}
		}
	  }
		return instituteRegistrationVO;
	}

	/**
	 * toInstituteDetailObject : It will copy the update form values to InstituteRegistrationDetail class object.
	 * @param InstituteUpdateForm
	 * @param InstituteRegistrationDetail
	 * @param UserProfile
	 */
	public static void toInstituteDetailObject(InstituteUpdateForm instituUpdateForm , InstituteRegistrationDetail instruDetailObj, UserProfile userProfile) {
		
		if (!Utilities.isNull(instituUpdateForm.getInstitute_dtls_sk())) {
			instruDetailObj.setInstituteDetailsSK(Long.valueOf(instituUpdateForm.getInstitute_dtls_sk()));
		}
		
		// Without a partner key from the form, the detail keeps its earlier one, and
		// toBusinessPartnerUpdateObject reads that key later.
		if (!Utilities.isNull(instituUpdateForm.getBusinessPartnerSK())) {
			instruDetailObj.setBusinessPartnerSK(Long.valueOf(instituUpdateForm.getBusinessPartnerSK()));
		}
		
		if (!Utilities.isNull(instituUpdateForm.getInstituteCode())) {
			instruDetailObj.setInstituteCode(instituUpdateForm.getInstituteCode().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getInstituteName())) {
			instruDetailObj.setInstituteName(instituUpdateForm.getInstituteName().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getBranchName())) {
			instruDetailObj.setInstituteBranch(instituUpdateForm.getBranchName().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getInstituteDescription())) {
			instruDetailObj.setInstituteDescription(instituUpdateForm.getInstituteDescription());
		}
		if (!Utilities.isNull(instituUpdateForm.getInstituteTypeSk())) {
			instruDetailObj.setInstituteTypeSk(Long.valueOf(instituUpdateForm.getInstituteTypeSk()));
		}
		if (!Utilities.isNull(instituUpdateForm.getInstituteCategorySk())) {
			instruDetailObj.setInstituteCategorySk(Long.valueOf(instituUpdateForm.getInstituteCategorySk()));
		}
		
		if (!Utilities.isNull(instituUpdateForm.getPrincipalName())) {
			instruDetailObj.setPrincipalName(instituUpdateForm.getPrincipalName().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getContactPersonName())) {
			instruDetailObj.setContactPersonName(instituUpdateForm.getContactPersonName().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getContactPersonDesg())) {
			instruDetailObj.setContactPersonDesg(instituUpdateForm.getContactPersonDesg().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getEmailId())) {
			instruDetailObj.setEmailId(instituUpdateForm.getEmailId().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getLoginId())) {
			instruDetailObj.setLoginId(instituUpdateForm.getLoginId().trim());
		}
		if (!Utilities.isNull(instituUpdateForm.getPrimaryAddress1())) {
			instruDetailObj.setPrimaryAddress1(instituUpdateForm.getPrimaryAddress1().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getPrimaryAddress2())) {
			instruDetailObj.setPrimaryAddress2(instituUpdateForm.getPrimaryAddress2().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getCountrySK())) {
			if (Long.valueOf(instituUpdateForm.getCountrySK()) !=  -1)
			instruDetailObj.setCountrySK(Long.valueOf(instituUpdateForm.getCountrySK()));
		}
		
		if (!Utilities.isNull(instituUpdateForm.getStateSK())) {
			if (Long.valueOf(instituUpdateForm.getStateSK()) !=  -1)
			instruDetailObj.setStateSK(Long.valueOf(instituUpdateForm.getStateSK()));
		}
		
		if (!Utilities.isNull(instituUpdateForm.getCitySK())) {
			if (Long.valueOf(instituUpdateForm.getCitySK()) !=  -1)
			instruDetailObj.setCitySK(Long.valueOf(instituUpdateForm.getCitySK()));
		}
		
		if (!Utilities.isNull(instituUpdateForm.getPinCode())) {
			instruDetailObj.setPinCode(instituUpdateForm.getPinCode().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getLandLineNumber())) {
			instruDetailObj.setLandLineNumber(instituUpdateForm.getLandLineNumber().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getMobileNumber())) {
			instruDetailObj.setMobileNumber(instituUpdateForm.getMobileNumber().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getFaxNumber())) {
			instruDetailObj.setFaxNumber(instituUpdateForm.getFaxNumber().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getWebsite())) {
			instruDetailObj.setWebSite(instituUpdateForm.getWebsite().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getCompanyId())) {
			instruDetailObj.setCompany_id(instituUpdateForm.getCompanyId());
		}
		
			// Unlike the other fields, the modification date and user are written on every call,
			// so userProfile must not be null or getUserName throws NullPointerException.
			instruDetailObj.setDate_modified(Utilities.now());
		
			instruDetailObj.setUser_modified(userProfile.getUserName());
		
		if (!Utilities.isNull(instituUpdateForm.getOtherCountry())) {
			instruDetailObj.setOtherCountry(instituUpdateForm.getOtherCountry().trim());
		}
		
		// Process status from the form replaces the stored one only when present.
		if (!Utilities.isNull(instituUpdateForm.getProcessStatus())) {
			instruDetailObj.setProcess_status(instituUpdateForm.getProcessStatus());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getOtherState())) {
			instruDetailObj.setOtherState(instituUpdateForm.getOtherState().trim());
		}
		
		if (!Utilities.isNull(instituUpdateForm.getOtherCity())) {
			instruDetailObj.setOtherCity(instituUpdateForm.getOtherCity().trim());
		}
		
		if(instituUpdateForm.getUserCreated()!= null) {
			instruDetailObj.setUserCreated(instituUpdateForm.getUserCreated());
		}
		
		// The creation date arrives as form text and is converted with Utilities.getTimeStamp. It
		// is checked only against null, so a blank value still reaches the conversion.
		if(instituUpdateForm.getDateCreated()!= null) {
			instruDetailObj.setDateCreated(Utilities.getTimeStamp(instituUpdateForm.getDateCreated()));
		}
	}

	/**
	 * Builds a partner for an existing record from an updated detail row. Unlike
	 * toBusinessPartnerObject, it sets the partner key from the detail and reads every field from
	 * the detail rather than from a registration value. The company id is parsed with Long.valueOf
	 * as before, so a missing or non-numeric id throws.
	 */
	public static BusinessPartner toBusinessPartnerUpdateObject(InstituteRegistrationDetail instructionDetailsObj) {
		BusinessPartner businessPartner = new BusinessPartner();
		
		businessPartner.setBusinessPartnerSK(instructionDetailsObj.getBusinessPartnerSK());
		businessPartner.setMaintenanceAllowed(true);
		businessPartner.setCompanyID(Long.valueOf(instructionDetailsObj.getCompany_id()));
		businessPartner.setBusinessPartnerPersonOrganization("O");
		
		if(!Utilities.isNull(instructionDetailsObj.getInstituteCode())) {
			businessPartner.setCode(instructionDetailsObj.getInstituteCode());
		}
		if(!Utilities.isNull(instructionDetailsObj.getInstituteName())) {
			businessPartner.setName(instructionDetailsObj.getInstituteName());
		}
		if(!Utilities.isNull(instructionDetailsObj.getUserCreated())) {
			businessPartner.setUserCreated(instructionDetailsObj.getUserCreated());
		}
		
		// Dates are copied even when null, so the partner carries the detail's creation date and
		// the modification time stamped by toInstituteDetailObject.
		businessPartner.setDateCreated(instructionDetailsObj.getDateCreated());
		
		if(!Utilities.isNull(instructionDetailsObj.getUser_modified())) {
			businessPartner.setUserModified(instructionDetailsObj.getUser_modified());
		}
		
		businessPartner.setDateModified(instructionDetailsObj.getDate_modified());
		
		if (!Utilities.isNull(instructionDetailsObj.getPrimaryAddress1())) {
			businessPartner.setAddress1Line1(instructionDetailsObj.getPrimaryAddress1());
		}
		if (!Utilities.isNull(instructionDetailsObj.getPrimaryAddress2())) {
			businessPartner.setAddress1Line2(instructionDetailsObj.getPrimaryAddress2());
		}
		if (instructionDetailsObj.getCitySK() != null) {
			businessPartner.setAddress1CitySK(instructionDetailsObj.getCitySK());
		}
		if (instructionDetailsObj.getStateSK() != null) {
			businessPartner.setAddress1StateSK(instructionDetailsObj.getStateSK());
		}
		if (instructionDetailsObj.getCountrySK() != null) {
			businessPartner.setAddress1CountrySK(instructionDetailsObj.getCountrySK());
		}
		if (!Utilities.isNull(instructionDetailsObj.getEmailId())) {
			businessPartner.setEmailId1(instructionDetailsObj.getEmailId());
		}
		
		// On every update the flags are reset to the same values as for a new partner, including
		// approved false and status "A".
		businessPartner.setTemplate(false);
		businessPartner.setDeleted(false);
		businessPartner.setApproved(false);
		businessPartner.setLeafIndicator(false);
		businessPartner.setStatusCode("A");
		
		return businessPartner;

	}
}
