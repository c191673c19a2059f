/*
 * Supplies the course timetable screens with grid data, entities to save, faculty clash messages
 * and a PDF report. Database work goes through QueryManager.executeQuery with a named query and a
 * HashMap of parameters; each result is a list of rows, and each row is a list of column values
 * read by position. generateGridXML loads the detail rows of a saved header and turns them into
 * TimetableDetail objects. It then lays them out as a grid of dates or weekdays against the time
 * slots from the slot query, which CourseTimetableXmlBulder renders. On the way back,
 * convetXMLtoVO reads the posted grid, setHeaderValues and setDetailValues fill the
 * TimetableHeader and TimetableDetail entities, and checkFacultyAvailability reports clashes for
 * those details.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.bo.logic.CourseTimetableXmlBulder;
import com.htc.iia.academic.constants.CourseTimetableConstants;
import com.htc.iia.academic.dao.CourseTimetableDAO;
import com.htc.iia.academic.dao.daoimpl.CourseTimetableDAOImpl;
import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.academic.form.CourseTimetableForm;
import com.htc.iia.academic.vo.CourseTimetableDetailVO;
import com.htc.iia.academic.vo.CourseTimetableVO;
import com.htc.iia.academic.vo.ParticipantsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JasperRunManager;

/**
 * Declares no fields, so an instance carries no state between calls; callers create one only to
 * reach the instance methods, while the static ones need no instance.
 */
public  class  CourseTimetableHelper{

  /**
   * Lists every date from fromDate to toDate, both dd/MM/yyyy strings, each wrapped in its own
   * one-element list, which is how generateShortTermEventXML reads it. A fromDate on the 30th of a
   * 31-day month and a toDate on the 2nd of the next month give four entries, the last equal to
   * toDate. If toDate is equal to or before fromDate, only fromDate is returned. A string that
   * does not parse throws ParseException.
   */
  public static ArrayList<ArrayList> generateNextDate(String fromDate,String toDate)throws ParseException{
    
    String nextdate=fromDate;
    SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy");
    // Millis_in_day is 24*60*60*1000 = 86,400,000 ms. Each next date is the parsed date advanced
    // by one calendar day, reformatted as dd/MM/yyyy.
    int Millis_in_day = 24 * 60 * 60 * 1000;
    // The first row holds fromDate exactly as passed, not reformatted, so it is present even when
    // the loop never runs.
    ArrayList dats=new ArrayList();
    dats.add(nextdate);
    ArrayList<ArrayList> dates=new ArrayList<ArrayList>();
    dates.add(dats);
    // one single-element list per day from fromDate up to and including toDate
    while(dtf.parse(toDate).compareTo(dtf.parse(nextdate))==1)
    {
      ArrayList dat=new ArrayList();
      Calendar cal = Calendar.getInstance();
      // Each pass re-parses the last string; Calendar.add rolls over month and year ends, so the
      // last day of a month is followed by the 1st of the next.
      cal.setTime(dtf.parse(nextdate));
      cal.add(Calendar.DATE, 1);
      // Moving nextdate on is what advances the loop. Date.compareTo returns exactly 1 when toDate
      // is later, so once nextdate reaches toDate it returns 0 and the loop stops.
      nextdate= dtf.format( cal.getTime() );
      dat.add(nextdate);
      dates.add(dat);
    }
    return dates;
  }
  
  /**
   * Finds the header matching course, batch, category, schedule type and effective dates and
   * returns column 0 of its row, or an empty string when no row matches. A null schedule type or
   * date is sent as an empty string, so the query always receives all six parameters.
   */
  public String generateTimetableHeaderDetails(String courseSK,String batchSK,String courseCategory,String scheduleType,String effectiveFromDate,String effectiveToDate)throws Exception{
    HashMap hMapParams = new HashMap();
    hMapParams.put("BatchSK",batchSK);
    hMapParams.put("CourseSK",courseSK);
    hMapParams.put("CategoryCode",courseCategory);
    if (scheduleType==null){
            scheduleType="";
    }
    hMapParams.put("ScheduleType",scheduleType);
    if (effectiveFromDate==null){
        effectiveFromDate="";
    }
    hMapParams.put("EffectiveFrom",effectiveFromDate);
    if (effectiveToDate==null){
            effectiveToDate="";
    }
    hMapParams.put("EffectiveTo",effectiveToDate);
    ArrayList headerDetails =QueryManager.executeQuery("CourseTimeTableHeaderSQL",hMapParams);
    String timetableHeaderSK="";
    // When several rows match, each one overwrites the previous value, so the SK from the last row
    // is returned.
    for(int i=0;i<headerDetails.size();i++){
      ArrayList list=(ArrayList)headerDetails.get(i);
      timetableHeaderSK=(String)list.get(0);
    }
    return timetableHeaderSK;
  }
  
  /**
   * Runs the same header query with the same null-to-empty rules as
   * generateTimetableHeaderDetails, but returns every row as a list of columns.
   */
  public ArrayList generateTimetableHeader(String courseSK,String batchSK,String courseCategory,String scheduleType,String effectiveFromDate,String effectiveToDate)throws Exception{
    HashMap hMapParams = new HashMap();
    hMapParams.put("BatchSK",batchSK);
    hMapParams.put("CourseSK",courseSK);
    hMapParams.put("CategoryCode",courseCategory);
    if (scheduleType==null){
                        scheduleType="";
    }
      hMapParams.put("ScheduleType",scheduleType);
      
      if (effectiveFromDate==null){
                        effectiveFromDate="";
      }
        hMapParams.put("EffectiveFrom",effectiveFromDate);
        
        if (effectiveToDate==null){
                        effectiveToDate="";
        }
          hMapParams.put("EffectiveTo",effectiveToDate);
          
        
    ArrayList headerDetails =QueryManager.executeQuery("CourseTimeTableHeaderSQL",hMapParams);   
     return headerDetails;
  }
  
