/*
 * Runs the meeting calendar action with no form and checks that it forwards to the calendar page
 * and sets a calendar XML attribute whose text is not empty.
 */
package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * The meeting calendar opens with the calendar XML of the user's meetings.
 */
public class MeetingCalenderActionTest {

	@Test
	public void theCalendarOpens() throws Exception {
		Run open = VehicleSupport.run(new MeetingCalenderAction(), "/meetingCalender", null);
		assertEquals("/jsp/meeting/meetingCalender.jsp", open.forward.getPath());
		assertTrue(String.valueOf(open.attribute("MeetingCalenderXML")).length() > 0);
	}
}
