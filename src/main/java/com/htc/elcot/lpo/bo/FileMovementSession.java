/*
 * Declares the remote contract for file movement work on a CoordinationItem: saving files, notes
 * and threads, marking ready to close, role checks, dashboard counts, draft and current listings,
 * call book moves and several key and name lookups. Clients reach it through the EJB container,
 * and arguments and results cross the remote boundary by value.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.vo.CoordinationItemVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface FileMovementSession {

	CoordinationItem saveFile(CoordinationItem coordinationItem, String orgSK)
			throws Exception;

	CoordinationItem saveNote(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK) throws Exception;

	/**
	 * The implementation sets the item serial number itself before saving, so any itemSR the
	 * caller puts on the item is overwritten.
	 */
	CoordinationItem saveThread(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK) throws Exception;
	
	CoordinationItem readyToClose(CoordinationItem coordinationItem) throws Exception;

	/**
	 * Results are keyed by Boolean, so the returned map can hold at most two entries.
	 */
	HashMap<Boolean, String> isAdministrator(ArrayList<Role> roles)
			throws Exception;

	Boolean isFileCreator(ArrayList<Role> roles) throws Exception;

	HashMap<String, Integer> fetchDashboardCount(HashMap<String, String> map)
			throws Exception;

	ArrayList fetchDraftNote(Long partySK) throws Exception;

	ArrayList fetchDraftThread(Long partySK) throws Exception;

	ArrayList fetchCurrent(Long userSK) throws Exception;

	CoordinationItem getNoteFromCurrent(Long coordinationItemSK)
			throws Exception;

	CoordinationItem getCoordinationItem(Long coordinationItemSK)
			throws Exception;
	
	CoordinationItem fetchThreadByNextAssignedPerson(Long currentSK) throws Exception;
	
	String getTargetDate(String notingType, String priorityAndSecurity)
			throws Exception;

	void moveToCallBook(CoordinationItemVO coItemVO) throws Exception;

	void recallFromCallBook(CoordinationItemVO coItemVO) throws Exception;
	
	Long fetchCurrentSK(Long coordinationItemSK) throws Exception;
	
	String fetchOrganizationType(Long partySK)throws Exception;
	
	String getReportingPersonNameDesignation(HashMap queryParam)throws Exception;

}