  /**
   * Builds the timetable XML for the screen. When the header has no SK, the builder's
   * generateTimetableDetailXml works from the VO alone. Otherwise the saved details are read, laid
   * out against the slot rows and passed to generateSearchTimetableDetailXml. courseCategory must
   * not be null, and for OTC the schedule must not be null either.
   */
  public String generateGridXML(TimetableHeader timetableHeader,CourseTimetableVO courseTimetableVO,UserProfile userProfile)throws Exception{
          String courseCategory=   courseTimetableVO.getCourseCategory();
          String eventCategory="";
          String scheduleType="";
          if(courseCategory.equalsIgnoreCase("EVENT")){
            eventCategory=  courseTimetableVO.getEventCategory();
          }
          String courseSK= courseTimetableVO.getCourseSk();
          String batchSK=     courseTimetableVO.getBatchSk();
          String timetableHeaderSK="";
          String timetableXML="";
          CourseTimetableXmlBulder builder=new CourseTimetableXmlBulder();
          ArrayList timetableDetailList=null;
          ArrayList<ArrayList> xmlData=new ArrayList<ArrayList>();
          HashMap hMapParams = new HashMap();
          hMapParams.put("CourseSK",courseSK);
          hMapParams.put("CompanyID",userProfile.getCompanyID());
          hMapParams.put("BatchSK",batchSK);
          hMapParams.put("CourseCategory",courseCategory);
          // For EVENT courses the slot query is keyed by the event category, which replaces the
          // value put just above.
          if(courseCategory.equalsIgnoreCase("EVENT")){
            hMapParams.put("CourseCategory",eventCategory);
          }
          // Slot rows carry the time slot SK as a string in column 0, and their order sets the
          // cell order of every grid row.
          ArrayList slot =QueryManager.executeQuery("CourseTimeTableSlotSQL",hMapParams);
          if (timetableHeader.getTimetableHeaderSK()!=null){
            timetableHeaderSK=timetableHeader.getTimetableHeaderSK().toString();
            }
          if(timetableHeader.getTimetableHeaderSK()!=null){
                    HashMap params2 = new HashMap();
                    params2.put("TimeTableHeaderSK",timetableHeaderSK);
                    ArrayList<TimetableDetail> temporaryTimetableDetails=new ArrayList<TimetableDetail>();
                    // Detail rows are read by position: 0 detail SK, 1 header SK, 2 slot SK, 3
                    // subject SK, 4 date, 5 subject code, 6 subject description, 7 weekday. A null
                    // column leaves that field unset.
                    timetableDetailList=QueryManager.executeQuery("CourseTimetableDetailSQL",params2);
                    for(int i=0;i<timetableDetailList.size();i++){
                            TimetableDetail timetableDetail=new TimetableDetail();
                            if(((ArrayList) timetableDetailList.get(i)).get(0)!=null){
                              timetableDetail.setTimetableDetailSK(Utilities.convertToLong((String) ((ArrayList) timetableDetailList.get(i)).get(0)));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(1)!=null){
                              timetableDetail.setTimetableHeaderSK(Utilities.convertToLong((String) ((ArrayList) timetableDetailList.get(i)).get(1)));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(2)!=null){
                              timetableDetail.setTimeSlotSK(Utilities.convertToLong((String) ((ArrayList) timetableDetailList.get(i)).get(2)));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(3)!=null){
                              timetableDetail.setSubjectSK(Utilities.convertToLong((String) ((ArrayList) timetableDetailList.get(i)).get(3)));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(4)!=null){
                              // The date becomes a Timestamp, so the date grid can format it back
                              // to dd/MM/yyyy and compare it with each day.
                              timetableDetail.setTimetabledate(Utilities.getTimeStamp((String) ((ArrayList) timetableDetailList.get(i)).get(4)));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(5)!=null){
                              timetableDetail.setSubjectCode((String) ((ArrayList) timetableDetailList.get(i)).get(5));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(6)!=null){
                              timetableDetail.setSubjectDescription((String) ((ArrayList) timetableDetailList.get(i)).get(6));
                            }
                            if(((ArrayList) timetableDetailList.get(i)).get(7)!=null){
                              timetableDetail.setWeekDay((String) ((ArrayList) timetableDetailList.get(i)).get(7));
                            }
            
                            temporaryTimetableDetails.add(timetableDetail);
                    }
                    // The list is stored on the header and then read back. The grid is built from
                    // whatever the header returns, and the caller's header keeps the loaded
                    // details.
                    timetableHeader.setTimetableDetail(temporaryTimetableDetails);
                    temporaryTimetableDetails=timetableHeader.getTimetableDetail();
                    // SHORT_TERM and EVENT use a date grid and LONG_TERM uses a weekday grid; OTC
                    // picks one by schedule WEEK or DAY. Any other category, or an OTC schedule
                    // that is neither, leaves xmlData empty.
                    if (courseCategory.equalsIgnoreCase("SHORT_TERM")|| courseCategory.equalsIgnoreCase("EVENT"))
                    {
                            xmlData=generateShortTermEventXML(courseTimetableVO,temporaryTimetableDetails,slot);
                    }
                    else if (courseCategory.equalsIgnoreCase("LONG_TERM"))
                    {  
                            xmlData=generateLongTermXML(courseTimetableVO,temporaryTimetableDetails,slot);      
                    }
                    else if(courseCategory.equalsIgnoreCase("OTC"))
                    {
                            if(courseTimetableVO.getSchedule().equalsIgnoreCase("WEEK"))
                            {
                                xmlData=generateLongTermXML(courseTimetableVO,temporaryTimetableDetails,slot);    
                            }
                            if (courseTimetableVO.getSchedule().equalsIgnoreCase("DAY"))
                            {
                                xmlData=generateShortTermEventXML(courseTimetableVO,temporaryTimetableDetails,slot);
                            }
                    }
                    
                     timetableXML =        builder.generateSearchTimetableDetailXml(courseTimetableVO, xmlData,userProfile);
            
            }
            else{
              timetableXML = builder.generateTimetableDetailXml(courseTimetableVO,userProfile);
  	 	 }    
    return   timetableXML;
  }
  
  
  /**
   * Builds one row per day from the batch start date to the batch end date. Each row holds the
   * date, then one cell per slot in slot order with the matching subject description, or an empty
   * string. With slots 10 and 11 and one detail on the second day in slot 11 for Maths, the rows
   * are [day1, "", ""] and [day2, "", "Maths"]. Every detail needs a date and a slot SK, since
   * both are read in each comparison.
   */
  public ArrayList<ArrayList> generateShortTermEventXML(CourseTimetableVO courseTimetableVO,ArrayList<TimetableDetail> temporaryTimetableDetails,ArrayList slot)throws ParseException{
          SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy");
          ArrayList<ArrayList> xmlData=new ArrayList<ArrayList>();
          ArrayList dates=null;
          TimetableDetail timetableDetail=new TimetableDetail();
          String fromDate = courseTimetableVO.getBatchStartdate();
          String toDate = courseTimetableVO.getBatchEnddate();
          dates=generateNextDate(fromDate,toDate);
          for(int i=0;i<dates.size();i++){
                  ArrayList sessionDates = (ArrayList)dates.get(i);
                  ArrayList xml=new ArrayList();
                  for(int j=0;j<sessionDates.size();j++){
                          String dt=(String)sessionDates.get(j);
                          xml.add(dt);
                          for(int l=0;l<slot.size();l++ ){
                                  ArrayList slots=(ArrayList)slot.get(l);
                                  String timeSlotSK=(String)slots.get(0);
                                  boolean ret=false;
                                  // Every detail is checked. If two details share a date and slot,
                                  // both descriptions are added, and the row gets one more cell
                                  // than there are slots.
                                  for(int k=0;k<temporaryTimetableDetails.size();k++){
                                    timetableDetail=temporaryTimetableDetails.get(k);
                                   if((dt.equals(dtf.format(timetableDetail.getTimetabledate()))) && (timetableDetail.getTimeSlotSK().toString().equalsIgnoreCase(timeSlotSK)))
                                    {
                                      // ArrayList.add always returns true, so ret records that at
                                      // least one detail filled this cell.
                                      ret=xml.add(timetableDetail.getSubjectDescription());
                                      }
                                  }
                                  // An unmatched slot still gets an empty cell, which keeps one
                                  // cell per slot after the date.
                                  if(!(ret)){
                                          xml.add("");
                                  }
                          }
                  }
                  xmlData.add(xml);
                  
          }
          return xmlData;
  }
  
