/*
 * Declares the remote contract for the inward register: saving and deleting a CoordinationItem
 * with its notes, fetching it back, and handling attached files by folder path and name, plus an
 * administrator check over the caller's login and roles.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface InwardRegisterSession {

	CoordinationItem saveCoordinationItem(
			CoordinationItem coordinationItem,Long employeeSK,String notesSKToDelete, String loginUserGuid, Long companySK) throws Exception;
	void deleteInwardDetails(Long coordinationItemSK) throws Exception;
	CoordinationItem fetchCoordinationItem(Long coordinationItemSK)
	throws Exception;
	ArrayList fetchAttachedFilesDetails(String ciSK, String id) throws Exception;
	String fetchCurrentFolderPath(String notesId) throws Exception;
	ArrayList fetchFileName(String delAttSk) throws Exception;
	void deleteAttachedFiles(String notesSK) throws Exception;
	
	Boolean isAdministrator(String loginId, ArrayList<Role> roles) throws Exception;
	ArrayList fetchLatestFilesDetails(String ciSK, String id) throws Exception;
}
