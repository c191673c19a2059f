package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * The human resources home page: a user without a person record gets the plain home page; an
 * employee whose role has documents waiting gets the dashboard of them.
 */
public class HRMHomeActionTest {

	@Test
	public void theHomePageOpensForAUserWithoutAPersonRecord() throws Exception {
		// as the login keeps such a user: his party's key as his person, and no person ID
		HrmsJobs home = HrmsJobs.run(HrmsJobs.employeeSession("2", null), new HRMHomeAction(), "/hrm/hrmHome", null, "Cmd", "Open");
		assertEquals(home.view(), "/hrm/home.jsp", home.forward.getPath());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theDashboardCountsTheDocumentsWaitingForTheEmployeesRole() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9201", "HOM01");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9201, 'HOM01', 'Home Tester', '1')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (9201, 'HOMROLE', 'Home tester role')");
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values (9201, 9201, 9201, 1, 'Y', '1', 'ACTIVE')");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_ARREAR'");
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, user_created) values (9201, '1', now(), "
				+ documentType + ", 'Y', 9201, 1, 'TEST')");
		// an approver's step (sequence 1), current on the employee's role
		HrmsSupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_type_sk, document_sk, role_sk, sequence, company_id, status, is_current_activity) values (9201, "
				+ documentType + ", 9201, 9201, 1, '1', 'ACTIVE', 'Y')");

		HrmsJobs home = HrmsJobs.run(employee, new HRMHomeAction(), "/hrm/hrmHome", null, "Cmd", "Open");
		assertEquals(home.view(), "/hrm/home.jsp", home.forward.getPath());
		HashMap<String, HashMap<String, Integer>> dashboard = (HashMap<String, HashMap<String, Integer>>) employee.getAttribute("WORKFLOW_DOCUMENT_MAP");
		assertEquals(Integer.valueOf(1), dashboard.get("OTHERS").get("HR_ARREAR"));
		// the workflow rows go again, so that no other document is routed by them
		HrmsSupport.execute("delete from wf_work_flow_objects where work_flow_object_sk = 9201");
		HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 9201");
	}
}
