package com.htc.iia.vehicle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;

import com.htc.iia.framework.report.ReportConstants;
import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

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

	/**
	 * The administrator as an employee (a person for his party, as the hrms employee screen makes
	 * one), whom this session's user now is; his person key.
	 */
	public static String employee() throws Exception {
		String person = com.htc.iia.claimsandbills.ClaimsSupport.employee();
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) session().getAttribute("userProfile");
		profile.setPrsSK(person);
		profile.setPrsID(value("select prs_id from pma_persons where prs_sk = " + person));
		profile.setPrsFullName(value("select prs_name from pma_persons where prs_sk = " + person));
		profile.setPrimaryRoleSK(value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + person));
		profile.setDepartmentSK(value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + person));
		return person;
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
		session();
		return SecuritySupport.value(sql);
	}

	/** Runs this statement on the test database. */
	public static void execute(String sql) throws Exception {
		session();
		SecuritySupport.execute(sql);
	}

	/** A one-step approval path of the vehicle services and accidents (ClaimsSupport.approvalPath), at each sub type they are submitted under. */
	public static void approvalPath() throws Exception {
		com.htc.iia.claimsandbills.ClaimsSupport.approvalPath("VEHICLE");
		execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, document_type_sk, document_sub_type_sk, role_sk, sequence, is_mandatory, status, company_id, date_created, user_created) "
				+ "select nextval('work_flow_definitions_seq'), c.document_type_sk, c.document_classification_sk, " + value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + com.htc.iia.claimsandbills.ClaimsSupport.approver())
				+ ", 1, 'Y', 'A', '1', now(), 'ADMIN' from bap_document_classification c join bap_document_type t on t.document_type_sk = c.document_type_sk where t.document_type = 'VEHICLE' "
				+ "and not exists (select 1 from wf_work_flow_definitions d where d.document_sub_type_sk = c.document_classification_sk and d.status = 'A')");
	}

	/**
	 * The text of the PDF that ReportServlet sends for the report of this controller class with these
	 * parameters (name, value, ...), filled from the compiled designs of the WAR (target/ebap-1.0/xml);
	 * with another outputFormat among them, what the servlet sends as it is.
	 */
	public static String report(String controller, String... parameters) throws Exception {
		int index = 0;
		while (!controller.equals(ReportConstants.getRPTControllerName(index).trim())) {
			index++;
		}
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		map.put("hdnRPTControllerName", String.valueOf(index));
		map.putIfAbsent("outputFormat", "PDF");
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				body.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(VehicleSupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> {
					if ("getOutputStream".equals(method.getName())) {
						return out;
					}
					return "getWriter".equals(method.getName()) ? new java.io.PrintWriter(body, true) : null;
				});
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(VehicleSupport.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> "getRealPath".equals(method.getName())
						? new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		ServletConfig config = (ServletConfig) Proxy.newProxyInstance(VehicleSupport.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null);
		ReportServlet servlet = new ReportServlet();
		servlet.init(config);
		servlet.doPost(Web.request(map, session()), response);
		if (!"PDF".equals(map.get("outputFormat"))) {
			return body.toString("UTF-8");
		}
		PdfReader reader = new PdfReader(body.toByteArray());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}
}
