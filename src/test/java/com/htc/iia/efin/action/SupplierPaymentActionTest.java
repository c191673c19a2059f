package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.persistence.sql.QueryManager;

/**
 * Supplier payment: a supplier's open invoices are looked up for the current period, and for all
 * open periods.
 */
public class SupplierPaymentActionTest {

	@Test
	public void aSuppliersInvoicesAreLookedUp() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		Run find = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "Find", "SupplierSK", "66012", "companyID", "1"));
		assertEquals(find.attribute("message") + "", "search", find.forwardName());
		assertEquals("66012", find.attribute("SupplierSK"));
		assertEquals("'CO'", find.attribute("CurrentPeriod").toString());

		Run all = EfinSupport.run(new SupplierPaymentAction(), "/supplierPayment", null,
				EfinSupport.parameters("Cmd", "AllInvoices", "SupplierSK", "66012", "companyID", "1"));
		assertEquals("'CO','PC'", all.attribute("CurrentPeriod").toString());
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("SupplierSK", "66012");
		params.put("CompanyID", "1");
		params.put("CurrentPeriod", all.attribute("CurrentPeriod"));
		assertEquals(0, QueryManager.executeQuery("EfinSupplierInvoiceListSQL", params).size());
	}
}
