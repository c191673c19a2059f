package com.htc.iia.co.workflow.bo.logic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.security.SecuritySupport;

/**
 * Approval chains: when a document's amount goes above its approver's limit, the approval level
 * above is added, also when the document type has a single level; the administrator's own document
 * waits at the seeded level's role; the two approvers of one level wait together at it.
 */
public class WorkflowLogicTest {

	@Test
	public void theSingleLevelAboveTheApproversLimitIsAdded() throws Exception {
		SecuritySupport.adminSession();
		// a person who holds the seeded level's role (1), with a user of his own
		String party = SecuritySupport.value("select nextval('bap_party_sq')");
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, party_type, active, active_date, status, password_changed, company_id, user_created, date_created) values ("
				+ party + ", 'WFAPPROVER" + party + "', 'Approver', 'U', 'Y', now(), 'ACTIVE', 'N', 1, 'SYSTEM', now())");
		String person = SecuritySupport.value("select nextval('persons_sq')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_delete_flag, prs_status, prs_company_id) values ("
				+ person + ", 'WF" + person + "', 'Approver', " + party + ", 'N', 'ACTIVE', '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_primary_flag, opr_company_id, opr_status) values ("
				+ "nextval('org_person_roles_sq'), " + person + ", 1, 'Y', '1', 'ACTIVE')");
		// the loan's approver came from a level (limit 1000) since withdrawn; the seeded level remains
		String type = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LOAN_ADV'");
		String level = SecuritySupport.value("select wf_work_flow_definitions from wf_work_flow_definitions where document_type_sk = " + type
				+ " and status = 'A' and document_sub_type_sk is null");
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, status, company_id, date_created, document_type_sk,"
				+ " has_full_power, is_mandatory, role_sk, sanction_limit, sequence, user_created) values (nextval('work_flow_definitions_seq'),"
				+ " 'I', '1', now(), " + type + ", 'N', 'Y', 1, 1000, 1, 'TEST')");
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_sk,"
				+ " document_type_sk, role_sk, sequence, status, user_created, work_flow_definition_sk) values (nextval('work_flow_path_definitions_seq'),"
				+ " '1', 'Y', now(), 97001, " + type + ", 1, 1, 'ACTIVE', 'TEST', (select max(wf_work_flow_definitions) from wf_work_flow_definitions where status = 'I' and user_created = 'TEST'))");

		WorkflowRequestVO request = new WorkflowRequestVO();
		request.setCode("HR_LOAN_ADV");
		request.setDocumentSK(97001L);
		request.setAmount(5000.0);
		request.setStatus("Draft");
		request.setCompanyID("1");
		request.setUserCreated("ADMIN");
		WorkflowManager.updateWorkflow(request, true);

		assertEquals(level, SecuritySupport.value("select work_flow_definition_sk from wf_work_flow_objects where document_sk = 97001 and sequence = 2"));
	}

	@Test
	public void theAdministratorsOwnDocumentWaitsAtTheSeededLevel() throws Exception {
		SecuritySupport.adminSession();
		// the administrator's employee (party 2) in the seeded level's role (1), as the README makes him
		if (SecuritySupport.value("select 1 from pma_persons where prs_aa_party_sk = 2") == null) {
			SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_status, prs_ste_sk) values (9916, 'E9916', 'Admin', '1', 2, 'ACTIVE', 1)");
			SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status, opr_ste_sk) values (9916, 9916, 1, 1, 'Y', '1', 'ACTIVE', 1)");
		}
		// another holder of that role, who takes the document when the administrator's employees hold roles of their own (other tests give his party such)
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9917, 'E9917', 'Approver', '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_primary_flag, opr_company_id, opr_status) values (9917, 9917, 1, 'Y', '1', 'ACTIVE')");
		// and, where his party holds that role, his employees' other roles stand aside meanwhile (the default approver falls back on his first role)
		SecuritySupport.execute("update pma_org_person_roles set opr_status = 'ASIDE' where opr_status = 'ACTIVE' and opr_ro_sk <> 1 and opr_prs_sk in (select prs_sk from pma_persons where prs_aa_party_sk = 2)"
				+ " and exists (select 1 from pma_org_person_roles o join pma_persons p on p.prs_sk = o.opr_prs_sk where p.prs_aa_party_sk = 2 and o.opr_ro_sk = 1 and o.opr_status = 'ACTIVE')");
		WorkflowRequestVO request = new WorkflowRequestVO();
		request.setCode("VEH_REQ");
		request.setDocumentSK(97002L);
		request.setOwnerPartySK(2L);
		request.setDepartmentSK(1L);
		request.setRoleSK(1L);
		request.setStatus("Submitted");
		request.setCompanyID("1");
		request.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
		request.setUserCreated("ADMIN");
		request.setUser("ADMIN");
		WorkflowManager.createWorkflow(request);
		SecuritySupport.execute("delete from pma_org_person_roles where opr_sk = 9917; delete from pma_persons where prs_sk = 9917; delete from pma_org_person_roles where opr_sk = 9916; delete from pma_persons where prs_sk = 9916; update pma_org_person_roles set opr_status = 'ACTIVE' where opr_status = 'ASIDE'");

		assertEquals("1", SecuritySupport.value("select role_sk from wf_work_flow_objects o join bap_document_type t on t.document_type_sk = o.document_type_sk"
				+ " where t.document_type = 'VEH_REQ' and o.document_sk = 97002 and o.sequence = 1 and o.is_current_activity = 'Y'"));
	}

	@Test
	public void twoApproversOfOneLevelWaitTogetherAtThatLevel() throws Exception {
		SecuritySupport.adminSession();
		// a document type whose one level has two approvers (roles 2 and 3, definition sequence 1)
		SecuritySupport.execute("insert into bap_document_type (document_type_sk, document_type) values (97903, 'WF_PARALLEL')");
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, status, company_id, date_created, document_type_sk,"
				+ " has_full_power, is_mandatory, role_sk, sequence, user_created) values (nextval('work_flow_definitions_seq'), 'A', '1', now(), 97903, 'Y', 'Y', 2, 1, 'TEST'),"
				+ " (nextval('work_flow_definitions_seq'), 'A', '1', now(), 97903, 'Y', 'Y', 3, 1, 'TEST')");
		// its owner, an employee in role 4, and one employee in each approver's role
		for (int role = 2; role <= 4; role++) {
			SecuritySupport.execute("insert into bap_party (party_sk, name, description, party_type, active, active_date, status, password_changed, company_id, user_created, date_created)"
					+ " values (9790" + role + ", 'WF9790" + role + "', 'Employee', 'U', 'Y', now(), 'ACTIVE', 'N', 1, 'SYSTEM', now())");
			SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_delete_flag, prs_status, prs_company_id, prs_ste_sk)"
					+ " values (9790" + role + ", 'WF9790" + role + "', 'Employee', 9790" + role + ", 'N', 'ACTIVE', '1', 1)");
			SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status, opr_ste_sk)"
					+ " values (9790" + role + ", 9790" + role + ", " + role + ", 1, 'Y', '1', 'ACTIVE', 1)");
		}
		WorkflowRequestVO request = new WorkflowRequestVO();
		request.setCode("WF_PARALLEL");
		request.setDocumentSK(97003L);
		request.setOwnerPartySK(97904L);
		request.setDepartmentSK(1L);
		request.setRoleSK(4L);
		request.setAmount(100.0);
		request.setStatus("Submitted");
		request.setCompanyID("1");
		request.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
		request.setUserCreated("ADMIN");
		request.setUser("ADMIN");
		WorkflowManager.createWorkflow(request);

		assertEquals("2,3", SecuritySupport.value("select string_agg(role_sk::text, ',' order by role_sk) from wf_work_flow_objects"
				+ " where document_type_sk = 97903 and document_sk = 97003 and sequence = 1"));
	}
}
