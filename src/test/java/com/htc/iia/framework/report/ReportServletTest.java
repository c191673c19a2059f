/*
 * Drives ReportServlet end to end with proxied servlet objects and reads the PDF it writes. Each
 * test puts an administrator profile in a fresh session, posts the controller index and its
 * filters, and checks the extracted text. One test first saves a user through the user maintenance
 * action, and another inserts workflow rows so the report has a known document count. The last
 * test swaps in a context that does not strip /ebap, to show the servlet asks for its designs by
 * paths relative to the application root.
 */
package com.htc.iia.framework.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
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

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.user.action.MaintainUserAction;
import com.htc.iia.security.user.form.MaintainUserForm;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * A Jasper report through ReportServlet: the controller named by hdnRPTControllerName builds the
 * parameters, the servlet fills the compiled design of the WAR (target/ebap-1.0/xml) on the
 * seeded database and sends the PDF.
 */
public class ReportServletTest {

	/** The index of UserRptController in ReportConstants.getRPTControllerName. */
	private static final String USER_REPORT = "252";

	@BeforeClass
	public static void startHost() throws Exception {
		Host.start();
	}

	@Test
	public void theUserListShowsTheSeededAdministratorAndAUserMadeOnTheScreen() throws Exception {
		// Saves user TYPIST through the user maintenance action in the administrator session the
		// support class gives, so the list must show a user the test added besides the seeded one;
		// the action's output goes to a StringWriter that is not read.
		MaintainUserForm user = new MaintainUserForm();
		user.setPartySK(0L);
		user.setName("TYPIST");
		user.setPartyDesc("A typist");
		user.setPassword("typist123");
		user.setChkStatus("A");
		new MaintainUserAction().execute(Web.mapping("/maintainUser"), user, Web.request(new HashMap<String, String>(Map.of("hdnMode", "Save",
				"hdnTab", "UserInfo", "hdnCompanyID", "1", "userID", "ADMIN", "partySK", "0")), SecuritySupport.adminSession()),
				SecuritySupport.response(new StringWriter()));

		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		Map<String, String> parameters = new HashMap<String, String>();
		// The index comes from USER_REPORT; the filters are company 1 and status ALL.
		parameters.put("hdnRPTControllerName", USER_REPORT);
		parameters.put("hdnCompanySK", "1");
		parameters.put("status", "ALL");
		parameters.put("outputFormat", "PDF");
		HttpServletRequest request = Web.request(parameters, session);

		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map<String, Object> headers = new HashMap<String, Object>();
		ReportServlet servlet = new ReportServlet();
		servlet.init(config());
		// doPost writes the PDF into body through the proxied response and records its content
		// type in headers.
		servlet.doPost(request, response(body, headers));

		// Checked first, so an answer that is not a PDF fails here rather than inside the PDF
		// parser.
		assertEquals("application/pdf", headers.get("contentType"));
		String text = pdfText(body.toByteArray());
		assertTrue(text, text.contains("List of Users"));
		// Besides the user names, the text must carry the company description and e-mail and the
		// person name set in administrator().
		assertTrue(text, text.contains("EBAP Company"));
		assertTrue(text, text.contains("ADMIN"));
		assertTrue(text, text.contains("Administrator"));
		assertTrue(text, text.contains("admin@ebap.local"));
		assertTrue(text, text.contains("TYPIST"));
	}

	@Test
	public void anEscalationListWithoutEscalatedDocumentsNamesNoApprover() throws Exception {
		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		ReportServlet servlet = new ReportServlet();
		servlet.init(config());
		// Report 314 at level S for employee 8999; only the text is checked, and the content type
		// goes into a map that is thrown away.
		servlet.doPost(Web.request(new HashMap<String, String>(Map.of("hdnRPTControllerName", "314", "hdnCompanyID", "1", "rdSelectLevel", "S",
				"hdnEmployeeSK", "8999", "outputFormat", "PDF")), session), response(body, new HashMap<String, Object>()));
		String text = pdfText(body.toByteArray());
		assertTrue(text, text.contains("No records found."));
		assertTrue(text, !text.contains("Approver"));
	}

