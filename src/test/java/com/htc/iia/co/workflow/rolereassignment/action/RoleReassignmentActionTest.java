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
		HttpServletRequest request = ComponentsSupport.request(
				ComponentsSupport.parameters("hdnDocumentTypeSK", "34", "hdnRoleFromSK", "1"), SecuritySupport.adminSession());
		assertEquals("/jsp/co/workflow/rolereassignment/roleReassignment_search.jsp",
				new RoleReassignmentAction().execute(Web.mapping("/roleReassignment"), form, request, null).getPath());
		assertEquals("RoleReassignPurchaseOrderList", request.getAttribute("ListName"));
		assertEquals("34", request.getAttribute("documentTypeSK"));
	}
}
