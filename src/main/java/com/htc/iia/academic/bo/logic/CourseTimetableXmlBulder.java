/*
 * Builds the XML document that a client-side grid loads to show and edit a batch timetable. The
 * document has a header with one column per time slot, one row per date or weekday, and a trailer
 * holding the slot count, the count of filled cells and a holiday list. Both generate methods read
 * the VO and query the slots. They then call the header, column, row and holiday builders in that
 * order. The instance fields batchStatus, colsize, noOfSession and dataCount carry values from the
 * generate methods into getTimetableColumns and getNodeValues, so those helpers rely on a generate
 * method having set the fields first on the same instance.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.constants.CourseTimetableConstants;
import com.htc.iia.academic.helper.CourseTimetableHelper;
import com.htc.iia.academic.vo.CourseTimetableVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class CourseTimetableXmlBulder {
	public CourseTimetableXmlBulder() {
		// Columns start editable, because getTimetableColumns switches to read-only only for
		// COMPLETED or CLOSED. The generate methods overwrite this value only when the VO supplies
		// a status.
		batchStatus = "SCHEDULED";
	}
 String batchStatus="";
	  static final Logger log = Logger.getInstance(CourseTimetableXmlBulder.class);

		private static final String GET_FEE_HEADER_PARAM = "getFeeHeaderParam()";
		/**
		 * Width written on every slot column, set by a generate method before getTimetableColumns
		 * reads it.
		 */
		int colsize=0;
		/**
		 * Slot count from the query, taken before getTimetableColumns pads an empty slot list;
		 * zero leaves the slot columns without subject options.
		 */
		int noOfSession=0;
		/**
		 * Incremented by getNodeValues for each non-blank data cell and not reset by any method
		 * here, so the datasize written reflects every row built on this instance so far.
		 */
		int dataCount=0;
		CourseTimetableHelper helper = new CourseTimetableHelper();
		/*
		 * TimeTable Detail Xml for Create and Update
		 */
	public String generateTimetableDetailXml(
				CourseTimetableVO courseTimetableVO ,UserProfile userProfile
			)throws Exception{

			ArrayList<ArrayList> xmlData = new ArrayList<ArrayList>();
			StringBuffer timetableDetailBuffer=new StringBuffer();
			HashMap hMapParams=new HashMap();
			String companyID=userProfile.getCompanyID();
			String courseSK="-1";
			String batchSK="-1";
			String courseCategory ="";
			courseSK=courseTimetableVO.getCourseSk();
			batchSK=courseTimetableVO.getBatchSk();
			courseCategory = courseTimetableVO.getCourseCategory();
			String eventCategory="";
			if(courseCategory.equalsIgnoreCase("EVENT"))
				eventCategory=courseTimetableVO.getEventCategory();
			if(courseTimetableVO.getBatchStatus()!=null)
				batchStatus=courseTimetableVO.getBatchStatus();
			/* To know which plan is selected
			 * */
			String scheduleType = "";
			if(courseCategory.equalsIgnoreCase("OTC"))
				if(courseTimetableVO.getSchedule()!=null)
					scheduleType = courseTimetableVO.getSchedule();
			String category = courseCategory;
			hMapParams.put("CompanyID",companyID);
			hMapParams.put("CourseSK",courseSK);
			hMapParams.put("BatchSK",batchSK);
			hMapParams.put("CourseCategory",courseCategory);
			// For EVENT courses the slot query is keyed by the event category in place of the
			// course category.
			if(courseCategory.equalsIgnoreCase("EVENT"))
				hMapParams.put("CourseCategory",eventCategory);

				// Each slot row supplies its header label at element 1, and the row count decides
				// how many slot columns follow.
				ArrayList slot = QueryManager.executeQuery("CourseTimeTableSlotSQL",hMapParams);
				noOfSession=slot.size();
				int dumysize = 4;
				// With 3 slots the width is 80/3 = 26 (integer division), raised to
				// helper.getColumnlength's value when that is larger; zero or one slot gets the
				// fixed width 20.
				if(slot.size()>1){
					colsize=80/slot.size();
					if(courseCategory.equalsIgnoreCase("EVENT"))
						category = eventCategory;
					int maxLength = helper.getColumnlength(courseSK, batchSK, category);
					if(maxLength > colsize){
					colsize = maxLength;
					}
					dumysize = slot.size();
				}
				else{
				colsize=20;
				}
				timetableDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
				timetableDetailBuffer.append("<rows>");
				timetableDetailBuffer.append("<head>");
				timetableDetailBuffer.append("<beforeInit>");
				timetableDetailBuffer.append("<call command='enableMultiselect'>");
				timetableDetailBuffer.append("<param>true</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("<call command='enableAutoHeigth'>");
				timetableDetailBuffer.append("<param>false</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("<call command='attachHeader'>");
				// The center tags are entity-escaped so they travel as text inside the XML param;
				// one header cell follows per slot.
				timetableDetailBuffer.append("<param>#rspan,&lt;center&gt; Time&lt;/center&gt;"+getTimetableHeaderParam(slot)+"</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("</beforeInit>");
				// First column label is Date for SHORT_TERM and EVENT and Day for LONG_TERM. For
				// OTC it is Day only when the schedule is WEEK, and any other category leaves the
				// label empty.
				timetableDetailBuffer.append("<column width='10' type='ro' align='left' color='white'>&lt;center&gt;");
				if(courseCategory.equalsIgnoreCase("SHORT_TERM") || courseCategory.equalsIgnoreCase("EVENT")){
					timetableDetailBuffer.append("Date");
				}else if(courseCategory.equalsIgnoreCase("LONG_TERM")){
					timetableDetailBuffer.append("Day");
				}else if(courseCategory.equalsIgnoreCase("OTC")){
					if(scheduleType.equalsIgnoreCase("WEEK")){
						timetableDetailBuffer.append("Day");
					}else{
						timetableDetailBuffer.append("Date");
					}
				}
				timetableDetailBuffer.append("&lt;/center&gt;</column>");
				timetableDetailBuffer.append("<column width='10' type='ro'  align='left' color='white'>&lt;center&gt;Hour&lt;/center&gt;</column>");
				// Must run after getTimetableHeaderParam. With no slots it pads the shared slot
				// list to four entries, so the header has already written its four placeholder
				// cells, and the rows and the size element below then use four columns.
				timetableDetailBuffer.append(getTimetableColumns(slot,courseSK,batchSK,courseCategory.equalsIgnoreCase("EVENT") ? eventCategory : category));
				timetableDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
				timetableDetailBuffer.append("</head>");
				timetableDetailBuffer.append(getNodeValues(xmlData,slot,courseTimetableVO));
				timetableDetailBuffer.append("<size>"+slot.size()+"</size>");
				// dataCount is only complete once getNodeValues has run on the line above.
				timetableDetailBuffer.append("<datasize>"+dataCount+"</datasize>");
				timetableDetailBuffer.append("<holidays>"+getHolidaysList(courseTimetableVO)+"</holidays>");
				timetableDetailBuffer.append("</rows>");
		return timetableDetailBuffer.toString();
	}
	/**
	 * Returns one "date$remarks$optional::~" entry for each batch date that matches a holiday, or
	 * an empty string when either batch date is null; dates are parsed as dd/MM/yyyy.
	 */
	private String getHolidaysList(CourseTimetableVO courseTimetableVO)
			throws ParseException {
		StringBuffer holidayBuffer = new StringBuffer();
		ArrayList dates = new ArrayList();
		ArrayList<HashMap> holidays = new ArrayList<HashMap>();

		String fromDate = courseTimetableVO.getBatchStartdate();
		String toDate = courseTimetableVO.getBatchEnddate();
		if (fromDate != null && toDate != null) {
			new CourseTimetableHelper();
			SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
			Date requestDate = new Date();
			requestDate = dtf.parse(fromDate);
			String fromYear = sdfYear.format(requestDate);
			requestDate = dtf.parse(toDate);
			String toYear = sdfYear.format(requestDate);
			
			// Holidays are loaded for the start year, and the end year's list is appended when the
			// two years differ.
			if (fromYear.equalsIgnoreCase(toYear)) {
				holidays = CourseTimetableHelper.getHolidaysDays(fromYear);
			} else {
				holidays = CourseTimetableHelper.getHolidaysDays(fromYear);
				ArrayList<HashMap> holidays2 = CourseTimetableHelper
						.getHolidaysDays(toYear);
				for (int i = 0; i < holidays2.size(); i++) {
					holidays.add(holidays2.get(i));
				}
			}

			if (fromDate != null && toDate != null) {
				// generateNextDate yields a list of lists of date strings, which the two loops
				// below flatten.
				dates = CourseTimetableHelper.generateNextDate(fromDate, toDate);
			}
			for (int i = 0; i < dates.size(); i++) {
				ArrayList sessionDates = (ArrayList) dates.get(i);
				for (int j = 0; j < sessionDates.size(); j++) {
					String dt = (String) sessionDates.get(j);
					// The break keeps only the first holiday whose DATE matches, so a date listed
					// twice is reported once.
					for (int l = 0; l < holidays.size(); l++) {
						if (holidays.get(l).get("DATE").toString()
								.equalsIgnoreCase(dt)) {
							String optional = holidays.get(l).get(
									"HD_IS_OPTIONAL").toString();
							String remarks = holidays.get(l)
									.get("HD_REMARKS").toString();
							// Weekend entries replace the stored remarks with the weekday name, so
							// a Sunday gives "Sunday [Weekend]".
							if (holidays.get(l).get("HD_IS_WEEKEND").toString().equalsIgnoreCase("Y")) {
								Date dt1 = dtf.parse(dt);
								SimpleDateFormat df = new SimpleDateFormat("EEEE");
								remarks = df.format(dt1);
								remarks+=" [Weekend]";	
							}
							holidayBuffer.append(dt + "$" + remarks + "$"
									+ optional + "::~");
							break;
						}
					}
				}
			}
		}
		return holidayBuffer.toString();
	}
	/*
	 * Creating This Method For Getting the Header Param(0n Time Table Grid)
	**/

	public String getTimetableHeaderParam(ArrayList slot) throws Exception{
		StringBuffer paramFormation = new StringBuffer();
		// With no slots the loop runs for i = 10..13, writing four "-" placeholder headers to
		// match the four columns that getTimetableColumns pads in.
		if(slot.size()<1){
			for(int i=10;i<14;i++){
	   			paramFormation.append(",");
	   			paramFormation.append("&lt;center&gt;-&lt;/center&gt;");
			}
		}
   		for(int i=0;i < slot.size();i++){
   			ArrayList<?> row = (ArrayList)slot.get(i);
   			paramFormation.append(",");
   			paramFormation.append("&lt;center&gt; "+row.get(1)+"&lt;/center&gt;");
   		}
		return paramFormation.toString();
	}
	/*
	 * Creating Time Table Column
	*/
	public String getTimetableColumns(ArrayList slot,String courseSK, String
	batchSK, String courseCategory) throws Exception{
		CourseTimetableHelper timetableHelper=new CourseTimetableHelper();
		// Each subject row gives the option value at element 0 and the option label at element 1,
		// both escaped before use.
		ArrayList subjects = timetableHelper.generateSubjects(courseSK, batchSK, courseCategory);
		String type = "co";
		if(batchStatus.equalsIgnoreCase("COMPLETED") || batchStatus.equalsIgnoreCase("CLOSED"))
		    type = "ro";
		StringBuffer paramFormation = new StringBuffer();
		StringBuffer paramOptions = new StringBuffer();
		// Mutates the caller's list by adding four placeholder entries, so four numbered columns
		// are emitted. Later readers of the same list, getNodeValues and the size element, then
		// also see four slots.
		if(slot.size()<1){
		   slot.add("1");
		   slot.add("2");
		   slot.add("3");
		   slot.add("4");
		}
		// Options are built only for editable columns with at least one subject, and a "-12"
		// option labelled "-" is appended after the subjects.
		if(type.equalsIgnoreCase("co") && (subjects!=null && subjects.size()>0)){
	   		for(int k = 0; k < subjects.size(); k++){
	   			ArrayList rowCount = (ArrayList)subjects.get(k);
	   			if(rowCount.size() > 0){
	   				paramOptions.append("<option value='"+Utilities.convertEscapes((String)rowCount.get(0))+"'>"+Utilities.convertEscapes((String)rowCount.get(1))+"</option>");
	   			}
	   		}
	   		paramOptions.append("<option value='-12'>-</option>");
		}
   		// noOfSession holds the slot count from before padding, so placeholder columns from an
   		// empty slot list carry no options even when the batch is editable.
   		if(noOfSession>0){
   			for(int i=0;i < slot.size();i++){

   	   			// Columns are numbered 1..n in the header, and each editable column embeds the
   	   			// same option list.
   	   			paramFormation.append("<column width='"+colsize+"' type='"+type+"' align='center' color='white'>&lt;center&gt;"+(i+1)+""+paramOptions+"&lt;/center&gt;</column>");
   	   			}
   			}else{//For no session table
   	   			for(int i=0;i < slot.size();i++){
   	   	   			paramFormation.append("<column width='"+colsize+"' type='"+type+"'  align='center' color='white'>&lt;center&gt;"+(i+1)+"&lt;/center&gt;</column>");
   	   				}
   	   			}
		return paramFormation.toString();
	}
	
	/*
	 * For Search TimeTable Detail for Xml
	*/
public String generateSearchTimetableDetailXml(
			CourseTimetableVO courseTimetableVO, ArrayList<ArrayList> xmlData, UserProfile userProfile
		)throws Exception{
	log.info("-----------------------TimetableDetailsXml>>>>>>>>>>>>>>"+xmlData.toString());
			HashMap hMapParams=new HashMap();
			String companyID=userProfile.getCompanyID();
			String courseSK="-1";
			String batchSK="-1";
			String courseCategory ="";
			String eventCategory="";
			courseSK=courseTimetableVO.getCourseSk();
			batchSK=courseTimetableVO.getBatchSk();
			courseCategory= courseTimetableVO.getCourseCategory();
			if(courseTimetableVO.getBatchStatus()!=null)
				batchStatus= courseTimetableVO.getBatchStatus();
			if(courseCategory.equalsIgnoreCase("EVENT"))
				eventCategory=courseTimetableVO.getEventCategory();
			String scheduleType = "";
			if(courseCategory.equalsIgnoreCase("OTC"))
				if(courseTimetableVO.getSchedule()!=null)
					scheduleType = courseTimetableVO.getSchedule();
			hMapParams.put("CompanyID",companyID);
			hMapParams.put("CourseSK",courseSK);
			hMapParams.put("BatchSK",batchSK);
			hMapParams.put("CourseCategory",courseCategory);
			if(courseCategory.equalsIgnoreCase("EVENT"))
				hMapParams.put("CourseCategory",eventCategory);
				ArrayList slot = QueryManager.executeQuery("CourseTimeTableSlotSQL",hMapParams);
				int dumysize = 4;
				noOfSession=slot.size();
				if(slot.size()>1){
					// Sizing matches the create path but starts from 85; the division is integer
					// before Math.round, so 3 slots give 28.
					colsize=Math.round(85/slot.size());
					int maxLength = helper.getColumnlength(courseSK,batchSK,courseCategory.equalsIgnoreCase("EVENT") ? eventCategory : courseCategory);
					if(maxLength > colsize){
					colsize = maxLength;
					}
					dumysize = slot.size();
				}else{//No slots defined, so a fixed width is used
					colsize=20;
				}
				StringBuffer timetableDetailBuffer = new StringBuffer();
				timetableDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
				timetableDetailBuffer.append("<rows>");
				timetableDetailBuffer.append("<head>");
				timetableDetailBuffer.append("<beforeInit>");
				timetableDetailBuffer.append("<call command='enableMultiselect'>");
				timetableDetailBuffer.append("<param>true</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("<call command='enableAutoHeight'>");
				timetableDetailBuffer.append("<param>false</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("<call command='attachHeader'>");
				timetableDetailBuffer.append("<param>#rspan,&lt;center&gt; Time&lt;/center&gt;"+getTimetableHeaderParam(slot)+"</param>");
				timetableDetailBuffer.append("</call>");
				timetableDetailBuffer.append("</beforeInit>");
				timetableDetailBuffer.append("<column width='10' type='ro' align='left' color='white'>&lt;center&gt;");
				if(courseCategory.equalsIgnoreCase("SHORT_TERM") || courseCategory.equalsIgnoreCase("EVENT")){
					timetableDetailBuffer.append("Date");
				}else if(courseCategory.equalsIgnoreCase("LONG_TERM")){
					timetableDetailBuffer.append("Day");
				}else if(courseCategory.equalsIgnoreCase("OTC")){
					if(scheduleType.equalsIgnoreCase("WEEK"))
						timetableDetailBuffer.append("Day");
					else
						timetableDetailBuffer.append("Date");
				}
				timetableDetailBuffer.append("&lt;/center&gt;</column>");
				// The Hour column is width 5 here, against 10 in generateTimetableDetailXml.
				timetableDetailBuffer.append("<column width='5' type='ro'  align='left' color='white'>&lt;center&gt;Hour&lt;/center&gt;</column>");
				if(courseCategory.equalsIgnoreCase("EVENT"))
					timetableDetailBuffer.append(getTimetableColumns(slot,courseSK,batchSK,eventCategory));
				else
					timetableDetailBuffer.append(getTimetableColumns(slot,courseSK,batchSK,courseCategory));
				timetableDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
				timetableDetailBuffer.append("</head>");
				// xmlData comes from the caller here, so rows are filled from stored data; the
				// create path passes an empty list and gets blank rows.
				timetableDetailBuffer.append(getNodeValues(xmlData,slot,courseTimetableVO));
				timetableDetailBuffer.append("<size>"+slot.size()+"</size>");
				timetableDetailBuffer.append("<datasize>"+dataCount+"</datasize>");
				timetableDetailBuffer.append("<holidays>"+getHolidaysList(courseTimetableVO)+"</holidays>");
				timetableDetailBuffer.append("</rows>");
		return timetableDetailBuffer.toString();
	}
/*
 * Creating Time Table Name Value For Tree Grid in Node Format
*/
public String getNodeValues(ArrayList<ArrayList> timetableList,ArrayList slot, CourseTimetableVO courseTimetableVO) throws ParseException{
	log.info("ArrayList Size------------------>"+timetableList.size());
		new CourseTimetableHelper();
		StringBuffer timetableDetailBuffer = new StringBuffer();
		String courseCategory = courseTimetableVO.getCourseCategory();
		String scheduleType="";
		if(courseCategory.equalsIgnoreCase("OTC"))
			if(courseTimetableVO.getSchedule()!=null)
				scheduleType=courseTimetableVO.getSchedule();
		ArrayList dates = new ArrayList();
		// With no stored rows, blank rows are generated. SHORT_TERM and EVENT use the batch date
		// range, LONG_TERM and OTC weekly use the weekday list, and OTC daily uses a date range.
		// Any other case yields no rows.
		if(timetableList.size()<1){
			String fromDate = courseTimetableVO.getBatchStartdate();
			String toDate = courseTimetableVO.getBatchEnddate();
			if(courseCategory.equalsIgnoreCase("SHORT_TERM") || courseCategory.equalsIgnoreCase("EVENT")){				
				if(fromDate!=null && toDate!=null){
					dates = CourseTimetableHelper.generateNextDate(fromDate, toDate);
				}
			}else if(courseCategory.equalsIgnoreCase("LONG_TERM") || scheduleType.equalsIgnoreCase("WEEK")){
				// Each weekday name is wrapped in a one-element list so the loop below treats it
				// like a date group from generateNextDate.
				ArrayList<String> days = CourseTimetableConstants.getWeekDays();
				for(int i=0;i<days.size();i++){
					ArrayList day = new ArrayList();
					day.add(days.get(i));
					dates.add(day);
				}
			}else if(courseCategory.equalsIgnoreCase("OTC") && scheduleType.equalsIgnoreCase("DAY")){
				String effectiveFromDate = courseTimetableVO.getEffectiveFrom();
				String effectiveToDate = courseTimetableVO.getEffectiveTo();
				
				// OTC daily schedules use the effective range when both ends are non-empty, and
				// otherwise the batch range when both batch dates are present.
				if(effectiveFromDate!=null && effectiveFromDate.length()>0 && effectiveToDate!=null && effectiveToDate.length()>0)
					dates = CourseTimetableHelper.generateNextDate(effectiveFromDate, effectiveToDate);
				else if(fromDate!=null && toDate!=null)
					dates = CourseTimetableHelper.generateNextDate(fromDate, toDate);
			}
			for(int i=0;i<dates.size();i++){
				ArrayList sessionDates =(ArrayList)dates.get(i);
				for(int j=0;j<sessionDates.size();j++){
					String dt = (String)sessionDates.get(j);
					// Row id is the outer group index plus one, so dates from the same group share
					// an id.
					timetableDetailBuffer.append("<row id='"+(i+1)+"'>");
					timetableDetailBuffer.append("<cell align='left'>"+dt+"</cell>");
					timetableDetailBuffer.append("<cell align='left'>"+""+"</cell>");
					// Each blank row has a label cell, an empty Hour cell and one empty cell per
					// slot.
					for(int k=0;k<slot.size();k++){
						timetableDetailBuffer.append("<cell  align='left'>"+""+"</cell>");
					}
					timetableDetailBuffer.append("</row>");
				}
				
			}
		}else{
		int i=0;
		for(ArrayList timetable: timetableList){
			timetableDetailBuffer.append("<row id='"+(i+1)+"'>");
				int cellcount = timetable.size()+1;
				int slotcount = slot.size()+2;
				// Equal counts mean the stored row holds the label plus one value per slot. The
				// empty Hour cell inserted at index 1 makes up the remaining column, giving
				// slot.size()+2 cells.
				if(cellcount == slotcount){
					for(int j = 0;j < slotcount-1; j++){
						if(j==1){
						timetableDetailBuffer.append("<cell  align='left'>"+""+"</cell>");
						String data = Utilities.convertEscapes((String)timetable.get(j));
						timetableDetailBuffer.append("<cell  align='left'>"+data+"</cell>");
						// dataCount counts non-blank cells except column 0, the row label.
						if(data.trim().length()>0){
						dataCount++;
						}
					}else{
						String data = Utilities.convertEscapes((String)timetable.get(j));
						timetableDetailBuffer.append("<cell  align='left'>"+data+"</cell>");
						if((j!=0) && (data.trim().length()>0))
						dataCount++;
					}
							
			  }
			}else{
				// count tracks entries copied from the row and leaves out the inserted empty Hour
				// cell.
				int count=0;
				 for(int l = 0;l < cellcount-1; l++){
				  if(l==1){
					 timetableDetailBuffer.append("<cell  align='left'>"+""+"</cell>");
					 String data = Utilities.convertEscapes((String)timetable.get(l));
					 timetableDetailBuffer.append("<cell  align='left'>"+data+"</cell>");
					 if(data.trim().length()>0)
					 dataCount++;
				 count++;
			  }else{
				 timetableDetailBuffer.append("<cell  align='left'>"+Utilities.convertEscapes((String)timetable.get(l))+"</cell>");
				 count++;
				 if((l!=0) && (Utilities.convertEscapes((String)timetable.get(l)).trim().length()>0))
					 dataCount++;
			  }
		 }
		// pad the row with empty cells up to the slot count
		int def = slotcount-count-(count>1?1:0);
		for(int k=0;k<def;k++){
			timetableDetailBuffer.append("<cell  align='left'>"+""+"</cell>");
			
		}			
	}
		timetableDetailBuffer.append("</row>");
		i++;
	}
}
		return timetableDetailBuffer.toString();
	}
}
