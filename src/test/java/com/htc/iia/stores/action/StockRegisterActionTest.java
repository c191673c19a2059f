package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The stock register screen opens, and a store without stock typed on it is deleted.
 */
public class StockRegisterActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/stockRegister.jsp", PurchaseSupport.run(new StockRegisterAction(), "/stockRegister", null, null).getPath());
	}

	@Test
	public void aStoreWithoutStockTypedOnThePageIsDeleted() throws Exception {
		// the page posts the site and the store the action reads from the request, and opens again with its message
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/stores/stockRegister.jsp").toPath()), "UTF-8");
		assertTrue(page, page.contains("\"screenFields\", new String[] { \"locationSK\", \"locationCodeSK\" }") && page.contains("screenOpen = { \"Delete\" }"));
		SecuritySupport.execute("insert into ims_storage_location (storage_location_code_sk, active_flag, delete_flag, description) values (918173, 'Y', 'N', 'Empty store')");
		PurchaseSupport.run(new StockRegisterAction(), "/stockRegister", null, "Delete", "locationSK", "801", "locationCodeSK", "918173");
		assertEquals("Transaction completed successfully", PurchaseSupport.attributes.get("MessageValue"));
		assertEquals("N Y", SecuritySupport.value("select active_flag || ' ' || delete_flag from ims_storage_location where storage_location_code_sk = 918173"));
	}
}