  /**
   * Uses the same layout as generateShortTermEventXML, with one row per weekday from
   * CourseTimetableConstants.getWeekDays() in that order. A detail matches when its weekDay text
   * equals the row's weekday, ignoring case. A detail with a null weekDay matches no row; a detail
   * whose weekday does match must have its slot SK set.
   */
  public  ArrayList<ArrayList> generateLongTermXML(CourseTimetableVO courseTimetableVO,ArrayList<TimetableDetail> temporaryTimetableDetails,ArrayList slot)throws ParseException{
          ArrayList<ArrayList> xmlData=new ArrayList<ArrayList>();
          TimetableDetail timetableDetail=new TimetableDetail();
          ArrayList<String> weekDays=CourseTimetableConstants.getWeekDays();
          for(int j=0;j<weekDays.size();j++){
                  
                  ArrayList xml = new ArrayList();
                  xml.add(weekDays.get(j));
                  for(int l=0;l<slot.size();l++ ){
                          ArrayList slots=(ArrayList)slot.get(l);
                          String timeSlotSK=(String)slots.get(0);
                          boolean ret=false;
                          for(int k=0;k<temporaryTimetableDetails.size();k++){
                            timetableDetail=temporaryTimetableDetails.get(k);                           
                                    if((weekDays.get(j).toString().equalsIgnoreCase(timetableDetail.getWeekDay())) && timetableDetail.getTimeSlotSK().toString().equalsIgnoreCase(timeSlotSK))
                                    {
                                      ret=xml.add(timetableDetail.getSubjectDescription());
                                      }
                          }
                          if(!(ret)){
                                    xml.add("");
                          }
                  }
                  xmlData.add(xml);
          }
  return xmlData;
  }

  
  /**
   * Turns the posted grid XML into a list of CourseTimetableDetailVO through DOMToVO, using the
   * element-to-field mapping from CourseTimetableConstants.getXMLMapping(); setDetailValues
   * consumes such a list.
   */
  public static ArrayList<CourseTimetableDetailVO> convetXMLtoVO(String timetableDetailXml,UserProfile userProfile)throws Exception{

    HashMap hMapFields = CourseTimetableConstants.getXMLMapping();
    ArrayList<CourseTimetableDetailVO> courseTimetableDetailVO = DOMToVO.createValuable(timetableDetailXml, "com.htc.iia.academic.vo.CourseTimetableDetailVO",hMapFields);
    return courseTimetableDetailVO;
  }
  
  /**
   * Returns the subject rows for a course, batch and category as lists of columns; getColumnlength
   * runs the same query.
   */
  public ArrayList  generateSubjects(String courseSK,String batchSK,String courseCategory)throws Exception{
          HashMap hMapParams = new HashMap();
          hMapParams.put("CourseSK",courseSK);
          hMapParams.put("BatchSK",batchSK);
          hMapParams.put("CategoryCode",courseCategory);
          ArrayList subjects=null;
          subjects = QueryManager.executeQuery("CourseTimeTableSubjectSQL",hMapParams);
          return subjects;
  }
  
