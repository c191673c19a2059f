package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresReturnForm;

/**
 * A stores return saved with the goods issue it returns (its key alone), found again on its page, shows that goods issue's number and
 * date, and submitted as found keeps that goods issue, its returner and receiver and its lines once.
 */
public class StoresReturnActionTest {

	@Test
	public void aReturnFoundAgainAndSubmittedKeepsItsGoodsIssueAndPersons() throws Exception {
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, company_id, user_created) values (98765, 'GI/98765', '2026-12-14', "
				+ "(select document_type_sk from ims_document_type where document_type = 'GISS'), 1, 'ADMIN')");
		StoresReturnForm form = new StoresReturnForm();
		form.setDocumentDate("15/12/2026");
		form.setStoresSK("1001");
		form.setDepartmentSK("501");
		form.setPersonSK("2");
		form.setReceivedBySK("3");
		form.setDocumentHeaderReferSK("98765");
		form.setRemarks("Pens back from the lab");
		form.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><quantity>1</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", form, "Save");
		StoresReturnForm shown = new StoresReturnForm();
		shown.setDocumentHeaderSK(SecuritySupport.value("select document_header_sk from ims_document_header where remarks = 'Pens back from the lab'"));
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", shown, "Find");
		PurchaseSupport.found("stores/storesReturn", shown);
		assertEquals(PurchaseSupport.written, "GI/98765 14/12/2026", shown.getStoresReturnNumber() + " " + shown.getStoresReturnDate());
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", shown, "Submit");
		assertEquals(PurchaseSupport.written, "Submitted 98765 2 3 1", SecuritySupport.value("select process_status || ' ' || ref_doc_sk || ' ' || business_partner_sk || ' ' || indentor_sk || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) "
				+ "from ims_document_header h where remarks = 'Pens back from the lab'"));
	}

	/**
	 * A stores receipt found by the return's session comes back with its own field station and status, not its reference's key and
	 * date.
	 */
	@Test
	public void aReceiptFoundKeepsItsFieldStationAndStatus() throws Exception {
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id) values (98650, 'GI/98650', '2026-12-14', 1)");
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, ref_doc_sk, location_sk, process_status) values (98651, 'SR/98651', '2026-12-15', 1, 98650, 98652, 'Open')");
		PurchaseSupport.session();
		com.htc.iia.stores.vo.InventoryHeaderVO receipt = com.htc.iia.stores.service.StoresReturnService.getInstance().searchStoresReceipt(98651L, 1L);
		assertEquals("98652 Open 98650", receipt.getFieldStationSK() + " " + receipt.getProcessStatus() + " " + receipt.getDocumentHeaderReferSK());
	}
}
