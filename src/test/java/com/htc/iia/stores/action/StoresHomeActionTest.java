package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;

/**
 * The stores home page opens for a user of the Stores application (module 6), whose menu it may show.
 */
public class StoresHomeActionTest {

	@Test
	public void theHomePageOpens() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("6");
		try {
			assertEquals("/stores/home.jsp", PurchaseSupport.run(new StoresHomeAction(), "/stores/storesHome", null, null).getPath());
		} finally {
			profile.setModuleSK(module);
		}
	}
}
