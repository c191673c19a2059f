/*
 * Builds five mapping tables for the close, record-room send, dispose, retrieve and ready-to-close
 * actions, alongside command names and messages. The static block creates the maps and then fills
 * each one when the class loads, so callers read fully populated public fields. Every table maps
 * RowTagName to ROW and otherwise maps field names to themselves, except that coordinationSK maps
 * to coordinationItemsSK.
 */
package com.htc.elcot.lpo.constants;

import java.util.HashMap;

public class CloseFileConstants {
    public static final String  SAVE                          = "Save";
    public static final String  SAVE_READY_TO_CLOSE_FILE      = "saveReadyToCloseFile";                                              // command

    public static final String  CMD_OPEN                      = "Open";
    public static final String  FORM_PARAM_VALUE_CHECK_ADMIN  = "LPO_ADMIN";
    public static final String  SAVE_CLOSE_FILE               = "saveCloseFile";
    public static final String  SAVE_SEND_RECORD_ROOM         = "saveSendRecordRoom";
    public static final String  SAVE_RETRIEVE_FROM_RECORD_ROOM = "saveRetrieve";
    public static final String  SAVE_DISPOSE_FROM_RECORD_ROOM = "saveDispose";
    public static final String  UPDATE                        = "Update";
    public static final String  DELETE                        = "Delete";
    public static final String  FORM_PARAM_NAME_COMMAND       = "command";
    public static final String  TRANSACTION_MESSAGE           = "message";
    public static final String  TRANSACTION_SUCCESS_MESSAGE   = "Transaction completed successfully.";
    public static final String  CLASSNAME_COORDINATION_ITEMS  = "com.htc.iia.components.db.CoordinationItem";
    
    /**
     * Public, static and not final, so these fields hold whatever map was last assigned; class
     * initialization runs the static block before any other code can read them.
     */
    public static HashMap<String, String> CloseFileHashMap ;
    public static HashMap<String, String> SendRecordRoomHashMap ;
    public static HashMap<String, String> DisposeHashMap;
    public static HashMap<String, String> RetrieveHashMap ;
    public static HashMap<String, String> ReadyToCloseFileHashMap;
    
    
    static{
    	// Must run first: the later initializers call put on these fields, which would throw
    	// NullPointerException if the maps had not been created yet.
    	initializeVariables();
    	initializeCloseFileHashMap();
    	initializeReadyToCloseFileHashMap();
    	initializeSendRecordRoomHashMap();
    	initializeDisposeHashMap();
    	initializeRetrieveHashMap();
    }
    
    private static void initializeVariables(){
    	CloseFileHashMap = new HashMap<String, String>();
    	SendRecordRoomHashMap = new HashMap<String, String>();
    	DisposeHashMap = new HashMap<String, String>();
    	ReadyToCloseFileHashMap = new HashMap<String, String>();
    	RetrieveHashMap = new HashMap<String, String>();
    }
    
    /**
     * Public, so it can be called again; a repeat call puts the same keys and values and leaves
     * the map contents unchanged.
     */
    public static void initializeSendRecordRoomHashMap() {
    	SendRecordRoomHashMap.put("RowTagName", "ROW");
    	SendRecordRoomHashMap.put("status","status") ;
    	SendRecordRoomHashMap.put("deleteFlag","deleteFlag") ;
    	SendRecordRoomHashMap.put("coordinationSK","coordinationItemsSK") ;
    }

    public static void initializeCloseFileHashMap() {
    	CloseFileHashMap.put("RowTagName", "ROW");
    	CloseFileHashMap.put("status","status") ;
    	CloseFileHashMap.put("coordinationSK","coordinationItemsSK") ;
    }
    
    public static void initializeDisposeHashMap() {
    	DisposeHashMap.put("RowTagName", "ROW");
    	DisposeHashMap.put("status","status") ;
    	DisposeHashMap.put("coordinationSK","coordinationItemsSK") ;
    }
    
    public static void initializeRetrieveHashMap() {
    	RetrieveHashMap.put("RowTagName", "ROW");
    	RetrieveHashMap.put("status","status") ;
    	// Only the send and retrieve tables carry deleteFlag; the close, dispose and
    	// ready-to-close tables leave it out.
    	RetrieveHashMap.put("deleteFlag","deleteFlag") ;
    	RetrieveHashMap.put("coordinationSK","coordinationItemsSK") ;
    }
    
    /**
     * Private, unlike the other four initializers, so only the static block fills this table.
     */
    private static void initializeReadyToCloseFileHashMap() {
        ReadyToCloseFileHashMap.put("RowTagName","ROW");
        ReadyToCloseFileHashMap.put("status","status");
        ReadyToCloseFileHashMap.put("coordinationSK","coordinationItemsSK");

    }
}
