/*
 * Holds the string constants and one lookup map for application item structure handling: command
 * and key names, message texts, and a property-to-field map filled once when the class loads.
 */
package com.htc.iia.security.constants;

import java.util.HashMap;

public class AppItemStructureConstants {

    public static final String CMD                         = "Cmd";
    public static final String FORWARD_PAGE                = "success";
    public static final String APPLICATION_SK              = "ApplicationSK";
    public static final String RETRIEVE_TREE               = "RetrieveTree";
    public static final String HIDDEN_MODE                 = "hdnMode";
    public static final String CMD_ADD                     = "ADD";
    public static final String SEQUENCE_VALUE              = "aa_app_item_structure_seq";
    public static final String APP_ITEM_STRUCTURE_SK       = "AppItemStructureSK";
    public static final String ERROR_MESSAGE               = "ErrorMsg";
    public static final String TRANSACTION_MESSAGE         = "transactionMsg";
    public static final String ACTIVE_FLAG                 = "A";
    public static final String TRANSACTION_SUCCESS         = "transactionSuccess";
    public static final String APPLICATION_CODE            = "ApplicationCode";
    public static final String MESSAGE                     = "Message";
    /**
     * These two are full display texts, unlike the short key and command names above.
     */
    public static final String UNIQUE_ERROR_MESSAGE        = "Unable to save the record since duplicate record exists";
    public static final String CHILD_RECORD_FOUND_MESSAGE  = "Unable to delete the record since child records exists for this parent record";

    /**
     * Raw HashMap with six entries, filled by the static block below; keys are property-style
     * names and values are field names, for example appItemStructureCode maps to
     * hdnAppItemStructureCode.
     */
    private static HashMap appItemStructureFields = new HashMap();
    static{
        appItemStructureFields.put("companySK",            "CompanyID");
        appItemStructureFields.put("applicationSK",        "ApplicationSK");
        appItemStructureFields.put("appItemStructureCode", "hdnAppItemStructureCode");
        appItemStructureFields.put("appItemStructureDesc", "hdnAppItemStructureDesc");
        appItemStructureFields.put("executableRequired","hdnExecutableRequired");
        appItemStructureFields.put("userCreated","userCreated");

    }

    /**
     * Returns the shared static map itself, so an entry a caller adds or removes is seen by every
     * later caller.
     */
    public static HashMap getAppItemStructureFields(){
        return appItemStructureFields;
    }

}
