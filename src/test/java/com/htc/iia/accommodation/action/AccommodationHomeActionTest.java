package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.action.AccommodationRequestAction;
import com.htc.iia.hrms.form.AccommodationRequestForm;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * The accommodation home page opens (the login sets no person ID, so the plain page without the dashboard); an
 * employee's dashboard does not count his accommodation request once it is rejected back to him.
 */
public class AccommodationHomeActionTest {

	@Test
	public void theHomePageOpens() throws Exception {
		// the login of a user without a person (other tests make the administrator an employee)
		((UserProfile) VehicleSupport.session().getAttribute("userProfile")).setPrsID(null);
		VehicleSupport.Run run = VehicleSupport.run(new AccommodationHomeAction(), "/accommodation/accommodationHome", null, "Cmd", "dashboard");
		assertEquals("/accommodation/home.jsp", run.forward.getPath());
	}

	/**
	 * A request its approver rejects goes back to its owner, whose step (sequence 0) is current again: it waits for no
	 * one, so the owner's count is as before it.
	 */
	@Test
	public void aRejectedRequestIsNotCountedForItsOwner() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		ArrayList<?> roles = profile.getPmaRole();
		String module = profile.getModuleSK();
		try {
			String owner = VehicleSupport.employee();
			ClaimsSupport.approvalPath("HR_ACC_REQ");
			// signed on to the Accommodation application (13), in a role its dashboard shows for (ACADEMIC_DBOARD)
			profile.setModuleSK("13");
			Role role = new Role();
			role.setRoleCode("ADMIN");
			ArrayList<Role> dashboardRoles = new ArrayList<Role>();
			dashboardRoles.add(role);
			profile.setPmaRole(dashboardRoles);
			int before = requestCount();
			AccommodationRequestForm form = new AccommodationRequestForm();
			form.setCompanyID("1");
			form.setEmployeeSK(owner);
			form.setAccommodationTypeSK("4");
			form.setAccommodationTypeCode("GUEST~Guest house");
			form.setRequestDate("15/12/2026");
			form.setFromDate("20/12/2026");
			form.setToDate("22/12/2026");
			form.setReason("Home count test");
			VehicleSupport.Run submit = VehicleSupport.run(new AccommodationRequestAction(), "/accommodationrequest", form, "Cmd", "submit");
			String sk = VehicleSupport.value("select accr_sk from pma_accommodation_requests where accr_reason = 'Home count test' and accr_process_status = 'Submitted'");
			assertNotNull(submit.out.toString(), sk);
			ClaimsSupport.actAs(ClaimsSupport.approver());
			try {
				ClaimsSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Save", "documentListName", "AccommodationRequestApprovalList",
						"hdnAccommodationApprovalXML", "<ROOT><ROW><documentType>AccommodationRequestApprovalList</documentType><documentSK>" + sk
								+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>No</remarks><documentSubTypeCode></documentSubTypeCode></ROW></ROOT>");
			} finally {
				ClaimsSupport.actAs(owner);
			}
			assertEquals("Rejected", VehicleSupport.value("select accr_process_status from pma_accommodation_requests where accr_sk = " + sk));
			assertEquals(before, requestCount());
		} finally {
			profile.setPmaRole(roles);
			profile.setModuleSK(module);
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}

	/** The accommodation requests the home's dashboard counts for the user. */
	private static int requestCount() throws Exception {
		VehicleSupport.session().removeAttribute("WORKFLOW_DOCUMENT_MAP");
		VehicleSupport.Run run = VehicleSupport.run(new AccommodationHomeAction(), "/accommodation/accommodationHome", null, "Cmd", "dashboard");
		assertEquals("/accommodation/home.jsp", run.forward.getPath());
		Map<?, ?> dashboard = (Map<?, ?>) VehicleSupport.session().getAttribute("WORKFLOW_DOCUMENT_MAP");
		return (Integer) ((Map<?, ?>) dashboard.get("ACCOMMODATION")).get("HR_ACC_REQ");
	}
}
