/*
 * Builds the parameter set for the retirement nomination (pension) forms. Optional person,
 * department and site keys become AND clauses in one condition string, and reportName chooses
 * which form file to use. The condition is stored under optionalCondition in a ReportVO, and any
 * failure is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.retirementnomination;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RetirementNominationFormRptController implements Report {

 
  private static Logger log =
      Logger.getInstance(RetirementNominationFormRptController.class);

  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
      throws ReportException {

    request.getSession();
    ReportVO reportVO = new ReportVO();
    new UserProfile();

    String paramCondn = "";
    try {

      // Missing parameters default to "" so the equals and length checks below never see null.
      String reportName = request.getParameter("reportName") == null ? "" : request.getParameter("reportName");
      
      String personSK = request.getParameter("personSK") == null ? "" : request.getParameter("personSK");
      String personName = request.getParameter("personName") == null ? "" : request.getParameter("personName");

      String departmentSK = request.getParameter("organisationSK") == null ? "" :request.getParameter("organisationSK"); 
      String siteSK = request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");

      // Keys are parsed as numbers so that only numeric values reach the SQL condition
      if (personSK != null && personSK.length() > 0)
        paramCondn = paramCondn + " AND VPRS.PRS_SK =" + Long.valueOf(personSK);
      // Clauses are added in the order person, department, site; personSK "42" with siteSK "7"
      // gives " AND VPRS.PRS_SK =42 AND VPRS.PRS_STE_SK =7".
      if (departmentSK != null && departmentSK.length() > 0)
        paramCondn = paramCondn + " AND VPRS.DEPARTMENT_SK =" + Long.valueOf(departmentSK);
      if (siteSK != null && siteSK.length() > 0)
        paramCondn = paramCondn + " AND VPRS.PRS_STE_SK =" + Long.valueOf(siteSK);
     
      HashMap rptParam = new HashMap();

      // NO_FAMILY selects PensionForm2 and FOR_EMPLOYEES selects pensionform1; any other value,
      // including "", leaves no file name set on the ReportVO.
      if (reportName.equals("NO_FAMILY"))
        reportVO.setFileName("/hrms/pension/pensionform2/PensionForm2");
      else if(reportName.equals("FOR_EMPLOYEES"))
        reportVO.setFileName("/hrms/pension/pensionform1/pensionform1");
      
      
      
      rptParam.put("optionalCondition", paramCondn);
      reportVO.setRPTParam(rptParam);
      
      
      return reportVO;
    } catch (Exception ex) {

      // A non-numeric key ends up here, because Long.valueOf throws NumberFormatException.
      log.fatal("RetirementNominationFormRptController.java", ex);

      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
