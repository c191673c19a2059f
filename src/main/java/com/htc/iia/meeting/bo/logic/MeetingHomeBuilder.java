package com.htc.iia.meeting.bo.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is Business logic for the Home screen for the Meeting
 * Module.This class will be called from the MeetingHomeLogic class.
 * 
 *
 */
public class MeetingHomeBuilder {

	/**
	 * This will generate the xml for Meeting Details.
	 * @param userSk
	 * @param companyID
	 * @return
	 * @throws Exception
	 * 
	 */
	public StringBuffer generateMeetingDetailXml(Long userSk,String companyID) throws Exception {
		// The events are wrapped in a single data root. With no rows the result is
		// "<data></data>".
		StringBuffer detailBuffer = new StringBuffer();
		detailBuffer.append("<data>");
		detailBuffer.append(fetchDetails(userSk,companyID));
		detailBuffer.append("</data>");
		System.out.println("generated XML:::::----"+detailBuffer.toString());
		return detailBuffer;
	}

		
	/**
	 * Fetches the records from DB and returns a StringBuffer.
	 * @param userSk
	 * @param companyId
	 * @return - StringBuffer
	 * @throws Exception
	 */
	private StringBuffer fetchDetails(Long userSk,String companyId) throws Exception {
		StringBuffer meetingDetails = new StringBuffer();
		HashMap queryParam = new HashMap();
		queryParam.put("companyID",companyId);
		queryParam.put("prsSK",userSk);
			
		ArrayList detailsList = QueryManager.executeQuery("FetchMeetingDetailsSQL",queryParam);
		ArrayList meetingList = null;
		// A null or empty result yields no events.
		if (detailsList != null && detailsList.size() > 0) {
			int i=0;
			// i indexes the rows from 0 while j numbers the event ids from 1, so the third row
			// gets id='3'.
			for (int j=1;i<detailsList.size();i++,j++) {
				meetingDetails.append("<event id='"+j+"'>");
				meetingList = (ArrayList)detailsList.get(i);
				meetingDetails.append(fetchIndividualDetails(meetingList));
				meetingDetails.append("</event>");
			}
		}
		return meetingDetails;
	}
	
	/**
	 * Splits any "]]>" in the value so it stays inside its CDATA section.
	 */
	private static String escapeCdata(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		int from = 0;
		int idx;
		while ((idx = value.indexOf("]]>", from)) >= 0) {
			sb.append(value.substring(from, idx)).append("]]]]><![CDATA[>");
			from = idx + 3;
		}
		sb.append(value.substring(from));
		return sb.toString();
	}

	/**
	 * Moulds individual records:
	 * @param meetingList
	 * @return
	 * @throws Exception
	 */
	private StringBuffer fetchIndividualDetails(ArrayList meetingList) throws Exception {
		StringBuffer meetingDetails = new StringBuffer();
				
		// Columns are read by position in the order FetchMeetingDetailsSQL returns them: start,
		// end, text, details. Each one is cast to String, so any other column type throws
		// ClassCastException.
		String startTime = (String)meetingList.get(0);
		String endTime = (String)meetingList.get(1);
		String text = (String)meetingList.get(2);
		String details = (String)meetingList.get(3);
		
		// CDATA lets the values carry < and & without escaping.
		meetingDetails.append("<start_date><![CDATA[" + escapeCdata(startTime) + "]]></start_date>");
		meetingDetails.append("<end_date><![CDATA[" + escapeCdata(endTime) + "]]></end_date>");
		meetingDetails.append("<text><![CDATA[" + escapeCdata(text) + "]]></text>");
		// Only details falls back to a placeholder when null.
		if (details != null) {
			meetingDetails.append("<details><![CDATA[" + escapeCdata(details) + "]]></details>");
		} else {
			meetingDetails.append("<details><![CDATA[Not Mentioned]]></details>");			
		}
		
		return meetingDetails;
	}
}