	/** Report 272 with an application (module) code lists the approver's documents of that module only. */
	@Test
	public void theApprovalDueListOfAnApplicationCountsItsDocumentsOnly() throws Exception {
		// Person 8272 gets an active org-person role with role key 8272, the role_sk given to the
		// workflow rows below.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name) values (8272, 'DUE272', 'Due Approver')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_status) values (8272, 8272, 8272, 'ACTIVE')");
		// One current workflow row per matching document type, keyed 8271 and 8272 by row_number;
		// with both types present, the role holds one pending HR_LOAN_ADV and one pending INDENT
		// document.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_sk, document_type_sk, role_sk, sequence, status, user_created)"
				+ " select 8270 + row_number() over (), '1', 'Y', now(), 8272, document_type_sk, 8272, 1, 'ACTIVE', 'TEST' from bap_document_type where document_type in ('HR_LOAN_ADV', 'INDENT')");
		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		ReportServlet servlet = new ReportServlet();
		servlet.init(config());
		// Report 272 for employee 8272 with application code HRMS: the expected count is 1, the
		// HR_LOAN_ADV row, while the INDENT row of the same approver must not appear.
		servlet.doPost(Web.request(new HashMap<String, String>(Map.of("hdnRPTControllerName", "272", "hdnCompanyID", "1", "rdSelectLevel", "S",
				"hdnEmployeeSK", "8272", "hdnApplicationCode", "HRMS", "outputFormat", "PDF")), session), response(body, new HashMap<String, Object>()));
		String text = pdfText(body.toByteArray());
		// The spacing in the expected line must match the extracted text exactly, four spaces
		// before Pending.
		assertTrue(text, text.contains("DUE272 - Due Approver    Pending: 1") && text.contains("HR_LOAN_ADV") && !text.contains("INDENT"));
	}

	/** Under the context path /ebap the servlet finds the design as a container maps paths: below the application's folder. */
	@Test
	public void aReportOfTheApplicationUnderAContextPathFindsItsDesign() throws Exception {
		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map<String, Object> headers = new HashMap<String, Object>();
		final File war = Host.file("target/ebap-1.0");
		// This context joins the argument to the WAR folder unchanged, unlike config():
		// /ebap/xml/a.jasper would point at target/ebap-1.0/ebap/xml/a.jasper, so the report fills
		// only if the servlet asks for paths relative to the application root.
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(ReportServletTest.class.getClassLoader(), new Class[] { ServletContext.class },
				(proxy, method, args) -> method.getName().equals("getRealPath") ? new File(war, (String) args[0]).getAbsolutePath() : null);
		ReportServlet servlet = new ReportServlet();
		servlet.init((ServletConfig) Proxy.newProxyInstance(ReportServletTest.class.getClassLoader(), new Class[] { ServletConfig.class },
				(proxy, method, args) -> method.getName().equals("getServletContext") ? context : null));
		servlet.doPost(Web.request(new HashMap<String, String>(Map.of("hdnRPTControllerName", USER_REPORT, "hdnCompanySK", "1", "status", "ALL",
				"outputFormat", "PDF")), session), response(body, headers));
		// The body is the failure message, so whatever the servlet wrote instead of a PDF is
		// shown.
		assertEquals(body.toString(), "application/pdf", headers.get("contentType"));
		assertTrue(pdfText(body.toByteArray()).contains("List of Users"));
	}

	private static String pdfText(byte[] pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf);
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		// Pages are numbered from 1, hence the inclusive bound; each page's text is followed by a
		// newline.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	/** The logged-in user as the login job leaves it in the session, with the seeded company. */
	private static UserProfile administrator() {
		Company company = new Company();
		company.setCompanySK(1L);
		company.setCompanyCode("EBAP");
		company.setCompanyDescription("EBAP Company");
		company.setAddressLine1("Address line 1");
		company.setPhone("000-0000000");
		company.setEmail("admin@ebap.local");
		// Only the user and person names and the company are set; user ID, person key and roles
		// are left as the constructor leaves them.
		UserProfile profile = new UserProfile();
		profile.setUserName("ADMIN");
		profile.setPrsName("Administrator");
		profile.setCompanyDetails(company);
		return profile;
	}

	/** The servlet's context: the WAR's folder as built by Maven, the application under /ebap. */
	private static ServletConfig config() {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(ReportServletTest.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getRealPath")) {
						// Strips one leading /ebap, so /ebap/xml/a.jasper and /xml/a.jasper both
						// resolve to target/ebap-1.0/xml/a.jasper.
						String path = ((String) args[0]).replaceFirst("^/ebap", "");
						return new File(war, path).getAbsolutePath();
					}
					return null;
				});
		return (ServletConfig) Proxy.newProxyInstance(ReportServletTest.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> {
					// Only getServletContext is answered; init parameters and every other call
					// return null.
					if (method.getName().equals("getServletContext")) {
						return context;
					}
					return null;
				});
	}

	private static HttpServletResponse response(final ByteArrayOutputStream body, final Map<String, Object> headers) {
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
		// Output stream and writer share body; setContentType is the only call recorded, and every
		// other call returns null.
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getOutputStream":
				return out;
			case "getWriter":
				// A new writer per call; with autoflush, println output reaches body without an
				// explicit flush.
				return new java.io.PrintWriter(body, true);
			case "setContentType":
				headers.put("contentType", args[0]);
				return null;
			default:
				return null;
			}
		};
		return (HttpServletResponse) Proxy.newProxyInstance(ReportServletTest.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, handler);
	}
}
