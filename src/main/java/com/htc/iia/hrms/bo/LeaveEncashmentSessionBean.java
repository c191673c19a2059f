/*
 * Stateless bean for leave encashment that forwards calls to LeaveEncashmentLogic with the
 * injected EntityManager; the administrator check goes to ProjectParameterLogic instead. Only save
 * guards its work: on failure it prints the stack trace, marks the container transaction for
 * rollback and rethrows.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.hrms.bo.logic.LeaveEncashmentLogic;
import com.htc.iia.hrms.db.LeaveEncashHeader;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LeaveEncashmentSessionBean implements LeaveEncashmentSession{

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext){
		this.sessionContext=sessionContext;
	}

	/**
	 * The interface names the first argument loggedUserSK. Here it is passed to
	 * ProjectParameterLogic.containsParameter as a key, together with the roles and the
	 * EntityManager.
	 */
	public Boolean isAdministrator(String key, ArrayList<Role> roles) throws Exception{
		return ProjectParameterLogic.containsParameter(key, roles, entityManager);
	}

	/**
	 * Declares no exceptions, so only unchecked failures can leave delete, and those roll back the
	 * container transaction.
	 */
	public void delete(LeaveEncashHeader leaveEncashmentHeader) {
        LeaveEncashmentLogic.delete(entityManager,leaveEncashmentHeader);
    }

	public void checkForNewEncashment(LeaveEncashHeader header) throws Exception{
		LeaveEncashmentLogic.checkForNewEncashment(entityManager,header);
	}


	public LeaveEncashHeader save(LeaveEncashHeader leaveEncashmentHeader) throws Exception {
        // The newly created header only fills the variable until the logic call returns. It is
        // replaced on success and never returned when the call throws.
        LeaveEncashHeader leaveEncashmentHeaderTemp = new LeaveEncashHeader();

        try {
            leaveEncashmentHeaderTemp = LeaveEncashmentLogic.save(leaveEncashmentHeader,entityManager);
        } catch(Exception e){
            e.printStackTrace();
            // Marking rollback is needed because the rethrown exception is checked, and by default
            // a checked exception leaves a container-managed transaction free to commit.
            sessionContext.setRollbackOnly();
            throw e;
        }

        return leaveEncashmentHeaderTemp;
    }

	public LeaveEncashHeader fetchEncashAmount(LeaveEncashHeader leaveEncashmentHeader) throws Exception{
		return LeaveEncashmentLogic.fetchEncashAmount(leaveEncashmentHeader,entityManager);
	}
}
