/*
 * Implements the file movement remote contract as a stateless bean that hands each call to a
 * static FileMovementLogic method, passing the injected EntityManager wherever the logic method
 * takes one. Only saveNote and saveThread mark the transaction for rollback on failure; the other
 * methods let exceptions reach the caller without that marking. saveThread also works out the
 * thread's serial number before delegating.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.FileMovementLogic;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.vo.CoordinationItemVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This class act as the stateless session bean. When creating a bean class the
 * partial interface behaviour of bean must be specified. @Stateless -- This
 * annotation describes that session bean is stateless in nature and it is
 * Inter-Request.
 * 
 * 
 */
@Stateless
public class FileMovementSessionBean implements FileMovementSession {
	/**
	 * Transaction-scoped persistence context for the postgresDataSource unit; each logic call that
	 * takes an EntityManager gets this one, so its reads and writes join the transaction of the
	 * current bean call.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	/**
	 * Set by the container through the setter below and used only to mark rollback in saveNote and
	 * saveThread.
	 */
	private SessionContext sessionContext;

	@SuppressWarnings("static-access")
	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	public CoordinationItem saveFile(CoordinationItem coordinationItem,
			String orgSK) throws Exception {
		try {
			return FileMovementLogic.saveFile(coordinationItem, orgSK,
					entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public HashMap<Boolean, String> isAdministrator(ArrayList<Role> roles)
			throws Exception {
		try {
			return FileMovementLogic.isAdministrator(roles, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public Boolean isFileCreator(ArrayList<Role> roles) throws Exception {
		try {
			return FileMovementLogic.isFileCreator(roles, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public CoordinationItem readyToClose(CoordinationItem coordinationItem) throws Exception{
		try {
			return FileMovementLogic.readyToClose(coordinationItem,entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}	
	
	public CoordinationItem saveNote(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK) throws Exception {
		try {
			return FileMovementLogic.saveNote(coordinationItem, entityManager,
					partySK, userName, companySK);
		} catch (Exception exception) {
			// A checked exception does not by itself make the container roll back, so the
			// transaction is marked rollback-only before the exception is rethrown and the note's
			// database changes are discarded.
			sessionContext.setRollbackOnly();// makes session rollback and
												// throws the exception also
			throw exception;
		}
	}

	public CoordinationItem saveThread(CoordinationItem coordinationItem,
			String partySK, String userName, Long companySK) throws Exception {
		try {
			// A null key means a new thread: its serial is the count of threads already under the
			// same ciSK plus one, so with 3 existing threads the new one gets itemSR 4.
			if (coordinationItem.getCoordinationItemsSK() == null) {
				int count = 0;
				count = FileMovementLogic.fetchThreadsCount(coordinationItem.getCiSK(), entityManager);
				coordinationItem.setItemSR(Long.valueOf(++count));
			} else {
				// An existing thread keeps the serial stored in the database rather than the one
				// on the incoming object; if no row matches the key, find returns null and the
				// NullPointerException from getItemSR goes through the rollback path below.
				CoordinationItem coordinationItemObj = entityManager.find(
						CoordinationItem.class, coordinationItem
								.getCoordinationItemsSK());
				coordinationItem.setItemSR(coordinationItemObj.getItemSR());
			}
			return FileMovementLogic.saveThread(coordinationItem,
					entityManager, partySK, userName, companySK);
		} catch (Exception exception) {
			// Same explicit rollback as saveNote, covering the serial number lookup as well as the
			// save.
			sessionContext.setRollbackOnly();// makes session rollback and
												// throws the exception also
			throw exception;
		}
	}

	public HashMap<String, Integer> fetchDashboardCount(HashMap<String, String> map)
			throws Exception {
		try {
			// Unlike most calls here, this logic method receives no EntityManager.
			return FileMovementLogic.fetchDashboardCount(map);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ArrayList fetchDraftNote(Long partySK) throws Exception {
		try {
			return FileMovementLogic.fetchDraftNote(partySK, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ArrayList fetchDraftThread(Long partySK) throws Exception {
		try {
			return FileMovementLogic.fetchDraftThread(partySK, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ArrayList fetchCurrent(Long userSK) throws Exception {
		try {
			return FileMovementLogic.fetchCurrent(userSK, entityManager);
		} catch (Exception exception) {
			throw exception;
		}
	}

	/**
	 * From here on the logic is called without a try block; exceptions still reach the caller, and
	 * none of these methods marks a rollback.
	 */
	public CoordinationItem getNoteFromCurrent(Long coordinationItemSK)
			throws Exception {
		return FileMovementLogic.getNoteFromCurrent(coordinationItemSK,
				entityManager);
	}

	public CoordinationItem getCoordinationItem(Long coordinationItemSK)
			throws Exception {
		return FileMovementLogic.getCoordinationItem(coordinationItemSK,
				entityManager);
	}
	
	public CoordinationItem fetchThreadByNextAssignedPerson(Long currentSK)
	throws Exception {
		return FileMovementLogic.fetchThreadByNextAssignedPerson(entityManager, currentSK);
      }
	
	public String getTargetDate(String notingType, String priorityAndSecurity)
			throws Exception {
		return FileMovementLogic.getTargetDate(notingType, priorityAndSecurity);
	}

	public void moveToCallBook(CoordinationItemVO coItemVO) throws Exception {
		FileMovementLogic.moveToCallBook(entityManager, coItemVO);
	}

	public void recallFromCallBook(CoordinationItemVO coItemVO)
			throws Exception {
		FileMovementLogic.recallFromCallBook(entityManager, coItemVO);
	}
	
	public Long fetchCurrentSK(Long coordinationItemSK) throws Exception{
		return FileMovementLogic.fetchCurrentSK(coordinationItemSK,entityManager);
		
	}
	
	public String fetchOrganizationType(Long partySK)throws Exception{
		return FileMovementLogic.fetchOrganizationType(partySK,entityManager);
	}
	
	public String getReportingPersonNameDesignation(HashMap queryParam)throws Exception{
		return FileMovementLogic.getReportingPersonNameDesignation(queryParam);
	}
	
}
