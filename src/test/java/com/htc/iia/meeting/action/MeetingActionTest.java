package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.meeting.form.MeetingForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Meetings: the screen opens, a meeting outside the rooms is saved under a number of the MTG series
 * with its minutes and an invited participant, found, printed in the minutes of meeting report and deleted; a meeting in a room
 * books the room for its hours, also after another was found and saved again in the same login (so a second one in that hour is
 * refused), and its agenda and the reservations print that room; a meeting whose texts hold '&' and '<'
 * is found in well-formed XML and saved again as found keeps its texts; Mail minutes attaches the minutes, with the action items
 * the page posts once there are any.
 */
public class MeetingActionTest {

	/** The MTG number series of this run, made by the first test that needs it. */
	private static synchronized void meetingNumbers() throws Exception {
		if ("0".equals(VehicleSupport.value("select count(*) from bap_number_generator_header where code = 'MTG'"))) {
			PurchaseSupport.numberSeries("MTG", "MTG");
		}
	}

	private Run run(String tab, String cmd, MeetingForm form) throws Exception {
		return VehicleSupport.run(new MeetingAction(), "/meeting", form, "tabName", tab, "Cmd", cmd);
	}

	@Test
	public void aMeetingIsSavedFoundAndDeleted() throws Exception {
		// the minutes are kept under the person ID of the user, which the login leaves empty
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			saveFindDelete();
		} finally {
			profile.setPrsID(null);
		}
	}

	private void saveFindDelete() throws Exception {
		assertEquals("/jsp/meeting/meeting.jsp", run("checkAccess", null, new MeetingForm()).forward.getPath());
		VehicleSupport.session();
		meetingNumbers();
		MeetingForm form = meeting("Budget review test", "15/01/2025", "Board room of the head office");
		form.setStartTime("10:00");
		form.setEndTime("11:00");
		form.setMomDiscussion("Minutes of the budget review");
		Run save = run("executeMeeting", "Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Budget review test"));
		String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Budget review test'");
		assertNotNull(sk);
		assertTrue(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk).startsWith("MTG/"));
		assertEquals("Minutes of the budget review", VehicleSupport.value("select mom_discussion from mtng_mom where mom_mtng_sk = " + sk));

		// the page fills its fields from the answer's last document, the saved meeting (its key and creation date)
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/meeting/meeting.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("response.substring(response.lastIndexOf('<?xml'))"));
		String meeting = save.out.toString().substring(save.out.toString().lastIndexOf("<?xml"));
		assertTrue(meeting, meeting.contains("<meetingSK>" + sk + "</meetingSK>") && meeting.contains("<dateCreated>"));

		// a participant from outside, invited to the saved meeting, which is now completed
		form.setMeetingIdSK(sk);
		form.setMeetingStatus("9502");
		form.setRoomSK(""); // the page's room choice, empty for a meeting outside the rooms
		form.setParticipantsXML("<ROWS><ROW participantSK=\"0\" personSK=\"\" name=\"Guest speaker test\" email=\"guest@example.org\" isInternalPerson=\"false\" isMandatory=\"true\" status=\"9511\" participantGroupSK=\"0\" meetingSK=\"" + sk + "\" participantMode=\"create\"/></ROWS>");
		form.setDateCreated(VehicleSupport.value("select to_char(mtng_date_created, 'YYYY-MM-DD HH24:MI:SS') from meeting where mtng_sk = " + sk));
		form.setMeetingID(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk));
		run("executeMeeting", "Save", form);
		assertEquals("Guest speaker test", VehicleSupport.value("select participant_name from bap_participants where meeting_sk = " + sk));
		assertEquals("9502", VehicleSupport.value("select mtng_status_sk from meeting where mtng_sk = " + sk));

		form = new MeetingForm();
		form.setMeetingIdSK(sk);
		Run find = run("executeMeeting", "Find", form);
		assertTrue(find.out.toString(), find.out.toString().contains("Board room of the head office"));

		String pdf = VehicleSupport.report("com.htc.iia.hrms.report.controller.minutesofmeeting.MinutesOfMeetingRptController",
				"hdnmtngSK", sk);
		assertTrue(pdf, pdf.contains("Minutes of Meeting"));
		assertTrue(pdf, pdf.contains("Minutes of the budget review"));

		form = new MeetingForm();
		form.setMeetingIdSK(sk);
		assertEquals("success", run("executeMeeting", "Delete", form).forwardName());
		assertNull(VehicleSupport.value("select mtng_sk from meeting where mtng_sk = " + sk));
	}

	@Test
	public void anInternalMeetingBooksItsRoom() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			meetingNumbers();
			VehicleSupport.execute("insert into mtng_rooms (room_sk, room_code, room_description, room_company_id, room_date_created, room_accessible_status, room_active_flag, room_user_created) values (8901, 'MRB1', 'Booking test room', '1', now(), 'Y', 'A', 'TEST')");
			MeetingForm form = new MeetingForm();
			form.setMeetingTypeSK("1");
			form.setPurpose("Room booking test");
			form.setStartDate("20/01/2025");
			form.setStartTime("14:00");
			form.setEndTime("15:30");
			form.setMeetingStatus("9501");
			form.setIsInternal("Yes");
			form.setRoomSK("8901");
			form.setCompanyID("1");
			form.setUserCreated("admin");
			run("executeMeeting", "Save", form);
			String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Room booking test'");
			assertNotNull(sk);
			assertEquals("14:00", VehicleSupport.value("select occupancy_start_time from mtng_rooms_occupancy where room_sk = 8901 and mtng_sk = " + sk));
			// the agenda and the reservations print the meeting room (a key of mtng_rooms, not of the accommodation rooms)
			VehicleSupport.execute("insert into mtng_agenda (agenda_sk, agenda_company_id, agenda_duration, agenda_mtng_sk, agenda_subject, agenda_date_created, agenda_user_created) values (8902, '1', '30', " + sk + ", 'Room test item', now(), 'TEST')");
			assertTrue(VehicleSupport.report("com.htc.iia.meeting.report.controller.agenda.AgendaController", "hdnMeetingSK", sk).contains("MRB1"));
			assertTrue(VehicleSupport.report("com.htc.iia.meeting.report.controller.meetingreservations.MeetingReservationsController",
					"txtFromDate", "20/01/2025", "txtToDate", "20/01/2025").contains("MRB1"));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aMeetingKeepsTheAgendaThePagePosts() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			meetingNumbers();
			MeetingForm form = meeting("Agenda save test", "22/01/2025", "Library");
			form.setStartTime("09:00");
			form.setEndTime("10:00");
			run("executeMeeting", "Save", form);
			String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Agenda save test'");
			assertNotNull(sk);
			// the two rows as the agenda editor of meeting.jsp posts them once the meeting is saved
			form.setMeetingIdSK(sk);
			form.setDateCreated(VehicleSupport.value("select to_char(mtng_date_created, 'YYYY-MM-DD HH24:MI:SS') from meeting where mtng_sk = " + sk));
			form.setMeetingID(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk));
			VehicleSupport.execute("insert into bap_participants (participant_sk, meeting_sk, participant_name, company_id) values (9512, " + sk + ", 'Guest speaker', '1')");
			form.setAgendaXML("<ROWS><ROW agendaSK=\"0\" meetingSK=\"" + sk + "\" agendaPersonSK=\"9512\" agenda=\"Library budget\" duration=\"30 min\" userCreated=\"\" dateCreated=\"\" agendaMode=\"create\"/>"
					+ "<ROW agendaSK=\"0\" meetingSK=\"" + sk + "\" agendaPersonSK=\"\" agenda=\"New journals\" duration=\"15 min\" userCreated=\"\" dateCreated=\"\" agendaMode=\"create\"/></ROWS>");
			run("executeMeeting", "Save", form);
			assertEquals("2", VehicleSupport.value("select count(*) from mtng_agenda where agenda_mtng_sk = " + sk));

			form = new MeetingForm();
			form.setMeetingIdSK(sk);
			String find = run("executeMeeting", "Find", form).out.toString();
			assertTrue(find, find.contains("<agendaSubject>Library budget</agendaSubject>") && find.contains("<agendaSubject>New journals</agendaSubject>"));
			String pdf = VehicleSupport.report("com.htc.iia.meeting.report.controller.agenda.AgendaController", "hdnMeetingSK", sk);
			assertTrue(pdf, pdf.contains("Library budget") && pdf.contains("New journals") && pdf.contains("Guest speaker"));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aMeetingWithAnAmpersandAndATagIsFoundAndSavedAgainAsTyped() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			meetingNumbers();
			MeetingForm form = meeting("Tea & <b>milk</b> test", "23/01/2025", "R&D <lab>");
			form.setMomDiscussion("A & B <agreed>");
			run("executeMeeting", "Save", form);
			String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Tea & <b>milk</b> test'");
			assertNotNull(sk);
			MeetingForm find = new MeetingForm();
			find.setMeetingIdSK(sk);
			String answer = run("executeMeeting", "Find", find).out.toString();
			org.w3c.dom.Document found = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new org.xml.sax.InputSource(new java.io.StringReader(answer.trim())));
			assertEquals("Tea & <b>milk</b> test", found.getElementsByTagName("meetingPurpose").item(0).getTextContent());
			assertEquals("R&D <lab>", found.getElementsByTagName("meetingVenueDetails").item(0).getTextContent());
			assertEquals("A & B <agreed>", found.getElementsByTagName("momDiscussion").item(0).getTextContent());
			// saved again as found
			form.setMeetingIdSK(sk);
			form.setMeetingID(found.getElementsByTagName("meetingID").item(0).getTextContent());
			form.setDateCreated(found.getElementsByTagName("dateCreated").item(0).getTextContent().substring(0, 19));
			run("executeMeeting", "Save", form);
			assertEquals("Tea & <b>milk</b> test|R&D <lab>|A & B <agreed>", VehicleSupport.value("select mtng_purpose || '|' || mtng_venue_details || '|' || mom_discussion from meeting join mtng_mom on mom_mtng_sk = mtng_sk where mtng_sk = " + sk));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aMeetingWithAnOutsideParticipantIsCancelled() throws Exception {
		VehicleSupport.employee(); // the minutes are kept under his person ID
		meetingNumbers();
		MeetingForm form = meeting("Cancel test", "24/01/2025", "Hall");
		form.setStartTime("10:00");
		form.setEndTime("11:00");
		run("executeMeeting", "Save", form);
		String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Cancel test'");
		// a participant from outside: a name and a mail, no person
		VehicleSupport.execute("insert into bap_participants (participant_sk, meeting_sk, participant_name, email_id, is_internal, company_id) values (9513, " + sk + ", 'Outside guest', 'out@example.org', 'N', '1')");
		form.setMeetingIdSK(sk);
		form.setMeetingID(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk));
		form.setDateCreated(VehicleSupport.value("select to_char(mtng_date_created, 'YYYY-MM-DD HH24:MI:SS') from meeting where mtng_sk = " + sk));
		form.setRoomSK(""); // the page's room choice, empty for a meeting outside the rooms
		form.setMeetingStatus("9503");
		String answer = run("executeMeeting", "Save", form).out.toString();
		assertEquals(answer, "9503", VehicleSupport.value("select mtng_status_sk from meeting where mtng_sk = " + sk));
	}

	@Test
	public void theAgendaIsMailedToTheParticipants() throws Exception {
		String person = VehicleSupport.employee();
		meetingNumbers();
		reportFolder();
		MeetingForm form = meeting("Agenda mail test", "25/01/2025", "Hall");
		form.setArrangedBySk(person);
		run("executeMeeting", "Save", form);
		form.setMeetingIdSK(VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Agenda mail test'"));
		VehicleSupport.execute("insert into bap_participants (participant_sk, meeting_sk, participant_person_sk, participant_name, email_id, is_internal, company_id) values (9514, "
				+ form.getMeetingIdSK() + ", " + person + ", 'Staff member', 'staff@example.org', 'Y', '1')");
		// an item presented by an outside participant is on the arranger's agenda too
		VehicleSupport.execute("insert into bap_participants (participant_sk, meeting_sk, participant_name, email_id, is_internal, company_id) values (9517, "
				+ form.getMeetingIdSK() + ", 'Guest speaker', 'guest@example.org', 'N', '1')");
		VehicleSupport.execute("insert into mtng_agenda (agenda_sk, agenda_company_id, agenda_duration, agenda_mtng_sk, participant_sk, agenda_subject, agenda_date_created, agenda_user_created) values (8915, '1', '20', "
				+ form.getMeetingIdSK() + ", 9517, 'Guest talk', now(), 'TEST')");
		com.htc.iia.security.SecuritySupport.mailServer();
		int mails = com.htc.iia.security.SecuritySupport.mailsTaken("staff@example.org", "agenda.pdf");
		String answer = run("sendAgendaMail", null, form).out.toString();
		assertTrue(answer, answer.contains("<mailSent>true</mailSent>"));
		assertEquals(mails + 1, com.htc.iia.security.SecuritySupport.mailsTaken("staff@example.org", "agenda.pdf"));
		String pdf = mailed("agenda.pdf");
		assertTrue(pdf, pdf.contains("Guest talk") && pdf.contains("Guest speaker"));
	}

	@Test
	public void theMinutesMailedHoldTheMinutesAndTheActionItemsThePagePosts() throws Exception {
		String person = VehicleSupport.employee(); // the arranger, who raises the action items
		meetingNumbers();
		reportFolder();
		MeetingForm form = meeting("Action item test", "29/01/2025", "Hall");
		form.setArrangedBySk(person);
		form.setMomDiscussion("Minutes of the action item test");
		String sk = savedWithStaff(form, "9516", person, "items@example.org");
		com.htc.iia.security.SecuritySupport.mailServer();
		int mails = com.htc.iia.security.SecuritySupport.mailsTaken("items@example.org", "minutes_of_meeting.pdf");
		// without action items the minutes are mailed all the same
		assertTrue(run("sendMomMail", null, form).out.toString().contains("<mailSent>true</mailSent>"));
		assertTrue(mailed("minutes_of_meeting.pdf"), mailed("minutes_of_meeting.pdf").contains("Minutes of the action item test"));
		// an item as the action items of meeting.jsp post it: raised by the arranger, the participant responsible
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/meeting/meeting.jsp").toPath()), "UTF-8")
				.contains("fields.actionItemXML = actionItemXML();"));
		form.setActionItemXML("<ROWS><ROW actionItemSK=\"0\" meetingSK=\"" + sk + "\" prsSK=\"" + person + "\" actionItem=\"Write the report\" actionItemParticipantSK=\"9516\""
				+ " estimatedStartDate=\"30/01/2025\" estimatedEndDate=\"14/02/2025\" status=\"0\" userCreated=\"\" dateCreated=\"\" actionItemMode=\"create\"/></ROWS>");
		run("executeMeeting", "Save", form);
		MeetingForm find = new MeetingForm();
		find.setMeetingIdSK(sk);
		String found = run("executeMeeting", "Find", find).out.toString();
		assertTrue(found, found.contains("<description>Write the report</description>") && found.contains("<personName>Staff member</personName>"));
		assertTrue(run("sendMomMail", null, form).out.toString().contains("<mailSent>true</mailSent>"));
		assertEquals(mails + 2, com.htc.iia.security.SecuritySupport.mailsTaken("items@example.org", "minutes_of_meeting.pdf"));
		String pdf = mailed("minutes_of_meeting.pdf");
		assertTrue(pdf, pdf.contains("Minutes of the action item test") && pdf.contains("Write the report") && pdf.contains("Staff member") && pdf.contains("14/02/2025"));
	}

	/** The meeting saved, a participant of the staff (this key, person and mail) invited by SQL, and the form holding what Find answers; its key. */
	private String savedWithStaff(MeetingForm form, String participant, String person, String mail) throws Exception {
		run("executeMeeting", "Save", form);
		String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = '" + form.getPurpose() + "'");
		VehicleSupport.execute("insert into bap_participants (participant_sk, meeting_sk, participant_person_sk, participant_name, email_id, is_internal, company_id) values ("
				+ participant + ", " + sk + ", " + person + ", 'Staff member', '" + mail + "', 'Y', '1')");
		form.setMeetingIdSK(sk);
		form.setMeetingID(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk));
		form.setDateCreated(VehicleSupport.value("select to_char(mtng_date_created, 'YYYY-MM-DD HH24:MI:SS') from meeting where mtng_sk = " + sk));
		return sk;
	}

	/** The text of the PDF of this name (agenda.pdf, minutes_of_meeting.pdf) that a mail of the meeting made last and attached (each run writes it in a folder of its own). */
	private static String mailed(String name) throws Exception {
		java.nio.file.Path last = null;
		for (java.io.File folder : com.htc.iia.test.Host.file("target/ebap-1.0/xml").listFiles(java.io.File::isDirectory)) {
			java.nio.file.Path file = folder.toPath().resolve(name);
			if (java.nio.file.Files.isRegularFile(file) && (last == null || java.nio.file.Files.getLastModifiedTime(file).compareTo(java.nio.file.Files.getLastModifiedTime(last)) > 0)) {
				last = file;
			}
		}
		com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(last.toString());
		return new com.lowagie.text.pdf.parser.PdfTextExtractor(reader).getTextFromPage(1);
	}

	@Test
	public void aMeetingOutsideTheRoomsSavedAgainUnchangedIsNotRescheduled() throws Exception {
		String person = VehicleSupport.employee();
		meetingNumbers();
		reportFolder();
		MeetingForm form = meeting("Unchanged test", "27/01/2025", "Hall");
		form.setStartTime("10:00");
		form.setEndTime("11:00");
		form.setArrangedBySk(person);
		form.setRoomSK(""); // the page's room choice, empty for a meeting outside the rooms
		savedWithStaff(form, "9515", person, "unchanged@example.org");
		com.htc.iia.security.SecuritySupport.mailServer();
		int mails = com.htc.iia.security.SecuritySupport.mailsTaken("unchanged@example.org");
		run("executeMeeting", "Save", form);
		assertEquals(mails, com.htc.iia.security.SecuritySupport.mailsTaken("unchanged@example.org"));
		form.setStartDate("28/01/2025");
		run("executeMeeting", "Save", form);
		assertEquals(mails + 1, com.htc.iia.security.SecuritySupport.mailsTaken("unchanged@example.org"));
	}

	@Test
	public void aNewMeetingAfterOneFoundAndSavedAgainBooksItsRoom() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			meetingNumbers();
			VehicleSupport.execute("insert into mtng_rooms (room_sk, room_code, room_description, room_company_id, room_date_created, room_accessible_status, room_active_flag, room_user_created) values (8903, 'MRB3', 'Resave test room', '1', now(), 'Y', 'A', 'TEST')");
			MeetingForm login = new MeetingForm(); // the login's one form: struts-config keeps meetingForm for the session
			MeetingForm page = inRoom(meeting("Resaved room test", "03/02/2025", ""));
			run("executeMeeting", "Save", posted(login, page));
			String sk = VehicleSupport.value("select mtng_sk from meeting where mtng_purpose = 'Resaved room test'");
			// found and saved again: the page holds what Find answered
			page.setMeetingIdSK(sk);
			page.setMeetingID(VehicleSupport.value("select mtng_id from meeting where mtng_sk = " + sk));
			page.setDateCreated(VehicleSupport.value("select to_char(mtng_date_created, 'YYYY-MM-DD HH24:MI:SS') from meeting where mtng_sk = " + sk));
			page.setOccupancySK(VehicleSupport.value("select occupancy_sk from mtng_rooms_occupancy where mtng_sk = " + sk));
			run("executeMeeting", "Save", posted(login, page));
			// then new meetings on a fresh page: the first books the room, the second in its hour is refused
			run("executeMeeting", "Save", posted(login, inRoom(meeting("New room test", "04/02/2025", ""))));
			assertEquals("1", VehicleSupport.value("select count(*) from mtng_rooms_occupancy o join meeting m on m.mtng_sk = o.mtng_sk where m.mtng_purpose = 'New room test'"));
			String clash = run("executeMeeting", "Save", posted(login, inRoom(meeting("Clash room test", "04/02/2025", "")))).out.toString();
			assertTrue(clash, clash.contains("The room is already booked"));
			assertEquals("1", VehicleSupport.value("select count(*) from mtng_rooms_occupancy where mtng_sk = " + sk));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aNewMeetingAroundABookedHourIsRefusedTheRoom() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			meetingNumbers();
			VehicleSupport.execute("insert into mtng_rooms (room_sk, room_code, room_description, room_company_id, room_date_created, room_accessible_status, room_active_flag, room_user_created) values (8905, 'MRB5', 'Around test room', '1', now(), 'Y', 'A', 'TEST')");
			MeetingForm booked = inRoom(meeting("Half hour test", "06/02/2025", ""));
			booked.setRoomSK("8905");
			booked.setStartTime("10:30");
			run("executeMeeting", "Save", booked);
			// 10:00 to 12:00 holds the booked 10:30 to 11:00
			MeetingForm around = inRoom(meeting("Around the half hour test", "06/02/2025", ""));
			around.setRoomSK("8905");
			around.setEndTime("12:00");
			String answer = run("executeMeeting", "Save", around).out.toString();
			assertTrue(answer, answer.contains("The room is already booked"));
			assertEquals("1", VehicleSupport.value("select count(*) from mtng_rooms_occupancy where room_sk = 8905"));
		} finally {
			profile.setPrsID(null);
		}
	}

	/** A meeting in the test room 8903 from 10:00 to 11:00. */
	private static MeetingForm inRoom(MeetingForm form) {
		form.setIsInternal("Yes");
		form.setRoomSK("8903");
		form.setStartTime("10:00");
		form.setEndTime("11:00");
		return form;
	}

	/** The login's form as a Save of the page fills it: every named field of meeting.jsp's form (fieldsOf), empty where the page holds none; a field the page has not keeps what the login's earlier posts left. */
	private static MeetingForm posted(MeetingForm login, MeetingForm page) throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/meeting/meeting.jsp").toPath()), "UTF-8");
		String form = "<form name=\"meetingForm\"";
		java.util.regex.Matcher field = java.util.regex.Pattern.compile("\\sname=\"(\\w+)\"").matcher(view.substring(view.indexOf(form) + form.length(), view.indexOf("</form>")));
		while (field.find()) {
			Object value = org.apache.commons.beanutils.PropertyUtils.getProperty(page, field.group(1));
			org.apache.commons.beanutils.PropertyUtils.setProperty(login, field.group(1), value == null ? "" : value);
		}
		return login;
	}

	/** The report designs of the built web application, where the agenda mail's report is read. */
	private void reportFolder() {
		com.htc.iia.framework.web.DataInitializer.context = (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { javax.servlet.ServletContext.class }, (proxy, method, args) -> "getRealPath".equals(method.getName())
						? new java.io.File(com.htc.iia.test.Host.file("target/ebap-1.0"), (String) args[0]).getPath() : null);
	}

	/** A meeting outside the rooms as the page posts it, open (9501). */
	private static MeetingForm meeting(String purpose, String date, String venue) {
		MeetingForm form = new MeetingForm();
		form.setMeetingTypeSK("1");
		form.setPurpose(purpose);
		form.setStartDate(date);
		form.setMeetingStatus("9501");
		form.setIsInternal("No");
		form.setVenue(venue);
		form.setCompanyID("1");
		form.setUserCreated("admin");
		return form;
	}
}
