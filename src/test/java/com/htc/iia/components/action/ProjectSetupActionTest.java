package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.ProjectSetupForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The project setup screen opens.
 */
public class ProjectSetupActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/components/projectSetup.jsp", new ProjectSetupAction().execute(Web.mapping("/projectSetup"), new ProjectSetupForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "Open"), SecuritySupport.adminSession()), null).getPath());
	}
}
