/*
 * Builds the parameter set for the indent list report. Dates and classification from the request
 * become separate SQL condition fragments, each value passed through escapeSql. The raw date and
 * classification text are also passed for display. A missing to-date becomes today's date, so the
 * upper date bound is always applied, while the lower bound applies only when a from-date is
 * given. PRS_SK is always empty here because nothing is appended to prsSK. The map also carries
 * resolved paths for a header sub-report and four list sub-reports, and any exception is logged
 * and rethrown as a ReportException.
 */
package com.htc.iia.purchase.report.controller.indentlist;

import com.htc.iia.co.security.login.UserProfile;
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

public class IndentListReportController implements Report {

    private static Logger log = Logger.getInstance(IndentListReportController.class);

    public IndentListReportController() {
    }

    /**
     * This Method is used to pass parameters to indent list Report
     *
     * @param request the current request
     * @param context the servlet context
     * @return ReportVO
     */
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
            throws ReportException {
        try {
            // A missing session profile makes the next line throw, and the catch turns that into a
            // ReportException.
            UserProfile userDetails = (UserProfile) request.getSession().getAttribute(
                    "userProfile");
            String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
            userDetails.getPmaRole();

            StringBuffer strToDate = new StringBuffer();
            StringBuffer strFromDate = new StringBuffer();
            StringBuffer documentClassification = new StringBuffer();
            StringBuffer prsSK = new StringBuffer();
            String fromDate = request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");

            String toDate = request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");

            String docClassification = request.getParameter("docClassification") == null ? "" : request.getParameter("docClassification");

            String menu = request.getParameter("menu") == null ? "" : request
                    .getParameter("menu");
            System.out.println("MENU VALUE : " + menu);
            
            log.info("fromDate " + fromDate);
            log.info("toDate " + toDate);

            // The server date in dd/MM/yyyy replaces an empty to-date. This keeps TO_DATE
            // non-empty and sets TO_DATE_TITLE to today.
            if (toDate.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                toDate = sdf.format(new Date());
            }

            // The lower bound is inclusive. Comparing day-truncated document dates means any time
            // on the from-day qualifies.
            if (!Utilities.isNull(fromDate)) {
                strFromDate.append("and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') >= to_date('"
                                + escapeSql(fromDate)
                                + "','dd/mm/yyyy')");
            }

            // Because of the default above, this upper bound is always built, for example "and ...
            // <= to_date('<to-date>','dd/mm/yyyy')".
            if (!Utilities.isNull(toDate)) {
                strToDate.append("and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date('"
                                + escapeSql(toDate) + "','dd/mm/yyyy')");
            }

            // A blank classification leaves DOC_CLASSIFICATION empty, so the report is not limited
            // by classification.
            if (!Utilities.isNull(docClassification)) {
                documentClassification.append("and bdoc.document_classification = '" + escapeSql(docClassification)
                        + "'");
            }
            
            HashMap rptParam = new HashMap();
            // TO_DATE and FROM_DATE hold SQL fragments. The *_TITLE and DOC_CLASSIFICATION_PARAM
            // entries hold the raw request text. With no from-date, FROM_DATE and FROM_DATE_TITLE
            // are both "".
            rptParam.put("TO_DATE", strToDate.toString());
            rptParam.put("FROM_DATE", strFromDate.toString());
            rptParam.put("FROM_DATE_TITLE", fromDate);
            rptParam.put("TO_DATE_TITLE", toDate);            
            rptParam.put("DOC_CLASSIFICATION", documentClassification.toString());
            rptParam.put("DOC_CLASSIFICATION_PARAM", docClassification);
            rptParam.put("PRS_SK", prsSK.toString());
            // Each sub-report location is resolved to a path through ReportUtilities.getRealPath
            // from a path relative to the report root.
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,
                    "/headersubreport/Header_Sub_Rpt"));
            rptParam.put("PO_NUMBER_SUB_RPT", ReportUtilities.getRealPath(context, request,
                    "/purchase/indentlist/po_number_subrpt"));
            rptParam.put("PRODUCT_SUB_RPT", ReportUtilities.getRealPath(context, request,
                    "/purchase/indentlist/product_subrpt"));
            rptParam.put("PO_TRAN_DATE_SUB_RPT", ReportUtilities.getRealPath(context, request,
                    "/purchase/indentlist/po_tran_date_subrpt"));
            rptParam.put("INDENT_STAGE_SUBRPT", ReportUtilities.getRealPath(context, request,
                    "/purchase/indentlist/indent_stage_subrpt"));

            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/purchase/indentlist/indentlist");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // All failures, including a null profile, are logged and wrapped with the original
            // cause.
            log.fatal("IndentListReportController.java", ex);
            throw new ReportException("Error in building report parameters..."
                    + ex, ex);
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // Null stays null, and each single quote is doubled, so O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }
}
