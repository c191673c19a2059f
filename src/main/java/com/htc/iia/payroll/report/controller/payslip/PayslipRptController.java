/*
 * Builds the parameters for the payslip report, or for the pension bill when a pensionbill value
 * is present. Each request value is first normalised by getValue, then turned into an optional SQL
 * "and" fragment for department, person or site, with embedded quotes doubled. A single person key
 * takes priority over a comma-separated list of keys, which toSqlInList turns into a quoted SQL IN
 * list. The pay period key is passed as a Long, the status defaults to APPROVED, and eight
 * sub-report paths are resolved through the servlet context. Any error is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.payslip;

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
 * This Class will have implementation of PayslipRptController
 * which contains logic to read contents from request object
 * <p>
 */
public class PayslipRptController implements Report {

    private static Logger log = Logger
            .getInstance(PayslipRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext cxt) throws ReportException {

        try {

            String payPeriod = "";

            // getValue turns any value that Utilities.isNull accepts into "", so the string
            // methods used later are never called on null.
            String payPeriodSK = getValue(request.getParameter("hdnPayPeriodSK"));
            String payPeriodName = getValue(request.getParameter("txtPayPeriodName"));
            String deptSK = getValue(request.getParameter("hdnDeptSK"));
            String prsSK = getValue(request.getParameter("hdnprsSK"));
            String siteSK = getValue(request.getParameter("siteSK"));
            String periodName = getValue(request.getParameter("periodName"));
            String multiPrsSK = getValue(request.getParameter("hdnCSPrsSK"));
            String statusValue = getValue(request.getParameter("status"));
            log.info("statusValue ---------" + statusValue);
            String isPensionBill = getValue(request.getParameter("pensionbill"));
            // The status falls back to APPROVED whenever Utilities.isNull holds for the normalised
            // value.
            String statusParam = "APPROVED";
            if (Utilities.isNull(statusValue)) {
                statusValue = statusParam;
            }
            log.info("statusParam:" + statusValue);

            // The pay period key stays null when absent; a non-numeric key throws and is wrapped
            // in a ReportException by the catch block.
            Long periodSK = null;
            if (!Utilities.isNull(payPeriodSK))
                periodSK = Long.valueOf(payPeriodSK);

            // quotes are doubled so the values stay inside the SQL literals
            StringBuffer departmentSK = new StringBuffer();
            // Each fragment begins with a space and "and", so the report can append it straight
            // onto an existing WHERE clause; an empty buffer adds no filter.
            if (!Utilities.isNull(deptSK))
                departmentSK.append(" and persons.department_sk = '" +
                        deptSK.replace("'", "''") + "'");

            StringBuffer personSK = new StringBuffer();
            // A single person key wins; the list in hdnCSPrsSK is used only when hdnprsSK is
            // empty. For example "7, '9'" becomes " AND persons.prs_sk in ('7','9')".
            if (!Utilities.isNull(prsSK))
                personSK.append(" AND persons.prs_sk = '" + prsSK.replace("'", "''") + "'");
            else if (!Utilities.isNull(multiPrsSK))
                personSK.append(" AND persons.prs_sk in (" + toSqlInList(multiPrsSK) + ")");

            StringBuffer fieldStationSK = new StringBuffer();
            if (!Utilities.isNull(siteSK))
                fieldStationSK.append(" AND persons.PRS_STE_SK = '" +
                        siteSK.replace("'", "''") + "'");

            if (!Utilities.isNull(payPeriodName))
                payPeriod = payPeriodName;

            String screenName = "paySlip";

            HashMap rptParam = new HashMap();

            // Every sub-report path is resolved against the servlet context under the key the
            // payslip template reads.
            rptParam.put("earningsPath", ReportUtilities.getRealPath(cxt,
                    request,
                    "/payroll/payslip/earnings"));
            rptParam.put("deductionsPath", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payslip/deductions"));
            rptParam.put("earningsdeductionsPath", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payslip/earningsdeductions"));
            rptParam.put("calculationPath", ReportUtilities.getRealPath(cxt,
                    request,
                    "/payroll/payslip/paycalculation"));
            rptParam.put("advancesandloansPath", ReportUtilities.getRealPath(cxt, request,
                    "/payroll/payslip/advancesandloans"));
            rptParam.put("dueAmountSubRpt", ReportUtilities.getRealPath(cxt, request,
                    "/payroll/payslip/dueamount"));

            rptParam.put("earningsTotalPath", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payslip/earningstotal"));
            rptParam.put("deductionsTotalPath", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/payslip/deductionstotal"));


            // PAYPERIODSK may be null, while the three filter parameters are always strings,
            // possibly empty.
            rptParam.put("PAYPERIODSK", periodSK);
            rptParam.put("PRSSK", personSK.toString());
            rptParam.put("DEPTSK", departmentSK.toString());
            rptParam.put("PERIODNAME", periodName);
            rptParam.put("SITESK", fieldStationSK.toString());
            rptParam.put("statusValue", statusValue);
            ReportVO reportVO = new ReportVO();
            // Both templates receive the same parameter map; only the file name depends on whether
            // pensionbill is present.
            if (Utilities.isNull(isPensionBill)) {
                reportVO.setFileName("/payroll/payslip/payslip");
            } else {
                reportVO.setFileName("/payroll/pensionbill/pensionbill");
            }

            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (
                Exception ex) {
            log.fatal("PayslipRptController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                    ex, ex);
        }
    }

    /**
     * Returns the input unchanged unless Utilities.isNull accepts it, in which case it returns "".
     */
    public String getValue(String strData) {
        if (Utilities.isNull(strData)) {
            strData = "";
        }
        return strData;
    }

    /**
     * Each comma-separated item is trimmed, stripped of one pair of surrounding single quotes, has
     * its inner quotes doubled and is wrapped in quotes again. For example "'12', O'Neil" becomes
     * '12','O''Neil'. Empty items in the middle stay as '' (so "1,,2" gives '1','','2'), while
     * String.split drops trailing empty items, so "1,2," gives '1','2'.
     */
    private String toSqlInList(String values) {
        StringBuffer list = new StringBuffer();
        String[] items = values.split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            // The length check keeps a lone "'" from being stripped to nothing; it is instead
            // doubled and quoted.
            if (item.length() > 1 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1);
            }
            // A comma is added only between items, so the list never starts or ends with one.
            if (list.length() > 0) {
                list.append(",");
            }
            list.append("'").append(item.replace("'", "''")).append("'");
        }
        return list.toString();
    }

}
