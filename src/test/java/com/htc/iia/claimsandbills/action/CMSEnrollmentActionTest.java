package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.CMSEnrollmentForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The CMS enrollment request: the screen opens for an employee, the claimant, and a request for the
 * employee's own card (the row the page starts with) is saved; found again, it is saved as found, one request with its row once.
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

	@Test
	public void aFoundRequestIsSavedAsFound() throws Exception {
		String employee = ClaimsSupport.employee();
		CMSEnrollmentForm form = new CMSEnrollmentForm();
		form.setPersonSK(employee);
		form.setRequisitionDate("03/04/2026");
		form.setRemarks("Card for me");
		form.setDateModified("");
		form.setFamilyDetailXML("<ROOT><ROW><requisitionDetailSK>0</requisitionDetailSK><dependencySK>0</dependencySK><relationShip>Self</relationShip><requisitionCardRequired>Y</requisitionCardRequired><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", form, "save");
		String request = ClaimsSupport.written.replaceAll("(?s).*?<requisitionSK>(\\d+)</requisitionSK>.*", "$1");
		// Find on a fresh page: the request's number, remarks and its row with its key
		CMSEnrollmentForm found = new CMSEnrollmentForm();
		found.setPersonSK(employee);
		found.setRequisitionSK(request);
		ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", found, "search");
		assertTrue(ClaimsSupport.written, ClaimsSupport.written.contains("<requistionRemarks>Card for me</requistionRemarks>"));
		String row = ClaimsSupport.written.replaceAll("(?s).*?<requestDetailSK>(\\d+)</requestDetailSK>.*", "$1");
		// saved as found, as the page posts it: its row in update mode under its key, the remarks changed
		found.setRequisitionNO(ClaimsSupport.written.replaceAll("(?s).*?<requisitionNO>([^<]+)</requisitionNO>.*", "$1"));
		found.setRequisitionDate("03/04/2026");
		found.setUserCreated(SecuritySupport.value("select reqh_user_created from pma_request_headers where reqh_sk = " + request));
		found.setDateCreated(SecuritySupport.value("select reqh_date_created from pma_request_headers where reqh_sk = " + request));
		found.setRemarks("Card for me, changed");
		found.setFamilyDetailXML("<ROOT><ROW><requisitionDetailSK>" + row + "</requisitionDetailSK><requestHeaderSK>" + request
				+ "</requestHeaderSK><dependencySK>0</dependencySK><requisitionCardRequired>true</requisitionCardRequired><userCreated>" + found.getUserCreated() + "</userCreated><dateCreated>"
				+ SecuritySupport.value("select reqd_date_created from pma_request_details where reqd_sk = " + row) + "</dateCreated><mode>update</mode></ROW></ROOT>");
		ClaimsSupport.run(new CMSEnrollmentAction(), "/cmsenrollment", found, "save");
		// one request with its row once, its creation kept
		assertEquals("Card for me, changed 1 " + found.getDateCreated(), SecuritySupport.value("select h.reqh_remarks || ' ' || count(d.reqd_sk) || ' ' || h.reqh_date_created from pma_request_headers h join pma_request_details d on d.reqd_reqh_sk = h.reqh_sk where h.reqh_sk = "
				+ request + " and h.reqh_requisition_nbr like 'CMS/%' group by h.reqh_remarks, h.reqh_date_created"));
	}
}
