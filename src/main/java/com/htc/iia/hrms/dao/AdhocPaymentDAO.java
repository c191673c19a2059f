package com.htc.iia.hrms.dao;

import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.hrms.db.SalaryArrear;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface is DataAccessObject for performing Amount Addition and Amount Deduction transactions.
 **/
public interface AdhocPaymentDAO {

	/**
	 * Save all the salary arrear details.
	 * @param entityManager - Entity manager object.
	 * @param salaryArrearList - list containing the salary arrears to be saved.
	 * @param payPeriodSK - pay period sk.
	 * @return ArrayList - list containing the saved value.
	 */
	ArrayList<SalaryArrear> saveSalaryArrearDetails(EntityManager entityManager,ArrayList<SalaryArrear> salaryArrearList,Long payPeriodSK) throws Exception;

	/**
	 * Delete the amount details.
	 * @param entityManager - Entity manager obj.
	 * @param actualPayHeaderVO - VO holding the details.
	 * @return ActualPayHeaderVO - VO holding the details.
	 */
	ActualPayHeaderVO deleteSalaryArrearDetails(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO) throws Exception;

	/**
	 * Get the amount details.
	 * @param entityManager - Entity manager object.
	 * @param actualPayHeaderVO - VO holding the details.
	 * @return ActualPayHeaderVO - VO holding the details.
	 */
	ActualPayHeaderVO fetchArrearAmount(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO) throws Exception;
	
	/**
	 * method to delete salary arrear
	 * @param entityManager
	 * @param parameters
	 */
	void deleteSalaryArrear(EntityManager entityManager,HashMap parameters) throws Exception;
	/**
	 * Method to delete arrear pay header
	 * @param entityManager
	 * @param parameters
	 */
	void deleteArrearPayHeader(EntityManager entityManager,HashMap parameters) throws Exception;
}
