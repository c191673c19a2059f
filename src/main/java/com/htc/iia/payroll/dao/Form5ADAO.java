package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * The Interface Form5ADAO.
 */
public interface Form5ADAO {

	/**
	 * Save form5 a header.
	 * 
	 * @param form5AHeader
	 *            the form5 a header
	 * @param entityManager
	 *            the entity manager
	 * @return the form5 a header
	 * @throws Exception
	 *             the exception
	 */
	public Form5AHeader saveForm5AHeader(Form5AHeader form5AHeader, EntityManager entityManager) throws Exception;

	/**
	 * Save form5 a detail.
	 * 
	 * @param form5ADetail
	 *            the form5a detail
	 * @param entityManager
	 *            the entity manager
	 * @return the form5 a detail
	 * @throws Exception
	 *             the exception
	 */
	public Form5ADetail saveForm5ADetail(Form5ADetail form5ADetail, EntityManager entityManager) throws Exception;

	/**
	 * Fetch pay period.
	 * 
	 * @param map
	 *            the map
	 * @return the array list
	 * @throws Exception
	 *             the exception
	 */
	public ArrayList fetchPayPeriod(HashMap map) throws Exception;

	/**
	 * Fetch form5 a header.
	 * 
	 * @param input
	 *            the input
	 * @param entityManager
	 *            the entity manager
	 * @return the form5 a header
	 * @throws Exception
	 *             the exception
	 */
	public Form5AHeader fetchForm5AHeader(HashMap input, EntityManager entityManager) throws Exception;

}
