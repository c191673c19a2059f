/*
 * Builds the XML that a grid loads to list the students of a batch, in three row layouts. Each
 * public generate method writes the same head, which turns on multiselect, turns off auto height,
 * attaches an empty header and sets column widths in percent. It then hands the rows to its
 * matching builder: getNodeValues, getOTCNodeValues or getPHDNodeValues. The three builders follow
 * one pattern. Null fields become empty strings, status and station codes are looked up in
 * statusMap by lower-case key, and text fields go through escapeXml before they enter a cell.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.service.BatchDetailsService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class BatchDetailsXMLTreeBuilder {
	static final Logger log = Logger.getInstance(BatchDetailsXMLTreeBuilder.class);
	/**
	 * Returns the whole grid document for the basic layout. The list must be non-null, since its
	 * toString and size are called before any check. Exceptions from row building reach the
	 * caller.
	 */
	public String generateBatchDisplayDetailsXml(ArrayList<BatchDetail> batchDetailList, HashMap<String, String> statusMap) throws Exception {
		log.info("-----------------------BatchDetailsXml>>>>>>>>>>>>>>"+batchDetailList.toString());
		StringBuffer batchDetailBuffer = new StringBuffer();
		batchDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		batchDetailBuffer.append("<rows>");
		batchDetailBuffer.append("<head>");
		batchDetailBuffer.append("<beforeInit>");
		
		// Enable or disable multiselect
		batchDetailBuffer.append("<call command='enableMultiselect'>");
		batchDetailBuffer.append("<param>true</param>");
		batchDetailBuffer.append("</call>");
		 batchDetailBuffer.append("<call command='enableAutoHeight'>");
	        batchDetailBuffer.append("<param>false</param>");
	        batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("<call command='attachHeader'>");	
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("</beforeInit>");
		batchDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		batchDetailBuffer.append("</head>");
		// Rows are placed between the closing head tag and the closing rows tag, so each row
		// builder must return bare row elements with no root of their own.
		batchDetailBuffer.append(getNodeValues(batchDetailList,statusMap));
		batchDetailBuffer.append("</rows>");
		
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Writes the same head as generateBatchDisplayDetailsXml; only the row builder differs, and
	 * its rows add a departure-date column.
	 */
	public String generateOTCBatchDisplayDetailsXml(ArrayList<BatchDetail> batchDetailList, HashMap<String, String> statusMap) throws Exception {
		log.info("-----------------------BatchDetailsXml>>>>>>>>>>>>>>"+batchDetailList.toString());
		StringBuffer batchDetailBuffer = new StringBuffer();
		batchDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		batchDetailBuffer.append("<rows>");
		batchDetailBuffer.append("<head>");
		batchDetailBuffer.append("<beforeInit>");
		// Enable or disable multiselect
		batchDetailBuffer.append("<call command='enableMultiselect'>");
		batchDetailBuffer.append("<param>true</param>");
		batchDetailBuffer.append("</call>");
		 batchDetailBuffer.append("<call command='enableAutoHeight'>");
	        batchDetailBuffer.append("<param>false</param>");
	        batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("<call command='attachHeader'>");
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("</beforeInit>");
		batchDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		batchDetailBuffer.append("</head>");
		batchDetailBuffer.append(getOTCNodeValues(batchDetailList,statusMap));
		batchDetailBuffer.append("</rows>");		
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Writes the same head again; its rows come from getPHDNodeValues, which adds batch code, mode
	 * of study and stream type and makes one service call per student.
	 */
	public String generatePHDBatchDisplayDetailsXml(ArrayList<BatchDetail> batchDetailList, HashMap<String, String> statusMap) throws Exception {
		log.info("-----------------------BatchDetailsXml>>>>>>>>>>>>>>"+batchDetailList.toString());
		StringBuffer batchDetailBuffer = new StringBuffer();
		batchDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
		batchDetailBuffer.append("<rows>");
		batchDetailBuffer.append("<head>");
		batchDetailBuffer.append("<beforeInit>");
		// Enable or disable multiselect
		batchDetailBuffer.append("<call command='enableMultiselect'>");
		batchDetailBuffer.append("<param>true</param>");
		batchDetailBuffer.append("</call>");
		 batchDetailBuffer.append("<call command='enableAutoHeight'>");
	        batchDetailBuffer.append("<param>false</param>");
	        batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("<call command='attachHeader'>");
		batchDetailBuffer.append("</call>");
		batchDetailBuffer.append("</beforeInit>");
		batchDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
		batchDetailBuffer.append("</head>");
		batchDetailBuffer.append(getPHDNodeValues(batchDetailList,statusMap));
		batchDetailBuffer.append("</rows>");		
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Turns each BatchDetail into a nine-cell row: serial number, registration link, full name,
	 * status label, joined date, discontinue date, station label, remarks and student key. An
	 * empty list yields one placeholder row with id 0 whose first cell reads -1 and whose other
	 * six cells are blank, so the body always holds at least one row.
	 */
	public String getNodeValues(ArrayList<BatchDetail> batchDetailList,HashMap<String, String> statusMap){
		// i is the zero-based row id, and the visible serial number is i + 1.
		int i = 0;
		log.info("ArrayList Size------------------>" +batchDetailList.size());
		StringBuffer batchDetailBuffer = new StringBuffer();
		if (batchDetailList.size() < 1) {
			batchDetailBuffer.append("<row id='" + 0 + "'>");
			batchDetailBuffer.append("<cell type='ro' align='center'> -1 </cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("</row>");
		} else {
			for (BatchDetail batch : batchDetailList) {
				// A new formatter is made for each batch; the pattern writes day, month and
				// four-digit year separated by slashes.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); 
				 // A null discontinue date becomes the empty literal, which the next check uses to
				 // skip parsing. Otherwise the value's string form is parsed back into a Timestamp
				 // by Utilities.getTimeStamp and formatted again.
				 String dt = batch.getDateOfDiscontinue()!=null ? String.valueOf(batch.getDateOfDiscontinue()):"";
				String formatedDate="";
				if(dt!="")
				{
					Timestamp timeStamp = Utilities.getTimeStamp(dt);
					final Date date = new Date(timeStamp.getTime());
					formatedDate = sdf.format(date);		
					System.out.println(formatedDate);
				}

				// Each nullable field is replaced by an empty string when Utilities.isNull reports
				// it, so the later toLowerCase calls and concatenations never meet null.
				String regNo = !Utilities.isNull(batch.getStudentRegistrationNbr())?batch.getStudentRegistrationNbr():"";
				String name = !Utilities.isNull(batch.getName())?batch.getName():"";
				String lastName = !Utilities.isNull(batch.getLastName())?batch.getLastName():"";
				String status = !Utilities.isNull(batch.getStatus())?batch.getStatus():"";
				String station = !Utilities.isNull(batch.getStation())?batch.getStation():"";
				
				// statusMap serves as the label table for both status and station, keyed by the
				// lower-cased code; a status A is looked up as a. A missing key leaves the cell
				// blank.
				String stuStatus = statusMap.get(status.toLowerCase());
				if(Utilities.isNull(stuStatus))
					stuStatus = "";
				String stuStation = statusMap.get(station.toLowerCase());
				if(Utilities.isNull(stuStation))
					stuStation = "";
				// Prefers the student's own joining date in display form. When that comes back
				// null, it shows the batch start date that the caller stores in statusMap under
				// BatchStartDate.
				String joinedDate = !Utilities.isNull(Utilities.getDisplayDate(batch.getStudentDOJ()))?Utilities.getDisplayDate(batch.getStudentDOJ()):
					Utilities.getDisplayDate(statusMap.get("BatchStartDate"));
				
				String remarks = !Utilities.isNull(batch.getRemarks())?batch.getRemarks():"";
				
				batchDetailBuffer.append("<row id='" + i + "'>");
				// Example: the third batch in the list gets row id 2 and serial 3.
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ (i + 1) +"</cell>");
				// Carets separate the shown registration number, a javascript URL that opens the
				// candidate by student key, and the _self target; only the registration number is
				// escaped.
				batchDetailBuffer.append("<cell type='link' align='left'>" + escapeXml(regNo)+ "^javascript:showCandidateDetail(" + batch.getStudentSk() + ");^_self"+ "</cell>");
				batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(name) + " " + escapeXml(lastName) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStatus) + "</cell>");
				// The dates go in without escaping, exactly as the display formatting produced
				// them.
				batchDetailBuffer.append("<cell align='left'>" +  joinedDate+ "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  formatedDate + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStation) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(remarks) + "</cell>");
				// The last cell repeats the student key as plain text.
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ batch.getStudentSk() +"</cell>");
				batchDetailBuffer.append("</row>");
				i++;
			}
		}
		// Returns only row elements; the generate method wraps them in rows.
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Works like getNodeValues, except that rows have ten cells: a departure-date cell from
	 * Utilities.getDisplayDate sits between the joined and discontinue dates. The placeholder row
	 * for an empty list is the same.
	 */
	public String getOTCNodeValues(ArrayList<BatchDetail> batchDetailList,HashMap<String, String> statusMap){
		int i = 0;
		log.info("ArrayList Size------------------>" +batchDetailList.size());
		StringBuffer batchDetailBuffer = new StringBuffer();
		if (batchDetailList.size() < 1) {
			batchDetailBuffer.append("<row id='" + 0 + "'>");
			batchDetailBuffer.append("<cell type='ro' align='center'> -1 </cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("</row>");
		} else {
			for (BatchDetail batch : batchDetailList) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				 String dt = batch.getDateOfDiscontinue()!=null ? String.valueOf(batch.getDateOfDiscontinue()):"";
				String formatedDate="";
				if(dt!="")
				{
					Timestamp timeStamp = Utilities.getTimeStamp(dt);
					final Date date = new Date(timeStamp.getTime());
					formatedDate = sdf.format(date);		
					System.out.println(formatedDate);
				}

				String regNo = !Utilities.isNull(batch.getStudentRegistrationNbr())?batch.getStudentRegistrationNbr():"";
				String name = !Utilities.isNull(batch.getName())?batch.getName():"";
				String lastName = !Utilities.isNull(batch.getLastName())?batch.getLastName():"";
				String status = !Utilities.isNull(batch.getStatus())?batch.getStatus():"";
				String station = !Utilities.isNull(batch.getStation())?batch.getStation():"";
				
				String stuStatus = statusMap.get(status.toLowerCase());
				if(Utilities.isNull(stuStatus))
					stuStatus = "";
				String stuStation = statusMap.get(station.toLowerCase());
				if(Utilities.isNull(stuStation))
					stuStation = "";
				String joinedDate = !Utilities.isNull(Utilities.getDisplayDate(batch.getStudentDOJ()))?Utilities.getDisplayDate(batch.getStudentDOJ()):
					Utilities.getDisplayDate(statusMap.get("BatchStartDate"));
				// The departure date has no fallback, so the cell holds whatever getDisplayDate
				// returns for this student's value.
				String departureDate = Utilities.getDisplayDate(batch.getDateOfDeparture());
				String remarks = !Utilities.isNull(batch.getRemarks())?batch.getRemarks():"";
				
				batchDetailBuffer.append("<row id='" + i + "'>");
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ (i + 1) +"</cell>");
				batchDetailBuffer.append("<cell type='link' align='left'>" + escapeXml(regNo)+ "^javascript:showCandidateDetail(" + batch.getStudentSk() + ");^_self"+ "</cell>");
				batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(name) + " " + escapeXml(lastName) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStatus) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  joinedDate+ "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  departureDate+ "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  formatedDate + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStation) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(remarks) + "</cell>");
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ batch.getStudentSk() +"</cell>");
				batchDetailBuffer.append("</row>");
				i++;
			}
		}
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Builds twelve-cell rows: after the name come the student's batch code, lower-cased mode of
	 * study and lower-cased stream type, then status, joined date, discontinue date, station,
	 * remarks and key.
	 */
	public String getPHDNodeValues(ArrayList<BatchDetail> batchDetailList,HashMap<String, String> statusMap){
		int i = 0;
		ArrayList values=null;
		log.info("ArrayList Size------------------>" +batchDetailList.size());
		StringBuffer batchDetailBuffer = new StringBuffer();
		// The placeholder row is the same seven-cell row the other builders emit for an empty
		// list.
		if (batchDetailList.size() < 1) {
			batchDetailBuffer.append("<row id='" + 0 + "'>");
			batchDetailBuffer.append("<cell type='ro' align='center'> -1 </cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
			batchDetailBuffer.append("</row>");
		} else {
			for (BatchDetail batch : batchDetailList) {
				// Reset to empty for each student, so a failed lookup leaves a blank cell rather
				// than the previous student's code.
				String batchCode = "";
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy"); 
				String dt = batch.getDateOfDiscontinue()!=null ? String.valueOf(batch.getDateOfDiscontinue()):"";
				String formatedDate="";
				if(dt!="")
				{
					Timestamp timeStamp = Utilities.getTimeStamp(dt);
					final Date date = new Date(timeStamp.getTime());
					formatedDate = sdf.format(date);		
					System.out.println(formatedDate);
				}

				String regNo = !Utilities.isNull(batch.getStudentRegistrationNbr())?batch.getStudentRegistrationNbr():"";
				String name = !Utilities.isNull(batch.getName())?batch.getName():"";
				String lastName = !Utilities.isNull(batch.getLastName())?batch.getLastName():"";
				String status = !Utilities.isNull(batch.getStatus())?batch.getStatus():"";
				String station = !Utilities.isNull(batch.getStation())?batch.getStation():"";
				
				String stuStatus = statusMap.get(status.toLowerCase());
				if(Utilities.isNull(stuStatus))
					stuStatus = "";
				String stuStation = statusMap.get(station.toLowerCase());
				if(Utilities.isNull(stuStation))
					stuStation = "";
				String joinedDate = !Utilities.isNull(Utilities.getDisplayDate(batch.getStudentDOJ()))?Utilities.getDisplayDate(batch.getStudentDOJ()):
					Utilities.getDisplayDate(statusMap.get("BatchStartDate"));
				String departureDate = Utilities.getDisplayDate(batch.getDateOfDeparture());
				String remarks = !Utilities.isNull(batch.getRemarks())?batch.getRemarks():"";
				
				batchDetailBuffer.append("<row id='" + i + "'>");
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ (i + 1) +"</cell>");
				batchDetailBuffer.append("<cell type='link' align='left'>" + escapeXml(regNo)+ "^javascript:showCandidateDetail(" + batch.getStudentSk() + ");^_self"+ "</cell>");
				batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(name) + " " + escapeXml(lastName) + "</cell>");
				
				// Fetches the batch code through one service call per student, keyed by the key's
				// string form. Any exception, including a NullPointerException from a null key, is
				// printed and swallowed, so the row is still written with an empty batch-code
				// cell.
				try {
					if(!Utilities.isNull(batch.getStudentSk().toString()))
					{
						batchCode=BatchDetailsService.getInstance().getStudentBatch(batch.getStudentSk().toString());
					}
					 
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(batchCode) + "</cell>");
				// Mode of study and stream type are lower-cased only after the null check, since
				// toLowerCase on null would throw. A missing value still emits an empty cell, so
				// later columns keep their positions.
				if(!Utilities.isNull(batch.getModeOfStudy()))
				{
					batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(batch.getModeOfStudy().toLowerCase()) + "</cell>");
				}
				else
				{
					batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
				}
				if(!Utilities.isNull(batch.getStreamType()))
				{
					batchDetailBuffer.append("<cell type='ro' align='left'>" + escapeXml(batch.getStreamType().toLowerCase()) + "</cell>");
				}
				else
				{
					batchDetailBuffer.append("<cell type='ro' align='left'></cell>");
				}
				
				
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStatus) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  joinedDate+ "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  formatedDate + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(stuStation) + "</cell>");
				batchDetailBuffer.append("<cell align='left'>" +  escapeXml(remarks) + "</cell>");
				batchDetailBuffer.append("<cell type='ro' align='left'>"+ batch.getStudentSk() +"</cell>");
				batchDetailBuffer.append("</row>");
				i++;
			}
		}
		return batchDetailBuffer.toString();
	}
	
	/**
	 * Escapes the five XML special characters, so text is valid both as element content and inside
	 * quoted attributes. For example, A&B <x> becomes A&amp;B &lt;x&gt;. Null input returns null.
	 */
	private static String escapeXml(String value) {
		// Null passes through, and string concatenation would print it as the word null; the row
		// builders avoid this by defaulting their fields to empty strings first.
		if (value == null) {
			return null;
		}
		// Capacity starts at the input length; each escaped character grows the builder beyond it.
		StringBuilder escaped = new StringBuilder(value.length());
		for (int k = 0; k < value.length(); k++) {
			char c = value.charAt(k);
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
