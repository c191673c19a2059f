package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresIndentForm;

/**
 * The stores indent: the screen opens with the indentor's defaults, and an indent on another store
 * is saved as a draft with its material, found again, and deleted.
 */
public class StoresIndentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/storesIndent.jsp", PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", new StoresIndentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anIndentIsSavedFoundAndDeleted() throws Exception {
		String material = PurchaseSupport.material();
		String indentFor = PurchaseSupport.classification("STORE_INDENT", "Stores indent");
		PurchaseSupport.numberSeries("storesIndent", "SI");
		SecuritySupport.execute("insert into ims_storage_location (storage_location_code_sk, description, active_flag, delete_flag) values (821, 'Main store', 'A', 'N'), (822, 'Lab store', 'A', 'N')");

		StoresIndentForm form = new StoresIndentForm();
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Open");
		form.setCommand(null);
		form.setDocumentDate(String.valueOf(PurchaseSupport.attributes.get("date")));
		form.setStoresSK("821");
		form.setToStoresSK("822");
		form.setIndentFor(indentFor);
		if (form.getDepartmentSK() == null || form.getDepartmentSK().isEmpty()) {
			form.setDepartmentSK("1");
		}
		form.setRemarks("Ink for the lab");
		form.setSourceXML("<ROWSET><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material
				+ "</productUomSK><quantity>4</quantity><expectedDeliveryDate>" + form.getDocumentDate()
				+ "</expectedDeliveryDate><mode>create</mode></ROW></ROWSET>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Save");
		String headerSK = SecuritySupport.value("select document_header_sk from ims_document_header where remarks = 'Ink for the lab'");
		assertNotNull(PurchaseSupport.written, headerSK);
		assertEquals("1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + headerSK));

		StoresIndentForm find = new StoresIndentForm();
		find.setDocumentHeaderSK(headerSK);
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", find, "Find");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("Ink for the lab"));

		// the screen posts the indent it shows
		form.setDocumentHeaderSK(headerSK);
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from ims_document_header where document_header_sk = " + headerSK));
		form.setSourceXML("<ROWSET><ROW><documentDetailSK>"
				+ SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + headerSK)
				+ "</documentDetailSK><documentHeaderSK>" + headerSK + "</documentHeaderSK><productUomSK>" + material
				+ "</productUomSK><quantity>4</quantity><mode>delete</mode></ROW></ROWSET>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Delete");
		assertEquals("0", SecuritySupport.value("select count(*) from ims_document_header where document_header_sk = " + headerSK));
	}
}
