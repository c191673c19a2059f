/*
 * Remote contract for batch status changes on lists of coordination items (close, send to record
 * room, dispose, retrieve, ready to close) and for two administrator checks over a user's roles.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface CloseFileSession {
	public void upDateCloseFile(ArrayList<CoordinationItem> coordinationItemList)throws Exception;
	public void upDateSendRecordRoom(ArrayList<CoordinationItem> coordinationItemList)throws Exception;
	public void upDateDispose(ArrayList<CoordinationItem> coordinationItemList)throws Exception;
	public void upDateRetrieve(ArrayList<CoordinationItem> coordinationItemList)throws Exception;
	public void upDateReadyToCloseFile(ArrayList<CoordinationItem> coordinationItemList)throws Exception;
	/**
	 * One overload answers whether the roles match a given code; the other returns a map keyed by
	 * true or false.
	 */
	public Boolean isAdministrator(String designation,ArrayList<Role> roleVOCollection)throws Exception;
	public HashMap<Boolean, String> isAdministrator(ArrayList<Role> roleVOCollection)throws Exception;
}
