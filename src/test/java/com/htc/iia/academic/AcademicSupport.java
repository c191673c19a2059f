package com.htc.iia.academic;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * What the academic jobs' tests share: runs an action with a command in the
 * administrator's session, keeping its request and what it writes to the response.
 */
public final class AcademicSupport {

	private static HttpSession session;

	/** The request of the last run. */
	public static HttpServletRequest request;

	/** The attributes the last run set on its request. */
	public static Map<String, Object> attributes;

	/** What the last run wrote to the response. */
	public static String written;

	private AcademicSupport() {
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
		return runIn(session(), action, path, form, command, parameters);
	}

	/** A session of its own for the person prsSK: the administrator's profile with that person's key. */
	public static HttpSession personSession(String prsSK) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(session().getAttribute("userProfile"));
		out.close();
		UserProfile profile = (UserProfile) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		profile.setPrsSK(prsSK);
		HttpSession person = Web.session();
		person.setAttribute("userProfile", profile);
		return person;
	}

	/** As run, in the session given. */
	public static ActionForward runIn(HttpSession session, Action action, String path, ActionForm form, String command,
			String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		final HttpServletRequest web = Web.request(map, session);
		attributes = new HashMap<String, Object>();
		request = (HttpServletRequest) Proxy.newProxyInstance(AcademicSupport.class.getClassLoader(),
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

	/**
	 * Fills a report through ReportServlet as the page asks for it: the controller at index controller of
	 * ReportConstants.getRPTControllerName, these parameters (name, value, ...), PDF output; the text of the PDF.
	 */
	public static String report(String controller, String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("hdnRPTControllerName", controller);
		map.put("hdnCompanySK", "1");
		map.put("outputFormat", "PDF");
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map<String, Object> headers = new HashMap<String, Object>();
		ReportServlet servlet = new ReportServlet();
		servlet.init(servletConfig());
		servlet.doPost(Web.request(map, session()), reportResponse(body, headers));
		if (!"application/pdf".equals(headers.get("contentType"))) {
			throw new AssertionError("no PDF: " + headers + " " + body);
		}
		PdfReader reader = new PdfReader(body.toByteArray());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	/** The servlet's context: the WAR's folder as built by Maven, the application under /ebap. */
	private static ServletConfig servletConfig() {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(AcademicSupport.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getRealPath")) {
						return new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath();
					}
					return null;
				});
		return (ServletConfig) Proxy.newProxyInstance(AcademicSupport.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> method.getName().equals("getServletContext") ? context : null);
	}

	private static HttpServletResponse reportResponse(final ByteArrayOutputStream body, final Map<String, Object> headers) {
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
		return (HttpServletResponse) Proxy.newProxyInstance(AcademicSupport.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getOutputStream":
						return out;
					case "getWriter":
						return new java.io.PrintWriter(body, true);
					case "setContentType":
						headers.put("contentType", args[0]);
						return null;
					default:
						return null;
					}
				});
	}
}
