package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.FixedRateContractForm;

/**
 * The fixed rate contract screen opens with its defaults.
 */
public class FixedRateContractActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/fixedRateContract.jsp", PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", new FixedRateContractForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
