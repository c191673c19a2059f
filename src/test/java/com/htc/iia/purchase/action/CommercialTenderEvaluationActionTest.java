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
 * tender response kept under the response's document type (the view's documentTypeSK, TDR_RES); an evaluation found again is
 * saved as found, with the response's foreign amount and its own exchange rate.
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

	@Test
	public void aFindThatFailsSaysSo() throws Exception {
		// no document type chosen on the page: the response's other costs can't be read, and the answer says so
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(PurchaseSupport.tenderResponse("Commercial failed find")[2]);
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", form, "Find", "screenName", "COMM_EVAL");
		assertTrue(PurchaseSupport.written, PurchaseSupport.written.contains("<message>Error occurred while fetching the record</message>"));
	}

	@Test
	public void anEvaluationFoundAgainIsSavedAsFound() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink commercial");
		// a response in a foreign currency, its amount 95 in that currency
		SecuritySupport.execute("update bap_sales_document_header set foreign_curr_amount = 95, exchange_rate = 2 where document_header_nbr_sk = " + keys[2]);
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(keys[2]);
		form.setDocumentDependencyTypeSK(SecuritySupport.value("select doc_dependency_type_sk from ims_doc_dependency_type where doc_dependency_type = 'CEVAL_TRES'"));
		form.setTotalAmount("190");
		form.setNetValue("190");
		form.setTotalForeignAmount("95");
		form.setExchangeAmount("2");
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", form, "Save", "screenName", "COMM_EVAL", "commercialTenderEvaluationXML",
				"<ROOT><ROW><documentDetailNumberSK>" + keys[4] + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		// found again on a page opened afresh from the menu, it is saved as found: its net value and foreign amount are the response's, its
		// exchange rate its own, it stays one evaluation
		TenderEvaluationForm shown = new TenderEvaluationForm();
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", shown, "Open");
		shown.setTenderResponseNumberSK(keys[2]);
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", shown, "Find", "screenName", "COMM_EVAL");
		PurchaseSupport.run(new CommercialTenderEvaluationAction(), "/commercialTenderEvaluation", PurchaseSupport.found("purchase/commercialTenderEvaluation", shown), "Save",
				"screenName", "COMM_EVAL", "commercialTenderEvaluationXML", "");
		assertEquals(PurchaseSupport.written, "95", shown.getTotalForeignAmount());
		assertEquals(PurchaseSupport.written, "1 2", PurchaseSupport.written.contains("Error") ? "" : SecuritySupport.value("select count(*) || ' ' || max(exchange_rate) from bap_sales_document_header where document_nbr like 'CEV%' and title = 'Ink commercial'"));
	}
}
