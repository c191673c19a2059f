package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.WorkOrderResponseForm;
import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Work order responses: the screen opens, and a contractor's response is saved as a draft under a
 * number of the WORK_ORDER_RESPONSE series and found again; the screen opens with the user's party as the requester, and
 * a response submitted by him, with its supplier row, goes to the approvers of his role.
 */
public class WorkOrderResponseActionTest {

	private Run run(String cmd, WorkOrderResponseForm form) throws Exception {
		return VehicleSupport.run(new WorkOrderResponseAction(), "/workOrderResponse", form, "Cmd", cmd);
	}

	@Test
	public void aResponseIsSavedAndFound() throws Exception {
		// the screen acts for the logged-in employee (the hrms employee screen gives the user his person)
		VehicleSupport.employee();
		assertEquals("/jsp/accommodation/workOrderResponse.jsp", run("Open", new WorkOrderResponseForm()).forward.getPath());
		PurchaseSupport.numberSeries("WORK_ORDER_RESPONSE", "WORS");
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted) values (8601, 'CTRESP', 'Response contractor test', 1, 'N')");
		WorkOrderResponseForm form = new WorkOrderResponseForm();
		form.setCommand("save");
		form.setDescription("Quote for the roof test");
		form.setResponseDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setContractorSK("8601");
		form.setRequestedBySK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPrsSK());
		form.setCompanyID("1");
		Run save = run("save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Quote for the roof test"));
		String sk = VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where description = 'Quote for the roof test'");
		assertNotNull(sk);
		assertTrue(VehicleSupport.value("select document_nbr from est_sales_document_header where document_header_nbr_sk = " + sk).startsWith("WORS/"));

		form = new WorkOrderResponseForm();
		form.setResponseNumberSK(sk);
		Run search = run("search", form);
		assertTrue(search.out.toString(), search.out.toString().contains("Response contractor test"));
	}

	@Test
	public void aResponseIsSubmittedByTheRequesterTheScreenGives() throws Exception {
		PurchaseSupport.numberSeries("WORK_ORDER_RESPONSE", "WORS");
		ClaimsSupport.employee();
		ClaimsSupport.approvalPath("WORK_ORDER_RESPONSE");
		VehicleSupport.execute("update wf_work_flow_definitions set sanction_limit = 10000000, has_full_power = 'Y' where document_type_sk = (select document_type_sk from bap_document_type where document_type = 'WORK_ORDER_RESPONSE')");
		WorkOrderResponseForm form = new WorkOrderResponseForm();
		run("Open", form);
		assertEquals(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPartySK(), form.getRequestedBySK());
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted) values (8602, 'CTRSUB', 'Submitting contractor test', 1, 'N')");
		form.setCommand("submit");
		form.setDescription("Quote for the gate test");
		form.setResponseDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setContractorSK("8602");
		form.setCompanyID("1");
		// a new supplier row (key 0), as the request's supplier rows are posted
		form.setSupplierXML("<ROW><documentPartySK>0</documentPartySK><supplierSK>8602</supplierSK><mode>create</mode></ROW>");
		Run submit = run("submit", form);
		assertEquals(submit.out.toString(), "Submitted", VehicleSupport.value("select status from est_sales_document_header where description = 'Quote for the gate test'"));
		assertEquals("8602", VehicleSupport.value("select p.party_sk from bap_indent_document_party p join est_sales_document_header h on h.document_header_nbr_sk = p.document_header_sk where h.description = 'Quote for the gate test'"));
	}
}
