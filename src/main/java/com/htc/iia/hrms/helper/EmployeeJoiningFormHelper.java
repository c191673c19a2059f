package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.EmployeeJoiningForm;
import com.htc.iia.hrms.service.LeaveService;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeJoiningFormHelper {

	public static void toDomainObject(EmployeeJoiningForm employeeJoiningForm,
			JoiningForm joiningForm, UserProfile userProfile) {

		// A blank key means a new record: the key is cleared, creation audit comes from the
		// current user and the modification fields are nulled. Otherwise the original creator and
		// creation time are carried over from the form, and the current user becomes the modifier.
		if (Utilities.isNull(employeeJoiningForm
				.getJoiningFormSK())) {
			joiningForm.setJoiningFormSK(null);

			joiningForm.setCompanyID(Long
					.valueOf(userProfile.getCompanyID()));
			joiningForm.setUserCreated(userProfile.getUserName());
			joiningForm.setDateCreated(Utilities.now());
			joiningForm.setUserModified(null);
			joiningForm.setDateModified(null);
		} else {
			joiningForm.setJoiningFormSK(Long
					.valueOf(employeeJoiningForm.getJoiningFormSK()));
			joiningForm.setDateCreated(Utilities
					.getTimeStamp(employeeJoiningForm.getDateCreated()));
			joiningForm.setUserCreated(employeeJoiningForm.getUserCreated());
			joiningForm.setCompanyID(Long
					.valueOf(userProfile.getCompanyID()));
			joiningForm.setUserModified(userProfile.getUserName());
			joiningForm.setDateModified(Utilities.now());
		}

		// Setting the Values
		joiningForm.setPersonSK(Long
				.valueOf(employeeJoiningForm.getEmployeeSK()));
		joiningForm.setSubmissionDate(Utilities
				.getTimestampFromDispDate(employeeJoiningForm
						.getApplicationDate()));
		joiningForm.setSessionValue(employeeJoiningForm
				.getSessionValue());
		joiningForm.setLeaveSK(Long.valueOf(employeeJoiningForm
				.getLeaveSK()));
		joiningForm.setNoOfDays(new Double(employeeJoiningForm
				.getNoOfDays()));
		joiningForm.setLeaveTypeSK(Long.valueOf(employeeJoiningForm
				.getLeaveTypeSK()));
		joiningForm.setStatus(HRMSProcessStatusEnum
				.fromCode(employeeJoiningForm.getStatus()));
		joiningForm.setRemarks(employeeJoiningForm.getRemarks());

	}

	/**
	 * Fills and returns the caller's own WorkflowRequestVO rather than a new one. It uses the
	 * HR_LE_APPR process with the leave type's ID as subtype, and the leave's key, not the joining
	 * form's, as the document key. Columns 0 to 3 of the first lookup row give owner party,
	 * department, role and person; with no row, these stay as the caller left them.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(
			JoiningForm joiningForm, WorkflowRequestVO anWorkflowRequestVO)
			throws Exception {

		String leaveTypeCode = LeaveService.getInstance().getLeaveTypeID(
				joiningForm.getLeaveTypeSK());

		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", joiningForm.getPersonSK().toString());
		ArrayList personDetails = WorkflowManager.getPersonDetails(
				HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if (personDetails.size() > 0) {

			ArrayList columns = (ArrayList) personDetails.get(0);
			anWorkflowRequestVO.setOwnerPartySK(Long
					.valueOf((String) columns.get(0)));
			anWorkflowRequestVO.setDepartmentSK(Long
					.valueOf((String) columns.get(1)));
			anWorkflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			anWorkflowRequestVO.setPersonSK(Utilities
					.convertToLong((String) columns.get(3)));
		}

		anWorkflowRequestVO.setCode("HR_LE_APPR");
		anWorkflowRequestVO.setDocumentSubTypeCode(leaveTypeCode);
		anWorkflowRequestVO.setCompanyID(joiningForm.getCompanyID().toString());
		anWorkflowRequestVO.setDateCreated(joiningForm.getDateCreated());
		anWorkflowRequestVO.setDocumentSK(joiningForm.getLeaveSK());
		anWorkflowRequestVO.setUserCreated(joiningForm.getUserCreated());
		anWorkflowRequestVO.setUser(joiningForm.getUserCreated());

		return anWorkflowRequestVO;
	}
}
