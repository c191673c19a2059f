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
		// an employee of his own, whatever person other tests give the administrator
		HrmsJobs.employee("98761", "00SAN_9");
		HrmsJobs open = HrmsJobs.run(HrmsJobs.employeeSession("98761", "00SAN_9"), new SelfAssessmentNonTechnicalAction(), "/selfAssessmentNonTechnical", new com.htc.iia.hrms.form.SelfAssessmentTechnicalForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/selfAssessmentNonTechnical_notinitiated.jsp", open.forward.getPath());
	}
}
