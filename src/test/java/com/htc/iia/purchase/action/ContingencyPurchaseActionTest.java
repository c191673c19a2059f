package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.ContingencyPurchaseForm;

/**
 * The contingency purchase screen opens with its defaults.
 */
public class ContingencyPurchaseActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/contingencyPurchase.jsp", PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", new ContingencyPurchaseForm(), "open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
