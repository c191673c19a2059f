package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderResponseAmendmentForm;

/**
 * The tender response amendment screen opens with its defaults.
 */
public class TenderResponseAmendmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderResponseAmendment.jsp", PurchaseSupport.run(new TenderResponseAmendmentAction(), "/TenderResponseAmendmentAction", new TenderResponseAmendmentForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
