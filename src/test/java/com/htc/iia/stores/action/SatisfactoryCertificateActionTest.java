package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.SatisfactoryCertificateForm;

/**
 * The satisfactory certificate screen opens with its defaults.
 */
public class SatisfactoryCertificateActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/satisfactoryCertificate.jsp", PurchaseSupport.run(new SatisfactoryCertificateAction(), "/satisfactoryCertificate", new SatisfactoryCertificateForm(), null).getPath());
		assertNotNull(PurchaseSupport.attributes.get("message"));
	}
}
