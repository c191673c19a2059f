/*
 * Holds the names of the receipts-and-payments and balance-sheet queries, the insert and delete
 * statement names, and the session and table-name parameter keys. It also holds the ordered list
 * of report field names, filled once when the class loads.
 */
package com.htc.iia.efin.report.gl.receiptsandpayments.constants;

import java.util.ArrayList;

public class ReceiptsAndPaymentsRptConstant {

    public static String QUERY_PARAM_NAME_RECEIPTS_AND_PAYMENTS_SQL = "RPTReceiptsAndPaymentsSQL";

    public static String QUERY_PARAM_NAME_PAYMENTS_SQL = "RPTPaymentsSQL";

    public static String QUERY_PARAM_NAME_RECEIPTS_SQL = "RPTReceiptsSQL";
    
    public static String QUERY_PARAM_NAME_BALANCE_SHEET_SK_SQL = "RPTBalancesheetSK";
    
    public static String QUERY_PARAM_NAME_BALANCE_SHEET_PREV_SK_SQL = "RPTBalancesheetPrevYearSK";

    public static String QUERY_PARAM_NAME_BALANCE_SHEET_NET_SQL = "RPTBalancesheetNetSK";
    
    public static String SESSION_ID = "sessionID";

    public static String FIELD_NAME_SESSION = "session";

    /**
     * One shared, changeable list; the getter returns this same object, so any change a caller
     * makes is seen by every other user.
     */
    public static ArrayList arrReportFields = new ArrayList();

    public static String INSERT_RECEIPTS_AND_PAYMENTS_SQL = "InsertReceiptsAndPaymentsDetails";

    public static String FIELD_NAME_SESSION_ID = "session_id";

    public static String DELETE_RECEIPTS_AND_PAYMENTS_SQL = "DeleteReceiptsAndPaymentsDetails";

    public static String TEMP_TABLE_NAME = "tableName";

    static {
        // Adding report fields
        arrReportFields.add("description");
        // The six names form two groups, each a description followed by two amounts, in this fixed
        // order.
        arrReportFields.add("amount1");
        arrReportFields.add("amount2");
        arrReportFields.add("description1");
        arrReportFields.add("amount3");
        arrReportFields.add("amount4");
    }

    public static ArrayList getArrReportFields() {
        return arrReportFields;
    }

    public ReceiptsAndPaymentsRptConstant() {
    }
}
