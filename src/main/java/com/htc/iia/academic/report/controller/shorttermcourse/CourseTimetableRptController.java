/*
 * Chooses a timetable report template and fills its parameters from the request and the session's
 * user profile. A ReportTitle of Participants gets only the course, batch and company entries. Any
 * other title runs the slot query and picks the template from the slot count. It then asks
 * CourseTimetableHelper for a timetable header key and adds category, schedule and date entries.
 * Every exception is logged and wrapped in a ReportException.
 */
package com.htc.iia.academic.report.controller.shorttermcourse;

import com.htc.iia.academic.helper.CourseTimetableHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseTimetableRptController implements Report {
	private static Logger log = Logger.getInstance(CourseTimetableRptController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException{
		try{
			// The profile is read only in the timetable branch. If the session has no userProfile,
			// the call at the slot query parameters throws and ends as a ReportException.
			UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile"); 
			// COMPANYID in the report comes from this request value, while the slot query uses the
			// company from the session profile.
			String comapanyID=request.getParameter("CompanyID");
			String courseSK=request.getParameter("CourseSK"); 
			String batchSK=request.getParameter("BatchSK"); 
			String candidateSK=request.getParameter("CourseCategorySk"); 
			String courseCategory=request.getParameter("CourseCategory");
			HashMap rptParam=new HashMap();
             // landscape or portrait layout is chosen by the number of timetable slots
			ReportVO reportVO=new ReportVO();
			String reportTitle=request.getParameter("ReportTitle");
			// A missing ReportTitle throws here. The match ignores case, so PARTICIPANTS also
			// selects the list of participants.
			if(reportTitle.equalsIgnoreCase("Participants"))
			{
				reportVO.setFileName("/academics/shorttermtimetable/participants/listofparticipants");
			}
			else
			{
			String headerSK="";
			 String eventCategory="";
			 String scheduleCode="";
			 String effectiveToDate="";
			 String effectiveFromDate="";
			 effectiveFromDate=request.getParameter("EffectiveFrom");
			 effectiveToDate=request.getParameter("EffectiveTo");
			 // For EVENT courses the EventCategory value replaces the category in the slot query
			 // and in COURSE_CATEGORY. The header helper still receives the original
			 // courseCategory.
			 if(courseCategory.equalsIgnoreCase("EVENT"))
			 {
				 eventCategory=request.getParameter("EventCategory");
			 }
			 String slotNo=request.getParameter("outputFormat");
			 String controllerName=request.getParameter("hdnRPTControllerName");
			HashMap hMapParams=new HashMap();
			hMapParams.put("CompanyID",userProfile.getCompanyID());
			hMapParams.put("CourseSK",courseSK);
			hMapParams.put("BatchSK",batchSK);
			hMapParams.put("CourseCategory",courseCategory);
			if(courseCategory.equalsIgnoreCase("EVENT"))
			 {
			hMapParams.put("CourseCategory",eventCategory);
			 }
			// Only the size of this result is used, and it picks the layout below.
			ArrayList slot=QueryManager.executeQuery("CourseTimeTableSlotSQL", hMapParams);
		
			String optional="";
			if(courseCategory.equalsIgnoreCase("OTC"))
			 {
				 scheduleCode=request.getParameter("ScheduleCode");
				 // Single quotes are doubled so the schedule code can sit inside a quoted SQL
				 // literal: A'B becomes and schedule_type='A''B'. A missing code yields
				 // schedule_type='null'. For any other category OPTIONAL stays empty and SCHEDULE
				 // stays an empty string.
				 optional="and schedule_type='"+(scheduleCode==null?null:scheduleCode.replace("'","''"))+"'";
			 }
		
			// Four slots give the portrait template, and five or more give the landscape one.
			if(slot.size()<5)
			{
				reportVO.setFileName("/academics/shorttermtimetable/shorttermtimetable");
			}
			else
			{
				reportVO.setFileName("/academics/shorttermtimetable/shorttermtimetablelandscape");
			}
			
			CourseTimetableHelper timetableHelper=new CourseTimetableHelper();
			String catg="";
			if(courseCategory.equalsIgnoreCase("EVENT"))
			 {
				 catg=eventCategory;
			 }
		 else
		 {
			 catg=courseCategory;
		 }

			// The helper gets the schedule code, which is empty unless the category is OTC,
			// together with both effective dates as raw request strings.
			headerSK=timetableHelper.generateTimetableHeaderDetails(courseSK, batchSK,courseCategory,scheduleCode,effectiveFromDate,effectiveToDate);
		
			// An empty or non-numeric header key is replaced by 0, so TIME_TABLE_HEADER_SK always
			// holds numeric text.
			if(headerSK.length()<1||!Utilities.isValidNumber(headerSK))
			{
				headerSK="0";
			}
			if(courseCategory.equalsIgnoreCase("EVENT"))
			 {
				 rptParam.put("COURSE_CATEGORY",eventCategory);
			 }
			 else
			 {
				 rptParam.put("COURSE_CATEGORY",courseCategory); 
				
			 }
			rptParam.put("OPTIONAL",optional);
			rptParam.put("SCHEDULE",scheduleCode);
			rptParam.put("EFFECTIVEFROM",effectiveFromDate);
			rptParam.put("EFFECTIVETO",effectiveToDate);

			rptParam.put("TIME_TABLE_HEADER_SK",headerSK);
			}
			// These three entries are added in both branches.
			rptParam.put("COURSE_SK", courseSK);
			rptParam.put("BATCH_SK", batchSK);
			rptParam.put("COMPANYID", comapanyID);
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			
	       	return reportVO;
		}
		catch(Exception ex){
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		
	}
	

}
