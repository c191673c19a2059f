/*
 * Exposes a static batchProcess entry point taking an EntityManager, a person key and a start
 * date, next to a private accessor for the payroll batch DAO.
 */
package com.htc.iia.co.batchprocess;

import com.htc.iia.co.dao.HRMSPayrollBatchProcessDAO;
import com.htc.iia.co.dao.impl.HRMSPayrollBatchProcessDAOImpl;

import java.sql.Timestamp;

import javax.persistence.EntityManager;

public class UpdationOfSalaryStatus {

	/**
	 * Returns HRMSPayrollBatchProcessDAOImpl.getInstance on each call, and no field keeps it.
	 */
	private static HRMSPayrollBatchProcessDAO getHRMSPayrollBatchProcessDAO(){
		return HRMSPayrollBatchProcessDAOImpl.getInstance();
	}
	
	public static void batchProcess(EntityManager manager, Long personSK, Timestamp startDate) throws Exception{
	}
}
