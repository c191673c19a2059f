package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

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

	@Test
	public void theDashboardCountsTheDocumentsAwaitingTheUser() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("6");
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		profile.setPrsSK("1");
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		try {
			PurchaseSupport.run(new StoresHomeAction(), "/stores/storesHome", null, "dashBoard");
			Map<?, ?> counts = (Map<?, ?>) PurchaseSupport.session().getAttribute("RecordCount");
			assertTrue(String.valueOf(counts), counts != null && "0".equals(counts.get("GOODSRECEIPT")));
		} finally {
			profile.setModuleSK(module);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}
}
