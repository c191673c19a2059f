package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.security.login.UserProfile;

/**
 * The claims and bills home page opens for a user of the Claims application (module 7) with its dashboard counts.
 */
public class ClaimsAndBillsHomeActionTest {

	@Test
	public void theHomePageOpensWithItsDashboard() throws Exception {
		UserProfile profile = (UserProfile) ClaimsSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("7");
		try {
			assertEquals("/claimsandbills/home.jsp", ClaimsSupport.run(new ClaimsAndBillsHomeAction(), "/claimsandbills/claimsAndBillsHome", null, "dashBoard").getPath());
			assertNotNull(ClaimsSupport.session().getAttribute("ClaimsRecordCount"));
		} finally {
			profile.setModuleSK(module);
		}
	}
}
