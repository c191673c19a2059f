package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.TemporaryEDTypeFinancialPosting;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface EDTypeFinPostingDAO.
 */
public interface EDTypeFinPostingDAO {

	/**
	 * Save temporary financial posting.
	 * 
	 * @param temporaryEDTypeFinancialPosting
	 *            the TemporaryEDTypeFinancialPosting
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	public void saveTemporaryFinancialPosting(TemporaryEDTypeFinancialPosting temporaryEDTypeFinancialPosting,
			EntityManager entityManager) throws Exception;

	/**
	 * Fetch financial gl purpose assign.
	 * 
	 * @return the Arraylist<?>
	 * @throws Exception
	 *             the Exception
	 */
	public ArrayList<?> fetchFinGLPurposeAssign() throws Exception;

	/**
	 * Fetch ED Type Financial Posting.
	 * 
	 * @param sql
	 *            the StringBuffer
	 * @return the Arraylist<?>
	 * @throws Exception
	 *             the Exception
	 */
	public ArrayList<?> fetchEDTypeFinancialPosting(StringBuffer sql) throws Exception;

	/**
	 * Fetch usage types.
	 * 
	 * @return the Arraylist<?>
	 * @throws Exception
	 *             the Exception
	 */
	public ArrayList<?> fetchUsageTypes() throws Exception;

}
