/*
 * Drives the room maintenance action through Open, Save, Find and Delete, and checks its XML
 * answers against the mtng_rooms and mtng_rooms_accessories tables. Tests that store rooms set the
 * session user's person ID to ADMIN and clear it in finally. The last test leaves that ID empty so
 * the save fails. Accessories are inserted straight into mtng_accessories under fixed keys 7301 to
 * 7303, and each room's accessory rows reach the action as ROWS/ROW XML in the form.
 */
package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.meeting.form.RoomMaintenanceForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Meeting rooms: a room is saved with an accessory, found with it, refused under a code already
 * taken, and deleted; a room saved without a code is given one; a room and a remark holding '&' and '<' are answered in well-formed XML and kept as typed
 * when saved again as found.
 */
public class RoomMaintenanceActionTest {

	/**
	 * Puts Cmd and the command first, then the extra name/value pairs; with more = {"roomSK",
	 * "42"} the array becomes {"Cmd", cmd, "roomSK", "42"}.
	 */
	private Run run(String cmd, RoomMaintenanceForm form, String... more) throws Exception {
		String[] parameters = new String[more.length + 2];
		parameters[0] = "Cmd";
		parameters[1] = cmd;
		System.arraycopy(more, 0, parameters, 2, more.length);
		return VehicleSupport.run(new RoomMaintenanceAction(), "/roomMaintenance", form, parameters);
	}

	/**
	 * Every room built here has code RMT1, capacity 20, status A and accessible on, so two such
	 * rooms clash on their code unless a test changes it.
	 */
	private RoomMaintenanceForm room(String description) {
		RoomMaintenanceForm form = new RoomMaintenanceForm();
		form.setRoomCode("RMT1");
		form.setRoomDesc(description);
		form.setRoomCapacity("20");
		form.setRoomStatus("A");
		form.setRoomAccessible("on");
		return form;
	}

