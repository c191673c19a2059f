/*
 * Collects the period keys, year range and user details for the receipts and charges report into a
 * parameter map, and returns it in a ReportVO naming that report; nothing is queried here.
 */
package com.htc.iia.efin.report.controller.gl.receiptsandcharges;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ReceiptsandChargesRptController implements Report{

  private static Logger log = Logger.getInstance(ReceiptsandChargesRptController.class);
  
  public ReportVO buildParameters(HttpServletRequest req, ServletContext context)throws ReportException {
    try {
      
       String periodSk = "";
       String lowerYear = "";
       String higherYear = "";
       String prePeriodSk = "";
       String userName ="";
      
      HashMap rptParam = new HashMap();
  
      // These values are taken as they are, so a missing request parameter puts null in the map
      // rather than an empty string.
      periodSk = req.getParameter("periodSk");
      lowerYear  = req.getParameter("lowerYear");
      higherYear = req.getParameter("upperYear");
      prePeriodSk = req.getParameter("preperiodSk");
      
      UserProfile userProfile = (UserProfile) req.getSession().getAttribute("userProfile");
      // Company ID and user name default to empty strings when the profile lacks them; a missing
      // profile throws and is reported as ReportException.
      String companyID = userProfile.getCompanyID() == null ? "" :userProfile.getCompanyID();
      userName = userProfile.getUserName() == null ? "" :userProfile.getUserName();
         
        log.info("lowerYear=="+lowerYear);
        log.info("upperYear=="+higherYear);
        log.info("userName=="+userName);
        
        rptParam.put("companyID",companyID);
        rptParam.put("PRINTED_BY",userName);
        // The report receives the lower year under the key year and the upper year under
        // upperYear.
        rptParam.put("year",lowerYear);
        rptParam.put("upperYear",higherYear);
        rptParam.put("PERIOD_SK", periodSk);
        rptParam.put("PREPERIOD_SK", prePeriodSk);

      ReportVO reportVO = new ReportVO();
      reportVO.setFileName("/efin/gl/receiptsandcharges/"+"receiptsandcharges");
      reportVO.setRPTParam(rptParam);
      return reportVO;
    } catch (Exception ex) {
      log.fatal("ReceiptsandChargesRptController.java", ex);
      throw new ReportException("Error in building report parameters..."
                      + ex, ex);
    }
  }
}
