package com.htc.iia.co.workflow.bo.logic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.security.SecuritySupport;

/**
 * Approval chains: when a document's amount goes above its approver's limit, the approval level
 * above is added, also when the document type has a single level.
 */
public class WorkflowLogicTest {

	@Test
	public void theSingleLevelAboveTheApproversLimitIsAdded() throws Exception {
		SecuritySupport.adminSession();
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
}
