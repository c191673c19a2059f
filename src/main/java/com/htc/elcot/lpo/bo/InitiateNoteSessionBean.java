package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.InitiateNoteLogic;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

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
public class InitiateNoteSessionBean implements InitiateNoteSession {
	/**
	 * Here postgresDataSource is given as the reference name, not as unitName, so the persistence
	 * unit is left to the container to resolve.
	 */
	@PersistenceContext(name = "postgresDataSource")
	EntityManager entityManager;
	private SessionContext sessionContext;

	@SuppressWarnings("static-access")
	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
	
	/**
	 * The rollback marking is needed because a thrown checked Exception alone would let earlier
	 * saves in the list commit.
	 */
	public ArrayList<CoordinationItem> saveInitiateNote(ArrayList<CoordinationItem> coordinationItemArr, String loginUserGuid, Long loginUserSK) throws Exception {
		try{
			return InitiateNoteLogic.saveInitiateNote(entityManager, coordinationItemArr, loginUserGuid, loginUserSK);
		}catch(Exception exception){
			sessionContext.setRollbackOnly();//makes session rollback and throws the exception also
			throw exception;
		}
	}

	public ArrayList<CoordinationItem> searchInitiateNote(CoordinationItem coordinationItemForm)throws Exception {
		return InitiateNoteLogic.searchInitiateNote(entityManager, coordinationItemForm);
	}

	public String getReportingPersonName(String notesSK, String hodPersonSK)
			throws Exception {
		return InitiateNoteLogic.getReportingPersonName(entityManager, notesSK, hodPersonSK);
	}

	@Override
	public Integer isEmployeeOnLeave(Long orgsSK, Long personSK)throws Exception {
		// No entity manager is passed; the leave check runs in InitiateNoteLogic on the two keys
		// alone.
		return InitiateNoteLogic.isEmployeeOnLeave(orgsSK, personSK);
	}
}
