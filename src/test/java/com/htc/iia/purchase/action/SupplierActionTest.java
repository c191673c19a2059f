/*
 * Runs SupplierAction through PurchaseSupport.run. Open must forward to the supplier page and set
 * the months request attribute. A supplier saved with key 0 is looked up by its code SUP1, found
 * by that key, and then deleted.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.SupplierForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The supplier master: the screen opens, a supplier is saved, found and deleted.
 */
public class SupplierActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/supplier.jsp",
				PurchaseSupport.run(new SupplierAction(), "/supplier", new SupplierForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.request.getAttribute("months"));
	}

	@Test
	public void aSupplierIsSavedFoundAndDeleted() throws Exception {
		SupplierForm form = new SupplierForm();
		// Key 0 with Save creates a supplier, which the lookup by code then finds.
		form.setBusinessPartnerSK("0");
		form.setSupplierID("SUP1");
		form.setSupplierName("First Supplier");
		form.setPrimaryAddress1("1 Main Road");
		form.setStatus("ACTIVE");
		form.setSupplierType("1");
		PurchaseSupport.run(new SupplierAction(), "/supplier", form, "Save");
		String sk = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'SUP1'");
		assertNotNull(sk);

		form = new SupplierForm();
		form.setBusinessPartnerSK(sk);
		PurchaseSupport.run(new SupplierAction(), "/supplier", form, "Find");
		assertTrue(PurchaseSupport.written.contains("First Supplier"));

		PurchaseSupport.run(new SupplierAction(), "/supplier", form, "Delete");
		// Delete passes when no SUP1 row remains whose deleted flag is Y, so either a removed row
		// or a flagged one counts; a null flag counts as not deleted.
		assertEquals("0", SecuritySupport.value("select count(*) from bap_business_partner where code = 'SUP1' and coalesce(deleted, 'N') <> 'Y'"));
	}
}
