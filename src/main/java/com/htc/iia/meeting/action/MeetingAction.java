/*
 * Struts DispatchAction that answers the meeting screens mainly by writing XML documents straight
 * to the response; each public entry point reads the form and the session's userProfile and calls
 * MeetingService. The meeting tab's Save is the main path: processSave stores the meeting, writes
 * its key onto the form, then saves minutes, room occupancy, participants, agenda and action items
 * in that order, and writes one combined document. Each part also has its own entry point that
 * saves it and writes its own document. MeetingMailManager mails on reschedule, cancellation, a
 * participant's status change and explicit agenda or minutes requests. Failures become an
 * ExceptionHandler forward or a ROOT/message XML document.
 */
package com.htc.iia.meeting.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.meeting.db.ActionItem;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.db.PersonGroup;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.form.MeetingForm;
import com.htc.iia.meeting.helper.MeetingHelper;
import com.htc.iia.meeting.service.MeetingService;
import com.htc.iia.meeting.util.MeetingMailManager;
import com.htc.iia.meeting.vo.MeetingVO;
import com.htc.iia.security.service.ProjectParameterService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * Apart from the static logger it holds no fields: each request's data lives in the form, the
 * session and local DTOs.
 */
public class MeetingAction extends DispatchAction {

	static final Logger log = Logger.getInstance(MeetingAction.class);

