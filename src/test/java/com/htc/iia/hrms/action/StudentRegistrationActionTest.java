/*
 * Tests StudentRegistrationAction through HrmsJobs.run. It loads the centre list, searches with
 * and without a registration number, and prints. Saves answer XML, and the test pulls the
 * registrationNumber tag out of that XML; the number equals the new person's prs_id. The search
 * then takes that number together with person_vacancy_sk from bap_vacancy_candidate. The mail
 * check polls because the mail arrives some time after the save returns.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.StudentRegistrationForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Student registration: the study centres open in the centre window, a search without a registration number says
 * that no record was found, and a registered student (the recruitment group mailed of him) is found by his number and printed.
 */
public class StudentRegistrationActionTest {

	@Test
	public void theCentresOpenAndAnEmptySearchFindsNothing() throws Exception {
		// ListName CenterSQL selects the centre list, and the action returns it as the request
		// attribute centredetail.
		HrmsJobs centres = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", new StudentRegistrationForm(), "Cmd", "centredetail",
				"ListName", "CenterSQL");
		assertEquals(centres.view(), "/jsp/hrms/studentRegistration_centre_success.jsp", centres.forward.getPath());
		assertNotNull(centres.attribute("centredetail"));

		// With no registration number, the search writes its message straight to the response, so
		// there is no forward.
		HrmsJobs search = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", new StudentRegistrationForm(), "Cmd", "search");
		assertNull(search.forward);
		assertTrue(search.out.toString(), search.out.toString().contains("No record found for the given registration number"));
	}

	@Test
	public void aRegisteredStudentIsFoundAndPrinted() throws Exception {
		// The jobvacancy series, with JV passed to it, is set up before the save.
		HrmsJobs.numberSeries("jobvacancy", "JV");
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_ro_sk) values (96621, 'STR_T_V', 'Research programme', '1', 3)");
		StudentRegistrationForm form = new StudentRegistrationForm();
		form.setVacancySK("96621");
		form.setSalutation("Mr");
		form.setCandidateFirstName("Kiran");
		form.setCandidateLastName("Rao");
		form.setDateOfBirth("05/06/1999");
		form.setGender("M");
		form.setDateOfApplication("15/12/2026");
		form.setExamCenterSK("101");
		// The degree is given as key:label, and the printed PDF at 235 is expected to show the
		// label M.Sc.
		form.setLastDegree("4:M.Sc");
		form.setSubject("Astrophysics");
		form.setFinalExam("30/05/2026");
		form.setLastAppearedDate("30/05/2026");
		// An empty ROOT means the student has no qualification rows.
		form.setQualificationXML("<ROOT></ROOT>");
		// the recruitment group is mailed of the registration, which ADMIN (a login name, not an employee ID) makes
		SecuritySupport.mailServer();
		// The recruitment group's address is stored in prpa_user_defined_1 of the RECRUITMENT
		// project parameter.
		HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'RECRUITMENT', 'recruitment@test.local', '1')");
		// The mail count is taken before the save, so the check at 217 counts only this
		// registration's mail.
		int mails = SecuritySupport.mailsTaken("recruitment@test.local");
		HrmsJobs save = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", form, "Cmd", "save");
		assertTrue(save.out.toString(), save.out.toString().contains("<registrationNumber>"));
		// Polls at most 40 times 250 ms, about 10 seconds, until the count changes.
		for (int wait = 0; wait < 40 && SecuritySupport.mailsTaken("recruitment@test.local") == mails; wait++) {
			Thread.sleep(250);
		}
		assertEquals(mails + 1, SecuritySupport.mailsTaken("recruitment@test.local"));
		// If the tag is missing, the regex returns the whole output, no person is found, and the
		// assertion at 220 shows the output.
		String number = save.out.toString().replaceAll("(?s).*<registrationNumber>([^<]*)</registrationNumber>.*", "$1");
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = '" + number + "'");
		assertNotNull(save.out.toString(), person);

		StudentRegistrationForm search = new StudentRegistrationForm();
		search.setRegistrationNumber(number);
		// The search sends the candidate row's person_vacancy_sk, not vacancy key 96621.
		search.setVacancySK(HrmsSupport.value("select person_vacancy_sk from bap_vacancy_candidate where person_sk = " + person));
		HrmsJobs found = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", search, "Cmd", "search");
		// Centre 101, set at 203, comes back named Main campus.
		assertTrue(found.out.toString(), found.out.toString().contains("<examCentreName>Main campus</examCentreName>"));

		StudentRegistrationAction action = new StudentRegistrationAction();
		action.setServlet(HrmsJobs.warServlet());
		StudentRegistrationForm print = new StudentRegistrationForm();
		print.setPersonSK(person);
		HrmsJobs.Download download = new HrmsJobs.Download();
		action.execute(Web.mapping("/studentregistration"), print, Web.request(HrmsJobs.parameters("Cmd", "Print"), HrmsJobs.session()), download.response);
		assertTrue(download.body.toString(), download.isPdf());
		// The PDF text must contain both the full name and the degree label.
		assertTrue(download.pdfText().contains("Kiran Rao") && download.pdfText().contains("M.Sc"));
	}

	/** A student found by his number comes back with what his save reads: his flags as Y / N and the vacancy he applied to. */
	@Test
	public void aFoundStudentKeepsHisFlagsAndVacancy() throws Exception {
		HrmsJobs.numberSeries("jobvacancy", "JV");
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_ro_sk) values (96622, 'STR_T_V2', 'Summer programme', '1', 3)");
		StudentRegistrationForm form = new StudentRegistrationForm();
		form.setVacancySK("96622");
		form.setSalutation("Ms");
		form.setCandidateFirstName("Latha");
		form.setCandidateLastName("Iyer");
		form.setDateOfBirth("07/08/2000");
		form.setGender("F");
		form.setDateOfApplication("16/12/2026");
		form.setExamCenterSK("101");
		form.setLastDegree("4:M.Sc");
		form.setSubject("Optics");
		form.setFinalExam("30/05/2026");
		form.setLastAppearedDate("30/05/2026");
		// appliedAlready Y is the flag that the search at 268 must return as Y.
		form.setAppliedAlready("Y");
		form.setQualificationXML("<ROOT></ROOT>");
		// No RECRUITMENT parameter is inserted here, and no mail is checked.
		SecuritySupport.mailServer();
		HrmsJobs save = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", form, "Cmd", "save");
		String number = save.out.toString().replaceAll("(?s).*<registrationNumber>([^<]*)</registrationNumber>.*", "$1");
		String person = HrmsSupport.value("select prs_sk from pma_persons where prs_id = '" + number + "'");
		assertNotNull(save.out.toString(), person);

		StudentRegistrationForm search = new StudentRegistrationForm();
		search.setRegistrationNumber(number);
		search.setVacancySK(HrmsSupport.value("select person_vacancy_sk from bap_vacancy_candidate where person_sk = " + person));
		String found = HrmsJobs.run(new StudentRegistrationAction(), "/studentregistration", search, "Cmd", "search").out.toString();
		// The answer's vacancySK is the vacancy key 96622, although the search sent
		// person_vacancy_sk.
		assertTrue(found, found.contains("<appliedAlready>Y</appliedAlready>") && found.contains("<vacancySK>96622</vacancySK>"));
	}
}