  /**
   * Returns the length of the longest non-null value in column 1 of the subject rows, divided by 3
   * with integer division. A longest value of 17 characters gives 5. No rows, or only null values
   * in column 1, give 0.
   */
  public int getColumnlength(String courseSK,String batchSK,String courseCategory)throws Exception{
  HashMap hMapParams = new HashMap();
          hMapParams.put("CourseSK",courseSK);
          hMapParams.put("BatchSK",batchSK);
          hMapParams.put("CategoryCode",courseCategory);
          ArrayList subjects=null;
          subjects = QueryManager.executeQuery("CourseTimeTableSubjectSQL",hMapParams);
          int maxLength=0;
          if (subjects != null && subjects.size() > 0) {
                  for (int k = 0; k < subjects.size(); k++) {
                        ArrayList rowCount = (ArrayList) subjects.get(k);
                        for (int l = 0; l < rowCount.size(); l++) {
                                if (rowCount.get(1) != null) {
                                      String sub = rowCount.get(1).toString();
                                      int subLength = sub.length();
                                      if(maxLength < subLength){               
                                              maxLength = subLength;
                                      }       
                                }
                        }
                  }                      
          }
          maxLength=maxLength/3;
          return maxLength;
  }

  
  /**
   * Prepares a header for saving. A header without an SK is treated as new and gets its status,
   * audit fields, course, batch, company, description, and either effective dates or a semester
   * SK. A header that has an SK only gets a new description, if one is given, plus the modified
   * date and user. A non-numeric course or batch SK throws NumberFormatException from new Long,
   * and courseCategory must not be null.
   */
  public  TimetableHeader setHeaderValues(TimetableHeader header,CourseTimetableVO courseTimetableVO,ArrayList<CourseTimetableDetailVO>  courseTimetableVOList,UserProfile userProfile)throws Exception{
 
        String courseSK= courseTimetableVO.getCourseSk();
        String batchSK= courseTimetableVO.getBatchSk();
        String courseCategory=    courseTimetableVO.getCourseCategory();
        String fromDate= courseTimetableVO.getBatchStartdate();
        String toDate=courseTimetableVO.getBatchEnddate();
        String desc=courseTimetableVO.getDescription();
        String semesterSK = courseTimetableVO.getSemesterSk();
        
        
        if (header.getTimetableHeaderSK()==null){
          header.setActive_flag("A");
          header.setActiveDate(Utilities.now());
          if (batchSK != null && batchSK.length() > 0) {
              header.setBatchSK(new Long(batchSK));
          }
          if (courseSK != null && courseSK.length() > 0) {
              header.setCourseSK(new Long(courseSK));
          }
          
          header.setCompanyID(userProfile.getCompanyID());
          header.setDateCreated(Utilities.now());
          if (desc != null && desc.length() > 0) {
            header.setDescription(desc);
          }
          // Headers that are not LONG_TERM carry a date range. OTC takes it from the effective
          // dates and also stores the schedule type; other categories use the batch start and end
          // dates. LONG_TERM headers store a semester link instead.
          if (!courseCategory.equalsIgnoreCase("LONG_TERM")){
            if(courseCategory.equalsIgnoreCase("OTC"))
            {
              header.setScheduleType(  courseTimetableVO.getSchedule());
              fromDate= courseTimetableVO.getEffectiveFrom();
              toDate=   courseTimetableVO.getEffectiveTo();
              header.setEffectiveFromDate(Utilities.getTimestampFromDispDate(fromDate));
              header.setEffectiveToDate(Utilities.getTimestampFromDispDate(toDate));
            }
            else{
              header.setEffectiveFromDate(Utilities.getTimestampFromDispDate(fromDate));
              header.setEffectiveToDate(Utilities.getTimestampFromDispDate(toDate));
            }
          }
          else{
            if (semesterSK != null && semesterSK.length() > 0) {
                  // The second "="-separated part is used, and only when it is numeric: "3=42"
                  // gives 42, while a value with no "=" sets nothing.
                  String[] splitSK = semesterSK.split("=");
                  if (splitSK.length > 1 && Utilities.isValidNumber(splitSK[1])) {
                      header.setCourseBatchSemSK(new Long(splitSK[1]));
                  }
              }
             
          }
          header.setUserCreated(userProfile.getUserName());
        }else{
          // An empty description leaves the stored one unchanged.
          if (desc != null && desc.length() > 0) {
            header.setDescription(desc);
          }
          header.setDateModified(Utilities.now());
          header.setUserModified(userProfile.getUserName());
        }
        return header;
  }
  
  /**
   * Builds detail entities from the posted grid. The slot rows are fetched with the same query and
   * parameters as generateGridXML, so subject position j in each VO lines up with slot j. The
   * request must carry Coursesk, BatchSK, CourseCategory, ScheduleCode and, for EVENT,
   * EventCategory, and the session must hold userProfile. A missing CourseCategory throws
   * NullPointerException.
   */
  public ArrayList<TimetableDetail> setDetailValues(TimetableHeader header,HttpServletRequest request,ArrayList<CourseTimetableDetailVO> courseTimetableVOList)throws Exception{
          UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
          String courseSK=request.getParameter("Coursesk");
          String batchSK=request.getParameter("BatchSK");
          String courseCategory=request.getParameter("CourseCategory");
          String eventCategory="";
          if(courseCategory.equalsIgnoreCase("EVENT")){
            eventCategory=request.getParameter("EventCategory");
          }
          HashMap hMapParams = new HashMap();
          hMapParams.put("CompanyID",userProfile.getCompanyID());
          hMapParams.put("CourseSK",courseSK);
          hMapParams.put("BatchSK",batchSK);  
          String scheduleCode=request.getParameter("ScheduleCode");
          hMapParams.put("CourseCategory",courseCategory);
          if(courseCategory.equalsIgnoreCase("EVENT")){
            hMapParams.put("CourseCategory",eventCategory);
          }
          ArrayList slot =QueryManager.executeQuery("CourseTimeTableSlotSQL",hMapParams);
          ArrayList<TimetableDetail> timetableDetailList=new ArrayList<TimetableDetail>();
          TimetableDetail timetableDetail=null;
          for(int i=0;i< courseTimetableVOList.size();i++){
            CourseTimetableDetailVO detail = courseTimetableVOList.get(i);
            String sessiondate=  detail.getSessiondate();
            detail.getSlotcount();
            // The subject string holds one value per slot, separated by "::~", and the -1 limit
            // keeps trailing empty values so positions stay aligned. With slots 10, 11 and 12,
            // "5::~::~-12" gives subject 5 for slot 10, nothing for slot 11 and subject 0 for slot
            // 12. A string with fewer parts than there are slots throws
            // ArrayIndexOutOfBoundsException once j passes its end.
            String[] subjects=  detail.getSubject()==null ? new String[0] : detail.getSubject().split("::~", -1);
            // Blank subject strings are skipped, so a day with no entries produces no details.
            if(detail.getSubject()!=null && detail.getSubject().trim().length()>0 ){
                    for(int j=0;j<slot.size();j++ ){
                            ArrayList slots1=(ArrayList)slot.get(j);
                            String timeSlotSK=(String)slots1.get(0);
                            String sub=subjects[j];
                            if (sub.equalsIgnoreCase("-12")) {  /*exam subject slotk is -12*/
                                sub = "0";  /*exam subject sk is 0(zero) */
                            }
                            // Only numeric, non-empty values become details; an empty cell is
                            // skipped.
                            if (Utilities.isValidNumber(sub) && sub.length()>0){
                              timetableDetail =new TimetableDetail();
                              timetableDetail.setSubjectSK(new Long(sub));
                              timetableDetail.setTimeSlotSK(new Long(timeSlotSK));
                                                            
                              // For weekday timetables (LONG_TERM, or OTC with ScheduleCode WEEK)
                              // the session column holds the weekday name. For all others it holds
                              // a display date, which is stored as a timestamp with an empty
                              // weekday.
                              if(courseCategory.equalsIgnoreCase("LONG_TERM")){
                              timetableDetail.setWeekDay(sessiondate);
                              }else if(courseCategory.equalsIgnoreCase("OTC") && scheduleCode.equalsIgnoreCase("WEEK")){
                                timetableDetail.setWeekDay(sessiondate);
                              }
                              else{
                                              timetableDetail.setWeekDay("");
                                              String sessionDate=sessiondate.trim();                
                                              timetableDetail.setTimetabledate(Utilities.getTimestampFromDispDate(sessionDate));
                              }
                              
                              timetableDetail.setCompanyID(userProfile.getCompanyID());
                              timetableDetail.setDateCreated(Utilities.now());
                              timetableDetail.setUserCreated(userProfile.getUserName());
                              // A new header has no SK yet, so the link is left unset here.
                              if (header.getTimetableHeaderSK()!=null){
                                timetableDetail.setTimetableHeaderSK(header.getTimetableHeaderSK());
                                }
                              timetableDetailList.add(timetableDetail);
                            }
                    }
            }              
          }
          return timetableDetailList;
  }
  
