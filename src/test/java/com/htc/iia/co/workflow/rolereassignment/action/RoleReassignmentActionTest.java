/*
 * Calls RoleReassignmentAction.execute directly with a form, a request built from parameters and
 * an admin session, and a null response. The search case checks the forwarded page and the list
 * name and type key the action leaves on the request. The reassign case first seeds roles,
 * persons, a loan and its workflow object. It then checks that both the workflow object's role and
 * the loan's next assigned role move to the target role.
 */
package com.htc.iia.co.workflow.rolereassignment.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.co.workflow.rolereassignment.form.RoleReassignmentForm;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Role reassignment: the purchase orders waiting on a role are searched in the list of their
 * document type, found through the table the type's documents are kept in.
 */
public class RoleReassignmentActionTest {

	@Test
	public void theDocumentsOfATypeWaitingOnARoleAreSearched() throws Exception {
		RoleReassignmentForm form = new RoleReassignmentForm();
		form.setHdnCurrentOperation("search");
		form.setDocumentType("PURCHASEORDER");
		form.setHdnDocumentTypeSK("34");
		// The type key is given both on the form and as a request parameter, and the action echoes
		// it back in the documentTypeSK attribute.
		HttpServletRequest request = ComponentsSupport.request(
				ComponentsSupport.parameters("hdnDocumentTypeSK", "34", "hdnRoleFromSK", "1"), SecuritySupport.adminSession());
		assertEquals("/jsp/co/workflow/rolereassignment/roleReassignment_search.jsp",
				new RoleReassignmentAction().execute(Web.mapping("/roleReassignment"), form, request, null).getPath());
		assertEquals("RoleReassignPurchaseOrderList", request.getAttribute("ListName"));
		assertEquals("34", request.getAttribute("documentTypeSK"));
	}

	@Test
	public void aLoanWaitingOnARoleIsReassignedToAnother() throws Exception {
		// Where possible the seeded rows reuse key 8201: the loan's next_assigned_role and the
		// workflow object's role_sk are both the clerk role 8201.
		for (String sql : new String[] {
				"insert into pma_roles (ro_sk, ro_id, ro_description) values (8201, 'CLERK', 'Clerk'), (8202, 'OFFICER', 'Officer')",
				"insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (8201, 'E8201', 'Clerk One', 1), (8202, 'E8202', 'Officer One', 1)",
				"insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_status, opr_company_id) values (8201, 8201, 8201, 8201, 'ACTIVE', '1'), (8202, 8202, 8202, 8201, 'ACTIVE', '1')",
				"insert into bap_loan_details (loan_details_sk, next_assigned_role) values (8201, 8201)",
				"insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, organization_unit_sk, role_sk, sequence, status, usage_type, user_created)"
						+ " select 8201, '1', 'Y', now(), 'LOAN/8201', 8201, document_type_sk, 8201, 8201, 1, 'ACTIVE', 'HRMS', 'ADMIN' from bap_document_type where document_type = 'HR_LOAN_ADV'" }) {
			SecuritySupport.execute(sql);
		}
		String loanType = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LOAN_ADV'");
		RoleReassignmentForm form = new RoleReassignmentForm();
		form.setHdnCurrentOperation("reassign");
		form.setDocumentType("HR_LOAN_ADV");
		form.setHdnDocumentTypeSK(loanType);
		form.setHdnRoleFromSK("8201");
		form.setHdnRoleToSK("8202");
		form.setReasonForReassignment("Clerk on leave");
		form.setHdnSelectedSKValues("8201,1,8201");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("hdnDocumentTypeSK", loanType, "hdnRoleFromSK", "8201"),
				SecuritySupport.adminSession());
		new RoleReassignmentAction().execute(Web.mapping("/roleReassignment"), form, request, null);
		assertEquals("reassignedSuccess", request.getAttribute("msg"));
		// Both the workflow object and the loan's own next assigned role must now hold the officer
		// role, so a reassignment that changes only one of them fails here.
		assertEquals("8202", SecuritySupport.value("select role_sk from wf_work_flow_objects where work_flow_object_sk = 8201"));
		assertEquals("8202", SecuritySupport.value("select next_assigned_role from bap_loan_details where loan_details_sk = 8201"));
	}
}
