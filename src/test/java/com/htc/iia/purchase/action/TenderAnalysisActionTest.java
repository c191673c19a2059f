package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderAnalysisForm;

/**
 * The tender analysis screen opens with its defaults.
 */
public class TenderAnalysisActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/tenderAnalysis_find.jsp", PurchaseSupport.run(new TenderAnalysisAction(), "/tenderAnalysis", new TenderAnalysisForm(), "Find").getPath());
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}
}
