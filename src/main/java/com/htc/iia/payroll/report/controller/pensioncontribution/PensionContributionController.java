/*
 * Turns the pension contribution request into a ReportVO for rendering. Each request field
 * defaults to an empty string when absent, the pay period key is parsed to a Long, and an optional
 * site filter is built as an SQL fragment. These go into a parameter map under the names the
 * report template reads, along with a quoted company id and the header sub-report path. The method
 * keeps no state between calls apart from the static logger. Any exception raised while building,
 * such as a non-numeric pay period key, is logged and rethrown as a ReportException with the cause
 * attached.
 */
package com.htc.iia.payroll.report.controller.pensioncontribution;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PensionContributionController implements Report {
        /**
         * logging facility for this class
         */
        private static Logger log = Logger
                        .getInstance(PensionContributionController.class);

        /**
         * This method builds the parameters given by the HttpServletRequest and
         * puts that in the ReportVO which later will be used for Report Rendering
         *
         * @param request
         *            - HttpServletRequest
         * @param context
         *            - ServletContext
         * @throws ReportException
         *             - Report Exception
         * @return ReportVO
         */
        public ReportVO buildParameters(HttpServletRequest request,
                        ServletContext context) throws ReportException {
                // Every step sits inside one try, so a failed parse or path lookup reaches the
                // caller as a ReportException rather than as a runtime exception.
                try {
                        // Starts empty, so when no site is given OPTIONAL_CONDITION is an empty
                        // string and the report query gets no extra clause.
                        String optionalCondn = "";
                        HashMap rptParam = new HashMap();

                        ReportVO reportVO = new ReportVO();
                        // Each parameter falls back to an empty string when absent, so the later
                        // trim, replace and replaceAll calls never receive null.
                        String payPeriodSK = request.getParameter("hdnPayPeriodSK") != null ? request
                                        .getParameter("hdnPayPeriodSK") : "";
                        String payPeriodName = request.getParameter("txtPayPeriodName") != null ? request
                                        .getParameter("txtPayPeriodName") : "";

                        String txtFromDate = request.getParameter("txtFromDate") != null ? request
                                        .getParameter("txtFromDate")
                                        : "";
                        String txtToDate = request.getParameter("txtToDate") != null ? request
                                        .getParameter("txtToDate") : "";

                        String companyID = request.getParameter("hdnCompanyID") != null ? request
                                        .getParameter("hdnCompanyID") : "";

                        String status = request.getParameter("status") != null ? request
                                        .getParameter("status") : "";
                        String siteSK = request.getParameter("siteSK") != null ? request
                                        .getParameter("siteSK") : "";

                        log.info("payPeriodSK : " + payPeriodSK);
                        log.info("payPeriodName : " + payPeriodName);

                        log.info("txtFromDate : " + txtFromDate);
                        log.info("txtToDate : " + txtToDate);
                        log.info("companyID: " + companyID);
                        log.info("status: " + status);

                        // Stays null when no pay period key is sent, so PAY_PERIOD_SK is stored as
                        // null. A key such as "12a" makes new Long throw NumberFormatException,
                        // which the catch turns into a ReportException.
                        Long periodSK = null;
                        if (Utilities.isNull(payPeriodSK)) {
                        } else {
                                periodSK = new Long(payPeriodSK);

                        }
                        // The site key is appended unquoted, as a number. For example, siteSK "4
                        // 5" is reduced to 45, giving " and PRS.prs_ste_sk = 45".
                        if (Utilities.isNull(siteSK)) {
                        } else {
                                // site keys are numeric; keep only digits in the SQL fragment
                                optionalCondn += " and PRS.prs_ste_sk = " + siteSK.replaceAll("[^0-9]", "");
                        }

                        rptParam.put("status", status);
                        rptParam.put("PAY_PERIOD_NAME", payPeriodName);
                        rptParam.put("PAY_PERIOD_SK", periodSK);
                        // The company id is trimmed, each single quote is doubled and the result
                        // is wrapped in quotes, so " AB'C " is stored as 'AB''C', a quoted SQL
                        // literal.
                        rptParam.put("COMPANY_ID", "'" + companyID.trim().replace("'", "''") + "'");
                        // The header sub-report location is resolved through ReportUtilities
                        // against the servlet context and request, and passed to the template as a
                        // parameter.
                        rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
                                        context, request, "/headersubreport/" + "Header_Sub_Rpt"));
                        rptParam.put("OPTIONAL_CONDITION", optionalCondn);
                        // Names the template to render; the path carries no file extension.
                        reportVO
                                        .setFileName("/payroll/edremittances/pensioncontribution/pensioncontribution");

                        reportVO.setRPTParam(rptParam);

                        return reportVO;
                } catch (Exception ex) {
                        // The failure is logged at fatal level, and the exception text is appended
                        // to the message of the new ReportException.
                        log.fatal("EdRemittanceReportController.java", ex);
                        throw new ReportException("Error in building report parameters ...... "
                                        + ex, ex);
                }
        }

}
