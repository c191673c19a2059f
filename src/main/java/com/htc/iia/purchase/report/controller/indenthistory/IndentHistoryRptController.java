/*
 * Builds the parameter set for the indent history report from request fields alone, without
 * reading the session user. The from and to dates go to the report as plain dd/MM/yyyy text. A
 * missing to-date becomes today's date. The indent number, classification and department filters
 * are gathered into one OPTIONAL_CONDITION SQL fragment, with each value passed through escapeSql.
 * Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.purchase.report.controller.indenthistory;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class IndentHistoryRptController implements Report {

    private static Logger log = Logger.getInstance(IndentHistoryRptController.class);

    public IndentHistoryRptController() {
    }

    /**
     * This Method is used to pass parameters to indent history Report
     *
     * @param request the current request
     * @param context the servlet context
     * @return ReportVO
     * @throws ReportException
     */
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
            throws ReportException {
        try {

            /* declare string buffer for adding sql query in rptParam */

            StringBuffer optionalCondition = new StringBuffer();

            // Absent fields become "", except departmentSK, which is read as is.
            String fromDate = request.getParameter("txtFromDate") == null ? ""
                    : request.getParameter("txtFromDate");
            String toDate = request.getParameter("txtToDate") == null ? ""
                    : request.getParameter("txtToDate");
            String hdnCurrentDate = request.getParameter("hdnCurDate") == null ? ""
                    : request.getParameter("hdnCurDate");
            String indentID = request.getParameter("indentID") == null ? "" : request
                    .getParameter("indentID");
            String indentClassification = request.getParameter("indentClassification") != null ? request
                    .getParameter("indentClassification")
                    : "";
            String requisitionForDescription = request.getParameter("requisitionForDescription") != null ? request
                    .getParameter("requisitionForDescription")
                    : "";
            String classificationGroup = request.getParameter("classificationGroup") != null ? request
                    .getParameter("classificationGroup")
                    : "";
            String departmentSK = request.getParameter("departmentSK");
            System.out.println("departmentSK------------->" + departmentSK);

            // Only an empty to-date is replaced, by the server date in dd/MM/yyyy. An absent
            // from-date stays "" in FROM_DATE.
            if (toDate.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                toDate = sdf.format(new Date());
            }

            // Each filter starts with a space and "and", so the pieces chain in order. For indent
            // ID IND1 and department D1 the result is " and indent_nbr = 'IND1' and department_sk
            // = 'D1'".
            if (!Utilities.isNull(indentID)) {
                optionalCondition.append(" and indent_nbr = '" + escapeSql(indentID) + "'");
            }

            if (!Utilities.isNull(indentClassification)) {
                optionalCondition.append(" and indent_classification = '"
                        + escapeSql(indentClassification) + "'");
            }

            if (!Utilities.isNull(departmentSK)) {
                optionalCondition.append(" and department_sk = '" + escapeSql(departmentSK) + "'");
            }

            HashMap rptParam = new HashMap();
            // The dates go in as values, not SQL conditions, unlike the other indent reports.
            rptParam.put("FROM_DATE", fromDate.toString());
            rptParam.put("TO_DATE", toDate.toString());
            // The classification group is passed as the raw request value, or "" when absent.
            rptParam.put("CLASSIFICATION_SK", classificationGroup);
            rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());

            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/purchase/indenthistory/indenthistory");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // Any failure is logged and wrapped, with its cause kept.
            log.fatal("IndentHistoryRptController.java", ex);
            throw new ReportException("Error in building report parameters..."
                    + ex, ex);
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null. A value such as A'B becomes A''B before it is quoted.
        return value == null ? null : value.replace("'", "''");
    }
}
