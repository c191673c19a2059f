/*
 * Gathers the pay scale period and an optional designation from the request and packages them for
 * the designation-wise pay scale report. Period ID and description default to empty strings, and
 * the period key is parsed to a Long that stays null when it is absent. A designation adds two SQL
 * "and" fragments that filter on the same value under two table aliases, emps and emps1. A header
 * sub-report path is resolved through the servlet context, and any error is rethrown as a
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.payscaledesignationwise;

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
 * This Class will have implementation of PayscaledesignationwiseRptController
 * which contains logic to read contents from request object
 *
 */
public class PayscaledesignationwiseRptController implements Report {

    private static Logger log = Logger
            .getInstance(PayscaledesignationwiseRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext cxt) throws ReportException {
        try {

            // Defaults of "" mean the report receives an empty string rather than null for every
            // value that is missing.
            String strPayScalePeriodSK = "";
            String strPayScalePeriodDescription = "";
            String strPayScalePeriodID = "";
            String strDesignationSK = "";
            String strDesignationSK1 = "";

            String payScalePeriodSK = request.getParameter("hdnPayScalePeriodSK");
            String payScalePeriodID = request.getParameter("txtPayScalePeriodID");
            String payScalePeriodDescription = request.getParameter("txtPayScalePeriodDescription");
            String designationSK = request.getParameter("hdnDesignationSK");


            if (! Utilities.isNull(payScalePeriodSK)) {
                strPayScalePeriodSK = payScalePeriodSK;
            }
            if (! Utilities.isNull(payScalePeriodID)) {
                strPayScalePeriodID = payScalePeriodID;
            }
            if (! Utilities.isNull(payScalePeriodDescription)) {
                strPayScalePeriodDescription = payScalePeriodDescription;
            }

            // Null is passed on unchanged when no period is selected; a non-numeric key throws and
            // is reported through the catch block.
            Long periodSK = null;
            if (! Utilities.isNull(payScalePeriodSK)) {
                periodSK = Long.valueOf(payScalePeriodSK);
            }

            // With no designation both criteria stay "", so the report adds no designation filter;
            // for a value such as A'B the fragment reads "and emps.DESIGNATION_REF  ='A''B'".
            if (! Utilities.isNull(designationSK)) {
                // quotes are doubled so the value stays inside the SQL literal
                String safeDesignationSK = designationSK.replace("'", "''");
                // Two fragments are needed because the report filters both the emps and the emps1
                // alias on the same designation.
                strDesignationSK = "and emps.DESIGNATION_REF  ='" +
                        safeDesignationSK + "'";
                strDesignationSK1 = "and emps1.DESIGNATION_REF  ='" +
                        safeDesignationSK + "'";
            }

            ReportVO reportVO = new ReportVO();
            HashMap rptParam = new HashMap();
            reportVO.setFileName("/payroll/payscale-designationwise/payscaldesig");
            rptParam.put("payScalePeriodSK", periodSK);
            rptParam.put("payScalePeriodID", strPayScalePeriodID);
            rptParam.put("payScalePeriodDescription",
                         strPayScalePeriodDescription);
            rptParam.put("designationCriteria", strDesignationSK);
            rptParam.put("designationCriteria1", strDesignationSK1);
            // The header sub-report is resolved against the servlet context so the main template
            // can load it.
            rptParam.put("HEADER_SUB_REPORT",
                         ReportUtilities.getRealPath(cxt,
                                                     request,
                                                     "/headersubreport/Header_Sub_Rpt"));


            reportVO.setRPTParam(rptParam);

            return reportVO;
        } catch (Exception ex) {
            // Any failure, including an unparsable period key, is logged and rethrown with its
            // cause.
            log.fatal("PayscaledesignationwiseRptController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                    ex, ex);
        }
    }

}
