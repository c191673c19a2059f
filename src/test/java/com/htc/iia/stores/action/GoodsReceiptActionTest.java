package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.Test;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.action.ProcessExecutionAction;
import com.htc.iia.test.Web;
import com.htc.iia.vehicle.VehicleSupport;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.GoodsReceiptForm;

/**
 * The goods receipt screen opens with its defaults, and the goods of a purchase order received
 * with their lines enter the store when the receipt is approved; the stock updation process
 * then brings them into the stock in store report.
 */
public class GoodsReceiptActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/goodsReceipt.jsp", PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", new GoodsReceiptForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void receivedGoodsEnterTheStore() throws Exception {
		String material = PurchaseSupport.material();
		String before = SecuritySupport.value("select coalesce(cast(sum(quantity) as int), 0) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material);
		String receipt = PurchaseSupport.goodsReceipt("CH-INK", "15/12/2026", "501");
		assertEquals(PurchaseSupport.written, "1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + receipt));
		String created = SecuritySupport.value("select user_created || ' ' || date_created from ims_document_header where document_header_sk = " + receipt);
		// found again on its page, it is saved as found: its order and line go back with their keys, none is added
		GoodsReceiptForm shown = new GoodsReceiptForm();
		shown.setDocumentHeaderSK(receipt);
		PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", shown, "search");
		PurchaseSupport.found("stores/goodsReceipt", shown).setRemarks("As found");
		shown.setGoodsValue("190.10");
		PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", shown, "Save", "xmlString", PurchaseSupport.foundLines);
		assertEquals(PurchaseSupport.written, "As found 501 1", SecuritySupport.value("select remarks || ' ' || organization_unit_sk || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) from ims_document_header h where document_header_sk = " + receipt));
		// and keeps who made it and when, with its value in cents as typed
		assertEquals(created + " 190.1", SecuritySupport.value("select user_created || ' ' || date_created || ' ' || goods_value from ims_document_header where document_header_sk = " + receipt));
		// the stores ledger lists what moved stock: the receipt once it is approved, not while it is a draft
		String number = SecuritySupport.value("select document_number from ims_document_header where document_header_sk = " + receipt);
		String ledger = "com.htc.iia.stores.report.controller.storesledger.StoresLedgerController";
		assertFalse(VehicleSupport.report(ledger, "productUomSK", material).contains(number));
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		assertTrue(VehicleSupport.report(ledger, "productUomSK", material).contains(number));
		assertEquals(String.valueOf(Integer.parseInt(before) + 10), SecuritySupport.value("select cast(sum(quantity) as int) from ims_storage_transaction where storage_location_code_sk = 1001 and product_uom_sk = " + material));
		assertEquals("10", SecuritySupport.value("select delivery_quantity from bap_sales_document_detail d join bap_sales_document_header h on h.document_header_nbr_sk = d.document_header_nbr_sk where h.title = 'CH-INK' and h.document_nbr like 'PO%'"));
	}

	/** A draft receipt is deleted by a user of its company; the same Delete by a user of another company leaves it. */
	@Test
	public void aReceiptIsDeletedOnlyByItsCompany() throws Exception {
		String receipt = PurchaseSupport.goodsReceipt("CH-DEL");
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String company = profile.getCompanyID();
		profile.setCompanyID("2");
		try {
			PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", new GoodsReceiptForm(), "Delete", "documentHeaderSK", receipt);
		} finally {
			profile.setCompanyID(company);
		}
		assertEquals("1", SecuritySupport.value("select count(*) from ims_document_header where document_header_sk = " + receipt));
		PurchaseSupport.run(new GoodsReceiptAction(), "/goodsreceipt", new GoodsReceiptForm(), "Delete", "documentHeaderSK", receipt);
		assertEquals(PurchaseSupport.written, "0", SecuritySupport.value("select count(*) from ims_document_header where document_header_sk = " + receipt));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void theStockUpdationProcessShowsReceivedGoodsInTheStockInStoreReport() throws Exception {
		// the process brings in the receipts up to the end of the month before the one it runs in
		java.util.Calendar lastMonth = java.util.Calendar.getInstance();
		lastMonth.add(java.util.Calendar.MONTH, -1);
		String date = new java.text.SimpleDateFormat("dd/MM/yyyy").format(lastMonth.getTime());
		String receipt = PurchaseSupport.goodsReceipt("CH-STK", date);
		PurchaseSupport.approve("GoodsReceiptApprovalList", receipt);
		// one of them goes back to the supplier (a return line keeps no price: it goes back at the receipt's)
		com.htc.iia.stores.form.PurchaseReturnForm back = new com.htc.iia.stores.form.PurchaseReturnForm();
		back.setReturnDate(date);
		back.setDocumentNbrSK(SecuritySupport.value("select doc_header_sk_ref from ims_doc_dependency d join ims_doc_dependency_type t on t.doc_dependency_type_sk = d.doc_dependency_type_sk where t.doc_dependency_type = 'PO_GRN' and d.doc_header_sk = " + receipt));
		back.setSupplierSK(SecuritySupport.value("select business_partner_sk from ims_document_header where document_header_sk = " + receipt));
		back.setStoreCodeSK("1001");
		back.setFieldStation("");
		back.setRejectionNoteNbr("RN-STK");
		back.setpurchaseReturnXML("<ROOT><ROW><hdngrnsk>" + receipt + "</hdngrnsk><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><rejectedQuantity>0</rejectedQuantity>"
				+ "<qtyAlreadyReturned>0</qtyAlreadyReturned><returnQuantity>1</returnQuantity><maximumReturnedQuantity>10</maximumReturnedQuantity><documentDetailSk>0</documentDetailSk><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new PurchaseReturnAction(), "/purchasereturn", back, "Save");
		PurchaseSupport.approve("PurchaseReturnApprovalList", SecuritySupport.value("select max(document_header_sk) from ims_document_header where document_header_sk > " + receipt + " and business_partner_sk = " + back.getSupplierSK()));
		// the material's ledger (the finance GL assignment), which the process requires of each stocked material
		SecuritySupport.execute("insert into bap_gl_sl_assignment (gl_sl_assignment_sk, company_id, general_ledger_sk, product_sk) values (98101, 1, 1, 815)");
		Field cache = ContextWrapper.class.getDeclaredField("entityCache");
		cache.setAccessible(true);
		for (String name : new String[] { "XAConnectionFactory", "queue/processQueue" }) {
			((Map<String, Object>) cache.get(null)).put(name, new InitialContext().lookup("openejb:Resource/" + name));
		}
		java.util.HashMap<String, String> parameters = new java.util.HashMap<String, String>();
		parameters.put("processSK", SecuritySupport.value("select process_sk from bap_batch_process where process_code = 'STOCK_UPDATION'"));
		new ProcessExecutionAction().execute(Web.mapping("/processExecution"), null, Web.request(parameters, SecuritySupport.adminSession()), null);
		String balance = "select count(*) from ims_stock_balance where storage_sk = 1001 and product_uom_sk = " + PurchaseSupport.material();
		for (int i = 0; i < 40 && "0".equals(SecuritySupport.value(balance)); i++) {
			Thread.sleep(500);
		}
		// no store given lists every store; the 10 received at 19 are valued once (190), less the one returned at 19: 9, 171
		String report = VehicleSupport.report("com.htc.iia.stores.report.controller.stockinstore.StockInStoreRptController", "STORE_SK", "");
		assertTrue(SecuritySupport.value("select string_agg(status || ' ' || coalesce(error_text, ''), '; ') from bap_process_execution") + report, report.contains("Ink bottle") && report.contains("9.00") && report.contains("171.00"));
	}
}
