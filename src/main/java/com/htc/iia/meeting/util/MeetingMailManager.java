/*
 * Builds and sends meeting notification emails: agenda or minutes to participants, reschedule or
 * cancellation notices, and a decline notice to the meeting's arranger. For each recipient, a
 * method fills a map of "@param" placeholders from the MeetingDTO and renders the subject and HTML
 * body with MailUtility.parseMailData. It then packs recipient, subject, body, optional report
 * attachment and a SystemAlertIB into an emailData map and passes it to sendMail. sendMail may
 * also raise a coordination alert through reflection, and the caller writes an EmailLog row after
 * every send that returns.
 */
package com.htc.iia.meeting.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.hrms.bo.logic.RecruitmentEmailManager;
import com.htc.iia.meeting.bo.logic.MeetingFormGenerator;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.MeetingType;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletContext;

/**
 * All members are static, so the singleton instance carries no state; getInstance and the
 * protected constructor only give callers an object to hold.
 */
public class MeetingMailManager {
	private static MeetingMailManager _instance = new MeetingMailManager();

	protected MeetingMailManager() {

	}

	public static MeetingMailManager getInstance() {
		return _instance;
	}

	/**
	 * Sends one mail per participant whose person SK is non-null, using the "mom" or "agenda"
	 * template and attaching the matching generated report. mailType must not be null, and the
	 * meeting, meeting type and user profile must be present.
	 */
	public static boolean sendMailToParticipants(MeetingDTO meetingDTO,
			ArrayList<Participants> participantsList, UserProfile userProfile, String mailType)
			throws Exception {

		// Set to true after the first successful send, so the method returns false only when no
		// participant has a person SK. A failed send throws instead of returning false.
		boolean isMailSent = false;
		System.out.println("<---Inside sendMailToParticipants--->");

		Participants participant = new Participants();
		// One MeetingVO is reused for every participant; its SKs and paths are overwritten on each
		// pass, and the report is generated again for each recipient.
		MeetingVO mtngVO = new MeetingVO();

		Iterator iterate = participantsList.iterator();

		String mailID = "";
		String participantSK = "";
		String participantName = "";
		String room = "";

		Meeting meeting = meetingDTO.getMeeting();
		MeetingType meetingType = meetingDTO.getMeetingType();
		MeetingRoom meetingRoom = meetingDTO.getMeetingRoom();

		while (iterate.hasNext()) {

			participant = (Participants) iterate.next();

			// Participants without a person SK are skipped entirely, so they get no mail, no alert
			// and no log row.
			if (participant.getParticipantPersonSK() != null) {
				mailID = participant.getEmailId();
				participantSK = participant.getParticipantPersonSK().toString();
				participantName = participant.getParticipantName();

				// Fresh maps for each participant keep one recipient's attachment or subject from
				// leaking into the next mail.
				HashMap<String, Object> mappingParams = new HashMap<String, Object>();
				HashMap<String, Object> emailData = new HashMap<String, Object>();

				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(participantName);
				systemAlertIB.setRecipientPersonSK(participantSK);
				emailData.put("MAIL.RECIPIENT", recipient);

				mappingParams.put("@paramUser",
						userProfile.getPrsFullName());
				mappingParams.put("@paramMeetingID", meeting.getMeetingID());
				mappingParams.put("@paramMeetingType",
						meetingType.getMtngTypeDescription());
				mappingParams.put("@paramPurpose", meeting.getMeetingPurpose());
				mappingParams.put("@paramMeetingDate", Utilities
						.getDateFromTimestamp(meeting.getMeetingDate()));

				// Time and duration are added only when present, so the template receives no value
				// for those placeholders when the meeting lacks them.
				if (!Utilities.isNull(meeting.getMeetingStartTime()))
					mappingParams.put("@paramMeetingTime",
							meeting.getMeetingStartTime());

				if (!Utilities.isNull(meeting.getMeetingDuration()))
					mappingParams.put("@paramMeetingDuration",
							meeting.getMeetingDuration());

				mappingParams.put("@paramUrl", MailUtility.getUrl());

				// getIsInternal must not be null. Any value other than "y" or "Y" uses the venue
				// text. The label and cell markup are added here, and only the description is
				// escaped. For example, a room "A&B" gives "Meeting Room</td><td>A&amp;B". This
				// key is not in escapeForHtml's list, so the markup survives.
				if (meeting.getIsInternal().equalsIgnoreCase("y")) {
					room = "Meeting Room</td><td>";
					room += escapeHtml(meetingRoom.getRoomDescription());
					mappingParams.put("@paramMeetingRoom ", room);
				} else {
					room = "Meeting Venue</td><td>";
					room += escapeHtml(meeting.getMeetingVenueDetails());
					mappingParams.put("@paramMeetingRoom ", room);
				}

				// The servlet context must already be set on DataInitializer, because getRealPath
				// is called on it for both report types.
				ServletContext context = DataInitializer.context;

				Long meetingSK = meeting.getMeetingSK();
				Long arrangedBySK = meeting.getMeetingArrangedBySK();

				mtngVO.setArrangedBySK(arrangedBySK);
				mtngVO.setMeetingSK(meetingSK);

				String filePath = "/images";

				System.out.println("Meeting SK = " + meetingSK
						+ "-- Meeting ArrangeBySK = " + arrangedBySK);

				// Both branches point the VO at the organisation logo and a .jasper file under the
				// web root, then take the returned path as the attachment. For any other mailType,
				// no attachment is set.
				if (mailType.equals("mom")) {
					String agendaFilePath = "/xml/meeting/minutesofmeeting";
					System.out
							.println(filePath + "filePath---------->" + agendaFilePath);

					mtngVO.setCompanyLogo(context.getRealPath(filePath
							+ "/org_logo.png"));

					mtngVO.setJasperFile(context.getRealPath(agendaFilePath
							+ "/minutesofmeeting.jasper"));

					String path = MeetingFormGenerator
							.fetchMOMReportValuesForImport(mtngVO);

					emailData.put("MAIL.ATTACHMENT", path);
				} else if (mailType.equals("agenda")) {
					String agendaFilePath = "/xml/meeting/agenda";
					System.out
							.println(filePath + "filePath---------->" + agendaFilePath);

					mtngVO.setCompanyLogo(context.getRealPath(filePath
							+ "/org_logo.png"));

					mtngVO.setJasperFile(context.getRealPath(agendaFilePath
							+ "/agenda.jasper"));

					String path = MeetingFormGenerator
							.fetchAgendaReportValuesForImport(mtngVO);

					emailData.put("MAIL.ATTACHMENT", path);
				}

				// These keys are read by sendMail: the sender's SK becomes the alert's raised-by
				// person, and the SystemAlertIB decides whether an alert is sent.
				emailData.put("RaisedPersonSK", userProfile.getPrsSK());
				emailData.put("@paramUser", userProfile.getPrsFullName());
				emailData.put("SystemAlertIBs", systemAlertIB);

				// The subject is rendered from the raw parameters, and the body from an escaped
				// copy. So "Q&A" appears literally in the subject but as "Q&amp;A" in the HTML
				// body. For any other mailType, neither subject nor body is set before sendMail.
				if (mailType.equals("mom")) {
					emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
							mappingParams, "SUBJECT", "MAIL_FOR_MEETING_MOM"));

					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(
							escapeForHtml(mappingParams), "MESSAGE", "MAIL_FOR_MEETING_MOM");
					System.out.println("strMessage" + strMessage);

					message.setMessage(strMessage);
					emailData.put("MAIL.BODY", message);
				} else if (mailType.equals("agenda")) {
					emailData
							.put("MAIL.SUBJECT",
									MailUtility
											.parseMailData(mappingParams,
													"SUBJECT",
													"MAIL_FOR_MEETING_PARTICIPANTS"));

					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(
							escapeForHtml(mappingParams), "MESSAGE",
							"MAIL_FOR_MEETING_PARTICIPANTS");
					System.out.println("strMessage" + strMessage);

					message.setMessage(strMessage);
					emailData.put("MAIL.BODY", message);
				}

				// sendMail throws on failure, which ends the loop. Participants already mailed
				// stay sent and logged, and later ones are not processed.
				sendMail(emailData);
				isMailSent = true;

				String subject = (String) emailData.get("MAIL.SUBJECT");
				// The log row is written only after a send returns, with the meeting ID as
				// document number and the fixed process text "mail_for_applied_candidate".
				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(meeting.getMeetingID());
				log.setEmailProcess("MAIL_FOR_APPLIED_CANDIDATE"
						.toLowerCase());
				log.setEmailReciepientName(systemAlertIB.getRecipientName());
				log.setEmailSubject(subject);
				log.setRemarks("Group Mail");
				RecruitmentEmailManager.getInstance().logMail(log);

			}
		}
		return isMailSent;

	}

	/**
	 * Reads the emailData keys set by the callers, optionally posts a coordination alert, then
	 * sends the mail. Any exception, including one from the alert call, is wrapped in a new
	 * Exception with a generic message and the original as cause.
	 */
	public static void sendMail(HashMap mailData) throws Exception {
		try {
			MailComposer composer = new MailComposer();
			String raisedPersonSK = null;
			SystemAlertIB systemAlertIB = null;
			// Nothing is sent, and no exception is raised, when Utilities.isNull reports the
			// recipient list's text as null. MAIL.RECIPIENT itself must be present, or
			// getRecipients is called on null.
			if (!Utilities.isNull(((Recipient) mailData.get("MAIL.RECIPIENT"))
					.getRecipients().toString())) {
				String subject = (String) mailData.get("MAIL.SUBJECT");

				composer.setRecipient((Recipient) mailData.get("MAIL.RECIPIENT"));
				composer.setSubject(subject);
				MessageText msgText = (MessageText) mailData.get("MAIL.BODY");

				composer.setMessageText((MessageText) mailData.get("MAIL.BODY"));
				composer.setAttachmentURL((String) mailData.get("MAIL.ATTACHMENT"));
				if (mailData.get("RaisedPersonSK") != null)
					System.out.println("inside prsSk!=null");

				// The cast expects a String. sendMailToCreator stores one through toString.
				raisedPersonSK = (String) mailData.get("RaisedPersonSK");
				System.out.println("raisedPersonSK------------------>"
						+ raisedPersonSK);
				if (mailData.get("SystemAlertIBs") != null)
					System.out.println("inside system alert beans!=null");

				systemAlertIB = (SystemAlertIB) mailData.get("SystemAlertIBs");
				// An alert is raised only when all three values are present and the recipient name
				// is not exactly "Group Mail". The alert takes the mail's subject and body, so
				// MAIL.BODY must be set whenever this branch runs.
				if (systemAlertIB != null
						&& systemAlertIB.getRecipientPersonSK() != null
						&& raisedPersonSK != null
						&& !"Group Mail"
								.equals(systemAlertIB.getRecipientName())) {
					System.out.println("inside seeting system alert beans");
					systemAlertIB.setRaisedPersonSK(raisedPersonSK);
					systemAlertIB.setSysAlertMsgTitle(subject);
					systemAlertIB.setSystemAlertMsg(msgText.getMessage());

					sendMessageToCoordinationItem(systemAlertIB);
				}
				// The alert is sent before the mail, so a failing alert call prevents the mail
				// from going out.
				composer.sendMessage();
			}
		} catch (Exception exception) {

			exception.printStackTrace();
			throw new Exception(
					" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);

		}

	}

	// Calls CoordinationItemService.sendMessage through reflection
	private static void sendMessageToCoordinationItem(
			SystemAlertIB systemAlertIB) throws Exception {
		// The service class is loaded by name at each call. A missing class or method surfaces as
		// an exception that sendMail wraps.
		Class coordinationItemService = Class
				.forName("com.htc.iia.components.service.CoordinationItemService");
		Object[] params = { systemAlertIB };
		Method method = coordinationItemService.getMethod("sendMessage",
				new Class[] { SystemAlertIB.class });
		// newInstance needs an accessible no-argument constructor, and a new service object is
		// created for every alert.
		method.invoke(coordinationItemService.newInstance(), params);
	}

	/**
	 * Produces one row of subject, duration and presenter cells per agenda item, and an empty
	 * string for an empty list. A null field becomes the text "null", because escapeHtml returns
	 * null and string concatenation prints it.
	 */
	private static String createAgendaTable(ArrayList<MeetingAgenda> agendaList) {
		String agendaTable = "";

		for (Iterator iterator = agendaList.iterator(); iterator.hasNext();) {
			MeetingAgenda agenda = (MeetingAgenda) iterator.next();
			agendaTable += "<tr><td>" + escapeHtml(agenda.getAgendaSubject()) + "</td>"
					+ "<td>" + escapeHtml(agenda.getAgendaDuration()) + "</td>" + "<td>"
					+ escapeHtml(agenda.getPresenterName()) + "</td>";
		}
		return agendaTable;
	}

	/**
	 * Returns a copy with four text parameters HTML-escaped, leaving the caller's map unescaped
	 * for use in the subject. Non-String values under those keys, and all other keys (ID, date,
	 * time, duration, URL, room), pass through unchanged.
	 */
	private static HashMap<String, Object> escapeForHtml(
			HashMap<String, Object> params) {
		HashMap<String, Object> escaped = new HashMap<String, Object>(params);
		// "@paramDeclinedParticipant" is set only by sendMailToCreator, and the other methods
		// simply have no value under it.
		String[] keys = { "@paramUser", "@paramMeetingType", "@paramPurpose",
				"@paramDeclinedParticipant" };
		for (String key : keys) {
			Object value = escaped.get(key);
			if (value instanceof String)
				escaped.put(key, escapeHtml(value));
		}
		return escaped;
	}

	/**
	 * Each character is handled once, so nothing is double-escaped and the order of the cases does
	 * not matter. For example, "R&D <A>" becomes "R&amp;D &lt;A&gt;". A null input returns null,
	 * and non-String values are escaped through their toString.
	 */
	private static String escapeHtml(Object value) {
		if (value == null)
			return null;
		String text = value.toString();
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static void sendMailToCreator(MeetingDTO mtngDTO,
			Participants tmpParticipants) throws Exception {

		HashMap param = new HashMap();

		String mailID = "";
		String creatorSK = "";
		String creatorName = "";
		String room = "";

		Meeting meeting = mtngDTO.getMeeting();
		MeetingType meetingType = mtngDTO.getMeetingType();
		MeetingRoom meetingRoom = mtngDTO.getMeetingRoom();

		// getMeetingArrangedBySK must not be null, since toString is called on it before the
		// check.
		if (!Utilities
				.isNull(meeting.getMeetingArrangedBySK().toString())) {
			creatorSK = meeting.getMeetingArrangedBySK().toString();

			param.put("prs.prs_sk", creatorSK);

			// Looks up the arranger's name and email by person SK. Each row is read as name in
			// column 0 and email in column 1.
			ArrayList meetingList = QueryManager
					.executeQuery("MeetingCreatorSQL", param);
			System.out.println(" No of Creators" + meetingList.size());

			// With several rows, the last one wins. With none, mailID stays "", and the recipient
			// list holds only that empty address.
			for (int i = 0; i < meetingList.size(); i++) {
				ArrayList list = (ArrayList) meetingList.get(i);
				creatorName = String.valueOf(list.get(0));
				mailID = String.valueOf(list.get(1));
			}
			System.out.println("mailID-->" + mailID + "Creator Name -->"
					+ creatorName);

			HashMap<String, Object> mappingParams = new HashMap<String, Object>();
			HashMap<String, Object> emailData = new HashMap<String, Object>();

			Recipient recipient = new Recipient();
			recipient.addRecipient(mailID);

			SystemAlertIB systemAlertIB = new SystemAlertIB();
			systemAlertIB.setEmailID(mailID);
			systemAlertIB.setRecipientName(creatorName);
			systemAlertIB.setRecipientPersonSK(creatorSK);
			emailData.put("MAIL.RECIPIENT", recipient);

			mappingParams.put("@paramUser",
					tmpParticipants.getParticipantName());
			mappingParams.put("@paramMeetingID", meeting.getMeetingID());
			mappingParams.put("@paramMeetingType",
					meetingType.getMtngTypeDescription());
			mappingParams.put("@paramPurpose", meeting.getMeetingPurpose());
			mappingParams.put("@paramMeetingDate", Utilities
					.getDateFromTimestamp(meeting.getMeetingDate()));

			if (!Utilities.isNull(meeting.getMeetingStartTime()))
				mappingParams.put("@paramMeetingTime",
						meeting.getMeetingStartTime());

			if (!Utilities.isNull(meeting.getMeetingDuration()))
				mappingParams.put("@paramMeetingDuration",
						meeting.getMeetingDuration());

			if (meeting.getIsInternal().equalsIgnoreCase("y")) {
				room = "Meeting Room</td><td>";
				room += escapeHtml(meetingRoom.getRoomDescription());
				mappingParams.put("@paramMeetingRoom ", room);
			} else {
				room = "Meeting Venue</td><td>";
				room += escapeHtml(meeting.getMeetingVenueDetails());
				mappingParams.put("@paramMeetingRoom ", room);
			}

			mappingParams.put("@paramDeclinedParticipant",
					tmpParticipants.getParticipantName());

			// The declining participant is the alert's raiser, so their person SK must be non-null
			// here.
			emailData.put("RaisedPersonSK", tmpParticipants
					.getParticipantPersonSK().toString());
			emailData.put("@paramUser", tmpParticipants.getParticipantName());
			emailData.put("SystemAlertIBs", systemAlertIB);

			emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
					mappingParams, "SUBJECT", "MAIL_FOR_PARTICIPANT_DECLINED"));

			MessageText message = new MessageText();
			message.setMessageType("html");
			String strMessage = MailUtility.parseMailData(escapeForHtml(mappingParams),
					"MESSAGE", "MAIL_FOR_PARTICIPANT_DECLINED");
			System.out.println("strMessage" + strMessage);

			message.setMessage(strMessage);
			emailData.put("MAIL.BODY", message);

			// A failed send throws before the log row is written. On success the log mirrors the
			// participant methods, including the "Group Mail" remark.
			sendMail(emailData);

			String subject = (String) emailData.get("MAIL.SUBJECT");
			EmailLog log = new EmailLog();

			log.setEmailId(mailID);
			log.setDateCreated(Utilities.now());
			log.setEmailDocumentNumber(meeting.getMeetingID());
			log.setEmailProcess("MAIL_FOR_APPLIED_CANDIDATE"
					.toLowerCase());
			log.setEmailReciepientName(systemAlertIB.getRecipientName());
			log.setEmailSubject(subject);
			log.setRemarks("Group Mail");
			RecruitmentEmailManager.getInstance().logMail(log);
		}

	}

	/**
	 * Sends reschedule or cancellation notices to every participant in the DTO's own list with a
	 * non-null person SK. Only "MEETING_RESCHEDLUE" (spelled as the code compares it) attaches a
	 * freshly generated agenda report. mailType must not be null, and this method returns nothing.
	 */
	public static void sendmailforReschedule(MeetingDTO meetingDTO,
			String mailType, UserProfile userProfile) throws Exception {

		System.out.println("<---Inside sendMailToParticipants--->");

		Participants participant = new Participants();
		MeetingVO mtngVO = new MeetingVO();

		// The list comes from the DTO rather than a parameter, and it must not be null for the
		// iterator call.
		ArrayList<Participants> participants = meetingDTO.getParticipantsList();

		Iterator iterate = participants.iterator();

		String mailID = "";
		String participantSK = "";
		String participantName = "";
		String room = "";

		Meeting meeting = meetingDTO.getMeeting();
		MeetingType meetingType = meetingDTO.getMeetingType();
		MeetingRoom meetingRoom = meetingDTO.getMeetingRoom();

		while (iterate.hasNext()) {

			participant = (Participants) iterate.next();

			if (participant.getParticipantPersonSK() != null) {
				mailID = participant.getEmailId();
				participantSK = participant.getParticipantPersonSK().toString();
				participantName = participant.getParticipantName();

				HashMap<String, Object> mappingParams = new HashMap<String, Object>();
				HashMap<String, Object> emailData = new HashMap<String, Object>();

				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(participantName);
				systemAlertIB.setRecipientPersonSK(participantSK);
				emailData.put("MAIL.RECIPIENT", recipient);

				mappingParams.put("@paramUser",
						userProfile.getPrsFullName());
				mappingParams.put("@paramMeetingID", meeting.getMeetingID());
				mappingParams.put("@paramMeetingType",
						meetingType.getMtngTypeDescription());
				mappingParams.put("@paramPurpose", meeting.getMeetingPurpose());
				mappingParams.put("@paramMeetingDate", Utilities
						.getDateFromTimestamp(meeting.getMeetingDate()));

				if (!Utilities.isNull(meeting.getMeetingStartTime()))
					mappingParams.put("@paramMeetingTime",
							meeting.getMeetingStartTime());

				if (!Utilities.isNull(meeting.getMeetingDuration()))
					mappingParams.put("@paramMeetingDuration",
							meeting.getMeetingDuration());

				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (meeting.getIsInternal().equalsIgnoreCase("y")) {
					room = "Meeting Room</td><td>";
					room += escapeHtml(meetingRoom.getRoomDescription());
					mappingParams.put("@paramMeetingRoom ", room);
				} else {
					room = "Meeting Venue</td><td>";
					room += escapeHtml(meeting.getMeetingVenueDetails());
					mappingParams.put("@paramMeetingRoom ", room);
				}

				// The reschedule attachment reuses the agenda report and logo paths from
				// sendMailToParticipants, and it needs DataInitializer.context to be set.
				if (mailType.equals("MEETING_RESCHEDLUE")) {

					ServletContext context = DataInitializer.context;

					Long meetingSK = meeting.getMeetingSK();
					Long arrangedBySK = meeting.getMeetingArrangedBySK();

					mtngVO.setArrangedBySK(arrangedBySK);
					mtngVO.setMeetingSK(meetingSK);
					String filePath = "/images";
					System.out.println("Meeting SK = " + meetingSK
							+ "-- Meeting ArrangeBySK = " + arrangedBySK);
					String agendaFilePath = "/xml/meeting/agenda";

					System.out.println(filePath + "filePath---------->"
							+ agendaFilePath);

					mtngVO.setCompanyLogo(context.getRealPath(filePath
							+ "/org_logo.png"));

					mtngVO.setJasperFile(context.getRealPath(agendaFilePath
							+ "/agenda.jasper"));

					String path = MeetingFormGenerator
							.fetchAgendaReportValuesForImport(mtngVO);

					emailData.put("MAIL.ATTACHMENT", path);

				}

				emailData.put("RaisedPersonSK", userProfile.getPrsSK());
				emailData.put("@paramUser", userProfile.getPrsFullName());
				emailData.put("SystemAlertIBs", systemAlertIB);

				// Each known mailType picks its template for the subject (raw parameters) and the
				// body (escaped copy). For any other mailType, sendMail receives no subject or
				// body.
				if (mailType.equals("MEETING_RESCHEDLUE")) {
					emailData
							.put("MAIL.SUBJECT",
									MailUtility
											.parseMailData(mappingParams,
													"SUBJECT",
													"MAIL_FOR_PARTICIPANT_RESCHEDLUE"));

					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(
							escapeForHtml(mappingParams), "MESSAGE",
							"MAIL_FOR_PARTICIPANT_RESCHEDLUE");
					System.out.println("strMessage" + strMessage);

					message.setMessage(strMessage);
					emailData.put("MAIL.BODY", message);
				} else if (mailType.equals("MEETING_CANCELLED")) {
					emailData
							.put("MAIL.SUBJECT",
									MailUtility
											.parseMailData(mappingParams,
													"SUBJECT",
													"MAIL_FOR_PARTICIPANT_CANCELLED"));

					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(
							escapeForHtml(mappingParams), "MESSAGE",
							"MAIL_FOR_PARTICIPANT_CANCELLED");
					System.out.println("strMessage" + strMessage);

					message.setMessage(strMessage);
					emailData.put("MAIL.BODY", message);
				}

				// As in the other loops, a failure here stops the remaining participants, and
				// earlier sends are already logged.
				sendMail(emailData);

				String subject = (String) emailData.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(meeting.getMeetingID());
				log.setEmailProcess("MAIL_FOR_APPLIED_CANDIDATE"
						.toLowerCase());
				log.setEmailReciepientName(systemAlertIB.getRecipientName());
				log.setEmailSubject(subject);
				log.setRemarks("Group Mail");
				RecruitmentEmailManager.getInstance().logMail(log);

			}
		}

	}
}
