package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.HODRecommendationForm;

/**
 * HOD recommendation: the screen opens with the assessment period of the HOD assessment feedback
 * type.
 */
public class HODRecommendationActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		HrmsJobs open = HrmsJobs.run(new HODRecommendationAction(), "/hodRecommendation", new HODRecommendationForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/hodRecommendation.jsp", open.forward.getPath());
	}
}
