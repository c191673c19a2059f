/*
 * Runs TechnicalTenderEvaluationAction with screenName TECH_EVAL on a tender response made by
 * PurchaseSupport.tenderResponse, where keys[2] is the response header and keys[4] its line. One
 * test saves an evaluation with one rated line, then searches by response and saves the form from
 * PurchaseSupport.found with empty line XML, expecting still a single TEV header. Another first
 * checks that the page posts selected as true, approves the response, and submits with selected
 * set, expecting process_status Submitted.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.TenderEvaluationForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The technical tender evaluation screen opens with its defaults, and an evaluation of a tender
 * response is saved, and found again, saved as found.
 */
public class TechnicalTenderEvaluationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/technicalTenderEvaluation.jsp", PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", new TenderEvaluationForm(), "open").getPath());
		// Opening the screen puts PURCHASE_ADMIN into the attributes.
		assertNotNull(PurchaseSupport.attributes.get("PURCHASE_ADMIN"));
	}

	@Test
	public void anEvaluationOfAResponseIsSaved() throws Exception {
		String[] keys = PurchaseSupport.tenderResponse("Ink evaluation");
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(keys[2]);
		// The TEVAL_TRES dependency type links the evaluation to the response.
		form.setDocumentDependencyTypeSK(SecuritySupport.value("select doc_dependency_type_sk from ims_doc_dependency_type where doc_dependency_type = 'TEVAL_TRES'"));
		form.setTotalAmount("190");
		form.setNetValue("190");
		// The line repeats the response line key with rating 8 and status Accepted, and 10 at 19
		// gives the 190 totals set above.
		PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", form, "save", "screenName", "TECH_EVAL", "technicalTenderEvaluationXML",
				"<ROOT><ROW><documentDetailNumberSK>" + keys[4] + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><technicalRating>8</technicalRating><technicalStatus>Accepted</technicalStatus><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		// The evaluation header gets a TEV number and is found under the response's title,
		// although no title was set on the form.
		assertNotNull(PurchaseSupport.written, SecuritySupport.value("select max(document_header_nbr_sk) from bap_sales_document_header where document_nbr like 'TEV%' and title = 'Ink evaluation'"));
		// found again on a page opened afresh, it is saved as found: its net value is the response's, it stays one evaluation
		TenderEvaluationForm shown = new TenderEvaluationForm();
		shown.setTenderResponseNumberSK(keys[2]);
		PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", shown, "search", "screenName", "TECH_EVAL");
		// This save posts an empty technicalTenderEvaluationXML, so it sends no lines of its own.
		PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", PurchaseSupport.found("purchase/technicalTenderEvaluation", shown), "save",
				"screenName", "TECH_EVAL", "technicalTenderEvaluationXML", "");
		// If the answer reports an Error the actual value is empty, so the test fails with the
		// answer as message instead of counting rows; a second TEV header would make the count 2.
		assertEquals(PurchaseSupport.written, "1", PurchaseSupport.written.contains("Error") ? "" : SecuritySupport.value("select count(*) from bap_sales_document_header where document_nbr like 'TEV%' and title = 'Ink evaluation'"));
	}

	/** Submitted with the choice the page offers for selected, the evaluation is submitted and its response marked. */
	@Test
	public void anEvaluationSubmittedWithThePagesChoiceIsSubmitted() throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/technicalTenderEvaluation.jsp").toPath()), "UTF-8");
		// The page posts selected as true, which setSelected(Boolean.TRUE) below matches.
		assertTrue(view.contains("singletonMap(\"selected\", new String[][] { { \"true\""));
		String[] keys = PurchaseSupport.tenderResponse("Ink submit");
		// The response is approved through TenderResponseApprovalList before the evaluation is
		// submitted.
		PurchaseSupport.approvePurchase("TenderResponseApprovalList", keys[2]);
		TenderEvaluationForm form = new TenderEvaluationForm();
		form.setTenderResponseNumberSK(keys[2]);
		form.setDocumentDependencyTypeSK(SecuritySupport.value("select doc_dependency_type_sk from ims_doc_dependency_type where doc_dependency_type = 'TEVAL_TRES'"));
		form.setTotalAmount("190");
		form.setNetValue("190");
		form.setSelected(Boolean.TRUE);
		PurchaseSupport.run(new TechnicalTenderEvaluationAction(), "/technicalTenderEvaluation", form, "submit", "screenName", "TECH_EVAL", "technicalTenderEvaluationXML",
				"<ROOT><ROW><documentDetailNumberSK>" + keys[4] + "</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>10</quantity><technicalRating>8</technicalRating><technicalStatus>Accepted</technicalStatus><unitPrice>19</unitPrice><netPrice>190</netPrice><mode>create</mode></ROW></ROOT>");
		// The header is found by its TEV number and the response's title "Ink submit".
		assertEquals(PurchaseSupport.written, "Submitted", SecuritySupport.value("select process_status from bap_sales_document_header where document_nbr like 'TEV%' and title = 'Ink submit'"));
	}
}
