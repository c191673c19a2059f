/*
 * Builds Form 5A report parameters for one pay period and site. Both keys are parsed to Long
 * values, and the site description is passed through for display. The real path of the shared
 * header sub-report is resolved and put into the map.
 */
package com.htc.iia.payroll.report.controller.form5a;

import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class Form5AController implements Report {
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        HashMap rptParam = new HashMap();
        String strPayPeriodSK =
            request.getParameter("payPeriodSK") != null ? request.getParameter("payPeriodSK") : "";
        String strhdnSiteDescription =
            request.getParameter("hdnSiteDescription") != null ? request.getParameter("hdnSiteDescription") : "";
        String strSiteSK = request.getParameter("siteSK") != null ? request.getParameter("siteSK") : "";

        Long payPeriodSK = null;
        // Both keys are required. A missing parameter becomes "", and Long.valueOf then throws
        // NumberFormatException. With no catch here, that exception leaves the method as is rather
        // than as a ReportException.
        payPeriodSK = Long.valueOf(strPayPeriodSK);

        Long fieldStationSK = null;
        fieldStationSK = Long.valueOf(strSiteSK);
        rptParam.put("FIELDSTATION", strhdnSiteDescription);
        rptParam.put("SITE_SK", fieldStationSK);
        rptParam.put("PAY_PERIOD_SK", payPeriodSK);
        rptParam.put("GeneratedOn", "Generated on");
        // The sub-report path is resolved against the servlet context, so the report engine gets a
        // filesystem path.
        rptParam.put("HEADER_SUB_REPORT",
                     ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

        ReportVO reportVO = new ReportVO();
        reportVO.setFileName("/payroll/form5a/form5a");
        reportVO.setRPTParam(rptParam);

        return reportVO;
    }
}
