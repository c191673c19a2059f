/*
 * Builds Income Statement report parameters for one employee and financial year. A check query
 * first fetches a value for that employee and year. That value sets a CHECK flag that tells the
 * report whether to hide or display a section. The raw request values are passed through alongside
 * the flag.
 */
package com.htc.iia.payroll.report.controller.incomestatement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class IncomeStatementController implements Report {
    private static Logger log = Logger.getInstance(IncomeStatementController.class);

    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        HashMap rptParam = new HashMap();
        try {
            String employeeSK =
                request.getParameter("hdnpersonSK") != null ? request.getParameter("hdnpersonSK") : "";
            String financialYear =
                request.getParameter("financialYear") != null ? request.getParameter("financialYear") : "";
            String assessmentYear =
                request.getParameter("assessmentYear") != null ? request.getParameter("assessmentYear") :
                "";
            HashMap params = new HashMap();
            params.put("FINANCIAL_YEAR", financialYear);
            params.put("EMPLOYEE", employeeSK);
            // Each result row is a list of columns. The loop keeps column 0 of the last row, and
            // if no rows return, strParamValue stays "".
            ArrayList paramCheck = QueryManager.executeQuery("IncomeStatementSQlForParamCheck", params);
            ArrayList grossAmount = new ArrayList();
            String strParamValue = "";
            String status = "";
            for (int row = 0; row < paramCheck.size(); row++) {
                grossAmount = (ArrayList)paramCheck.get(row);
                strParamValue = (String)grossAmount.get(0);
            }
            // This is an exact text comparison, so only the string "0.000" gives HIDE. "0.00", "0"
            // or an empty result all give DISPLAY.
            if (strParamValue.equals("0.000")) {
                status = "HIDE";
            } else {
                status = "DISPLAY";
            }
            rptParam.put("EMPLOYEE_SK", employeeSK);
            rptParam.put("FINANCIAL_YEAR", financialYear);
            rptParam.put("ASSESSMENT_YEAR", assessmentYear);
            rptParam.put("CHECK", status);
            ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/payroll/incomestatement/income_statement");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            log.fatal("IncomeStatementController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }
    }
}
