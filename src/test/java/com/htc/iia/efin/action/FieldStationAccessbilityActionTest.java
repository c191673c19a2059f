package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * Report screens: a report's screen opens with the user's head office flags kept in the session;
 * an unknown screen opens the error page.
 */
public class FieldStationAccessbilityActionTest {

	@Test
	public void aReportScreenOpens() throws Exception {
		EfinSupport.session().removeAttribute("HEAD_OFF_EMPL");
		Run trialBalance = EfinSupport.run(new FieldStationAccessbilityAction(), "/fieldStationAccessbility", null,
				EfinSupport.parameters("ScreenName", "trialbalance"));
		assertEquals("trialbalance", trialBalance.forwardName());
		assertEquals("/jsp/efin/fieldStationAccessbility_trialbalance.jsp", trialBalance.forward.getPath());
		assertEquals("false", EfinSupport.session().getAttribute("HEAD_OFF_EMPL"));

		Run unknown = EfinSupport.run(new FieldStationAccessbilityAction(), "/fieldStationAccessbility", null,
				EfinSupport.parameters("ScreenName", "nosuchreport"));
		assertEquals("errorPage", unknown.forwardName());
	}
}
