package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.ContingencyPurchaseForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The contingency purchase screen opens with its defaults, and a contingency purchase is saved.
 */
public class ContingencyPurchaseActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/contingencyPurchase.jsp", PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", new ContingencyPurchaseForm(), "open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}

	@Test
	public void aContingencyPurchaseIsSaved() throws Exception {
		ContingencyPurchaseForm form = new ContingencyPurchaseForm();
		form.setDocumentType("CONTINGENCY_PUR");
		form.setDocumentTypeSK(SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'CP'"));
		form.setPartySK(PurchaseSupport.supplier("CPS"));
		form.setDate("15/12/2026");
		form.setStoreCodeSK("1001");
		form.setTitle("Urgent ink");
		form.setNetValue("40");
		form.setTotal("40");
		form.setContingencyPurchaseFor(PurchaseSupport.seeded("STORES"));
		form.setMaterialDetailsXML("<ROOT><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><quantity>2</quantity><unitPrice>20</unitPrice><netPrice>40</netPrice><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new ContingencyPurchaseAction(), "/purchase/contingencyPurchase", form, "save");
		assertNotNull(PurchaseSupport.written, SecuritySupport.value("select document_header_nbr_sk from bap_sales_document_header where title = 'Urgent ink' and document_nbr like 'CP%'"));
	}
}
