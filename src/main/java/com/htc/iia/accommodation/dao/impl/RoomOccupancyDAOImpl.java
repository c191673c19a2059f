package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.RoomOccupancyDAO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.Rooms;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The Class RoomOccupancyDAOImpl.
 */
public class RoomOccupancyDAOImpl implements RoomOccupancyDAO {

	/** The log. */
	private static final Logger log = Logger.getInstance(RoomOccupancyDAOImpl.class);

	/** The instance. */
	private static RoomOccupancyDAOImpl instance;

	/**
	 * Instantiates a new room occupancy dao impl.
	 */
	protected RoomOccupancyDAOImpl() {
	
	}

	/**
	 * Gets the single instance of RoomOccupancyDAOImpl.
	 * 
	 * @return single instance of RoomOccupancyDAOImpl
	 */
	public static RoomOccupancyDAOImpl getInstance() {
		if (instance == null) {
			instance = new RoomOccupancyDAOImpl();
		}
		return instance;
	}

	/**
	 * Fetch accommodation code details.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param accommodationTypeSK
	 *            the accommodation type sk
	 * @return the array list
	 */
	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.dao.RoomOccupancyDAO#fetchAccommodationCodeDetails(EntityManager, Long)
	 */
	@Override
	public ArrayList<?> fetchAccommodationCodeDetails(EntityManager entityManager, Long accommodationTypeSK)throws Exception {


		ArrayList accomodationCodeDetails = new ArrayList();
		HashMap<String, Object> hmapParam = new HashMap<String, Object>();

		hmapParam.put("AccommodationTypeSK", accommodationTypeSK);

		ArrayList<?> codeDetails = QueryManager.executeQuery("CodeForAccommodationTypeLookupSQL", hmapParam);
		if ((codeDetails.size() > 0) && (codeDetails != null)) {
			for (int index = 0; index < codeDetails.size(); index++) {
				ArrayList codeDetailsList = (ArrayList) codeDetails.get(index);
				StringBuffer combinedAddress = new StringBuffer();
				combinedAddress.append(convertEscapes(String.valueOf(codeDetailsList.get(1))));
				// The "&nbsp;&&nbsp;" separator is added without escaping. Columns 1 and 2
				// pass through convertEscapes.
				combinedAddress.append("&nbsp;");
				combinedAddress.append("&");
				combinedAddress.append("&nbsp;");
				combinedAddress.append(convertEscapes(String.valueOf(
						codeDetailsList.get(2))));
				accomodationCodeDetails.add(combinedAddress.toString());
			}
		}

		return accomodationCodeDetails;
	}

	/**
	 * Fetch accommodation address details.
	 * 
	 * @param businessPartnerSK
	 *            the business partner sk
	 * @return the string
	 */
	private String fetchAccommodationAddressDetails(Long businessPartnerSK)throws Exception {
		HashMap<String, Object> hmapParam = new HashMap<String, Object>();
		StringBuffer accommodationAddressDetails = new StringBuffer();

		hmapParam.put("BusinessPartnerSK", businessPartnerSK);

		ArrayList<?> addressDetails = QueryManager.executeQuery("FetchAddressForTypeCodeSQL", hmapParam);
		for (int index = 0; index < addressDetails.size(); index++) {
			ArrayList codeDetailsList = (ArrayList) addressDetails.get(index);
			if ((!codeDetailsList.isEmpty()) && (codeDetailsList != null)) {
				for (int addressIndex = 0; addressIndex < codeDetailsList.size(); addressIndex++) {
					if ((codeDetailsList.get(addressIndex) != null) & (codeDetailsList.get(addressIndex) != "")) {
						accommodationAddressDetails.append(codeDetailsList.get(addressIndex));
						accommodationAddressDetails.append(" ");
					}
				}
			}
		}

		// Every non-null column is followed by a space, so the result ends in &nbsp;. For example,
		// "12" and "Main St" give "12&nbsp;Main&nbsp;St&nbsp;".
		return convertEscapes(accommodationAddressDetails.toString());
	}

