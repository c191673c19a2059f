/*
 * Holds the fixed strings and numbers used by the DA arrear screen, including the pensioner query
 * names. Beside them are three string maps that the static block creates and then fills once, when
 * the class is initialized. The layout mirrors the bonus constants, but with DA-specific values,
 * extra amount fields and an ed-type key. getActualPayHeaderXmlVoMapping returns the header map
 * itself rather than a copy.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class DAArrearConstants {
    public static final String CMD_SUBMIT = "Submit";
    public static final String CMD_PAYMENT = "Payment";
    public static final String CMD_DELETE = "Delete";
    public static final String CMD_SEARCH_SAVED = "SearchSaved";
    public static final String CMD_ARREAR_PERCENT = "ArrearPercent";
    public static final String CMD_UPDATE = "Update";
    public static final String CMD_RECALCULATE = "Recalculate";
    public static final String CMD_DELETE_RECALCULATE = "DeleteRecalculate";
    public static final String CMD_SAVE_RECALCULATE = "SaveRecalculate";

    public static final String FORWARD_PATH_SUCCESS = "success";
    
    /**
     * Shares the text cancelArrear with CMD_CANCEL_ARREAR, yet each can be changed without
     * affecting the other.
     */
    public static final String FORWARD_PATH_CANCEL_OF_SELECTED_SAVED_DAARREARS = "cancelArrear";
    
    /**
     * A fully qualified class name stored as a string, so renaming that class is not caught at
     * compile time.
     */
    public static final String ACTUAL_PAYHEADER_EB = "com.htc.iia.hrms.db.DAArrear";
    
    public static final String FORM_PARAMVALUE_SUBMIT_HDN_XML = "daarrearXML";
    
    /**
     * These *_SQL values are query names, not SQL text, and lookups by them are case-sensitive.
     */
    public static final String CURRENT_PAY_PERIOD_FOR_ARREARS_SQL = "FetchCurrentPayPeriodForArrearSQL";
        
    public static final String ED_TYPE_CODE_SQL = "edtypeBasedOnCodeSql";

    public static final String ARREAR_TYPE_SQL = "FetchDAArrearsTypeSQL";
    
    public static final String DA_DASK_SQL = "FetchDASQL";
    
    public static final String DA_SITE_ARREAR_SQL = "SiteArrearPercentSQL";

    public static final String FETCH_DA_ARREAR_SQL = "FetchDAArrearsSQL";

    /**
     * Pensioners have their own fetch and site-percent query names, separate from the employee
     * ones above.
     */
    public static final String FETCH_DA_ARREAR_FOR_PENSIONERS_SQL = "FetchDAArrearsForPensionersSQL";

    public static final String DA_SITE_ARREAR_FOR_PENSIONER_SQL = "SiteArrearPercentForPensionersSQL";

    public static final String USER_MODIFIED = "userModified";

    public static final String DA_ARREAR_TYPE = "DA_ARREAR";

    public static final String ROUNT_TO = "SALARY_ROUND_TO";

    public static final String DELETE_RECALCULATE_ARREARS = "recalculateArrears";

    public static final String QUERY_PARAM_ARREAR_TYPE = "ArrearType";

    public static final String QUERY_PARAM_CODE = "paramCode";

    /**
     * This holds DA, while DA_ARREAR_TYPE holds DA_ARREAR; the two values are different text.
     */
    public static final String QUERY_PARAM_VALUE_DA = "DA";

    public static final String NUMBER_GENERATION_CODE_DAARREAR = "daarrear";
    
    public static final String MESSAGE_UNABLE_TO_SAVE = "Unable to perform the transaction.";
    
    public static final String MESSAGE_TA_ERROR = "Error occured while processing TA Arrear.";

    public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully.";

    public static final String MESSAGE_UNABLE_TO_SEARCH = "Unable to search.";

    public static final String STATUS_APPROVED = "Approved";

    public static final String STATUS_POSTED = "Posted";

    public static final String CMD_CANCEL_ARREAR = "cancelArrear";
    
    public static final int LIMIT_ONE = 1;

    public static final int OFFSET = 0;

    /**
     * These maps are public and non-final, and they are populated only by the static block, which
     * runs during class initialization, before outside code can read them.
     */
    public static HashMap<String, String> className;
    public static HashMap<String, String> arrearHashMap;
    public static HashMap<String, String> hMapActualPayHeaderSKTag;
    
    static {
        // initializeVariables must run before the three fill methods, since they call put on the
        // maps it creates; reordering would make class initialization fail with a
        // NullPointerException.
        initializeVariables();
        initializeHeadersSK();
        initializeClassName();
        initializeArrearHashMap();
    }

    private static void initializeVariables() {
        className = new HashMap<String, String>();
        arrearHashMap = new HashMap<String, String>();
        hMapActualPayHeaderSKTag = new HashMap<String, String>();
    }

    private static void initializeHeadersSK() {
        hMapActualPayHeaderSKTag.put("RowTagName", "ROW");
        hMapActualPayHeaderSKTag.put("personSK", "personSK");
        hMapActualPayHeaderSKTag.put("employeeID", "employeeID");
        // Apart from RowTagName, every entry maps a name to itself, including daArrearSK and
        // edtypeSK.
        hMapActualPayHeaderSKTag.put("daArrearSK", "daArrearSK");
        hMapActualPayHeaderSKTag.put("edtypeSK", "edtypeSK");
        hMapActualPayHeaderSKTag.put("arrearPayHeaderSK", "arrearPayHeaderSK");
        hMapActualPayHeaderSKTag.put("actualPayHeaderSK", "actualPayHeaderSK");
    }

    private static void initializeClassName() {
        // Short names are mapped to fully qualified VO class names held as strings.
        className.put("ActualPayHeaderVO", "com.htc.iia.co.vo.ActualPayHeaderVO");
        className.put("DAArrearVO", "com.htc.iia.co.vo.DAArrearVO");
    }

    private static void initializeArrearHashMap() {
        arrearHashMap.put("RowTagName", "ROW");
        arrearHashMap.put("arrearPayHeaderSK", "arrearPayHeaderSK");
        arrearHashMap.put("actualPayHeaderSK", "actualPayHeaderSK");
        arrearHashMap.put("personSK", "personSK");
        // This key is spelled edTypeSK with a capital T, while the header map uses edtypeSK.
        // HashMap keys are case-sensitive, so the two are different keys.
        arrearHashMap.put("edTypeSK", "edTypeSK");
        // The amount fields from edTypeAmt down to totalArrearAmount each map to an identically
        // named field.
        arrearHashMap.put("edTypeAmt", "edTypeAmt");
        arrearHashMap.put("grossPay", "grossPay");
        arrearHashMap.put("totalDeductions", "totalDeductions");
        arrearHashMap.put("netPay", "netPay");
        arrearHashMap.put("incrementAmt", "incrementAmt");
        arrearHashMap.put("currentAmt", "currentAmt");
        arrearHashMap.put("surrenderAmount", "surrenderAmount");
        arrearHashMap.put("lossOfPayAmount", "lossOfPayAmount");
        arrearHashMap.put("totalArrearAmount", "totalArrearAmount");
        // This is the one entry in this map, besides RowTagName, whose two sides differ:
        // DAArrearAmount is paired with daArrearAmount, which differs only in the case of its
        // leading letters.
        arrearHashMap.put("DAArrearAmount", "daArrearAmount");
    }

    /**
     * Hands back the same map object held in the field, so a caller's changes to it affect every
     * later reader.
     */
    public static HashMap<String, String> getActualPayHeaderXmlVoMapping() {
        return hMapActualPayHeaderSKTag;
    }
}
