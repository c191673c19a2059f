/*
 * Persists meetings and their dependent records (room occupancy, minutes, agenda items, action
 * items and participants) through JPA, using the EntityManager each caller passes in, so
 * transactions and commit belong to the caller. searchMeeting builds a MeetingDTO by combining the
 * meeting with one lookup per child record. deleteMeeting removes the children first and removes
 * the meeting only when every child step reports success. The batch save methods read a mode
 * string on each record to choose persist, merge or remove. Status text, meeting summaries and
 * company details come from QueryManager queries named by key rather than from the EntityManager.
 */
package com.htc.iia.meeting.dao.daoimpl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.meeting.dao.MeetingDAO;
import com.htc.iia.meeting.db.ActionItem;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoom;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.db.MeetingType;
import com.htc.iia.meeting.db.Participants;
import com.htc.iia.meeting.db.PersonGroup;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no per-call state, since every method works on the EntityManager it is handed, so the one
 * shared instance from getInstance can serve any caller.
 */
public class MeetingDAOImpl implements MeetingDAO {

	private static final Logger log = Logger.getInstance(MeetingDAOImpl.class);
	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static MeetingDAOImpl instance;

	/**
	 * Outside the package and its subclasses, the DAO is reached only through getInstance.
	 */
	protected MeetingDAOImpl() {
	}

	public static MeetingDAOImpl getInstance() {
		if (instance == null) {
			instance = new MeetingDAOImpl();
		}
		return instance;
	}

	/**
	 * A null meetingSK marks a new meeting, which is persisted; otherwise the meeting is merged.
	 * The argument is returned in both cases, and merge's managed copy is dropped, so later
	 * changes to a merged, detached argument are not tracked. obj must be a Meeting or the cast
	 * throws ClassCastException.
	 */
	@Override
	public Meeting saveMeeting(EntityManager entityManager, Object obj) {

		boolean ret = false;

		Meeting meeting = (Meeting) obj;

		Long meetingSK = meeting.getMeetingSK();

		if (meetingSK != null) {
			entityManager.merge(meeting);
			ret = true;
			log.debug("Updated Meeting.");
		} else {

			entityManager.persist(meeting);
			ret = true;
			System.out.println(ret);
			log.debug("Saved Meeting.");
		}

		System.out.println(meeting.getMeetingSK());

		return meeting;

	}

	/**
	 * Returns an empty MeetingDTO rather than null when no meeting has the key. Each child lookup
	 * is independent, so a missing room, type or minutes record only leaves that field unset.
	 */
	@Override
	public MeetingDTO searchMeeting(EntityManager entityManager, Long meetingSK) {

		MeetingDTO meetingDTO = new MeetingDTO();

		Meeting meeting = entityManager.find(Meeting.class, meetingSK);

		if (meeting != null) {

			meetingDTO.setMeeting(meeting);

			Long roomSK = meeting.getRoomSK();
			Long meetingTypeSK = meeting.getMeetingTypeSK();
			// The occupancy lookup runs only when the meeting has a room, and matches on meeting,
			// room, and the meeting's date and start time together.
			if (roomSK != null) {
				MeetingRoom meetingRoom = entityManager.find(MeetingRoom.class, roomSK);

				meetingDTO.setMeetingRoom(meetingRoom);

				Timestamp startDate = meeting.getMeetingDate();
				String startTime = meeting.getMeetingStartTime();

				MeetingRoomOccupancy roomOccupancy = searchMeetingRoomOccupancy(entityManager, meetingSK, roomSK,
						startDate, startTime);

				meetingDTO.setRoomOccupancy(roomOccupancy);
			}

			if (meetingTypeSK != null) {
				MeetingType meetingType = entityManager.find(MeetingType.class, meetingTypeSK);

				meetingDTO.setMeetingType(meetingType);
			}

			MeetingMOM meetingMOM = searchMeetingMOM(entityManager, meetingSK);

			if (meetingMOM != null) {
				meetingDTO.setMeetingMOM(meetingMOM);
			}

			ArrayList<ActionItem> actionItemList = searchActionItem(entityManager, meetingSK);

			// An empty action-item list is not passed to the DTO, which keeps its own value for
			// that field.
			if (actionItemList.size() > 0) {
				meetingDTO.setActionItemList(actionItemList);
			}

			ArrayList<Participants> participantsList = searchParticipants(entityManager, meetingSK);

			if (participantsList != null) {
				meetingDTO.setParticipantsList(participantsList);
			}

			ArrayList<MeetingAgenda> agendaList = searchAgenda(entityManager, meetingSK);

			if (agendaList != null) {
				meetingDTO.setAgendaList(agendaList);
			}

			log.debug("Searched Meeting.");
		}

		return meetingDTO;
	}

