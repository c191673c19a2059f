/*
 * Turns XML posted for file lifecycle actions into lists of CoordinationItem objects and stamps
 * audit fields on each. Each action has a pair of methods. A FromXML or XML method parses the
 * source with that action's own field mapping from CloseFileConstants. A List method calls it,
 * then sets the acting user's login name and the current time on every item. Closing, sending to
 * the record room and retrieving from it also adjust an end or closed date, while disposal and
 * ready-to-close set only audit fields.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.constants.CloseFileConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class CloseFileHelpler {
	
	public static ArrayList<CoordinationItem> getCoordinationItemList(String source,UserProfile userProfile) throws Exception
	{
		ArrayList<CoordinationItem> coordinationItemList=getCoordinationItemFromXML(source);
		
		for(int count=0;count<coordinationItemList.size();count++)
		{
			// The login user name, not the full name used by the other helpers, is recorded as the
			// modifier.
			coordinationItemList.get(count).setUserModified(userProfile.getUserName());
			coordinationItemList.get(count).setDateModified(Utilities.now());
			// Closing sets the estimated end date to now.
			coordinationItemList.get(count).setEstimatedEndDate(Utilities.now());
		}
		return coordinationItemList;
	}

	public static ArrayList<CoordinationItem> getCoordinationItemFromXML(String source) throws Exception {
		
		// The mapping decides which XML fields reach which CoordinationItem properties, so each
		// action parses only the fields its own map names.
		return DOMToVO.createValuable(source, "com.htc.iia.components.db.CoordinationItem", CloseFileConstants.CloseFileHashMap);
		
		
	}
	

	public static ArrayList<CoordinationItem> getSendRecordRoomList(String source,UserProfile userProfile) throws Exception
	{
		ArrayList<CoordinationItem> coordinationItemList=getSendRecordRoomFromXML(source);
		
		for(int count=0;count<coordinationItemList.size();count++)
		{
			coordinationItemList.get(count).setUserModified(userProfile.getUserName());
			coordinationItemList.get(count).setDateModified(Utilities.now());
			// Sending to the record room sets the closed date to now.
			coordinationItemList.get(count).setClosedDate(Utilities.now());
		}
		return coordinationItemList;
	}

	public static ArrayList<CoordinationItem> getSendRecordRoomFromXML(String source) throws Exception {
		
		return DOMToVO.createValuable(source, "com.htc.iia.components.db.CoordinationItem", CloseFileConstants.SendRecordRoomHashMap);
		
		
	}
	
	public static ArrayList<CoordinationItem> getDisposeFromRecordRoomList(String source,UserProfile userProfile) throws Exception
	{
		ArrayList<CoordinationItem> coordinationItemList=getDisposeFromRecordRoomFromXML(source);
		
		for(int count=0;count<coordinationItemList.size();count++) 
		{
			coordinationItemList.get(count).setUserModified(userProfile.getUserName());
			// Disposal stamps only the modifier and modification time; other fields are whatever
			// DisposeHashMap pulls from the XML.
			coordinationItemList.get(count).setDateModified(Utilities.now());
		}
		return coordinationItemList;
	}

	public static ArrayList<CoordinationItem> getDisposeFromRecordRoomFromXML(String source) throws Exception {
		
		return DOMToVO.createValuable(source, "com.htc.iia.components.db.CoordinationItem", CloseFileConstants.DisposeHashMap);
		
		
	}
	
	public static ArrayList<CoordinationItem> getRetrieveFromRecordRoomList(String source,UserProfile userProfile) throws Exception
	{
		ArrayList<CoordinationItem> coordinationItemList=getRetrieveFromRecordRoomFromXML(source);
		
		for(int count=0;count<coordinationItemList.size();count++)
		{
			coordinationItemList.get(count).setUserModified(userProfile.getUserName());
			coordinationItemList.get(count).setDateModified(Utilities.now());
			// Retrieving from the record room clears the closed date that was stamped when the
			// file was sent there.
			coordinationItemList.get(count).setClosedDate(null);
		}
		return coordinationItemList;
	}

	public static ArrayList<CoordinationItem> getRetrieveFromRecordRoomFromXML(String source) throws Exception {
		
		return DOMToVO.createValuable(source, "com.htc.iia.components.db.CoordinationItem", CloseFileConstants.RetrieveHashMap);
		
		
	}
	
	
	public static ArrayList<CoordinationItem> getReadyToCloseItemList(String source,UserProfile userProfile) throws Exception
	{
		ArrayList<CoordinationItem> coordinationItemList=getReadyToCloseXML(source);
		
		for(int count=0;count<coordinationItemList.size();count++)
		{
			coordinationItemList.get(count).setUserModified(userProfile.getUserName());
			// Ready-to-close, like disposal, changes only the audit fields after parsing with
			// ReadyToCloseFileHashMap.
			coordinationItemList.get(count).setDateModified(Utilities.now());
		}
		return coordinationItemList;
	}

	public static ArrayList<CoordinationItem> getReadyToCloseXML(String source) throws Exception {
		
		return DOMToVO.createValuable(source, "com.htc.iia.components.db.CoordinationItem", CloseFileConstants.ReadyToCloseFileHashMap);
		
		
	}
	

}
