/*
 * Copies a NotesVO's fields into a parameter map under the names the "InsertNotesStmt" statement
 * reads, adjusting the file name and attachment title first, then runs the insert through
 * SQLUpdateManager on a connection from DBManager.
 */
package com.htc.iia.components.notes.api;

import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.HashMap;

/**
 * This class used to create notes in database.
 * 
 */

public class CreateNotesAPI 
{
    

	public static void createNotes(NotesVO vo)
	throws Exception
	{
		

	    HashMap paramHashMap = new HashMap();
	    
	    // prepare the param hash map for the query 
	    paramHashMap.put("notesSK",vo.getNotesSk());
	    paramHashMap.put("notesSKREF",vo.getNotesSkRef());
	    paramHashMap.put("companySK",vo.getCompanySk());
	    paramHashMap.put("notesID", vo.getNotesId());
	    paramHashMap.put("leafIndicator",vo.getLeafIndicator());
	    paramHashMap.put("notesEntValueSK",vo.getNotesEntityValueSk());
	    
	    // A null file name is sent as an empty string; otherwise every apostrophe and ampersand is
	    // removed, so "Tom's&Co.pdf" is stored as "TomsCo.pdf".
	    String fileName = "";
	    if(vo.getFileName() != null)
	    {
	    	fileName = vo.getFileName();
	    	fileName = fileName.replaceAll("'","");
	    	fileName = fileName.replaceAll("&","");
	    }
	    paramHashMap.put("fileName",fileName);
	    
	    // Unlike the file name, the title keeps its apostrophes but doubles each one, so "O'Neil"
	    // becomes "O''Neil"; a null title is sent as an empty string.
	    String title = "";
	    if(vo.getAttachmentTitle() != null)
	    {
	    	title = vo.getAttachmentTitle();
	    	title = title.replaceAll("'","''");
	    }
	    paramHashMap.put("attachmentTitle",title);
	    paramHashMap.put("notes",vo.getAreaNotes());
	    paramHashMap.put("transparentFlag",vo.getTransparentFlag());
	    paramHashMap.put("includeDate",vo.getIncludeDate());
	    paramHashMap.put("includeTime",vo.getIncludeTime());
	    paramHashMap.put("dateCreated",vo.getDateCreated());
	    paramHashMap.put("userCreated",vo.getUserCreated());
	        
	    SQLUpdateManager.doDBTransaction(DBManager.getConnection(),"InsertNotesStmt",paramHashMap);
	}

}