  /**
   * Returns column 0 of the last row from the detail constraint query for a header, slot and
   * session date, or an empty string when nothing matches. WeekDayTrue is Y, and WeekDay is
   * filled, only for LONG_TERM and OTC with a non-empty weekDay; weekDay must not be null for
   * those two categories. A null timetabledate sends the session date as an empty string.
   */
  public  String getTimetableSlotStatus(Long headerSK,Long timeSlotSK,Timestamp timetabledate,String weekDay,String courseCategory)throws Exception{
    String sessionDate="";
    if(timetabledate!=null){
      sessionDate=Utilities.getDisplayDate((timetabledate).toString());
    }
    String detail="";
    HashMap hMapParams = new HashMap();
    hMapParams.put("TimeSlot",timeSlotSK);
    hMapParams.put("SessionDate",sessionDate);
    hMapParams.put("WeekDay","");
    hMapParams.put("WeekDayTrue","N");
    hMapParams.put("HeaderSK",headerSK);
    if (courseCategory.equalsIgnoreCase("LONG_TERM")){
          if(weekDay.length()>0){
            hMapParams.put("WeekDay",weekDay);
            hMapParams.put("WeekDayTrue","Y");
          }
    }
    if(courseCategory.equalsIgnoreCase("OTC") ){
          if(weekDay.length()>0){
            hMapParams.put("WeekDay",weekDay);
            hMapParams.put("WeekDayTrue","Y");
          }
    }
    ArrayList detailsSK =QueryManager.executeQuery("CourseTimetableDetailConstraintSQL",hMapParams);
    // Each row overwrites detail, so column 0 of the last row is returned.
    for(int l=0;l<detailsSK.size();l++){
            ArrayList sk=(ArrayList)detailsSK.get(l);
            for(int i=0;i<sk.size();i++){
                    detail=(String)sk.get(0);
            }
    }
  return detail; 
  }

  public ArrayList getTimetableDetails(ArrayList<TimetableDetail> timetableDetail){
   
    return null;
  }
  
  /**
   * Returns the rows of the duplicate-detail query for the header, or an empty list when the SK is
   * null, so callers can iterate over the result without a null check.
   */
  public ArrayList getTimetableDetails(Long timetableHeaderSK)throws Exception{
    ArrayList detailsSK=new ArrayList();
    if (timetableHeaderSK != null) {
        HashMap hMapParams = new HashMap();
        hMapParams.put("Header", timetableHeaderSK);
        detailsSK = QueryManager.executeQuery("CourseTimetableDetailDuplicateSQL", hMapParams);
      }
    return detailsSK;
  }
  
