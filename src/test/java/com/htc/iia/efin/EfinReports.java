/*
 * pdfText posts a report controller index with PDF output to a fresh ReportServlet in the shared
 * administrator session, then extracts the text of every page. The servlet is initialized with
 * proxy objects whose context maps real paths under target/ebap-1.0. The response proxy records
 * the content type and collects the body bytes, and a response that is not application/pdf raises
 * an AssertionError carrying the headers and the body.
 */
package com.htc.iia.efin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * A finance report through ReportServlet, as the report screens ask for it: the controller of this
 * index in ReportConstants fills its compiled design (target/ebap-1.0/xml) for the administrator,
 * and the text of the PDF it sends comes back.
 */
public final class EfinReports {

	/**
	 * Not instantiable; only the static pdfText is used.
	 */
	private EfinReports() {
	}

	/** The text of the PDF of this report controller with these parameters (name, value pairs). */
	public static String pdfText(int controller, String... pairs) throws Exception {
		Map<String, String> parameters = EfinSupport.parameters(pairs);
		// The controller index and the PDF format are put in after the pairs, so they override any
		// pair with the same name.
		parameters.put("hdnRPTControllerName", String.valueOf(controller));
		parameters.put("outputFormat", "PDF");
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map<String, Object> headers = new HashMap<String, Object>();
		ReportServlet servlet = new ReportServlet();
		// init runs before doPost so that the servlet holds the context whose getRealPath points
		// into the WAR directory.
		servlet.init(config());
		servlet.doPost(Web.request(parameters, EfinSupport.session()), response(body, headers));
		// Checked before parsing, so an error written as text fails with its content rather than
		// with a PDF parse error.
		if (!"application/pdf".equals(headers.get("contentType"))) {
			throw new AssertionError("no PDF: " + headers + " " + body.toString("UTF-8"));
		}
		PdfReader reader = new PdfReader(body.toByteArray());
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		// PdfReader numbers pages from 1; each page's text is followed by a newline.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	private static ServletConfig config() {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) java.lang.reflect.Proxy.newProxyInstance(EfinReports.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getRealPath")) {
						// Strips a leading /ebap, so /ebap/xml/r.jasper resolves to
						// target/ebap-1.0/xml/r.jasper.
						String path = ((String) args[0]).replaceFirst("^/ebap", "");
						return new File(war, path).getAbsolutePath();
					}
					// Every other context method returns null.
					return null;
				});
		// The config proxy answers only getServletContext, with the context above, and returns
		// null for everything else.
		return (ServletConfig) java.lang.reflect.Proxy.newProxyInstance(EfinReports.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> method.getName().equals("getServletContext") ? context : null);
	}

	private static HttpServletResponse response(final ByteArrayOutputStream body, final Map<String, Object> headers) {
		final ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				// Each byte is appended to body, which pdfText later parses.
				body.write(b);
			}

			@Override
			public boolean isReady() {
				// Always ready, since the bytes go to memory.
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		return (HttpServletResponse) java.lang.reflect.Proxy.newProxyInstance(EfinReports.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getOutputStream":
						// getOutputStream returns the same stream each time, while getWriter
						// returns a new auto-flushing PrintWriter over the same body.
						return out;
					case "getWriter":
						return new java.io.PrintWriter(body, true);
					case "setContentType":
						// Only the content type is recorded, under the contentType key that
						// pdfText checks.
						headers.put("contentType", args[0]);
						return null;
					// Every other response call, such as a header or a status, is ignored and
					// returns null.
					default:
						return null;
					}
				});
	}
}
