package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.accommodation.form.WorkOrderIndentForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Work order indents: the screen opens, and an indent is saved as a draft under a number of the
 * WORK_ORDER_INDENT series and found again.
 */
public class WorkOrderIndentActionTest {

	private Run run(String cmd, WorkOrderIndentForm form) throws Exception {
		return VehicleSupport.run(new WorkOrderIndentAction(), "/workorderindent", form, "Cmd", cmd);
	}

	@Test
	public void anIndentIsSavedAndFound() throws Exception {
		assertEquals("/jsp/accommodation/workOrderIndent.jsp", run("Open", new WorkOrderIndentForm()).forward.getPath());
		PurchaseSupport.numberSeries("WORK_ORDER_INDENT", "WOI");
		WorkOrderIndentForm form = new WorkOrderIndentForm();
		form.setCommand("save");
		form.setDescription("Replace the roof sheets test");
		form.setPurpose("Repair");
		form.setIndentRaisedDate(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()));
		form.setRequesterSK(((UserProfile) VehicleSupport.session().getAttribute("userProfile")).getPrsSK());
		form.setCompanyID("1");
		Run save = run("Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Replace the roof sheets test"));
		String sk = VehicleSupport.value("select document_header_nbr_sk from est_sales_document_header where description = 'Replace the roof sheets test'");
		assertNotNull(sk);
		assertTrue(VehicleSupport.value("select document_nbr from est_sales_document_header where document_header_nbr_sk = " + sk).startsWith("WOI/"));

		form = new WorkOrderIndentForm();
		form.setDocumentHeaderNumberSK(sk);
		Run search = run("search", form);
		assertTrue(search.out.toString(), search.out.toString().contains("Replace the roof sheets test"));
	}
}
