package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.AuditStoresForm;

/**
 * The audit stores screen opens with its defaults.
 */
public class AuditStoresActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/auditStores.jsp", PurchaseSupport.run(new AuditStoresAction(), "/auditstores", new AuditStoresForm(), "Open").getPath());
		assertNotNull(PurchaseSupport.attributes.get("date"));
	}
}
