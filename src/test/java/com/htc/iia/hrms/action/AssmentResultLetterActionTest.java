/*
 * Runs the assessment result letter action's report command for pay period 1 and checks that no
 * forward comes back and that the body starts with the PDF signature. The two package-visible
 * helpers take the place of the servlet container and are reused by the appointment letter test.
 * servlet() answers getRealPath against the built WAR directory. response() collects every byte
 * written.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionServlet;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * The assessment result letters: the report is filled from the compiled design for a pay period
 * and sent as a PDF.
 */
public class AssmentResultLetterActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	/** The action servlet of the WAR as Maven builds it (target/ebap-1.0), the application under /ebap. */
	static ActionServlet servlet() {
		final File war = Host.file("target/ebap-1.0");
		// getRealPath drops a leading /ebap and resolves the rest under the WAR directory:
		// /ebap/reports/a.jasper becomes the absolute path of target/ebap-1.0/reports/a.jasper.
		// Every other context method returns null.
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(AssmentResultLetterActionTest.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> "getRealPath".equals(method.getName())
						? new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		// Overriding getServletContext lets the action reach the proxy context although init is
		// never called on this servlet.
		return new ActionServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			public ServletContext getServletContext() {
				return context;
			}
		};
	}

	/** A response whose body goes to out. */
	static HttpServletResponse response(final ByteArrayOutputStream out) {
		// Each byte is copied straight into out. isReady is always true and the write listener is
		// ignored.
		final ServletOutputStream stream = new ServletOutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
			}

			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		// Only getOutputStream returns something; any other method of the response gets null, so
		// the action can only answer through the stream.
		return (HttpServletResponse) Proxy.newProxyInstance(AssmentResultLetterActionTest.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> "getOutputStream".equals(method.getName()) ? stream : null);
	}

	@Test
	public void theLettersOfAPayPeriodAreFilled() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "report");
		parameters.put("payPeriod", "1");
		HttpServletRequest request = Web.request(parameters, session);
		AssmentResultLetterAction action = new AssmentResultLetterAction();
		action.setServlet(servlet());
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		ActionForward forward = action.execute(Web.mapping("/assmentResultLetter"), null, request, response(pdf));
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		// A null forward means the action wrote the response itself. The first four bytes are read
		// as ISO-8859-1, which maps each byte to one character, and must spell %PDF.
		assertNull(forward);
		assertTrue(pdf.size() > 0 && new String(pdf.toByteArray(), 0, 4, "ISO-8859-1").equals("%PDF"));
	}
}
