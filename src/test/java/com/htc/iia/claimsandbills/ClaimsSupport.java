package com.htc.iia.claimsandbills;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * What the claims and bills jobs' tests share: runs an action with a command in the administrator's
 * session, keeping its request and what it writes to the response.
 */
public final class ClaimsSupport {

	private static HttpSession session;

	/** The request of the last run. */
	public static HttpServletRequest request;

	/** The attributes the last run set on its request. */
	public static Map<String, Object> attributes;

	/** What the last run wrote to the response. */
	public static String written;

	private ClaimsSupport() {
	}

	/** The administrator's session, logged in once for all the tests. */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = SecuritySupport.adminSession();
		}
		return session;
	}

	/** Runs action on path with Cmd = command and these other parameters (name, value, ...); its forward. */
	public static ActionForward run(Action action, String path, ActionForm form, String command, String... parameters)
			throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		final HttpServletRequest web = Web.request(map, session());
		attributes = new HashMap<String, Object>();
		request = (HttpServletRequest) Proxy.newProxyInstance(ClaimsSupport.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (proxy, method, args) -> {
					if ("setAttribute".equals(method.getName())) {
						attributes.put((String) args[0], args[1]);
					}
					return method.invoke(web, args);
				});
		StringWriter out = new StringWriter();
		ActionForward forward = action.execute(Web.mapping(path), form, request, SecuritySupport.response(out));
		written = out.toString();
		return forward;
	}

	private static String employee;

	/** An employee of company 1 (a clerk of the accounts department) for the logged-in administrator, the claimant; his person key. */
	public static synchronized String employee() throws Exception {
		session();
		if (employee == null) {
			employee = SecuritySupport.value("select coalesce(max(prs_sk), 0) + 7001 from pma_persons");
			SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_company_id) values ("
					+ employee + ", 'CLM" + employee + "', 'Claimant " + employee + "', 2, '1')");
			SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + employee + ", 'CLMR" + employee + "', 'Claims clerk')");
			SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_company_id, orgs_status) values ("
					+ employee + ", 'CLMD" + employee + "', 'Accounts', '1', 'ACTIVE')");
			SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values ("
					+ employee + ", " + employee + ", " + employee + ", " + employee + ", 'Y', '1', 'ACTIVE')");
			((UserProfile) session().getAttribute("userProfile")).setPrsSK(employee);
		}
		return employee;
	}

	/** A number series of company 1 for this year under this code (prefix, separator, five digits). */
	public static void numberSeries(String code, String prefix) throws Exception {
		session();
		String header = SecuritySupport.value("select nextval('bap_number_generator_header_sq')");
		SecuritySupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id) values ("
				+ header + ", '" + code + "', '" + prefix + "', '/', 5, 'N', 1)");
		SecuritySupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, company_sk) values (nextval('bap_number_generator_history_sq'), "
				+ header + ", extract(year from now()), 1, 99999, 0, '" + prefix + "', 1)");
	}
}