	/**
	 * Runs the meetingMOM named query and returns its first row, or null when it finds none; any
	 * further rows are ignored.
	 */
	private MeetingMOM searchMeetingMOM(EntityManager entityManager, Long meetingSK) {
		MeetingMOM meetingMOM = null;

		Query query = entityManager.createNamedQuery("meetingMOM");

		query.setParameter("meetingSK", meetingSK);

		if (query != null) {
			if (query.getResultList().size() != 0) {
				Object obj = query.getResultList().get(0);
				if (obj != null) {
					meetingMOM = (MeetingMOM) obj;

				}
			}
		}

		return meetingMOM;
	}

	/**
	 * Same first-row-or-null lookup as searchMeetingMOM, but the occupancy must match all four
	 * parameters.
	 */
	private MeetingRoomOccupancy searchMeetingRoomOccupancy(EntityManager entityManager, Long meetingSK, Long roomSK,
			Timestamp startDate, String startTime) {
		MeetingRoomOccupancy roomOccupancy = null;

		Query query = entityManager.createNamedQuery("roomOccupancy");

		query.setParameter("meetingSK", meetingSK);

		query.setParameter("roomSK", roomSK);

		query.setParameter("startDate", startDate);

		query.setParameter("startTime", startTime);

		if (query != null) {
			if (query.getResultList().size() != 0) {
				Object obj = query.getResultList().get(0);
				if (obj != null) {
					roomOccupancy = (MeetingRoomOccupancy) obj;

				}
			}
		}

		return roomOccupancy;
	}

	/**
	 * Returns the meeting's action items with each item's person name filled in from its
	 * participant; items with no participantSK keep their name unset. The result is an empty list
	 * when there are no items, and the cast relies on the provider returning an ArrayList.
	 */
	private ArrayList<ActionItem> searchActionItem(EntityManager entityManager, Long meetingSK) {
		ArrayList<ActionItem> actionItemList = new ArrayList<ActionItem>();
		Query query = entityManager.createNamedQuery("actionItem");

		query.setParameter("meetingSK", meetingSK);

		if (query != null) {
			if (query.getResultList().size() != 0) {
				Object obj = query.getResultList();
				if (obj != null) {
					actionItemList = (ArrayList<ActionItem>) obj;

				}
			}
		}

		for (ActionItem actionItem : actionItemList) {
			Long participantSK = actionItem.getParticipantSK();
			System.out.println(participantSK);
			if (participantSK != null) {
				String personName = searchPersonName(entityManager, participantSK);

				actionItem.setPersonName(personName);
			}
		}
		return actionItemList;
	}

	/**
	 * Returns an empty string rather than null when no participant row has the key.
	 */
	private String searchPersonName(EntityManager entityManager, Long participantSK) {

		String personName = "";

		Participants participants = entityManager.find(Participants.class, participantSK);

		if (participants != null) {
			personName = participants.getParticipantName();
		}

		return personName;
	}

