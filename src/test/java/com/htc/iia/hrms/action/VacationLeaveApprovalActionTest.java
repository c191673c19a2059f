/*
 * Tests VacationLeaveApprovalAction. The first test opens the approval list. The second submits a
 * leave through VacationLeaveAction under a workflow definition it inserts, approves it as role
 * 9962, and polls the test mail server for the owner's mail. The finally block deletes the
 * inserted definition and sets the SYSTEM-created definitions back to status 'A'.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.VacationLeaveForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Vacation leave approval: the list of vacation leaves waiting for approval opens with its
 * workflow document code; the owner's mail of an approved vacation leave is the vacation leave's, though the page posts the
 * leave type (VL) as its sub type.
 */
public class VacationLeaveApprovalActionTest {

	@Test
	public void theListOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new VacationLeaveApprovalAction(), "/vacationLeaveApproval", null, "Cmd", "Find", "listName", "VacationLeaveApprovalList");
		assertEquals(open.view(), "/jsp/hrms/vacationLeaveApproval_list.jsp", open.forward.getPath());
		// The list's document code is passed on as the request attribute wf_document_code.
		assertEquals("HR_LE_APPR", open.attribute("wf_document_code"));
	}

	@Test
	public void theOwnersMailOfAnApprovedVacationLeaveIsTheVacationLeaves() throws Exception {
		HrmsJobs.session();
		SecuritySupport.mailServer();
		HttpSession employee = HrmsJobs.employeeSession("9961", "VAC61");
		HrmsJobs.employee("9961", "VAC61");
		HrmsJobs.employee("9962", "VAC62");
		HrmsSupport.execute("insert into bap_party (party_sk, name, description, email_id) values (9961, 'VAC61', 'Employee VAC61', 'vac61@example.com')");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LE_APPR'");
		// One mandatory, full-power step at sequence 1 for role 9962, which is the approver's
		// primary role at 521.
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (9961, '1', now(), "
				+ documentType + ", 'Y', 9962, 1, 'Y', 'A', 'TEST')");
		// The SYSTEM-created definitions for this document type are set to 'I' while the test
		// runs, and 533 restores them.
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		try {
			VacationLeaveForm form = new VacationLeaveForm();
			form.setPersonSK("9961");
			String year = String.valueOf(java.time.Year.now().getValue());
			form.setFromDate("04/06/" + year);
			form.setToDate("08/06/" + year);
			form.setNoOfVacationDays("5");
			form.setRemarks("Vacation");
			form.setLeaveTypeSK("806");
			form.setDirector("false");
			// Cmd=submit must leave the leave in status Submitted.
			HrmsJobs submit = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", form, "Cmd", "submit", "dateOfJoin", "01/06/2015");
			String leaveSK = HrmsSupport.value("select lv_sk from pma_leave where lv_prs_sk = 9961");
			assertEquals(submit.out.toString(), "Submitted", HrmsSupport.value("select lv_status from pma_leave where lv_sk = " + leaveSK));

			HttpSession approver = HrmsJobs.employeeSession("9962", "VAC62");
			UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
			// The approver's profile is given party 9962, department 1 and primary role 9962.
			profile.setPartySK("9962");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("9962");
			// The row posts the sub type VL; the mail at 530 is still expected with the vacation
			// leave subject.
			HrmsJobs approve = HrmsJobs.run(approver, new VacationLeaveApprovalAction(), "/vacationLeaveApproval", null, "Cmd", "save", "listName", "VacationLeaveApprovalList",
					"hdnVLApprovalXML", "<ROOT><ROW><documentType>VacationLeaveApprovalList</documentType><documentSK>" + leaveSK
							+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode>VL</documentSubTypeCode>"
							+ "<employeeName>Employee VAC61</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
			// On failure, the message shows the errorMessage attribute.
			assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
			// Polls at most 80 times 250 ms, about 20 seconds, for any mail whose subject starts
			// with Approve.
			for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken("vac61@example.com", "Subject: Approve") == 0; wait++) {
				Thread.sleep(250);
			}
			// Exactly one mail must carry the full subject Approve vacation leave.
			assertEquals(1, SecuritySupport.mailsTaken("vac61@example.com", "Subject: Approve vacation leave"));
		} finally {
			HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9961");
			HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		}
	}
}
