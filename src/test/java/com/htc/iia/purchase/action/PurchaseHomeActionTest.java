package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;

/**
 * The purchase home page opens for a user of the Purchase application (module 4), whose menu it may show.
 */
public class PurchaseHomeActionTest {

	@Test
	public void theHomePageOpens() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("4");
		try {
			assertEquals("/purchase/home.jsp", PurchaseSupport.run(new PurchaseHomeAction(), "/purchase/purchaseHome", null, null).getPath());
		} finally {
			profile.setModuleSK(module);
		}
	}
}
