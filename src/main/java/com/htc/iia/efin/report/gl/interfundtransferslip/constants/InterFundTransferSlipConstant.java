/*
 * Holds the map keys, statement names and ordered report field names that the inter-fund transfer
 * slip logic uses. Each record row built there is matched to these field names by position.
 */
package com.htc.iia.efin.report.gl.interfundtransferslip.constants;

import java.util.ArrayList;

/**
 * InterFundTransferSlipConstant.java
 * This class contains all the String, Boolean, Number and other
 * constants which are used in InterFundTransferSlip Logic class.
 */

public class InterFundTransferSlipConstant {
    /**
     * Used as a key into the report parameter map, whose value names the query to run.
     */
    public static String INTERFUND_TRANSFERSLIP_SQL = "RPTBankTransferBookSQL";
    public static String SESSION_ID = "sessionID";
    public static String FIELD_NAME_SESSION = "session";
    /**
     * Its order must match indexes 0 to 11 of each record row, and it fills once when the class
     * loads.
     */
    public static ArrayList arrReportFields = new ArrayList();
    public static String INSERT_INTERFUND_TRANSFERSLIP_SQL =
        "InsertInterFundTransferSlipDetails";
    public static String FIELD_NAME_SESSION_ID = "session_id";
    static {
        arrReportFields.add("debit_bank_account_no");
        arrReportFields.add("debit_amount");
        arrReportFields.add("remarks");
        arrReportFields.add("credit_bank_account_no");
        arrReportFields.add("credit_amount");
        arrReportFields.add("orgs_id");
        arrReportFields.add("prepared_by");
        arrReportFields.add("checked_by");
        arrReportFields.add("approved_by");
        // Slot 9: the logic always puts null here.
        arrReportFields.add("transaction_date");
        arrReportFields.add("instrument_number");
        arrReportFields.add("orgs_description");
    }
    /**
     * Returns the shared list itself, so any change a caller makes is seen by every later caller.
     */
    public static ArrayList getArrReportFields() {
        return arrReportFields;
    }
}
