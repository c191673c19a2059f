/*
 * Drives the candidate action through its Open, Save and Find commands in the admin session and
 * checks the rows it leaves in pma_persons, bap_candidate, bap_vacancy_candidate and
 * pma_experience. run posts one command with a form and returns the forward name. vacancy makes or
 * reuses the open vacancy a candidate applies to. The last test feeds a Find answer back through
 * PurchaseSupport.found, as the page fills its fields, then saves again to check that nothing is
 * duplicated and the creation stamps stay.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.CandidateForm;
import com.htc.iia.test.Web;

/**
 * Candidates: the screen opens; a candidate's contact details are saved and found again.
 */
public class CandidateActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	/**
	 * Only Cmd is posted as a request field; everything else travels in the form.
	 */
	private static String run(String command, CandidateForm form, StringWriter out) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new CandidateAction().execute(Web.mapping("/candidate"), form, request, HrmsSupport.response(out));
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		// Save and Find write their answer to out, and the tests expect null from them here.
		return forward == null ? null : forward.getName();
	}

	/** An open vacancy of company 1 for a lecturer; its key. */
	private static String vacancy(String code) throws Exception {
		// The vacancy is looked up by code first, so a rerun on the same database reuses it
		// instead of adding a second with that code.
		String sk = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_id = '" + code + "'");
		if (sk == null) {
			// A new role described as Lecturer, with id D plus the code (DVAC_T1 for VAC_T1), is
			// the vacancy's designation. Both keys come from sequences.
			String designation = HrmsSupport.value("select nextval('roles_sq')");
			HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'D" + code + "', 'Lecturer')");
			sk = HrmsSupport.value("select nextval('vacancies_sq')");
			HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_status, vacn_number_of_vacancy, vacn_ro_sk, vacn_company_id, vacn_user_created) values ("
					+ sk + ", '" + code + "', 'Vacancy " + code + "', 'OPEN', 1, " + designation + ", '1', 'ADMIN')");
		}
		return sk;
	}

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("success", run("Open", new CandidateForm(), new StringWriter()));
	}

	@Test
	public void aCandidateIsSavedAndFound() throws Exception {
		CandidateForm form = new CandidateForm();
		form.setTabName("contactDetails");
		form.setCandidateID("CND_T1");
		form.setSalutation("Ms");
		form.setCandidateFirstName("Asha");
		form.setCandidateLastName("Nair");
		form.setDateOfBirth("02/03/1990");
		form.setGender("F");
		form.setDateOfApplication("01/12/2026");
		form.setVacancySK(vacancy("VAC_T1"));
		StringWriter out = new StringWriter();
		assertNull(run("Save", form, out));
		// The person is found by the candidate ID. The action's answer in out is the failure
		// message if none was made.
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'CND_T1'");
		assertNotNull(out.toString(), person);
		// The person's type must have category CND, and a vacancy link row must exist for him.
		assertEquals("CND", HrmsSupport.value("select prst_category from pma_persons join pma_person_types on prst_sk = prs_prst_sk where prs_sk = " + person));
		assertNotNull(HrmsSupport.value("select person_vacancy_sk from bap_vacancy_candidate where person_sk = " + person));

		CandidateForm find = new CandidateForm();
		find.setTabName("contactDetails");
		find.setPersonSK(person);
		out = new StringWriter();
		assertNull(run("Find", find, out));
		assertTrue(out.toString(), out.toString().contains("Asha"));
	}

	/** A new candidate saved from the experience tab: his experience rows are his. */
	@Test
	public void aNewCandidatesExperienceIsHis() throws Exception {
		CandidateForm form = new CandidateForm();
		form.setTabName("experienceDetails");
		form.setCandidateID("CND_T5");
		form.setSalutation("Mr");
		form.setCandidateFirstName("Ravi");
		form.setCandidateLastName("Kumar");
		form.setDateOfBirth("05/06/1988");
		form.setGender("M");
		form.setDateOfApplication("11/12/2026");
		form.setVacancySK(vacancy("VAC_T5"));
		// experienceSK 0 with mode create marks a new row. The candidate has no key yet, so Save
		// itself must give the row the person it creates.
		form.setExperienceXML("<ROOT><ROW><experienceSK>0</experienceSK><organizationName>Orbit Works T5</organizationName><startDate>01/01/2015</startDate>"
				+ "<endDate>31/12/2020</endDate><designation>Engineer</designation><remarks>none</remarks><experienceMode>create</experienceMode></ROW></ROOT>");
		StringWriter out = new StringWriter();
		run("Save", form, out);
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'CND_T5'");
		assertNotNull(out.toString(), person);
		assertEquals(out.toString(), person, HrmsSupport.value("select person_sk from pma_experience where organization_name = 'Orbit Works T5'"));
	}

	/** A candidate found on a fresh page (Find, the page filling its fields from the answer) and saved as found: one candidate, its person's name, birth and stamps kept. */
	@Test
	public void aCandidateFoundOnItsPageIsSavedAsFound() throws Exception {
		CandidateForm form = new CandidateForm();
		form.setTabName("contactDetails");
		form.setCandidateID("CND_T2");
		form.setSalutation("Mr");
		form.setCandidateFirstName("Arun");
		form.setCandidateLastName("Prasad");
		form.setDateOfBirth("01/01/1990");
		form.setGender("M");
		form.setDateOfApplication("10/12/2026");
		form.setContactAddressLine1("12 Main Road");
		form.setVacancySK(vacancy("VAC_T2"));
		run("Save", form, new StringWriter());
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'CND_T2'");
		// The first name, the birth date and the creating user and date of both the person and the
		// candidate row are joined into one string, so a second save that rewrote any of them
		// changes the value.
		String stamps = "select p.prs_first_name || p.prs_date_of_birth || p.prs_user_created || p.prs_date_created || c.user_created || c.date_created from pma_persons p join bap_candidate c on c.person_sk = p.prs_sk where p.prs_sk = " + person;
		String saved = HrmsSupport.value(stamps);

		CandidateForm find = new CandidateForm();
		find.setTabName("contactDetails");
		find.setPersonSK(person);
		StringWriter out = new StringWriter();
		run("Find", find, out);
		// found reads the answer from PurchaseSupport.written, so the Find output is put there
		// first.
		com.htc.iia.purchase.PurchaseSupport.written = out.toString();
		CandidateForm found = com.htc.iia.purchase.PurchaseSupport.found("hrms/candidate", new CandidateForm());
		// the tab stays as the page had it
		found.setTabName("contactDetails");
		found.setContactAddressLine2("Adyar");
		out = new StringWriter();
		run("Save", found, out);
		assertEquals(out.toString(), saved, HrmsSupport.value(stamps));
		// Exactly one person with that ID and one candidate row must remain, so the second save
		// updated rather than inserted.
		assertEquals("1 1", HrmsSupport.value("select count(distinct p.prs_sk) || ' ' || count(*) from pma_persons p join bap_candidate c on c.person_sk = p.prs_sk where p.prs_id = 'CND_T2'"));
		assertTrue(out.toString(), out.toString().contains("<ad1Line2>Adyar</ad1Line2>"));
	}
}

