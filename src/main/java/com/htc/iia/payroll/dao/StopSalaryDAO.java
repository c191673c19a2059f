/*
 * Declares stopping, paying and updating a stopped salary on an ActualPayHeader, each inside a
 * caller-supplied EntityManager.
 */
package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface StopSalaryDAO {

	/**
	 * Returns a raw ArrayList whose element type is not declared.
	 */
	ArrayList fetchStoppedSalaryForEmployee(EntityManager entityManager, Long employeeSK, String remarks) throws Exception;

	void stopSalary(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception;

	void paySalary(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception;
	
	void updateStopSalary(EntityManager entityManager, ActualPayHeader actualPayHeader) throws Exception;
}
