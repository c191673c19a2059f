package com.htc.iia.hrms.helper;

import com.htc.iia.co.constants.VacationLeaveConstants;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.form.VacationLeaveForm;

import java.util.ArrayList;
import java.util.HashMap;

public class VacationLeaveHelper
{

	/**
	 * Requires a non-null personSK and status on the leave. When the person lookup returns no
	 * rows, the owner party, department, role and person keys stay unset while the remaining
	 * fields are still filled.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(Leave vacationLeave) throws Exception
	{

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();

		hashMap.put("personSK", vacationLeave.getPersonSK().toString());

		ArrayList personDetails = WorkflowManager.getPersonDetails(HRMSConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		if (personDetails.size() > 0)
		{
			// Only the first row is read; its first four columns must hold the owner party,
			// department, role and person keys as numeric strings, otherwise Long.valueOf throws
			// NumberFormatException.
			ArrayList columns = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
		}

		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSubTypeCode("VAC_LV_TMP");
		workflowRequestVO.setCompanyID(vacationLeave.getCompanyID());
		workflowRequestVO.setDateCreated(vacationLeave.getDateCreated());
		workflowRequestVO.setStatus(vacationLeave.getStatus().getCode());
		workflowRequestVO.setDocumentSK(vacationLeave.getLeaveSK());
		workflowRequestVO.setUserCreated(vacationLeave.getUserCreated());
		// The creating user doubles as the acting user of the workflow request.
		workflowRequestVO.setUser(vacationLeave.getUserCreated());

		return workflowRequestVO;
	}

	/**
	 * A leaveSK on the form means an update: the original creator and creation date come from the
	 * form and the current user is stamped as modifier. Without it the current user and time
	 * become the creator. leaveTypeSK must be numeric, since it is converted unconditionally.
	 */
	public static void toDomainObjectForVacationLeave(VacationLeaveForm form, Leave bo, UserProfile userProfile)
			throws Exception
	{

		if (!Utilities.isNull(form.getLeaveSK()))
		{
			bo.setLeaveSK(Long.parseLong(form.getLeaveSK()));
			bo.setUserModified(userProfile.getUserName());
			bo.setDateModified(Utilities.now());
			bo.setUserCreated(form.getUserCreated());
			bo.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		}
		else
		{
			bo.setUserCreated(userProfile.getUserName());
			bo.setDateCreated(Utilities.now());
		}

		if (!Utilities.isNull(form.getPersonSK()))
		{
			bo.setPersonSK(Long.parseLong(form.getPersonSK()));
		}

		if (!Utilities.isNull(form.getFromDate()))
		{
			bo.setDateFrom(Utilities.getTimeStamp(form.getFromDate()));
		}

		if (!Utilities.isNull(form.getToDate()))
		{
			bo.setDateTo(Utilities.getTimeStamp(form.getToDate()));
		}

		if (!Utilities.isNull(form.getRemarks()))
		{
			bo.setDescription(form.getRemarks());
		}

		// Any non-empty checkbox value other than N counts as working; for example "on" gives Y,
		// while empty or N gives N.
		if (!Utilities.isNull(form.getWorkingDaysCheckBox()) && !"N".equals(form.getWorkingDaysCheckBox()))
		{
			bo.setWorkingDuringVacation("Y");
		}
		else
		{
			bo.setWorkingDuringVacation("N");
		}

		if (!Utilities.isNull(form.getNoOfVacationDays()))
		{
			bo.setNoOfDays(Utilities.convertToDouble(form.getNoOfVacationDays().trim()));
		}

		if (!Utilities.isNull(form.getNoOfWorkingDays()))
		{
			bo.setNoOfWorkingDays(Utilities.convertToDouble(form.getNoOfWorkingDays().trim()));
		}

		if (!Utilities.isNull(form.getContactDetails()))
		{
			bo.setContactDetail(form.getContactDetails());
		}

		if (!Utilities.isNull(form.getDateOfSubmission()))
		{
			bo.setLeaveDateOfSubmission(Utilities.getTimeStamp(form.getDateOfSubmission()));
		}
		if (!Utilities.isNull(userProfile.getDepartmentSK()))
		{
			bo.setOrganizationSK(Long.valueOf(userProfile.getDepartmentSK()));
		}

		if (!Utilities.isNull(form.getRemarksForWorking()))
		{
			bo.setReasonForWorking(form.getRemarksForWorking());
		}
		
		// new Boolean(String) is true only for "true" in any letter case; any other value,
		// including null, gives false.
		bo.setDirector(new Boolean(form.getDirector()));
		
		bo.setSystemGenerated("N");
		bo.setNilBalance(false);
		bo.setCompanyID(userProfile.getCompanyID());
		bo.setLeaveTypeSK(new Long(form.getLeaveTypeSK()));
		bo.setLeaveMedicalCertificateAttached(false);
		
	}

	/**
	 * Requires the leave's key, leave type, day count, person key and status to be non-null, since
	 * they are dereferenced directly. Returns the same form instance that was passed in.
	 */
	public static VacationLeaveForm toFormBean(Leave bo, VacationLeaveForm form)
	{

		form.setLeaveSK(bo.getLeaveSK().toString());
		form.setCompanyID(bo.getCompanyID());
		form.setContactDetails(bo.getContactDetail());
		form.setFromDate(Utilities.getDisplayDate(bo.getDateFrom()));
		form.setToDate(Utilities.getDisplayDate(bo.getDateTo()));
		form.setLeaveTypeSK(bo.getLeaveTypeSK().toString());
		// The day count is shown as a whole number through convertDoubleToLong.
		form.setNoOfVacationDays(String.valueOf(Utilities.convertDoubleToLong(bo.getNoOfDays().doubleValue())));

		if (!Utilities.isNull(String.valueOf(bo.getNoOfWorkingDays())))
		{
			form.setNoOfWorkingDays(String.valueOf(Utilities.convertDoubleToLong(bo.getNoOfWorkingDays().doubleValue())));
		}

		form.setPersonSK(bo.getPersonSK().toString());
		form.setRemarks(bo.getDescription());
		form.setStatus(bo.getStatus().getCode());
		form.setWorkingDaysCheckBox(bo.getWorkingDuringVacation());

		if (!Utilities.isNull(bo.getReasonForWorking()))
		{
			form.setRemarksForWorking(bo.getReasonForWorking());
		}

		form.setDateOfSubmission(Utilities.getDisplayDate(bo.getLeaveDateOfSubmission()));

		return form;
	}

	/**
	 * DOMToVO builds one VacationLeaveCalendarVO per record in the XML, matching elements to
	 * properties through the mapping from VacationLeaveConstants; the userProfile argument is not
	 * read.
	 */
	public static ArrayList<VacationLeaveCalendarVO> getVacationWorkingDaysDetails(String detailsXML,
			UserProfile userProfile) throws Exception
	{
		HashMap hMapFields = VacationLeaveConstants.getVacationWorkingDaysMapping();
		ArrayList<VacationLeaveCalendarVO> workingDetails = DOMToVO.createValuable(detailsXML,
				"com.htc.iia.co.vo.VacationLeaveCalendarVO", hMapFields);

		return workingDetails;
	}
}
