package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;
import com.htc.iia.claimsandbills.helper.CMSEnrollmentHelper;
import com.htc.iia.claimsandbills.service.CMSEnrollmentService;
import com.htc.iia.co.security.login.UserProfile;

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
		CMSEnrollmentForm form = new CMSEnrollmentForm();
		form.setPersonSK(employee);
		form.setRequisitionDate("02/04/2026");
		form.setFamilyDetailXML("<ROOT><ROW><requisitionDetailSK>0</requisitionDetailSK><dependencySK>0</dependencySK><relationShip>Self</relationShip><requisitionCardRequired>Y</requisitionCardRequired><mode>create</mode></ROW></ROOT>");
		UserProfile profile = (UserProfile) ClaimsSupport.session().getAttribute("userProfile");
		CMSRequestHeader header = new CMSRequestHeader();
		CMSEnrollmentHelper.toDomainObject(form, header, profile);
		header.setRequistionStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
		header.setRequisitionProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
		header.setDirector(false);
		ArrayList<CMSRequestDetail> details = CMSEnrollmentHelper.toDomainObjectForFamilyDetails(form, profile);
		header = CMSEnrollmentService.getInstance().save(header, details);
		assertEquals("CMS", header.getRequisitionNO().substring(0, 3));
	}
}
