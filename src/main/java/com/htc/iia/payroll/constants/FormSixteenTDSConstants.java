/*
 * Holds field-name keys and messages for TDS tax-file details, plus two maps that a static block
 * builds on class load. className maps the key taxFileDetail to an entity class name, and
 * taxFileDetailHashMap maps incoming field names to property names, e.g. challanNo to
 * challanNumber.
 */
package com.htc.iia.payroll.constants;

import java.util.HashMap;

public class FormSixteenTDSConstants {

    public static final String COMPANY_ID="companyID";

    public static final String LBL_MESSAGE="Message";

    public static final String USER_CREATED = "userCreated";

    public static final String DATE_CREATED= "dateCreated";

    public static final String USER_MODIFIED ="userModified";

    public static final String DATE_MODIFIED ="dateModified";

    public static final String UNABLE_TO_COMPLETE_TRANSACTION="Unable to complete the transaction.";

    /**
     * Public and not final, these stay null until the static block runs, and any caller can
     * replace or change them.
     */
    public static HashMap<String, String> className;

    public static HashMap<String, String> taxFileDetailHashMap;

    static {
        // initializeVariables must come first because the next two calls put entries into the maps
        // it creates; otherwise they throw NullPointerException.
        initializeVariables();
        initializeClassName();
        initializeTaxFileDetailHashMap();
    }

    private static void initializeVariables() {
        className = new HashMap<String, String>();
        taxFileDetailHashMap = new HashMap<String, String>();
    }

    private static void initializeClassName()
    {
        className.put("taxFileDetail", "com.htc.iia.payroll.db.TaxFileDetail");
    }

    private static void initializeTaxFileDetailHashMap()
    {
        // RowTagName names the per-record element ("ROW") rather than a property; the remaining
        // entries rename fields, and the audit fields keep their names.
        taxFileDetailHashMap.put("RowTagName", "ROW");
        taxFileDetailHashMap.put("challanNo", "challanNumber");
        taxFileDetailHashMap.put("challanDate", "taxDepositDate");
        taxFileDetailHashMap.put("taxDeposited", "TDSAmount");
        taxFileDetailHashMap.put("taxFileDetailsSK", "taxFileDetailSK");
        taxFileDetailHashMap.put("userCreated", "userCreated");
        taxFileDetailHashMap.put("dateCreated", "dateCreated");
        taxFileDetailHashMap.put("taxFileDetailsMode", "mode");
    }
}
