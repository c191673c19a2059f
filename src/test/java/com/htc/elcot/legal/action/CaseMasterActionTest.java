/*
 * Exercises CaseMasterAction against the live database. Each test builds a form, runs a command
 * through a support class that fakes the request in an administrator's session, and reads the
 * stored row back with SQL through SecuritySupport.value. What the action wrote to the response
 * serves as the failure message. Each test uses its own case ID so they work on separate rows, and
 * the lawyer test first saves a lawyer through LawyerMasterAction so a choice exists.
 */
package com.htc.elcot.legal.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.legal.form.CaseMasterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The legal cases: a case is saved, loaded by its ID and deleted; its lawyer is one the page offers.
 */
public class CaseMasterActionTest {

	@Test
	public void aCaseIsSavedLoadedAndDeleted() throws Exception {
		CaseMasterForm form = new CaseMasterForm();
		// The new case starts at key 0. Its real key is learned only afterwards, by looking the
		// case up by its case ID.
		form.setCaseMasterSK(0L);
		form.setCaseID("WP-1/2026");
		form.setTitle("Writ petition on land");
		form.setDescription("Land acquisition dispute");
		form.setPetitionerName("A Petitioner");
		form.setRespondentName("The Corporation");
		form.setCaseRefNumber("REF-1");
		form.setCaseFiledDate("01/12/2026");
		form.setStatus("ACTIVE");
		form.setLawyerRef(1L);
		form.setCourtSK(1L);
		form.setCaseTypeSK(1L);
		ElcotSupport.run(new CaseMasterAction(), "/caseMaster", form, "Save");
		String sk = SecuritySupport.value("select case_master_sk from lgl_case_master where case_id = 'WP-1/2026'");
		assertNotNull(ElcotSupport.written, sk);

		assertEquals("/jsp/legal/caseMaster.jsp",
				ElcotSupport.run(new CaseMasterAction(), "/caseMaster", new CaseMasterForm(), "load", "caseID", "WP-1/2026").getPath());
		// String.valueOf turns a missing attribute into "null". An absent caseMasterXML therefore
		// fails this assertion instead of throwing NullPointerException.
		assertTrue(String.valueOf(ElcotSupport.attributes.get("caseMasterXML")).contains("Writ petition on land"));

		form = new CaseMasterForm();
		form.setCaseMasterSK(Long.valueOf(sk));
		form.setCaseID("WP-1/2026");
		// Delete is given only the key and the case ID, not the full case.
		ElcotSupport.run(new CaseMasterAction(), "/caseMaster", form, "Delete");
		assertEquals(ElcotSupport.written, "0", SecuritySupport.value("select count(*) from lgl_case_master where case_id = 'WP-1/2026'"));
	}

	/** The page offers the lawyers saved on Lawyer Master (value, label); the one chosen is the case's lawyer. */
	@Test
	public void aCaseKeepsTheLawyerChosenFromThoseOffered() throws Exception {
		com.htc.elcot.legal.form.LawyerMasterForm lawyer = new com.htc.elcot.legal.form.LawyerMasterForm();
		lawyer.setBusinessPartnerSK("0");
		lawyer.setLawyerID("ADV7");
		lawyer.setLawyerName("Seventh Advocate");
		lawyer.setPrimaryAddress1("Court Road");
		lawyer.setLawyerType("1301");
		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", lawyer, "Save");
		String offered = null;
		// Each row is a list of value then label. A label starting with the lawyer ID marks the
		// lawyer just saved; the loop has no break, so the last matching row wins.
		for (Object row : com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("LegalLawyerChoicesSQL", new java.util.HashMap<String, String>())) {
			if (String.valueOf(((java.util.List<?>) row).get(1)).startsWith("ADV7")) {
				offered = String.valueOf(((java.util.List<?>) row).get(0));
			}
		}
		assertNotNull(offered);

		CaseMasterForm form = new CaseMasterForm();
		form.setCaseMasterSK(0L);
		form.setCaseID("WP-7/2026");
		form.setTitle("Writ petition on water");
		form.setCaseFiledDate("01/12/2026");
		form.setStatus("ACTIVE");
		// Long.valueOf throws NumberFormatException if the offered value is not a whole number,
		// which fails the test before the save.
		form.setLawyerRef(Long.valueOf(offered));
		form.setCourtSK(1L);
		form.setCaseTypeSK(1L);
		ElcotSupport.run(new CaseMasterAction(), "/caseMaster", form, "Save");
		assertEquals(ElcotSupport.written, offered, SecuritySupport.value("select lawyer_ref from lgl_case_master where case_id = 'WP-7/2026'"));
	}

	/**
	 * A case found on its page (Search by its ID; the page puts the answer's values back into its fields) and saved as found is the
	 * same case, its creator and creation time kept.
	 */
	@Test
	public void aCaseFoundOnItsPageIsSavedAsFound() throws Exception {
		CaseMasterForm form = new CaseMasterForm();
		form.setCaseMasterSK(0L);
		form.setCaseID("WP-8/2026");
		form.setTitle("Writ petition on roads");
		form.setCaseFiledDate("01/12/2026");
		form.setStatus("ACTIVE");
		form.setLawyerRef(1L);
		form.setCourtSK(1L);
		form.setCaseTypeSK(1L);
		// This test runs through PurchaseSupport, so its response text is read from
		// PurchaseSupport.written at the end.
		com.htc.iia.purchase.PurchaseSupport.run(new CaseMasterAction(), "/caseMaster", form, "Save");
		// Creator and creation time are set to fixed values directly in the table, so a save that
		// rewrote them would change the checked string.
		SecuritySupport.execute("update lgl_case_master set date_created = timestamp '2026-01-02 10:20:30', user_created = 'CREATOR' where case_id = 'WP-8/2026'");

		form = new CaseMasterForm();
		form.setCaseMasterSK(0L);
		form.setCaseID("WP-8/2026");
		com.htc.iia.purchase.PurchaseSupport.run(new CaseMasterAction(), "/caseMaster", form, "Search");
		form = com.htc.iia.purchase.PurchaseSupport.found("legal/caseMaster", new CaseMasterForm());
		form.setTitle("Writ petition on roads (edited)");
		com.htc.iia.purchase.PurchaseSupport.run(new CaseMasterAction(), "/caseMaster", form, "Save");
		// A count of 1 shows the save updated the found case rather than adding a second row with
		// the same case ID. max() then just returns that single row's values.
		assertEquals(com.htc.iia.purchase.PurchaseSupport.written, "1 Writ petition on roads (edited) 2026-01-02 10:20:30 CREATOR", SecuritySupport.value("select count(*) || ' ' || max(title) || ' '"
				+ " || max(to_char(date_created, 'YYYY-MM-DD HH24:MI:SS')) || ' ' || max(user_created) from lgl_case_master where case_id = 'WP-8/2026'"));
	}
}
