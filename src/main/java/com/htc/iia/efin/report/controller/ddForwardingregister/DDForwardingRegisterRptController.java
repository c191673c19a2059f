/*
 * Builds parameters for the DD forwarding register report from an HTTP request. It defaults the to
 * date, builds a transaction date range condition, and adds an organisation filter. It splits the
 * account group parameter into a code filter and a description, and appends an optional site
 * filter to the account group condition. All values go into a map inside a ReportVO that names the
 * report file under the gl folder, and failures are logged and wrapped in a ReportException.
 */
package com.htc.iia.efin.report.controller.ddForwardingregister;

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

public class DDForwardingRegisterRptController implements Report {

  /**
   * Logger to log output.
   */
  private static Logger log = Logger.getInstance(DDForwardingRegisterRptController.class);

  /**
   * {@inheritDoc}
   * @throws ReportException 
   */
  @Override
  public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
    try {
      // Today's date in dd/MM/yyyy, used when hdnCurDate is blank.
      SimpleDateFormat sdf1 =  new SimpleDateFormat("dd/MM/yyyy");
      String tempCurrentdate = sdf1.format(new Date());
      String dateCondition="";
      String deptCondn="";
      String strAccGroupCondn="";
      String strAccGroupDesc ="";
      String accGroupCode = "";
      String accGroupDesc = "";
      
      // This report reads txtFromDate and txtToDate rather than fromDate and toDate. Missing
      // parameters become "".
      String fromDate = request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");
      String toDate = request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
      String curDate = request.getParameter("hdnCurDate") == null ? "" : request.getParameter("hdnCurDate");
      String orgsSK = request.getParameter("organisationSK") == null ? "" : request.getParameter("organisationSK");
      String description = request.getParameter("organisationName") == null ? "" : request.getParameter("organisationName");
      String accGroupDescVal = request.getParameter("AccountGroup") == null ? "" : request.getParameter("AccountGroup");
      String siteSK = request.getParameter("siteSK") == null ? "" : request.getParameter("siteSK");
      
      // The raw request values are logged at info level before any defaulting.
      log.info("fromDate "+fromDate);
      log.info("toDate "+toDate);
      log.info("CurDate "+curDate );
      log.info("orgsSK "+ orgsSK );
      log.info("Description "+description);
      log.info("AccGroupDesc "+accGroupDescVal );
      
      // curDate is defaulted first so that a blank toDate can take it. The end of the range is
      // then toDate, else hdnCurDate, else today.
      if(Utilities.isNull(curDate)){
        curDate = tempCurrentdate;
      }
      if(Utilities.isNull(toDate)){
        toDate = curDate;
      }
      
      // Quotes in request values are doubled so they stay inside the SQL literals
      if (!Utilities.isNull(toDate)) {
        // Both sides are compared as dd/mm/yyyy day values with an inclusive BETWEEN. Quotes in
        // the dates are doubled.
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
        // Uses curDate as the upper bound, in the same format as the branch above.
        dateCondition = new StringBuilder()
          .append("and to_date(to_char(transactions.transaction_date,'dd/mm/yyyy'),'dd/mm/yyyy')")
          .append(" between to_date('")
          .append(fromDate.replace("'", "''"))
          .append("'")
          .append(",'dd/mm/yyyy') and  to_date(")
          .append("'")
          .append(curDate.replace("'", "''"))
          .append("'")
          .append(",'dd/mm/yyyy')")
          .toString();
      }
      
      // Filters on the organisation structure key. The fragment starts with a space and "and".
      if (orgsSK != null && orgsSK.trim().length() > 0) {
        deptCondn  = " and orgnizationStructure.orgs_sk"
          +" = '" + orgsSK.replace("'", "''") + "'";
      } 
      
      // AccountGroup is split as code#description, and the -1 limit keeps empty parts. For
      // example, AB#Cash gives code AB and description Cash, AB alone gives code AB and no
      // description, and #Cash gives description Cash with no code filter. Parts after the second
      // are ignored.
      if (accGroupDescVal.length() > 0) {
        String[] cmbAccountGroup=accGroupDescVal.split("#", -1);
        accGroupCode =cmbAccountGroup[0];
        if (cmbAccountGroup.length > 1) {
          accGroupDesc =cmbAccountGroup[1];
        }
      } 
      
      if (accGroupCode.length() > 0) {
        // Only a non-empty code produces the gl_type filter.
        strAccGroupCondn = "and gl_type.code = '"+accGroupCode.replace("'", "''") +"'" ;
      }
      
      if(accGroupDesc.length() > 0){
        strAccGroupDesc = accGroupDesc;
      }
      
      // The site filter is appended to the account group condition, so it travels under
      // AccountGroupCondn even when no account group was chosen. It keeps transactions for that
      // site and transactions with no site.
      if(siteSK.length()>0){
        strAccGroupCondn = strAccGroupCondn + " and (transactions.site_sk is null or transactions.site_sk ='"+siteSK.replace("'", "''")+"' ) " ;
      }
      
      
      HashMap rptParam = new HashMap();
      // ToDate here is the value after defaulting, so it matches the upper bound used in
      // SRCH_DATE.
      rptParam.put("FromDate", fromDate);
      rptParam.put("ToDate", toDate);
      rptParam.put("SRCH_DATE", dateCondition);
      rptParam.put("DepartmentCode", deptCondn);
      rptParam.put("AccountGroupCondn", strAccGroupCondn);
      rptParam.put("GeneratedOn","Generated on");
      rptParam.put("PRINTED_BY","Admin");
      // AccountGroupDesc is the plain description text, not an SQL fragment, and is "" when none
      // was given.
      rptParam.put("AccountGroupDesc", strAccGroupDesc);
      rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
          "/headersubreport/Header_Sub_Rpt"));
      
      ReportVO reportVO = new ReportVO();
      // The report file lives under the gl folder, unlike the other reports that build parameters
      // the same way.
      reportVO.setFileName("/efin/gl/ddforwardingregister/ddforwardingregister");
      reportVO.setRPTParam(rptParam);                  
      
      return reportVO;
    } catch (Exception ex) {
      // Logs at fatal level and rethrows with the original exception as the cause.
      log.fatal("IndentReportController.java", ex);
      throw new ReportException("Error in building report parameters..." + ex, ex);
    }
  }
}
