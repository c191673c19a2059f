package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.SupplierAdvanceForm;

/**
 * Supplier advance: a new advance opens dated today for the supplier chosen.
 */
public class SupplierAdvanceActionTest {

	@Test
	public void aNewAdvanceOpensForTheSupplier() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		SupplierAdvanceForm form = new SupplierAdvanceForm();
		form.setPartySK("5501");
		form.setPartyName("Advance Supplier");
		form.setAmount("900");
		Run init = EfinSupport.run(new SupplierAdvanceAction(), "/supplierAdvance", form, EfinSupport.parameters("Command", "Init"));
		assertEquals(init.attribute("message") + "", "success", init.forwardName());
		assertEquals("5501", form.getPartySK());
		assertEquals("Advance Supplier", form.getPartyName());
		assertNotNull(form.getTransactionDate());
	}
}
