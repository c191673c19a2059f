package com.htc.iia.security.constants;

import java.util.HashMap;

/**
 * The Class EmailConstants.
 */
public class EmailConstants {
   
	
	/** The Constant FORWARD_PATH_SUCCESS. */
	public static final String FORWARD_PATH_SUCCESS = "success";
	
	/** The Constant CMD_OPEN_LPO. */
	public static final String CMD_OPEN_LPO = "Open_LPO";
	
	/** The Constant CMD_OPEN_EMAIL. */
	public static final String CMD_OPEN_EMAIL = "Open_Email";
	
	/** The Constant CMD_SEND. */
	public static final String CMD_SEND = "Send";
	
	/** The Constant CMD_UPLOAD. */
	public static final String CMD_UPLOAD = "Upload";
	
	/** The Constant CMD_SEND_EMAIL. */
	public static final String CMD_SEND_EMAIL = "Send_Email";
	
	/** The Constant EMAIL_ATTACHMENT_PATH. */
	public static final String EMAIL_ATTACHMENT_PATH = "EMAIL_ATMT_PATH"; 	  //key for getting email Attachment Path in docPath
	
	/** The Constant MSG_EMAIL_SENT_SUCCESS. */
	public static final String MSG_EMAIL_SENT_SUCCESS = "SUCCESS";  			  //email is sent successfully and message is saved in mail box
	
	/** The Constant MSG_EMAIL_SENT_FAILURE. */
	public static final String MSG_EMAIL_SENT_FAILURE = "FAILURE";         		  // there is any error in sending email
	
	/** The Constant MODE_EMAIL. */
	public static final String MODE_EMAIL = "Email";						  //key for getting attachment values from docMap for email
	
	/** The Constant CURRENT_ENTITY. */
	public static final String CURRENT_ENTITY = "CUR_INW_REGISTER";          //parameter name to get the entity of Attachment
	
	/** The Constant NOTE_ENTITY. */
	public static final String NOTE_ENTITY = "NOTE_FILES";
	
	/** The Constant THREAD_ENTITY. */
	public static final String THREAD_ENTITY = "THREAD_FILES";
	
	/** The Constant TYPE_ATTACHMENT. */
	public static final String TYPE_ATTACHMENT = "attachment";		          //parameter name for downloading attachment
	
	/** The Constant TYPE_NOTE. */
	public static final String TYPE_NOTE ="note";
	
	/** The Constant TYPE_THREAD. */
	public static final String TYPE_THREAD = "thread";
	
	/** The Constant TYPE_INWARD. */
	public static final String TYPE_INWARD = "inward";
	
	/** The Constant PARAM_FROM. */
	public static final String PARAM_FROM = "from";
	
	/** The Constant PARAM_TO. */
	public static final String PARAM_TO = "to";
	
	/** The Constant PARAM_SUBJECT. */
	public static final String PARAM_SUBJECT = "subject";
	
	/** The Constant PARAM_DESCRIPTION. */
	public static final String PARAM_DESCRIPTION = "description";
	
	/** The Constant PARAM_COMPANY_ID. */
	public static final String PARAM_COMPANY_ID = "companyID";
	
	/** The Constant PARAM_MODE. */
	public static final String PARAM_MODE = "mode";
	
	/** The Constant PARAM_PERSON_ID. */
	public static final String PARAM_PERSON_ID = "personID";
	
	public static final String MODE_LPO = "LPO";
	
	/**
	 * Public and not final, so any caller can replace this map or change its entries, and every
	 * later user of the class sees the change.
	 */
	public static HashMap<String,String> className;
    public static HashMap<String,String> emailHashMap; 
    
    static{
    	// The maps must be created before the two fill methods run. Putting into a null map would
    	// throw during class initialisation and leave the class unusable.
    	initializeVariables();
    	initializeClassName();
    	initializeEmailHashMap();
    }
    
    private static void initializeVariables(){
    	className = new HashMap<String,String>();
    	emailHashMap = new HashMap<String,String>();
    }
    private static void initializeClassName(){
    	// The value is a fully qualified class name held as plain text, so moving or renaming that
    	// class does not update it.
    	className.put("EmailIB", "com.htc.iia.security.ib.EmailIB");
    }
    
    private static void initializeEmailHashMap(){
    	// RowTagName holds the row element name ROW rather than a field name. The fileName entry
    	// maps to itself.
    	emailHashMap.put("RowTagName", "ROW");
    	emailHashMap.put("fileName", "fileName");
    }
}
