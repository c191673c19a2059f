package com.htc.iia.efin;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * What the finance jobs' tests share: the administrator's session, a run of an action through its
 * mapping, and the test database.
 */
public final class EfinSupport {

	private EfinSupport() {
	}

	private static HttpSession session;

	/** The administrator's session (one login for all the finance tests). */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = SecuritySupport.adminSession();
			jmsNames();
		}
		return session;
	}

	/**
	 * The JMS factory and queues under the plain names the senders look up (XAConnectionFactory,
	 * queue/...), as the host binds them; the test container keeps its resources under
	 * openejb:Resource/.
	 */
	@SuppressWarnings("unchecked")
	private static void jmsNames() throws Exception {
		java.lang.reflect.Field field = ContextWrapper.class.getDeclaredField("entityCache");
		field.setAccessible(true);
		Map<String, Object> cache = (Map<String, Object>) field.get(null);
		InitialContext context = new InitialContext();
		for (String name : new String[] { "XAConnectionFactory", "queue/emailQueue", "queue/workflowEmailQueue",
				"queue/budgetTransferEmailQueue", "queue/yearlyBudgetEmailQueue", "queue/emailLogQueue", "queue/myQueue" }) {
			cache.put(name, context.lookup("openejb:Resource/" + name));
		}
	}

	/** Parameters from name, value pairs. */
	public static Map<String, String> parameters(String... pairs) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			parameters.put(pairs[i], pairs[i + 1]);
		}
		return parameters;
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

	/** Runs the action of this path with this form and these parameters in the administrator's session. */
	public static Run run(Action action, String path, ActionForm form, Map<String, String> parameters) throws Exception {
		return run(action, path, form, parameters, new HashMap<String, Object>());
	}

	/**
	 * Runs the action with these request attributes too (what the list action hands on to the action
	 * it forwards to: Count, Data).
	 */
	public static Run run(Action action, String path, ActionForm form, Map<String, String> parameters,
			Map<String, Object> attributes) throws Exception {
		Run run = new Run();
		run.request = Web.request(parameters, session());
		for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
			run.request.setAttribute(attribute.getKey(), attribute.getValue());
		}
		HttpServletResponse response = SecuritySupport.response(run.out);
		run.forward = action.execute(Web.mapping(path), form, run.request, response);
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

	/** A GL account of company 1 under the root GL type (control type 2, Bank); its key. */
	public static String glAccount(String code, String description) throws Exception {
		String sk = value("select gl_account_sk from fin_gl_accounts where code = '" + code + "'");
		if (sk == null) {
			sk = value("select nextval('fin_gl_accounts_seq')");
			execute("insert into fin_gl_accounts (gl_account_sk, code, description, gl_type_sk, gl_control_type_sk, account_type, status, company_id, can_exceed, period_initialize, user_posting_allowed, user_created, date_created) values ("
					+ sk + ", '" + code + "', '" + description + "', 0, 2, 'A', 'A', '1', 'N', 'N', 'Y', 'TEST', now())");
		}
		return sk;
	}

	/**
	 * What a submit of this document type needs (as the platform's seed gives it): one approval level for
	 * the administrator's role (1) with DEFAULT_APPROVER party 2, and the administrator as a person in
	 * role 1 (the owner of the document).
	 */
	public static void approvals(String documentType) throws Exception {
		if (value("select 1 from pma_roles where ro_sk = 1") == null) {
			execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (1, 'ADM', 'Administrator')");
		}
		if (value("select 1 from pma_org_person_roles opr join pma_persons p on p.prs_sk = opr.opr_prs_sk where p.prs_aa_party_sk = 2 and opr.opr_status = 'ACTIVE'") == null) {
			execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (9914, 'E9914', 'Finance Admin', '1', 2, 1) on conflict do nothing");
			execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status, opr_ste_sk) values (9914, 9914, 1, 1, 'Y', '1', 'ACTIVE', 1)");
		} else if (value("select 1 from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'") == null) {
			// the administrator's employees hold roles of their own (other tests give them): another person holds role 1
			execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_ste_sk) values (9915, 'E9915', 'Finance Approver', '1', 1)");
			execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status, opr_ste_sk) values (9915, 9915, 1, 1, 'Y', '1', 'ACTIVE', 1)");
		}
		String type = value("select document_type_sk from bap_document_type where document_type = '" + documentType + "'");
		if (value("select 1 from wf_work_flow_definitions where status = 'A' and document_sub_type_sk is null and document_type_sk = " + type) == null) {
			execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, status, company_id, date_created, document_type_sk, has_full_power, is_mandatory, is_reporting_to, role_sk, sanction_limit, sequence, status_date, user_created) values (nextval('work_flow_definitions_seq') + 914000, 'A', '1', now(), "
					+ type + ", 'Y', 'Y', 'N', 1, 999999999999, 1, now(), 'TEST')");
		}
		if (value("select 1 from pma_project_parameters where prpa_id = 'DEFAULT_APPROVER' and prpa_user_defined_6 = '" + documentType + "'") == null) {
			execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_6, prpa_company_id, prpa_user_created, prpa_date_created) values (nextval('project_parameters_sq') + 914000, 'DEFAULT_APPROVER', '2', '"
					+ documentType + "', '1', 'TEST', now())");
		}
	}

	/** A bank (a business partner of type BANK) of company 1; its key. */
	public static String bank(String code) throws Exception {
		String sk = value("select business_partner_sk from bap_business_partner where code = '" + code + "'");
		if (sk == null) {
			sk = value("select nextval('bap_business_partner_sq')");
			execute("insert into bap_business_partner (business_partner_sk, code, name, company_id, deleted) values (" + sk + ", '" + code
					+ "', 'Bank " + code + "', 1, 'N')");
			execute("insert into bap_business_partner_bp_type (business_partner_bp_type_sk, business_partner_sk, business_partner_type_sk) values (nextval('bap_business_partner_bp_type_sq'), "
					+ sk + ", 3)");
		}
		return sk;
	}

	/**
	 * The text of the PDF that ReportServlet sends for the report controller of this index (in
	 * ReportConstants.getRPTControllerName) with these parameters, in the administrator's session;
	 * the servlet fills the compiled designs of the WAR (target/ebap-1.0/xml).
	 */
	public static String report(String controller, String... pairs) throws Exception {
		Map<String, String> parameters = parameters(pairs);
		parameters.put("hdnRPTControllerName", controller);
		parameters.put("outputFormat", "PDF");
		final java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		HttpServletResponse response = streamResponse(body);
		final java.io.File war = com.htc.iia.test.Host.file("target/ebap-1.0");
		final javax.servlet.ServletContext context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(
				EfinSupport.class.getClassLoader(), new Class[] { javax.servlet.ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName())
						? new java.io.File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		javax.servlet.ServletConfig config = (javax.servlet.ServletConfig) java.lang.reflect.Proxy.newProxyInstance(
				EfinSupport.class.getClassLoader(), new Class[] { javax.servlet.ServletConfig.class },
				(proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null);
		com.htc.iia.framework.report.servlet.ReportServlet servlet = new com.htc.iia.framework.report.servlet.ReportServlet();
		servlet.init(config);
		servlet.doPost(Web.request(parameters, session()), response);
		com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(body.toByteArray());
		com.lowagie.text.pdf.parser.PdfTextExtractor extractor = new com.lowagie.text.pdf.parser.PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	/** What an action that sends a file (a spreadsheet) wrote, run as run() runs it. */
	public static byte[] download(Action action, String path, ActionForm form, Map<String, String> parameters) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		action.execute(Web.mapping(path), form, Web.request(parameters, session()), streamResponse(body));
		return body.toByteArray();
	}

	/** A response whose output stream (and writer) write into body. */
	private static HttpServletResponse streamResponse(final java.io.ByteArrayOutputStream body) {
		final javax.servlet.ServletOutputStream out = new javax.servlet.ServletOutputStream() {
			@Override
			public void write(int b) {
				body.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(javax.servlet.WriteListener listener) {
			}
		};
		return (HttpServletResponse) java.lang.reflect.Proxy.newProxyInstance(EfinSupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> "getOutputStream".equals(method.getName()) ? out
						: "getWriter".equals(method.getName()) ? new java.io.PrintWriter(body, true) : null);
	}

}
