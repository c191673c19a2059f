/*
 * Collects fixed names, paths and header text for payroll reports, plus a lookup from a numeric
 * index to a report controller class name.
 */
package com.htc.iia.report.constant.payroll;

public class ReportConstants {

    public static final String HDN_RPT_CONTROLLER_NAME = "hdnRPTControllerName";
    public static final String RPT_ROOT_DIR = "/xml/payroll";
    public static final String TITLE_PAYSLIP_SINGLE = "Single PaySlip Generation";

    public static final String FILE_EXTN = ".jasper";
    public static final String COMPANY_LOGO = "/egov/images/UOM_Header1.jpg";
    public static final String COMPANY_NAME = "Sample Enterprises Ltd";
    public static final String ADDRESS1 = "Block 7,Sample Business Park";
    public static final String ADDRESS2 = "Sampleton.";


    //   FOR SINGLE PAYSLIP GENERATION PAGE
    public static final String PAYSLIP_SINGLE = "/payroll" + "/payslipsingle" + "/payslip";
    public static final String PAYSLIP_SINGLE_SUBREPORT = "/payroll" + "/payslipsingle" + "/paytype_subreport";
    public static final int PAYSLIPSINGLE_CONTROLLER = 34;

    private static final String[] rptControllerNames = {
                                                        "com.htc.egov.payroll.report.controller.payslipsingle.PaySlipSingleController"
                                                        };

    /**
     * Reads straight from a one-entry array, so only index 0 is valid; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getRPTControllerName(int idx) {
        return rptControllerNames[idx];
    }

    /**
     * This field is not final, so it stays null until some code assigns it, and any code can
     * change it.
     */
    public static String CONSOLIDATED_PAY_ABSTRACT_RPT_NAME;
}
