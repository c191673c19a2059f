/*
 * Turns the course feedback request into the parameter map for the participant feedback report.
 * buildParameters reads up to five key parameters and converts each one present to a Long under an
 * upper-case key. It adds two image paths from the servlet context and the resolved paths of four
 * part sub-reports and a header sub-report, then returns them with the main report file name in a
 * ReportVO. Any exception along the way is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.coursefeedback;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CourseFeedBackRptController implements Report {
  /**
   * Logger
   */
  private static Logger log = Logger.getInstance(CourseFeedBackRptController.class);

  /**
   * Constructor
   */
  public CourseFeedBackRptController() {
    super();
  }

  /**
   * Overridden method
   *
   * @param req HttpServletRequest
   * @param ctx ServletContext
   * @return ReportVO
   * @throws ReportException
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest req, ServletContext ctx) throws ReportException {
    try {
      StringBuffer sb = new StringBuffer();
      HashMap rptParam = new HashMap();
      String courseSK = req.getParameter("courseSK");
      String courseTypeSK = req.getParameter("courseTypeSK");
      String batchSK = req.getParameter("batchSK");
      String studentSK =req.getParameter("studentSK");
      String courseCategorySK = req.getParameter("courseCategorySK");

      String batckSk = "";
      log.info("rpt ParaUms---" + courseSK);
      log.info("rpt Params---" + courseTypeSK);
      log.info("rpt Params---" + batchSK);
      // The category key is put without a null check, so the request must carry a numeric
      // courseCategorySK. A missing or non-numeric value makes the Long constructor throw, and the
      // catch below turns that into ReportException.
      rptParam.put("COURSE_CATEGORY_SK",new Long(courseCategorySK));
      // The other four keys are optional: each is added only when Utilities.isNull reports a
      // value, so the report sees the key as absent rather than null. A present but non-numeric
      // value still fails as above.
      if(!Utilities.isNull(batchSK)){
        rptParam.put("BATCH_SK",new Long(batchSK));
      }

      if(!Utilities.isNull(courseTypeSK)){
        rptParam.put("COURSE_TYPE_SK",new Long(courseTypeSK));
      }
     if(!Utilities.isNull(courseSK)){
        rptParam.put("COURSE_SK",new Long(courseSK));
      }
      if(!Utilities.isNull(studentSK)){
        rptParam.put("STUDENT_SK",new Long(studentSK));
      }


      ReportVO reportVO = new ReportVO();
      rptParam.put("PIC_UNCHECK",ctx.getRealPath("/images/check.gif"));
      rptParam.put("PIC_CHECK",ctx.getRealPath("/images/uncheck.gif"));
      
      reportVO.setFileName("/academics/coursefeedback/participant");

      // Each sub-report path is resolved through ReportUtilities against this request and context,
      // so the main report can load parts A to D by parameter name.
      rptParam.put("PARTA",ReportUtilities.getRealPath(ctx,req,"/academics/coursefeedback/participantparta"));
      rptParam.put("PARTB",ReportUtilities.getRealPath(ctx,req,"/academics/coursefeedback/participantpartb"));
      rptParam.put("PARTC",ReportUtilities.getRealPath(ctx,req,"/academics/coursefeedback/participantpartc"));
      rptParam.put("PARTD",ReportUtilities.getRealPath(ctx,req,"/academics/coursefeedback/participantpartd"));
      rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx,req,"/headersubreport/Header_Sub_Rpt"));

      reportVO.setRPTParam(rptParam);
      log.info("rpt Params---" + rptParam);
      return reportVO;
    } catch (Exception ex) {
      log.fatal("CourseFeedBackRptController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
