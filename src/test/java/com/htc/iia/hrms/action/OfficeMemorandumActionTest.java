package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionServlet;
import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;

/**
 * Office memorandum: the memorandum of the flats allotted in a period is filled from its compiled
 * design (and its charges subreport) and sent as a PDF.
 */
public class OfficeMemorandumActionTest {

	@Test
	public void theMemorandumIsSentAsAPdf() throws Exception {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName())
						? new File(war, ((String) args[0]).replaceFirst("^/ebap", "")).getAbsolutePath() : null);
		OfficeMemorandumAction action = new OfficeMemorandumAction();
		action.setServlet(new ActionServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			public ServletContext getServletContext() {
				return context;
			}
		});
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		final String[] type = new String[1];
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
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpServletResponse.class },
				(proxy, method, args) -> {
					if ("getOutputStream".equals(method.getName())) {
						return out;
					}
					if ("setContentType".equals(method.getName())) {
						type[0] = (String) args[0];
					}
					return null;
				});

		action.execute(Web.mapping("/officeMemorandum"), null,
				Web.request(HrmsJobs.parameters("Cmd", "report", "fromDate", "01/03/2026", "toDate", "31/03/2026"), HrmsJobs.session()), response);
		assertEquals("application/pdf", type[0]);
		assertTrue(body.size() > 0);
		assertTrue(new String(body.toByteArray(), 0, 5, "ISO-8859-1").startsWith("%PDF"));
	}
}
