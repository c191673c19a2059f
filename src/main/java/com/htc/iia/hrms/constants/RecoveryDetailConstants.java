/*
 * Holds the forward paths, command values, messages and parameter names for the recovery detail
 * screens. It also holds one private lookup map, which the static block fills and
 * getRecoveryDetailsXmlVoMapping exposes.
 */
package com.htc.iia.hrms.constants;

import java.util.HashMap;

public class RecoveryDetailConstants {

    /**
     * The initializer runs before the static block below, so the map exists when the block adds
     * its entries.
     */
    private static HashMap<String, String> recoveryMapParams = new HashMap<String, String>();
    
    public final static String FORWARD_PATH_UPDATE        =       "Update";
    
    public static final String FORWARD_PATH_SUCESS       =     "success";

    public static final String FORM_PARAM_VALUE_CMD_SAVE =     "Save";
    
    public static final String RECOVERY_DETAILS_EB                    =     "com.htc.iia.hrms.db.RecoveryDetail";

    public static final String UNIQUE_KEY_VIOLATION_MESSAGE   =    "Transaction Failed : Reason : Duplication of loan detail sk and installment number";

    public static final String INSTALLMENT_MESSAGE            =   "subsequent recovery dates should be greater";
    
    public final static String FORM_PARAMVALUE_HDN_XML        =   "recoveryDetailXML";
    
    public static final String PAID_DATE = "paidDate";

    public static final String COMPANY_ID = "companyID";
    
    public static final String USER_MODIFIED = "userModified";
    
    public static final String DATE_MODIFIED = "dateModified";
    
    public static final String CMD_UPDATE = "update";
    


    static{

        recoveryMapParams.put("RowTagName", "ROW");
        recoveryMapParams.put("recoveryDetailSK", "recoveryDetailSK");
        // Two keys are renamed: londSK becomes loanSK and mode becomes adjustmentMode. Apart from
        // RowTagName, every other key maps to itself.
        recoveryMapParams.put("londSK", "loanSK");
        recoveryMapParams.put("installmentNumber","installmentNumber");
        recoveryMapParams.put("dueDate", "dueDate");
        recoveryMapParams.put("dueAmount", "dueAmount");
        recoveryMapParams.put("paidDate","paidDate");
        recoveryMapParams.put("paidAmount","paidAmount");
        recoveryMapParams.put("editedStatus","editedStatus");
        recoveryMapParams.put("mode","adjustmentMode");
        recoveryMapParams.put("status", "status");
        recoveryMapParams.put("remarks", "remarks");
        recoveryMapParams.put("dateCreated","dateCreated");
        recoveryMapParams.put("userCreated","userCreated");
        
    }


    /**
     * Returns the private map itself, not a copy, so the field can still be changed through the
     * returned reference.
     */
    public static HashMap<String, String> getRecoveryDetailsXmlVoMapping(){
        return recoveryMapParams;
    }
}
