package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;

/**
 * The CMS enrollment request: the screen opens for an employee, the claimant, and a request for the
 * employee's own card (the row the page starts with) is saved.
 */
public class CMSEnrollmentActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/cmsEnrollment.jsp", ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", new CMSEnrollmentForm(), "Open").getPath());
	}

	@Test
	public void aRequestIsSaved() throws Exception {
		String employee = ClaimsSupport.employee();
		// the fields the page posts: the employee, today's date and the row for his own card
		CMSEnrollmentForm form = new CMSEnrollmentForm();
		form.setCommand("save");
		form.setPersonSK(employee);
		form.setRequisitionDate("02/04/2026");
		form.setRequisitionSK("");
		form.setDateModified("");
		form.setFamilyDetailXML("<ROOT><ROW><requisitionDetailSK>0</requisitionDetailSK><dependencySK>0</dependencySK><relationShip>Self</relationShip><requisitionCardRequired>Y</requisitionCardRequired><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", form, "save");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("<requisitionNO>CMS/"));
	}
}
