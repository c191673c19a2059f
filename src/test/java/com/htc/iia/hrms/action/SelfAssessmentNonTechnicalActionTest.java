package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Self assessment (non-technical): a user with no assessment initiated gets the page that says so.
 */
public class SelfAssessmentNonTechnicalActionTest {

	@Test
	public void theNotInitiatedPageOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new SelfAssessmentNonTechnicalAction(), "/selfAssessmentNonTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentNonTechnical_notinitiated.jsp", open.forward.getPath());
	}
}
