/*
 * Holds the fixed strings and numbers used by the bonus screen: command names, forward paths,
 * class names, named-query keys, statuses and user messages. It also holds three string-to-string
 * maps that are filled once, when the class is first initialized. The static block creates all
 * three maps before any of them is filled. The bonus-specific field pairings are then read through
 * the public fields or through getActualPayHeaderXmlVoMapping, which returns the header map
 * itself.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

/**
 * 
 * Class Name : BonusConstants<br>
 * 
 * Business Purpose : This class is used to declare the constants required for actual pay header in BONUS requirement.
 * 
 */

public class BonusConstants {

    /**
     * Each command value is distinct, case-sensitive text, so an equality test against one command
     * never matches another, even where the names overlap, as with CMD_DELETE and
     * CMD_DELETE_RECALCULATE.
     */
    public static final String CMD_SUBMIT = "Submit";
    public static final String CMD_PAYMENT = "Payment";
    public static final String CMD_DELETE = "Delete";
    public static final String CMD_SEARCH_SAVED = "SearchSaved";
    public static final String CMD_ARREAR_PERCENT = "ArrearPercent";
    public static final String CMD_UPDATE = "Update";
    public static final String CMD_RECALCULATE = "Recalculate";
    public static final String CMD_DELETE_RECALCULATE="DeleteRecalculate";
    public static final String CMD_SAVE_RECALCULATE="SaveRecalculate";

    public static final String FORWARD_PATH_SUCCESS = "success";
    
    /**
     * This holds the same text as CMD_CANCEL_ARREAR but is a separate constant, so changing one
     * leaves the other as it was.
     */
    public static final String FORWARD_PATH_CANCEL_OF_SELECTED_SAVED_BONUS="cancelArrear";
    
    /**
     * A fully qualified class name kept as a string, so the compiler does not notice if that class
     * is renamed or moved.
     */
    public static final String ACTUAL_PAYHEADER_EB="com.htc.iia.hrms.db.Bonus";
    
    public static final String FORM_PARAMVALUE_SUBMIT_HDN_XML="bonusXML";
    
    /**
     * The *_SQL values are query names, not SQL text, and any lookup by them must match exactly,
     * including case.
     */
    public static final String CURRENT_PAY_PERIOD_FOR_ARREARS_SQL="FetchCurrentPayPeriodForArrearSQL";
    
    
    public static final String ED_TYPE_CODE_SQL="edtypeBasedOnCodeSql";
    
    public static final String ARREAR_TYPE_SQL="FetchBonusTypeSQL";
    
    public static final String Bonus_BonusSK_SQL="FetchBonusSKSQL";
    
    public static final String DA_SITE_ARREAR_SQL="SiteArrearPercentSQL";
    
    public static final String FETCH_BONUS_SQL="FetchBonusSQL";
    
    public static final String USER_MODIFIED="userModified";
    
    public static final String BONUS_TYPE = "BONUS";
    
    public static final String ROUNT_TO = "SALARY_ROUND_TO";
       
    public static final String DELETE_RECALCULATE_ARREARS="recalculateArrears";
    
    public static final String QUERY_PARAM_ARREAR_TYPE = "ArrearType";
    
    public static final String QUERY_PARAM_CODE = "paramCode";
    
    public static final String QUERY_PARAM_VALUE_DA = "BONUS";
    
    public static final String NUMBER_GENERATION_CODE_BONUS = "bonus";
    
    public static final String MESSAGE_UNABLE_TO_SAVE = "Unable to perform the transaction.";
	
	public static final String LBL_TRANSCOMPLETED = "Transaction completed successfully.";

    public static final String MESSAGE_UNABLE_TO_SEARCH = "Unable to search.";
    
    public static final String STATUS_APPROVED = "Approved";
    
    public static final String STATUS_DRAFT = "Draft";
    
    public static final String STATUS_POSTED = "Posted";
    
    public static final String CMD_CANCEL_ARREAR = "cancelArrear";
    
    public static final String CMD_AVG_DAYS = "AvgNoOfDays";
    
    public static final int LIMIT_ONE = 1;

    public static final int OFFSET = 0;

    /**
     * These three maps are public and non-final, and they are only built by the static block
     * below; class initialization runs that block before any outside code can read them.
     */
    public static HashMap<String, String> className;
    public static HashMap<String, String> arrearHashMap;
    public static HashMap<String, String> hMapActualPayHeaderSKTag;
    
    static {
        // The order matters: initializeVariables creates the maps that the other three methods
        // call put on. Running any of them first would throw a NullPointerException during class
        // initialization.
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
        // Every entry maps a name to the same name, except RowTagName, which holds ROW.
        hMapActualPayHeaderSKTag.put("RowTagName", "ROW");
        hMapActualPayHeaderSKTag.put("personSK", "personSK");
        hMapActualPayHeaderSKTag.put("employeeID", "employeeID");
        hMapActualPayHeaderSKTag.put("bonusSK", "bonusSK");
        hMapActualPayHeaderSKTag.put("arrearPayHeaderSK", "arrearPayHeaderSK");
        hMapActualPayHeaderSKTag.put("actualPayHeaderSK", "actualPayHeaderSK");
     }

    /**
     * Maps short class names to fully qualified names held as plain strings, so they are not
     * checked at compile time.
     */
    private static void initializeClassName() {
        className.put("ActualPayHeaderVO", "com.htc.iia.co.vo.ActualPayHeaderVO");
        className.put("BonusVO", "com.htc.iia.co.vo.BonusVO");
    }

    private static void initializeArrearHashMap() {
        
        arrearHashMap.put("RowTagName", "ROW");
        arrearHashMap.put("arrearPayHeaderSK", "arrearPayHeaderSK");
        arrearHashMap.put("actualPayHeaderSK", "actualPayHeaderSK");
        arrearHashMap.put("personSK", "personSK");
        arrearHashMap.put("employeeID", "employeeID");
        arrearHashMap.put("employeeName", "employeeName");
        arrearHashMap.put("designation", "designation");
        arrearHashMap.put("fieldStation", "fieldStation");
        // This is the one entry in this map, apart from RowTagName, whose key and value differ:
        // bonusAmount is paired with edTypeAmt.
        arrearHashMap.put("bonusAmount", "edTypeAmt");
        arrearHashMap.put("salaryArrearSK", "salaryArrearSK");
    }

    /**
     * Returns the map instance held in the field, not a copy, so any put or remove by a caller is
     * seen by every other user of this map.
     */
    public static HashMap<String, String> getActualPayHeaderXmlVoMapping() {
        return hMapActualPayHeaderSKTag;
    }
        
        
}
