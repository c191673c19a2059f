/*
 * Moves career-history records, which hold an employee's transition to a new role, grade and site,
 * between CareerHistory entities and CareerManagementForm. It does this from entity to form, from
 * form to entity, and from a comma-separated row string selected on screen to form. It also builds
 * the WorkflowRequestVO for a record, looking up owner party, department and role for the employee
 * through WorkflowManager. buildWorkflowRequestVO reads the entity's key, status and creation
 * data, so it needs a CareerHistory where these are already set.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.form.CareerManagementForm;

import java.util.ArrayList;
import java.util.HashMap;

public class CareerManagementHelper {
	
	private static Logger log = Logger.getInstance(CareerManagementHelper.class);
	
	/**
	 * Key, employee, roles, site, grade, from date, status and date created are turned into text
	 * with toString() and must be non-null. dateModified alone may be null and then stays null on
	 * the form.
	 */
	public static void toFormBean(CareerManagementForm careerManagementForm, CareerHistory careerHistory) {
		
		careerManagementForm.setCareerHistorySK(careerHistory.getCareerHistorySK().toString());
		careerManagementForm.setEmployeeSK(careerHistory.getEmployee().toString());
		careerManagementForm.setTransitionType(careerHistory.getTransitionType());
		careerManagementForm.setPreviousDesignationSK(careerHistory.getPreviousRole().toString());
		careerManagementForm.setFieldStation(careerHistory.getCurrentSite().toString());
		careerManagementForm.setCurrentDesignationSK(careerHistory.getCurrentRole().toString());
		careerManagementForm.setGradeSK(careerHistory.getCurrentGrade().toString());
		careerManagementForm.setEffectiveFromDate(careerHistory.getFromDate().toString());
		careerManagementForm.setStatus(careerHistory.getCareerHistoryStatus().toString());
		careerManagementForm.setRemarks(careerHistory.getRemarks());
		careerManagementForm.setCompanyID(careerHistory.getCompanyID());
		careerManagementForm.setUserCreated(careerHistory.getUserCreated());
		careerManagementForm.setDateCreated(careerHistory.getDateCreated().toString());
		careerManagementForm.setUserModified(careerHistory.getUserModified());
		careerManagementForm.setDateModified(careerHistory.getDateModified() == null ? null : careerHistory.getDateModified().toString());
	}
	
	/**
	 * Fills the entity from the form. A careerHistorySK on the form gives modification stamping
	 * and keeps the form's creation data, and its absence gives creation stamping. Dates go
	 * through Utilities.getTimeStamp. The previous role and the status are not written here.
	 */
	public static void toDomainObject(CareerManagementForm careerManagementForm,CareerHistory careerHistory,UserProfile userProfile) {
		
		if(!Utilities.isNull(careerManagementForm.getCareerHistorySK())) {
			careerHistory.setCareerHistorySK(new Long(careerManagementForm.getCareerHistorySK()));
			careerHistory.setDateModified(Utilities.getCurrentDateWithoutTime());
			careerHistory.setUserModified(userProfile.getUserName());
			
			if(!Utilities.isNull(careerManagementForm.getDateCreated()))
			{
				careerHistory.setDateCreated(Utilities.getTimeStamp(careerManagementForm.getDateCreated()));
			}
			careerHistory.setUserCreated(careerManagementForm.getUserCreated());
		}
		else
		{
			careerHistory.setDateCreated(Utilities.getCurrentDateWithoutTime());
			careerHistory.setUserCreated(userProfile.getUserName());
		}
		// Employee and field station are parsed without checks and must be numeric, while grade
		// and designation are optional.
		careerHistory.setEmployee(new Long(careerManagementForm.getEmployeeSK()));
		careerHistory.setCurrentSite(new Long(careerManagementForm.getFieldStation()));
		if(!Utilities.isNull(careerManagementForm.getGradeSK()))
		careerHistory.setCurrentGrade(new Long(careerManagementForm.getGradeSK()));
		if(!Utilities.isNull(careerManagementForm.getCurrentDesignationSK()))
		careerHistory.setCurrentRole(new Long(careerManagementForm.getCurrentDesignationSK()));
		careerHistory.setTransitionType(careerManagementForm.getTransitionType());
		careerHistory.setFromDate(Utilities.getTimeStamp(careerManagementForm.getEffectiveFromDate()));
		careerHistory.setRemarks(careerManagementForm.getRemarks());
		// Every save resets these flags to inactive, not deleted and workflow required, whatever
		// the entity held before.
		careerHistory.setActive(false);
		careerHistory.setDeleted(false);
		careerHistory.setWorkflowRequired(true);
		careerHistory.setCompanyID(userProfile.getCompanyID());
	}
	
	/**
	 * Fills the form from one selected row given as comma-separated fields. A null or empty value
	 * leaves the form unchanged. The row must have at least 22 fields or indexing throws
	 * ArrayIndexOutOfBoundsException. Positions 3, 4, 7, 9 and 12 are skipped.
	 */
	public static void convertSelectedValueToFormBean(String selectedValue, CareerManagementForm careerManagementForm) {
		
		if(!Utilities.isNull(selectedValue))
		{
			// The limit -1 keeps trailing empty fields so every position stays fixed. For example,
			// "1,2,," splits into four elements, where the default split would give two.
			String[] data = selectedValue.split(",", -1);
			
			// find splited data position
			
			careerManagementForm.setCareerHistorySK(data[0]);
			careerManagementForm.setEmployeeSK(data[1]);
			careerManagementForm.setTransitionType(data[2]);
			careerManagementForm.setPreviousDesignationSK(data[5]);
			careerManagementForm.setPreviousDesignation(data[6]);
			careerManagementForm.setFieldStation(data[8]);
			careerManagementForm.setCurrentDesignationSK(data[10]);
			careerManagementForm.setCurrentDesignation(data[11]);
			careerManagementForm.setGradeSK(data[13]);
			careerManagementForm.setGrade(data[14]);
			careerManagementForm.setEffectiveFromDate(data[15]);
			careerManagementForm.setStatus(data[16]);
			careerManagementForm.setRemarks(data[17]);
			careerManagementForm.setCompanyID(data[18]);
			careerManagementForm.setDateCreated(data[19]);
			careerManagementForm.setUserCreated(data[20]);
			careerManagementForm.setDateOfJoin(data[21]);
		}
	
	}

	/**
	 * Builds the workflow request for a career-history record. Person details are looked up with
	 * the employee key as personSK, and the first row supplies owner party, department, role and
	 * person key in columns 0 to 3. If no row comes back, those four stay unset. Code, company,
	 * status, document key and users come from the entity.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(CareerHistory careerHistory) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		
		hashMap.put("personSK", careerHistory.getEmployee().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		
		// Only the first row is used. Columns 0 to 2 must be numeric text or Long.valueOf throws,
		// while column 3 goes through Utilities.convertToLong.
		if(personDetails.size() > 0) 
		{
			ArrayList columns = (ArrayList)personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
		}
		workflowRequestVO.setCode("HR_CAREER_MGMT");
		workflowRequestVO.setCompanyID(careerHistory.getCompanyID()); 
		workflowRequestVO.setDateCreated(careerHistory.getDateCreated());
		workflowRequestVO.setStatus(careerHistory.getCareerHistoryStatus().getCode());
		workflowRequestVO.setDocumentSK(careerHistory.getCareerHistorySK()); 
		workflowRequestVO.setUserCreated(careerHistory.getUserCreated());
		// The record's creator is passed both as the creating user and as the request user.
		workflowRequestVO.setUser(careerHistory.getUserCreated());
		return workflowRequestVO;
		
	}
	
	
}
