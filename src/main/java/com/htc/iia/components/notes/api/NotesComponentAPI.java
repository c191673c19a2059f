/*
 * Looks up notes entities through QueryManager's named queries: one resolves an entity name to its
 * SK, the others find the entity value row for an entity SK and value SK pair. Results come back
 * as lists of rows, each row a list of strings, and the lookups read only the first row.
 */
package com.htc.iia.components.notes.api;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class used for handling notes and notes entities in database.
 * 
 */


public class NotesComponentAPI {
    
	public static boolean checkForNotesEntity(Long notesEntitySK, 
			Long notesEntityValSK) throws Exception{
		
		boolean flag = false;
		ArrayList entityValueList = getNotesEntity(notesEntitySK, notesEntityValSK);
		if( entityValueList != null && entityValueList.size() > 0)
		{
			flag = true;
		}
		return flag;
	}
	
	public static ArrayList getNotesEntity(Long notesEntitySK, 
	Long notesEntityValSK) throws Exception{
		
		HashMap notesEntityValueMap = new HashMap();
		notesEntityValueMap.put("noteEntitySK",notesEntitySK);
		notesEntityValueMap.put("entityValSK",notesEntityValSK);
		
		ArrayList entityValueList =
			QueryManager.executeQuery("NotesEntityValueSQL",notesEntityValueMap);
		
		return entityValueList;
	}
	
	public static Long getEntityValueSK(Long notesEntitySK, 
	Long notesEntityValSK) throws Exception
	{
		Long lEntityValue = null;
		
		ArrayList entityValueList = getNotesEntity(notesEntitySK, notesEntityValSK);
		
		if(entityValueList!= null && entityValueList.size() > 0)
		{
			// The first column of the first row is parsed as the SK, so a row ["17", ...] yields
			// 17; with no rows the method returns null, which NotesAction's save logic takes as
			// the signal to create the entity value.
			lEntityValue = new Long((String)((ArrayList)entityValueList.get(0)).get(0));
		}
		
		return lEntityValue; 
	}
	
	public static Long getEntitySK(String entity) throws Exception
	{
		Long notesEntitySK = null;
		HashMap entityMap = new HashMap();
		entityMap.put("NotesEntity",entity);
		
		ArrayList notesEntityList =
			QueryManager.executeQuery("NotesEntityPathSQL",entityMap);
		// Column 0 of the first row holds the entity SK; DownloadAttachment.getpath reads column 1
		// of the same query's row as a directory path.
		if(notesEntityList != null && notesEntityList.size() > 0)
		{
			String noteEntityStr = (String) ((ArrayList)notesEntityList.get(0)).get(0);
			notesEntitySK = new Long(noteEntityStr);
		}
		
		return notesEntitySK;
	}

}
