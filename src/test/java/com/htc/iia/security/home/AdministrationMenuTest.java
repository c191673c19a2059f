/*
 * Reads the Administration home page's JSP source as text, pulls parameters out of its links with
 * regular expressions, and calls the linked actions with them. Each menu link's cmd value must
 * make its action forward to Success. For the Codes link, the company scriptlet in the query
 * string is replaced by the session user's company, and ListAction must count as many rows as
 * fin_depreciation_books holds for that company.
 */
package com.htc.iia.security.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.junit.Test;

import com.htc.grt.vr.admin.menucategory.action.MenuCategorySetupAction;
import com.htc.grt.vr.admin.menusetup.action.MenuSetupAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * The Menu Setup and Menu Category Setup links of the Administration home page open their screens:
 * each link carries the command its action needs; the Codes link, the company its list reads.
 */
public class AdministrationMenuTest {

	/**
	 * The JSP is read from the source tree, not rendered, so scriptlets stay as text in the links.
	 */
	private static String home() throws Exception {
		return new String(Files.readAllBytes(Host.file("src/main/webapp/administration/home.jsp").toPath()), "UTF-8");
	}

	private void opens(String path, Action action) throws Exception {
		// The pattern matches the scriptlet text literally, with its parentheses escaped, and
		// captures the letters after cmd=.
		Matcher link = Pattern.compile("href=\"<%= request.getContextPath\\(\\) %>" + path + "\\.do\\?cmd=([A-Za-z]+)\"").matcher(home());
		assertTrue(path, link.find());
		assertEquals("Success", action.execute(Web.mapping(path), null,
				ComponentsSupport.request(ComponentsSupport.parameters("cmd", link.group(1)), SecuritySupport.adminSession()), null).getName());
	}

	@Test
	public void theMenuSetupLinksOpenTheirScreens() throws Exception {
		opens("/menuSetup", new MenuSetupAction());
		opens("/menuCategorySetup", new MenuCategorySetupAction());
	}

	@Test
	public void theCodesLinkListsTheCodesOfTheUsersCompany() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		String company = ((UserProfile) session.getAttribute("userProfile")).getCompanyID();
		Matcher link = Pattern.compile("/List\\.do\\?([^\"]*)\">Codes<").matcher(home());
		assertTrue(link.find());
		// After the scriptlet is swapped for the company ID, splitting on &amp; or = turns
		// a=1&amp;b=2 into a, 1, b, 2, the name and value pairs the parameters helper takes.
		String[] parameters = link.group(1).replace("<%= headerProfile.getCompanyID() %>", company).split("&amp;|=");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters(parameters), session);
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		// Count is turned into a string so that it compares with the query's text result.
		assertEquals(SecuritySupport.value("select count(*) from fin_depreciation_books where company_id = " + company), String.valueOf(request.getAttribute("Count")));
	}
}
