/*
 * Exercises PurchaseHomeAction with the session's profile switched to module 4. Each test saves
 * the profile fields it changes and puts them back in a finally block, so the altered values do
 * not stay on the session's profile after the test. The dashboard tests also set person, role and
 * department to 1 and read the count maps the action leaves in the session.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.test.Host;

/**
 * The purchase home page opens for a user of the Purchase application (module 4), whose menu it may show; opened
 * from the applications page it shows the dashboard its action computes.
 */
public class PurchaseHomeActionTest {

	@Test
	public void theHomePageOpens() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		// Module 4 is set before the run, and the old value is restored even if the assertion
		// fails.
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
		// Person, role and department are all set to 1 to give the dashboard a fixed user; the
		// check expects the INDENT count as the string "0".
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

	@Test
	public void theApplicationsLinkOpensTheHomePageWithTheCountsItsDashboardShows() throws Exception {
		UserProfile profile = (UserProfile) PurchaseSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("4");
		String person = profile.getPrsSK(), role = profile.getPrimaryRoleSK(), department = profile.getDepartmentSK();
		profile.setPrsSK("1");
		profile.setPrimaryRoleSK("1");
		profile.setDepartmentSK("1");
		// Any RecordCount left by an earlier run is removed, so the map found below must come from
		// this run.
		PurchaseSupport.session().removeAttribute("RecordCount");
		try {
			// the command the applications page's link sends, the view the action forwards to, the names that view's dashboard reads
			Matcher link = Pattern.compile("/purchase/purchaseHome\\.do\\?Cmd=(\\w+)\"").matcher(read("src/main/webapp/jsp/login/applications.jsp"));
			assertTrue("the applications page opens purchase through its home action", link.find());
			String view = read("src/main/webapp" + PurchaseSupport.run(new PurchaseHomeAction(), "/purchase/purchaseHome", null, link.group(1)).getPath());
			// The view the action returns is read from the webapp source, and this regex takes the
			// single dashboardNames entry set just before dashboard.jspf is included; that name is
			// the session attribute the counts are read from.
			Matcher names = Pattern.compile("dashboardNames = \\{ \"(\\w+)\" \\};\\s*%>\\s*<%@ include file=\"/jsp/common/dashboard.jspf\"").matcher(view);
			assertTrue("the home page shows a dashboard", names.find());
			Map<?, ?> counts = (Map<?, ?>) PurchaseSupport.session().getAttribute(names.group(1));
			assertTrue(names.group(1) + " " + counts, counts != null && counts.containsKey("INDENT"));
		} finally {
			profile.setModuleSK(module);
			profile.setPrsSK(person);
			profile.setPrimaryRoleSK(role);
			profile.setDepartmentSK(department);
		}
	}

	/**
	 * Reads the file that Host.file gives for the path as UTF-8 text.
	 */
	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(Host.file(path).toPath()), "UTF-8");
	}
}
