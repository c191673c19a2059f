/*
 * Reads the general tapal register filters from the HTTP request and turns them into an SQL
 * fragment and a set of display values for a compiled report. Each request parameter that is
 * absent becomes an empty string. The date range, the department key and the current key are then
 * appended, in that order, to one condition string. That string and the values as typed go into a
 * HashMap, which is wrapped in a ReportVO together with the report file name. Any exception is
 * logged and rethrown as a ReportException that keeps the original as its cause.
 */
package com.htc.elcot.lpo.report.controller.generaltapalregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class implements the Report interface for building report parameters.
 */

public class GeneralTapalRegisterRptController implements Report {
    /**
     * Shared by all instances and used only in the catch block to log failures.
     */
    private static Logger log = Logger.getInstance(GeneralTapalRegisterRptController.class);

    // build the report parameters
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

        try {
            String strToDate = "";
            HashMap rptParam;
            String optionalCondn = "";
            // Each parameter is read twice so a missing one becomes "" rather than null, and the
            // replace calls below never run on null.
            String txtFromDate = (request.getParameter("txtFromDate") == null ? "" : request
                    .getParameter("txtFromDate"));
            System.out.println("txtFromDate-------------->" + txtFromDate);
            String txtToDate = (request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate"));
            System.out.println("toDate-------------->" + txtToDate);
            String hdnCurrentDate = (request.getParameter("hdnCurDate") == null ? "" : request
                    .getParameter("hdnCurDate"));
            System.out.println("hdnCurrentDate-------------->" + hdnCurrentDate);
            String hdnCurrentNbrSK = (request.getParameter("hdnCurrentNbrSK") == null ? "" : request
                    .getParameter("hdnCurrentNbrSK"));
            System.out.println("currentNbrSK-------------->" + hdnCurrentNbrSK);
            String hdnOrgsSK = (request.getParameter("hdnOrgsSK") == null ? "" : request.getParameter("hdnOrgsSK"));
            System.out.println("departmentSK-------------->" + hdnOrgsSK);
            String txtCurrentNumber = (request.getParameter("txtCurrentNumber") == null ? "" : request
                    .getParameter("txtCurrentNumber"));
            System.out.println("txtCurrentNumber-------------->" + txtCurrentNumber);
            String orgsName = (request.getParameter("orgsName") == null ? "" : request.getParameter("orgsName"));
            System.out.println("txtDeptDesc-------------->" + orgsName);

            // strToDate stays empty unless the to-date is missing. In that case the page-supplied
            // hdnCurDate becomes both the upper filter bound and the to-date shown on the report.
            if (Utilities.isNull(txtToDate)) {
                strToDate = hdnCurrentDate;
            }

            // single quotes in the values are doubled so they stay inside the SQL literals
            if (!Utilities.isNull(txtToDate) && !Utilities.isNull(txtFromDate)) {
                // Both dates given: CURRENT_DAT goes through to_char and back with the dd/mm/yyyy
                // mask, which drops its time of day, so rows from any hour of the to-date still
                // fall inside the between range.
                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                        + txtFromDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy') and  to_date("
                        + "'"
                        + txtToDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy')";
            } else if (Utilities.isNull(txtToDate) && !Utilities.isNull(txtFromDate)) {

                // Only the from-date given: the upper bound is strToDate, the hdnCurDate value.
                // When the from-date is missing, neither branch runs and no date condition is
                // added.
                optionalCondn = " and to_date(to_char(CUR.CURRENT_DAT,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                        + txtFromDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy') and  to_date("
                        + "'"
                        + strToDate.replace("'", "''")
                        + "'"
                        + ",'dd/mm/yyyy')";
            }

            // Each filter begins with AND, so it joins correctly whether or not a date clause came
            // before it. The whole fragment can only follow an existing condition in the query.
            // With every filter empty, OPTIONAL_CONDN is "".
            if (hdnOrgsSK != null && hdnOrgsSK.trim().length() > 0) {
                optionalCondn = optionalCondn + " AND  FILE.CREATOR_DEPT_SK = " + "'" + hdnOrgsSK.replace("'", "''")
                        + "'";
            }

            // The current key is compared as a quoted string literal, and its quotes are doubled
            // the same way as the dates.
            if (hdnCurrentNbrSK != null && hdnCurrentNbrSK.trim().length() > 0) {
                optionalCondn = optionalCondn + " AND CUR.CURRENT_SK = " + "'" + hdnCurrentNbrSK.replace("'", "''")
                        + "'";
            }
            // Only OPTIONAL_CONDN holds SQL text. The *_PARAM_VALUE entries hold the values as
            // typed, without quote doubling, for display on the report.
            rptParam = new HashMap();
            rptParam.put("OPTIONAL_CONDN", optionalCondn);
            rptParam.put("GeneratedOn", "Generated on");
            rptParam.put("PRINTED_BY", "Admin");
            rptParam.put("FROM_DATE_PARAM_VALUE", txtFromDate);
            // Uses the same fallback as the filter bound, so the printed to-date matches the range
            // that was actually queried.
            rptParam.put("TO_DATE_PARAM_VALUE", (Utilities.isNull(txtToDate) ? strToDate : txtToDate));
            rptParam.put("CURRENT_NUMBER_PARAM_VALUE", txtCurrentNumber);
            rptParam.put("DEPARTMENT_PARAM_VALUE", orgsName);
            // The footer subreport location is resolved through ReportUtilities from the servlet
            // context and request.
            rptParam.put("FOOTER_SUB_REPORT",
                    ReportUtilities.getRealPath(context, request, "/footersubreport/FOOTER_SUB_RPT"));

            ReportVO reportVO = new ReportVO();
            // The report is named by a path without an extension.
            reportVO.setFileName("/lpo/generaltapalregister/generaltapalregister");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("InwardLetterDetailsRptController.java", ex);
            ReportException reportEx = new ReportException("Error in building report parameters..." + ex);
            // initCause attaches the original exception so its stack trace travels with the
            // ReportException.
            reportEx.initCause(ex);
            throw reportEx;

        }

    }

}
