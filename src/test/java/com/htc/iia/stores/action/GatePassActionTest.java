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
		assertEquals("/jsp/stores/gatePass.jsp", PurchaseSupport.run(new GatePassAction(), "/gatePass", new GatePassForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aGatePassSavedAndSubmittedWithoutLinesKeepsThem() throws Exception {
		com.htc.iia.efin.EfinSupport.approvals("GATEPASS");
		GatePassForm pass = new GatePassForm();
		pass.setGatePassDate("16/12/2026");
		pass.setGatePassAgainst(PurchaseSupport.seeded("GOODS_ISSUE"));
		pass.setFromStoreSK("1001");
		pass.setToStoreSK("1002");
		pass.setReturnable("N");
		pass.setGatePassIssuedByPersonSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		pass.setReasonForTakingOut("Saved then submitted");
		pass.setMaterialsXML("<ROOT><ROW><documentDetailNumberSK>0</documentDetailNumberSK><productUOMSK>" + PurchaseSupport.material() + "</productUOMSK><quantity>3</quantity><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Save");
		pass.setDocumentHeaderSK(PurchaseSupport.answered("documentHeaderSK"));
		pass.setDocumentTypeSK(PurchaseSupport.answered("documentTypeSK"));
		pass.setGatePassNumber(PurchaseSupport.answered("documentNumber"));
		pass.setUserCreated(PurchaseSupport.answered("userCreated"));
		pass.setDateCreated(PurchaseSupport.answered("dateCreated"));
		pass.setMaterialsXML("<ROOT></ROOT>");
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Submit");
		assertEquals(PurchaseSupport.written, "Submitted 1", SecuritySupport.value("select h.process_status || ' ' || count(d.document_detail_sk) from ims_document_header h join ims_document_detail d on d.document_header_sk = h.document_header_sk where h.document_header_sk = "
				+ pass.getDocumentHeaderSK() + " group by h.process_status"));
		// its page cancels it, again posting no line
		PurchaseSupport.run(new GatePassAction(), "/gatePass", pass, "Cancel");
		assertEquals(PurchaseSupport.written, "Cancelled", SecuritySupport.value("select process_status from ims_document_header where document_header_sk = " + pass.getDocumentHeaderSK()));
	}
}
