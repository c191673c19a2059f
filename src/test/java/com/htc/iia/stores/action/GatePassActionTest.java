package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.GatePassForm;

/**
 * The gate pass screen opens with its defaults.
 */
public class GatePassActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/gatePass.jsp", PurchaseSupport.run(new GatePassAction(), "/gatePass", new GatePassForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
