package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.vehicle.VehicleSupport;

/**
 * The accommodation home page opens (the login sets no person ID, so the plain page without the dashboard).
 */
public class AccommodationHomeActionTest {

	@Test
	public void theHomePageOpens() throws Exception {
		// the login of a user without a person (other tests make the administrator an employee)
		((UserProfile) VehicleSupport.session().getAttribute("userProfile")).setPrsID(null);
		VehicleSupport.Run run = VehicleSupport.run(new AccommodationHomeAction(), "/accommodation/accommodationHome", null, "Cmd", "dashboard");
		assertEquals("/accommodation/home.jsp", run.forward.getPath());
	}
}
