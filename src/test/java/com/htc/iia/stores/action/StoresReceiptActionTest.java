package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresReturnForm;

/**
 * The stores receipt screen opens, and a receipt of a stores return, with the lines its view takes
 * from the return's Find answer, is found again and saved as found with its receiver, and is approved and takes the returned
 * quantity off the return.
 */
public class StoresReceiptActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/storesReceipt.jsp", PurchaseSupport.run(new StoresReceiptAction(), "/storesReceipt", new StoresReturnForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aReceiptOfAReturnIsApproved() throws Exception {
		String material = PurchaseSupport.material();
		StoresReturnForm storesReturn = new StoresReturnForm();
		storesReturn.setDocumentDate("15/12/2026");
		storesReturn.setStoresSK("1001");
		storesReturn.setDepartmentSK("501");
		storesReturn.setReceivedBySK("2");
		storesReturn.setRemarks("Returned pens");
		storesReturn.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material + "</productUomSK><quantity>2</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", storesReturn, "Submit");
		String returnSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Returned pens'");
		String returnLine = SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + returnSK);

		// the line the receipt view builds from the return's Find answer (no rejected quantity there: none)
		StoresReturnForm find = new StoresReturnForm();
		find.setDocumentHeaderSK(returnSK);
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", find, "Find");
		String rejected = PurchaseSupport.written.matches("(?s).*<rejectedQuantity>[^<]+</rejectedQuantity>.*")
				? PurchaseSupport.written.replaceAll("(?s).*<rejectedQuantity>([^<]*)</rejectedQuantity>.*", "$1") : "0";
		StoresReturnForm receipt = new StoresReturnForm();
		receipt.setDocumentDate("15/12/2026");
		receipt.setStoresSK("1001");
		receipt.setDepartmentSK("501");
		receipt.setReceivedBySK("2");
		receipt.setDocumentHeaderReferSK(returnSK);
		receipt.setRemarks("Pens received back");
		// one pen back, one more rejected
		receipt.setSourceXML("<ROOT><ROW><documentDetailReferSK>" + returnLine + "</documentDetailReferSK><productUomSK>" + material + "</productUomSK><quantity>1</quantity><rejectedQuantity>"
				+ (Integer.parseInt(rejected) + 1) + "</rejectedQuantity><remarks></remarks><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresReceiptAction(), "/storesReceipt", receipt, "Save");
		String receiptSK = SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'Pens received back'");
		// found again on its page, it is saved as found: its receiver, its return and its line with its key and rejected quantity go
		// back, none is added
		StoresReturnForm shown = new StoresReturnForm();
		shown.setDocumentHeaderSK(receiptSK);
		PurchaseSupport.run(new StoresReceiptAction(), "/storesReceipt", shown, "Find");
		PurchaseSupport.found("stores/storesReceipt", shown);
		shown.setRemarks("As found");
		PurchaseSupport.run(new StoresReceiptAction(), "/storesReceipt", shown, "Save");
		assertEquals(PurchaseSupport.written, "As found 2 1", SecuritySupport.value("select remarks || ' ' || business_partner_sk || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) from ims_document_header h where document_header_sk = " + receiptSK));
		PurchaseSupport.approve("StoresReceiptApprovalList", receiptSK);
		assertEquals(PurchaseSupport.written, "1 1 Closed", SecuritySupport.value("select actual_qty::int || ' ' || reserved_qty::int || ' ' || h.process_status from ims_document_detail d join ims_document_header h on h.document_header_sk = d.document_header_sk where document_detail_sk = " + returnLine));
	}
}
