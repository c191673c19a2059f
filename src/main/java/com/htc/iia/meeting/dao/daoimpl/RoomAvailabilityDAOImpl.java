/*
 * Builds a per-room map of booked time slots for one date from rows returned by framework SQL
 * queries. fetchRoomDescriptionDetails resets the shared roomAvailMap and bookingList fields and
 * returns the first column of each matching row. fetchRoomAvailDetails passes each booking row
 * through roomAvaliabilityStatus and appendMapDetails, which turn the HH:MM start and end into
 * tenths of an hour and append each slot to that room's list. The map belongs to the single shared
 * instance and is only created by fetchRoomDescriptionDetails, so that call must come first, and
 * slots build up until it runs again.
 */
package com.htc.iia.meeting.dao.daoimpl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.meeting.dao.RoomAvailabilityDAO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class RoomAvailabilityDAOImpl implements RoomAvailabilityDAO
{
	/**
	 * Maps a room name to its list of booked slot values and is shared by every caller of the
	 * single instance.
	 */
	HashMap roomAvailMap = null;
	ArrayList bookingList = null;
	
	private static final Logger log = Logger
			.getInstance(RoomAvailabilityDAOImpl.class);
	private static RoomAvailabilityDAOImpl instance;

	protected RoomAvailabilityDAOImpl() {
	}

	public static RoomAvailabilityDAOImpl getInstance() {
		if (instance == null) {
			instance = new RoomAvailabilityDAOImpl();
		}
		return instance;
	}
	
	public ArrayList fetchRoomDescriptionDetails(EntityManager em, HashMap screenParamsHash) throws Exception {
		Double frmTime = Double.parseDouble(screenParamsHash.get("fromTime").toString());
		Double toTime  = Double.parseDouble(screenParamsHash.get("toTime").toString());
		String reqDate = screenParamsHash.get("roomAvalDate").toString();
		
		HashMap queryParamsHash = queryParameters(screenParamsHash);
		ArrayList roomAvailabilityDetails = new ArrayList();
		ArrayList innerList = new ArrayList();
		
		StringBuffer roomSkBuff = new StringBuffer();
		if (screenParamsHash.get("roomSk") != null && screenParamsHash.get("roomSk").toString().length() > 0)
		{
			// room key is spliced into the SQL text, so only a number is accepted
			roomSkBuff.append(" and rm.room_sk ="+Long.parseLong(screenParamsHash.get("roomSk").toString()));
			queryParamsHash.put("roomSk", roomSkBuff);
		} else {
			roomSkBuff.append(" ");
			queryParamsHash.put("roomSk", roomSkBuff);
		}
		
		// The roomSk entry put above replaces the identical fragment that queryParameters already
		// stored.
		ArrayList roomDetails = QueryManager.executeQuery("FetchRoomDescAvailabilityDetailsSQL",queryParamsHash);
		// Clears slots left from earlier requests before fetchRoomAvailDetails fills them.
		roomAvailMap = new HashMap();
		bookingList  = new ArrayList();
		
		for(int i=0;i <roomDetails.size(); i++) {
			System.out.println(roomDetails.get(i));
			
			innerList = (ArrayList) roomDetails.get(i);
			roomAvailabilityDetails.add(innerList.get(0));
		}
		
		return roomAvailabilityDetails;
	}
	
	
	public HashMap fetchRoomAvailDetails(EntityManager em, HashMap screenParamsHash) throws Exception {
		Double frmTime = Double.parseDouble(screenParamsHash.get("fromTime").toString());
		Double toTime  = Double.parseDouble(screenParamsHash.get("toTime").toString());
		frmTime = (frmTime != null && frmTime != 0.0) ? frmTime : 0.0;
		toTime = (toTime != null && toTime != 0.0) ? frmTime : 0.0;
		
		HashMap queryParamsHash = queryParameters(screenParamsHash);
		ArrayList roomAvailabilityDetails  =  new ArrayList();
		ArrayList innerList                = new ArrayList();
		ArrayList roomDetails              = null;
		HashMap   eachRoomDetail           = new HashMap();
		
		roomDetails = QueryManager.executeQuery("FetchRoomAvailabilityDetailsSQL",queryParamsHash);
		
		for(int i=0;i <roomDetails.size(); i++) {
			innerList = (ArrayList) roomDetails.get(i);
			// Each call returns the shared roomAvailMap, so the value left after the loop holds
			// the slots of every row; with no rows the empty map created above is returned.
			eachRoomDetail = roomAvaliabilityStatus(innerList,frmTime,toTime); 
		}
		return eachRoomDetail;
	}
	
	public HashMap roomAvaliabilityStatus(ArrayList innerDetail, Double frmTime,Double toTime) throws Exception{
		HashMap roomStatusDetails =  new HashMap();
				
		// Columns 0, 1 and 2 of a row are read as room name, start time and end time.
		roomStatusDetails =  appendMapDetails(innerDetail.get(0).toString(),innerDetail.get(1).toString(),innerDetail.get(2).toString());
		return  roomStatusDetails;
	}
	
	public HashMap appendMapDetails(String roomName,String mtgStart,String mtgEnd)throws Exception{
		
		mtgStart = formatTime(mtgStart);
		System.out.println(mtgStart);
		mtgStart = roundOffTime(mtgStart);
		// A midnight end is read as the end of the day, so a meeting ending at 00:00 books up to
		// 24.00 instead of giving an empty range.
		if(mtgEnd.equals("00:00")){
			mtgEnd ="24:00";
		}
		mtgEnd   = formatTime(mtgEnd);
		mtgEnd = roundOffTime(mtgEnd);
		
		Double srtTime = Double.parseDouble(mtgStart);
		Double endTime = Double.parseDouble(mtgEnd);
		
		if(!roomAvailMap.containsKey(roomName)){
			bookingList = new ArrayList();
			
			// Example: start 09:45 becomes 9.7 and end 10:30 becomes 10.5, giving slots 9.7, 9.8
			// and so on up to 10.4, with the end slot excluded. Each value goes through
			// Utilities.roundTo(i, 1) before it is stored and stepped.
			for(Double i=srtTime; i<endTime;i=i+0.1){
				i = Utilities.roundTo(i, 1);
				bookingList.add(i);
			}
			roomAvailMap.put(roomName, bookingList);
		}
		else{
			// All bookings of a room share one list, so overlapping bookings add repeated values.
			bookingList = (ArrayList) roomAvailMap.get(roomName);
			for(Double i=srtTime; i<endTime;i=i+0.1){
				i = Utilities.roundTo(i, 1);
				bookingList.add(i);
			}
			roomAvailMap.put(roomName, bookingList);
		}
		HashMap roomStatusDetails = roomAvailMap;
		
		return roomStatusDetails;
	}
	
	public HashMap queryParameters(HashMap screenParamsHash) throws Exception{
		HashMap queryParamsHash =  new HashMap();
		String reqDate    = screenParamsHash.get("roomAvalDate").toString();
		queryParamsHash.put("roomAvalDate", reqDate);
		
		// roomSk ends up as either a fragment that restricts the query to one room or a single
		// space, so the query text always has a value for it. A non-numeric key throws
		// NumberFormatException.
		StringBuffer roomSkBuff = new StringBuffer();
		if (screenParamsHash.get("roomSk") != null && screenParamsHash.get("roomSk").toString().length() > 0)
		{
			// room key is spliced into the SQL text, so only a number is accepted
			roomSkBuff.append(" and rm.room_sk ="+Long.parseLong(screenParamsHash.get("roomSk").toString()));
			queryParamsHash.put("roomSk", roomSkBuff);
		} else {
			roomSkBuff.append(" ");
			queryParamsHash.put("roomSk", roomSkBuff);
		}
		return queryParamsHash;
	}
	public String formatTime(String mtgTime)throws Exception{
		
		// Keeps the hour and only the tens digit of the minutes, so "09:45" becomes "09.40". Input
		// without a colon throws ArrayIndexOutOfBoundsException.
		String formatedMtgTime = mtgTime.split("\\:")[0]+"."+mtgTime.split("\\:")[1].charAt(0)+"0";
		return formatedMtgTime;
	}
	public String roundOffTime(String mtgTime)throws Exception{
		// Maps the tens-of-minutes digit to tenths of an hour: 1 to 2, 2 to 4, 3 to 5, 4 to 7, 5
		// to 8, and anything else to 0. For example, "09.40" becomes "09.70".
		char precision = mtgTime.split("\\.")[1].charAt(0);
		char st='0';
		if(precision=='1'){
			st='2';
		}
		else if(precision=='2'){
			st='4';
		}else if(precision=='3'){
			st='5';
		}else if(precision=='4'){
			st='7';
		}else if(precision=='5'){
			st='8';
		}
		
		String formatedMtgTime = mtgTime.split("\\.")[0]+"."+st+mtgTime.split("\\.")[1].substring(1);
		return formatedMtgTime;
	}
}
