package com.htc.iia.meeting.bo.logic;

import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.constants.MeetingConstants;
import com.htc.iia.meeting.dao.MeetingDAO;
import com.htc.iia.meeting.dao.daoimpl.MeetingDAOImpl;
import com.htc.iia.meeting.db.Meeting;
import com.htc.iia.meeting.db.MeetingMOM;
import com.htc.iia.meeting.db.MeetingRoomOccupancy;
import com.htc.iia.meeting.dto.MeetingDTO;
import com.htc.iia.meeting.vo.MeetingVO;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class is concerned with IIA-Meeting functionality.
 * 
 */
public class MeetingLogic {
	private static Logger log = Logger.getInstance(MeetingLogic.class);

	/**
	 * Returns the instance of {@link MeetingDAO}
	 * 
	 * @return The instance of {@link MeetingDAO}
	 */
	private static MeetingDAO getMeetingDAO() {
		MeetingDAO meetingDAO = null;
		meetingDAO = MeetingDAOImpl.getInstance();
		log.debug("Got MeetingDAO instance.");
		return meetingDAO;
	}

	/**
	 * Wraps obj in a fresh DTO chosen by the given name, compared ignoring case. obj must be of
	 * the type that name expects, or a ClassCastException is thrown. An unknown name returns an
	 * empty DTO. For "Meeting" and "MeetingMOM", a null obj throws NullPointerException at the
	 * print.
	 */
	public static MeetingDTO createMeetingDetails(Object obj, String daoMethodName) {

		MeetingDTO meetingDTO = new MeetingDTO();

		if (daoMethodName.equalsIgnoreCase("Meeting")) {
			System.out.println("casting meeting " );
			meetingDTO.setMeeting((Meeting) obj);
			System.out.println(meetingDTO.getMeeting().getMeetingSK());

		} else if (daoMethodName.equalsIgnoreCase("MeetingMOM")) {

			System.out.println("casting meeting mom");
			meetingDTO.setMeetingMOM((MeetingMOM) obj);
			System.out.println(meetingDTO.getMeetingMOM().getMomMtngSK());

		} else if (daoMethodName.equalsIgnoreCase("MeetingParticipants")) {

			meetingDTO.setParticipantsList((ArrayList) obj);

		} else if (daoMethodName.equalsIgnoreCase("MeetingActionItems")) {

			meetingDTO.setActionItemList((ArrayList) obj);

		} else if (daoMethodName.equalsIgnoreCase("MeetingAgenda")) {

			meetingDTO.setAgendaList((ArrayList) obj);

		} else if (daoMethodName.equalsIgnoreCase("MeetingRoomOccupancy")) {

			meetingDTO.setRoomOccupancy((MeetingRoomOccupancy) obj);

		}

		return meetingDTO;
	}

