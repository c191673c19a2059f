package com.htc.iia.security.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.struts.action.Action;
import org.junit.Test;

import com.htc.grt.vr.admin.menucategory.action.MenuCategorySetupAction;
import com.htc.grt.vr.admin.menusetup.action.MenuSetupAction;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * The Menu Setup and Menu Category Setup links of the Administration home page open their screens:
 * each link carries the command its action needs.
 */
public class AdministrationMenuTest {

	private void opens(String path, Action action) throws Exception {
		String home = new String(Files.readAllBytes(Host.file("src/main/webapp/administration/home.jsp").toPath()), "UTF-8");
		Matcher link = Pattern.compile("href=\"<%= request.getContextPath\\(\\) %>" + path + "\\.do\\?cmd=([A-Za-z]+)\"").matcher(home);
		assertTrue(path, link.find());
		assertEquals("Success", action.execute(Web.mapping(path), null,
				ComponentsSupport.request(ComponentsSupport.parameters("cmd", link.group(1)), SecuritySupport.adminSession()), null).getName());
	}

	@Test
	public void theMenuSetupLinksOpenTheirScreens() throws Exception {
		opens("/menuSetup", new MenuSetupAction());
		opens("/menuCategorySetup", new MenuCategorySetupAction());
	}
}
