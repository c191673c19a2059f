package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresReturnForm;

/**
 * A stores return saved with the goods issue it returns and submitted from its page keeps that goods issue, which its answer
 * carries empty, and its lines once.
 */
public class StoresReturnActionTest {

	@Test
	public void aReturnSubmittedFromItsPageKeepsItsGoodsIssue() throws Exception {
		StoresReturnForm form = new StoresReturnForm();
		form.setDocumentDate("15/12/2026");
		form.setStoresSK("1001");
		form.setDepartmentSK("501");
		form.setPersonSK("2");
		form.setReceivedBySK("2");
		form.setDocumentHeaderReferSK("98765");
		form.setRemarks("Pens back from the lab");
		form.setSourceXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material() + "</productUomSK><quantity>1</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", form, "Save");
		PurchaseSupport.run(new StoresReturnAction(), "/storesReturn", PurchaseSupport.found("stores/storesReturn", form), "Submit");
		assertEquals(PurchaseSupport.written, "Submitted 98765 1", SecuritySupport.value("select process_status || ' ' || ref_doc_sk || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) "
				+ "from ims_document_header h where remarks = 'Pens back from the lab'"));
	}
}
