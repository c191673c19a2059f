package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.StudentConversion;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class StudentConversionHelper {
	
	/** The Constant logger. */
	private static final Logger log = Logger.getInstance(StudentConversionHelper.class);
	
	public static StudentConversion toDomainObject(HttpServletRequest request, UserProfile userProfile) {
		StudentConversion studentConversion = new StudentConversion();
		
		String studentSK = request.getParameter("studentSK");
		String effectiveFrom = request.getParameter("effectiveFrom");
		String remarks = request.getParameter("remarks");
		String conversionTo = request.getParameter("conversionTo");
		String conversionSK = request.getParameter("conversionSK");
		  
		// The key is set only when Utilities.isNull reports a value, so a new conversion keeps a
		// null key, which the audit methods use to tell an insert from an update.
		if(!Utilities.isNull(conversionSK)) {
			studentConversion.setConversionSK(new Long(conversionSK));
		}
		// studentSK is not checked; a missing or non-numeric parameter makes the Long constructor
		// throw NumberFormatException.
		studentConversion.setStudentSk(new Long(studentSK));
		studentConversion.setEffectiveFrom(Utilities.getTimeStamp(effectiveFrom));
		studentConversion.setRemarks(remarks);
		studentConversion.setConversionTo(conversionTo);
		
		
		return studentConversion;
	}
	
	 
	public static StudentConversion setDefaultValues(StudentConversion studentConversion,UserProfile userProfile) {
		// A null key stamps company, creator and creation time; otherwise only modifier and
		// modification time are set, leaving the creation fields untouched.
		if(studentConversion.getConversionSK() == null) {
			studentConversion.setCompanyID(userProfile.getCompanyID());
			studentConversion.setUserCreated(userProfile.getUserName());
			studentConversion.setDateCreated(Utilities.now());
		}else {
			studentConversion.setUserModified(userProfile.getUserName());
			studentConversion.setDateModified(Utilities.now());
		} 
		return studentConversion;
	}
	
	/**
	 * Applies the same insert/update stamping as setDefaultValues, keyed on toConversion's own
	 * key, then copies the four editable fields from fromConversion. toConversion is changed in
	 * place and returned; fromConversion's key and audit fields are not copied.
	 */
	public static StudentConversion setModifiedProperties(StudentConversion fromConversion,StudentConversion toConversion,UserProfile userProfile) {
		if(toConversion.getConversionSK() == null) {
			toConversion.setCompanyID(userProfile.getCompanyID());
			toConversion.setUserCreated(userProfile.getUserName());
			toConversion.setDateCreated(Utilities.now());
		}else {
			toConversion.setUserModified(userProfile.getUserName());
			toConversion.setDateModified(Utilities.now());
		} 
		
		toConversion.setStudentSk(fromConversion.getStudentSk());
		toConversion.setEffectiveFrom(fromConversion.getEffectiveFrom());
		toConversion.setRemarks(fromConversion.getRemarks());
		toConversion.setConversionTo(fromConversion.getConversionTo());
		return toConversion;
	}
	
	public static WorkflowRequestVO buildWorkflowRequestVO(StudentConversion studentConversionObj,UserProfile userProfile) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		HashMap<String, String> personDetailsMap = new HashMap<String, String>();
		personDetailsMap.put("personSK",userProfile.getPrsSK().toString());
		// Queries person details for the logged-in user's prsSK through the named SQL; the first
		// row is read as owner party, department, role and person keys, all as strings in that
		// column order.
		ArrayList personDetailsList = WorkflowManager.getPersonDetails(AcademicConstants.SQL_NAME_PERSON_DETAILS, personDetailsMap);
		// When no row comes back, those four workflow fields stay unset and the request is still
		// built and returned.
		if(personDetailsList.size() > 0){
			ArrayList innerList = (ArrayList)personDetailsList.get(0);	
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)innerList.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)innerList.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)innerList.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)innerList.get(3)));
		}
		
		// Fixed code and subtype strings mark the document kind for the workflow; documentSK is
		// the conversion key, so it is null whenever that key is unset.
		workflowRequestVO.setCode("CONVERSION");	
		workflowRequestVO.setDocumentSubTypeCode("STUDENTCONVERSION");
		workflowRequestVO.setDocumentSK(studentConversionObj.getConversionSK());	
		workflowRequestVO.setCompanyID(studentConversionObj.getCompanyID());	
		workflowRequestVO.setDateCreated(studentConversionObj.getDateCreated());	
		workflowRequestVO.setStatus(studentConversionObj.getProcessStatus());	
		workflowRequestVO.setUserCreated(studentConversionObj.getUserCreated());	
		// Both the requesting user and the creator come from userCreated, which setDefaultValues
		// fills only for a conversion without a key.
		workflowRequestVO.setUser(studentConversionObj.getUserCreated());	
	
		
		return workflowRequestVO;
	}
}