	/**
	 * Fetch room numbers for accommodation code.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param accommodationTypeSK
	 *            the accommodation type sk
	 * @return the array list
	 */
	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.dao.RoomOccupancyDAO#fetchRoomNumbersForAccommodationCode(EntityManager, Long)
	 */
	@Override
	public ArrayList<?> fetchRoomNumbersForAccommodationCode(EntityManager entityManager, Long accommodationTypeSK)
			throws Exception {

		ArrayList roomNumberDetails = new ArrayList();
		HashMap<String, Object> hmapParam = new HashMap<String, Object>();

		hmapParam.put("AccommodationTypeSK", accommodationTypeSK);
		ArrayList<?> codeDetails = QueryManager.executeQuery("CodeForAccommodationTypeLookupSQL", hmapParam);
		if ((!codeDetails.isEmpty()) && (codeDetails != null)) {
			for (int index = 0; index < codeDetails.size(); index++) {
				ArrayList codeDetailsList = (ArrayList) codeDetails.get(index);
				// Column 3 of the lookup row holds the accommodation SK as a String.
				String roomNumberList = fetchRoomNumberDetails(entityManager, Long.valueOf((String) codeDetailsList.get(3)));

				if (!Utilities.isNull(roomNumberList)) {
					// This strips the trailing comma. For example, "101,102," becomes "101,102".
					String roomNumberForTheSelectedCode = roomNumberList.endsWith(",")
							? roomNumberList.substring(0, roomNumberList.length() - 1) : roomNumberList;
					roomNumberDetails.add(roomNumberForTheSelectedCode);
				} else if (Utilities.isNull(roomNumberList)) {
					// The placeholder keeps one entry per row of the lookup query, so this list
					// lines up with the other lists built from that query.
					roomNumberDetails.add("VIRTUALROOM");
				}

			}
		}
		return roomNumberDetails;
	}

	/**
	 * Fetch room number details.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param roomAccommodationSK
	 *            the room accommodation sk
	 * @return the string
	 */
	private String fetchRoomNumberDetails(EntityManager entityManager, Long roomAccommodationSK) {

		Query roomNumberEntity = entityManager.createNamedQuery("fetchActiveRoomDetails");
		roomNumberEntity.setParameter("accSK", roomAccommodationSK);
		@SuppressWarnings("unchecked")
		ArrayList<Rooms> rooms = (ArrayList<Rooms>) roomNumberEntity.getResultList();

		StringBuffer roomNumberDetails = new StringBuffer();
		if ((rooms != null) && (rooms.size() > 0) && (!rooms.isEmpty())) {
		
			for (Rooms roomDetails : rooms) {		
				// Only non-null room numbers are added, each followed by a comma.
				if (roomDetails.getRoomNumber() != null) {
					roomNumberDetails.append(roomDetails.getRoomNumber());	
					roomNumberDetails.append(",");
				}
			}
		}
		return roomNumberDetails.toString();
	}

