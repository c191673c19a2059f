/*
 * Builds the parameter set for the contingency advance report from one HTTP request. It reads a
 * date range, department, person and voucher filters, with a start date taken from the financial
 * year and an end date taken from the hidden current date or today. Each filter that is given
 * becomes an SQL "and ..." fragment with single quotes doubled. The fragments go into a map under
 * fixed keys, together with the header sub-report path and two label values, and the map is
 * returned in a ReportVO that names the report file. Any exception is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.efin.report.controller.contigencyadvance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ContigencyAdvanceRptController implements Report {

  /**
   * Logger to log output.
   */
  private static Logger log = Logger
      .getInstance(ContigencyAdvanceRptController.class);

  @Override
  public ReportVO buildParameters(HttpServletRequest request,
      ServletContext context) throws ReportException {
    try {
      String dateCondition = "";
      String departmentCondition = "";
      String personCondition = "";
      String voucherSKCondition = ""; 
      String voucherNumberCondition = "";
      String tempCurrentdate = "";
      String strToDate = "";
      // Today's date in dd/MM/yyyy. It is the last fallback for the end of the range when neither
      // toDate nor hdnCurDate is supplied.
      SimpleDateFormat sdf1 =  new SimpleDateFormat("dd/MM/yyyy");
      tempCurrentdate = sdf1.format(new Date());
        
      // Each missing request parameter becomes "" so the later equals and replace calls never see
      // null.
      String fromDate = request.getParameter("fromDate") == null ? "" : request
          .getParameter("fromDate");
        
      String finStartDate = request.getParameter("finYear") == null ? "" : request
          .getParameter("finYear");
       
      String toDate = request.getParameter("toDate") == null ? "" : request
          .getParameter("toDate");
         
      String hdnCurrentDate = request.getParameter("hdnCurDate") == null ? "" : request
          .getParameter("hdnCurDate");
        
      String departmentSK = request.getParameter("organisationSK") == null ? ""
          : request.getParameter("organisationSK");
      
      String personSK = request.getParameter("personSK") == null ? ""
          : request.getParameter("personSK");
      
      String voucherSK = request.getParameter("voucherSK") == null ? ""
          : request.getParameter("voucherSK");
      
      String voucherNumber = request.getParameter("voucherNumber") == null ? ""
          : request.getParameter("voucherNumber");
      
      // A blank fromDate falls back to the finYear parameter, so the range then starts at the
      // financial year start. If finYear is also absent, fromDate stays "".
      if(fromDate.equals("")  ){
    	  fromDate = finStartDate;    
      }
      
      // The fallback chain for the end date is toDate, then hdnCurDate, then the server's today.
      if(Utilities.isNull(hdnCurrentDate)){
          hdnCurrentDate = tempCurrentdate;
        }
      // strToDate is filled only when toDate is missing, and only the second date branch below
      // reads it.
      if(Utilities.isNull(toDate)){
    	  strToDate =hdnCurrentDate;
        }
      
      // Quotes in request values are doubled so they stay inside the SQL literals
      if (!Utilities.isNull(toDate)) {
          // Both sides of the comparison are compared as dd/mm/yyyy day values, and BETWEEN
          // includes both ends. For example, a fromDate of a'b is written into the literal as
          // a''b.
          dateCondition = new StringBuilder()
              .append("and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')")
              .append(" between to_date('")
              .append(fromDate.replace("'", "''"))
              .append("'")
              .append(",'dd/mm/yyyy') and  to_date(")
              .append("'")
              .append(toDate.replace("'", "''"))
              .append("'")
              .append(",'dd/mm/yyyy')")
              .toString();
        } else if (Utilities.isNull(toDate)) {
          // The upper bound here is strToDate, meaning the hidden current date or today.
          dateCondition = new StringBuilder()
          .append("and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')")
          .append(" between to_date('")
          .append(fromDate.replace("'", "''"))
          .append("'")
          .append(",'dd/mm/yyyy') and  to_date(")
          .append("'")
          .append(strToDate.replace("'", "''"))
          .append("'")
          .append(",'dd/mm/yyyy')")
          .toString();
        } 

      // A blank or whitespace-only department leaves the condition as "", which adds no filter to
      // the query.
      if (departmentSK != null && departmentSK.trim().length() > 0) {
        departmentCondition = "and transactions.organization_unit_sk"
            + " = '" + departmentSK.replace("'", "''") + "'";
      }
      
      // Filters on the person surrogate key, written as a quoted literal in the same way as the
      // other keys.
      if (personSK != null && personSK.trim().length() > 0) {
        personCondition = "and persons.prs_sk"
            + " = '" + personSK.replace("'", "''") + "'";
      }
      
      // The voucher key and the voucher number are independent filters. When both are given, both
      // fragments apply.
      if (voucherSK != null && voucherSK.trim().length() > 0) {
    	  voucherSKCondition = "and transactions.transaction_sk"
              + " = '" + voucherSK.replace("'", "''") + "'";
        }
      
      if (voucherNumber != null && voucherNumber.trim().length() > 0) {
    	  voucherNumberCondition = "and transactions.transaction_number"
              + " = '" + voucherNumber.replace("'", "''") + "'";
        }
      
      // Every key is put even when its condition is "", so the report always receives a value for
      // each one.
      HashMap rptParam = new HashMap();
      rptParam.put("DATE_CONDITION", dateCondition);
      rptParam.put("DEPARTMENT_SK", departmentCondition);
      rptParam.put("PERSON_SK", personCondition);
      rptParam.put("VOUCHER_SK", voucherSKCondition);
      rptParam.put("VOUCHER_NUMBER", voucherNumberCondition);
      // The header sub-report location is resolved to a real path through the servlet context and
      // request.
      rptParam.put("HEADER_SUB_REPORT",
          ReportUtilities.getRealPath(context, request,
              "/headersubreport/Header_Sub_Rpt"));
        
      rptParam.put("GeneratedOn","Generated on");
      rptParam.put("PRINTED_BY","Admin");
        
      ReportVO reportVO= new ReportVO();
      // The report file is selected by path under the contigencyadvance folder.
      reportVO.setFileName("/efin/contigencyadvance/contigencyadvance");
      reportVO.setRPTParam(rptParam);                  
        
      return reportVO;
    } catch (Exception ex) {
      // Any failure while reading parameters or building conditions is logged at fatal level and
      // wrapped with the original cause kept.
      log.fatal("ContigencyAdvanceRptController.java", ex);
      throw new ReportException("Error in building report parameters..."
          + ex, ex);
    }
  }
}
