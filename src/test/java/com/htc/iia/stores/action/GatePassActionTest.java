/*
 * Drives GatePassAction through PurchaseSupport.run with Open, Save, Submit and Cancel, then
 * checks process status and detail rows with SQL. In the save-then-submit test, the keys and audit
 * fields from the save's answer are copied into the form and an empty materials XML is posted. The
 * stored line must therefore survive a submit and a cancel that send no lines. The last test
 * inserts a goods issue header and line directly. It then requires that approving a gate pass
 * drawn against that line adds exactly 0.1 to the line's received quantity.
 */
package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.form.GatePassForm;

/**
 * The gate pass screen opens with its defaults; a gate pass saved with its lines and then submitted
 * from its page, which posts no line again, is submitted with its lines, and is cancelled from it the same way.
 */
public class GatePassActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// Open forwards to the gate pass page and must leave a date attribute for its defaults.
		assertEquals("/jsp/stores/gatePass.jsp", PurchaseSupport.run(new GatePassAction(), "/gatePass", new GatePassForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aGatePassSavedAndSubmittedWithoutLinesKeepsThem() throws Exception {
		// Sets up approvals for the GATEPASS type before the pass is submitted.
		com.htc.iia.efin.EfinSupport.approvals("GATEPASS");
		GatePassForm pass = new GatePassForm();
		pass.setGatePassDate("16/12/2026");
		// The gatePassAgainst value is the key PurchaseSupport.seeded returns for GOODS_ISSUE.
		pass.setGatePassAgainst(PurchaseSupport.seeded("GOODS_ISSUE"));
		pass.setFromStoreSK("1001");
		pass.setToStoreSK("1002");
		pass.setReturnable("N");
		// The issuer is the lowest-keyed active person holding role 1.
		pass.setGatePassIssuedByPersonSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		pass.setReasonForTakingOut("Saved then submitted");
		// One line of quantity 3 with key 0 and mode create. The later checks require exactly this
		// one line to remain.
		pass.setMaterialsXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>3</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Save");
		// These five values come from the save's answer, as the page takes them. They let Submit
		// act on the saved header instead of starting a new one.
		pass.setDocumentHeaderSK(PurchaseSupport.answered("documentHeaderSK"));
		pass.setDocumentTypeSK(PurchaseSupport.answered("documentTypeSK"));
		pass.setGatePassNumber(PurchaseSupport.answered("documentNumber"));
		pass.setUserCreated(PurchaseSupport.answered("userCreated"));
		pass.setDateCreated(PurchaseSupport.answered("dateCreated"));
		// Posting an empty ROOT mirrors the page, which sends no line again after a save.
		pass.setMaterialsXML("<ROOT></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Submit");
		// The query groups on status and counts the header's detail rows. It must return Submitted
		// with a count of 1, the line from the save.
		assertEquals(PurchaseSupport.written, "Submitted 1", SecuritySupport.value("select h.process_status || ' ' || count(d.document_detail_sk) from ims_document_header h join ims_document_detail d on d.document_header_sk = h.document_header_sk where h.document_header_sk = "
				+ pass.getDocumentHeaderSK() + " group by h.process_status"));
		// its page cancels it, again posting no line
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Cancel");
		assertEquals(PurchaseSupport.written, "Cancelled", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + pass.getDocumentHeaderSK()));
	}

	/** A gate pass of a tenth of a goods issue line, approved, adds exactly a tenth to the line's received quantity. */
	@Test
	public void anApprovedGatePassAddsItsQuantityToTheIssueExactly() throws Exception {
		com.htc.iia.efin.EfinSupport.approvals("GATEPASS");
		// Goods issue header 98771, of type GISS, and its detail 98772, with quantity 1, are
		// inserted directly. The fixed detail key lets the final query read that exact line.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, document_type_sk, company_id, user_created) values (98771, 'GI/98771', '2026-12-14', "
				+ "(select document_type_sk from ims_document_type where document_type = 'GISS'), 1, 'ADMIN')");
		SecuritySupport.execute("insert into ims_document_detail (document_detail_sk, document_header_sk, product_uom_sk, quantity, company_id, user_created) values (98772, 98771, " + PurchaseSupport.material() + ", 1, 1, 'ADMIN')");
		GatePassForm pass = new GatePassForm();
		pass.setGatePassDate("16/12/2026");
		pass.setGatePassAgainst(PurchaseSupport.seeded("GOODS_ISSUE"));
		// The pass is tied to the inserted goods issue by its header key.
		pass.setGoodsIssueNumberSK("98771");
		pass.setFromStoreSK("1001");
		pass.setToStoreSK("1002");
		pass.setReturnable("N");
		pass.setGatePassIssuedByPersonSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		pass.setReasonForTakingOut("A tenth of the issue");
		// A quantity of 0.1 is a tenth of the issue line's 1.
		pass.setMaterialsXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>0.1</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Save");
		// The saved header is found by its remarks, which the action is expected to fill from
		// reasonForTakingOut. Approval through GatePassApprovalList is the step that updates the
		// issue line.
		PurchaseSupport.approve("GatePassApprovalList", SecuritySupport.value("select max(document_header_sk) from ims_document_header where remarks = 'A tenth of the issue'"));
		// received_qty must read back as exactly 0.1, not a rounded value or a longer binary
		// approximation.
		assertEquals(PurchaseSupport.written, "0.1", SecuritySupport.value("select received_qty from ims_document_detail where document_detail_sk = 98772"));
	}
}
