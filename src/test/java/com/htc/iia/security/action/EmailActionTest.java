/*
 * Drives EmailAction through its commands the way the mail screens do, each call building a fresh
 * action with the /email mapping and a request that carries the command under Cmd. One test reuses
 * a single form across Open_Email, Upload and Send_Email. The others point the static
 * DataInitializer.context at a proxy whose getRealPath resolves into a temporary folder, so
 * attachments, uploads and zips land there. Sending is checked through the XML written to the
 * response and, in the first test, by counting the mails the test mail server took before and
 * after.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.form.EmailForm;
import com.htc.iia.test.Web;

/**
 * The user opens the mail screen, is asked for a file to attach, and sends a mail; the attachment page keeps a
 * document, but not a page the server would run.
 */
public class EmailActionTest {

	/**
	 * Each test assigns its own admin session here before use, so no value carries from one test
	 * to the next.
	 */
	private HttpSession session;

	/**
	 * Returns a new mutable map on each call, so a test can add more parameters without touching
	 * another request, as the zip test adds fileNames.
	 */
	private Map<String, String> command(String command) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		return parameters;
	}

	@Test
	public void aMailIsWrittenAndSent() throws Exception {
		session = SecuritySupport.adminSession();
		EmailForm form = new EmailForm();
		// Open_Email leaves the form in Email mode and forwards to success; a null response is
		// enough because nothing is written.
		assertEquals("success", new EmailAction().execute(Web.mapping("/email"), form, Web.request(command("Open_Email"), session), null).getName());
		assertEquals("Email", form.getMode());

		// The request is kept so its attributes can be read after the call: with no file set on
		// the form, Upload still forwards to attachment but reports the missing file.
		javax.servlet.http.HttpServletRequest request = Web.request(command("Upload"), session);
		assertEquals("attachment", new EmailAction().execute(Web.mapping("/email"), form, request, null).getName());
		assertEquals("Please select a file.", request.getAttribute("fileException"));

		SecuritySupport.mailServer();
		// The count is taken first, so the check after sending expects exactly one more mail to
		// this recipient with this subject, whatever earlier tests delivered.
		int mails = SecuritySupport.mailsTaken("clerk@ebap.local", "Subject: Hello");
		form.setFrom("admin@ebap.local");
		form.setTo("clerk@ebap.local");
		form.setSubject("Hello");
		form.setDescription("A test mail");
		StringWriter out = new StringWriter();
		// The action answers by writing XML to the response, so the writer captures it for the
		// success check.
		new EmailAction().execute(Web.mapping("/email"), form, Web.request(command("Send_Email"), session), SecuritySupport.response(out));
		assertTrue(out.toString(), out.toString().contains("<message>SUCCESS</message>"));
		assertEquals(mails + 1, SecuritySupport.mailsTaken("clerk@ebap.local", "Subject: Hello"));
	}

	/** A mail with the file the attachment page uploaded, named as the mail page posts it (name:attachment). */
	@Test
	public void aMailIsSentWithItsAttachment() throws Exception {
		session = SecuritySupport.adminSession();
		// The temporary folder becomes the root that getRealPath resolves into; E77 below it
		// matches the person ID set on the form.
		final java.io.File folder = java.nio.file.Files.createTempDirectory("mail").toFile();
		new java.io.File(folder, "E77").mkdirs();
		java.nio.file.Files.write(new java.io.File(folder, "E77/minutes.txt").toPath(), "Minutes".getBytes("UTF-8"));
		// the web application's folder, where the attachment page keeps the file under the person's ID
		com.htc.iia.framework.web.DataInitializer.context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName()) ? new java.io.File(folder, (String) args[0]).getPath() : null);
		EmailForm form = new EmailForm();
		new EmailAction().execute(Web.mapping("/email"), form, Web.request(command("Open_Email"), session), null);
		// Either mail test may run first in the same JVM, so this one tolerates a server already
		// bound to the port.
		try {
			SecuritySupport.mailServer();
		} catch (java.net.BindException e) {
			// a mail server already takes the mail on that port
		}
		form.setFrom("admin@ebap.local");
		form.setTo("clerk@ebap.local");
		form.setSubject("Minutes");
		form.setDescription("Attached");
		form.setPersonID("E77");
		// With person ID E77, this name points at E77/minutes.txt inside the temporary folder.
		form.setHdnFileName("minutes.txt:attachment");
		StringWriter out = new StringWriter();
		new EmailAction().execute(Web.mapping("/email"), form, Web.request(command("Send_Email"), session), SecuritySupport.response(out));
		// Only the reply is checked here; the mail count is not compared.
		assertTrue(out.toString(), out.toString().contains("<message>SUCCESS</message>"));
	}

	/** Zipping an uploaded attachment, which lies in the folder the zip is made in, keeps the file and zips its content. */
	@Test
	public void anAttachmentIsZippedWhole() throws Exception {
		session = SecuritySupport.adminSession();
		final java.io.File folder = java.nio.file.Files.createTempDirectory("zip").toFile();
		// The file goes under the folder named by the session user's prsID, which is also where
		// the zip is read from; the form carries no person ID.
		java.io.File own = new java.io.File(folder, String.valueOf(((com.htc.iia.co.security.login.UserProfile) session.getAttribute("userProfile")).getPrsID()));
		own.mkdirs();
		java.nio.file.Files.write(new java.io.File(own, "minutes.txt").toPath(), "Minutes".getBytes("UTF-8"));
		com.htc.iia.framework.web.DataInitializer.context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName()) ? new java.io.File(folder, (String) args[0]).getPath() : null);
		// fileNames uses the same name:attachment form that the mail page posts.
		Map<String, String> parameters = command("compressFile");
		parameters.put("fileNames", "minutes.txt:attachment");
		new EmailAction().execute(Web.mapping("/email"), new EmailForm(), Web.request(parameters, session), SecuritySupport.response(new StringWriter()));
		// The zip is expected beside the file, as attachments.zip in the same folder.
		java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(new java.io.File(own, "attachments.zip")));
		// Only the first entry is read: its name carries a specification_I. prefix, while its
		// bytes are the file's content.
		assertEquals("specification_I.minutes.txt", zip.getNextEntry().getName());
		assertEquals("Minutes", new String(zip.readAllBytes(), "UTF-8"));
		zip.close();
		// The source file is still there and unchanged after zipping.
		assertEquals("Minutes", new String(java.nio.file.Files.readAllBytes(new java.io.File(own, "minutes.txt").toPath()), "UTF-8"));
	}

	/** The attachment page's file, sent as a plain text. */
	private static org.apache.struts.upload.FormFile upload(final String name, final byte[] content) {
		// A dynamic proxy answers FormFile calls by method name. getFileName and toString give the
		// name, getContentType gives text/plain, getFileSize gives the byte count, and
		// getInputStream gives a new stream over the bytes on each call, so the content can be
		// read more than once. Every other method returns null.
		return (org.apache.struts.upload.FormFile) java.lang.reflect.Proxy.newProxyInstance(EmailActionTest.class.getClassLoader(),
				new Class[] { org.apache.struts.upload.FormFile.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "toString":
					case "getFileName":
						return name;
					case "getContentType":
						return "text/plain";
					case "getFileSize":
						return content.length;
					case "getInputStream":
						return new java.io.ByteArrayInputStream(content);
					default:
						return null;
					}
				});
	}

	@Test
	public void aDocumentIsAttachedButNotAPage() throws Exception {
		session = SecuritySupport.adminSession();
		final java.io.File folder = java.nio.file.Files.createTempDirectory("upload").toFile();
		com.htc.iia.framework.web.DataInitializer.context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName()) ? new java.io.File(folder, (String) args[0]).getPath() : null);
		EmailForm form = new EmailForm();
		form.setPersonID("E77");
		// The form carries the person ID E77, so an accepted upload is stored under E77 in the
		// temporary folder.
		form.setTxtFile(upload("minutes.txt", "Minutes".getBytes("UTF-8")));
		javax.servlet.http.HttpServletRequest request = Web.request(command("Upload"), session);
		// Upload forwards to attachment both times; whether the file was taken shows only in the
		// request attributes and on disk.
		assertEquals("attachment", new EmailAction().execute(Web.mapping("/email"), form, request, null).getName());
		assertEquals("minutes.txt", request.getAttribute("file"));
		assertTrue(new java.io.File(folder, "E77/minutes.txt").isFile());

		// The same form is reused with only the file changed, so the person folder stays E77 and
		// only the .jsp name differs.
		form.setTxtFile(upload("minutes.jsp", "Minutes".getBytes("UTF-8")));
		request = Web.request(command("Upload"), session);
		assertEquals("attachment", new EmailAction().execute(Web.mapping("/email"), form, request, null).getName());
		// The expected message keeps its leading and trailing spaces, since assertEquals compares
		// them exactly.
		assertEquals(" Invalid file, please select a valid file type. ", request.getAttribute("fileException"));
		// The refused page must not be written to the folder at all.
		assertTrue(!new java.io.File(folder, "E77/minutes.jsp").exists());
	}
}
