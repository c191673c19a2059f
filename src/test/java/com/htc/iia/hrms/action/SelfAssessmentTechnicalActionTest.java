package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;

/**
 * Self assessment (technical): a user with no assessment initiated gets the page that says so.
 */
public class SelfAssessmentTechnicalActionTest {

	@Test
	public void theNotInitiatedPageOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new SelfAssessmentTechnicalAction(), "/selfAssessmentTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentTechnical_notinitiated.jsp", open.forward.getPath());
	}
}
