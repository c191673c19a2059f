/*
 * Exercises FixedRateContractAction. Open must forward to its view and set a date attribute. Save
 * must store a contract built on a tender response from PurchaseSupport.tenderResponse, numbered
 * with an FRC prefix and echoed in what the action writes. The stored contract is then searched by
 * key, handed back unchanged apart from its remarks, and saved again. Its header and detail rows
 * then show that the line was updated in place, not added again.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.FixedRateContractForm;
import static org.junit.Assert.assertTrue;
import com.htc.iia.security.SecuritySupport;

/**
 * The fixed rate contract screen opens with its defaults, and a saved contract is answered (the
 * remote call hands it back).
 */
public class FixedRateContractActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/fixedRateContract.jsp", PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", new FixedRateContractForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aSavedContractIsAnswered() throws Exception {
		// Index 2 of the returned keys is used as the tender response and index 3 as the party.
		String[] keys = PurchaseSupport.tenderResponse("Ink rates");
		FixedRateContractForm form = new FixedRateContractForm();
		form.setTitle("Ink rates");
		form.setPartySK(keys[3]);
		form.setBusinessPartnerType("SUPPLIER");
		form.setTenderResponseNumberSK(keys[2]);
		form.setDocumentDate("15/12/2026");
		form.setFromDate("15/12/2026");
		form.setToDate("31/12/2027");
		form.setFieldStation("0");
		// One new line, with key 0 and mode create, for 100 at unit price 18; the final check sums
		// unit_price over all lines, so 18 there means this line alone survives the resave.
		form.setMaterialXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material()
				+ "</productUOMSK><quantity>100</quantity><unitPrice>18</unitPrice><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", form, "save");
		String number = SecuritySupport.value("select document_nbr from bap_sales_document_header where title = 'Ink rates' and document_nbr like 'FRC%'");
		// The null check comes first, so a missing number fails here before it is joined into the
		// queries and the containment test.
		assertTrue(PurchaseSupport.written, number != null && PurchaseSupport.written.contains(number));
		// found again on its page, it is saved as found: its field station, party type and its line, given by place, go back with its key,
		// none is added
		FixedRateContractForm shown = new FixedRateContractForm();
		// The search form gets only the header key, looked up by the number the first save
		// generated.
		shown.setDocumentHeaderNumberSK(SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where document_nbr = '" + number + "'"));
		PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", shown, "search");
		// found takes the form's page name and the searched form, and only its remarks are
		// changed, so the resave posts everything else as search produced it.
		PurchaseSupport.found("purchase/fixedRateContract", shown).setRemarks("As found");
		PurchaseSupport.run(new FixedRateContractAction(), "/purchase/fixedRateContract", shown, "save");
		// Expects "As found 1 18 SUPPLIER": the new remarks, one detail line, that line's unit
		// price, and the party type set at the first save.
		assertEquals(PurchaseSupport.written, "As found 1 18 SUPPLIER", SecuritySupport.value("select remarks || ' ' || (select count(*) || ' ' || sum(unit_price) from bap_sales_document_detail d where d.document_header_nbr_sk = h.document_header_nbr_sk) "
				+ "|| ' ' || party_type from bap_sales_document_header h where document_nbr = '" + number + "'"));
	}
}
