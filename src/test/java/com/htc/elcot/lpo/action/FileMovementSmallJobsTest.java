/*
 * Runs several file-movement actions through the shared test runner and checks what they write or
 * store. The template and meeting-note tests save a text, then read it back through the XML answer
 * the page fetches, where markup characters come back escaped once. The current-status tests post
 * commands and read the status message the action builds. The report tests seed file rows and read
 * the PDF text. The search test points the application's real-path lookup at a temporary folder
 * and restores the servlet context afterwards.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.CurrentStatusForm;
import com.htc.elcot.lpo.form.SubjectTemplateForm;
import com.htc.elcot.lpo.form.UpdateMeetingForm;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The smaller file-movement jobs: a subject template's content comes back as it was typed, an update
 * of a meeting note answers its XML alone (a text with '&' or '<' as it was typed), and current status runs the command its page posts and shows an
 * approved current's file and the person it is with in their places; the stock file index register of a section and the
 * brought forward register up to a date print the files their filters name; the search screen's downloads read the
 * user's own files, not another person's.
 */
public class FileMovementSmallJobsTest {

	@Test
	public void aSubjectTemplateComesBackAsTyped() throws Exception {
		SubjectTemplateForm form = new SubjectTemplateForm();
		form.setTemplateName("SMALLJOBS_T");
		// The content holds an ampersand and tags, so the answer below shows them escaped once
		// inside the XML message.
		form.setTemplateContent("<b>Tea & milk</b>");
		form.setTemplateStatus("Active");
		// Save is run with the template name also posted as a parameter; the saved row is then
		// found by that name.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "SMALLJOBS_T");
		String sk = SecuritySupport.value("select template_sk from bap_subject_template where template_name = 'SMALLJOBS_T'");
		assertNotNull(ElcotSupport.written, sk);

		// getLoadTemplateContent answers an XML document whose message is the stored content,
		// escaped for XML.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "getLoadTemplateContent",
				"subjectSK", sk);
		assertEquals("<?xml version='1.0' ?><ROOT><message>&lt;b&gt;Tea &amp; milk&lt;/b&gt;</message></ROOT>",
				ElcotSupport.written.trim());
	}

	@Test
	public void aMeetingNoteEditAnswersItsXmlAlone() throws Exception {
		UpdateMeetingForm form = new UpdateMeetingForm();
		// Reference key 1 ties the note to an item, and Add stores the description as the note's
		// content.
		form.setReferenceSK(1L);
		form.setDescription("first");
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Add");
		// max picks the newest matching note, since reruns can leave older ones with the same
		// content.
		String sk = SecuritySupport.value("select max(cia_sk) from pma_coordinations_itemaction where cia_content = 'first'");
		assertNotNull(ElcotSupport.written, sk);
		// the page posts the key (Add answers it as usernameReferenceSK) and takes the found text, the answer's message, as the description
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/updateMeeting.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("new String[] { \"updatemeetingItemsSK\" }") && page.contains("singletonMap(\"message\", \"description\")"));
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", new UpdateMeetingForm(), "fetchMessage", "updatemeetingItemsSK", sk);
		assertEquals("<?xml version='1.0' ?><ROOT><message>first</message></ROOT>", ElcotSupport.written.trim());

		form.setDescription("second");
		// Edit returns a null forward and writes the updated note's XML instead.
		assertNull(ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Edit", "updatemeetingItemsSK", sk));
		assertEquals("<?xml version='1.0' ?><ROOT><message>second</message></ROOT>", ElcotSupport.written.trim());
	}

	@Test
	public void aMeetingNoteWithAnAmpersandAndATagIsFetchedAndEditedAsTyped() throws Exception {
		UpdateMeetingForm form = new UpdateMeetingForm();
		form.setReferenceSK(1L);
		form.setDescription("Tea & <b>milk</b>");
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Add");
		// The content is stored escaped, so the row is looked up by its escaped form.
		String sk = SecuritySupport.value("select max(cia_sk) from pma_coordinations_itemaction where cia_content = 'Tea &amp; &lt;b&gt;milk&lt;/b&gt;'");
		assertNotNull(ElcotSupport.written, sk);
		// Both fetch and edit must answer the stored text escaped exactly once, not twice.
		String answer = "<?xml version='1.0' ?><ROOT><message>Tea &amp; &lt;b&gt;milk&lt;/b&gt;</message></ROOT>";
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", new UpdateMeetingForm(), "fetchMessage", "updatemeetingItemsSK", sk);
		assertEquals(answer, ElcotSupport.written.trim());
		ElcotSupport.run(new UpdateMeetingAction(), "/updateMeeting", form, "Edit", "updatemeetingItemsSK", sk);
		assertEquals(answer, ElcotSupport.written.trim());
	}

	@Test
	public void currentStatusRunsTheCommandItsPagePostsBesideAnEmptyCmdField() throws Exception {
		CurrentStatusForm form = new CurrentStatusForm();
		// The form's Cmd is empty while Find is posted as a parameter; the action must follow the
		// posted command.
		form.setCmd("");
		assertNull(ElcotSupport.run(new CurrentStatusAction(), "/currentStatus", form, "Find", "letterRef", "L-7"));
		// Find answers XML that echoes the posted letter reference.
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("<letterNumber>L-7</letterNumber>"));
	}

	@Test
	public void anApprovedCurrentShowsItsFileAndItsHolder() throws Exception {
		// These rows form a chain: file 987071, an Approved inward 987072 attached to it, and a
		// note 987073 on the inward raised to person 987070.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_company_id) values (987070, 'CST1', 'Meena', 'Meena', '1') on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_status) "
				+ "select 987071, cod_sk, '1', 'CST/FILE/1', 'Open' from pma_coordinations where cod_id = 'FILE' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_status, ci_ci_sk) "
				+ "select 987072, cod_sk, '1', 'CST/INW/1', 'Approved', 987071 from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_status, ci_ci_sk, ci_prs_sk_raised_to) "
				+ "select 987073, cod_sk, '1', 'NoteAdded', 987072, 987070 from pma_coordinations where cod_id = 'NOTE' limit 1 on conflict do nothing");
		CurrentStatusForm form = new CurrentStatusForm();
		ElcotSupport.run(new CurrentStatusAction(), "/currentStatus", form, "Edit", "status", "Approved", "currentSK", "987072");
		// Tags are replaced by spaces and runs of whitespace collapsed, so the message can be
		// matched as plain text.
		String message = form.getCurrentStatusMessage().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
		assertTrue(message, message.contains("File Reference: CST/FILE/1 File Presently with: Meena"));
	}

	/** A report action's answer to what its page posts (name, value, ...), in the administrator's session. */
	private static String report(org.apache.struts.action.Action action, String path, String... parameters) throws Exception {
		HrmsJobs.Download pdf = new HrmsJobs.Download();
		// No form is passed; the Download helper captures the response so its body can be checked
		// as a PDF.
		action.execute(Web.mapping(path), null, Web.request(HrmsJobs.parameters(parameters), ElcotSupport.session()), pdf.response);
		// Returns the string no PDF when the response was not a PDF, so a failing assertion shows
		// that text instead of throwing.
		return pdf.isPdf() ? pdf.pdfText() : "no PDF";
	}

	/** What the search action sends for these parameters (name, value, ...), in the administrator's session. */
	private static String download(String... parameters) throws Exception {
		HrmsJobs.Download file = new HrmsJobs.Download();
		new SearchAction().execute(Web.mapping("/search"), null, Web.request(HrmsJobs.parameters(parameters), ElcotSupport.session()), file.response);
		// The response body decoded as UTF-8; an empty string when nothing was sent.
		return file.body.toString("UTF-8");
	}

	@Test
	public void theSearchDownloadsReadTheUsersOwnFilesOnly() throws Exception {
		final java.io.File web = java.nio.file.Files.createTempDirectory("search").toFile();
		// The user's folder is named by the profile's person ID. A second folder beside it stands
		// for another person, and each holds files of the same names with different content.
		java.io.File own = new java.io.File(web, String.valueOf(((com.htc.iia.co.security.login.UserProfile) ElcotSupport.session().getAttribute("userProfile")).getPrsID()));
		java.io.File other = new java.io.File(web, "E78");
		own.mkdirs();
		other.mkdirs();
		java.nio.file.Files.write(new java.io.File(own, "minutes.txt").toPath(), "Mine".getBytes("UTF-8"));
		java.nio.file.Files.write(new java.io.File(other, "minutes.txt").toPath(), "Theirs".getBytes("UTF-8"));
		java.nio.file.Files.write(new java.io.File(own, "attachments.zip").toPath(), "My zip".getBytes("UTF-8"));
		java.nio.file.Files.write(new java.io.File(other, "attachments.zip").toPath(), "Their zip".getBytes("UTF-8"));
		javax.servlet.ServletContext context = com.htc.iia.framework.web.DataInitializer.context;
		// the web application's folder, where the mail screen keeps each person's attachments and zip
		com.htc.iia.framework.web.DataInitializer.context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class[] { javax.servlet.ServletContext.class },
				(proxy, method, args) -> "getRealPath".equals(method.getName()) ? new java.io.File(web, (String) args[0]).getPath() : null);
		try {
			assertEquals("Mine", download("Cmd", "download", "Entity", "attachment", "FileName", "minutes.txt"));
			// A name that steps up and into the other person's folder must still yield the user's
			// own file.
			assertEquals("Mine", download("Cmd", "download", "Entity", "attachment", "FileName", "../E78/minutes.txt"));
			assertEquals("My zip", download("Cmd", "downloadZipFile", "FileName", "attachments.zip",
					"FileNameWithPath", new java.io.File(own, "attachments.zip").getPath()));
			// A full path into the other person's folder must yield an empty body.
			assertEquals("", download("Cmd", "downloadZipFile", "FileName", "attachments.zip",
					"FileNameWithPath", new java.io.File(other, "attachments.zip").getPath()));
		} finally {
			// The previous context is restored in finally, so later tests see the real one even
			// when an assertion fails.
			com.htc.iia.framework.web.DataInitializer.context = context;
		}
	}

	@Test
	public void theStockFileIndexOfASectionListsItsFile() throws Exception {
		// A stock file of section 987081 whose start date falls inside the report's range.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_orgs_sk, ci_is_stock_file, ci_estimated_start_date) "
				+ "select 987080, cod_sk, '1', 'STK/FILE/1', 'Stationery stock', 'Open', 987081, 'Y', date '2026-12-01' from pma_coordinations where cod_id = 'FILE' on conflict do nothing");
		String register = report(new StockFileIndexRegisterReportAction(), "/stockFileIndexRegisterReport", "Cmd", "Report", "sectionSK", "987081",
				"fromDate", "01/11/2026", "toDate", "31/12/2026");
		assertTrue(register, register.contains("STK/FILE/1"));
	}

	@Test
	public void theBroughtForwardRegisterUpToADateLeavesOutLaterFiles() throws Exception {
		// Two brought-forward files come from a VALUES list joined to the FILE coordination: one
		// starts before the report's upper date and one after it.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_is_brought_forward, ci_estimated_start_date) "
				+ "select sk, cod_sk, '1', id, 'Brought forward', 'Open', 'Y', start from pma_coordinations, (values (987085, 'BF/FILE/1', date '2026-03-01'), "
				+ "(987086, 'BF/FILE/2', date '2026-09-01')) f(sk, id, start) where cod_id = 'FILE' on conflict do nothing");
		// Only an upper date is posted; the earlier file must be listed and the later one left
		// out.
		String register = report(new BroughtForwardRptAction(), "/broughtForwardRpt", "Cmd", "Report", "toDate", "30/06/2026");
		assertTrue(register, register.contains("BF/FILE/1") && !register.contains("BF/FILE/2"));
	}
}
