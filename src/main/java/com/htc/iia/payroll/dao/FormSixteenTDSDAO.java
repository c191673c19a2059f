package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.TaxFileHeader;

import javax.persistence.EntityManager;

/**
 * The Interface FormSixteenTDSDAO.
 */
public interface FormSixteenTDSDAO {

	/**
	 * Save form_sixteen_tds and detail.
	 * 
	 * @param tds
	 *            the tds
	 * @param entityManager
	 *            the entity manager
	 * @return the tax_file header
	 * @throws Exception
	 *             the exception
	 */
	public TaxFileHeader saveFormSixteenTDS(TaxFileHeader tds, EntityManager entityManager) throws Exception;

	/**
	 * Fetch form_sixteen tds.
	 * 
	 * @param tds
	 *            the tds
	 * @param entityManager
	 *            the entity manager
	 * @return the tax_file header
	 * @throws Exception
	 *             the exception
	 */
	public TaxFileHeader fetchFormSixteenTDS(TaxFileHeader tds, EntityManager entityManager) throws Exception;

	/**
	 * Delete form_sixteen tds and Detail.
	 * 
	 * @param tds
	 *            the tds
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public void deleteFormSixteenTDS(TaxFileHeader tds, EntityManager entityManager) throws Exception;

	/**
	 * Generate form_sixteen tds and Detail.
	 * 
	 * @param tds
	 *            the tds
	 * @param entityManager
	 *            the entity manager
	 * @return the tax_file header
	 * @throws Exception
	 *             the exception
	 */
	public TaxFileHeader generateFormSixteenTDS(TaxFileHeader tds, EntityManager entityManager) throws Exception;

}
