/*
 * Builds the parameter set for the proceedings report from request parameters. Optional institute,
 * course, course type and batch keys, plus a date range chosen by proceedingsType, are gathered
 * into one SQL condition fragment. That fragment, the course category key and the period labels
 * are stored in a map on a ReportVO that also names the report file. Any exception during this
 * work is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.proceedings;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ProceedingsRptController implements Report {

  
  private static Logger log = Logger.getInstance(ProceedingsRptController.class);

  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
      throws ReportException {
    try {
     
     
     
      StringBuffer optionalCondition = new StringBuffer();
      HashMap rptParam = new HashMap();
      String instituteSK = request.getParameter("instituteSK");
      String courseSK = request.getParameter("courseSK");
      String courseTypeSK = request.getParameter("courseTypeSK");
      String batchSK = request.getParameter("batchSK");
      // courseCategorySK is required: a missing or non-numeric value throws NumberFormatException,
      // which the catch block turns into a ReportException.
      Long courseCategorySK = new Long(request.getParameter("courseCategorySK"));
      String fromDate = request.getParameter("fromDate");
      // PROCEEDING_FROM is always set from the raw fromDate text, but PROCEEDING_TO is only set
      // inside the Month/Year or Date branches below.
      rptParam.put("PROCEEDING_FROM",fromDate );
      String toDate = request.getParameter("toDate");
      // Defaulting to "" keeps this value non-null; it is only read when proceedingsType is
      // "Date".
      String lastDateOfTheMonth= request.getParameter("lastToDate")!=null?request.getParameter("lastToDate"):"";
      String proceedingsType = request.getParameter("proceedingsType");
      
     
    
      log.info("rpt Params---" + courseSK);
      log.info("rpt Params---" + courseTypeSK);
      log.info("rpt Params---" + batchSK);
      log.info("rpt Params---" + fromDate);
      log.info("rpt Params---" + toDate);
      log.info("rpt Params---" + courseCategorySK);
     
      // Keys are parsed as numbers so that only numeric values reach the SQL condition
         if (!Utilities.isNull(batchSK)) {
          // Each clause starts with " and " so any mix of filters can be chained; with batchSK "5"
          // and courseSK "9" the fragment becomes " and  batch_sk= 5 and  course_sk= 9".
          optionalCondition.append(" and  batch_sk= " + Long.valueOf(batchSK));
        }
      
      if (!Utilities.isNull(courseTypeSK)) {
        optionalCondition.append(" and  course_type_sk= " + Long.valueOf(courseTypeSK));
      }

      if (!Utilities.isNull(courseSK)) {
        optionalCondition.append(" and  course_sk= " + Long.valueOf(courseSK));
      }
      if (!Utilities.isNull(instituteSK)) {
        optionalCondition.append(" and  institute_category_sk= " + Long.valueOf(instituteSK));
      }
        // proceedingsType must be present, since calling equals on null throws. Month and Year
        // both bound the batch start date by fromDate and toDate; a value other than Month, Year
        // or Date adds no date bounds and leaves PROCEEDING_TO unset.
        if (proceedingsType.equals("Month") || proceedingsType.equals("Year") ) {
        optionalCondition.append(" and batch_actual_start_date >=" );
        optionalCondition.append("'" + Utilities.getTimeStamp(fromDate) + "'");
        optionalCondition.append(" and batch_actual_start_date <=");
        optionalCondition.append("'" + Utilities.getTimeStamp(toDate) + "'");
       rptParam.put("PROCEEDING_TO", toDate );
      }
      // The Date case takes its upper bound, and the PROCEEDING_TO label, from lastToDate instead
      // of toDate.
      if (proceedingsType.equals("Date")) {
        optionalCondition.append(" and batch_actual_start_date >=" );
        optionalCondition.append("'" + Utilities.getTimeStamp(fromDate) + "'");
        optionalCondition.append(" and batch_actual_start_date <=");
        optionalCondition.append("'" + Utilities.getTimeStamp(lastDateOfTheMonth) + "'");
        rptParam.put("PROCEEDING_TO", lastDateOfTheMonth );
      }
      
      rptParam.put("COURSE_CATEGORY_SK", courseCategorySK);      
      // This is an empty string when no filter or date branch matched.
      rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
      ReportVO reportVO = new ReportVO();
      reportVO.setFileName("/academics/proceedings/proceedings");
      reportVO.setRPTParam(rptParam);
      log.info("rpt Params---" + rptParam);
      return reportVO;
    } catch (Exception ex) {
      log.fatal("ProceedingsRptController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
  private String getFacultyName(String courseCategorySK) throws Exception{   
    HashMap hmapParams = new HashMap();
    hmapParams.put("courseCategorySK",courseCategorySK );   
    QueryManager.executeQuery("FetchFacultyNameSQL", hmapParams);
    
    return null;
  }

 

}
