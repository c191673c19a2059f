package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderEvaluationForm;

/**
 * The technical tender evaluation screen opens with its defaults.
 */
public class TechnicalTenderEvaluationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/technicalTenderEvaluation.jsp", PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", new TenderEvaluationForm(), "open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}
}
