package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The process log names the list of a process's errors; an unknown process is refused.
 */
public class ProcessLogActionTest {

	@Test
	public void theLogOfAProcessIsItsErrorList() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("processCode", "SECURITY");
		HttpServletRequest request = Web.request(parameters, SecuritySupport.adminSession());
		assertEquals("success", new ProcessLogAction().execute(Web.mapping("/processLog"), null, request, null).getName());
		assertEquals("SecurityProcessErrorList", request.getAttribute("ListName"));

		parameters.put("processCode", "NONE");
		request = Web.request(parameters, SecuritySupport.adminSession());
		assertEquals("failure", new ProcessLogAction().execute(Web.mapping("/processLog"), null, request, null).getName());
	}
}
