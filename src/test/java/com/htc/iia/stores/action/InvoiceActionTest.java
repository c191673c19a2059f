package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.InvoiceForm;

/**
 * The invoice screen opens; a submitted invoice waits in the invoice approval list of its approver's role.
 */
public class InvoiceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/invoice.jsp", PurchaseSupport.run(new InvoiceAction(), "/invoice", new InvoiceForm(), "Open").getPath());
	}

	@Test
	public void aSubmittedInvoiceWaitsForItsApprover() throws Exception {
		PurchaseSupport.session();
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, company_id, goods_value, process_status, user_created) values (91695, 'INV/91695', now(), 1, 450, 'SU', 'ADMIN')");
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, status, is_current_activity, company_id) values (91695, 91695, "
				+ "(select document_type_sk from bap_document_type where document_type = 'INVOICE'), 91695, 'ACTIVE', 'Y', '1')");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("companyID", new StringBuffer("1"));
		params.put("CompanyID", new StringBuffer("1"));
		params.put("roleSK", new StringBuffer("91695"));
		params.put("orgSK", new StringBuffer(""));
		params.put("PersonSK", new StringBuffer(""));
		params.put("OrderBy", "1");
		ArrayList<?> rows = QueryManager.executeQuery("InvoiceApprovalListSQL", params);
		assertEquals(1, rows.size());
		assertEquals("INV/91695", ((ArrayList<?>) rows.get(0)).get(1));
	}
}
