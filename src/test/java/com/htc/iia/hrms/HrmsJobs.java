package com.htc.iia.hrms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionServlet;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * A run of an hrms action as Struts calls it, in the administrator's session (one login for these
 * tests): its forward, its request and what it wrote.
 */
public final class HrmsJobs {

	private static HttpSession session;

	/** The administrator's session. */
	public static synchronized HttpSession session() throws Exception {
		if (session == null) {
			session = HrmsSupport.adminSession();
			bindMessaging();
		}
		return session;
	}

	/**
	 * A new session of ADMIN as the employee of this person record in the human resources application
	 * (what the login and the choice of the application keep for a user who is an employee), for the
	 * jobs an employee does for himself.
	 */
	public static HttpSession employeeSession(String personSK, String personID) throws Exception {
		HttpSession employee = HrmsSupport.adminSession();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(employee.getAttribute("userProfile"));
		out.close();
		UserProfile profile = (UserProfile) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		profile.setPrsSK(personSK);
		profile.setPrsID(personID);
		profile.setModuleSK("5");
		// none of the administrator's roles (his party's employees may hold the administrator role)
		profile.setPmaRole(new java.util.ArrayList());
		employee.setAttribute("userProfile", profile);
		return employee;
	}

	/**
	 * A person of company 1 at site 1, his own party (the person key, as the workflow reads it), who holds a
	 * role of his own in organization unit 1 (what the workflow of an employee's document reads:
	 * PersonDetailsSQL, OrganizationPersonRolesFetchSQL).
	 */
	public static void employee(String personSK, String personID) throws Exception {
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_aa_party_sk, prs_ste_sk) values (" + personSK + ", '" + personID
				+ "', 'Employee " + personID + "', '1', " + personSK + ", 1)");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + personSK + ", 'R" + personID + "', 'Role of "
				+ personID + "')");
		HrmsSupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status) values ("
				+ personSK + ", " + personSK + ", " + personSK + ", 1, 'Y', '1', 'ACTIVE')");
	}

	/**
	 * A number series of company 1 for this year under this code (prefix, separator, five digits),
	 * unless one is there already (the series is looked up by its code).
	 */
	public static synchronized void numberSeries(String code, String prefix) throws Exception {
		if (HrmsSupport.value("select number_generation_header_sk from bap_number_generator_header where code = '" + code + "'") != null) {
			return;
		}
		String header = HrmsSupport.value("select nextval('bap_number_generator_header_sq')");
		HrmsSupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id) values ("
				+ header + ", '" + code + "', '" + prefix + "', '/', 5, 'N', 1)");
		HrmsSupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, company_sk) values (nextval('bap_number_generator_history_sq'), "
				+ header + ", extract(year from now()), 1, 99999, 0, '" + prefix + "', 1)");
	}

	/** The action servlet of the WAR as Maven built it (target/ebap-1.0), for the actions that read their designs. */
	public static ActionServlet warServlet() {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(HrmsJobs.class.getClassLoader(), new Class[] { ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName())
						? new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		return new ActionServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			public ServletContext getServletContext() {
				return context;
			}
		};
	}

	/** A response that keeps the bytes and the content type an action sends. */
	public static final class Download {
		public final ByteArrayOutputStream body = new ByteArrayOutputStream();
		public String contentType;
		public final HttpServletResponse response;

		public Download() {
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
			response = (HttpServletResponse) Proxy.newProxyInstance(HrmsJobs.class.getClassLoader(), new Class[] { HttpServletResponse.class },
					(proxy, method, args) -> {
						if ("getOutputStream".equals(method.getName())) {
							return out;
						}
						if ("getWriter".equals(method.getName())) {
							return new java.io.PrintWriter(body, true);
						}
						if ("setContentType".equals(method.getName())) {
							contentType = (String) args[0];
						}
						return null;
					});
		}

		/** The text of the PDF document's pages. */
		public String pdfText() throws Exception {
			com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(body.toByteArray());
			com.lowagie.text.pdf.parser.PdfTextExtractor extractor = new com.lowagie.text.pdf.parser.PdfTextExtractor(reader);
			StringBuilder text = new StringBuilder();
			for (int page = 1; page <= reader.getNumberOfPages(); page++) {
				text.append(extractor.getTextFromPage(page)).append('\n');
			}
			return text.toString();
		}

		/** Whether the bytes are a PDF document. */
		public boolean isPdf() throws Exception {
			return body.size() > 4 && new String(body.toByteArray(), 0, 5, "ISO-8859-1").startsWith("%PDF");
		}
	}

	/** A report of the report servlet (hdnRPTControllerName and the rest in name, value pairs) filled in this session. */
	public static Download report(HttpSession in, String... pairs) throws Exception {
		com.htc.iia.framework.report.servlet.ReportServlet servlet = new com.htc.iia.framework.report.servlet.ReportServlet();
		servlet.init((javax.servlet.ServletConfig) Proxy.newProxyInstance(HrmsJobs.class.getClassLoader(), new Class[] { javax.servlet.ServletConfig.class },
				(proxy, method, args) -> "getServletContext".equals(method.getName()) ? warServlet().getServletContext() : null));
		Download download = new Download();
		servlet.doPost(Web.request(parameters(pairs), in), download.response);
		return download;
	}

	/**
	 * The host's JMS factory and the workflow mail queue under the names the code looks up
	 * (ContextWrapper: XAConnectionFactory, queue/workflowEmailQueue), as the server's naming gives
	 * them; the embedded container keeps its resources under openejb:Resource/.
	 */
	private static void bindMessaging() throws Exception {
		javax.naming.Context context = new javax.naming.InitialContext();
		for (String name : new String[] { "XAConnectionFactory", "queue/workflowEmailQueue", "queue/assessmentEmailQueue", "queue/recruitmentEmailQueue" }) {
			try {
				context.lookup(name);
			} catch (javax.naming.NamingException missing) {
				context.bind(name, context.lookup("openejb:Resource/" + name));
			}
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

	public final ActionForward forward;
	public final HttpServletRequest request;
	public final StringWriter out = new StringWriter();

	private HrmsJobs(Action action, String path, ActionForm form, HttpSession in, String... pairs) throws Exception {
		request = Web.request(parameters(pairs), in);
		forward = action.execute(Web.mapping(path), form, request, HrmsSupport.response(out));
	}

	/** Runs the action of this path with this form and these name, value pairs in the administrator's session. */
	public static HrmsJobs run(Action action, String path, ActionForm form, String... pairs) throws Exception {
		return new HrmsJobs(action, path, form, session(), pairs);
	}

	/** The same in another session. */
	public static HrmsJobs run(HttpSession in, Action action, String path, ActionForm form, String... pairs) throws Exception {
		return new HrmsJobs(action, path, form, in, pairs);
	}

	/** The path of the view the action forwards to, or what went wrong. */
	public String view() {
		Object failure = request.getAttribute(org.apache.struts.Globals.EXCEPTION_KEY);
		if (failure instanceof Throwable) {
			java.io.StringWriter trace = new java.io.StringWriter();
			((Throwable) failure).printStackTrace(new java.io.PrintWriter(trace));
			return (forward == null ? "no forward" : forward.getPath()) + "; " + trace;
		}
		return forward == null ? "no forward; " + request.getAttribute("errorParam") : forward.getPath();
	}

	public Object attribute(String name) {
		return request.getAttribute(name);
	}
}