  /**
   * Returns participants followed by faculty as ParticipantsVO objects, although faculty are
   * queried first. The two queries share the course and batch parameters but lay out their columns
   * differently, so each loop maps positions on its own.
   */
  public ArrayList<ParticipantsVO> getParticipants(String courseSK,String batchSK)throws Exception{
  ArrayList<ParticipantsVO> listOfParticipants=new ArrayList<ParticipantsVO>();  
  ArrayList participants=new ArrayList();
  ArrayList faculty=new ArrayList();
  HashMap hMapParams = new HashMap();
  hMapParams.put("CourseSK",courseSK);
  hMapParams.put("BatchSK",batchSK);
  faculty =QueryManager.executeQuery("CourseTimetableFaculty",hMapParams);
  participants=QueryManager.executeQuery("CourseTimetableParticipants",hMapParams);
  for(int l=0;l<participants.size();l++){
          ParticipantsVO participantsVO=new ParticipantsVO();
          ArrayList sk=(ArrayList)participants.get(l);
          for(int i=0;i<sk.size();i++){
                  // Participant columns are 0 person SK (set only when numeric), 1 name, 2
                  // designation, 3 department, 4 institute and 5 email; a null column leaves that
                  // field unset.
                  if(i==0 && sk.get(i)!=null && Utilities.isValidNumber(sk.get(i).toString())){
                    participantsVO.setParticipantPersonSK(new Long(sk.get(i).toString()));
                    }
                  if(i==1 && sk.get(i)!=null){
                    participantsVO.setParticipantName(sk.get(i).toString());
                    }
                    if(i==2 && sk.get(i)!=null){
                            participantsVO.setDesignation(sk.get(i).toString());
                            }
                    if(i==3 && sk.get(i)!=null){
                            participantsVO.setDepartment(sk.get(i).toString());
                    }
                    if(i==4 && sk.get(i)!=null){
                      participantsVO.setInstituteName(sk.get(i).toString());
                    }
                    if(i==5 && sk.get(i)!=null){
                    participantsVO.setEmailId(sk.get(i).toString());
                    }
          }
          listOfParticipants.add(participantsVO);
  }
  for(int l=0;l<faculty.size();l++){
          ParticipantsVO participantsVO=new ParticipantsVO();
          ArrayList sk=(ArrayList)faculty.get(l);
          for(int i=0;i<sk.size();i++){
                  // Faculty columns are 0 person SK, 1 name, 2 email, and 3 and 4 both department.
                  // The SK is converted with no numeric check, so a non-numeric value throws
                  // NumberFormatException. Column 4 is handled later in the loop, so when it is
                  // not null it replaces column 3.
                  if(i==0 && sk.get(i)!=null){
                    participantsVO.setParticipantPersonSK(new Long(sk.get(i).toString()));
                  }
                  if(i==1 && sk.get(i)!=null){
                    participantsVO.setParticipantName(sk.get(i).toString());
                   }
                   if(i==3 && sk.get(i)!=null){
                    participantsVO.setDepartment(sk.get(i).toString());
                    }
                    if(i==4 && sk.get(i)!=null){
                      participantsVO.setDepartment(sk.get(i).toString());
                  }
                   if(i==2 && sk.get(i)!=null){
                    participantsVO.setEmailId(sk.get(i).toString());
                   }
          }
          listOfParticipants.add(participantsVO);
  }
    
  return listOfParticipants;
  }
  
  /**
   * Fills the timetable Jasper report into a PDF and returns the path of the written file. Report
   * parameters start from the company details returned by the DAO, then add the logo path and the
   * timetable values taken from param. The report file name is jasperFile with .jasper appended.
   */
  public static String fetchReportValuesForImport(ParticipantsVO param,String companyLogo,String jasperFile) throws Exception {
    String fileLogo = "/images/company_logo.png";
    ServletContext context = DataInitializer.context;
    // The report connection is taken before the try, so the finally block closes it whether the
    // report fills or fails.
    Connection connection = DBManager.getConnectionForReports();
    byte[] rptByteArr;
    try {
    HashMap<String, Object> reportParams = getCourseTimetableDAO().fetchCompanyDetails();
    // getRealPath turns the web-relative logo path into a file system path the report can load.
    reportParams.put("COMPANY_LOGO", context.getRealPath(fileLogo));
    String fileName =  jasperFile+".jasper";
    StringBuffer optionalCondition = new StringBuffer();  
    String comapanyID = "1";
    reportParams.put("COURSE_CATEGORY", param.getCourseCategory());
    reportParams.put(" OPTIONAL", param.getOptional());
    reportParams.put("SCHEDULE", param.getScheduleCode());
    reportParams.put("EFFECTIVEFROM", param.getEffectiveFromDate());
    reportParams.put("EFFECTIVETO", param.getEffectiveToDate());
    reportParams.put("TIME_TABLE_HEADER_SK", param.getHeaderSK());
    reportParams.put("COURSE_SK", param.getCourseSk());
    reportParams.put("BATCH_SK", param.getBatchSK());
    reportParams.put("COMPANYID", param.getComapanyID());
    reportParams.put("OPTIONAL_CONDITION", optionalCondition.toString());
    // runReportToPdf fills the compiled report with reportParams over the connection and returns
    // the PDF as bytes, which stay usable after the connection is closed.
    rptByteArr = JasperRunManager.runReportToPdf(fileName,reportParams, connection);
    } finally {
    connection.close();
    }
    // Every call writes its two files into a folder of its own under /xml in the web application.
    File xmlDir = java.nio.file.Files.createTempDirectory(new File(context.getRealPath("/xml")).toPath(), "timetable").toFile();
    String pdfFilePath =
      new File(xmlDir, "timetable.pdf").getPath();
    String tempFilePath =
      new File(xmlDir, "timetable_temp.pdf").getPath();
    // createPDF turns the bytes into timetable.pdf inside the new folder, and its path is what the
    // caller receives.
    String filePath = createPDF(context,rptByteArr,pdfFilePath, tempFilePath);
    return filePath;
  }

