/*
 * Builds the parameter set for the property-loan report. Request filters become an SQL condition
 * string: a date bound on the loan applied date, then optional status, site, department and person
 * filters, with every value passed through escapeQuotes. The optional loan key is parsed to a
 * Long. The main report file and three subreport paths, resolved with ReportUtilities.getRealPath,
 * go into the ReportVO. Any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.propertyloan;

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

public class PropertyLoanController implements Report {
 
  private static Logger log = Logger.getInstance(PropertyLoanController.class);

  public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
      throws ReportException {

    request.getSession();
    ReportVO reportVO = new ReportVO();
    UserProfile userProfile = new UserProfile();

    try {

      String departmentSK = request.getParameter("organisationSK");
      String siteSK = request.getParameter("siteSK");

      String status = request.getParameter("statusID");
      String personSK = request.getParameter("personSK");
      String fromDate = request.getParameter("fromDate");
      String toDate = request.getParameter("toDate");
      String curDate = request.getParameter("curDate");
      String loanSK = request.getParameter("loanSK");

      userProfile.getCompanyID();



      String whereCondn = new String();

      // Four cases: both dates give a between range, only fromDate gives a lower bound, only
      // toDate gives an upper bound, and neither falls back to curDate as the upper bound.
      // Formatting the applied date with to_char as dd/mm/yyyy and parsing it back drops the time
      // of day, so comparisons work on whole days.
      if (!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {
        whereCondn =
            "and to_date(to_char(VLN.lond_applied_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                + escapeQuotes(fromDate) + "'" + ",'dd/mm/yyyy') and  to_date(" + "'" + escapeQuotes(toDate) + "'"
                + ",'dd/mm/yyyy')";
      } else if (!Utilities.isNull(fromDate)) {
        whereCondn =
            "and to_date(to_char(VLN.lond_applied_date,'dd/mm/yyyy'),'dd/mm/yyyy') >= to_date('"
                + escapeQuotes(fromDate) + "'" + ",'dd/mm/yyyy')";
      } else if (!Utilities.isNull(toDate)) {
        whereCondn =
            "and to_date(to_char(VLN.lond_applied_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"
                + escapeQuotes(toDate) + "'" + ",'dd/mm/yyyy')";
      } else if (Utilities.isNull(toDate)) {
        whereCondn =
            "and to_date(to_char(VLN.lond_applied_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"
                + escapeQuotes(curDate) + "'" + ",'dd/mm/yyyy')";
      }


      // These filters compare as quoted strings and are appended after the date clause in a fixed
      // order: status, site, department, person.
      if (!Utilities.isNull(status)) {
        whereCondn += " and vln.lond_status = '" + escapeQuotes(status) + "'";
      }

      if (!Utilities.isNull(siteSK)) {
        whereCondn += " and vln.ste_sk = '" + escapeQuotes(siteSK) + "'";
      }

      if (!Utilities.isNull(departmentSK)) {
        whereCondn += "  and vln.department_sk =  '" + escapeQuotes(departmentSK) + "'";
      }

      if (!Utilities.isNull(personSK)) {
        whereCondn += " and vln.lond_prs_sk = '" + escapeQuotes(personSK) + "'";
      }

      // This stays null when loanSK is absent; a non-numeric loanSK throws and ends in the catch
      // block.
      Long loanTypeSK = null;

      if (!Utilities.isNull(loanSK)) {
        loanTypeSK = Long.valueOf(loanSK);
      }


      HashMap rptParam = new HashMap();

      rptParam.put("whereCondn", whereCondn);
      rptParam.put("LOAN_ID", loanTypeSK);
      reportVO.setFileName("/hrms/loansandadvances/propertyloan/propertyform");
      // The subreport locations are resolved to real paths and passed in as parameters so the main
      // report can find them.
      rptParam.put("propertyLoanSubReportOne", ReportUtilities.getRealPath(context, request,
          "/hrms/loansandadvances/propertyloan/propertyformsubreportone"));
      rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
          "/headersubreport/Header_Sub_Rpt"));
      rptParam.put("propertyLoanSubReport", ReportUtilities.getRealPath(context, request,
          "/hrms/loansandadvances/propertyloan/propertysub"));

      reportVO.setRPTParam(rptParam);

     

      return reportVO;
    } catch (Exception ex) {

      log.fatal("propertyLoanController.java", ex);

      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }

  // Doubles single quotes so a value stays inside its SQL string literal
  private static String escapeQuotes(String value) {
    // For example, a'b becomes a''b; a null value passes through as null.
    return value == null ? null : value.replace("'", "''");
  }

}
