package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderRequestForm;

/**
 * The tender request screen opens with its defaults.
 */
public class TenderRequestActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderRequest.jsp", PurchaseSupport.run(new TenderRequestAction(), "/tenderRequest", new TenderRequestForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
