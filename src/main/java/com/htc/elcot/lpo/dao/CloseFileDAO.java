/*
 * Declares batch status updates over lists of CoordinationItem: closing, sending to the record
 * room, disposing, retrieving and marking ready to close. Each takes the whole list plus the
 * caller's EntityManager and returns nothing.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CloseFileDAO 
{
	public void upDateCloseFile(ArrayList<CoordinationItem> closeFileItemlist,EntityManager em)
		throws Exception;
	public void upDateSendRecordRoom(ArrayList<CoordinationItem> sendRecordRoomItemlist,EntityManager em)
		throws Exception;
	
	public void upDateDispose(ArrayList<CoordinationItem> disposeItemlist,EntityManager em)
			throws Exception;
	public void upDateRetrieve(ArrayList<CoordinationItem> retrieveItemlist,EntityManager em)
			throws Exception;
	
	public void upDateReadyToCloseFile(ArrayList<CoordinationItem> retrieveItemlist,EntityManager em)
			throws Exception;
}
