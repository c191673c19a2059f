/*
 * Runs WorkOrderRequestAction through VehicleSupport.run with a Cmd parameter and checks what it
 * forwards to, what it writes back and what lands in est_sales_document_header. Both tests set up
 * the WORK_ORDER_REQUEST number series before saving. They fill the form with the document type
 * key read from bap_document_type, today's date in dd/MM/yyyy and company 1. The first test saves
 * and then searches by the saved header key; the second posts a supplier row and counts the party
 * rows stored for the header.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.WorkOrderRequestForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Work order requests: the screen opens, and a request is saved as a draft under a number of the
 * WORK_ORDER_REQUEST series and found again; a request is saved with its supplier.
 */
public class WorkOrderRequestActionTest {

	/**
	 * Every call goes to the /workOrderRequest path with the given command as Cmd.
	 */
	private Run run(String cmd, WorkOrderRequestForm form) throws Exception {
		return VehicleSupport.run(new WorkOrderRequestAction(), "/workOrderRequest", form, "Cmd", cmd);
	}

	@Test
	public void aRequestIsSavedAndFound() throws Exception {
		// the screen acts for the logged-in employee (the hrms employee screen gives the user his person)
		VehicleSupport.employee();
		assertEquals("/jsp/accommodation/workOrderRequest.jsp", run("Open", new WorkOrderRequestForm()).forward.getPath());
		// The series gives saved requests their number prefix, checked as WOR/ below.
		PurchaseSupport.numberSeries("WORK_ORDER_REQUEST", "WOR");
		WorkOrderRequestForm form = new WorkOrderRequestForm();
		form.setDocumentTypeSK(VehicleSupport.value("select document_type_sk from bap_document_type where document_type = 'WORK_ORDER_REQUEST'"));
		form.setDescription("Repaint the guest house test");
		form.setPurpose("Maintenance");
		form.setRaisedDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setCompanyID("1");
		form.setCommand("save");
		// The first test's requester is the user's person key, while the second test uses his
		// party key.
		form.setRequestedBySK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPrsSK());
		Run save = run("save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Repaint the guest house test"));
		String sk = VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where description = 'Repaint the guest house test'");
		assertNotNull(sk);
		assertTrue(VehicleSupport.value("select document_nbr from est_sales_document_header where document_header_nbr_sk = " + sk).startsWith("WOR/"));

		// A new form with only the request key and the search command, so the found description
		// can only come from the stored header.
		form = new WorkOrderRequestForm();
		form.setRequestNumberSK(sk);
		form.setCommand("search");
		Run search = run("search", form);
		assertTrue(search.out.toString(), search.out.toString().contains("Repaint the guest house test"));
	}

	@Test
	public void aRequestIsSavedWithItsSupplier() throws Exception {
		PurchaseSupport.numberSeries("WORK_ORDER_REQUEST", "WOR");
		WorkOrderRequestForm form = new WorkOrderRequestForm();
		form.setDocumentTypeSK(VehicleSupport.value("select document_type_sk from bap_document_type where document_type = 'WORK_ORDER_REQUEST'"));
		form.setDescription("Rewire the hostel test");
		form.setPurpose("Maintenance");
		form.setRaisedDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setCompanyID("1");
		form.setCommand("save");
		form.setRequestedBySK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPartySK());
		// a new supplier row (key 0) for a business partner
		VehicleSupport.execute("insert into bap_business_partner (business_partner_sk, code, name, company_id) values (8611, 'SUP8611', 'Sharma Electricals', 1)");
		// One supplier row with key 0 and mode create, pointing at partner 8611 inserted just
		// above.
		form.setSupplierXML("<ROOT><ROW><documentPartySK>0</documentPartySK><supplierSK>8611</supplierSK><mode>create</mode></ROW></ROOT>");
		Run save = run("save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Rewire the hostel test"));
		// Exactly one party row must join to the saved header found by its description.
		assertEquals("1", VehicleSupport.value("select count(*) from bap_indent_document_party p join est_sales_document_header h on h.document_header_nbr_sk = p.document_header_sk where h.description = 'Rewire the hostel test'"));
	}
}
