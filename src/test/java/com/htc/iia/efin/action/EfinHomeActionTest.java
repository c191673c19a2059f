package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.egov.efin.co.profile.EFINProfile;

/**
 * The finance home page: opening it (and its dashboard) keeps the finance profile of the user (the
 * company's base currency and current financial year) in the session.
 */
public class EfinHomeActionTest {

	@Test
	public void theHomePageAndTheDashboardOpen() throws Exception {
		EfinSupport.session().removeAttribute("efinProfile");
		Run home = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		assertEquals(home.attribute("errorParam") + "", "/efin/home.jsp", home.forward.getPath());
		EFINProfile profile = (EFINProfile) EfinSupport.session().getAttribute("efinProfile");
		assertNotNull(profile);
		assertEquals(Long.valueOf(1), profile.getPeriodSK());
		assertEquals(Long.valueOf(2026), profile.getFinancialYear());

		Run dashboard = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("Cmd", "dashboard"));
		assertEquals("/efin/home.jsp", dashboard.forward.getPath());
		Run fromHome = EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("Cmd", "dashboard_from_home"));
		assertEquals("/efin/home.jsp", fromHome.forward.getPath());
	}
}
