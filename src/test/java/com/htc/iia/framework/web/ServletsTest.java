/*
 * Calls two servlets directly with proxy request, session, context and response objects and
 * compares what they write to memory. The request's session hands out a context that maps paths
 * below the web source folder. One test checks the transformed page, and two compare image bytes
 * with the placeholder file or with a photo written into the configured photo folder.
 */
package com.htc.iia.framework.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.servlet.EmployeeImageServlet;
import com.htc.iia.test.Host;

/**
 * The servlets that answer with a page or an image: the XSL transformation of a view and an
 * employee's photo from the photo folder (the placeholder when he has none there).
 */
public class ServletsTest {

	/** A request with these parameters whose session knows the web application's folder. */
	private static HttpServletRequest request(Map<String, String> parameters) {
		// Paths resolve below src/main/webapp, the sources rather than the built WAR:
		// /images/PhotoNotAvail.JPG becomes src/main/webapp/images/PhotoNotAvail.JPG.
		final File web = Host.file("src/main/webapp");
		ServletContext context = (ServletContext) Proxy.newProxyInstance(ServletsTest.class.getClassLoader(), new Class[] { ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName()) ? new File(web, (String) args[0]).getAbsolutePath() : null);
		HttpSession session = (HttpSession) Proxy.newProxyInstance(ServletsTest.class.getClassLoader(), new Class[] { HttpSession.class },
				(proxy, method, args) -> "getServletContext".equals(method.getName()) ? context : null);
		return (HttpServletRequest) Proxy.newProxyInstance(ServletsTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
				(proxy, method, args) -> {
					// Only these four methods are answered; headers, attributes and every other
					// call return null.
					switch (method.getName()) {
					case "getParameter":
						return parameters.get(args[0]);
					case "getSession":
						return session;
					case "getContextPath":
						return "";
					case "getMethod":
						return "GET";
					default:
						return null;
					}
				});
	}

	/** A response whose body goes to body. */
	private static HttpServletResponse response(final ByteArrayOutputStream body) {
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
		// Only getOutputStream is answered, so the content type and headers the servlet sets are
		// dropped.
		return (HttpServletResponse) Proxy.newProxyInstance(ServletsTest.class.getClassLoader(), new Class[] { HttpServletResponse.class },
				(proxy, method, args) -> "getOutputStream".equals(method.getName()) ? out : null);
	}

	@Test
	public void theViewOfTheTestHandlerIsTransformed() throws Exception {
		// Each test starts the host itself, since the class has no setup method.
		Host.start();
		XSLTransformationServlet servlet = new XSLTransformationServlet();
		servlet.init();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		servlet.doPost(request(Map.of("XSLPROPERTYNAME", "XSLTTest")), response(body));
		// The bytes are decoded as UTF-8 before searching for the view's heading.
		assertTrue(body.toString("UTF-8"), body.toString("UTF-8").contains("<h3>View</h3>"));
	}

	@Test
	public void anEmployeeWithoutAPhotoGetsThePlaceholder() throws Exception {
		Host.start();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// A path to no file must give back the placeholder image byte for byte.
		new EmployeeImageServlet().service(request(Map.of("photoPath", "/no/such/photo.jpg")), response(body));
		assertArrayEquals(Files.readAllBytes(Host.file("src/main/webapp/images/PhotoNotAvail.JPG").toPath()), body.toByteArray());
	}

	@Test
	public void onlyAPhotoOfThePhotoFolderIsShown() throws Exception {
		Host.start();
		// the folder the project parameter HRMS_EMP_PHOTO names, where the upload keeps each employee's photo
		File folder = new File(com.htc.iia.hrms.service.EmployeeService.getEmployeeService().getPhotoPath("HRMS_EMP_PHOTO"), "SRV01");
		// mkdirs creates the folder, and any missing parent, when the configured one is not there
		// yet.
		folder.mkdirs();
		File photo = new File(folder, "SRV01.png");
		// A readable file in the temporary folder, outside the photo folder, so the placeholder
		// for it cannot stem from a missing file.
		File minutes = File.createTempFile("minutes", ".txt");
		try {
			Files.write(photo.toPath(), new byte[] { (byte) 0x89, 'P', 'N', 'G' });
			Files.write(minutes.toPath(), "Minutes".getBytes("UTF-8"));
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			new EmployeeImageServlet().service(request(Map.of("photoPath", photo.getPath())), response(body));
			assertArrayEquals(Files.readAllBytes(photo.toPath()), body.toByteArray());
			body = new ByteArrayOutputStream();
			new EmployeeImageServlet().service(request(Map.of("photoPath", minutes.getPath())), response(body));
			assertArrayEquals(Files.readAllBytes(Host.file("src/main/webapp/images/PhotoNotAvail.JPG").toPath()), body.toByteArray());
		} finally {
			// The photo goes before its folder, since File.delete removes a directory only when it
			// is empty.
			photo.delete();
			folder.delete();
			minutes.delete();
		}
	}
}
