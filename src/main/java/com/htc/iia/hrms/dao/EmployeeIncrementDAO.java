/*
 * Declares increment persistence keyed by pay period. The EntityManager comes last in the
 * parameter lists, and getCurrentBasic and fetchEmployeeSalaryGradePay take none. The delete and
 * status methods take a payPeriodSK.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.LogContent;
import com.htc.iia.hrms.db.EmployeeIncrement;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface EmployeeIncrementDAO {

	EmployeeIncrement fetchByPayPeriodID(
			Long payPeriodID,EntityManager entityManager);

	void save(
			EmployeeIncrement employeeIncrement,EntityManager entityManager) throws Exception;

	void updatePayPeriodStatus(Long payPeriodSK, EntityManager entityManager);

	/**
	 * Returns a raw ArrayList, so callers must cast each element. The signature fixes neither the
	 * element type nor its order.
	 */
	ArrayList getCurrentBasic(Long employeeSK) throws Exception;

	void saveLogcontent(LogContent logcontent, 	EntityManager entityManager);

	void deleteLogContent(Long payPeriodSK, EntityManager entityManager);

	void deleteIncrement(Long payPeriodSK, EntityManager entityManager);

	ArrayList fetchEmployeeSalaryGradePay(Long payPeriodSK)throws Exception;

	
}
