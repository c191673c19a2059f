/*
 * Reads the inward letter details filters from the HTTP request and builds the SQL condition and
 * display values for a compiled report. It works like the general register controller and adds
 * three things. First, it falls back to the server's date when the page sends no current date.
 * Second, it covers all four combinations of from-date and to-date. Third, it adds a
 * case-insensitive status filter. The condition and the values as typed go into a HashMap, which
 * is returned in a ReportVO. Any exception is logged and rethrown as a ReportException that
 * carries the cause.
 */
package com.htc.elcot.lpo.report.controller.inwardletterdetails;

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

/**
 * This class implements the Report interface for building report parameters.
 */

public class InwardLetterDetailsRptController implements Report {
    private static Logger log = Logger.getInstance(InwardLetterDetailsRptController.class);

    // build the report parameters
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            // Today's server date in dd/MM/yyyy form, used only when hdnCurDate is missing.
            String tempCurrentdate = sdf1.format(new Date());

            String strToDate = "";
            HashMap rptParam;
            String optionalCondn = "";
            String fromDate = (request.getParameter("txtFromDate") == null ? "" : request
                    .getParameter("txtFromDate"));
            String toDate = (request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate"));
            String hdnCurrentDate = (request.getParameter("hdnCurDate") == null ? "" : request
                    .getParameter("hdnCurDate"));
            // The department key comes from hdnDeptSK, and the status comes from either
            // statusParameter or hdnCurrentStatus.
            String currentNbrSK = (request.getParameter("hdnCurrentNbrSK") == null ? "" : request
                    .getParameter("hdnCurrentNbrSK"));

            String departmentSK = (request.getParameter("hdnDeptSK") == null ? "" : request.getParameter("hdnDeptSK"));
            String status = (request.getParameter("statusParameter") == null ? "" : request
                    .getParameter("statusParameter"));
            String txtCurrentNumber = (request.getParameter("txtCurrentNumber") == null ? "" : request
                    .getParameter("txtCurrentNumber"));
            String txtDeptDesc = (request.getParameter("txtDeptDesc") == null ? "" : request
                    .getParameter("txtDeptDesc"));
            String hdnCurrentStatus = (request.getParameter("hdnCurrentStatus") == null ? "" : request
                    .getParameter("hdnCurrentStatus"));
            if (Utilities.isNull(hdnCurrentDate)) {

                // This gives the missing to-date case a bound to fall back on even when the page
                // sent no current date.
                hdnCurrentDate = tempCurrentdate;

            }

            if (Utilities.isNull(toDate)) {
                // strToDate is set only when the to-date is missing, and the branches below use it
                // only in that case.
                strToDate = hdnCurrentDate;
            }

            // single quotes in the values are doubled so they stay inside the SQL literals
            if (!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {
                // Both dates given: a between range, with CURRENT_DAT cut to its day by the
                // to_char and to_date round trip.
                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                        + fromDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy') and  to_date("
                        + "'"
                        + toDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy')";
            } else if (Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {

                // Only the from-date given: the range runs up to the current date chosen above.
                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                        + fromDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy') and  to_date("
                        + "'"
                        + strToDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy')";
            }

            // Only the to-date given: there is no lower bound, just rows on or before the to-date.
            if (Utilities.isNull(fromDate) && !Utilities.isNull(toDate)) {

                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("
                        + "'"
                        + toDate.replace("'", "''")
                        + "'" + ",'dd/mm/yyyy')";
            }

            // If frm and To date are not entered in jsp set to date to current
            // date
            if (Utilities.isNull(fromDate) && Utilities.isNull(toDate)) {
                // Neither date given: every row up to the current date. The four date conditions
                // cannot overlap, so exactly one sets optionalCondn, and the filters below append
                // to it.
                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("
                        + "'"
                        + strToDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy')";

            }

            if (departmentSK != null && departmentSK.trim().length() > 0) {
                // This is the same department filter as in the general register, but fed from
                // hdnDeptSK.
                optionalCondn = optionalCondn + " AND  FILE.CREATOR_DEPT_SK = " + "'"
                        + departmentSK.replace("'", "''") + "'";
            }

            if (currentNbrSK != null && currentNbrSK.trim().length() > 0) {
                optionalCondn = optionalCondn + " AND CUR.CURRENT_SK = " + "'" + currentNbrSK.replace("'", "''")
                        + "'";
            }
            // hdnCurrentStatus takes precedence over statusParameter. A status of ALL in any case,
            // with any surrounding spaces (for example " all "), adds no filter. A value such as
            // Open becomes AND UPPER(CUR.STATUS) = UPPER('Open'), so the match ignores case.
            if (hdnCurrentStatus != null && hdnCurrentStatus.trim().length() > 0) {
                optionalCondn = optionalCondn + " AND UPPER(CUR.STATUS) = UPPER(" + "'"
                        + hdnCurrentStatus.replace("'", "''") + "'" + ")";
            } else if (status != null && status.trim().length() > 0 && !status.trim().toUpperCase().equals("ALL")) {
                optionalCondn = optionalCondn + " AND UPPER(CUR.STATUS) = UPPER(" + "'" + status.replace("'", "''")
                        + "'" + ")";
            }
            rptParam = new HashMap();
            rptParam.put("OPTIONAL_CONDN", optionalCondn);
            rptParam.put("GeneratedOn", "Generated on");
            rptParam.put("PRINTED_BY", "Admin");
            rptParam.put("FROM_DATE_PARAM_VALUE", fromDate);
            rptParam.put("TO_DATE_PARAM_VALUE", (Utilities.isNull(toDate) ? strToDate : toDate));
            rptParam.put("CURRENT_NUMBER_PARAM_VALUE", txtCurrentNumber);
            // Shows statusParameter even when the filter was built from hdnCurrentStatus.
            rptParam.put("STATUS_PARAM_VALUE", status);
            rptParam.put("DEPARTMENT_PARAM_VALUE", txtDeptDesc);
            // Unlike the general register, this report also gets a header subreport path.
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
                    "/lpo/headersubreport/Header_Sub_Rpt"));
            rptParam.put("FOOTER_SUB_REPORT",
                    ReportUtilities.getRealPath(context, request, "/footersubreport/FOOTER_SUB_RPT"));

            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/lpo/inwardletterdetails/inwardletterdetails");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("InwardLetterDetailsRptController.java", ex);
            // The two-argument constructor keeps the original exception as the cause.
            throw new ReportException("Error in building report parameters..." + ex, ex);

        }

    }

}
