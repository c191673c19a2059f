/*
 * Declares a single save for an EmployeeIncrementOption, using a caller-supplied EntityManager and
 * declaring Exception.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.EmployeeIncrementOption;

import javax.persistence.EntityManager;

public interface EmployeeIncrementOptionDAO {

	void save(EmployeeIncrementOption incrementOption,EntityManager entityManager) throws Exception;

}
