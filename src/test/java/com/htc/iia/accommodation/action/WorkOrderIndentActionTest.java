package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.accommodation.form.WorkOrderIndentForm;
import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Work order indents: the screen opens, and an indent is saved as a draft under a number of the
 * WORK_ORDER_INDENT series and found again; an indent is submitted for its requester's approval, and once
 * rejected it leaves the approval lists; its submit mail and the found indent name its requester, the mail leaves no marker unfilled, and its rejection mail carries the remarks.
 */
public class WorkOrderIndentActionTest {

	private Run run(String cmd, WorkOrderIndentForm form) throws Exception {
		return VehicleSupport.run(new WorkOrderIndentAction(), "/workorderindent", form, "Cmd", cmd);
	}

	/** The screen acts for the logged-in employee (the hrms employee screen gives the user his person). */
	@Before
	public void employee() throws Exception {
		VehicleSupport.employee();
	}

	@Test
	public void anIndentIsSavedAndFound() throws Exception {
		assertEquals("/jsp/accommodation/workOrderIndent.jsp", run("Open", new WorkOrderIndentForm()).forward.getPath());
		PurchaseSupport.numberSeries("WORK_ORDER_INDENT", "WOI");
		WorkOrderIndentForm form = new WorkOrderIndentForm();
		// the page's Save button sends its own name in the command field
		form.setCommand("Save");
		form.setDescription("Replace the roof sheets test");
		form.setPurpose("Repair");
		form.setIndentRaisedDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setRequesterSK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPrsSK());
		form.setCompanyID("1");
		Run save = run("Save", form);
		assertEquals("Draft", VehicleSupport.value("select status from est_sales_document_header where description = 'Replace the roof sheets test'"));
		assertTrue(save.out.toString(), save.out.toString().contains("Replace the roof sheets test"));
		String sk = VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where description = 'Replace the roof sheets test'");
		assertNotNull(sk);
		assertTrue(VehicleSupport.value("select document_nbr from est_sales_document_header where document_header_nbr_sk = " + sk).startsWith("WOI/"));

		form = new WorkOrderIndentForm();
		form.setDocumentHeaderNumberSK(sk);
		Run search = run("search", form);
		assertTrue(search.out.toString(), search.out.toString().contains("Replace the roof sheets test"));
	}

	/** The indent keys the approval page lists for this person, and the count of the List.do work order indent list. */
	private static String listed(String person) throws Exception {
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		params.put("companyID", "1");
		params.put("CompanyID", "1");
		params.put("documentCode", "WOINDENT");
		params.put("personSK", person);
		params.put("PersonSK", person);
		params.put("Filter", "");
		java.util.ArrayList<Object> keys = new java.util.ArrayList<Object>();
		for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("ApprovalPendingDocumentsSQL", params)) {
			keys.add(((java.util.ArrayList<?>) row).get(0));
		}
		return keys + " " + com.htc.iia.framework.list.logic.ListLogic.getListRecordCount("WorkOrderIndentApprovalListCountSQL", params);
	}

	/** The mails of this subject taken once one holds this text (or after 20 s). */
	private static int mails(String subject, String text) throws Exception {
		for (int wait = 0; wait < 80 && SecuritySupport.mailsTaken(subject, text) == 0; wait++) {
			Thread.sleep(250);
		}
		return SecuritySupport.mailsTaken(subject, text);
	}

	/**
	 * A submitted indent waits on its approver's list and mails him with no marker left; rejected there, it leaves the lists of
	 * its approver and of its owner, and its owner's mail carries the approver's remarks.
	 */
	@Test
	public void anIndentIsSubmittedByItsRequesterAndARejectedOneLeavesTheApprovalLists() throws Exception {
		SecuritySupport.mailServer();
		PurchaseSupport.numberSeries("WORK_ORDER_INDENT", "WOI");
		ClaimsSupport.employee();
		ClaimsSupport.approvalPath("WOINDENT");
		VehicleSupport.execute("update bap_party set email_id = 'woi.approver@example.com' where party_sk = (select prs_aa_party_sk from pma_persons where prs_sk = " + ClaimsSupport.approver() + ")");
		// indents go by amount: the approving role may sanction any
		VehicleSupport.execute("update wf_work_flow_definitions set sanction_limit = 10000000, has_full_power = 'Y' where document_type_sk = (select document_type_sk from bap_document_type where document_type = 'WOINDENT')");
		WorkOrderIndentForm form = new WorkOrderIndentForm();
		form.setCommand("submit");
		form.setDescription("Mend the water tank test");
		form.setPurpose("Repair");
		form.setIndentRaisedDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		// the requester the page fills in: the user's party
		form.setRequesterSK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPartySK());
		form.setCompanyID("1");
		Run submit = run("Save", form);
		assertFalse(submit.out.toString(), submit.out.toString().contains("No role assigned"));
		assertEquals(submit.out.toString(), "Submitted", VehicleSupport.value("select status from est_sales_document_header where description = 'Mend the water tank test'"));

		String indent = VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where description = 'Mend the water tank test'");
		String subject = "Subject: Work order mail submitted indent " + VehicleSupport.value("select document_nbr from est_sales_document_header where document_header_nbr_sk = " + indent);
		assertEquals(1, mails(subject, "woi.approver@example.com"));
		assertEquals(0, SecuritySupport.mailsTaken(subject, "@param"));
		String owner = ClaimsSupport.employee();
		String approver = ClaimsSupport.approver();
		assertEquals("[" + indent + "] 1", listed(approver));
		// the mail names the requester as the approval list shows him, not the user who typed the indent
		String raisedBy = (String) ((java.util.ArrayList<?>) com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("ApprovalPendingDocumentsSQL",
				new java.util.HashMap<String, Object>(java.util.Map.of("companyID", "1", "documentCode", "WOINDENT", "personSK", approver))).get(0)).get(5);
		assertEquals(1, SecuritySupport.mailsTaken(subject, "Requester: " + raisedBy + "<br>"));
		WorkOrderIndentForm found = new WorkOrderIndentForm();
		found.setDocumentHeaderNumberSK(indent);
		assertTrue(run("search", found).out.toString().contains("<requester>" + raisedBy + "</requester>"));
		ClaimsSupport.actAs(approver);
		try {
			ClaimsSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Save", "listName", "WorkOrderIndentApprovalList",
					"hdnAccommodationApprovalXML", "<ROOT><ROW><documentType>WorkOrderIndentApprovalList</documentType><documentSK>" + indent
							+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>Not now</remarks><documentSubTypeCode></documentSubTypeCode></ROW></ROOT>");
		} finally {
			ClaimsSupport.actAs(owner);
		}
		assertEquals("Rejected", VehicleSupport.value("select status from est_sales_document_header where document_header_nbr_sk = " + indent));
		assertTrue(mails(subject, "Approver remarks: Not now<br>") > 0);
		assertEquals("[] 0", listed(approver));
		assertEquals("[] 0", listed(owner));
	}
}
