package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;

/**
 * The CMS enrollment request: the screen opens for an employee, the claimant.
 */
public class CMSEnrollmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/cmsEnrollment.jsp", ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", new CMSEnrollmentForm(), "Open").getPath());
	}
}
