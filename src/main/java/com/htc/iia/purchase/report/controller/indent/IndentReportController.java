/*
 * Builds the parameter set for the indent report from the session user and the request's filter
 * fields. buildParameters reads the user profile, reads each request field with null turned into
 * "", and turns each filter into a ready-made SQL condition string. A filter left blank gives an
 * empty string. The conditions, some fixed labels and two resolved sub-report paths go into a map
 * inside a ReportVO that names the report file. Every request or user value placed inside a quoted
 * literal first passes through escapeSql, and any exception is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.purchase.report.controller.indent;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class IndentReportController implements Report {

    private static Logger log = Logger.getInstance(IndentReportController.class);

    public IndentReportController() {
    }

    /**
     * This Method is used to pass parameters to indent Report
     *
     * @param request the current request
     * @param context the servlet context
     * @return ReportVO
     */
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
            throws ReportException {
        try {
            // If no profile is stored under "userProfile", the dereference on the next line
            // throws, and the catch below turns that into a ReportException.
            UserProfile userDetails = (UserProfile) request.getSession().getAttribute(
                    "userProfile");
            // A null person key becomes "", so the person filter built later never holds the text
            // "null".
            String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
            ArrayList roles = userDetails.getPmaRole();

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            String tempCurrentdate = sdf1.format(new Date());
            String statusCondn = "";
            String siteCondn = "";
            String strToDate = "";
            String dateCondition = "";
            String deptCondn = "";
            String indentnoCondn = "";
            String roleID = "";
            String roleCode = "";
            StringBuffer prsSK = new StringBuffer();
            int index = 0;
            Role role = new Role();

            // Each request field defaults to "" when absent, so the equals and trim calls further
            // down cannot throw on a missing parameter.
            String fromDate = request.getParameter("txtFromDate") == null ? ""
                    : request.getParameter("txtFromDate");
            String toDate = request.getParameter("txtToDate") == null ? ""
                    : request.getParameter("txtToDate");
            String hdnCurrentDate = request.getParameter("hdnCurDate") == null ? ""
                    : request.getParameter("hdnCurDate");
            String siteSK = request.getParameter("siteSK") == null ? "" : request
                    .getParameter("siteSK");
            String statusID = request.getParameter("statusID") == null ? "" : request
                    .getParameter("statusID");
            String deptSK = request.getParameter("organisationSK") == null ? "" : request
                    .getParameter("organisationSK");
            String indentSK = request.getParameter("indentSK") == null ? "" : request
                    .getParameter("indentSK");

            String menu = request.getParameter("menu") == null ? "" : request
                    .getParameter("menu");
            log.info("fromDate " + fromDate);
            log.info("toDate " + toDate);
            log.info("hdnCurrentDate " + hdnCurrentDate);
            log.info("siteSK " + siteSK);
            log.info("deptSK " + deptSK);
            log.info("indentSK " + indentSK);
            log.info("statusID " + statusID);
            log.info("menu " + menu);
            // The match is exact and case-sensitive. For any other menu value, prsSK stays empty
            // and PRS_SK puts no limit on the person.
            if (menu.equals("report")) {
                // Non-admin users only see their own indents
                String code = "PURCHASE_ADMIN";
                String queryName = "PurchaseAdminSQL";
                // The admin decision rests entirely on this lookup against the user's roles. A
                // true result leaves PRS_SK empty.
                boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code,
                        roles, queryName);
                if (!isPurchaseAdmin) {
                    // For a person key P01 this yields "and prs.prs_sk = 'P01'".
                    prsSK.append("and prs.prs_sk = '" + escapeSql(userSK) + "'");
                }

            }

            // The server date in dd/MM/yyyy fills in when the page sends no current date, so a
            // date bound can still be built.
            if (Utilities.isNull(hdnCurrentDate)) {
                hdnCurrentDate = tempCurrentdate;
            }

            if (Utilities.isNull(toDate)) {
                strToDate = hdnCurrentDate;
            }

            // Both branches build the same BETWEEN range. Only the upper bound differs: the given
            // to-date, or else strToDate, which holds the page's current date or the server date.
            // The to_char/to_date round trip drops the time of day from DOCUMENT_DATE, so
            // documents on the end day fall inside the range.
            if (!Utilities.isNull(toDate)) {
                dateCondition = "and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                        + escapeSql(fromDate)
                        + "'"
                        + ",'dd/mm/yyyy') and  to_date("
                        + "'"
                        + escapeSql(toDate) + "'" + ",'dd/mm/yyyy')";

            } else {
                if (Utilities.isNull(toDate)) {
                    dateCondition = "and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
                            + escapeSql(fromDate)
                            + "'"
                            + ",'dd/mm/yyyy') and  to_date("
                            + "'"
                            + escapeSql(strToDate)
                            + "'"
                            + ",'dd/mm/yyyy')";

                }
            }

            // The status match ignores case. "Approved" covers Approved and Closed, and
            // "UnApproved" covers the five open states. Any other non-blank value leaves
            // statusCondn empty, so no status filter applies.
            if (statusID != null && statusID.trim().length() > 0) {
                if (statusID.equalsIgnoreCase("Approved")) {
                    statusCondn = "and BDOC.process_status in ('Approved','Closed')";
                } else if (statusID.equalsIgnoreCase("UnApproved")) {
                    statusCondn = "and BDOC.process_status in ('Draft','Submitted','App InProgress', 'Rejected','On Hold')";
                }
            }
            // Site, department and indent filters are skipped when blank or whitespace-only. When
            // set, each adds one equality on a BDOC column, for example " AND BDOC.LOCATION_SK =
            // 'S1'".
            if (siteSK != null && siteSK.trim().length() > 0) {
                siteCondn = " AND BDOC.LOCATION_SK = '" + escapeSql(siteSK) + "'";
            }
            if (deptSK != null && deptSK.trim().length() > 0) {
                deptCondn = " AND BDOC.DEPARTMENT_SK = '" + escapeSql(deptSK) + "'";
            }
            if (indentSK != null && indentSK.trim().length() > 0) {
                indentnoCondn = " AND BDOC.DOCUMENT_HEADER_NBR_SK  = '" + escapeSql(indentSK) + "'";
            }

            // Every condition key is always present; an empty string stands for "no filter" on
            // that key.
            HashMap rptParam = new HashMap();
            rptParam.put("SRCH_DATE", dateCondition);
            rptParam.put("INDENT_NO", indentnoCondn);
            rptParam.put("SRCH_STATUS", statusCondn);
            rptParam.put("SRCH_DEPT", deptCondn);
            rptParam.put("SRCH_SITE", siteCondn);
            rptParam.put("GeneratedOn", "Generated on");
            rptParam.put("PRINTED_BY", "Admin");
            rptParam.put("PRS_SK", prsSK.toString());
            // Sub-report locations are resolved to paths through ReportUtilities.getRealPath,
            // using the context and request.
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
                    "/headersubreport/Header_Sub_Rpt"));
            rptParam.put("INDENT_SUB_REPOT", ReportUtilities.getRealPath(context, request,
                    "/purchase/indent/indentapproverssubrpt"));

            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/purchase/indent/IndentReport");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // Any failure above, including a missing session profile, ends up here and is wrapped
            // with its cause kept.
            log.fatal("IndentReportController.java", ex);
            throw new ReportException("Error in building report parameters..."
                    + ex, ex);
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // A null value passes through as null. O'Brien becomes O''Brien.
        return value == null ? null : value.replace("'", "''");
    }
}
