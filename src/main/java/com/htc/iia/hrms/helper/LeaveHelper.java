package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.LeaveForm;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaveHelper {

	public static Leave toDomainObject(LeaveForm leaveForm, Leave leave ,UserProfile userProfile){
		// A form that has a key is an update: the original creator and creation date come back
		// from the form, and the current user's person ID is stored as modifier. Otherwise the
		// current user and time are recorded as creator.
		if(!Utilities.isNull(leaveForm.getLeaveSK())){
			leave.setLeaveSK(new Long (leaveForm.getLeaveSK()));
			leave.setUserModified(userProfile.getPrsID());
			leave.setDateModified(Utilities.now());
			leave.setUserCreated(leaveForm.getUserCreated());
			leave.setDateCreated(Utilities.getTimeStamp(leaveForm.getDateCreated()));

		}else{
			leave.setUserCreated(userProfile.getPrsID());
			leave.setDateCreated(Utilities.now());
		}
		leave.setCompanyID(userProfile.getCompanyID());
		// new Long and new Double throw NumberFormatException when these form fields are empty or
		// non-numeric.
		leave.setLeaveTypeSK(new Long(leaveForm.getLeaveTypeSK()));
		leave.setPersonSK(new Long(leaveForm.getPersonSK()));
		leave.setDescription(leaveForm.getDescription());
		leave.setLeaveTypeCode(leaveForm.getLeaveTypeCode());
		leave.setLeaveTypeDescription(leaveForm.getLeaveTypeDescription());
		leave.setDateFrom(Utilities.getTimeStamp(leaveForm.getFromDate()));
		leave.setDateTo(Utilities.getTimeStamp(leaveForm.getToDate()));
		leave.setNoOfDays(new Double(leaveForm.getNoOfDays()));
		leave.setContactDetail(leaveForm.getContactDetail());
		// Leaves entered through this form are always marked as not system generated, without nil
		// balance and not worked during vacation.
		leave.setSystemGenerated("N");
		leave.setNilBalance(false);
		leave.setWorkingDuringVacation("N");
		leave.setSessionValue(leaveForm.getSessionValue());

		// Only the exact text "true" counts as attached, and equals requires a non-null value.
		// Without a certificate the submission date is cleared so an old one is not kept.
		if(leaveForm.getLeaveMedicalCertificateAttached().equals("true")){
			leave.setLeaveMedicalCertificateAttached(true);
			leave.setLeaveDateOfSubmission(Utilities.getTimeStamp(leaveForm.getDateOfSubmission()));
		}else{
			leave.setLeaveMedicalCertificateAttached(false);
			leave.setLeaveDateOfSubmission(null);
		}
		if(!Utilities.isNull(userProfile.getDepartmentSK())){
			// The organization comes from the logged-in user's department, not from the form, and
			// is left unchanged when the profile has none.
			leave.setOrganizationSK(Long.valueOf(userProfile.getDepartmentSK()));
		}
		
		// The Boolean(String) constructor gives true only for "true" in any letter case; null or
		// any other text gives false.
		leave.setDirector(new Boolean(leaveForm.getDirector()));

		return leave;
	}

	public static LeaveForm toFormBean(Leave leave ,LeaveForm leaveForm) {

		// toString is called on the key, type, person, approval status, day count, nil balance and
		// certificate flag, so each must be non-null on the entity.
		leaveForm.setLeaveSK(leave.getLeaveSK().toString());
		leaveForm.setCompanyID(leave.getCompanyID());
		leaveForm.setLeaveTypeSK(leave.getLeaveTypeSK().toString());
		leaveForm.setLeaveTypeCode(leave.getLeaveTypeCode());
		leaveForm.setLeaveTypeDescription(leave.getLeaveTypeDescription());
		leaveForm.setPersonSK(leave.getPersonSK().toString());
		leaveForm.setDescription(leave.getDescription());
		leaveForm.setApproved(leave.getApprovalStatus().toString());
		leaveForm.setFromDate(Utilities.getDisplayDate(leave.getDateFrom()));
		leaveForm.setToDate(Utilities.getDisplayDate(leave.getDateTo()));
		leaveForm.setNoOfDays(leave.getNoOfDays().toString());
		leaveForm.setContactDetail(leave.getContactDetail());
		leaveForm.setSystemGenerated(leave.getSystemGenerated());
		leaveForm.setNilBalance(leave.getNilBalance().toString());
		leaveForm.setUserCreated(leave.getUserCreated());
		leaveForm.setDateCreated(Utilities.getDisplayDate(leave.getDateCreated()));
		leaveForm.setUserModified(leave.getUserModified());

		// The modified date, next role and submission date are copied only when present, so the
		// form keeps whatever it already held for them.
		if(leave.getDateModified() != null){
			leaveForm.setDateModified(Utilities.getDisplayDate(leave.getDateModified()));
		}
		
		if (leave.getNextAssignedRole() != null){
			leaveForm.setNextAssignedRole(leave.getNextAssignedRole());
		}

		leaveForm.setLeaveMedicalCertificateAttached(leave.getLeaveMedicalCertificateAttached().toString());
		leaveForm.setStatus(leave.getStatus().getCode());
		if(leave.getLeaveDateOfSubmission()!=null){
        leaveForm.setDateOfSubmission(Utilities.getDisplayDate(leave.getLeaveDateOfSubmission()));}
		leaveForm.setSessionValue(leave.getSessionValue());
		return leaveForm;
	}
	public static LeaveForm toCommandObject(String selectedData, LeaveForm leaveForm) {
		// The -1 limit keeps trailing empty fields, so a row with 14 commas always yields 15
		// entries even when the last ones are blank. A row with fewer fields fails with
		// ArrayIndexOutOfBoundsException.
		String[] data = selectedData.split(",", -1);
		leaveForm.setLeaveSK(data[0]);
		leaveForm.setLeaveTypeDescription(data[1]);
		leaveForm.setPersonSK(data[2]);
		leaveForm.setApproved(data[3]);
		leaveForm.setFromDate(data[4]);
		leaveForm.setToDate(data[5]);
		leaveForm.setDescription(data[6]);
		leaveForm.setNoOfDays(data[7]);
		leaveForm.setContactDetail(data[8]);
		leaveForm.setEmployeeID(data[9]);
		leaveForm.setEmployeeName(data[10]);
		leaveForm.setStatus(data[11]);
		leaveForm.setLeaveMedicalCertificateAttached(data[12]);
		// Only the creation date is reformatted; the from and to dates are copied as given.
		leaveForm.setDateCreated(Utilities.getDisplayDate(data[13]));
		leaveForm.setNextAssignedRole(data[14]);

		return leaveForm;
	}

	/**
	 * This method is for the building the workflow request object...as per template
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(Leave leave) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();

		hashMap.put("personSK", leave.getPersonSK().toString());

		// The query returns rows of string columns for the leave's person, and only the first row
		// is used.
		ArrayList arrList = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS,hashMap);

		// With no matching row, the owner, department, role and person keys stay unset on the
		// request.
		if(arrList.size()>0){
			ArrayList arrColumns = (ArrayList)arrList.get(0);
			//Populate the Vo from the  record/PersonDetails/DepartmentSK/roleSK
			workflowRequestVO.setOwnerPartySK((Long.valueOf((String)arrColumns.get(0))));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)arrColumns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)arrColumns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)arrColumns.get(3)));
		}

		// Every leave is sent under this one workflow code, and the leave type code selects the
		// subtype.
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSubTypeCode(leave.getLeaveTypeCode());
		workflowRequestVO.setCompanyID(leave.getCompanyID());
		workflowRequestVO.setDateCreated(leave.getDateCreated());
		workflowRequestVO.setStatus(leave.getStatus().getCode());
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
		workflowRequestVO.setUserCreated(leave.getUserCreated());
		// The leave's creator is also passed as the user submitting the request.
		workflowRequestVO.setUser(leave.getUserCreated());

		return workflowRequestVO;
	}
}
