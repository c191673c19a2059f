package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;

/**
 * The stock register screen opens.
 */
public class StockRegisterActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/stockRegister.jsp", PurchaseSupport.run(new StockRegisterAction(), "/stockRegister", null, null).getPath());
	}
}
