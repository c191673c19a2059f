package com.htc.iia.payroll.dao;

import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The Interface PayDeductionDAO.
 */
public interface PayDeductionDAO {

	/**
	 * Save.
	 * 
	 * @param payslip
	 *            the payslip
	 * @param entityManager
	 *            the entity manager
	 * @throws Exception
	 *             the exception
	 */
	public void save(ArrayList<ActualPayslip> payslip, EntityManager entityManager) throws Exception;

}
