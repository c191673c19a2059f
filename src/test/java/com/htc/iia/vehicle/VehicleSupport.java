package com.htc.iia.vehicle;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * What the tests of the vehicle, accommodation, meeting and assets jobs share: the administrator's
 * session, a run of an action through its mapping, and the test database.
 */
public final class VehicleSupport {

	private static HttpSession session;

	private VehicleSupport() {
	}

	/** The administrator's session (one login for all these tests). */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = SecuritySupport.adminSession();
		}
		return session;
	}

	/** What one run of an action gives: its forward, its request and what it wrote. */
	public static final class Run {
		public ActionForward forward;
		public HttpServletRequest request;
		public final StringWriter out = new StringWriter();

		public String forwardName() {
			return forward == null ? null : forward.getName();
		}

		public Object attribute(String name) {
			return request.getAttribute(name);
		}
	}

	/** Runs the action of this path with this form and these parameters (name, value, ...). */
	public static Run run(Action action, String path, ActionForm form, String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		Run run = new Run();
		run.request = Web.request(map, session());
		run.forward = action.execute(Web.mapping(path), form, run.request, SecuritySupport.response(run.out));
		return run;
	}

	/** The first column of the first row of this query on the test database, or null. */
	public static String value(String sql) throws Exception {
		return SecuritySupport.value(sql);
	}

	/** Runs this statement on the test database. */
	public static void execute(String sql) throws Exception {
		SecuritySupport.execute(sql);
	}
}
