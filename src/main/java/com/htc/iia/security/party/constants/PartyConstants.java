/*
 * Holds the party screen's string constants for commands, form fields, forwards and party types.
 * It also holds a static map from entity-side property names to PartyActionForm property names,
 * which callers fetch through getPartyFormVoMapping.
 */
package com.htc.iia.security.party.constants;

import java.util.HashMap;

public class PartyConstants 
{
	/**
	 * Built once in the static initializer and never replaced afterwards within this class.
	 */
	private static HashMap hMapParty = null;
	
	static
    {	
        hMapParty = new HashMap();
        // Using FORM_PARAM_NAME_PARTY_SK before its declaration is legal because the name is
        // qualified. As a compile-time constant its value is already in place, so this entry is
        // not null.
        hMapParty.put("partySk", PartyConstants.FORM_PARAM_NAME_PARTY_SK);
        hMapParty.put("name", "partyName");
        hMapParty.put("partyDesc", "partyDesc");
        hMapParty.put("partySkRef", "partySKRef");
        hMapParty.put("emailId", "emailID");
        hMapParty.put("sortOrder","sortOrder");
        hMapParty.put("password","password");
        hMapParty.put("passwordConfirm", "passwordConfirm");
        hMapParty.put("passwordQuestion", "passwordQuestion");
        hMapParty.put("passwordHint", "passwordHint");
        hMapParty.put("activeFlag", "chkStatus");
        hMapParty.put("activeDate", "statusDate");
        
        hMapParty.put("partyType", PartyConstants.FORM_PARAM_NAME_PARTY_TYPE);
        hMapParty.put("companySk", "companyID");
        hMapParty.put("userCreated", "userCreated");
        hMapParty.put("userModified", "userModified");
    }
	
	/*Command constants*/
	public static final String CMD_SAVE = "Save";
    public static final String CMD_DELETE = "Delete";
    public static final String CMD_EDIT = "Edit";
    public static final String ATTRIBUTE_PARTY = "PARTY";
    public static final String CMD_FIND = "Find";
    public static final String CMD_NEW = "Add";

    /* Constants for Form Field */
    public static final String FORM_PARAM_NAME_PARTY_SK = "hdnPartySK";
    public static final String EDIT_MODE = "EditMode";
    public static final String FORM_PARAM_NAME_CHK_STATUS = "chkStatus";
    public static final String FORM_PARAM_NAME_PARTY_TYPE = "hdnPartyType";
    
    /*Constants for forwarding to pages*/
    public static final String FORWARD_PATH_FIND = "Find";

    /*Constants for Party Type*/
	public static final String PARTY_TYPE_USER = "U";
	public static final String PARTY_TYPE_ORGANIZATION = "O";

    /**
     * Returns the shared map itself, so a change made by any caller is seen by every later caller.
     */
    public static HashMap getPartyFormVoMapping()
    {
        return hMapParty;
    }
}