	/**
	 * Fetch room availability details.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param fromDate
	 *            the from date
	 * @param toDate
	 *            the to date
	 * @param accommodationTypeSK
	 *            the accommodation type sk
	 * @return the array list
	 * @throws Exception 
	 */
	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.dao.RoomOccupancyDAO#fetchRoomAvailabilityDetails(EntityManager, Timestamp, Timestamp, Long)
	 */
	@Override
	public ArrayList<?> fetchRoomAvailabilityDetails(EntityManager entityManager, Timestamp fromDate, Timestamp toDate,
			
			Long accommodationTypeSK) throws Exception {

		ArrayList roomAvailabilityDetails = new ArrayList();
		StringBuffer isAppendSpring = null;
		StringBuffer roomOccupancyStatus = null;
		StringBuffer consolidatedRoomOccupancyStatus = null;
		// One query object is reused for every accommodation SK, with only its parameter rebound.
		Query roomNumberEntity = entityManager.createNamedQuery("fetchActiveRoomDetails");
		String arrayAccommodationSK = fetchRoomAccommodationSK(entityManager, accommodationTypeSK);
		if (!Utilities.isNull(arrayAccommodationSK)) {
			// The SK string ends with a comma, for example "5,7,". split drops the trailing empty
			// item, so only "5" and "7" are parsed.
			String[] accommodationSK = arrayAccommodationSK.split(",");
			for (int index = 0; index < accommodationSK.length; index++) {
				isAppendSpring = new StringBuffer();
				roomNumberEntity.setParameter("accSK", Long.valueOf(accommodationSK[index]));
				@SuppressWarnings("unchecked")
				ArrayList<Rooms> rooms = (ArrayList<Rooms>) roomNumberEntity.getResultList();
				StringBuffer stringBuffer = new StringBuffer();
				if ((rooms != null) && (rooms.size() > 0) && (!rooms.isEmpty())) {
					for (Rooms roomDetails : rooms) {
						log.info("room sk-- ->" + roomDetails.getRoomSK());
						Query roomOccupancyEntity = entityManager.createNamedQuery("RoomOccupancyDetails");
						roomOccupancyEntity.setParameter("RoomSK", roomDetails.getRoomSK());
						@SuppressWarnings("unchecked")
						ArrayList<AccommodationAllocation> roomOccupancyList = (ArrayList<AccommodationAllocation>) roomOccupancyEntity
								.getResultList();
						roomOccupancyStatus = new StringBuffer();
						StringBuffer processOccupancyStatus = new StringBuffer();
						String roomStatus = null;
						if ((!roomOccupancyList.isEmpty()) && (roomOccupancyList.size() != 0)) {
							for (AccommodationAllocation accommodationAllocation : roomOccupancyList) {
								Timestamp alottedFromDate = accommodationAllocation.getFromDate();
								Timestamp alottedToDate = accommodationAllocation.getToDate();
								// The day loop includes toDate. For example, from the 1st to the
								// 3rd gives three days.
								for (Timestamp loopFromDate = fromDate; loopFromDate.before(toDate)
										|| loopFromDate.equals(toDate); loopFromDate = Utilities.getTimeStamp(Utilities
										.addDayToDate(loopFromDate, 1))) {
									// Exact timestamp equality catches the allocation's first and
									// last instants. isDateBetween compares by calendar date only.
									if (loopFromDate.equals(alottedFromDate)
											|| loopFromDate.equals(alottedToDate)
											|| Utilities.isDateBetween(Utilities.getDateFromTimestamp(loopFromDate),

											Utilities.getDateFromTimestamp(alottedFromDate),
											Utilities.getDateFromTimestamp(alottedToDate))) {
										roomStatus = "booked";
										generateRoomOccupancyStatus(roomDetails, roomOccupancyList, loopFromDate, toDate,
												roomOccupancyStatus, roomStatus);
										generateProcessRoomOccupancyStatus(roomDetails, roomOccupancyList, loopFromDate,
												toDate, processOccupancyStatus, roomStatus);
									} else if (!loopFromDate.equals(alottedFromDate)
											|| !loopFromDate.equals(alottedToDate)
											|| !Utilities.isDateBetween(Utilities.getDateFromTimestamp(loopFromDate),
													Utilities.getDateFromTimestamp(alottedFromDate),
													Utilities.getDateFromTimestamp(alottedToDate))) {
										// This branch is reached for every day the check above did
										// not mark as booked.
										roomStatus = "available";										
										generateRoomOccupancyStatus(roomDetails, roomOccupancyList, loopFromDate, toDate,
												roomOccupancyStatus, roomStatus);
										generateProcessRoomOccupancyStatus(roomDetails, roomOccupancyList, loopFromDate,
												toDate, processOccupancyStatus, roomStatus);
									}
								}
							}
						} else {
							// With no allocations, every day is available. The string carries no
							// comma after the last day.
							generateAvailableRoomList(fromDate, toDate, roomOccupancyStatus, roomDetails.getRoomNumber());
						}
						if (roomOccupancyList.size() > 1) {
							// With several allocations, the per-allocation passes are merged into
							// one status per day. With zero or one allocation, the raw "***"
							// string is used as is.
							consolidatedRoomOccupancyStatus = processRoomOccupancyStatus(processOccupancyStatus,
									roomOccupancyList.size());
							isAppendSpring.append(consolidatedRoomOccupancyStatus);
							isAppendSpring.append(",");
						} else {
							isAppendSpring.append(roomOccupancyStatus);
							isAppendSpring.append(",");
						}
					}
					// This is one result entry per accommodation SK, holding every room's days
					// joined by commas. Entries follow the order of the SKs.
					roomAvailabilityDetails.add(isAppendSpring.toString());
				} else if ((rooms == null) || (rooms.size() == 0)) {
					// With no active rooms, a VIRTUALROOM row is produced for every day, so the SK
					// still gets its entry.
					stringBuffer = new StringBuffer();
					for (Timestamp loopFromDate = fromDate; loopFromDate.before(toDate)
							|| loopFromDate.equals(toDate); loopFromDate = Utilities.getTimeStamp(Utilities.addDayToDate(
							loopFromDate, 1))) {
						stringBuffer.append("VIRTUALROOM");
						stringBuffer.append("***");
						stringBuffer.append(Utilities.getDay(loopFromDate));
						stringBuffer.append("***");
						stringBuffer.append("available");
						stringBuffer.append(",");
					}
					roomAvailabilityDetails.add(stringBuffer.toString());
				}
			}
		}
		
		

		return roomAvailabilityDetails;
	}