	@Test
	public void aRoomIsSavedWithAccessoriesFoundAndDeleted() throws Exception {
		// the room is kept under the person ID of the user, which the login leaves empty
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			assertEquals("/jsp/meeting/roomMaintenance.jsp", run("Open", new RoomMaintenanceForm()).forward.getPath());
			VehicleSupport.execute("insert into mtng_accessories (accessories_sk, accessories_code, accessories_description, accessories_active_flag, accessories_company_id, accessories_date_created, accessories_user_created) values (7301, 'PROJ', 'Projector', 'A', '1', now(), 'TEST')");
			RoomMaintenanceForm form = room("Board room test");
			// roomAccrSK 0, an empty roomSK and mode create ask the save to add one accessory row
			// for the new room, with quantity 2 and the remark as child text.
			form.setAccessoriesXML("<ROWS><ROW accessoriesSK=\"7301\" roomAccrSK=\"0\" roomAccrQuantity=\"2\" mode=\"create\" roomSK=\"\"><roomAccrRemarks>Ceiling</roomAccrRemarks></ROW></ROWS>");
			Run save = run("Save", form);
			assertTrue(save.out.toString(), save.out.toString().contains("Board room test"));
			// The room key is looked up by code, because this save's answer is checked only for
			// the description.
			String sk = VehicleSupport.value("select room_sk from mtng_rooms where room_code = 'RMT1'");
			assertNotNull(sk);
			assertEquals("2", VehicleSupport.value("select room_accr_quantity from mtng_rooms_accessories where room_sk = " + sk));

			Run find = run("Find", new RoomMaintenanceForm(), "roomSK", sk);
			assertTrue(find.out.toString(), find.out.toString().contains("Ceiling"));

			// A second room with the same code RMT1 must be refused with the unique-code message
			// while the first room still exists.
			Run again = run("Save", room("Another room test"));
			assertTrue(again.out.toString(), again.out.toString().contains("Please enter unique room code."));

			assertTrue(run("Delete", new RoomMaintenanceForm(), "roomSK", sk).out.toString().contains("completed"));
			assertNull(VehicleSupport.value("select room_sk from mtng_rooms where room_sk = " + sk));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aRoomSavedWithoutACodeIsGivenOne() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			RoomMaintenanceForm form = room("Room without a code");
			// Only the presence of some stored code is asserted, not its form.
			form.setRoomCode("");
			Run save = run("Save", form);
			assertNotNull(save.out.toString(), VehicleSupport.value("select room_code from mtng_rooms where room_description = 'Room without a code'"));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aRoomWithAnAmpersandAndATagIsAnsweredAndSavedAgainAsTyped() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			VehicleSupport.execute("insert into mtng_accessories (accessories_sk, accessories_code, accessories_description, accessories_active_flag, accessories_company_id, accessories_date_created, accessories_user_created) values (7302, 'PEN', 'Pens', 'A', '1', now(), 'TEST')");
			RoomMaintenanceForm form = room("Board & <b>big</b> room");
			// The code also holds '&' and '<', so the code is checked as well as the description.
			form.setRoomCode("R&D <2>");
			// The remark is escaped inside the request XML, so the stored value must be the
			// unescaped Red & <blue>.
			form.setAccessoriesXML("<ROWS><ROW accessoriesSK=\"7302\" roomAccrSK=\"0\" roomAccrQuantity=\"1\" mode=\"create\" roomSK=\"\"><roomAccrRemarks>Red &amp; &lt;blue&gt;</roomAccrRemarks></ROW></ROWS>");
			org.w3c.dom.Document saved = parse(run("Save", form).out.toString());
			assertEquals("Board & <b>big</b> room", saved.getElementsByTagName("roomDescription").item(0).getTextContent());
			String sk = saved.getElementsByTagName("roomSK").item(0).getTextContent();
			org.w3c.dom.Document found = parse(run("Find", new RoomMaintenanceForm(), "roomSK", sk).out.toString());
			assertEquals("Red & <blue>", found.getElementsByTagName("roomAccessorieRemarks").item(0).getTextContent());
			// saved again as found
			form.setRoomSK(sk);
			// Reusing the found roomAccessorieSK with mode update, together with roomSK on the
			// form, makes this save rewrite the same room and accessory.
			form.setAccessoriesXML("<ROWS><ROW accessoriesSK=\"7302\" roomAccrSK=\"" + found.getElementsByTagName("roomAccessorieSK").item(0).getTextContent()
					+ "\" roomAccrQuantity=\"1\" mode=\"update\" roomSK=\"" + sk + "\"><roomAccrRemarks>Red &amp; &lt;blue&gt;</roomAccrRemarks></ROW></ROWS>");
			parse(run("Save", form).out.toString());
			// Code, description and remark are joined with '|' into one value, so all three are
			// compared at once after the update.
			assertEquals("R&D <2>|Board & <b>big</b> room|Red & <blue>", VehicleSupport.value("select room_code || '|' || room_description || '|' || room_accr_remarks from mtng_rooms r join mtng_rooms_accessories a on a.room_sk = r.room_sk where r.room_sk = " + sk));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void theRoomPageReadsTheAccessoriesFindAnswers() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			VehicleSupport.execute("insert into mtng_accessories (accessories_sk, accessories_code, accessories_description, accessories_active_flag, accessories_company_id, accessories_date_created, accessories_user_created) values (7303, 'MIC', 'Microphone', 'A', '1', now(), 'TEST')");
			RoomMaintenanceForm form = room("Found room test");
			form.setRoomCode("RMT3");
			form.setAccessoriesXML("<ROWS><ROW accessoriesSK=\"7303\" roomAccrSK=\"0\" roomAccrQuantity=\"3\" mode=\"create\" roomSK=\"\"><roomAccrRemarks>Desk</roomAccrRemarks></ROW></ROWS>");
			String sk = parse(run("Save", form).out.toString()).getElementsByTagName("roomSK").item(0).getTextContent();
			String find = run("Find", new RoomMaintenanceForm(), "roomSK", sk).out.toString();
			// each accessory value the page takes from the Find answer, by the answer's own tags
			String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/meeting/roomMaintenance.jsp").toPath()), "UTF-8");
			java.util.regex.Matcher tag = java.util.regex.Pattern.compile("text\\(rows\\[i\\], '(\\w+)'\\)").matcher(view);
			while (tag.find()) {
				assertTrue(tag.group(1) + " " + find, find.contains("<" + tag.group(1) + ">"));
			}
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aRoomThatCannotBeStoredAnswersTheError() throws Exception {
		// the login leaves the user's person ID empty, and a room's creator (room_user_created) must be given
		RoomMaintenanceForm form = room("Room of no person test");
		form.setRoomCode("RMT5");
		String answer = run("Save", form).out.toString();
		// A failed save must answer with a message element and no roomSK, and must leave no row
		// under code RMT5.
		assertTrue(answer, answer.contains("<message>") && !answer.contains("<roomSK>"));
		assertNull(VehicleSupport.value("select room_sk from mtng_rooms where room_code = 'RMT5'"));
	}

	private org.w3c.dom.Document parse(String answer) throws Exception {
		// The answer is trimmed before parsing, and malformed XML throws, which fails the calling
		// test.
		return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(answer.trim())));
	}
}