	/**
	 * Entry point for the meeting tab. A Cmd request parameter takes precedence over the form's
	 * command. Find and Save write their XML and leave forwardPath null; Delete forwards to
	 * "success" only when the service confirms the deletion. Any exception that reaches here is
	 * logged and turned into the forward ExceptionHandler prepares.
	 */
	public ActionForward executeMeeting(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Meeting meeting = new Meeting();

		String forwardPath = null;
		MeetingForm meetingForm = (MeetingForm) form;
		HttpSession session = request.getSession(true);

		String command = Utilities.isNull(request.getParameter("Cmd")) ? meetingForm
				.getCommand()
				: request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");
		log.info("Command: " + command);

		try {

			if (!Utilities.isNull(command)) {
				if ("Find".equals(command)) {
					forwardPath = processSearch(meetingForm, request, response,
							userProfile);
				} else if ("Save".equals(command)) {

					forwardPath = processSave(meetingForm, request, response,
							userProfile);

				} else if ("Delete".equals(command)) {

					forwardPath = deleteMeeting(meetingForm, request, response,
							userProfile, meeting);
				}

			}
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of MeetingAction: ",
					exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Runs the meeting-tab save and always returns null. Any exception from any step stops the
	 * remaining steps and is answered with exceptionResponseXML carrying its message, so parts
	 * saved before the failure stay stored.
	 */
	private String processSave(MeetingForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		MeetingDTO newMeetingDTO = new MeetingDTO();
		String forwardPath = null;
		String responseXML = "";
		Meeting meeting = new Meeting();
		String isInternal = form.getIsInternal();
		// the parts write no response of their own; one document is written below
		HttpServletResponse partResponse = new HttpServletResponseWrapper(response) {
			// Each call returns a new PrintWriter over its own StringWriter, so text written
			// through it goes nowhere, while calls such as setContentType still reach the wrapped
			// response.
			public PrintWriter getWriter() {
				return new PrintWriter(new StringWriter());
			}
		};
		try {
			// Availability is checked only for a new meeting (no key yet) with a room and the
			// form's internal flag "YES" in any case; the save stops here, before anything is
			// stored, only if the check throws.
			if (Utilities.isNull(form.getMeetingIdSK())) {
				if (!Utilities.isNull(form.getRoomSK())
						&& isInternal.toUpperCase().equals("YES")) {
					checkAvailability(form, request, response, userProfile,
							meeting);
				}
			}
			// saveMeetingDetails
			MeetingDTO meetingDTO = saveMeetingDetails(form, request, response,
					userProfile, meeting);

			// The meeting step comes first because it creates or updates the row and sends any
			// reschedule or cancellation mail; its failures arrive as a RuntimeException with the
			// original message, which the catch below turns into the error document.
			meeting = meetingDTO.getMeeting();
			newMeetingDTO.setMeeting(meeting);

			// The other parts are saved only once the meeting has a key; writing it onto the form
			// lets saveMeetingMOM load the stored meeting even when this request created it.
			if (meeting.getMeetingSK() != null) {
				form.setMeetingIdSK(meeting.getMeetingSK().toString());

				// save Meeting MOM
				meetingDTO = saveMeetingMOM(meetingDTO, form, userProfile,
						request, partResponse);
				newMeetingDTO.setMeetingMOM(meetingDTO.getMeetingMOM());

				// save Meeting room occupancy
				if (meeting.getIsInternal().equalsIgnoreCase("y")) {
					// The stored flag is compared with "y", unlike the form's "YES": internal
					// meetings get their occupancy saved, while any other value deletes the
					// meeting's occupancy.
					meetingDTO = saveRoomOccupancyDetails(meetingDTO, form,
							request, response, userProfile, meeting);
					newMeetingDTO.setRoomOccupancy(meetingDTO
							.getRoomOccupancy());
				} else {
					// Runs for every non-internal save, including a meeting that never had a room.
					MeetingService.getMeetingService().deleteRoomOccupancy(
							meeting.getMeetingSK());
				}

				// save Meeting participants
				if (!Utilities.isNull(form.getParticipantsXML())) {
					// Each list part is saved only when its XML field was posted, so an omitted
					// list is left as stored and is absent from the combined response.
					System.out.println(form.getParticipantsXML());
					meetingDTO = saveParticipants(request, partResponse,
							userProfile, form);
					newMeetingDTO
							.setParticipantsList(meetingDTO.getParticipantsList());
				}

				// save Meeting agenda
				if (!Utilities.isNull(form.getAgendaXML())) {
					System.out.println(form.getAgendaXML());
					meetingDTO = saveAgenda(request, partResponse, userProfile,
							form);
					newMeetingDTO.setAgendaList(meetingDTO.getAgendaList());
				}

				// save Meeting action items
				if (!Utilities.isNull(form.getActionItemXML())) {
					System.out.println(form.getActionItemXML());
					meetingDTO = saveActionItem(meetingDTO, request, partResponse,
							userProfile, form);
					newMeetingDTO.setActionItemList(meetingDTO
							.getActionItemList());
				}

			}

			// Writes the combined DTO through the real response; setMeetingResponseXML logs and
			// swallows its own failures, so nothing from this call reaches the catch below.
			responseXML = setMeetingResponseXML(newMeetingDTO, response);

		} catch (Exception exception) {
			// A null message is concatenated as the text "null" in the error document.
			String errorMsg = exception.getMessage();
			responseXML = exceptionResponseXML(errorMsg);
			setResponseXML(response, responseXML);
			log.info("responseXML for search" + "\n" + responseXML);
		}

		return forwardPath;
	}

	/**
	 * Builds the document a failed save answers with, e.g. message "x" gives <?xml version='1.0'
	 * ?><ROOT><message>x</message></ROOT>.
	 */
	private String exceptionResponseXML(String message) {
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?><ROOT>");
		responseXML.append("<message>" + message);
		responseXML.append("</message>");
		responseXML.append("</ROOT>");

		return responseXML.toString();
	}

	/**
	 * Builds a candidate occupancy from the form through MeetingHelper and returns the service's
	 * answer unchanged.
	 */
	private boolean checkAvailability(MeetingForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, Meeting meeting) throws Exception {
		boolean ret = false;
		MeetingDTO meetingDTO = new MeetingDTO();
		MeetingRoomOccupancy roomOccupancy = new MeetingRoomOccupancy();
		roomOccupancy = MeetingHelper.toDomainObjectforAvailability(form,
				userProfile);
		meetingDTO.setRoomOccupancy(roomOccupancy);
		ret = MeetingService.getMeetingService().checkAvailability(meetingDTO);
		return ret;
	}

	/**
	 * Creates or updates the meeting row from the form. For an existing meeting it first loads the
	 * stored row to decide on mail: a cancellation mail is sent before saving, from the stored
	 * details, while a reschedule mail is sent after saving from a fresh reload, so it carries the
	 * new date, time and room. Returns the saved DTO, or the reloaded one when rescheduling.
	 */
	private MeetingDTO saveMeetingDetails(MeetingForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, Meeting meeting) {
		MeetingDTO meetingDTO = new MeetingDTO();
		boolean isReschedule = false;
		String mailType = "";
		try {
			if (!Utilities.isNull(form.getMeetingIdSK())) {

				meetingDTO = MeetingService.getMeetingService().findByMeetingID(
						Long.valueOf(form.getMeetingIdSK()));

				Meeting tempMeeting = meetingDTO.getMeeting();
				// The form carries the status key, not its name; the service resolves the name,
				// which is then compared with "CANCELLED" ignoring case.
				String statusSK = form.getMeetingStatus();
				String status = MeetingService.getMeetingService().getStatus(
						Long.parseLong(statusSK));

				if (checkMeetingForReschedule(tempMeeting, form, status)) {
					if (status.toUpperCase().equals("CANCELLED")) {
						mailType = "MEETING_CANCELLED";
						MeetingMailManager.sendmailforReschedule(meetingDTO,
								mailType, userProfile);
					} else {
						isReschedule = true;
					}
				}
			}

			// Updating the meeting table
			meeting = MeetingHelper.toDomainObject(form, meeting, userProfile);
			// The helper filled the fresh Meeting handed down from processSave, which replaces the
			// stored row loaded above; every save in this class sets a tab name naming the part
			// the DTO carries.
			meetingDTO.setMeeting(meeting);

			meetingDTO.setTabName("Meeting");

			meetingDTO = MeetingService.getMeetingService().save(meetingDTO);

			if (isReschedule) {
				mailType = "MEETING_RESCHEDLUE";
				meetingDTO = MeetingService.getMeetingService().findByMeetingID(
						Long.valueOf(form.getMeetingIdSK()));
				try {
					MeetingMailManager.sendmailforReschedule(meetingDTO, mailType,
							userProfile);
				} catch (Exception mailException) {
					// the meeting is saved: its room and parts are saved below all the same
					log.info("Exception Message=====>" + mailException.getMessage());
				}
			}

		} catch (Exception exception) {
			// Rethrown unchecked with the original message so processSave's error document shows
			// it; a failed cancellation mail also ends here, before the meeting is saved.
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			exception.getStackTrace();
			log.info("Exception Message=====>" + exceptionMsg);
			throw new RuntimeException(exceptionMsg, exception);
		}

		return meetingDTO;
	}

	/**
	 * Returns true only when the stored and posted start and end times are all non-empty and the
	 * date, start time, end time or room differs, or the status is cancelled. Example: stored
	 * 10:00 to 11:00 in room 5, posted 10:30 to 11:00 in room 5 gives true; a stored meeting
	 * without times gives false even when cancelled.
	 */
	private boolean checkMeetingForReschedule(Meeting meeting,
			MeetingForm form, String status) throws Exception {
		boolean ret = false;

		String startDate = form.getStartDate();
		// To avoid 'nullpointerException' while processing against null for
		// is/not null checks when unchecking internal checkbox which will
		// reset all the values i.e form values as well
		String startTime = form.getStartTime() == null ? "" : form
				.getStartTime();
		String endTime = form.getEndTime() == null ? "" : form.getEndTime();
		// a meeting outside the rooms posts no room, and its stored room reads "0" below
		String roomSK = Utilities.isNull(form.getRoomSK()) ? "0" : form.getRoomSK();

		Timestamp existStartDate = meeting.getMeetingDate();

		// Conversion of date to String format
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
		// The stored date is compared as dd/MM/yyyy text, so the form's start date must use that
		// exact format to count as unchanged.
		String date1 = sdf1.format(existStartDate);

		// To avoid 'nullpointerException' while processing against null for
		// is/not null checks when unchecking internal checkbox which will
		// reset all the values i.e form values as well
		String existStartTime = meeting.getMeetingStartTime() == null ? ""
				: meeting.getMeetingStartTime();
		String existEndTime = meeting.getMeetingEndTime() == null ? ""
				: meeting.getMeetingEndTime();
		// A stored null room unboxes as 0, so it compares equal with the form's "0".
		Long tempexistRoomSK = meeting.getRoomSK() == null ? 0 : meeting
				.getRoomSK();
		String existRoomSK = tempexistRoomSK.toString();

		if (!(Utilities.isNull(existStartTime)) && !(Utilities.isNull(existEndTime))
				&& !(Utilities.isNull(startTime)) && !(Utilities.isNull(endTime))) {
			if (!startDate.equals(date1) || !startTime.equals(existStartTime)
					|| !endTime.equals(existEndTime) || !roomSK.equals(existRoomSK) || status.toUpperCase().equals("CANCELLED")) {
				ret = true;
			}
		}

		return ret;
	}

	/**
	 * Saves the room booking only when the form carries meeting key, room, date and both times;
	 * otherwise it returns the DTO it was given. It reloads the stored meeting so an existing
	 * occupancy's key is on the form before the helper builds the row, which is built with the
	 * meeting passed in from processSave.
	 */
	private MeetingDTO saveRoomOccupancyDetails(MeetingDTO meetingDTO,
			MeetingForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			Meeting meeting) {

		MeetingRoomOccupancy roomOccupancy = new MeetingRoomOccupancy();
		try {
			if (!Utilities.isNull(form.getMeetingIdSK())
					&& !Utilities.isNull(form.getRoomSK())
					&& !Utilities.isNull(form.getStartDate())
					&& !Utilities.isNull(form.getStartTime())
					&& !Utilities.isNull(form.getEndTime())) {
				meetingDTO = MeetingService.getMeetingService().findByMeetingID(
						Long.valueOf(form.getMeetingIdSK()));
				if (meetingDTO.getRoomOccupancy() != null) {
					roomOccupancy = meetingDTO.getRoomOccupancy();
					form.setOccupancySK(roomOccupancy.getOccupancySK()
							.toString());
				}

				roomOccupancy = MeetingHelper.toDomainObjectForRoomOccupancy(
						form, meeting, userProfile);

				meetingDTO.setRoomOccupancy(roomOccupancy);
				meetingDTO.setTabName("MeetingRoomOccupancy");

				meetingDTO = MeetingService.getMeetingService().save(meetingDTO);

			}
		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			log.info("Exception Message=====>" + exceptionMsg);
			// Rethrown with the original message; within processSave this skips participants,
			// agenda and action items, while the meeting and minutes are already stored.
			throw new RuntimeException(exceptionMsg, exception);
		}
		return meetingDTO;

	}

	/**
	 * Saves the minutes alone and writes the result as XML to the real response. It starts from a
	 * blank DTO, so with no meeting key on the form the save carries only the minutes.
	 */
	public ActionForward executeMeetingMOM(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forwardPath = "";
		MeetingForm meetingForm = (MeetingForm) form;
		MeetingDTO meetingDTO = new MeetingDTO();
		HttpSession session = request.getSession(true);

		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");

		try {
			meetingDTO = saveMeetingMOM(meetingDTO, meetingForm, userProfile,
					request, response);

		} catch (Exception exception) {

			exception.printStackTrace();
			log.fatal(
					"Exception occured in the execute method of MeetingAction: ",
					exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Puts the stored minutes' key on the form when the meeting exists, lets the helper build the
	 * minutes from the form, saves, then copies the key the save returned, including a newly
	 * assigned one, back onto the form. Writes the DTO to the given response, which processSave
	 * replaces with a throwaway one.
	 */
	private MeetingDTO saveMeetingMOM(MeetingDTO meetingDTO,
			MeetingForm form, UserProfile userProfile,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		MeetingMOM meetingMOM = new MeetingMOM();
		// Without a meeting key the minutes start from a blank MeetingMOM inside the DTO the
		// caller passed.
		if (!Utilities.isNull(form.getMeetingIdSK())) {
			meetingDTO = MeetingService.getMeetingService().findByMeetingID(
					Long.valueOf(form.getMeetingIdSK()));
			if (meetingDTO.getMeetingMOM() != null) {
				meetingMOM = meetingDTO.getMeetingMOM();
				form.setMomSK(meetingMOM.getMomSK().toString());
			}
		}

		meetingMOM = MeetingHelper.toDomainObjectMeetingMOM(form, meetingMOM,
				userProfile);

		meetingDTO.setMeetingMOM(meetingMOM);
		meetingDTO.setTabName("MeetingMOM");

		meetingDTO = MeetingService.getMeetingService().save(meetingDTO);

		if (meetingDTO.getMeetingMOM() != null) {
			meetingMOM = meetingDTO.getMeetingMOM();
			form.setMomSK(meetingMOM.getMomSK().toString());
		}

		responseXML = setMeetingResponseXML(meetingDTO, response);

		return meetingDTO;
	}

	/**
	 * Find: loads the meeting by the form's key and writes it as XML; a lookup failure is only
	 * logged, leaving the response empty. Always returns null.
	 */
	private String processSearch(MeetingForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String forwardPath = null;
		Long meetingSK = new Long(form.getMeetingIdSK());

		String responseXML = "";
		MeetingDTO meetingDTO = new MeetingDTO();

		try {
			if (meetingSK != null) {
				meetingDTO = MeetingService.getMeetingService()
						.findByMeetingID(meetingSK);

				responseXML = setMeetingResponseXML(meetingDTO, response);
			}

		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			log.info("Exception Message=====>" + exceptionMsg);
		}

		return forwardPath;
	}

	/**
	 * Returns "success" when the service confirms the deletion and "" otherwise. Any exception,
	 * such as NumberFormatException from a non-numeric key, is rethrown unchecked so
	 * executeMeeting answers with the error forward.
	 */
	private String deleteMeeting(MeetingForm form, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			Meeting meeting) {

		String forwardPath = "";
		boolean isDeleted = false;

		try {
			System.out.println(form.getMeetingIdSK());

			isDeleted = MeetingService.getMeetingService().delete(
					Long.valueOf(form.getMeetingIdSK()));
			if (isDeleted == true) {
				forwardPath = "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage(), e);
		}
		return forwardPath;

	}

	// response return method
	protected void setResponseXML(HttpServletResponse response,
			String responseXML) throws Exception {
		// Every XML answer in this class passes through here; the content type is set before the
		// writer is taken, and flush sends the text at once.
		response.setContentType("text/xml");
		PrintWriter out = response.getWriter();
		out.println(responseXML);
		out.flush();
	}

	// Binding Group and its members to persongroup
	public ActionForward executeParticipants(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Participants tab: needs a Cmd parameter and a profile on the session. Find loads a
		// group's members by the groupId parameter; Save stores the posted participants. Both
		// write XML and leave forwardPath null; failures become ExceptionHandler's forward.
		System.out.println("inside execute method");

		String forwardPath = null;
		MeetingDTO meetingDTO = new MeetingDTO();
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		MeetingForm meetingForm = (MeetingForm) form;

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}

			if (userProfile == null)// session expired
			{
				throw new Exception("Session expired.");
			}

			if ("Find".equals(command)) {
				forwardPath = searchGroup(request, response, userProfile,
						meetingForm);
			} else if ("Save".equals(command)) {

				meetingDTO = saveParticipants(request, response, userProfile,
						meetingForm);
			}

		} catch (Exception exception) {

			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * A missing groupId writes nothing, and a lookup failure is logged and swallowed, so this
	 * never throws.
	 */
	private String searchGroup(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			MeetingForm meetingForm) {
		String forwardPath = null;
		String responseXML = "";
		String groupId = "";
		MeetingDTO meetingDTO = new MeetingDTO();
		try {

			PersonGroup personGroup = new PersonGroup();
			groupId = request.getParameter("groupId");
			log.info("Inside");
			if (groupId != null) {
				meetingDTO = MeetingService.getMeetingService().findByGroupId(
						groupId);

				responseXML = setMeetingResponseXML(meetingDTO, response);

			}

		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();

			log.info("Exception Message=====>" + exceptionMsg);
		}

		return forwardPath;

	}

	/**
	 * Builds participants from the form, then handles two cases before saving: an existing row
	 * whose posted status is Declined may mail the meeting's creator, and a new row is checked for
	 * a time clash, adding a message such as "<name> is already booked on meeting <id>". A clash
	 * only adds a message; the participant is still saved.
	 */
	private MeetingDTO saveParticipants(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			MeetingForm meetingForm) throws Exception {

		String responseXML = "";
		ArrayList<String> messageList = new ArrayList<String>();
		MeetingDTO meetingDTO = new MeetingDTO();

		ArrayList<Participants> participants = MeetingHelper
				.toDomainObjectForParticipants(meetingForm, userProfile);

		for (Participants tmpParticipants : participants) {
			if (tmpParticipants.getParticipantSK() != null) {
				Long statusSK = tmpParticipants.getStatusSK();
				String status = MeetingService.getMeetingService().getStatus(
						statusSK);
				if (status.toUpperCase().equals("DECLINED")) {
					sendMailToCreator(tmpParticipants);
				}
			}

			if (tmpParticipants.getParticipantSK() == null) {

				Long personSK = tmpParticipants.getParticipantPersonSK();
				String personName = tmpParticipants.getParticipantName();

				// E.g. "true:42" splits into "true" and "42"; "false:" splits into just "false",
				// and index 1 is read only on true.
				String result = checkParticipants(personSK, meetingForm);
				String ret = result.split(":")[0];
				if (ret.toUpperCase().equals("TRUE")) {
					String mtngId = result.split(":")[1];
					System.out.println(personName + " is already booked on "
							+ "meeting " + mtngId);

					messageList.add(personName + " is already booked on "
							+ "meeting " + mtngId);

				}

			}

		}

		meetingDTO.setParticipantsList(participants);
		meetingDTO.setTabName("MeetingParticipants");
		meetingDTO = MeetingService.getMeetingService().save(meetingDTO);
		// Set after the save, since save returns the DTO that is written and returned here.
		meetingDTO.setMessageList(messageList);

		participants = meetingDTO.getParticipantsList();

		ArrayList<Participants> responseParticipants = new ArrayList<Participants>();

		// Rows whose mode is DELETE are left out of the reply, so the client receives only kept
		// participants.
		for (Participants responsePerson : participants) {

			if (!responsePerson.getMode().toUpperCase().equals("DELETE")) {

				responseParticipants.add(responsePerson);
			}
		}
		meetingDTO.setParticipantsList(responseParticipants);
		responseXML = setMeetingResponseXML(meetingDTO, response);

		return meetingDTO;

	}

	/**
	 * Mails the creator only when the posted status differs from the stored one for the same
	 * participant and the meeting's status is Scheduled, so a decline already on record is not
	 * mailed again. It must run before the participants are saved, while the stored status is
	 * still the old one.
	 */
	private void sendMailToCreator(Participants tmpParticipants)
			throws Exception {

		Long meetingSK = tmpParticipants.getMeetingSK();
		Long statusSK = tmpParticipants.getStatusSK();
		// A null status key counts as 0, on the posted and the stored side alike, so null against
		// null is no change and sends nothing.
		statusSK = (statusSK == null) ? 0 : statusSK;

		Long participantSK = tmpParticipants.getParticipantSK();
		statusSK = (statusSK == null) ? 0 : statusSK;

		MeetingDTO mtngDTO = MeetingService.getMeetingService()
				.findByMeetingID(meetingSK);
		Meeting meeting = mtngDTO.getMeeting();

		ArrayList<Participants> participants = mtngDTO
				.getParticipantsList();

		for (Participants validParticipants : participants) {
			Long beforeStatusSK = validParticipants.getStatusSK();
			Long beforeParticipantSK = validParticipants.getParticipantSK();
			beforeStatusSK = (beforeStatusSK == null) ? 0 : beforeStatusSK;

			if (!beforeStatusSK.equals(statusSK)
					&& beforeParticipantSK.equals(participantSK)) {

				Long meetingStatusSK = meeting.getMeetingStatusSK();
				String status = MeetingService.getMeetingService().getStatus(
						meetingStatusSK);

				if (status.toUpperCase().equals("SCHEDULED")) {
					MeetingMailManager.sendMailToCreator(mtngDTO,
							tmpParticipants);
				}
			}

		}

	}

	// Returns "<clash>:<meetingId>", where clash tells whether the person is
	// already booked in an overlapping meeting on the same date
	private String checkParticipants(Long personSK, MeetingForm meetingForm)
			throws Exception {

		// Runs only when the form has both times; stored meetings without times are skipped, and
		// dates compare as dd/MM/yyyy text. Intervals clash when each starts before the other
		// ends: posted 10:00 to 11:00 against 10:30 to 11:30 gives 10.0 < 11.3 and 11.0 > 10.3, a
		// clash; against 11:00 to 12:00, 11.0 > 11.0 is false, so back-to-back meetings do not
		// clash. The first clash ends the loop.
		String result = "";
		boolean ret = false;
		String tmpMtng = "";

		String mtngDate = meetingForm.getStartDate();
		String strtTime = meetingForm.getStartTime();
		String enddTime = meetingForm.getEndTime();

		if ((!Utilities.isNull(strtTime)) && (!Utilities.isNull(enddTime))) {

			Double startTime = convertToDouble(meetingForm.getStartTime());
			Double endTime = convertToDouble(meetingForm.getEndTime());
			ArrayList<MeetingVO> meetingList = MeetingService
					.getMeetingService().getMeetingDetails(personSK);

			for (MeetingVO meetingVO : meetingList) {
				String tmpMtngId = meetingVO.getMeetingId();
				Timestamp tmpMtngDate = meetingVO
						.getMeetingDate();

				SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

				String date1 = sdf1.format(tmpMtngDate);

				String tmpStarttime = meetingVO.getMeetingStartTime();

				String tmpEndtime = meetingVO.getMeetingEndTime();

				if ((!Utilities.isNull(tmpStarttime))
						&& (!Utilities.isNull(tmpEndtime))) {

					Double tmpMtngStarttime = convertToDouble(tmpStarttime);
					Double tmpMtngEndtime = convertToDouble(tmpEndtime);

					System.out.println(tmpMtngId + "---" + tmpMtngDate + "---"
							+ tmpMtngStarttime + "---" + tmpMtngEndtime);

					if (date1.equals(mtngDate)) {
						if (startTime < tmpMtngEndtime
								&& endTime > tmpMtngStarttime) {
							ret = true;
							tmpMtng = tmpMtngId;
							break;

						} else if (startTime > tmpMtngStarttime
								&& startTime < tmpMtngEndtime) {
							ret = true;
							tmpMtng = tmpMtngId;
						} else if (endTime > tmpMtngStarttime
								&& endTime < tmpMtngEndtime) {
							ret = true;
							tmpMtng = tmpMtngId;
						} else if (startTime > tmpMtngEndtime) {
							ret = false;

						}
					}

				}

			}

		}
		result = ret + ":" + tmpMtng;
		System.out.println("-->" + ret);
		return result;

	}

	// Turns a "HH:mm" time into a comparable number such as 9.30
	private static Double convertToDouble(String time) {

		// Needs a colon in the string, or index 1 throws; minutes become decimals, so the order
		// holds with two-digit minutes: "14:05" gives 14.05, below "14:30" at 14.3.
		Double result = 0.0;
		String beforePrecision = time.split("\\:")[0];
		String afterPrecision = time.split("\\:")[1];
		result = Double.parseDouble(beforePrecision + "." + afterPrecision);
		System.out.println("result-->" + result);
		return result;
	}

	public ActionForward executeActionItem(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Action items tab: needs Cmd and a session profile; only Save stores anything, and any
		// other command writes nothing.
		System.out.println("inside execute method");

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		MeetingForm meetingForm = (MeetingForm) form;
		MeetingDTO meetingDTO = new MeetingDTO();

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}

			if (userProfile == null)// session expired
			{
				throw new Exception("Session expired.");
			}

			if ("Save".equals(command)) {

				meetingDTO = saveActionItem(meetingDTO, request, response,
						userProfile, meetingForm);
			}

		} catch (Exception exception) {

			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Puts the posted items on the DTO it is given (within processSave, whatever the previous step
	 * returned; from the entry point, a blank one), saves, and replies with the rows whose mode is
	 * not DELETE.
	 */
	private MeetingDTO saveActionItem(MeetingDTO meetingDTO,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, MeetingForm meetingForm)
			throws Exception {

		String responseXML = "";
		ArrayList<ActionItem> actionItems = MeetingHelper.toDomainObjectForActionItems(
				meetingForm, userProfile);

		meetingDTO.setActionItemList(actionItems);

		meetingDTO.setTabName("MeetingActionItems");

		meetingDTO = MeetingService.getMeetingService().save(meetingDTO);

		actionItems = meetingDTO.getActionItemList();

		ArrayList<ActionItem> responseActionItem = new ArrayList<ActionItem>();

		for (ActionItem responsiblePerson : actionItems) {

			if (!responsiblePerson.getMode().toUpperCase().equals("DELETE")) {

				responseActionItem.add(responsiblePerson);
			}
		}

		meetingDTO.setActionItemList(responseActionItem);
		responseXML = setMeetingResponseXML(meetingDTO, response);

		return meetingDTO;

	}

	public ActionForward executeAgenda(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Agenda tab: same Cmd and session checks as the other tabs; only Save stores the posted
		// agenda and writes it as XML.
		System.out.println("inside execute method");

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		MeetingForm meetingForm = (MeetingForm) form;
		MeetingDTO meetingDTO = new MeetingDTO();

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}

			if (userProfile == null)// session expired
			{
				throw new Exception("Session expired.");
			}

			if ("Save".equals(command)) {

				meetingDTO = saveAgenda(request, response, userProfile,
						meetingForm);
			}

		} catch (Exception exception) {

			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Always starts from a blank DTO; rows are filtered on agendaMode, leaving DELETE rows out of
	 * the reply.
	 */
	private MeetingDTO saveAgenda(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			MeetingForm meetingForm) throws Exception {

		String responseXML = "";
		MeetingDTO meetingDTO = new MeetingDTO();

		ArrayList<MeetingAgenda> agenda = MeetingHelper.toDomainObjectForAgenda(
				meetingForm, userProfile);

		System.out.println(agenda.toString());

		meetingDTO.setAgendaList(agenda);

		meetingDTO.setTabName("MeetingAgenda");

		meetingDTO = MeetingService.getMeetingService().save(meetingDTO);

		agenda = meetingDTO.getAgendaList();

		ArrayList<MeetingAgenda> responseAgenda = new ArrayList<MeetingAgenda>();

		for (MeetingAgenda presenter : agenda) {

			if (!presenter.getAgendaMode().toUpperCase().equals("DELETE")) {
				responseAgenda.add(presenter);
			}
		}

		meetingDTO.setAgendaList(responseAgenda);

		responseXML = setMeetingResponseXML(meetingDTO, response);

		return meetingDTO;

	}

	/**
	 * Stores on the session whether the user's role has MTNG_ADMIN access, as the strings "true"
	 * or "false"; forwards to "success" unless the session has no profile.
	 */
	public ActionForward checkAccess(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = "success";
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		if (userProfile == null)// session expired
		{
			return ExceptionHandler.prepareException(request, mapping,
					new Exception("Session expired."));
		}
		Boolean isMtngAdmin = ProjectParameterService
				.getProjectParameterService().checkAccessbility("MTNG_ADMIN",
						userProfile.getPmaRole());

		if (isMtngAdmin) {
			request.getSession().setAttribute("isMtngAdmin", "true");
		} else {
			request.getSession().setAttribute("isMtngAdmin", "false");
		}

		return mapping.findForward(forwardPath);

	}

	/**
	 * Serializes any DTO, even one holding only the mail flag, and writes it. Failures are only
	 * logged: it returns "" if serializing failed, or the serialized text if only the writing
	 * failed.
	 */
	public String setMeetingResponseXML(MeetingDTO meetingDTO,
			HttpServletResponse response) {

		String responseXML = "";
		try {
			// the meeting's texts are kept as typed, which toXML escapes
			responseXML = XMLGenerationUtil.toXML(meetingDTO);
			setResponseXML(response, responseXML);
			log.info("responseXML for search" + "\n" + responseXML);

		} catch (Exception exception) {
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			log.info("Exception Message=====>" + exceptionMsg);
		}

		return responseXML;
	}

	/**
	 * Mails the agenda to the stored participants when the meeting exists and has any, then writes
	 * a DTO carrying only the send result; otherwise nothing is written.
	 */
	public ActionForward sendAgendaMail(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		String forwardPath = null;

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		MeetingForm meetingForm = (MeetingForm) form;
		Long meetingSK = new Long(meetingForm.getMeetingIdSK());

		MeetingDTO meetingDTO = MeetingService.getMeetingService()
				.findByMeetingID(meetingSK);

		ArrayList<Participants> participantsList = meetingDTO
				.getParticipantsList();

		Meeting meeting = meetingDTO.getMeeting();

		if (meeting.getMeetingSK() != null && participantsList.size() > 0) {

			String mailType = "agenda";

			boolean isMailSent = MeetingMailManager.sendMailToParticipants(
					meetingDTO, participantsList, userProfile, mailType);

			// setting mail status to xml
			MeetingDTO tempMeetingDTO = new MeetingDTO();
			tempMeetingDTO.setMailSent(isMailSent);

			responseXML = setMeetingResponseXML(tempMeetingDTO, response);
		}
		return mapping.findForward(forwardPath);

	}

	/**
	 * Same flow as sendAgendaMail with mail type "mom", reporting the send result as XML.
	 */
	public ActionForward sendMomMail(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String responseXML = "";
		String forwardPath = null;

		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		MeetingForm meetingForm = (MeetingForm) form;
		Long meetingSK = new Long(meetingForm.getMeetingIdSK());

		MeetingDTO meetingDTO = MeetingService.getMeetingService()
				.findByMeetingID(meetingSK);

		ArrayList<Participants> participantsList = meetingDTO
				.getParticipantsList();

		Meeting meeting = meetingDTO.getMeeting();

		if (meeting.getMeetingSK() != null && participantsList.size() > 0) {

			String mailType = "mom";

			boolean isMailSent = MeetingMailManager.sendMailToParticipants(
					meetingDTO, participantsList, userProfile, mailType);

			// setting mail status to xml
			MeetingDTO tempMeetingDTO = new MeetingDTO();
			tempMeetingDTO.setMailSent(isMailSent);
			responseXML = setMeetingResponseXML(tempMeetingDTO, response);
			System.out.println(isMailSent);
		}

		return mapping.findForward(forwardPath);

	}
}
