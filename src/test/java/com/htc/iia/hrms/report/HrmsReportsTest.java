package com.htc.iia.hrms.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * Hrms reports through the report servlet: the employees retiring at one site, the candidates of a
 * vacancy in one stage, and a letter filled from its seeded template.
 */
public class HrmsReportsTest {

	@Test
	public void employeesRetiringAtASite() throws Exception {
		HrmsJobs.employee("9871", "RET01");
		HrmsSupport.execute("update pma_persons set prs_super_annuation_date = '2030-06-30' where prs_sk = 9871");
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "182", "outputFormat", "PDF", "fromDate", "01/01/2030",
				"hdnSiteSK", "1");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("RET01"));
	}

	@Test
	public void candidatesOfAVacancyInAStage() throws Exception {
		HrmsSupport.execute("insert into pma_vacancies (vacn_sk, vacn_id, vacn_description, vacn_company_id, vacn_year) values (9872, 'JV9872', 'Stage vacancy', '1', extract(year from now()))");
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id, prs_status) values (9872, 'CND9872', 'Selected Candidate', '1', 'SELECTED')");
		HrmsSupport.execute("insert into bap_vacancy_candidate (person_vacancy_sk, person_sk, applied_vacancy_sk, process_status, company_id) values (9872, 9872, 9872, 'Approved', '1')");
		HrmsJobs.Download pdf = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "87", "outputFormat", "PDF", "hdnMode", "CANDIDATE_LIST",
				"statusID", "SELECTED", "vacancySK", "9872");
		String text = pdf.pdfText();
		assertTrue(text, text.contains("CND9872") && text.contains("JV9872"));
	}

	@Test
	public void aDeclarationLetterIsFilledFromItsTemplate() throws Exception {
		HrmsJobs.employee("9873", "DCL01");
		HrmsJobs.Download html = HrmsJobs.report(HrmsJobs.session(), "hdnRPTControllerName", "189", "outputFormat", "Html", "employeeSK", "9873",
				"personSK", "9873");
		String text = html.body.toString("UTF-8");
		assertTrue(text, text.contains("Declaration"));
	}
}