	/**
	 * Each helper returns true when it finds nothing to delete, so a meeting with no children is
	 * still removed. The removals are only queued in the persistence context and reach the
	 * database on the caller's flush or commit.
	 */
	@Override
	public boolean deleteMeeting(EntityManager entityManager, Long meetingSK) {
		// Deleting the MOM if it is available for the meeting

		boolean isDeleted = false;

		boolean isParticipantsDeleted = false;

		boolean isMomDeleted = deleteMeetingMOM(entityManager, meetingSK);

		boolean isAgendaDeleted = deleteAgenda(entityManager, meetingSK);

		boolean isActionItemsDeleted = deleteActionItems(entityManager, meetingSK);

		boolean isRoomOccupancyDeleted = deleteMeetingRoomOccupancy(entityManager, meetingSK);

		System.out.println(isAgendaDeleted + ":" + isActionItemsDeleted);

		// Participants are removed only after agenda items and action items, both of which point
		// at a participant through participantSK. If either of those steps returns false, the
		// participants and the meeting are kept.
		if (isAgendaDeleted && isActionItemsDeleted) {
			isParticipantsDeleted = deleteParticipants(entityManager, meetingSK);
		}

		System.out.println("isMomDeleted" + isMomDeleted);
		System.out.println("isParticipantsDeleted" + isParticipantsDeleted);
		System.out.println("isAgendaDeleted" + isAgendaDeleted);
		System.out.println("isActionItemsDeleted" + isActionItemsDeleted);
		System.out.println("isRoomOccupancyDeleted" + isRoomOccupancyDeleted);

		if (isMomDeleted && isParticipantsDeleted && isAgendaDeleted && isActionItemsDeleted
				&& isRoomOccupancyDeleted) {
			// remove needs a managed instance, so the meeting is loaded with find first. If no
			// meeting has the key, find returns null and remove throws IllegalArgumentException.
			Meeting meeting = entityManager.find(Meeting.class, meetingSK);

			entityManager.remove(meeting);

			isDeleted = true;

			log.debug("Deleted Meeting.");
		}

		return isDeleted;
	}

	/**
	 * Returns true whether it removed rows or the meeting had none, so an empty list counts as
	 * success.
	 */
	private boolean deleteParticipants(EntityManager entityManager, Long meetingSK) {
		boolean isParticipantsDeleted = false;

		ArrayList<Participants> participantsList = searchParticipants(entityManager, meetingSK);

		if (participantsList.size() > 0) {
			for (Participants participant : participantsList) {

				entityManager.remove(participant);

				isParticipantsDeleted = true;
			}
		} else {
			isParticipantsDeleted = true;
		}

		return isParticipantsDeleted;
	}

	/**
	 * Reuses searchAgenda, so presenter names are looked up for each item before it is removed; an
	 * empty agenda counts as success.
	 */
	private boolean deleteAgenda(EntityManager entityManager, Long meetingSK) {

		boolean isAgendaDeleted = false;

		ArrayList<MeetingAgenda> agendaList = searchAgenda(entityManager, meetingSK);

		if (agendaList.size() > 0) {
			for (MeetingAgenda agenda : agendaList) {

				entityManager.remove(agenda);

				isAgendaDeleted = true;
			}
		} else {
			isAgendaDeleted = true;
		}

		return isAgendaDeleted;
	}

	/**
	 * Reuses searchActionItem, so each item's person name is also looked up before the item is
	 * removed.
	 */
	private boolean deleteActionItems(EntityManager entityManager, Long meetingSK) {
		boolean isActionItemsDeleted = false;

		ArrayList<ActionItem> actionItemList = searchActionItem(entityManager, meetingSK);

		if (actionItemList.size() > 0) {
			for (ActionItem actionItem : actionItemList) {

				entityManager.remove(actionItem);

				isActionItemsDeleted = true;
			}
		} else {
			isActionItemsDeleted = true;
		}

		return isActionItemsDeleted;
	}

	/**
	 * Removes only the first minutes row returned by searchMeetingMOM; having no minutes counts as
	 * success.
	 */
	private boolean deleteMeetingMOM(EntityManager entityManager, Long meetingSK) {
		boolean isMomDeleted = false;

		MeetingMOM meetingMOM = searchMeetingMOM(entityManager, meetingSK);

		if (meetingMOM != null) {

			entityManager.remove(meetingMOM);

			isMomDeleted = true;

		} else {
			isMomDeleted = true;
		}

		return isMomDeleted;
	}