	/**
	 * Inserts/Updates the entity of the current tab of the meeting.
	 * 
	 * @param entityManager
	 *            The entity Manager
	 * @param meetingDTO
	 *            The meeting details with the tab name
	 * @return The {@link MeetingDTO} holding the saved entity
	 * @exception Exception
	 *                Exception
	 * 
	 */
	public static MeetingDTO saveMeeting(EntityManager entityManager,
			MeetingDTO meetingDTO) throws Exception {
		
		Object tempMeeting = null;
		
		try {

			/* for generating the request no*/
			if (meetingDTO.getTabName().equalsIgnoreCase("meeting")
					&& meetingDTO.getMeeting().getMeetingSK() == null) {

				String code = "MTG";

				Meeting meeting = meetingDTO.getMeeting();

				meeting.setMeetingID(generateDocumentNumber(entityManager,
						code, meeting.getDateCreated(), Long
								.valueOf(meeting.getMeetingCompanyID())));

			}
	
			Object entityObj = null;
			MeetingDAO meetingDAO = getMeetingDAO();
			// The tab name picks both the DTO getter and the DAO method through MeetingConstants.
			// A tab missing from either map gives a null name, which matches no method, so nothing
			// is read or saved.
			HashMap<String,String> daoMethodNames = MeetingConstants.daoMethodName;
			HashMap<String,String> dtoMethodNames = MeetingConstants.dtoMethodName;
			String dtoMethodName = dtoMethodNames.get(meetingDTO.getTabName());
			String daoMethodName = daoMethodNames.get(meetingDTO.getTabName());

			Class meetingDTOClass = Class
					.forName("com.htc.iia.meeting.dto.MeetingDTO");
			Class meetingDAOClass = Class
					.forName("com.htc.iia.meeting.dao.MeetingDAO");
			// getDeclaredMethods covers only methods declared on the class or interface itself,
			// not inherited ones.
			Method[] dtoMethods = meetingDTOClass.getDeclaredMethods();
			Method[] daoMethods = meetingDAOClass.getDeclaredMethods();

			for (Method dtoMethod : dtoMethods) {
				if (dtoMethod.getName().equalsIgnoreCase(dtoMethodName)) {
					entityObj = dtoMethod.invoke(meetingDTO);
				}
			}

			// Every DAO method whose name matches ignoring case is invoked, not just the first.
			// Each must take (EntityManager, entity), or invoke throws IllegalArgumentException.
			// An exception from the DAO arrives wrapped in InvocationTargetException.
			for (Method daoMethod : daoMethods) {
				if (daoMethod.getName().equalsIgnoreCase(daoMethodName)) {
					tempMeeting = daoMethod.invoke(meetingDAO,
							entityManager, entityObj);
				}
			}

			// The result is rebuilt from the saved entity alone; nothing else in the incoming DTO
			// is carried over.
			meetingDTO = createMeetingDetails(tempMeeting,
					meetingDTO.getTabName());

			return meetingDTO;
		} catch (Exception e) {
			// The stack trace is printed and the same exception is rethrown, so callers still
			// receive it.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Search Meeting. Returns {@link MeetingDTO} object for the given search
	 * criteria.
	 * 
	 * @param entityManager
	 *            The entity Manager
	 * @param meetingID
	 *            Long
	 * @return The {@link MeetingDTO} object for the given search criteria
	 * @exception Exception
	 *                Exception
	 * 
	 */

	public static MeetingDTO searchMeeting(EntityManager entityManager,
			Long meetingID) throws Exception {
		MeetingDTO tempMeetingDTO = null;
		try {
			MeetingDAO meetingDAO = getMeetingDAO();
			tempMeetingDTO = meetingDAO.searchMeeting(
					entityManager, meetingID);
			return tempMeetingDTO;
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * 
	 * Deletes {@link Meeting} and all of its associated entities. Calls
	 * deleteMeeting() of the {@link MeetingDAO} class to delete the Meeting
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param meetingID
	 *            The Long
	 * @return true if successfully deleted, else false
	 * @throws Exception
	 */
	public static boolean deleteMeeting(EntityManager entityManager,
			Long meetingID) throws Exception {
		boolean isDeleted = false;
		try {
			MeetingDAO meetingDAO = getMeetingDAO();
			isDeleted = meetingDAO.deleteMeeting(entityManager,
					meetingID);
			return isDeleted;
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * 
	 * Deletes the room occupancy of a meeting. Calls
	 * deleteRoomOccupancy() of the {@link MeetingDAO} class to delete the
	 * MeetingRoomOccupancy
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param meetingSK
	 *            The Long
	 * @return true if successfully deleted, else false
	 * @throws Exception
	 */

	public static boolean deleteRoomOccupancy(EntityManager entityManager,
			Long meetingSK) throws Exception {
		boolean isDeleted = false;
		try {
			MeetingDAO meetingDAO = getMeetingDAO();
			isDeleted = meetingDAO.deleteRoomOccupancy(entityManager,
					meetingSK);
			return isDeleted;
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * Uses the {@link NumberGeneratorDAOImpl} implementation class to generate
	 * the document number.
	 * 
	 * @param entityManager
	 *            The EntityManager
	 * @param code
	 *            The String
	 * @return The document number
	 * @throws Exception
	 */
	public static String generateDocumentNumber(EntityManager entityManager,
			String code, Timestamp documentDate, Long companyID)
			throws Exception {
		// The year sent comes from the current time, not from documentDate, so the two can differ
		// for a back-dated document.
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();

		numberInfo.setNumberGenCode(code);
		String requestNumber = null;
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);

		try {
			requestNumber = NumberGeneratorDAOImpl.getInstance()
					.generateNumber(entityManager, numberInfo);
		} catch (Exception exception) {
			// Any generator failure reaches the caller as this one message.
			throw new Exception("Exception occured while generating request number.");
		}
		return requestNumber;
	}

	public static MeetingDTO searchGroup(EntityManager entityManager,
			String groupID) throws Exception {
		MeetingDTO tempMeetingDTO = null;
		try {
			MeetingDAO meetingDAO = getMeetingDAO();
			tempMeetingDTO = meetingDAO.searchGroup(entityManager,
					groupID);
			return tempMeetingDTO;
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * This method is used to check over lapping meetings in room occupancy
	 * table.
	 * 
	 * @param meetingDTO
	 * @return A boolean value.
	 * @exception Exception
	 *                Exception
	 */

	public static boolean checkAvailability(EntityManager entityManager,
			MeetingDTO meetingDTO) throws Exception {
		boolean ret = false;

		MeetingDAO meetingDAO = getMeetingDAO();

		MeetingRoomOccupancy roomOccupancy = meetingDTO.getRoomOccupancy();

		ret = meetingDAO.checkAvailability(entityManager, roomOccupancy);
		// A true result from the DAO means an overlap and becomes an exception, so a normal return
		// is always false.
		if (ret) {
			throw new Exception("The room is already booked. please, try another room or an different time");
		}

		return ret;
	}

	/**
	 * This method is used to return the record status based on the record SK.
	 * 
	 * @param statusSK
	 * @return A String value of record status.
	 * @exception Exception
	 *                Exception
	 */
	public static String getStatus(EntityManager entityManager, Long statusSK)
			throws Exception {
		String ret = "";
		MeetingDAO meetingDAO = getMeetingDAO();

		ret = meetingDAO.getStatus(entityManager, statusSK);

		return ret;
	}

	/**
	 * This method is used to return meeting details.
	 * 
	 * @param entityManager
	 *            , personSK
	 * @return An arraylist<MeetingVO>.
	 * @exception Exception
	 *                Exception
	 */
	public static ArrayList<MeetingVO> getMeetingDetails(
			EntityManager entityManager, Long personSK) throws Exception {
		ArrayList<MeetingVO> ret = new ArrayList<MeetingVO>();
		MeetingDAO meetingDAO = getMeetingDAO();
		ret = meetingDAO.getMeetingDetails(entityManager, personSK);
		return ret;
	}

}
