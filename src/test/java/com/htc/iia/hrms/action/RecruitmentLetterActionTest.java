package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.RecruitmentForm;

/**
 * Recruitment letters: the screen opens, and a search of a vacancy's candidates tells whether the
 * user's committee has approved them.
 */
public class RecruitmentLetterActionTest {

	@Test
	public void theScreenOpensAndTheCandidatesAreSearched() throws Exception {
		HrmsJobs open = HrmsJobs.run(new RecruitmentLetterAction(), "/recruitmentLetter", new RecruitmentForm(), "Cmd", "Find", "screenParameter", "onLoad");
		assertEquals(open.view(), "/jsp/hrms/recruitmentLetter.jsp", open.forward.getPath());

		HrmsJobs search = HrmsJobs.run(new RecruitmentLetterAction(), "/recruitmentLetter", new RecruitmentForm(), "Cmd", "Find", "screenParameter", "search",
				"candidateFor", "9701", "VacancySK", "9701");
		assertEquals(search.view(), "/jsp/hrms/recruitmentLetter.jsp", search.forward.getPath());
	}
}
