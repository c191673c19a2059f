/*
 * Defines the command names, query names, messages, VO class names and five shared lookup maps for
 * promotional arrear processing. Three maps are built by their field initializers. The other two,
 * className and arrearHashMap, are built by initializeVariables inside the static block. Field
 * initializers and the static block run in source order, so all five maps exist before the block
 * starts adding entries. Three public getters return the three field-initialized maps themselves,
 * so callers share and can change the same instances.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class PromotionalArrearConstants {
    
    public static final String CMD_SUBMIT      =  "Submit";
    public static final String CMD_PAYMENT = "Payment";
    public static final String CMD_UPDATE     = "Update";
    public static final String CURRENT_PAY_PERIOD_FOR_ARREARS_SQL = "FetchCurrentPayPeriodForArrearSQL";
    public static final String ED_TYPE_CODE_SQL            = "edtypeBasedOnCodeSql";
    public static final String ARREAR_TYPE_SQL             = "FetchDAArrearsTypeSQL";

    public static final String PROMO_DEDUCT_SQL            = "FetchPromoArrearDeductSQL";
    public static final String PROMO_SQL                   = "FetchPromoSQL";
    public static final String PROMO_SAVED_DEDUCT_SQL      = "FetchSavedDeductPromoArrearSQL";
    public static final String PROMO_PROMOSK_SQL           = "FetchPromoSKSQL";
    public static final String PROMO_ARREAR_TYPE           = "Promotion";
    /**
     * This holds a code string, not a rounding amount.
     */
    public static final String ROUNT_TO                    = "SALARY_ROUND_TO";
    public static final String QUERY_PARAM_ARREAR_TYPE     = "ArrearType";
    public static final String NUMBER_GENERATION_CODE_PROMOARREAR     = "promotionalarrear";
    public static final String QUERY_PARAM_CODE            = "paramCode";
   
    /**
     * The static block fills these three maps, each with RowTagName paired to ROW plus keys that
     * map to themselves.
     */
    public static HashMap<String, String> promotionalArrearHashMap = new HashMap<String, String>();
    public static HashMap<String, String> promotionalArrearToAllHashMap = new HashMap<String, String>();
    public static HashMap<String, String> promotionalArrearToAllPostingHashMap = new HashMap<String, String>();

    
    public static final String MESSAGE_UNABLE_TO_SAVE      =  "Unable to perform the transaction.";
    public static final String MESSAGE_UNABLE_TO_SEARCH      =  "Unable to search.";
    public static final String LBL_TRANSCOMPLETED          =  "Transaction completed successfully.";
    public static final String CMD_SELECT                  =  "Select";
    public static final String CMD_SEARCH_DELETE           =  "SearchDelete";
    public static final String CMD_DELETE                  =  "Delete";
    public static final String CMD_SEARCH_SAVED            =  "SearchSaved";
    public static final String CMD_GENERATE_FOR_ALL        = "generatePAForAll";
    public static final String CMD_POST_FOR_ALL            = "postPAForAll";
    public static final String CMD_DELETE_PA_FOR_ALL       = "deletePAForAll";
    public static final String STATUS_POSTED               = "Posted";

    
    /**
     * These are fully qualified class names held as plain strings.
     */
    public static final String PROMOTIONAL_ARREAR_VO = "com.htc.iia.hrms.vo.PromotionalArrearVO";
    public static final String PROMOTIONAL_ARREAR_TO_ALL_VO = "com.htc.iia.hrms.vo.PromotionalArrearTOALLVO";
    public static final String PROMOTIONAL_ARREAR_TO_ALL_POSTING_VO = "com.htc.iia.hrms.vo.PromotionalArrearTOALLPostingVO";
    /**
     * Both fields are null at declaration and are created by initializeVariables when the static
     * block runs.
     */
    public static HashMap<String, String> className;
    public static HashMap<String, String> arrearHashMap;
    
    public static HashMap<String, String> getPromotionalArrearXmlVoMapping(){
        return promotionalArrearHashMap;
    }
    
    public static HashMap<String, String> getPromotionalArrearToAllXmlVoMapping(){
        return promotionalArrearToAllHashMap;
    }
    
    public static HashMap<String, String> getPromotionalArrearToAllPostingXmlVoMapping(){
        return promotionalArrearToAllPostingHashMap;
    }
    
         
    static{

        // The order matters. initializeVariables creates className and arrearHashMap, which the
        // next two calls fill. Moving either call ahead of it would throw NullPointerException.
        initializeVariables();
        initializeClassName();
        initializeArrearHashMap();
        // promotionalArrearHashMap gets three pairs, the to-all map four and the posting map six.
        // In each map RowTagName pairs with ROW and every other key maps to the same name.
        promotionalArrearHashMap.put("RowTagName", "ROW");
        promotionalArrearHashMap.put("code", "code");
        promotionalArrearHashMap.put("differenceAmount", "differenceAmount");
        promotionalArrearToAllHashMap.put("RowTagName", "ROW");
        promotionalArrearToAllHashMap.put("personSK", "personSK");
        promotionalArrearToAllHashMap.put("effectiveFrom", "effectiveFrom");
        promotionalArrearToAllHashMap.put("effectiveTo", "effectiveTo");

        promotionalArrearToAllPostingHashMap.put("RowTagName", "ROW");
        promotionalArrearToAllPostingHashMap.put("promotionalArrearSK", "promotionalArrearSK");
        promotionalArrearToAllPostingHashMap.put("personSK", "personSK");
        promotionalArrearToAllPostingHashMap.put("effectiveFrom", "effectiveFrom");
        promotionalArrearToAllPostingHashMap.put("effectiveTo", "effectiveTo");
        promotionalArrearToAllPostingHashMap.put("totalArrearAmount", "totalArrearAmount");
        }
    
    /**
     * The method is private and called only from the static block, so these two map objects are
     * created once and never replaced.
     */
    private static void initializeVariables(){
        className = new HashMap<String, String>();
        arrearHashMap = new HashMap<String, String>();
    }
    private static void initializeClassName(){
        // Registers one entry: the short name ActualPayHeaderVO paired with its fully qualified
        // co.vo class name.
        className.put("ActualPayHeaderVO", "com.htc.iia.co.vo.ActualPayHeaderVO");
    }


    private static void initializeArrearHashMap(){
        // Adds sixteen pairs: RowTagName to ROW, and every other key to itself.
        arrearHashMap.put("RowTagName", "ROW");
        arrearHashMap.put("arrearPayHeaderSK", "arrearPayHeaderSK");
        arrearHashMap.put("actualPayHeaderSK", "actualPayHeaderSK");
        arrearHashMap.put("personSK", "personSK");
        arrearHashMap.put("edTypeSK", "edTypeSK");
        arrearHashMap.put("edTypeCode", "edTypeCode");
        arrearHashMap.put("edTypeAmt", "edTypeAmt");
        arrearHashMap.put("grossPay","grossPay");
        arrearHashMap.put("totalDeductions","totalDeductions");
        arrearHashMap.put("netPay", "netPay");
        arrearHashMap.put("incrementAmt", "incrementAmt");
        arrearHashMap.put("currentAmt", "currentAmt");
        arrearHashMap.put("surrenderAmount", "surrenderAmount");
        arrearHashMap.put("lossOfPayAmount", "lossOfPayAmount");
        arrearHashMap.put("totalArrearAmount","totalArrearAmount");
        arrearHashMap.put("grossAmount", "grossAmount");
    }
    
}
