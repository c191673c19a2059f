package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderResponseForm;

/**
 * The tender response screen opens with its defaults.
 */
public class TenderResponseActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderResponse.jsp", PurchaseSupport.run(new TenderResponseAction(), "/purchase/tenderResponse", new TenderResponseForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