  /**
   * Writes the report bytes to tempFilePath, opens that file with PdfReader and passes it through
   * a PdfStamper that writes a copy to pdfFilePath, then deletes the temporary file. The stamper
   * is closed before the reader, since closing the stamper writes the output. The temporary file
   * is deleted only after both are closed.
   */
  private static String createPDF(ServletContext context,byte[] reportContents,String pdfFilePath, String tempFilePath)
    throws Exception {
   
    ByteArrayOutputStream byteArrayOutputStream =  new ByteArrayOutputStream();
    byteArrayOutputStream.write(reportContents); 
    File details = new File(tempFilePath);
    OutputStream outputStream = new FileOutputStream(details);
    byteArrayOutputStream.writeTo(outputStream);
    outputStream.close();
    byteArrayOutputStream.reset();
   
    PdfReader reader =  new PdfReader(tempFilePath);
    PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(pdfFilePath));
    stamper.close();
    reader.close();
    details.delete();
    return pdfFilePath;
  }
  
  /**
   * Returns whatever CourseTimetableDAOImpl.getInstance() returns; fetchReportValuesForImport
   * reaches the DAO this way.
   */
  public static CourseTimetableDAO getCourseTimetableDAO() {
    return CourseTimetableDAOImpl.getInstance();
  }
  
  /**
   * Copies each form value that Utilities.isNull does not flag onto the given VO, then returns
   * that same VO. Fields the form leaves null keep the values the VO already had, so a pre-filled
   * VO can be overlaid with the submitted form.
   */
  public CourseTimetableVO toDomainObject(CourseTimetableForm courseTimetableForm,CourseTimetableVO courseTimetableVO,UserProfile userProfile){
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseSk())){
            courseTimetableVO.setCourseSk(courseTimetableForm.getHdnCourseSk());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseCategorySk())){
            courseTimetableVO.setCourseCategorySk(courseTimetableForm.getHdnCourseCategorySk());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseCategory())){
            courseTimetableVO.setCourseCategory(courseTimetableForm.getHdnCourseCategory());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseDescription())){
            courseTimetableVO.setCourseDescription(courseTimetableForm.getHdnCourseDescription());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseSpecification())){
            courseTimetableVO.setCourseSpecification(courseTimetableForm.getHdnCourseSpecification());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnCourseTypeSk())){
            courseTimetableVO.setCourseTypeSk(courseTimetableForm.getHdnCourseTypeSk());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnBatchSk())){
            courseTimetableVO.setBatchSk(courseTimetableForm.getHdnBatchSk());
    } 
    if(!Utilities.isNull(courseTimetableForm.getHdnBatchStatus())){
            courseTimetableVO.setBatchStatus(courseTimetableForm.getHdnBatchStatus());
    }    
    if(!Utilities.isNull(courseTimetableForm.getHdnBatchCode())){
            courseTimetableVO.setBatchCode(courseTimetableForm.getHdnBatchCode());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnBatchCenterSk())){
            courseTimetableVO.setBatchCenterSk(courseTimetableForm.getHdnBatchCenterSk());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnEnddate())){
            // The hidden start and end dates become the batch dates used by the date grid and by
            // the ranges of headers that are not OTC.
            courseTimetableVO.setBatchEnddate(courseTimetableForm.getHdnEnddate());
    }
    if(!Utilities.isNull(courseTimetableForm.getHdnStartdate())){
            courseTimetableVO.setBatchStartdate(courseTimetableForm.getHdnStartdate());
    }
    // setHeaderValues uses the effective dates as the header range only for OTC.
    if(!Utilities.isNull(courseTimetableForm.getTxtEffectiveFrom())){
      courseTimetableVO.setEffectiveFrom(courseTimetableForm.getTxtEffectiveFrom());
    } 
    if(!Utilities.isNull(courseTimetableForm.getTxtEffectiveTo())){
            courseTimetableVO.setEffectiveTo(courseTimetableForm.getTxtEffectiveTo());
    }
    if(!Utilities.isNull(courseTimetableForm.getCourseSemesterSk())){
            courseTimetableVO.setCourseSemesterSk(courseTimetableForm.getCourseSemesterSk());
    }
    if(!Utilities.isNull(courseTimetableForm.getCourseTimetableXml())){
            courseTimetableVO.setCourseTimetablexml(courseTimetableForm.getCourseTimetableXml());
    }
    if(!Utilities.isNull(courseTimetableForm.getTxtEventCategory())){
            courseTimetableVO.setEventCategory(courseTimetableForm.getTxtEventCategory());
    }
    if(!Utilities.isNull(courseTimetableForm.getTxtSchedule())){
      courseTimetableVO.setSchedule(courseTimetableForm.getTxtSchedule());
    }
    if(!Utilities.isNull(courseTimetableForm.getDesc())){
      courseTimetableVO.setDescription(courseTimetableForm.getDesc());
    }
    return courseTimetableVO;
 }
  
  
 
  /**
   * Returns one map per holiday row for the year, keyed HD_SK, HD_STE_SK, DATE, HD_REMARKS,
   * HD_YEAR, HD_IS_OPTIONAL and HD_IS_WEEKEND from columns 0 to 6, with null columns stored as
   * empty strings. Any exception is printed and not rethrown, so the caller gets the maps built
   * before the failure, possibly an empty list, and no error.
   */
  public static ArrayList<HashMap> getHolidaysDays(String year) {
    ArrayList<HashMap> holidaysDays =new ArrayList<HashMap>();
    HashMap hMapParams = new HashMap();
    
    try {
            hMapParams.put("Year",year);
    ArrayList days = QueryManager.executeQuery("HolidaysSQL",hMapParams);
    for(int i=0; i<days.size(); i++) {
      ArrayList day = (ArrayList) days.get(i);
      HashMap attributes = new HashMap();
      if(day.get(0)!=null){
              attributes.put("HD_SK",day.get(0).toString());
      }else{
              attributes.put("HD_SK","");
      }
      if(day.get(1)!=null){
              attributes.put("HD_STE_SK",day.get(1).toString());
      }else{
              attributes.put("HD_STE_SK","");
      }
      if(day.get(2)!=null){
              attributes.put("DATE",day.get(2).toString());
      }else{
              attributes.put("DATE","");
      }
      if(day.get(3)!=null){
              attributes.put("HD_REMARKS",day.get(3).toString());
      }
      else{
                      attributes.put("HD_REMARKS","");
      }
      if(day.get(4)!=null){
              attributes.put("HD_YEAR",day.get(4).toString());
      }else{
              attributes.put("HD_YEAR","");
      }
      if(day.get(5)!=null){
              attributes.put("HD_IS_OPTIONAL",day.get(5).toString());
      }else{
              attributes.put("HD_IS_OPTIONAL","");
      }
      if(day.get(6)!=null){
              attributes.put("HD_IS_WEEKEND",day.get(6).toString());
      }else{
              attributes.put("HD_IS_WEEKEND","");
      }
      holidaysDays.add(attributes);
    } 
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return holidaysDays;
    
  }
  
  
    
    
    
    /**
     * Checks each detail against the faculty query and builds one string of entries, each ending
     * in "~". Every faculty value returned is appended as is. When the last value for a detail is
     * "Busy", ignoring case, each subject booked for that slot is appended as
     * when::slot::subject::faculty, where when is the weekday or the session date. For weekday W,
     * slot text T and one booked subject Maths with no faculty SK, the detail adds
     * "Busy~W::T::Maths::NullFaculty~".
     */
    public String checkFacultyAvailability(String courseSK,String batchSK,String courseCategory,ArrayList<TimetableDetail> timetableDetailList,String scheduleCode)throws Exception{
           
            StringBuffer facultyAval=new StringBuffer();
            for(TimetableDetail detail:timetableDetailList){
            String weekDay="";
            String sessionDate="";
            // facultyName is reset for each detail, so the Busy test sees only this detail's rows;
            // with no rows it stays empty and no busy lookup runs.
            String facultyName="";
            // Both SKs must be set on every detail; setDetailValues always sets them.
            String timeSlotSK=detail.getTimeSlotSK().toString();
            String subjectSK = detail.getSubjectSK().toString();
            
            HashMap hMapParams = new HashMap();
            hMapParams.put("SubjectSK",subjectSK);
            hMapParams.put("CourseSK",courseSK);
            hMapParams.put("BatchSK",batchSK);        
            hMapParams.put("TimeSlotSK",timeSlotSK);
            hMapParams.put("WeekDayTrue","N");
              
            
            // Weekday timetables match on the weekday and send WeekDayTrue Y; dated ones send the
            // session date and N. A dated detail must have a timetabledate, or the toString call
            // throws NullPointerException, and for OTC scheduleCode must not be null.
            if (courseCategory.equalsIgnoreCase("LONG_TERM")){
              weekDay=detail.getWeekDay();
              hMapParams.put("WeekDayTrue","Y");
              
            }else if(courseCategory.equalsIgnoreCase("OTC")){
              if(scheduleCode.equalsIgnoreCase("WEEK")){
              weekDay=detail.getWeekDay();
              hMapParams.put("WeekDayTrue","Y");
              }else{
              sessionDate=Utilities.getDisplayDate((detail.getTimetabledate()).toString());
              }
            }
            else{
            sessionDate=Utilities.getDisplayDate((detail.getTimetabledate()).toString());
            }
            hMapParams.put("WeekDay",weekDay);
            hMapParams.put("SessionDate",sessionDate);
            ArrayList facultyForCourseTimetable = QueryManager.executeQuery("FetchFacultyForCourseTimetableSQL",hMapParams);
            for(int i=0;i<facultyForCourseTimetable.size();i++){
            ArrayList faculty=(ArrayList)facultyForCourseTimetable.get(i);
            // Column 0 is converted with toString, so a null faculty value throws
            // NullPointerException.
            facultyName=faculty.get(0).toString();
            facultyAval.append(facultyName);
            facultyAval.append("~");
            }
           if(facultyName.equalsIgnoreCase("Busy")){
            HashMap hMapParam = new HashMap();
            hMapParam.put("SubjectSK",subjectSK);
            hMapParam.put("TimeSlotSK",timeSlotSK);
            hMapParam.put("BatchSK",batchSK);
            hMapParam.put("SessionDate",sessionDate);
            hMapParam.put("WeekDayTrue","N");
            String subject="";
            String timeSlot="";
            String faculty="";
            String facultysk="";
            
            // The busy lookup sends Y only when a weekday was set above, which happens only for
            // LONG_TERM and OTC with schedule WEEK.
            if (courseCategory.equalsIgnoreCase("LONG_TERM")){
              if(weekDay.length()>0){
                    hMapParam.put("WeekDayTrue","Y");
                    
              }
            }  
            if(courseCategory.equalsIgnoreCase("OTC")){
              if(weekDay.length()>0){
                    hMapParam.put("WeekDayTrue","Y");
              }
            }    
            hMapParam.put("WeekDay",weekDay);
            ArrayList subjects= QueryManager.executeQuery("FetchCourseTimetableSubjectDetailsSQL",hMapParam);
            for(int i=0;i<subjects.size();i++){
            ArrayList sub = (ArrayList) subjects.get(i);
            // Booked rows are read from columns 5 to 8: subject, slot text, faculty name and
            // faculty SK. Each must be non-null, since toString is called on it.
            subject = sub.get(5).toString();
            timeSlot = sub.get(6).toString();
            faculty = sub.get(7).toString();
            facultysk = sub.get(8).toString();
            // An empty faculty SK marks a slot with no faculty assigned, reported as NullFaculty
            // instead of a name.
            faculty = facultysk.length()>0?faculty:"NullFaculty";
            // LONG_TERM and OTC with schedule WEEK entries start with the weekday, and all others,
            // including OTC with schedule DAY, with the session date.
            if(courseCategory.equalsIgnoreCase("LONG_TERM")){
            facultyAval.append(weekDay);
            }else if(courseCategory.equalsIgnoreCase("OTC") && scheduleCode.equalsIgnoreCase("WEEK")){
              facultyAval.append(weekDay);
              }else{
              facultyAval.append(sessionDate);
              }  
            facultyAval.append("::");
            facultyAval.append(timeSlot);
            facultyAval.append("::");
            facultyAval.append(subject);
            facultyAval.append("::");
            facultyAval.append(faculty);
            facultyAval.append("~");
            }  
          }
           
            }
      return facultyAval.toString();
    }
    
    /**
     * Collects column 0 of the reschedule query rows, then column 0 of the holiday-drop query
     * rows, into one list. Both queries are keyed by the header SK and the header's effective
     * dates in display form. Values keep their query order and are not merged.
     */
    public ArrayList getTimetableDetailList(TimetableHeader header){
            ArrayList detailsList=new ArrayList();
            HashMap hMapParam = new HashMap();
            hMapParam.put("HeaderSK",header.getTimetableHeaderSK());
            hMapParam.put("FromDate",Utilities.getDisplayDate(header.getEffectiveFromDate()));
            hMapParam.put("ToDate",Utilities.getDisplayDate(header.getEffectiveToDate()));
      try {
        ArrayList details= QueryManager.executeQuery("CourseTimetableBatchReScheduleSQL",hMapParam);
        for(int i=0;i<details.size();i++){
        ArrayList sk = (ArrayList) details.get(i);
        detailsList.add(sk.get(0));
        }
         
        // The second query reuses the same parameter map, so both lists cover the same header and
        // date range.
        ArrayList days= QueryManager.executeQuery("CourseTimetableHolidayDropSQL",hMapParam);
        for(int j=0;j<days.size();j++){
        ArrayList sk = (ArrayList) days.get(j);
        detailsList.add(sk.get(0));
      }
        return detailsList;
        
      } catch (Exception e) {
        // On failure, the error is passed on to the caller.
        throw new RuntimeException(e);
      }
      
    }
    
}
