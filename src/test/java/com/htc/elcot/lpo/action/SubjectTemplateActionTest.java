/*
 * Exercises SubjectTemplateAction's commands on bap_subject_template through two harnesses.
 * ElcotSupport runs a command and exposes the written response and the session. PurchaseSupport
 * also offers found, which reads the page's fields, as fetchTemplate fills them, back into a new
 * form. The tests look templates up by name in a shared table, so each test uses a name of its
 * own.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.SubjectTemplateForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The subject templates: a template is saved, its text read back (Find, getTemplateContent,
 * fetchTemplate), a second one of the same name refused, and the template deleted.
 */
public class SubjectTemplateActionTest {

	@Test
	public void aTemplateIsSavedReadAndDeleted() throws Exception {
		SubjectTemplateForm form = new SubjectTemplateForm();
		form.setTemplateName("Leave letter");
		form.setTemplateDescription("Reply to a leave request");
		form.setTemplateContent("Sanctioned the leave asked for.");
		form.setTemplateStatus("ACTIVE");
		// Save returns no forward; its outcome is the message it writes, checked on the next line.
		assertNull(ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Leave letter"));
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("Transaction completed Sucessfully"));
		String sk = SecuritySupport.value("select template_sk from bap_subject_template where template_name = 'Leave letter'");
		assertNotNull(sk);
		// The creator is compared in lower case, so the stored user name may be in any case.
		assertEquals("admin", SecuritySupport.value("select lower(user_created) from bap_subject_template where template_sk = " + sk));

		// Find forwards back to the template page and leaves the template text in the session
		// attribute templateContent.
		assertEquals("/jsp/lpo/subjectTemplate.jsp",
				ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "Find", "subjectSK", sk).getPath());
		assertEquals("Sanctioned the leave asked for.", ElcotSupport.session().getAttribute("templateContent"));

		// getLoadTemplateContent writes the text straight into the response instead of forwarding.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "getLoadTemplateContent", "subjectSK", sk);
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("Sanctioned the leave asked for."));

		// fetchTemplate, keyed by templateSK, writes the template's fields, including its
		// description.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "fetchTemplate", "templateSK", sk);
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("Reply to a leave request"));

		form = new SubjectTemplateForm();
		form.setTemplateName("Leave letter");
		form.setTemplateContent("Another text");
		// A second Save under an existing name is refused with a message, and the count below must
		// stay at one row.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Leave letter");
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("Template Name already exists"));
		assertEquals("1", SecuritySupport.value("select count(*) from bap_subject_template where template_name = 'Leave letter'"));

		form = new SubjectTemplateForm();
		form.setEntitySK(sk);
		// The key is set both on the form and as a request parameter.
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Delete", "entitySK", sk, "templateName", "Leave letter");
		assertEquals("0", SecuritySupport.value("select count(*) from bap_subject_template where template_sk = " + sk));
	}

	/**
	 * The page posts the subject and the template the action reads from the request: a template saved with its subject is fetched
	 * (fetchTemplate, into the page's fields, its key as the entitySK) and saved again as fetched, one template.
	 */
	@Test
	public void aTemplateSavedWithItsSubjectIsFetchedAndSavedAgain() throws Exception {
		// The page must declare subjectSK and templateSK as screen fields, since the action reads
		// both from the request.
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/subjectTemplate.jsp").toPath()), "UTF-8")
				.contains("\"screenFields\", new String[] { \"subjectSK\", \"templateSK\" }"));
		SubjectTemplateForm form = new SubjectTemplateForm();
		form.setTemplateName("Transfer letter");
		form.setTemplateContent("Transferred as asked.");
		form.setTemplateStatus("ACTIVE");
		// An empty subjectSK saves the template without a subject key.
		com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Transfer letter", "subjectSK", "");
		String sk = SecuritySupport.value("select template_sk from bap_subject_template where template_name = 'Transfer letter'");

		com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "fetchTemplate", "templateSK", sk);
		// found fills a new form from the page fields that fetchTemplate set, including the
		// entitySK holding the template key.
		form = com.htc.iia.purchase.PurchaseSupport.found("lpo/subjectTemplate", new SubjectTemplateForm());
		form.setTemplateContent("Transferred as asked, from Monday.");
		// Posting the fetched entitySK makes Save update that row; a count of 1 shows that no
		// second template was inserted.
		com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Transfer letter", "entitySK", form.getEntitySK(), "subjectSK", sk);
		assertEquals(com.htc.iia.purchase.PurchaseSupport.written, "1 Transferred as asked, from Monday.",
				SecuritySupport.value("select count(*) || ' ' || max(template_text) from bap_subject_template where template_name = 'Transfer letter'"));
	}

	/** A template fetched (fetchTemplate, into the page's fields) and saved unchanged three times keeps its text, fetched as typed, as getTemplateContent gives it. */
	@Test
	public void aTemplateFetchedAndSavedUnchangedKeepsItsText() throws Exception {
		SubjectTemplateForm form = new SubjectTemplateForm();
		form.setTemplateName("Escaped letter");
		// Markup and an ampersand in the content test how the text is escaped between saving and
		// fetching.
		form.setTemplateContent("<p>Dear & Sir</p>");
		com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Escaped letter", "subjectSK", "");
		String sk = SecuritySupport.value("select template_sk from bap_subject_template where template_name = 'Escaped letter'");
		// Three round trips: if each save escaped the stored text again, the ampersand would grow
		// from &amp; to &amp;amp; and the assertions would fail.
		for (int save = 0; save < 3; save++) {
			com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "fetchTemplate", "templateSK", sk);
			form = com.htc.iia.purchase.PurchaseSupport.found("lpo/subjectTemplate", new SubjectTemplateForm());
			// On every pass the fetched content must match the typed text exactly, with no escapes
			// left in it.
			assertEquals("<p>Dear & Sir</p>", form.getTemplateContent());
			com.htc.iia.purchase.PurchaseSupport.run(new SubjectTemplateAction(), "/subjectTemplate", form, "Save", "templateName", "Escaped letter", "entitySK", form.getEntitySK(), "subjectSK", sk);
		}
		// The stored text holds the markup escaped exactly once, and only one row exists.
		assertEquals("1 &lt;p&gt;Dear &amp; Sir&lt;/p&gt;",
				SecuritySupport.value("select count(*) || ' ' || max(template_text) from bap_subject_template where template_name = 'Escaped letter'"));
		ElcotSupport.run(new SubjectTemplateAction(), "/subjectTemplate", new SubjectTemplateForm(), "getTemplateContent", "subjectSK", sk);
		// getTemplateContent returns the stored, once-escaped text inside a message element.
		assertTrue(ElcotSupport.written, ElcotSupport.written.contains("<message>&lt;p&gt;Dear &amp; Sir&lt;/p&gt;</message>"));
	}
}
