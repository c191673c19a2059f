package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * 
 * This Interface is used to declare the methods used to perform the CRUD
 * operation satisfying the business requirements posed by the Service logic to
 * its higher hand.
 * 
 */

public interface YearlyBudgetDAO {

	/**
	 * This method is responsible to get the Period Details for the given
	 * Financial year.
	 * 
	 * @param financialYear
	 *            the financialYear
	 * @param budgetPeriodCode
	 *            the budgetPeriodCode
	 * @return periodCodes
	 * @throws Exception
	 *             the Exception
	 */
	ArrayList getPeriodDetails(String financialYear,String budgetPeriodCode) throws Exception;


	/**
	 * This method is responsible to update the monthly budget assignment
	 * details.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment.
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */

	void updateBudgetForRevisedAmount(GLBudgetAssignment glBudgetAssignment,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to create the monthly budget assignment
	 * details.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @param entityManager
	 *            the EntityManager
	 * @return newlyCreatedBudgetAssignment the newlyCreatedBudgetAssignment
	 * @throws Exception
	 *             the Exception
	 */
	GLBudgetAssignment createBudgetForRevisedAmount(
			GLBudgetAssignment glBudgetAssignment, EntityManager entityManager)
			throws Exception;

	/**
	 * This method is responsible to create the period details always for
	 * financial year
	 * 
	 * @param period
	 *            the Period
	 * @param entityManager
	 *            the EntityManager
	 */
	void createPeriod(Period period, EntityManager entityManager);

	/**
	 * This method is responsible to get the from PeriodType Table for the given
	 * Period type Description.
	 * 
	 * @param periodTypeDescription
	 *            the PeriodTypeDescription
	 * @return Long periodTypeSK
	 * @throws Exception
	 */
	Long getPeriodTypeSK(String periodTypeDescription) throws Exception;

	/**
	 * This method is responsible to update the monthly budget assignment
	 * details.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @param entityManager
	 *            the EntityManager
	 * @throws Exception
	 *             the Exception
	 */
	void updateBudgetForBudgetAmount(GLBudgetAssignment glBudgetAssignment,
			EntityManager entityManager) throws Exception;

	/**
	 * This method is responsible to create the monthly budget assignment
	 * details.
	 * 
	 * @param glBudgetAssignment
	 *            the GLBudgetAssignment
	 * @param entityManager
	 *            the EntityManager
	 * @return newlyCreatedBudgetAssignment the newlyCreatedBudgetAssignment
	 * @throws Exception
	 *             the Exception
	 */
	GLBudgetAssignment createBudgetForBudgetAmount(
			GLBudgetAssignment glBudgetAssignment, EntityManager entityManager)
			throws Exception;
	
	/**
	 * This method is responsible to fetch the codes related to the input GLBudgetAssignment. The
	 * result is an untyped list, so callers must know the element layout the implementation
	 * returns. It takes no EntityManager, unlike the create and update methods of this interface.
	 */
	ArrayList<?> fetchGLBudgetAssignmentCodes(GLBudgetAssignment oldBudgetAssignment)  throws Exception;

	/**
	 * This method is responsible to fetch the PeriodType entity corresponding to the given
	 * budgetPeriodTypeSk through the given EntityManager. getPeriodTypeSK goes the other way, from
	 * a description to a Long key, and takes no EntityManager.
	 */
	PeriodType fetchBudgetPeriodType(EntityManager entityManager,
	 Long budgetPeriodTypeSk) throws Exception;

}
