/*
 * Copies text values from the employee settlement form into superannuation, registration-number
 * and expression-criteria objects, turns XML grid data into lists of benefit, leave-encashment and
 * pension entities, and builds workflow requests for superannuation and commutation documents. The
 * four XML converters all hand DOMToVO a field map from EmployeeSettlementConstants plus a
 * per-call map of company, user and timestamp built by getOtherParameters. toRegistrationNumbers
 * fills two registration records and calls getRegistrationNumber for each, so it must set the
 * record key first. The class keeps no state beyond its logger, and every method is static.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.constants.EmployeeSettlementConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeePension;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;
import com.htc.iia.hrms.form.EmployeeSettlementActionForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeSettlementHelper {
	private static Logger log = 
		Logger.getInstance(EmployeeSettlementHelper.class);
	
    /**
     * Copies each non-empty form field into the given superannuation entity, parsing text into
     * Long, Double, BigDecimal or timestamp; empty fields leave the entity's value untouched, and
     * unparsable text throws from the parser. It also fills audit fields, company and next
     * assigned role from the form and the logged-in profile.
     */
    public static void toDomainObject(EmployeeSettlementActionForm settlementForm,
			EmployeeSuperannuation superannuation, UserProfile userProfile) throws Exception {
    	log.debug("Inside of toDomainObject in Helper class");
    	
    	if(!Utilities.isNull(settlementForm.getSuperannuationSK())){
    		superannuation.setEmployeeSuperannuationSK(Long.valueOf(settlementForm.getSuperannuationSK()));	
		}
		if(!Utilities.isNull(settlementForm.getEmployeeSK())){
			superannuation.setEmployeeSK(Long.valueOf(settlementForm.getEmployeeSK()));
		}
		if(!Utilities.isNull(settlementForm.getRetirementTypeSK())){
			superannuation.setRetirementTypeSK(Long.valueOf(settlementForm.getRetirementTypeSK()));
		}
		if(!Utilities.isNull(settlementForm.getRetirementDate())){
			superannuation.setRetirementDate(Utilities.getTimeStamp(settlementForm.getRetirementDate()));
		}
		
		if(!Utilities.isNull(settlementForm.getCommutationDate())){
			superannuation.setCommutationDate(Utilities.getTimeStamp(settlementForm.getCommutationDate()));
		}
		
		superannuation.setMode(settlementForm.getMode());
		// Only the exact text "Y" turns family pension on; "y", "N", empty or null all store
		// false.
		if(!Utilities.isNull(settlementForm.getFamilyPension()) && settlementForm.getFamilyPension().equals("Y")){
			superannuation.setFamilyPension(true);
		}else{
			superannuation.setFamilyPension(false);
		}
		if(!Utilities.isNull(settlementForm.getFamilyPensionDate())){
			superannuation.setFamilyPensionDate(Utilities.getTimeStamp(settlementForm.getFamilyPensionDate()));
		}
		if(!Utilities.isNull(settlementForm.getAdditionalService())){
			superannuation.setAdditionalService(Utilities.convertToLong(settlementForm.getAdditionalService()));
		}
		if(!Utilities.isNull(settlementForm.getVoluntaryRetirementWeightage())){
			superannuation.setVoluntaryRetirementWeightage(Double.valueOf(settlementForm.getVoluntaryRetirementWeightage()));
		}
		if(!Utilities.isNull(settlementForm.getLossOfPayDays())){
			superannuation.setLossOfPayDays(Double.valueOf(settlementForm.getLossOfPayDays()));
		}
		if(!Utilities.isNull(settlementForm.getAverageEmoluments())){
			superannuation.setAverageEmoluments(new BigDecimal(settlementForm.getAverageEmoluments()));
		}
		if(!Utilities.isNull(settlementForm.getLastBasicDrawn())){
			// Going through Double changes the scale: "1500" becomes 1500.0, while the other
			// amounts use new BigDecimal and "1500" stays at scale 0.
			superannuation.setLastBasicDrawn(BigDecimal.valueOf(Double.valueOf(settlementForm.getLastBasicDrawn())));
		}
		if(!Utilities.isNull(settlementForm.getDueAmount())){
			superannuation.setDueAmount(new BigDecimal(settlementForm.getDueAmount()));
		}
		if(!Utilities.isNull(settlementForm.getPensionParameter())){
			superannuation.setPensionBasicParameter(settlementForm.getPensionParameter());
		}
		if(!Utilities.isNull(settlementForm.getQualifyingService())){
			superannuation.setQualifyingService(Utilities.convertToLong(settlementForm.getQualifyingService()));
		}
		if(!Utilities.isNull(settlementForm.getNetQualifyingService())){
			superannuation.setNetQualifyingService(Utilities.convertToLong(settlementForm.getNetQualifyingService()));
		}
		
		// Both creation values present on the form mean an existing record, so the original
		// creator and date are kept and the current user and time go into the modified fields. If
		// either is missing, the record is treated as new and stamped as created now by the
		// current user.
		if(!Utilities.isNull(settlementForm.getDateCreated()) && !Utilities.isNull(settlementForm.getUserCreated())){
			superannuation.setDateModified(Utilities.now());
			superannuation.setUserModified(userProfile.getUserName());
			superannuation.setDateCreated(Utilities.getTimeStamp(settlementForm.getDateCreated()));
			superannuation.setUserCreated(settlementForm.getUserCreated());
		}else{
			superannuation.setDateCreated(Utilities.now());
			superannuation.setUserCreated(userProfile.getUserName());
		}
		
		superannuation.setCompanyID(userProfile.getCompanyID());
		superannuation.setNextAssignedRole(settlementForm.getNextAssignedRole());
		
		if(!Utilities.isNull(settlementForm.getRetirementTransactionReference())){
			superannuation.setRetirementTransactionReference(Long.valueOf(settlementForm.getRetirementTransactionReference()));
		}
		if(!Utilities.isNull(settlementForm.getPostRetirementTransactionReference())){
			superannuation.setPostRetirementTransactionReference(Long.valueOf(settlementForm.getPostRetirementTransactionReference()));
		}
		
		if(!Utilities.isNull(settlementForm.getNetBenefits())){
			superannuation.setNetBenefitAmount(new BigDecimal(settlementForm.getNetBenefits()));
		}
	}
	
	/**
	 * Fills bank, branch, business partner, audit fields and company on a registration record from
	 * the form and profile. The caller must set the registration key before this call, because the
	 * key decides which audit branch runs.
	 */
	public static void getRegistrationNumber(EmployeeSettlementActionForm settlementForm,
			RegistrationNumber registrationNumber, UserProfile userProfile){
		log.debug("Inside of toRegistrationNumberEntity in Helper class");
		
		if(!Utilities.isNull(settlementForm.getBankSK())){
			registrationNumber.setBankSK(Long.valueOf(settlementForm.getBankSK()));
		}
		if(!Utilities.isNull(settlementForm.getBranchSK())){
			registrationNumber.setBranchSK(Long.valueOf(settlementForm.getBranchSK()));
		}
		if(!Utilities.isNull(settlementForm.getBusinessPartnerSK())){
			registrationNumber.setBusinessPartnerSK(Long.valueOf(settlementForm.getBusinessPartnerSK()));
		}
	
		// A record whose key reads as present keeps the form's creation user and date and gets the
		// current user and time as modifier; otherwise it is stamped as newly created.
		if(!Utilities.isNull(String.valueOf(registrationNumber.getRegistrationNumberSK()))){			
			registrationNumber.setUserModified(userProfile.getUserName());
			registrationNumber.setDateModified(Utilities.now());
			registrationNumber.setUserCreated(settlementForm.getUserCreated());
			registrationNumber.setDateCreated(Utilities.getTimeStamp(settlementForm.getDateCreated()));
		}else{
			registrationNumber.setUserCreated(userProfile.getUserName());
			registrationNumber.setDateCreated(Utilities.now());
		}
		if(!Utilities.isNull(userProfile.getCompanyID())){
			registrationNumber.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		}		
	}
	
	/**
	 * Always returns exactly two records, the pension number first and the pension account number
	 * second, each with its own key and registration type from the form. A fresh object is used
	 * for the second one so the first entry in the list is not overwritten.
	 */
	public static ArrayList<RegistrationNumber> toRegistrationNumbers(EmployeeSettlementActionForm settlementForm,
			UserProfile userProfile) throws Exception{
		log.debug("Inside of getFormBeanToCollectionRegistrationNumberEntity in Helper class");
		ArrayList<RegistrationNumber> registrationNumberEntity = new ArrayList<RegistrationNumber>();		
		RegistrationNumber registrationNumber = new RegistrationNumber();
		
		if(!Utilities.isNull(settlementForm.getPensionRegNumSK())){
			registrationNumber.setRegistrationNumberSK(Long.valueOf(settlementForm.getPensionRegNumSK()));
		}
		// Called after the key is set and before the type and number, so the audit branch sees
		// this record's own key.
		getRegistrationNumber(settlementForm, registrationNumber, userProfile);
		if(!Utilities.isNull(settlementForm.getPensionNoRegTypeSK())){
			registrationNumber.setRegistrationTypeSK(Long.valueOf(settlementForm.getPensionNoRegTypeSK()));
		}		
		registrationNumber.setRegistrationNumber(settlementForm.getPensionNumber());
		
		registrationNumberEntity.add(registrationNumber);
		
		registrationNumber = new RegistrationNumber();
		if(!Utilities.isNull(settlementForm.getPensionAcRegNumSK())){
			registrationNumber.setRegistrationNumberSK(Long.valueOf(settlementForm.getPensionAcRegNumSK()));
		}
		getRegistrationNumber(settlementForm, registrationNumber, userProfile);
		if(!Utilities.isNull(settlementForm.getPensionAcNoRegTypeSK())){
			registrationNumber.setRegistrationTypeSK(Long.valueOf(settlementForm.getPensionAcNoRegTypeSK()));
		}
		registrationNumber.setRegistrationNumber(settlementForm.getPensionAccountNumber());
		registrationNumberEntity.add(registrationNumber);
		
		return registrationNumberEntity;
	}
	
	/**
	 * Parses the commutation XML grid into benefit entities with the commutation field map; unlike
	 * getBenefits it sets no percentage or audit values per row.
	 */
	public static ArrayList<EmployeeBenefit> getCommutationBenefit(String XMLData, UserProfile userProfile) throws Exception{
		log.debug("Inside of getXMLToEmployeeBenefitEntity in Helper class"); 
		HashMap<String, String> otherParams = getOtherParameters(userProfile);
		
		ArrayList<EmployeeBenefit> convertedEntity = (ArrayList<EmployeeBenefit>)DOMToVO.createValuable(XMLData, "com.htc.iia.hrms.db.EmployeeBenefit",
				EmployeeSettlementConstants.getCommutationBenefitMapParams(), otherParams);	

		return convertedEntity;
		
	}
	/**
	 * Parses the benefit XML grid with the general benefit field map, then resets every row's
	 * percentage to zero and sets audit values row by row using the profile's full name, not its
	 * user name.
	 */
	public static ArrayList<EmployeeBenefit> getBenefits(String XMLData, UserProfile userProfile) throws Exception{
		log.debug("Inside of getXMLToEmployeeBenefitEntity in Helper class"); 
		HashMap<String, String> otherParams = getOtherParameters(userProfile);
		
		ArrayList<EmployeeBenefit> convertedEntity = (ArrayList<EmployeeBenefit>)DOMToVO.createValuable(XMLData, "com.htc.iia.hrms.db.EmployeeBenefit",
				EmployeeSettlementConstants.getBenefitMapParams(), otherParams);	

		 for(EmployeeBenefit employeeBenefit : convertedEntity){
			 employeeBenefit.setPercentage(new Double(0.00));
			 // A zero key marks a new benefit row that has not been stored yet
			 if(employeeBenefit.getEmployeeBenefitSK().longValue() == 0){
				 employeeBenefit.setUserCreated(userProfile.getPrsFullName());
				 employeeBenefit.setDateCreated(Utilities.now());
				 // The zero key is replaced by null, so a new row leaves this method with no key
				 // at all.
				 employeeBenefit.setEmployeeBenefitSK(null);
	    	 }else{
	    		 employeeBenefit.setUserModified(userProfile.getPrsFullName());
		    	 employeeBenefit.setDateModified(Utilities.now());
	    	 }
	     }
		return convertedEntity;
		
	}
	
	/**
	 * Parses the leave balance XML grid into leave-encashment entities, passing the shared company
	 * and user values along with the field map.
	 */
	public static ArrayList<SuperAnnnuationLeaveEncashment> getLeaveEncashment(String XMLData, UserProfile userProfile) throws Exception{
		log.debug("Inside of getLeaveEncashment in Helper class"); 
		HashMap<String, String> otherParams = getOtherParameters(userProfile);
		
		ArrayList<SuperAnnnuationLeaveEncashment> convertedEntity = (ArrayList<SuperAnnnuationLeaveEncashment>)DOMToVO.createValuable(XMLData, "com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment",
				EmployeeSettlementConstants.getLeaveBalanceMapParams(), otherParams);	

		return convertedEntity;	
	}
	
	/**
	 * Parses the pension XML grid into pension entities in the same way as the other converters,
	 * with the pension field map.
	 */
	public static ArrayList<EmployeePension> getEmployeePension(String XMLData, UserProfile userProfile) throws Exception{
		log.debug("Inside of getXMLToEmployeePensionEntity in Helper class");
		HashMap<String, String> otherParams = getOtherParameters(userProfile);
		
		ArrayList<EmployeePension> convertedEntity = (ArrayList<EmployeePension>)DOMToVO.createValuable(XMLData, "com.htc.iia.hrms.db.EmployeePension",
				EmployeeSettlementConstants.getEmployeePensionMapParams(), otherParams);
		
		return convertedEntity;
	}

	/**
	 * Builds a fresh map on every call, so each conversion carries the company ID, user name and
	 * current time of that call. These keys go to DOMToVO next to the field map of each converter.
	 */
	private static HashMap<String, String> getOtherParameters(UserProfile userProfile) {
		log.debug("Inside of getOtherParameters in Helper class");
		HashMap<String, String> otherParams = new HashMap<String, String>();
		otherParams.put("companyID", userProfile.getCompanyID());
		otherParams.put("userModified", userProfile.getUserName());
		otherParams.put("dateModified", String.valueOf(Utilities.now()));
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParams;
	}
	
	/**
	 * Serializes the object with XMLGenerationUtil and passes the result through
	 * Utilities.convertToEscapes before returning it; any failure in either step is thrown to the
	 * caller.
	 */
	public static String getXML(Object object) throws Exception{
		String xmlString = null;
		
		log.debug("Inside of getXML in Helper class");
		xmlString = XMLGenerationUtil.toXML(object);
		xmlString = Utilities.convertToEscapes(xmlString);
		return xmlString;
	}
	
	// Converts a "-"-separated experience text into total months, using the leading number of each part
	public static Long getMonths(String experience){
		String[] list = experience.split("-");
		long years = 0;
		long months = 0;
		long result = 0;
		if(list.length >= 3){
			years =  Long.valueOf(list[0].split(" ")[0].trim());
			months =  Long.valueOf(list[1].split(" ")[0].trim());
			log.debug("years = " +years );
			log.debug("months" + months);
			result = (years * 12) + months;
		}else if(list.length >= 2){
			months = Long.valueOf(list[0].split(" ")[0].trim());
			result = months;	
		}
		return result;
	}
	
	public static void toExpressionCriteria(EmployeeSettlementActionForm settlementForm, ExpressionCriteria criteria) throws Exception{
		criteria.setEmployeeSK(Long.valueOf(settlementForm.getEmployeeSK()));
		
		if(!Utilities.isNull(settlementForm.getAdditionalService())){
			criteria.setAdditionalServices(new Double(settlementForm.getAdditionalService()));
		}
		if(!Utilities.isNull(settlementForm.getDateOfJoin())){
			criteria.setDateOfJoin(Utilities.getTimeStamp(settlementForm.getDateOfJoin()));
		}
		if(!Utilities.isNull(settlementForm.getRetirementDate())){
			criteria.setDateOfRetirement(Utilities.getTimeStamp(settlementForm.getRetirementDate()));
		}
		if(!Utilities.isNull(settlementForm.getPastService())){
			criteria.setPastService(Double.valueOf(settlementForm.getPastService()));
		}
		if(!Utilities.isNull(settlementForm.getVoluntaryRetirementWeightage())){
			criteria.setVoluntaryRetirementWeightage(Double.valueOf(settlementForm.getVoluntaryRetirementWeightage()));	
		}
		
		if(!Utilities.isNull(settlementForm.getQualifyingService())){
			criteria.setQualifyingService(Double.valueOf(settlementForm.getQualifyingService()));			
		}
		if(!Utilities.isNull(settlementForm.getLossOfPayDays())){
			criteria.setLopDays(Double.valueOf(settlementForm.getLossOfPayDays()));
		}
		if(!Utilities.isNull(settlementForm.getFormulaName())){
			criteria.setFormulaName(settlementForm.getFormulaName());
		}		
		
		if(!Utilities.isNull(settlementForm.getNetQualifyingService())){
			criteria.setNetQualifyingService(Double.valueOf(settlementForm.getNetQualifyingService()));
		}
		if(!Utilities.isNull(settlementForm.getPensionParameter())){
			criteria.setPensionBasicParameter(settlementForm.getPensionParameter());
		}
		if(!Utilities.isNull(settlementForm.getCommutationPercentage())){
			criteria.setCommutationPercentage(Double.valueOf(settlementForm.getCommutationPercentage()));
		}
		if(!Utilities.isNull(settlementForm.getLastBasicDrawn())){
			criteria.setLastBasicPayDrawn(new BigDecimal(settlementForm.getLastBasicDrawn()));
		}
		if(!Utilities.isNull(settlementForm.getAverageEmoluments())){
			criteria.setAverageEmoluments(new BigDecimal(settlementForm.getAverageEmoluments()));
		}
		if(!Utilities.isNull(settlementForm.getDateOfBirth())){
			criteria.setDateOfBirth(Utilities.getTimeStamp(settlementForm.getDateOfBirth()));
		}
		if(!Utilities.isNull(settlementForm.getPensionType())){
			criteria.setPensionType(Long.valueOf(settlementForm.getPensionType()));
		}
		if(!Utilities.isNull(settlementForm.getRetirementTypeSK())){
			criteria.setRetirementTypeSK(Long.valueOf(settlementForm.getRetirementTypeSK()));
		}
	}
	
	/**
	 * Returns a new superannuation entity whose only content is the benefit list parsed from the
	 * form's commutation XML; no keys, dates or audit values are set on it.
	 */
	public static EmployeeSuperannuation toCommutationObject(EmployeeSettlementActionForm settlementForm,UserProfile userProfile) throws Exception{
		EmployeeSuperannuation superannuation = new EmployeeSuperannuation();
		
		ArrayList<EmployeeBenefit> benefits = EmployeeSettlementHelper.getCommutationBenefit(settlementForm.getCommutationXML(), userProfile);
		superannuation.setEmployeeBenefits(benefits);
		
		return superannuation;
	}
	
	/**
	 * Builds a workflow request for a superannuation document. The employee key is used to look up
	 * the person's details, and the document's company, creation values, status code and key are
	 * copied in. The entity must already have an employee key and a process status, since both are
	 * dereferenced without a check.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EmployeeSuperannuation superannuation) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String,String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK",superannuation.getEmployeeSK().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);
		// Only the first row returned is used, and its first four columns are read as text in this
		// order: owner party, department, role and person. If no row comes back, these four fields
		// stay unset.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		
		workflowRequestVO.setCode("HR_EMP_SUPERANNUATION");
		workflowRequestVO.setCompanyID(superannuation.getCompanyID());
		workflowRequestVO.setDateCreated(superannuation.getDateCreated());
		workflowRequestVO.setStatus(superannuation.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(superannuation.getEmployeeSuperannuationSK());
		workflowRequestVO.setUserCreated(superannuation.getUserCreated());
		// The creator is also set as the acting user of the request.
		workflowRequestVO.setUser(superannuation.getUserCreated());
		return workflowRequestVO;
	}
	
	/**
	 * Builds a commutation workflow request in the same way as the superannuation overload,
	 * looking up person details by the given employee key, which must not be null. Company,
	 * creation values, status and document key come from the benefit row, and the status is copied
	 * as is, with no code lookup.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EmployeeBenefit employeeBenefit,Long employeeSK) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String,String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK",employeeSK.toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		workflowRequestVO.setCode("HR_COMMUTATION");
		workflowRequestVO.setCompanyID(employeeBenefit.getCompanyID());
		workflowRequestVO.setDateCreated(employeeBenefit.getDateCreated());
		workflowRequestVO.setStatus(employeeBenefit.getStatus());
		workflowRequestVO.setDocumentSK(employeeBenefit.getEmployeeBenefitSK());
		workflowRequestVO.setUserCreated(employeeBenefit.getUserCreated());
		workflowRequestVO.setUser(employeeBenefit.getUserCreated());
		return workflowRequestVO;
	}
}
