/*
 * Checks the stores indent action through PurchaseSupport.run. Its lifecycle test opens a form to
 * take its defaults and saves it with one line between two inserted stores. It then finds the
 * indent, saves it again as its page shows it, and deletes it with its line in delete mode,
 * checking the database after each step. The approval test inserts a submitted header and a
 * current workflow step directly, then runs the approval list query for the step's role.
 */
package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.StoresIndentForm;

/**
 * The stores indent: the screen opens with the indentor's defaults, and an indent on another store
 * is saved as a draft with its material, found again and saved as found with its site, and deleted; a submitted indent waits, with its number, in
 * the approval list of its approver's role.
 */
public class StoresIndentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// The Open command must forward to the indent page.
		assertEquals("/jsp/stores/storesIndent.jsp", PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", new StoresIndentForm(), "Open").getPath());
		// The open must leave a date attribute; the lifecycle test takes it as the document date.
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void anIndentIsSavedFoundAndDeleted() throws Exception {
		String material = PurchaseSupport.material();
		String indentFor = PurchaseSupport.classification("STORE_INDENT", "Stores indent");
		// A number series with prefix SI is set up for storesIndent before any indent is saved.
		PurchaseSupport.numberSeries("storesIndent", "SI");
		// Stores 821 and 822 are inserted so that the indent can go from one store to another.
		SecuritySupport.execute("insert into ims_storage_location (storage_location_code_sk, description, active_flag, delete_flag) values (821, 'Main store', 'A', 'N'), (822, 'Lab store', 'A', 'N')");

		StoresIndentForm form = new StoresIndentForm();
		// The same form is opened first, so it carries the indentor's defaults into the save.
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Open");
		// The command left by the open is cleared before the form is reused.
		form.setCommand(null);
		form.setDocumentDate(String.valueOf(PurchaseSupport.attributes.get("date")));
		form.setStoresSK("821");
		form.setToStoresSK("822");
		form.setSiteSK("9001");
		form.setIndentFor(indentFor);
		// Department 1 is set only when the open left no department.
		if (form.getDepartmentSK() == null || form.getDepartmentSK().isEmpty()) {
			form.setDepartmentSK("1");
		}
		form.setRemarks("Ink for the lab");
		// One new line (key 0, mode create) asks for 4 of the material, due on the document date.
		form.setSourceXML("<ROWSET><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + material
				+ "</productUomSK><quantity>4</quantity><expectedDeliveryDate>" + form.getDocumentDate()
				+ "</expectedDeliveryDate><mode>create</mode></ROW></ROWSET>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Save");
		// The header is looked up by its remarks, so these must match only this indent.
		String headerSK = SecuritySupport.value("select document_header_sk from ims_document_header where remarks = 'Ink for the lab'");
		assertNotNull(PurchaseSupport.written, headerSK);
		assertEquals("1", SecuritySupport.value("select count(*) from ims_document_detail where document_header_sk = " + headerSK));

		StoresIndentForm find = new StoresIndentForm();
		find.setDocumentHeaderSK(headerSK);
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", find, "Find");
		// The output written must contain the remarks, and the answered indentFor must be the
		// classification that was saved.
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("Ink for the lab") && PurchaseSupport.answered("indentFor").equals(indentFor));
		// found again on its page (which opens with the indentor's site, 801), it is saved as found: its site and its line go back
		// with its key, none is added
		StoresIndentForm opened = new StoresIndentForm();
		opened.setSiteSK("801");
		// found returns the form as the page fills it for the indent; the page opens with site
		// 801.
		StoresIndentForm shown = PurchaseSupport.found("stores/storesIndent", opened);
		shown.setRemarks("Ink, as found");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", shown, "Save");
		// "Ink, as found 9001 1" shows that the remarks changed, the site stayed 9001 rather than
		// the page's 801, and there is still exactly one line.
		assertEquals(PurchaseSupport.written, "Ink, as found 9001 1", SecuritySupport.value("select remarks || ' ' || location_sk || ' ' || (select count(*) from ims_document_detail d where d.document_header_sk = h.document_header_sk) from ims_document_header h where document_header_sk = " + headerSK));

		// the screen posts the indent it shows
		form.setDocumentHeaderSK(headerSK);
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from ims_document_header where document_header_sk = " + headerSK));
		// To delete, the screen sends back the existing line's key and header key with mode
		// delete.
		form.setSourceXML("<ROWSET><ROW><documentDetailSK>"
				+ SecuritySupport.value("select document_detail_sk from ims_document_detail where document_header_sk = " + headerSK)
				+ "</documentDetailSK><documentHeaderSK>" + headerSK + "</documentHeaderSK><productUomSK>" + material
				+ "</productUomSK><quantity>4</quantity><mode>delete</mode></ROW></ROWSET>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Delete");
		// After the Delete, no header with the indent's key is left.
		assertEquals("0", SecuritySupport.value("select count(*) from ims_document_header where document_header_sk = " + headerSK));
	}

	@Test
	public void aSubmittedIndentWaitsForItsApprover() throws Exception {
		PurchaseSupport.session();
		// A header with key 91698 and type IND is inserted with status Submitted, so no save is
		// needed.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, company_id, remarks, process_status, user_created) values (91698, 'SI/91698', now(), "
				+ "(select document_type_sk from ims_document_type where document_type = 'IND'), 1, 'Pens', 'Submitted', 'ADMIN')");
		// Its workflow step is the current activity, at sequence 1, for role 91698 under type
		// STORESINDENT.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, sequence, status, is_current_activity, company_id) values (91698, 91698, "
				+ "(select document_type_sk from bap_document_type where document_type = 'STORESINDENT'), 91698, 1, 'ACTIVE', 'Y', '1')");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", new StringBuffer("1"));
		params.put("CompanyID", new StringBuffer("1"));
		// The list is selected by role only: person and org are empty.
		params.put("roleSK", new StringBuffer("91698"));
		params.put("orgSK", new StringBuffer(""));
		params.put("PersonSK", new StringBuffer(""));
		params.put("OrderBy", "1");
		params.put("Filter", new StringBuffer(""));
		ArrayList<?> rows = QueryManager.executeQuery("StoresIndentApprovalListSQL", params);
		// Exactly one row is expected, with the number in column 1 and the remarks in column 5.
		assertEquals(1, rows.size());
		assertEquals("SI/91698", ((ArrayList<?>) rows.get(0)).get(1));
		assertEquals("Pens", ((ArrayList<?>) rows.get(0)).get(5));
	}
}
