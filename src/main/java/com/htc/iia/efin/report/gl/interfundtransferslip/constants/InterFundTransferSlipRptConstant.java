package com.htc.iia.efin.report.gl.interfundtransferslip.constants;

import java.util.ArrayList;

/**
 * InterFundTransferSlipRptConstant.java
 * This class contains all the String, Boolean, Number and other constants
 * of the InterFundTransferSlip report.
 */

public class InterFundTransferSlipRptConstant {
    public static String INTERFUND_TRANSFERSLIP_SQL = "RPTInterFundTransferSlipSQL";
    public static String SESSION_ID = "sessionID";
    public static String FIELD_NAME_SESSION = "session";
    /**
     * One list for the whole JVM, filled once by the static block below.
     */
    public static ArrayList arrReportFields = new ArrayList();
    public static String INSERT_INTERFUND_TRANSFERSLIP_SQL =
        "InsertInterFundTransferSlipDetails";
    public static String FIELD_NAME_SESSION_ID = "session_id";
    public static String TEMP_TABLE_NAME = "tableName";
    public static String DELETE_BANK_TRANSFER_BOOK_SQL =
        "DeleteBankTransferBookDetails";
    static {
        // The eight names are kept in this order. A caller that pairs them with values by position
        // depends on it.
        arrReportFields.add("debit_gl_account_code");
        arrReportFields.add("debit_amount");
        arrReportFields.add("remarks");
        arrReportFields.add("credit_gl_account_code");
        arrReportFields.add("credit_amount");
        arrReportFields.add("date");
        arrReportFields.add("instrument_number");
        arrReportFields.add("debit_bank_account_no");
    }
    /**
     * This method is used to get the name of the report fields .
     *
     * @return ArrayList names of the report fields
     */
    public static ArrayList getArrReportFields() {
        return arrReportFields;
    }
}
