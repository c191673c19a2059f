/*
 * Renders reports through HrmsJobs.report, each one chosen by hdnRPTControllerName, after seeding
 * the rows it reads with SQL or HrmsJobs.employee. The tests then assert on text taken from the
 * PDF, or on the raw body for Html output. Each test uses its own keys and IDs so the text checks
 * match only its own rows. Several also check that something is absent: an employee in another
 * employment status, a candidate who is not an employee, or text from a letter printed by an
 * earlier call.
 */
package com.htc.iia.hrms.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * Hrms reports through the report servlet: the employees retiring at one site or in one employment status, the candidates of a
 * vacancy in one stage, a letter filled from its seeded template, and a student in the student, course-wise and courses offered lists.
 */
public class HrmsReportsTest {

	@Test
	public void employeesRetiringAtASite() throws Exception {
		HrmsJobs.employee("9941", "RET01");
		// The superannuation date, 30 June 2030, falls after the posted fromDate of 01/01/2030.
		HrmsSupport.execute("update pma_persons set prs_super_annuation_date = '2030-06-30' where prs_sk = 9941");
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "182", "outputFormat", "PDF", "fromDate", "01/01/2030",
				"hdnSiteSK", "1");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("RET01"));
	}

	@Test
	public void employeesRetiringInOneEmploymentStatus() throws Exception {
		HrmsJobs.employee("99411", "RET02");
		HrmsJobs.employee("99412", "RET03");
		// Both employees retire on 30 June 2031, inside the posted 2031 window, so only
		// prs_ests_sk separates them. With employmentStatus PERMANENT the report must list the 801
		// employee and leave out the 802 one.
		HrmsSupport.execute("update pma_persons set prs_super_annuation_date = '2031-06-30', prs_ests_sk = 801 where prs_sk = 99411");
		HrmsSupport.execute("update pma_persons set prs_super_annuation_date = '2031-06-30', prs_ests_sk = 802 where prs_sk = 99412");
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "182", "outputFormat", "PDF", "fromDate", "01/01/2031",
				"toDate", "31/12/2031", "employmentStatus", "PERMANENT").pdfText();
		assertTrue(text, text.contains("RET02") && !text.contains("RET03"));
	}

	@Test
	public void candidatesOfAVacancyInAStage() throws Exception {
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_year) values (9942, 'JV9942', 'Stage vacancy', '1', extract(year from now()))");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (9942, 'CND9942', 'Selected Candidate', '1', 'SELECTED')");
		HrmsSupport.execute("insert into bap_vacancy_candidate (person_vacancy_sk, person_sk, applied_vacancy_sk, process_status, company_id) values (9942, 9942, 9942, 'Approved', '1')");
		// statusID SELECTED matches the prs_status just inserted, and vacancySK points at the
		// seeded vacancy.
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "87", "outputFormat", "PDF", "hdnMode", "CANDIDATE_LIST",
				"statusID", "SELECTED", "vacancySK", "9942");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("CND9942") && text.contains("JV9942"));
	}

	@Test
	public void aDeclarationLetterIsFilledFromItsTemplate() throws Exception {
		HrmsJobs.employee("9943", "DCL01");
		HrmsJobs.Download html = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "189", "outputFormat", "Html", "employeeSK", "9943",
				"personSK", "9943");
		// Html output is not extracted as PDF; the raw body is decoded as UTF-8 and searched.
		String text = html.body.toString("UTF-8");
		assertTrue(text, text.contains("Declaration"));
	}

	@Test
	public void employeesByDesignationAndByCommunity() throws Exception {
		HrmsJobs.employee("9944", "DSG01");
		// The employee is given community 2, physically challenged 'N' and prs_prst_sk 1.
		HrmsSupport.execute("update pma_persons set prs_comu_sk = 2, prs_is_physically_challenged = 'N', prs_prst_sk = 1 where prs_sk = 9944");
		// a candidate of the same community is no employee
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_comu_sk, prs_is_physically_challenged, prs_prst_sk) values (99441, 'CND99441', 'Candidate 99441', '1', 2, 'N', 2)");
		// The report runs without filters; the designation text it prints is the role named after
		// the employee code.
		String byDesignation = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "300", "outputFormat", "PDF").pdfText();
		assertTrue(byDesignation, byDesignation.contains("DSG01") && byDesignation.contains("Role of DSG01"));
		// physicallyHandicapped false matches the 'N' flag. The candidate shares community 2 and
		// the 'N' flag but has prs_prst_sk 2 and was not made through HrmsJobs.employee, and must
		// not be listed.
		String byCommunity = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "287", "outputFormat", "PDF", "physicallyHandicapped", "false",
				"community", "2").pdfText();
		assertTrue(byCommunity, byCommunity.contains("DSG01") && byCommunity.contains("OBC") && !byCommunity.contains("CND99441"));
	}

	@Test
	public void theTelephoneBillsOfATelephoneInAPeriod() throws Exception {
		// Uses the lowest existing pay period. Its start date is posted as both txtFromDate and
		// txtToDate, so the range is that single day.
		String period = HrmsSupport.value("select min(pay_period_sk) from prl_pay_period");
		String from = HrmsSupport.value("select to_char(start_date, 'DD/MM/YYYY') from prl_pay_period where pay_period_sk = " + period);
		// The header total 1850 equals the detail's net amount: call charge 1600 plus rent 250.
		HrmsSupport.execute("insert into bap_phone_expense_header (phone_expenses_header_sk, period_sk, site_sk, total_amount, company_id) values (99461, " + period + ", 1, 1850, '1')");
		HrmsSupport.execute("insert into bap_phone_expense_detail (phone_expenses_detail_sk, phone_expenses_header_sk, tele_communication_sk, metered_call, call_charge, rent, net_amount, company_id)"
				+ " values (99461, 99461, 99461, 300, 1600, 250, 1850, '1')");
		// hdnEmpSK 99461 is the tele_communication_sk of the seeded detail row.
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "395", "outputFormat", "PDF", "txtFromDate", from, "txtToDate", from,
				"hdnEmpSK", "99461").pdfText();
		// The amount must print with a thousands separator and two decimals, 1,850.00.
		assertTrue(text, text.contains("Telephone Bill Details") && text.contains("1,850.00"));
	}

	@Test
	public void aStudentInTheStudentCourseAndCoursesOfferedLists() throws Exception {
		// Every key is 9947, so courseTypeSK and courseCodeSK below both point at these rows;
		// vacn_vact_sk is the course type.
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_year, vacn_ro_sk, vacn_vact_sk, vacn_number_of_vacancy) values (9947, 'JV9947', 'Student course', '1', extract(year from now()), 3, 9947, 12)");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (9947, 'CND9947', 'Student 9947', '1', 'SELECTED')");
		HrmsSupport.execute("insert into bap_vacancy_candidate (person_vacancy_sk, person_sk, applied_vacancy_sk, process_status, company_id) values (9947, 9947, 9947, 'Approved', '1')");
		HrmsSupport.execute("insert into pma_student (stdt_prs_sk, stdt_subject, stdt_exam_centre_sk) select 9947, 'Subject 9947', min(centre_sk) from edu_centre");
		// The cast to int makes the posted year a plain whole number rather than extract's
		// fractional type.
		String year = HrmsSupport.value("select extract(year from now())::int");
		String list = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "275", "outputFormat", "PDF", "courseTypeSK", "9947", "statusID", "SELECTED",
				"year", year, "studentID", "CND9947").pdfText();
		assertTrue(list, list.contains("CND9947") && list.contains("Student 9947"));
		String byCourse = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "277", "outputFormat", "PDF", "courseTypeSK", "9947", "courseCodeSK", "9947")
				.pdfText();
		assertTrue(byCourse, byCourse.contains("CND9947") && byCourse.contains("Student 9947"));
		String offered = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "279", "outputFormat", "PDF", "courseTypeSK", "9947", "year", year).pdfText();
		assertTrue(offered, offered.contains("JV9947") && offered.contains("Student course"));
	}

	/** The self assessment report (183) prints the status of the employee's own self assessment, not the period's process status, Draft to the end. */
	@Test
	public void aCompletedAssessmentPrintsItsSelfAssessmentsStatus() throws Exception {
		HrmsJobs.employee("99611", "ASR01");
		// The period's stage is COMPLETED while its process_status stays Draft.
		HrmsSupport.execute("insert into bap_person_feedback_period (person_feedback_period_sk, person_sk, apraisal_year, from_date, to_date, feedback_periods_sk, status, stage, process_status, company_id, currentstatus)"
				+ " values (99612, 99611, 2026, date '2026-01-01', date '2026-12-31', 801, 'DIR_APPROVED', 'COMPLETED', 'Draft', '1', true)");
		// The insert selects the feedback type by its ID SELF_T_ASSMNT; if no such type exists, no
		// feedback row is inserted.
		HrmsSupport.execute("insert into bap_feedback (feedback_sk, feedback_type_sk, person_feedback_period_sk, raised_for_person_sk, status, year, from_date, to_date)"
				+ " select 99613, feedback_type_sk, 99612, 99611, 'Submitted', 2026, date '2026-01-01', date '2026-12-31' from bap_feedback_type where feedback_type_id = 'SELF_T_ASSMNT'");
		// hdnPayPeriodSK 801 is the period's feedback_periods_sk, and hdnprsSK is the employee.
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "183", "outputFormat", "PDF", "hdnName", "SELF_ASSMNT_TECH", "hdnPayPeriodSK", "801",
				"hdnprsSK", "99611").pdfText();
		// "COMPLETED Submitted" is the period's stage followed by the self assessment's status;
		// Draft must not appear in that place.
		assertTrue(text, text.contains("ASR01") && text.contains("COMPLETED Submitted"));
	}

	/** The service register (358) prints the designation of an employee made on the employee page: his primary role, no prs_dsg_sk. */
	@Test
	public void theServiceRegisterPrintsThePrimaryRolesDesignation() throws Exception {
		HrmsJobs.employee("99621", "SRG01");
		// Only HrmsJobs.employee seeds this employee, so the designation can only come from his
		// role and not from prs_dsg_sk.
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "358", "outputFormat", "PDF", "hdnEmployeeSK", "99621").pdfText();
		assertTrue(text, text.contains("SRG01") && text.contains("Role of SRG01"));
	}

	/** A call letter (202) whose first letter has no application date yet still prints each letter with its own reporting date. */
	@Test
	public void callLettersWithABlankApplicationDate() throws Exception {
		// reportingDate and dateOfApplication are comma-separated lists of two entries for count
		// 2, and the first application date is empty. Each letter must still print its own
		// reporting date.
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "202", "outputFormat", "Html", "stageID", "SCREENING", "designation", "Assistant",
				"vacancyType", "Administrative", "vacancyCode", "JV9971", "reportingDate", "20/12/2026 10:00,21/12/2026 11:00", "dateOfApplication",
				",2026-12-02 00:00:00", "count", "2").body.toString("UTF-8");
		assertTrue(text, text.contains("Please report on 20/12/2026 10:00") && text.contains("Please report on 21/12/2026 11:00"));
	}

	/** A call letter (202) for a stage and vacancy type that name no letter does not print the letter last printed for another stage. */
	@Test
	public void aCallLetterWithNoTemplateOfItsOwnIsNotTheLastLetterPrinted() throws Exception {
		// This first report's output is discarded; it runs only to print a letter for another
		// stage and vacancy type first.
		HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "202", "outputFormat", "Html", "stageID", "SELECTION", "designation", "Assistant",
				"vacancyType", "Academic", "vacancyCode", "JV98551", "reportingDate", "20/12/2026 10:00", "dateOfApplication", "2026-12-01 00:00:00", "count", "1");
		// vacancyType is empty here, and the text must not contain "Offer letter".
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "202", "outputFormat", "Html", "stageID", "SCREENING", "designation", "Jr.Res.Fellow",
				"vacancyType", "", "vacancyCode", "JV98552", "reportingDate", "21/12/2026 10:00", "dateOfApplication", "2026-12-01 00:00:00", "count", "1").body.toString("UTF-8");
		assertTrue(text, !text.contains("Offer letter"));
	}

	/** The settlement report (144) of an employee whose settlement has no qualifying service yet. */
	@Test
	public void theSettlementOfAnEmployeeWithoutQualifyingService() throws Exception {
		HrmsJobs.employee("9972", "STL9972");
		// Only the keys are set, so the qualifying service and the loss-of-pay days are null.
		HrmsSupport.execute("insert into pma_emp_superannuation (supa_sk, supa_prs_sk) values (9972, 9972)");
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "144", "outputFormat", "PDF", "hdnEmployeeSK", "9972").pdfText();
		assertTrue(text, text.contains("STL9972"));
	}

	/** The settlement report (144) of an employee with 120 months of qualifying service and 45 days without pay: 20 half years (19 whole, and 4.5 months over). */
	@Test
	public void theSettlementShowsTheNetQualifyingServiceInHalfYears() throws Exception {
		HrmsJobs.employee("9974", "STL9974");
		// 45 loss-of-pay days count as 1.5 months: 120 − 1.5 = 118.5 months, which is 19 half
		// years (114 months) with 4.5 months over, printed as 20.
		HrmsSupport.execute("insert into pma_emp_superannuation (supa_sk, supa_prs_sk, supa_qualifying_service, supa_lop_days) values (9974, 9974, 120, 45)");
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "144", "outputFormat", "PDF", "hdnEmployeeSK", "9974").pdfText();
		assertTrue(text, text.contains("STL9974") && text.contains("Net qualifying service: 20 half years"));
	}

	/** The office memorandum (206) of a flat allotted without a request: its blank request date prints as blank. */
	@Test
	public void theOfficeMemorandumOfAnAllotmentWithoutARequest() throws Exception {
		HrmsJobs.employee("9973", "OFM9973");
		// No request date is set on the allocation. The memorandum must still print its "allotted
		// against request" sentence.
		HrmsSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_prs_sk, acal_allotted_date) values (9973, 9973, date '2026-02-05')");
		String text = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "206", "outputFormat", "Html", "fromDate", "05/02/2026", "toDate", "05/02/2026",
				"personSK", "9973").body.toString("UTF-8");
		assertTrue(text, text.contains("is allotted against request"));
	}
}