	/**
	 * Uses the removeRoomOccupancyDetails query, which is filtered on the meeting key alone, so it
	 * removes every occupancy of the meeting rather than the one that searchMeetingRoomOccupancy
	 * matches by room, date and time. The method reports true whether or not rows were found.
	 */
	private boolean deleteMeetingRoomOccupancy(EntityManager entityManager, Long meetingSK) {

		boolean isRoomOccupancyDeleted = false;

		ArrayList<MeetingRoomOccupancy> roomOccupancyList = new ArrayList<MeetingRoomOccupancy>();

		Query query = entityManager.createNamedQuery("removeRoomOccupancyDetails");

		query.setParameter("meetingSK", meetingSK);

		if (query != null) {
			if (query.getResultList().size() != 0) {
				Object obj = query.getResultList();
				if (obj != null) {
					roomOccupancyList = (ArrayList<MeetingRoomOccupancy>) obj;

					for (MeetingRoomOccupancy roomOccupancy : roomOccupancyList) {
						entityManager.remove(roomOccupancy);
						isRoomOccupancyDeleted = true;
					}

				} else {
					isRoomOccupancyDeleted = true;
				}
			} else {
				isRoomOccupancyDeleted = true;
			}
		} else {
			isRoomOccupancyDeleted = true;
		}

		return isRoomOccupancyDeleted;
	}

	/**
	 * Same persist-or-merge choice as saveMeeting, keyed on momSK, and returns the argument
	 * itself.
	 */
	@Override
	public MeetingMOM saveMeetingMOM(EntityManager entityManager, MeetingMOM meetingMOM) {

		Long momSK = meetingMOM.getMomSK();

		if (momSK != null) {
			entityManager.merge(meetingMOM);
			log.debug("Updated Meeting.");
		} else {

			entityManager.persist(meetingMOM);

			log.debug("Saved Meeting.");
		}

		return meetingMOM;

	}

	/**
	 * Returns null when no room has the key.
	 */
	@Override
	public MeetingRoom searchMeetingRoom(EntityManager entityManager, Long roomSK) {

		MeetingRoom meetingRoom = entityManager.find(MeetingRoom.class, roomSK);

		log.debug("Searched Meeting.");

		return meetingRoom;
	}

	/**
	 * Applies each participant's mode: create persists, update merges, and delete removes the
	 * stored row. Any other mode, including null, leaves the record untouched. The collection must
	 * be an ArrayList because of the cast, and the input list is returned.
	 */
	@Override
	public ArrayList<Participants> saveParticipants(EntityManager entityManager, Collection<Participants> participants) {
		System.out.println("inside DAOIMPL");

		ArrayList<Participants> participantList = (ArrayList<Participants>) participants;

		for (Participants participant : participantList) {

			String mode = participant.getMode();
			System.out.println("-->" + mode);
			System.out.println(participant.getParticipantSK());
			if ("create".equals(mode)) {
				entityManager.persist(participant);
				log.debug("Saved Participant.");
			} else if ("update".equals(mode)) {
				entityManager.merge(participant);
				log.debug("Updated Participant.");
			} else if ("delete".equals(mode)) {
				// A delete needs a stored key, so records with a null or zero key are skipped. The
				// row is loaded with find because remove accepts only managed instances.
				if (participant.getParticipantSK() != null && participant.getParticipantSK() != 0) {
					Participants tempParticipant = entityManager.find(Participants.class,
							participant.getParticipantSK());
					entityManager.remove(tempParticipant);
					log.debug("Participant Deleted");
				}
			}

		}

		return participantList;
	}

	/**
	 * Same mode dispatch as saveParticipants. After the write, every item that references a
	 * participant, deleted items included, gets its personName refreshed from that participant.
	 */
	@Override
	public ArrayList<ActionItem> saveActionItems(EntityManager entityManager, Collection<ActionItem> actionItems) {

		ArrayList<ActionItem> actionItemList = (ArrayList<ActionItem>) actionItems;

		for (ActionItem actionItem : actionItemList) {

			String mode = actionItem.getMode();
			System.out.println(mode + "---------------------------------------------------------");
			if ("create".equals(mode)) {
				entityManager.persist(actionItem);
				log.debug("Saved ActionItem.");
			} else if ("update".equals(mode)) {
				entityManager.merge(actionItem);
				log.debug("Updated ActionItem.");
			} else if ("delete".equals(mode)) {
				if (actionItem.getMtngActionItemSK() != null && actionItem.getMtngActionItemSK() != 0) {
					ActionItem tempActionItem = entityManager.find(ActionItem.class, actionItem.getMtngActionItemSK());
					entityManager.remove(tempActionItem);
					log.debug("Deleted ActionItem.");
				}
			}

			if (actionItem.getParticipantSK() != null) {
				Participants participant = entityManager.find(Participants.class, actionItem.getParticipantSK());

				// If no participant has that key, find returns null and this line throws
				// NullPointerException.
				actionItem.setPersonName(participant.getParticipantName());
			}

		}

		return actionItemList;
	}

