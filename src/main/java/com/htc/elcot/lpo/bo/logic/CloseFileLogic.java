/*
 * Passes batch file-status changes for lists of coordination items straight to the CloseFileDAO:
 * close, send to record room, dispose, retrieve and ready to close. It also checks the user's
 * roles against the ORG_HEAD and LPO_FORWARD_TO project parameters.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.CloseFileDAO;
import com.htc.elcot.lpo.dao.impl.CloseFileDAOImpl;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CloseFileLogic
{
	private static final Logger log = Logger.getInstance(CloseFileLogic.class);
	
	private static CloseFileDAO getCloseFileDAO()
	{
		return (CloseFileDAOImpl.getInstance());
	}
	
	/**
	 * Each update method forwards the whole list in one DAO call; nothing here checks for an empty
	 * or null list.
	 */
	public static void upDateCloseFile(ArrayList<CoordinationItem> coordinationItemList,EntityManager entityManager) throws Exception {
		getCloseFileDAO().upDateCloseFile(coordinationItemList,entityManager);
     }

	public static void upDateSendRecordRoom(ArrayList<CoordinationItem> coordinationItemList,EntityManager entityManager) throws Exception {
		getCloseFileDAO().upDateSendRecordRoom(coordinationItemList,entityManager);
     }

	public static void upDateDispose(ArrayList<CoordinationItem> coordinationItemList,EntityManager entityManager) throws Exception {
		getCloseFileDAO().upDateDispose(coordinationItemList,entityManager);
    }

	public static void upDateRetrieve(ArrayList<CoordinationItem> coordinationItemList,EntityManager entityManager) throws Exception {
		getCloseFileDAO().upDateRetrieve(coordinationItemList,entityManager);
    }

	public static void upDateReadyToCloseFile(ArrayList<CoordinationItem> coordinationItemList,EntityManager entityManager) throws Exception {
		getCloseFileDAO().upDateReadyToCloseFile(coordinationItemList,entityManager);
    }	

	
	/**
	 * Returns a map keyed by the check results. If ORG_HEAD matches, the map is {true=ORG_HEAD}
	 * and the second check is skipped. Otherwise false=ORG_HEAD is stored first. A matching
	 * LPO_FORWARD_TO then adds true=LPO_FORWARD_TO, while a non-matching one replaces the false
	 * entry, leaving {false=LPO_FORWARD_TO}.
	 */
	public static HashMap<Boolean,String> isAdministrator(ArrayList<Role> roles,EntityManager entityManager) throws Exception {
		Boolean isAvaliable = false;
		HashMap<Boolean,String> checkRole = new HashMap<Boolean, String>();
        //check for the ORG_HEAD role
		isAvaliable =   ProjectParameterLogic.containsParameter("ORG_HEAD", roles, entityManager);
		checkRole.put(isAvaliable, "ORG_HEAD");
		//otherwise check for the LPO_FORWARD_TO role
		if(!isAvaliable){
			isAvaliable =   ProjectParameterLogic.containsParameter("LPO_FORWARD_TO", roles, entityManager);
			checkRole.put(isAvaliable, "LPO_FORWARD_TO");
		}
		return checkRole;
	}
	
}
