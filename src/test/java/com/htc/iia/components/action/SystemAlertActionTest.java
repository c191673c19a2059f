/*
 * Runs SystemAlertAction with no form and no parameters in an administrator session, and checks
 * only that it forwards to the system alert page.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * System alerts: the page of the user's messages opens.
 */
public class SystemAlertActionTest {

	@Test
	public void theAlertsPageOpens() throws Exception {
		assertEquals("/jsp/components/systemAlert.jsp", new SystemAlertAction().execute(Web.mapping("/systemAlert"), null,
				ComponentsSupport.request(ComponentsSupport.parameters(), SecuritySupport.adminSession()), null).getPath());
	}
}
