package com.htc.iia.payroll.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface PayslipToAllDAO.
 */
public interface PayslipToAllDAO {

	/**
	 * Fetch temp pay header.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param finance_period_sk
	 *            the finance_period_sk
	 * @return the TemporaryActualPayHeader
	 * @throws Exception
	 *             the exception
	 */
	public TemporaryActualPayHeader fetchTempPayHeader(EntityManager entityManager, Long finance_period_sk) throws Exception;

	/**
	 * Fetch actual pay header.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param finance_period_sk
	 *            the finance_period_sk
	 * @return the ActualPayHeader
	 * @throws Exception
	 *             the exception
	 */
	public ActualPayHeader fetchActualPayHeader(EntityManager entityManager, Long finance_period_sk) throws Exception;

	/**
	 * Save payslip to all.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param payslipToAll
	 *            the payslip to all
	 * @return the temporary actual pay header
	 * @throws Exception
	 *             the exception
	 */
	public TemporaryActualPayHeader save(EntityManager entityManager, TemporaryActualPayHeader payslipToAll) throws DuplicateRecordFoundException, Exception;

	/**
	 * Save actual payslip to all.
	 * 
	 * @param payslipToAllUpdate
	 *            the actual payslip to all
	 * @param tempPayslipAll
	 *            the temporary payslip to all
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public void saveActualPayHeader(ActualPayHeader payslipToAllUpdate, TemporaryActualPayHeader tempPayslipAll, EntityManager entityManager)
			throws Exception;

	/**
	 * Sets the state to all header.
	 * 
	 * @param payslipToAll
	 *            the payslip to all
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public void setActualPayHeaderStatus(ActualPayHeader payslipToAll, EntityManager entityManager) throws Exception;

	/**
	 * Cancel payslip to all.
	 * 
	 * @param payslipToAll
	 *            the payslip to all
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public void cancelGeneratedPayslips(ActualPayHeader payslipToAll, EntityManager entityManager) throws Exception;

	/**
	 * Fetch department details.
	 * 
	 * @param payScale_SK
	 *            the pay scale sk
	 * @param department
	 *            the department sk
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList fetchDepartmentDetails(Long payScale_SK, Long department) throws Exception;

}
