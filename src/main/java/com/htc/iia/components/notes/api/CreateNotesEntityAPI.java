/*
 * Inserts one notes entity value row by mapping the six fields of a NotesEntityVO to named
 * parameters of the "InsertEntityValueStmt" statement and running it through SQLUpdateManager on a
 * connection from DBManager.
 */
package com.htc.iia.components.notes.api;

import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.HashMap;

/**
 * This class used to create notes entity in database.
 * 
 */

public class CreateNotesEntityAPI 
{
    

	public static void createNotesEntity(NotesEntityVO vo)
	throws Exception
	{
		

	    HashMap paramHashMap = new HashMap();
	    
	    // prepare the param hash map for the query
	    paramHashMap.put("notesEntityValueSK",vo.getNotesEntityValueSk());
	    paramHashMap.put("companySK",vo.getCompanySk());
	    paramHashMap.put("notesEntitySK",vo.getNotesEntitySk());
	    paramHashMap.put("notesEntityValSK",vo.getNotesEntityValSk());
	    paramHashMap.put("dateCreated",vo.getDateCreated());
	    paramHashMap.put("userCreated",vo.getUserCreated());
	   
	        
	    // The value SK must already be set on the VO, because it is passed as-is and nothing here
	    // assigns one.
	    SQLUpdateManager.doDBTransaction(DBManager.getConnection(),"InsertEntityValueStmt",paramHashMap);
	}

}
