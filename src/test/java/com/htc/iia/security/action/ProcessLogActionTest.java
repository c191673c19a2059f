/*
 * Checks ProcessLogAction, which maps a process code to the name of its error list and forwards to
 * failure for an unknown code. The second test runs the WEEKEND_DAYS process through
 * ProcessExecutionAction, with the same entityCache seeding as the process execution tests, and
 * waits for its run to be recorded. It then counts the weekend days made for the current year and
 * pages the log list with ListAction to find the run's status.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The process log names the list of a process's errors; an unknown process is refused. The weekend days
 * process makes the year's weekend days from its seeded parameter, and its log lists the run.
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
		// An unknown code gives the failure forward.
		assertEquals("failure", new ProcessLogAction().execute(Web.mapping("/processLog"), null, request, null).getName());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void theWeekendDaysAreMadeAndTheRunIsLogged() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("processSK", SecuritySupport.value("select process_sk from bap_batch_process where process_code = 'WEEKEND_DAYS'"));
		// The connection factory and queue are put into the cache under their bare names before
		// the action sends the process to the queue.
		Field cache = ContextWrapper.class.getDeclaredField("entityCache");
		cache.setAccessible(true);
		for (String name : new String[] { "XAConnectionFactory", "queue/processQueue" }) {
			((Map<String, Object>) cache.get(null)).put(name, new InitialContext().lookup("openejb:Resource/" + name));
		}
		new ProcessExecutionAction().execute(Web.mapping("/processExecution"), null, Web.request(parameters, SecuritySupport.adminSession()), null);
		String runs = "select count(*) from bap_process_execution e join bap_batch_process b on b.process_sk = e.process_sk"
				+ " where b.process_code = 'WEEKEND_DAYS'";
		// Polls for any recorded run of the process, whatever its status, for up to 40 tries 500
		// ms apart.
		for (int i = 0; i < 40 && "0".equals(SecuritySupport.value(runs)); i++) {
			Thread.sleep(500);
		}
		// every Sunday of this year and its second and fourth Saturdays
		String days = SecuritySupport.value("select count(*) from bap_holiday where is_week_end = 'Y' and holiday_year = extract(year from now())");
		// The bound is 52 Sundays plus two Saturdays in each of 12 months, 52 + 24 = 76, given as
		// a minimum; the count is the failure message.
		assertTrue(days, Integer.parseInt(days) >= 52 + 24);

		parameters.clear();
		parameters.put("processCode", "WEEKEND_DAYS");
		HttpServletRequest request = Web.request(parameters, SecuritySupport.adminSession());
		new ProcessLogAction().execute(Web.mapping("/processLog"), null, request, null);
		// The list name the log action chose is fed to ListAction, with Cmd First for the first
		// page and company 1.
		parameters.put("ListName", (String) request.getAttribute("ListName"));
		parameters.put("Cmd", "First");
		parameters.put("CompanyID", "1");
		request = ComponentsSupport.request(parameters, SecuritySupport.adminSession());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		StringList log = (StringList) request.getAttribute("Data");
		// Row 0 of the first page holds the run, and its column 2 is the status.
		assertEquals("SUCCESS", log.getRow(0).get(2).toString());
	}
}