	/**
	 * Generate process room occupancy status.
	 * 
	 * @param roomDetails
	 *            the room details
	 * @param roomOccupancyList
	 *            the room occupancy list
	 * @param loopFromDate
	 *            the loop from date
	 * @param toDate
	 *            the to date
	 * @param processOccupancyStatus
	 *            the process occupancy status
	 * @param roomStatus
	 *            the room status
	 * @return the string buffer
	 */
	private StringBuffer generateProcessRoomOccupancyStatus(Rooms roomDetails,
			ArrayList<AccommodationAllocation> roomOccupancyList, Timestamp loopFromDate, Timestamp toDate,
			StringBuffer processOccupancyStatus, String roomStatus) {
		// This entry has the format room%day%status%month, which processRoomOccupancyStatus splits
		// on "%".
		if (roomStatus.equals("booked")) {
			processOccupancyStatus.append(roomDetails.getRoomNumber());
			processOccupancyStatus.append("%");
			processOccupancyStatus.append(Utilities.getDay(loopFromDate));
			processOccupancyStatus.append("%");
			processOccupancyStatus.append("booked");
			processOccupancyStatus.append("%");
			processOccupancyStatus.append(Utilities.getMonth(loopFromDate));
			// The comma is kept after the last day whenever there are several allocations, so
			// consecutive passes stay separated. The trailing comma is harmless, because split
			// drops trailing empty strings.
			if ((loopFromDate.before(toDate)) || (roomOccupancyList.size() > 1)) {
				processOccupancyStatus.append(",");
			}
		} else if (roomStatus.equals("available")) {
			processOccupancyStatus.append(roomDetails.getRoomNumber());
			processOccupancyStatus.append("%");
			processOccupancyStatus.append(Utilities.getDay(loopFromDate));
			processOccupancyStatus.append("%");
			processOccupancyStatus.append("available");
			processOccupancyStatus.append("%");
			processOccupancyStatus.append(Utilities.getMonth(loopFromDate));
			if ((loopFromDate.before(toDate)) || (roomOccupancyList.size() > 1)) {
				processOccupancyStatus.append(",");
			}
		}
		return processOccupancyStatus;

	}

	/**
	 * Generate room occupancy status.
	 * 
	 * @param roomDetails
	 *            the room details
	 * @param roomOccupancyList
	 *            the room occupancy list
	 * @param loopFromDate
	 *            the loop from date
	 * @param toDate
	 *            the to date
	 * @param roomOccupancyStatus
	 *            the room occupancy status
	 * @param roomStatus
	 *            the room status
	 * @return the string buffer
	 */
	private StringBuffer generateRoomOccupancyStatus(Rooms roomDetails,
			ArrayList<AccommodationAllocation> roomOccupancyList, Timestamp loopFromDate, Timestamp toDate,
			StringBuffer roomOccupancyStatus, String roomStatus) {
		// This entry has the format room***day***status.
		if (roomStatus.equals("booked")) {
			roomOccupancyStatus.append(roomDetails.getRoomNumber());
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append(Utilities.getDay(loopFromDate));
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append("booked");
			// With one allocation, the last day gets no comma. The caller then adds a single ","
			// after the room.
			if ((loopFromDate.before(toDate)) || (roomOccupancyList.size() > 1)) {
				roomOccupancyStatus.append(",");
			}
		} else if (roomStatus.equals("available")) {
			roomOccupancyStatus.append(roomDetails.getRoomNumber());
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append(Utilities.getDay(loopFromDate));
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append("available");
			if ((loopFromDate.before(toDate)) || (roomOccupancyList.size() > 1)) {
				roomOccupancyStatus.append(",");
			}
		}
		return roomOccupancyStatus;
	}

