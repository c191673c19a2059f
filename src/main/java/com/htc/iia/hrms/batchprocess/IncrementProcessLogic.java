/*
 * Runs the employee increment batch step by handing the EntityManager and the shared parameters
 * object straight to the DAO's fetchEmployeeIncrement; this class adds no logic of its own.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.hrms.dao.HRMSBatchProcessDAO;
import com.htc.iia.hrms.dao.impl.HRMSBatchProcessDAOImpl;

import javax.persistence.EntityManager;

/**
 * Runs the employee increment batch through the HRMS batch process DAO.
 */
    public class IncrementProcessLogic implements HRMSBatchProcessBase {

	private static IncrementProcessLogic instance;

	/**
	 * Each call builds a fresh object and replaces the static field.
	 */
	public static IncrementProcessLogic getInstance() {
		instance = new IncrementProcessLogic();
		return instance;
	}

	private static HRMSBatchProcessDAO getHRMSBatchProcessDAO() {
		 return HRMSBatchProcessDAOImpl.getInstance();
	}

    public IncrementProcessLogic()
    {
    } 
    
   
    @Override
    public void processBatch(EntityManager entityManager, HRMSParameters HRMSParameters) throws Exception
		{
   	   getHRMSBatchProcessDAO().fetchEmployeeIncrement(entityManager, HRMSParameters);
		}
  
 }
