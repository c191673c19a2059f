/*
 * Turns a student-registration report request into a ReportVO that names the main report template
 * and carries its parameter map. buildParameters reads the categoryCode request parameter and
 * branches on it. SHORT_TERM fills filter values through processShortTermRpt. PH.D and MASTER
 * share processPhdRpt for their filters and then differ only in template and sub-report paths. OTC
 * adds just the candidate key before its own path setter. One HashMap is created per call and
 * passed through the helpers, which add to it, so every entry they put ends up in the map set on
 * the ReportVO, and any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.academic.report.controller.studentregistration;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StudentRegistrationRptController implements Report {
	
	
	/**
	 * Shared static logger, used here only in the failure path of buildParameters.
	 */
	private static Logger log = Logger.getInstance(StudentRegistrationRptController.class);
	
	/**
	 * categoryCode must be present: when it is null the first equals call throws, and the catch
	 * turns that into a ReportException. A code matching none of the four branches is not
	 * rejected; the ReportVO comes back with an empty parameter map and no file name set here.
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			ReportVO reportVO = new ReportVO();
			HashMap rptParam=new HashMap();
			String code=request.getParameter("categoryCode");
			// The helpers return the same map they receive, so reassigning rptParam keeps working
			// with one shared map rather than replacing it.
			if(code.equals("SHORT_TERM")){
				rptParam=processShortTermRpt(request,rptParam);
				reportVO.setFileName("/academics/studentregistration/stcstudentregistration/applicationform");
			}else if(code.equals("PH.D") || code.equals("MASTER")){
				rptParam=processPhdRpt(request,rptParam);
				if(code.equals("PH.D")){
					setPhdReportFileNames(request, context, rptParam,reportVO);

				}else if(code.equals("MASTER")){
					setMasterReportFileNames(request, context, rptParam,
							reportVO);
				}
				
			}
			
			else if(code.equals("OTC")){
				// OTC filters only by candidate, and stores the key as a BigDecimal where the
				// other branches use Long, so CANDIDATE_SK holds a different numeric type
				// depending on the category.
				String candidateSK= request.getParameter("candidateSK");
				// An absent candidateSK leaves CANDIDATE_SK out of the map entirely; a non-numeric
				// value makes the BigDecimal constructor throw, which ends in a ReportException.
				if(!Utilities.isNull(candidateSK)){
					rptParam.put("CANDIDATE_SK",new BigDecimal(candidateSK) );
				}

				setOtcReportFileNames(request, context, rptParam, reportVO);
			}
				// Attached after all branches, so whatever the chosen helpers added, even nothing,
				// is what the ReportVO carries.
				reportVO.setRPTParam(rptParam);
				return reportVO;
			}catch(Exception ex){
				log.fatal("StudentRegistrationRptController.java",ex);
				throw new ReportException("Error in building report parameters..." + ex, ex);
			}
		
	}

	/**
	 * Sets the OTC joining-report template and adds four sub-report locations, each resolved
	 * through ReportUtilities.getRealPath from a context-relative path and stored under its own
	 * key.
	 */
	private void setOtcReportFileNames(HttpServletRequest request,
			ServletContext context, HashMap rptParam, ReportVO reportVO) {
		reportVO.setFileName("/academics/studentregistration/otcstudentregistration/otcparticipantsjoiningreport");
		
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
		
		rptParam.put("JOURNEY_PARTICULARS", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/otcstudentregistration/journeyparticulars"));

		rptParam.put("RETURN_JOURNEY", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/otcstudentregistration/returnjourney"));
        
		rptParam.put("PASSPORTANDVISA", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/otcstudentregistration/passportaandvisa"));

        
	}

	/**
	 * Besides the template and five sub-report paths, adds IMG_CHECK, a tick image resolved with
	 * ServletContext.getRealPath directly, which returns null when the container cannot map the
	 * path to a file.
	 */
	private void setMasterReportFileNames(HttpServletRequest request,
			ServletContext context, HashMap rptParam, ReportVO reportVO) {
		reportVO.setFileName("/academics/studentregistration/masterstudentregistration/mtechapplicationform");
		rptParam.put("IMG_CHECK", context.getRealPath("/images/tick.gif"));
		
		rptParam.put("CHECK_LIST", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/masterstudentregistration/checklist"));
		
		rptParam.put("SPONSOR_SHIP", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/masterstudentregistration/certificateofsponsorship"));
		
		rptParam.put("EXAMINATION_PASSED", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/masterstudentregistration/examinationpassed"));

		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

		rptParam.put("TEACHING_EXPERIENCE", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/masterstudentregistration/teachingexperience"));
	}

	/**
	 * Sets the doctoral-fellowship application template and adds five sub-report paths, including
	 * the header sub-report that the master and OTC setters also add.
	 */
	private void setPhdReportFileNames(HttpServletRequest request,
			ServletContext context, HashMap rptParam, ReportVO reportVO) {
		reportVO.setFileName("/academics/studentregistration/phdstudentregistration/applicationformfordoctoralfellowship");
		 
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
		
		rptParam.put("QUALIFICATION_DETAILS", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/phdstudentregistration/qualificationsdetails"));
		
		
		rptParam.put("CHECKLIST_PROJECT", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/phdstudentregistration/checklistfordoctoralfellowship"));
		
		
		rptParam.put("TEACHING_EXPERIENCE", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/phdstudentregistration/teachingexperience"));
		
		rptParam.put("EXPERIENCE_REWARDS", ReportUtilities.getRealPath(context, request, "/academics/studentregistration/phdstudentregistration/experienceandawards"));
		
	}
	
	
	/**
	 * Copies up to four optional request values into the map; each goes in only when
	 * Utilities.isNull reports it present, so a missing filter has no entry at all. The keys are
	 * parsed with new Long, so a non-numeric value throws NumberFormatException and
	 * buildParameters wraps it.
	 */
	private HashMap processPhdRpt(HttpServletRequest request,HashMap rptParam){
     String courseCategorySK=request.getParameter("courseCategorySK");
     String courseTypeCode=request.getParameter("courseTypeCode");
     String candidateSK=request.getParameter("candidateSK");
     String courseTypeSK=request.getParameter("courseTypeSK");
     // COURSE_TYPE stays a String, unlike the three numeric keys that follow.
     if(!Utilities.isNull(courseTypeCode)){
    	 rptParam.put("COURSE_TYPE", courseTypeCode); 
     }
     if(!Utilities.isNull(courseTypeSK)){
    	 rptParam.put("COURSE_TYPE_SK", new Long(courseTypeSK)); 
     }
     if(!Utilities.isNull(courseCategorySK)){
    	 rptParam.put("COURSE_CATEGORY", new Long(courseCategorySK)); 
     }
     if(!Utilities.isNull(candidateSK)){
    	 rptParam.put("CANDIDATE_SK", new Long(candidateSK)); 
     }
	return rptParam;
	}
   /**
    * Adds BATCH_SK and COURSE_SK as Long values when present. The candidate filter is passed as
    * condition text rather than a value, for example candidateSK "42" gives OPTIONAL_CONDITION
    * "and candidate.candidate_sk= 42 ".
    */
   private HashMap processShortTermRpt(HttpServletRequest request,HashMap rptParam){
        String courseSK=request.getParameter("courseSK");
        String batchSK=request.getParameter("batchSK");
        String candidateSK=request.getParameter("candidateSK");
        String batckSk="";
        if(!Utilities.isNull(batchSK)){
       	 rptParam.put("BATCH_SK", new Long(batchSK)); 
        }
        if(!Utilities.isNull(courseSK)){
       	 rptParam.put("COURSE_SK", new Long(courseSK)); 
        }
        if(!Utilities.isNull(candidateSK)){
          	 // Parsing through new Long before concatenation means only a number is placed in the
          	 // text; anything else throws before the entry is added.
          	 rptParam.put("OPTIONAL_CONDITION", "and candidate.candidate_sk= " +new Long(candidateSK)+" "); 
           }
   return rptParam;
   }
}