	/**
	 * Process room occupancy status.
	 * 
	 * @param roomOccupancyStatus
	 *            the process occupancy status
	 * @param allocationSize
	 *            the allocation size
	 * @return the string buffer
	 */
	private StringBuffer processRoomOccupancyStatus(StringBuffer roomOccupancyStatus, int allocationSize) {
		StringBuffer consolidatedRoomStatus = new StringBuffer();
		String tempStatus = null;
		String[] roomStatus = roomOccupancyStatus.toString().split(",");
		String[] cpyArry = Arrays.copyOf(roomStatus, roomStatus.length);
		// A room with N allocations gets one full pass of days per allocation, so the split holds
		// N times the day count. Only the first pass is walked. For example, 3 days and 2
		// allocations give 6 entries, and only entries 0 to 2 are consolidated.
		for (int i = 0; i < roomStatus.length / allocationSize; i++) {
			tempStatus = "N";
			String[] orgDate = roomStatus[i].split("%");
			consolidatedRoomStatus.append(orgDate[0]);
			consolidatedRoomStatus.append("***");
			consolidatedRoomStatus.append(orgDate[1]);
			consolidatedRoomStatus.append("***");
			// A day is booked if any pass has a booked entry with the same room, day and month.
			// Otherwise it falls through to available below.
			for (int j = 0; j < cpyArry.length; j++) {
				String[] cpyDate = cpyArry[j].split("%");		
				// Each entry must have four "%" fields (room, day, status, month). The month keeps
				// the same day number in two months from being merged.
				if ((orgDate[0].equals(cpyDate[0])) && (orgDate[1].equals(cpyDate[1])) && (orgDate[3].equals(cpyDate[3]))
						&& (cpyDate[2].equals("booked"))) {
					consolidatedRoomStatus.append("booked");
					tempStatus = "Y";
					break;
				}
			}
			if (tempStatus.equals("N")) {
				consolidatedRoomStatus.append("available");
			}
			// No comma is added after the last consolidated day.
			if (i != roomStatus.length / allocationSize - 1) {
				consolidatedRoomStatus.append(",");
			}
		}
		return consolidatedRoomStatus;
	}

	/**
	 * Generate available room list.
	 * 
	 * @param fromDate
	 *            the from date
	 * @param toDate
	 *            the to date
	 * @param roomOccupancyStatus
	 *            the room occupancy status
	 * @param roomNumber
	 *            the room number
	 * @return the string buffer
	 */
	private StringBuffer generateAvailableRoomList(Timestamp fromDate, Timestamp toDate,
			StringBuffer roomOccupancyStatus, String roomNumber) {
		for (Timestamp loopFromDate = fromDate; loopFromDate.before(toDate) || loopFromDate.equals(toDate); loopFromDate = Utilities
				.getTimeStamp(Utilities.addDayToDate(loopFromDate, 1))) {
			roomOccupancyStatus.append(roomNumber);
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append(Utilities.getDay(loopFromDate));
			roomOccupancyStatus.append("***");
			roomOccupancyStatus.append("available");
			if (loopFromDate.before(toDate)) {
				roomOccupancyStatus.append(",");
			}
		}
		return roomOccupancyStatus;
	}

	/**
	 * Fetch room accommodation sk.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param accommodationTypeSK
	 *            the accommodation type sk
	 * @return the string
	 */
	private String fetchRoomAccommodationSK(EntityManager entityManager, Long accommodationTypeSK)throws Exception {

		log.info("log method to check the flow-->fetch accommodation datails");
		
		StringBuffer raccommodattionSKDetails = new StringBuffer();
		HashMap<String, Object> hmapParam = new HashMap<String, Object>();

		hmapParam.put("AccommodationTypeSK", accommodationTypeSK);

		ArrayList<?> codeDetails = QueryManager.executeQuery("CodeForAccommodationTypeLookupSQL", hmapParam);
		if ((!codeDetails.isEmpty()) && (codeDetails != null)) {
			for (int index = 0; index < codeDetails.size(); index++) {
				ArrayList codeDetailsList = (ArrayList) codeDetails.get(index);
				raccommodattionSKDetails.append((String) codeDetailsList.get(3));
				raccommodattionSKDetails.append(",");
			}
			

		}
		return raccommodattionSKDetails.toString();

	}

	/**
	 * Convert escapes.
	 * 
	 * @param data
	 *            the data
	 * @return the string
	 */
	public static String convertEscapes(String data) {
		// "&" is replaced first, so the ampersands of the later entities are not escaped again.
		// Pairs of whitespace characters become one space before every space becomes &nbsp;, so "a
		// b" becomes "a&nbsp;b". trim runs after the spaces are replaced, so it only strips other
		// leading or trailing whitespace. data must not be null.
		data = data.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("'", "&apos;").replaceAll(">", "&gt;")
				.replaceAll("<", "&lt;").replaceAll("\\s\\s", " ").replaceAll("-", "&#45;").replaceAll(" ", "&nbsp;")
				.trim();
		return data;

	}
}
