/*
 * Saves an increment option through the caller's EntityManager. It persists when the key is null
 * and merges otherwise, then flushes so database errors surface inside the call.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.hrms.dao.EmployeeIncrementOptionDAO;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.persistence.EntityManager;

public class EmployeeIncrementOptionDAOImpl implements EmployeeIncrementOptionDAO {
	public static EmployeeIncrementOptionDAOImpl employeeIncrementDAOImpl;
	
	private EmployeeIncrementOptionDAOImpl()
	{
		
	}
	public static EmployeeIncrementOptionDAOImpl getInstance()
	{
		if(employeeIncrementDAOImpl==null)
		{
			return new EmployeeIncrementOptionDAOImpl();
		}
		return employeeIncrementDAOImpl;
	}
	

	
	@Override
	public void save(EmployeeIncrementOption incrementOption, EntityManager entityManager) throws Exception {
		System.out.println("Inside dao impl");
		if(incrementOption.getIncrementOptionSK()==null){
			entityManager.persist(incrementOption);
		}else{
			entityManager.merge(incrementOption);
		}
		entityManager.flush();
	}

}
