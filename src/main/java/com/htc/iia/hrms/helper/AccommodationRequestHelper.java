package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AccommodationRequestConstants;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;
import com.htc.iia.hrms.form.AccommodationRequestForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class AccommodationRequestHelper
{

	private static final Logger log = Logger
		.getInstance(AccommodationRequestHelper.class);

	public static void toFormBean(AccommodationRequestForm form,AccommodationRequest entity)
	{
		form.setEmployeeSK(String.valueOf(entity.getPersonSK()));
		form.setRequestSK(String.valueOf(entity.getAccommodationRequestSk()));
		form.setRequestNumber(entity.getRequisitionNumber());
		form.setRequestDate(Utilities.getDisplayDate(entity.getRequestedDate()));
		form.setAccommodationTypeSK(String.valueOf(entity.getAccommodationTypeSK()));
		// From and to dates become empty strings when getDisplayDate yields null. The request,
		// creation and modification dates are passed through without this guard.
		String date = Utilities.getDisplayDate( entity.getFromDate());
		String fromDate = date != null ? date : "";
		form.setFromDate(fromDate);
		date = Utilities.getDisplayDate(entity.getToDate());
		String toDate = date != null ? date : "";
		form.setToDate(toDate);
		String value = Utilities.getDefaultvalue(entity.getLeasedAccLocation(),"");
		form.setLeastAccomodation(value);
		value = Utilities.getDefaultvalue(entity.getOwnedHouse(),"");
		form.setHouseDetail(value);
		form.setHbaAvailed(entity.getHbaAvailedFlag());
		value = Utilities.getDefaultvalue(String.valueOf(entity.getLoanAmount()) ,"");
		form.setLoanAmount(value);
		value = Utilities.getDefaultvalue(String.valueOf(entity.getLoanAvailedYear()),"");
		form.setYear(value);
		value = Utilities.getDefaultvalue(String.valueOf(entity.getMonthlyRepayment()),"");
		form.setMonthlyRepayment(value);
		value = Utilities.getDefaultvalue(entity.getReason(),"");
		form.setReason(value);
		form.setUserModified(Utilities.getDefaultvalue(entity.getUserModified(),""));
		form.setUserCreated(entity.getUserCreated());
		form.setDateCreated(Utilities.getDisplayDate(entity.getDateCreated()));
		value = Utilities.getDefaultvalue(entity.getBankName(),"");
		form.setInstitution(value);
		form.setDateModified(Utilities.getDisplayDate(entity.getDateModified()));
		// Only DRAFT and SUBMITTED are copied to the form; any other status, or none, leaves the
		// form's processStatus as it was.
		if (AccommodationRequestProcessStatusEnum.DRAFT.equals(entity.getProcessStatus())) {
			form.setProcessStatus(AccommodationRequestProcessStatusEnum.DRAFT.getCode());
		}
		if (AccommodationRequestProcessStatusEnum.SUBMITTED.equals(entity.getProcessStatus())) {
			form.setProcessStatus(AccommodationRequestProcessStatusEnum.SUBMITTED.getCode());
		}
			
	}

	/**
	 * Optional form fields are applied only when Utilities.isNull reports them filled. On an
	 * entity that already holds data, a blank field therefore leaves the stored value in place
	 * instead of clearing it.
	 */
	public static void toDomainObject(AccommodationRequestForm form,AccommodationRequest entity,UserProfile profile) throws Exception
	{
		if (!Utilities.isNull(form.getRequestSK())) {
			entity.setAccommodationRequestSk(Utilities.convertToLong(form.getRequestSK()));
		}
		
		entity.setRequestedDate(Utilities.getTimestampFromDispDate(form.getRequestDate()));
		entity.setCompanyID(form.getCompanyID());
		// The creation user and time are overwritten on every call, including updates. The
		// modification stamps further down are added only when a request SK is present.
		entity.setUserCreated(profile.getUserName());
		entity.setDateCreated(Utilities.now());
		entity.setRequisitionNumber(form.getRequestNumber());
		entity.setPersonSK(Utilities.convertToLong(form.getEmployeeSK()));
		entity.setAccommodationTypeSK(Utilities.convertToLong(form.getAccommodationTypeSK()));
		entity.setFromDate(Utilities.getTimestampFromDispDate(form.getFromDate()));
		if (!Utilities.isNull(form.getToDate())) {
		entity.setToDate(Utilities.getTimestampFromDispDate(form.getToDate()));
		}
		if (!Utilities.isNull(form.getLeastAccomodation())) {
		entity.setLeasedAccLocation(form.getLeastAccomodation());
		}
		if (!Utilities.isNull(form.getHouseDetail())) {
			entity.setOwnedHouse( form.getHouseDetail());
		}
		// A missing HBA choice is stored as false, so the flag is always set.
		if (form.getHbaAvailed() == null ) {
			entity.setHbaAvailedFlag(false);
		}else {
		entity.setHbaAvailedFlag(form.getHbaAvailed());
		}
		// The declaration flag depends only on whether the form sent a declaration at all: null
		// gives D, and any value, whatever its content, gives A.
		if(form.getDeclaration() == null) {
			entity.setDeclarationFlag("D");
		}
		else {
			entity.setDeclarationFlag("A");
		}
		// The loan amount and monthly repayment go through new BigDecimal, so a non-numeric entry
		// throws NumberFormatException and stops the copy part way through.
		if (!Utilities.isNull(form.getLoanAmount())) {
			BigDecimal loanAmount = new BigDecimal(form.getLoanAmount());
			entity.setLoanAmount(loanAmount);
		}
		if (!Utilities.isNull(form.getYear())) {
		Long year = Utilities.convertToLong(form.getYear());
		entity.setLoanAvailedYear(year);
		}
		if (!Utilities.isNull(form.getMonthlyRepayment())) {
		BigDecimal monthlyInstallment = new BigDecimal(form.getMonthlyRepayment());
		entity.setMonthlyRepayment(monthlyInstallment); 
		}
		if (!Utilities.isNull(form.getReason())) {
			entity.setReason(form.getReason());
		}
		if (!Utilities.isNull(form.getInstitution())) {
			entity.setBankName(form.getInstitution());
		}
		if (!Utilities.isNull(form.getRequestSK())) {
			entity.setUserModified(profile.getUserName());
		entity.setDateModified(Utilities.now());
		}
		if (!Utilities.isNull(form.getPrimaryAddress1())) {
			entity.setAd1Line1(form.getPrimaryAddress1());
		}
		if (!Utilities.isNull(form.getPrimaryAddress2())) {
			entity.setAd1Line2(form.getPrimaryAddress2());
		}
		if (!Utilities.isNull(form.getPrimaryAddress3())) {
			entity.setAd2Line1(form.getPrimaryAddress3());
		}
		if (!Utilities.isNull(form.getPrimaryAddress4())) {
			entity.setAd2Line2(form.getPrimaryAddress4());
		}
		if (!Utilities.isNull(form.getOtherCountry())) {
			entity.setAd1Country(form.getOtherCountry());
		}
		if (!Utilities.isNull(form.getOtherCountry1())) {
			entity.setAd2Country(form.getOtherCountry1());
		}
		if (!Utilities.isNull(form.getOtherState())) {
			entity.setAd1State(form.getOtherState());
		}
		if (!Utilities.isNull(form.getOtherState1())) {
			entity.setAd2State(form.getOtherState1());
		}
		if (!Utilities.isNull(form.getOtherCity())) {
			entity.setAd1City(form.getOtherCity());
		}
		if (!Utilities.isNull(form.getOtherCity1())) {
			entity.setAd2City(form.getOtherCity1());
		}
		// A reference SK of -1 is treated like an empty value and skipped. Any other value must be
		// numeric, because Long.valueOf runs before convertToLong.
		if (!Utilities.isNull(form.getCountrySK()) && Long.valueOf(form.getCountrySK()) != -1) {
			entity.setAd1CountryRef(Utilities.convertToLong(form.getCountrySK()));
		}
		if (!Utilities.isNull(form.getCountrySK1()) && Long.valueOf(form.getCountrySK1()) != -1) {
			entity.setAd2CountryRef(Utilities.convertToLong(form.getCountrySK1()));
		}
		if (!Utilities.isNull(form.getStateSK()) && Long.valueOf(form.getStateSK()) != -1) {
			entity.setAd1StateRef(Utilities.convertToLong(form.getStateSK()));
		}
		if (!Utilities.isNull(form.getStateSK1()) && Long.valueOf(form.getStateSK1()) != -1) {
			entity.setAd2StateRef(Utilities.convertToLong(form.getStateSK1()));
		}
		if (!Utilities.isNull(form.getCitySK()) && Long.valueOf(form.getCitySK()) != -1) {
			entity.setAd1CityRef(Utilities.convertToLong(form.getCitySK()));
		}
		if (!Utilities.isNull(form.getCitySK1()) && Long.valueOf(form.getCitySK1()) != -1) {
			entity.setAd2CityRef(Utilities.convertToLong(form.getCitySK1()));
		}
		if (!Utilities.isNull(form.getPinCode())) {
			entity.setAd1PostalCode(form.getPinCode());
		}
		if (!Utilities.isNull(form.getPinCode1())) {
			entity.setAd2PostalCode(form.getPinCode1());
		}
		if (!Utilities.isNull(form.getLandLineNumber())) {
			entity.setAd1Phone1(form.getLandLineNumber());
		}
		if (!Utilities.isNull(form.getMobileNumber())) {
			entity.setAd1Phone2(form.getMobileNumber());
		}
		if (!Utilities.isNull(form.getLandLineNumber1())) {
			entity.setAd2Phone1(form.getLandLineNumber1());
		}
		if (!Utilities.isNull(form.getMobileNumber1())) {
			entity.setAd2Phone2(form.getMobileNumber1());
		}
		// The order of the next blocks decides between guest and student. A guest name first
		// clears the student SK; a student SK then sets it again and replaces the guest name with
		// the student name; isStudent N clears the SK once more. For example, guest X with student
		// 5 named Y and isStudent N ends with guest name Y, student SK null and isStudent N.
		if (!Utilities.isNull(form.getGuestName())) {
			entity.setGuestName(form.getGuestName());
			entity.setStudentSK(null);
		}
		if (!Utilities.isNull(form.getOrganization())) {
			entity.setOrganizationName(form.getOrganization());
		}
		if (!Utilities.isNull(form.getNoOfRoomsReqd())) {
			entity.setNoOfRooms(Utilities.convertToLong(form.getNoOfRoomsReqd()));
		}
		if (!Utilities.isNull(form.getNoOfPersons())) {
			entity.setNoOfPersons(Utilities.convertToLong(form.getNoOfPersons()));
		}
		if (!Utilities.isNull(form.getVisitorTypeSK())) {
			entity.setVisitorSK(Utilities.convertToLong(form.getVisitorTypeSK()));
		}
		if (!Utilities.isNull(form.getStudentSK())) {
			entity.setStudentSK(Utilities.convertToLong(form.getStudentSK()));
			if (!Utilities.isNull(form.getStudentName())) {
				entity.setGuestName(form.getStudentName());
			}
		}
		if (!Utilities.isNull(form.getIsStudent())) {
			entity.setIsStudent(form.getIsStudent());
			if(form.getIsStudent().equalsIgnoreCase("N")) {
				entity.setStudentSK(null);
			}
		}
		// When neither a student SK nor a guest name is supplied, isStudent is cleared even if the
		// form sent one.
		if(Utilities.isNull(form.getStudentSK()) && Utilities.isNull(form.getGuestName())) {
			entity.setIsStudent(null);
		}
		log.info("Entity value--> "+ entity.toString());
	}

	/**
	 * The input holds employee rows at index 0 and request rows at index 1, and only the first row
	 * of each is rendered. A missing employee part adds nothing. An empty request row list still
	 * emits every request tag with empty content, so the request elements look the same either
	 * way.
	 */
	public static String prepareXML(ArrayList accommodationRequestList, String approvalHistory){
        
        ArrayList requestDetailList = new ArrayList();
        ArrayList employeeDetailList = new ArrayList();
        
        ArrayList employee = new ArrayList();
        ArrayList request = new ArrayList(); 
        HashMap<Integer, String> employeeXMLTagMap = AccommodationRequestConstants.getEmployeeXMLTagMapping();
        HashMap<Integer, String> requestXMLTagMap = AccommodationRequestConstants.getRequestXMLTagMapping();        
        // The output always opens with the XML declaration and a ROOT element and closes ROOT
        // afterwards. An empty input list therefore gives just an empty ROOT.
        StringBuffer xmlContents = new StringBuffer("<?xml version=\"1.0\"?><ROOT>");
        if (accommodationRequestList.size() > 0) {
        	employeeDetailList = (ArrayList)accommodationRequestList.get(0);
			employee = (ArrayList)employeeDetailList.get(0);	
			prepareEmployeeXML(xmlContents,employee,employeeXMLTagMap);
		}
        if (accommodationRequestList.size() > 1) {
        	requestDetailList = (ArrayList)accommodationRequestList.get(1);
        	if(requestDetailList.size()>0) {
        		request = (ArrayList)requestDetailList.get(0);
        		prepareRequestXML(xmlContents,request,requestXMLTagMap,approvalHistory);
        	}else {
        		prepareRequestEmptyXML(xmlContents,requestXMLTagMap,approvalHistory);
        	}
		}
        xmlContents.append("</ROOT>");
        return xmlContents.toString();
      
}
	
	/**
	 * The tag map needs keys 0 to size minus one, and the row needs at least that many entries.
	 * Item i is written inside the tag for key i, with null turned into empty and the value
	 * escaped. A two-entry map reads row items 0 and 1 and appends two elements in key order; a
	 * shorter row throws IndexOutOfBoundsException.
	 */
	public static StringBuffer prepareEmployeeXML(StringBuffer xmlContents, ArrayList employee, HashMap<Integer, String> employeeXMLTagMap) {
		for (int i = 0; i < employeeXMLTagMap.size(); i++) {
			 String listValue = Utilities.convertEscapes(Utilities.getDefaultvalue((String)employee.get(i), ""));
			 xmlContents.append("<"+ employeeXMLTagMap.get(new Integer(i))+ ">"+ listValue + "</"+ employeeXMLTagMap.get(new Integer(i)) + ">");
			}
			
			return xmlContents;
		
	}
	/**
	 * Works like prepareEmployeeXML, then appends the approval history unescaped, so that string
	 * must already be well-formed markup. The history is skipped when Utilities.isNull reports it
	 * empty.
	 */
	public static StringBuffer prepareRequestXML(StringBuffer xmlContents, ArrayList request, HashMap<Integer, String> requestXMLTagMap, String approvalHistory) {
		for (int i = 0; i < requestXMLTagMap.size(); i++) {
			 String listValue = Utilities.convertEscapes(Utilities.getDefaultvalue((String)request.get(i), ""));
			 xmlContents.append("<"+ requestXMLTagMap.get(new Integer(i))+ ">"+ listValue + "</"+ requestXMLTagMap.get(new Integer(i)) + ">");
			 
			 }
		if (!Utilities.isNull(approvalHistory)) {
			xmlContents.append(approvalHistory.toString());
		}
			
		return xmlContents;
	}
	/**
	 * Emits the same request tags as prepareRequestXML with empty content, followed by the
	 * approval history under the same rule, so a request with no data still yields a complete
	 * element set.
	 */
	public static StringBuffer prepareRequestEmptyXML(StringBuffer xmlContents,HashMap<Integer, String> requestXMLTagMap, String approvalHistory) {
		for (int i = 0; i < requestXMLTagMap.size(); i++) {
			 String listValue = "";
			 xmlContents.append("<"+ requestXMLTagMap.get(new Integer(i))+ ">"+ listValue + "</"+ requestXMLTagMap.get(new Integer(i)) + ">");
			 
			 }
		if (!Utilities.isNull(approvalHistory)) {
			xmlContents.append(approvalHistory.toString());
		}
			
		return xmlContents;
	}
	
    /**
     * The entity's request SK must be non-null, because toString is called on it before the isNull
     * check.
     */
    public static WorkflowRequestVO toWorkflowRequestVO(AccommodationRequest accommodationRequest , UserProfile userProfile)
    {
       WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
       if(!Utilities.isNull(accommodationRequest.getAccommodationRequestSk().toString()))
       {
    	    workflowRequestVO.setDocumentSK(accommodationRequest.getAccommodationRequestSk());
       }
       workflowRequestVO.setCompanyID(accommodationRequest.getCompanyID());
       workflowRequestVO.setDateCreated(accommodationRequest.getDateCreated());
       workflowRequestVO.setUser(userProfile.getUserName());
       if(!Utilities.isNull(userProfile.getPartySK()))
       {
     	   workflowRequestVO.setOwnerPartySK(Long.valueOf(userProfile.getPartySK()));
       }
       // Only the profile's first role is used, so the profile needs at least one role. Unlike
       // buildWorkflowRequestVO, this method sets no status, document number or person SK.
       ArrayList<Role> userRoles = userProfile.getPmaRole();
       Role roleVo = userRoles.get(0);
       String roleSK = roleVo.getRoleSK();
       if(!Utilities.isNull(roleSK))
       {
    	   workflowRequestVO.setRoleSK(Long.valueOf(roleSK));
       }
       if(!Utilities.isNull(userProfile.getDepartmentSK()))
       {
    	   workflowRequestVO.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));  
       }
       workflowRequestVO.setCode("HR_ACC_REQ");
       workflowRequestVO.setDocumentSubTypeCode(accommodationRequest.getAccommodationTypeCode());;
       return workflowRequestVO;       
    }
    
    /**
     * The lookup uses the requesting person's SK from the entity, not the logged-in profile, so
     * owner, department and role follow the requester even when another user calls this.
     */
    public static WorkflowRequestVO buildWorkflowRequestVO(AccommodationRequest accommodationRequest,UserProfile profile) throws Exception{
    	WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    	HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK",accommodationRequest.getPersonSK().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		// Only the first row is read. Column 0 is the owner party and must be numeric; columns 1
		// and 2 are department and role and are skipped when empty; column 3 is the person SK.
		// With no row, the new VO leaves these fields unset.
		if(personDetails.size()>0){
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			String departmentSK = (String) columns.get(1);
			if(!Utilities.isNull(departmentSK)) {
				workflowRequestVO.setDepartmentSK(Long.valueOf(departmentSK));
			}
			String roleSK = (String) columns.get(2);
			if(!Utilities.isNull(roleSK)) {
				workflowRequestVO.setRoleSK(Long.valueOf(roleSK));
			}
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}
		workflowRequestVO.setCode("HR_ACC_REQ");
		workflowRequestVO.setCompanyID(accommodationRequest.getCompanyID());
		workflowRequestVO.setDateCreated(accommodationRequest.getDateCreated());
		// The entity's process status must be set beforehand, because its code is read without a
		// null check.
		workflowRequestVO.setStatus(accommodationRequest.getProcessStatus().getCode());
		workflowRequestVO.setDocumentSK(accommodationRequest.getAccommodationRequestSk());
		workflowRequestVO.setDocumentNumber(accommodationRequest.getRequisitionNumber());
		workflowRequestVO.setUserCreated(accommodationRequest.getUserCreated());
		workflowRequestVO.setUser(accommodationRequest.getUserCreated());
		return workflowRequestVO;
    }
	
}
