/*
 * Builds the report descriptor for the pay certificate by reading the person key, surety person
 * key and status from the request and passing them as report parameters. A missing value is
 * normalised to an empty string by getValue, so the report never receives null for these three
 * keys. The payslip sub-report location is resolved through the servlet context, and any failure
 * is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.paycertificate;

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
 * This Class will have implementation of PayCertificateRptController
 * which contains logic to read contents from request object
 *
 */
public class PayCertificateRptController implements Report {

    private static Logger log = Logger
            .getInstance(PayCertificateRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext cxt) throws ReportException {
        try {


            // getValue swaps any value that Utilities.isNull accepts for "", so the toString calls
            // below cannot hit a null.
            String personSK = getValue(request.getParameter("PersonSK"));
            String suretyPersonSK = getValue(request.getParameter("SuretyPersonSK"));
            String statusValue = getValue(request.getParameter("status"));
            log.info("statusValue ---------" + statusValue);
            String screenName = "paySlip";

            HashMap rptParam = new HashMap();

            // The sub-report path is resolved against the servlet context so the template can find
            // it at run time.
            rptParam.put("payslipPath", ReportUtilities.getRealPath(cxt,
                    request, "/payroll/paycertificate/payslip"));
            rptParam.put("EMP_SK", personSK.toString());
            rptParam.put("SURETY_EMP_SK", suretyPersonSK.toString());
            rptParam.put("statusValue", statusValue);
            ReportVO reportVO = new ReportVO();
            // Names the main template; the sub-report location travels separately in payslipPath.
            reportVO.setFileName("/payroll/paycertificate/paycertificate");

            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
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

}
