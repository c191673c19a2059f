/*
 * Stateless EJB that delegates career-history work to static CareerManagementLogic methods. save
 * chooses between create and update based on the entry's key, and it marks the transaction
 * rollback-only on any failure. delete, the admin check and the view lookup have no such handling.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.CareerManagementLogic;
import com.htc.iia.hrms.db.CareerHistory;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CareerManagementSessionBean implements CareerManagementSession, Serializable
{	
	private static final long serialVersionUID = 0L; 	
	private static Logger log = Logger.getInstance(CareerManagementSessionBean.class);
	
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	@Resource
    private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
    }

	public void save(CareerHistory careerHistory) throws Exception
	{
		try
		{
			// A null key means the entry is not yet stored, so it is created; any non-null key,
			// such as 42, goes to update instead.
			if(careerHistory.getCareerHistorySK() == null)
				CareerManagementLogic.createCareerHistory(entityManager,careerHistory); 
			else
				CareerManagementLogic.updateCareerHistory(entityManager,careerHistory);
		}
		catch(Exception exception)
		{
			sessionContext.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 * Declares a narrower throws clause than the interface, naming only the two record exceptions;
	 * they propagate without setting rollback-only.
	 */
	public void delete(Long careerHistorySK) throws ChildRecordFoundException, RecordNotFoundException
	{
		CareerManagementLogic.deleteCareerHistory(entityManager, careerHistorySK);
	}
	
	public Boolean isCareerManagementAdminstrator(String personID, ArrayList<Role> roles) throws Exception
	{
		return CareerManagementLogic.isCareerManagementAdminstrator(personID, roles, entityManager);
	}

	public ArrayList getCareerHistoryForView(String careerHistoryOriginSK,String careerHistoryPersonSK) throws Exception
	{
		// Takes both keys as strings and passes no EntityManager to the logic layer.
		return CareerManagementLogic.getCareerHistoryForView(careerHistoryOriginSK, careerHistoryPersonSK);
	}
}