	/**
	 * Same dispatch as saveParticipants, keyed on agendaMode. A delete is flushed at once, so the
	 * row is gone from the database before later records in the list are handled.
	 */
	@Override
	public ArrayList<MeetingAgenda> saveAgenda(EntityManager entityManager, Collection<MeetingAgenda> agenda) {
		System.out.println("inside DAOIMPL");

		System.out.println("inside Agenda method");

		ArrayList<MeetingAgenda> agendaList = (ArrayList<MeetingAgenda>) agenda;

		for (MeetingAgenda tmpAgenda : agendaList) {

			String mode = tmpAgenda.getAgendaMode();
			System.out.println("-->" + mode);
			System.out.println(tmpAgenda.getAgendaSK());
			System.out.println(tmpAgenda.getParticipantSK());
			if ("create".equals(mode)) {
				entityManager.persist(tmpAgenda);
				log.debug("Saved Agenda.");
			} else if ("delete".equals(mode)) {
				if (tmpAgenda.getAgendaSK() != null && tmpAgenda.getAgendaSK() != 0) {
					MeetingAgenda tempAgenda = entityManager.find(MeetingAgenda.class, tmpAgenda.getAgendaSK());
					entityManager.remove(tempAgenda);
					entityManager.flush();
					log.debug("Agenda removed.");
				}
			} else if ("update".equals(mode)) {
				entityManager.merge(tmpAgenda);
				log.debug("Updated Agenda.");
			}

			// Presenter names are set only on records whose agendaSK is non-null after the write.
			// A missing participant row makes the next lookup return null and throw
			// NullPointerException.
			if (tmpAgenda.getAgendaSK() != null) {
				if (tmpAgenda.getParticipantSK() != null) {
					Participants participant = entityManager.find(Participants.class, tmpAgenda.getParticipantSK());

					tmpAgenda.setPresenterName(participant.getParticipantName());
				}
			}

		}

		return agendaList;
	}

	/**
	 * Looks up the status text for the occupancy's statusSK. A status of CANCELLED, in any letter
	 * case, deletes the stored occupancy; any other status persists the occupancy when occupancySK
	 * is null and merges it otherwise. The work repeats once per returned status row, so if no row
	 * comes back nothing is written.
	 */
	@Override
	public MeetingRoomOccupancy saveMeetingRoomOccupancy(EntityManager entityManager,
			MeetingRoomOccupancy roomOccupancy) throws Exception {
		Long occupancySK = roomOccupancy.getOccupancySK();
		roomOccupancy.getStatusSK();

		HashMap param = new HashMap();
		param.put("sts_sk", roomOccupancy.getStatusSK());
		ArrayList<?> statusList = QueryManager.executeQuery("OccupancyStatusSQL", param);
		for (int i = 0; i < statusList.size(); i++) {
			ArrayList list = (ArrayList) statusList.get(i);
			if (String.valueOf(list.get(0)).toUpperCase().equals("CANCELLED")) {
				// clear detaches every managed entity, so changes made earlier in this
				// EntityManager but not yet flushed are not written. The occupancy is then
				// reloaded by key and removed, and flush sends the delete at once. A null
				// occupancySK makes find throw IllegalArgumentException.
				entityManager.clear();
				entityManager.remove(entityManager.find(MeetingRoomOccupancy.class, occupancySK));
				entityManager.flush();
			} else {
				if (occupancySK != null) {
					entityManager.merge(roomOccupancy);
					log.debug("Updated Meeting.");
				} else {
					entityManager.persist(roomOccupancy);
					log.debug("Saved Meeting.");
				}
			}
		}
		return roomOccupancy;
	}

	/**
	 * Loads the group members whose active flag is A into a new MeetingDTO; the DTO's other fields
	 * stay unset.
	 */
	@Override
	public MeetingDTO searchGroup(EntityManager entityManager, String groupId) {

		MeetingDTO meetingDTO = new MeetingDTO();
		ArrayList<PersonGroup> personGroupList = null;
		Query personGroupQuery = entityManager.createNamedQuery("getActivePersons");
		personGroupQuery.setParameter("GroupId", groupId);
		personGroupQuery.setParameter("active", "A");

		if (personGroupQuery != null) {
			personGroupList = (ArrayList<PersonGroup>) personGroupQuery.getResultList();
			meetingDTO.setPersonGroupList(personGroupList);
		}

		return meetingDTO;
	}

