package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The commercial tender evaluation screen opens with its defaults, and its Find totals the other costs of a
 * tender response kept under the response's document type (the view's documentTypeSK, TDR_RES).
 */
public class CommercialTenderEvaluationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/commercialTenderEvaluation.jsp", PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", new TenderEvaluationForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}

	@Test
	public void findTotalsTheResponsesOtherCosts() throws Exception {
		String response = PurchaseSupport.tenderResponse("Commercial evaluation")[2];
		SecuritySupport.execute("insert into bap_price_type (price_type_sk, price_type_desc, add_sub_flag, is_default, active_flag) values (831, 'Freight', 'A', 'N', 'A') on conflict do nothing");
		SecuritySupport.execute("insert into bap_document_price (document_price_sk, amount, document_header_nbr_sk, document_type_sk, price_type_sk, usage_type) values (832, 15, "
				+ response + ", (select document_type_sk from bap_document_type where document_type = 'TDR_RES'), 831, 'OTHER_COST')");
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(response);
		form.setDocumentTypeSK("4");
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", form, "Find", "screenName", "COMM_EVAL");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.matches("(?s).*<otherCostNetvalue> *15.00</otherCostNetvalue>.*"));
	}
}
