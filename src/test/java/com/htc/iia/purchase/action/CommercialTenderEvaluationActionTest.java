package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderEvaluationForm;

/**
 * The commercial tender evaluation screen opens with its defaults.
 */
public class CommercialTenderEvaluationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/commercialTenderEvaluation.jsp", PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", new TenderEvaluationForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}
}
