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

	private static String run(String command, CandidateForm form, StringWriter out) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new CandidateAction().execute(Web.mapping("/candidate"), form, request, HrmsSupport.response(out));
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		return forward == null ? null : forward.getName();
	}

	/** An open vacancy of company 1 for a lecturer; its key. */
	private static String vacancy(String code) throws Exception {
		String sk = HrmsSupport.value("select vacn_sk from pma_vacancies where vacn_id = '" + code + "'");
		if (sk == null) {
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
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'CND_T1'");
		assertNotNull(out.toString(), person);
		assertEquals("CND", HrmsSupport.value("select prst_category from pma_persons join pma_person_types on prst_sk = prs_prst_sk where prs_sk = " + person));
		assertNotNull(HrmsSupport.value("select person_vacancy_sk from bap_vacancy_candidate where person_sk = " + person));

		CandidateForm find = new CandidateForm();
		find.setTabName("contactDetails");
		find.setPersonSK(person);
		out = new StringWriter();
		assertNull(run("Find", find, out));
		assertTrue(out.toString(), out.toString().contains("Asha"));
	}
}

