/*
 * Inserts a test room, then asks the room availability action about 15/01/2025. Load forwards to
 * the read-only page, and Find over 09:00 to 18:00 forwards to the editable page with a header
 * list and a room-details map.
 */
package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Room availability: the rooms of the company are shown for a day, each with its time slots.
 */
public class RoomAvailabilityActionTest {

	@Test
	public void theRoomsOfADayAreShown() throws Exception {
		VehicleSupport.execute("insert into mtng_rooms (room_sk, room_code, room_description, room_company_id, room_date_created, room_accessible_status, room_active_flag, room_user_created) values (7501, 'RAT1', 'Availability test room', '1', now(), 'Y', 'A', 'TEST')");
		Run load = VehicleSupport.run(new RoomAvailabilityAction(), "/roomAvailability", null, "Cmd", "Load", "roomDate", "15/01/2025");
		assertEquals("/jsp/meeting/roomAvailability_readonly.jsp", load.forward.getPath());
		Run find = VehicleSupport.run(new RoomAvailabilityAction(), "/roomAvailability", null, "Cmd", "Find", "roomDate", "15/01/2025",
				"fromTime", "09:00", "toTime", "18:00");
		assertEquals("/jsp/meeting/roomAvailability.jsp", find.forward.getPath());
		assertNotNull(find.attribute("headerList"));
		Map<?, ?> rooms = (Map<?, ?>) find.attribute("roomDetails");
		// The map is checked through its string form, so the room's description is found however
		// its keys and time slots are laid out.
		assertTrue(String.valueOf(rooms), String.valueOf(rooms).contains("Availability test room"));
	}
}
