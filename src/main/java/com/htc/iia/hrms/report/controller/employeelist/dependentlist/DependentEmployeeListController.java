/*
 * Builds the SQL condition fragments for the employee dependent list report. Department, site and
 * person keys from the request are appended, each only when present, to one optional-condition
 * string. The employment status id goes into a separate fragment, and both keys are always put,
 * empty when no filter applies. The header sub-report path and the report file name complete the
 * returned ReportVO. An exception inside the try is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.employeelist.dependentlist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class DependentEmployeeListController implements Report{

 /**
  * Private variables
  */
	private static Logger log = Logger.getInstance(DependentEmployeeListController.class);

  /**
   * Constructor
   */
  public DependentEmployeeListController() {
    super();
  }

  /**
   * Overridden method
   *
   * @param req HttpServletRequest
   * @param cntx ServletContext
   * @return ReportVO
   * @throws ReportException
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest req, ServletContext cntx) throws ReportException {
   HttpSession hs = req.getSession();
    ReportVO reportVO = new ReportVO();
    UserProfile up = new UserProfile();

    try {
      String departmentSK = req.getParameter("hdnOrgsSK");
      String siteSK = req.getParameter("site");
     String personSK = req.getParameter("hdnEmployeeSK");
     String companyID = up.getCompanyID();
     String hdnEmploymentStatusDescription = req.getParameter("hdnEmploymentStatusDescription");
      StringBuffer optionalCondition = new StringBuffer();
      // Each fragment starts with a space and and, so any subset can follow the report's own
      // conditions. For example, departmentSK 7 and siteSK 2 give " and prs.department_sk = '7'
      // and prs.prs_ste_sk = '2'". Single quotes in values are doubled so they stay inside the
      // literal.
      if (!Utilities.isNull(departmentSK)){
      optionalCondition.append(" and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
     }
      if (!Utilities.isNull(siteSK)){
      optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
    }
      if (!Utilities.isNull(personSK)){
      optionalCondition.append(" and prs.prs_sk = '"+personSK.replace("'", "''")+"'");
    }
     StringBuffer empStatus = new StringBuffer();
    // The explicit empty-string test keeps an empty status from producing the condition ests_id =
    // ''.
    if(!Utilities.isNull(hdnEmploymentStatusDescription) && !hdnEmploymentStatusDescription.equals("")){
      empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
    }
    HashMap rptParam = new HashMap();
    rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
    rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
    rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(cntx,req,"/headersubreport/Header_Sub_Rpt"));

      reportVO.setFileName("/hrms/employeelist/dependentlist/employeedependentlist");
      reportVO.setRPTParam(rptParam);
      return reportVO;
    } catch (Exception ex) {
      log.fatal("DependentEmployeeListController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
