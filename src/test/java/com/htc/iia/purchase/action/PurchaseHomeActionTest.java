package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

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

	@Test
	public void theDashboardCountsTheDocumentsAwaitingTheUser() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("4");
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		profile.setPrsSK("1");
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		try {
			PurchaseSupport.run(new PurchaseHomeAction(), "/purchase/purchaseHome", null, "dashBoard");
			Map<?, ?> counts = (Map<?, ?>) PurchaseSupport.session().getAttribute("RecordCount");
			assertTrue(String.valueOf(counts), counts != null && "0".equals(counts.get("INDENT")));
		} finally {
			profile.setModuleSK(module);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}
}
