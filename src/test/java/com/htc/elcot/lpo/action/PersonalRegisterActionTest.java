/*
 * Saves personal register entries through PersonalRegisterAction, run by ElcotSupport, and checks
 * what lands in bap_personal_register and in the notes tables. The first test acts as the
 * read-only page would: it parses the readonly command's responseXML and copies each String
 * element into the form property at the same position before saving again. The second test
 * supplies an upload through a proxy FormFile placed in the session, where Save reads it.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The personal register: an entry is saved as a draft, opened read-only and saved as found: the pages post the key readonly reads
 * (PersonalRegisterSK) and the read-only page puts the found register, the row in responseXML, by place (an empty value keeps its
 * place), into the fields its Save reads, so that it keeps its persons, approver, dates and status.
 */
public class PersonalRegisterActionTest {

	@Test
	public void anEntryIsSavedOpenedReadOnlyAndSavedAsFound() throws Exception {
		// The JSP source is read from the project tree; the names array below must follow the same
		// field order that this page uses.
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/personalRegister_readonly.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("new String[] { \"PersonalRegisterSK\" }") && page.contains("\"processStatus\", \"personSK,employeeSK\", \"\", \"roleSK\", \"departmentSK,orgsSK\""));
		PersonalRegisterForm form = new PersonalRegisterForm();
		form.setPersonSK("1");
		form.setRoleSK("9858");
		form.setDepartmentSK("9859");
		form.setFromDate("01/12/2026");
		form.setToDate("05/12/2026");
		form.setRequestedDate("30/11/2026");
		form.setExpDate("06/12/2026");
		form.setRemarks("Tour to the district office");
		form.setApproverPrsSK("9860");
		form.setStatus("Open");
		// Save puts the new key into ElcotSupport.attributes as personalRegisterSK; if the key is
		// missing, the written response is shown as the failure message.
		ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "Save");
		String sk = (String) ElcotSupport.attributes.get("personalRegisterSK");
		assertNotNull(ElcotSupport.written, sk);
		// The form's status is Open, yet the saved process_status must be Draft.
		assertEquals("Draft", SecuritySupport.value("select process_status from bap_personal_register where personal_register_sk = " + sk));
		assertEquals("Tour to the district office", SecuritySupport.value("select description from bap_personal_register where personal_register_sk = " + sk));

		form = new PersonalRegisterForm();
		// readonly, keyed by the posted PersonalRegisterSK, forwards to the read-only JSP and
		// leaves the row in the form's responseXML.
		assertEquals("/jsp/lpo/personalRegister_readonly.jsp",
				ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "readonly", "PersonalRegisterSK", sk).getPath());
		// An empty name marks a position the page skips; it keeps its place so the values after it
		// still line up.
		String[] names = { "personalRegisterSK", "remarks", "requestedDate", "fromDate", "toDate", "expDate", "actualDate", "nextReviewDate", "status", "processStatus",
				"personSK", "", "roleSK", "departmentSK", "approverPrsSK", "", "approverRoleSK", "approverOrgsSK", "approvalRemarks", "approveDate", "rereviewRequired" };
		org.w3c.dom.NodeList values = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(form.getResponseXML().trim()))).getElementsByTagName("String");
		// The count must match exactly, so a shifted or missing column fails here rather than
		// filling the wrong properties.
		assertEquals(form.getResponseXML(), names.length, values.getLength());
		for (int place = 0; place < names.length; place++) {
			if (names[place].length() > 0) {
				// BeanUtils converts each text value to the property's type; for example, place 10
				// sets personSK from the eleventh String element.
				org.apache.commons.beanutils.BeanUtils.setProperty(form, names[place], values.item(place).getTextContent());
			}
		}
		// Only the remarks change, so the saved row must still hold the same persons, approver,
		// dates (shown as year-month-day by ::date) and status.
		form.setRemarks("Tour to the district office and back");
		ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "Save");
		assertEquals("Tour to the district office and back 1 9858 9859 9860 2026-11-30 2026-12-01 2026-12-05 2026-12-06 Open", SecuritySupport.value("select description "
				+ "|| ' ' || requested_prs_sk || ' ' || requested_role_sk || ' ' || requested_orgs_sk || ' ' || approver_prs_sk || ' ' || requested_date::date || ' ' "
				+ "|| requested_from_date::date || ' ' || requested_to_date::date || ' ' || exp_date::date || ' ' || status from bap_personal_register where personal_register_sk = " + sk));
	}

	@Test
	public void anAttachedFileIsSavedWithTheEntry() throws Exception {
		PersonalRegisterForm form = new PersonalRegisterForm();
		form.setPersonSK("1");
		form.setFromDate("07/12/2026");
		form.setToDate("08/12/2026");
		form.setRemarks("Visit to the district collectorate");
		java.util.ArrayList<org.apache.struts.upload.FormFile> files = new java.util.ArrayList<org.apache.struts.upload.FormFile>();
		// The proxy answers only getFileName, getFileSize (4, the length of "Plan") and
		// getInputStream; every other FormFile method returns null.
		files.add((org.apache.struts.upload.FormFile) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { org.apache.struts.upload.FormFile.class }, (proxy, method, args) -> method.getName().equals("getFileName") ? "visit plan.txt"
						: method.getName().equals("getFileSize") ? 4 : method.getName().equals("getInputStream") ? new java.io.ByteArrayInputStream("Plan".getBytes()) : null));
		// Save reads its uploads from this session attribute, so the list must be in place before
		// the action runs.
		ElcotSupport.session().setAttribute("AttachedFileObjectsList", files);
		ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "Save");
		String sk = (String) ElcotSupport.attributes.get("personalRegisterSK");
		assertNotNull(ElcotSupport.written, sk);
		// The note is found through its entity value row, which holds the register key, and
		// through the uploaded file name.
		String notesSK = SecuritySupport.value("select n.notes_sk from nt_notes n join nt_notes_entity_value v on v.notes_entity_value_sk = n.notes_entity_value_sk "
				+ "where v.notes_entity_val_sk = " + sk + " and n.file_name1 = 'visit plan.txt'");
		// The stored file is named base name, underscore, notes key, then the extension, inside
		// the folder configured for the attachment entity.
		assertTrue(notesSK, new java.io.File(SecuritySupport.value("select folder_path from nt_notes_entity where notes_entity = 'PER_REG_ATTACHMENT'"),
				"visit plan_" + notesSK + ".txt").exists());
	}
}
