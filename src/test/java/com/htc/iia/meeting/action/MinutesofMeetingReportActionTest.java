package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * The minutes of meeting report screen opens with the user's person and whether they administer
 * meetings.
 */
public class MinutesofMeetingReportActionTest {

	@Test
	public void theReportScreenOpens() throws Exception {
		Run open = VehicleSupport.run(new MinutesofMeetingReportAction(), "/minutesofMeetingReport", null);
		assertEquals("/jsp/meeting/minutesofMeetingReport.jsp", open.forward.getPath());
		assertNotNull(open.attribute("isMeetingAdmin"));
		assertNotNull(open.attribute("prsSK"));
	}
}
