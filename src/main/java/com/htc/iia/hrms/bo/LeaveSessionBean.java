/*
 * Stateless EJB exposing leave operations. Each method forwards to a static LeaveLogic call and
 * passes the container-injected EntityManager, except the leave balance, person and site lookups,
 * which get none. Only save catches failures: it marks the current container transaction
 * rollback-only and then rethrows. Every other method lets exceptions propagate unchanged. The
 * SessionContext arrives through the @Resource setter and is read only in save.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.LeaveLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LeaveSessionBean implements LeaveSession {
	   /**
	    * The container replaces the null initializer at injection with a manager bound to the
	    * postgresDataSource persistence unit.
	    */
	   @PersistenceContext(unitName="postgresDataSource")       
     private EntityManager entityManager = null;
	  private SessionContext sessionContext;
	  /**
	   * The container calls this setter, and sessionContext stays null until it does.
	   */
	  @Resource
	  private void setSessionContext (SessionContext sessionContext) {
	    this.sessionContext = sessionContext;
	  }
	public String save(Leave leave)
			throws DuplicateRecordFoundException, Exception {		
		String message = null;
		try {
			message = LeaveLogic.save (leave, entityManager);
		} catch (Exception e) {
			// A checked exception alone would not roll back the container-managed transaction, so
			// the rollback is forced here before the exception reaches the caller.
			sessionContext.setRollbackOnly();
			message = null;
			throw e;
		}
		return message;
	}
	
	public void delete(Long leaveID)
			throws ChildRecordFoundException, RecordNotFoundException,
			Exception {
		LeaveLogic.delete (leaveID, entityManager);
		
	}
	
	public Leave fetchByLeaveID(Long leaveID) {
		return LeaveLogic.fetchByLeaveID (leaveID, entityManager);
	}
	
	/**
	 * Balance, person and site lookups take only their keys and no EntityManager, so they do not
	 * share this bean's persistence context.
	 */
	public ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personSK) throws Exception {		
		return LeaveLogic.getLeaveBalanceDetails(personSK);
	}
	
	public ArrayList getPersonDetails(Long personSK) throws Exception {
		return LeaveLogic.getPersonDetails(personSK);		
	}

	public String validate(Leave leave) throws Exception {
		return LeaveLogic.validate(leave, entityManager);
	}

	public Boolean isRoleExists(String code, ArrayList<Role> roles) throws Exception {
		return LeaveLogic.isRoleExists(code, roles, entityManager);
	}

	
	public String getLeaveTypeID(Long leaveTypeSK) {
		return LeaveLogic.getLeaveTypeID(leaveTypeSK, entityManager);
	}
	
	/**
	 * A failure here propagates without marking the transaction rollback-only, unlike save.
	 */
	public void cancelTransaction(Leave leave) throws Exception {
		LeaveLogic.cancelTransaction(leave, entityManager);
	}

	public String getSiteSk(String personSk, String companyId) throws Exception {
		return LeaveLogic.getSiteSk(personSk, companyId);
		
	}

}