	/**
	 * Returns the provider's result list cast to ArrayList; no matching rows gives an empty list.
	 */
	private ArrayList<Participants> searchParticipants(EntityManager entityManager, Long meetingSK) {
		ArrayList<Participants> participantsList = null;
		Query participantQuery = entityManager.createNamedQuery("participantsGroup");
		participantQuery.setParameter("meetingSK", meetingSK);

		// needs to review 'if' check
		if (participantQuery != null) {
			participantsList = (ArrayList<Participants>) participantQuery.getResultList();
		}
		return participantsList;
	}

	/**
	 * This query binds the parameter agendaMeetingSK, not meetingSK as the other queries do.
	 * Presenter names are filled in per row, the way searchActionItem fills in person names.
	 */
	private ArrayList<MeetingAgenda> searchAgenda(EntityManager entityManager, Long meetingSK) {
		ArrayList<MeetingAgenda> agendaList = null;
		Query agendaQuery = entityManager.createNamedQuery("meetingAgenda");
		agendaQuery.setParameter("agendaMeetingSK", meetingSK);

		if (agendaQuery != null) {
			agendaList = (ArrayList<MeetingAgenda>) agendaQuery.getResultList();
		}

		for (MeetingAgenda agenda : agendaList) {
			Long participantSK = agenda.getParticipantSK();
			if (participantSK != null) {
				String presenterName = searchPersonName(entityManager, participantSK);

				agenda.setPresenterName(presenterName);
			}
		}
		return agendaList;
	}

	/**
	 * Removes every occupancy of the meeting, leaving the meeting and its other children in place.
	 */
	@Override
	public boolean deleteRoomOccupancy(EntityManager entityManager, Long meetingSK) {
		boolean isDeleted = deleteMeetingRoomOccupancy(entityManager, meetingSK);

		return isDeleted;
	}

	/**
	 * Returns true when the requested slot clashes with an occupancy of the same room on the same
	 * date, so true means unavailable. Times are compared as HH.mm doubles, which keeps their
	 * order for two-digit minutes: 10:05, 10:30, 10:59 and 11:00 become 10.05 < 10.3 < 10.59 <
	 * 11.0.
	 */
	@Override
	public boolean checkAvailability(EntityManager entityManager, MeetingRoomOccupancy roomOccupancy) {
		boolean ret = false;
		ArrayList<MeetingRoomOccupancy> roomOccupancies = null;

		Long roomSk = roomOccupancy.getRoomSK();
		System.out.println("Room SK-->" + roomSk);
		Double startTime = convertToDouble(roomOccupancy.getOccupancyStartTime());
		Double endTime = convertToDouble(roomOccupancy.getOccupancyEndTime());
		Timestamp startDate = roomOccupancy.getOccupancyRoomDate();

		Query roomOccupancyQuery = entityManager.createNamedQuery("validRoom");
		roomOccupancyQuery.setParameter("roomSK", roomSk);
		roomOccupancyQuery.setParameter("startDate", startDate);

		roomOccupancies = (ArrayList<MeetingRoomOccupancy>) roomOccupancyQuery.getResultList();

		if (roomOccupancies.size() != 0) {
			for (MeetingRoomOccupancy rmOccupancy : roomOccupancies) {
				Long roomSK = rmOccupancy.getRoomSK();
				System.out.println("Temp RoomSk-->" + roomSK);
				Double tmpStartTime = convertToDouble(rmOccupancy.getOccupancyStartTime());
				Double tmpEndTime = convertToDouble(rmOccupancy.getOccupancyEndTime());
				// A clash is an identical start and end, a start or end strictly inside an
				// existing slot, or a slot that starts at or before an existing start and ends
				// after it. Touching edges do not clash. Example: an existing slot of
				// 10:00-11:00 clashes with 10:30-11:30 (10.3 lies between 10.0 and 11.0) but not
				// with 11:00-12:00.
				if (startTime.equals(tmpStartTime) && endTime.equals(tmpEndTime)) {
					ret = true;
				} else if (startTime > tmpStartTime && startTime < tmpEndTime) {
					ret = true;
				} else if (endTime > tmpStartTime && endTime < tmpEndTime) {
					ret = true;
				} else if (startTime <= tmpStartTime && endTime > tmpStartTime) {
					ret = true;
				} else if (startTime > tmpEndTime) {
					ret = false;
				}

				// a clash found with one occupancy must not be cleared by a later one
				if (ret) {
					break;
				}
			}
		} else {
			ret = false;
		}

		return ret;
	}

