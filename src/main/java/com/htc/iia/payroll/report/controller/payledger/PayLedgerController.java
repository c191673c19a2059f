/*
 * Prepares the pay ledger report by turning an optional employee key and a start and end date from
 * the request into report parameters. The year of the end date is passed as UP_TO_DATE, and the
 * employee key becomes a ready-made SQL WHERE fragment, or an empty string when no employee is
 * given. It also registers the landscape header and nine ledger sub-report paths, each resolved
 * through the servlet context. Parse or lookup errors inside the try block are logged and rethrown
 * as ReportException.
 */
package com.htc.iia.payroll.report.controller.payledger;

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

/**
 * This Class will have implementation of PayLedgerController which contains
 * logic to read contents from request object
 *
 */
public class PayLedgerController implements Report {

    private static Logger log = Logger
            .getInstance(PayLedgerController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext cxt) throws ReportException {
        // getSession() creates a session when none exists, so the session id read next is always
        // available.
        request.getSession();
        ReportVO reportVO = new ReportVO();
        String sessionID = request.getSession().getId();
        System.out.println("sessionID sessionID " + sessionID);
        String controllerClass = request.getParameter("hdnRPTControllerName");
        System.out.println("In controller ************************");
        UserProfile userProfile = new UserProfile();
        try {
            String employeeSK = request.getParameter("hdnprsSK");
            String startDate = request.getParameter("startDate");
            String endDate = request.getParameter("endDate");
            // Only the year of the parsed end date is kept, as an int, for the UP_TO_DATE
            // parameter.
            int uptodate = Utilities.getYear(Utilities.getTimeStamp(endDate));

            // An empty string here means the report runs without a person filter.
            String prsSK = "";
            Long empSK = null;
            // The key is parsed to a Long before it is placed in the fragment, so only a numeric
            // value reaches the SQL text; for example "0042" becomes "where persons.prs_sk =
            // '42'". A non-numeric key throws NumberFormatException, which the catch below turns
            // into a ReportException.
            if (!Utilities.isNull(employeeSK)) {
                empSK = Long.valueOf(employeeSK);
                prsSK = "where persons.prs_sk = '" + empSK + "'";
            }

            HashMap rptParam = new HashMap();
            rptParam.put("UP_TO_DATE", uptodate);
            rptParam.put("PERSON_SK", prsSK);
            rptParam.put("START_DATE", startDate);
            rptParam.put("END_DATE", endDate);
            reportVO.setFileName("/payroll/payledger/PAY_LEDGER");

            // Each sub-report entry holds a path resolved against the servlet context, under the
            // key name the ledger template expects.
            rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
                    cxt, request, "/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
            rptParam.put("PAY_LOAN", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payledger/PAY_LOAN"));
            rptParam.put("LEDGER_EARNING_TYPE", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_EARNING_TYPE"));
            rptParam.put("LEDGER_DETECTION_TYPE", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_DETECTION_TYPE"));
            rptParam.put("LEDGER_EARNINGS_AMOUNT", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_EARNINGS_AMOUNT"));
            rptParam.put("LEDGER_DETECTION_AMOUNT", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_DETECTION_AMOUNT"));
            rptParam.put("LEDGER_EARNING_TOTAL", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_EARNING_TOTAL"));
            rptParam.put("LEDGER_DETECTION_TOTAL", ReportUtilities.getRealPath(
                    cxt, request, "/payroll/payledger/LEDGER_DETECTION_TOTAL"));
            rptParam.put("LOAN_DETAILS", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payledger/PAY_LEDGER_LOAN_DETAILS"));
            rptParam.put("PAY_DETAIL", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payledger/PAY_DETAIL"));


            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
            log.fatal("TDSDetailsController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                    ex, ex);
        }
    }

}
