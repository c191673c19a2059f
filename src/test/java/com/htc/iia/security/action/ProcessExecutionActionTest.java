package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Executing a process needs the process; without one the screen says so.
 */
public class ProcessExecutionActionTest {

	@Test
	public void aProcessMustBeChosen() throws Exception {
		HttpServletRequest request = Web.request(new HashMap<String, String>(), SecuritySupport.adminSession());
		assertEquals("success", new ProcessExecutionAction().execute(Web.mapping("/processExecution"), null, request, null).getName());
		assertEquals("Missing processSK from request.", request.getAttribute("Message"));
	}
}
