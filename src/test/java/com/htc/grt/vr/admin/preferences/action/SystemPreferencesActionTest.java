/*
 * Saves a dealer name through SystemPreferencesAction's save command, reloads it with loadDealer
 * and expects the same name back. First it checks that the preferences page fills the
 * dealerNameTxt field from the session's dealerName attribute.
 */
package com.htc.grt.vr.admin.preferences.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.test.Host;

/**
 * System Preferences: a dealer name saved is what loadDealer hands the page, which shows it in the field its save posts.
 */
public class SystemPreferencesActionTest {

	@Test
	public void theSavedDealerNameIsLoaded() throws Exception {
		assertTrue(new String(java.nio.file.Files.readAllBytes(Host.file("src/main/webapp/jsp/vr/admin/preferences/systemPreferences.jsp").toPath()), "UTF-8")
				.contains("\"dealerNameTxt\", session.getAttribute(\"dealerName\")"));
		// The current name is read first so the finally block can write it back even when the
		// assertion fails.
		String saved = load();
		try {
			run("save", "R11 Dealer");
			assertEquals("R11 Dealer", load());
		} finally {
			run("save", saved);
		}
	}

	private static void run(String command, String dealerName) throws Exception {
		ElcotSupport.run(new SystemPreferencesAction(), "/systemPreferences", null, null, "cmd", command, "dealerNameTxt", dealerName, "imageFileName", "");
	}

	private static String load() throws Exception {
		run("loadDealer", "");
		return (String) ElcotSupport.session().getAttribute("dealerName");
	}
}