	/**
	 * Converts a "HH:mm" time into a double of the form HH.mm.
	 */
	public static Double convertToDouble(String time) {
		Double result = 0.0;
		// The time must contain a colon, or the index [1] throws ArrayIndexOutOfBoundsException; a
		// null time throws NullPointerException. Example: 09:45 gives 9.45, and 14:00 gives 14.0.
		String beforePrecision = time.split("\\:")[0];
		String afterPrecision = time.split("\\:")[1];
		result = Double.parseDouble(beforePrecision + "." + afterPrecision);
		System.out.println("result-->" + result);
		return result;
	}

	/**
	 * Returns the first column of the last row returned, or an empty string when no row matches.
	 * String.valueOf turns a null column into the text null.
	 */
	@Override
	public String getStatus(EntityManager entityManager, Long statusSK) throws Exception {
		String ret = "";
		HashMap param = new HashMap();
		param.put("sts_sk", statusSK);
		ArrayList<?> statusList = QueryManager.executeQuery("OccupancyStatusSQL", param);
		for (int i = 0; i < statusList.size(); i++) {
			ArrayList list = (ArrayList) statusList.get(i);
			ret = String.valueOf(list.get(0));
		}
		return ret;
	}

	/**
	 * Builds one MeetingVO per row for the given participant, reading id, date, start time and end
	 * time from column positions 0 to 3. Column 1 must be a String in JDBC timestamp form
	 * (yyyy-mm-dd hh:mm:ss), or the cast or Timestamp.valueOf throws.
	 */
	@Override
	public ArrayList<MeetingVO> getMeetingDetails(EntityManager entityManager, Long personSK) throws Exception {
		ArrayList<MeetingVO> ret = new ArrayList<MeetingVO>();
		HashMap param = new HashMap();
		param.put("mpr.participant_prs_sk", personSK);
		ArrayList<?> tempResult = QueryManager.executeQuery("MeetingDetailSQL", param);
		for (int i = 0; i < tempResult.size(); i++) {
			MeetingVO meetingVO = new MeetingVO();
			ArrayList list = (ArrayList) tempResult.get(i);
			meetingVO.setMeetingId(String.valueOf(list.get(0)));
			meetingVO.setMeetingDate(Timestamp.valueOf((String) list.get(1)));
			meetingVO.setMeetingStartTime(String.valueOf(list.get(2)));
			meetingVO.setMeetingEndTime(String.valueOf(list.get(3)));
			ret.add(meetingVO);
		}
		return ret;
	}

	/**
	 * Uses only the first row of the result and maps selected columns by position to fixed keys;
	 * columns 3 to 9 are not read. A null or empty result gives an empty map, and a non-String
	 * column fails its cast.
	 */
	@Override
	public HashMap<String, Object> fetchCompanyDetails() throws Exception {

		ArrayList<?> result = QueryManager.executeQuery("FetchCompanyForReportSQL", new HashMap(), 0, 1);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();
		if (result != null && result.size() > 0) {
			ArrayList<?> record = (ArrayList<?>) result.get(0);
			hMapResult.put("ADDRESS_LINE1", (String) record.get(0));
			hMapResult.put("ADDRESS_LINE2", (String) record.get(1));
			hMapResult.put("ADDRESS_LINE3", (String) record.get(2));
			hMapResult.put("COMPANY_NAME", (String) record.get(14));
			hMapResult.put("PHONE", (String) record.get(10));
			hMapResult.put("FAX", (String) record.get(11));
			hMapResult.put("EMAIL", (String) record.get(12));
			hMapResult.put("WEBSITE", (String) record.get(13));
		}
		return hMapResult;
	}

}
