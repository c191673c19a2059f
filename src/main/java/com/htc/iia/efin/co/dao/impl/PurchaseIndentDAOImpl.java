/*
 * Keeps budget usage rows and GL budget assignment totals in step for documents that draw on a
 * budget. Each method works inside the EntityManager the caller passes in and neither flushes nor
 * commits, so the caller's transaction decides when changes are written. A usage row is created
 * per document with usage type PO and utilized false, later found again by document reference to
 * be marked utilized or removed. The actual amount on the matching assignment is moved up or down
 * separately through updateActualAmount.
 */
package com.htc.iia.efin.co.dao.impl;

import com.htc.iia.efin.co.constants.EfinCoConstants;
import com.htc.iia.efin.co.dao.PurchaseIndentDAO;
import com.htc.iia.efin.db.BudgetUsage;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PurchaseIndentDAOImpl implements PurchaseIndentDAO {
	
	/** The log. */
	private static Logger log = Logger
			.getInstance(PurchaseIndentDAOImpl.class);
	/**
	 * Holds the one shared instance handed out by getInstance; the constructor is private so no
	 * other path creates one.
	 */
	public static PurchaseIndentDAOImpl purchaseIndentDAOImpl = null;

	private PurchaseIndentDAOImpl() {

	}

	/**
	 * Builds the instance on the first call and returns it at once, so the debug line is logged
	 * only on later calls.
	 */
	public static PurchaseIndentDAOImpl getInstance() {

		if (purchaseIndentDAOImpl == null) {
			purchaseIndentDAOImpl = new PurchaseIndentDAOImpl();
			return purchaseIndentDAOImpl;
		}
		log.debug("Got PurchaseIndentDAOImpl instance.");
		return purchaseIndentDAOImpl;

	}
	/**
	 * Usage type is fixed to PO, the record starts with utilized false and the creation date is
	 * stripped of time; the row is only queued by persist.
	 */
	@Override
	public void createBudgetUsage(Long glBudgetAssignSK, BigDecimal amount,
			Long documentHeaderNumberSK, String companyID, String userCreated,
			EntityManager entityManager){
		BudgetUsage budgetUsage = new BudgetUsage();
		budgetUsage.setGlBudgetAssignSK(glBudgetAssignSK);
		budgetUsage.setAmount(amount);
		budgetUsage.setDocumentReference(documentHeaderNumberSK);
		budgetUsage.setUsageType(EfinCoConstants.DEFAULT_VALUE_PO);
		budgetUsage.setUtilized(false);
		budgetUsage.setDateCreated(Utilities.getCurrentDateWithoutTime());
		budgetUsage.setUserCreated(userCreated);
		budgetUsage.setCompanyID(companyID);
		entityManager.persist(budgetUsage);
		log.debug("************ BudgetUsage created ************ ");
	}
	
	/**
	 * The key must match an existing assignment. A null actual counts as zero: with no actual and
	 * 150 added the result is 150, and subtracting 40 then gives 110.
	 */
	public void updateActualAmount(Long budgenAssignSk, BigDecimal totalAmount,
			String process, EntityManager entityManager) {
		GLBudgetAssignment glBudgetAssignment = entityManager.find(
				GLBudgetAssignment.class, budgenAssignSk);
		BigDecimal actualAmount = (glBudgetAssignment.getActualAmount() == null) ? new BigDecimal(0.0)
				: glBudgetAssignment.getActualAmount();
		// Only the exact strings add and subtract change the amount; any other action merges the
		// row unchanged.
		if (EfinCoConstants.CMD_ADD.equals(process)) {
			glBudgetAssignment.setActualAmount(actualAmount.add(totalAmount));
		} else if (EfinCoConstants.PARAM_SUBTRACT.equals(process)) {
			glBudgetAssignment
					.setActualAmount(actualAmount.subtract(totalAmount));
		}
		entityManager.merge(glBudgetAssignment);
		log.debug("************* The actual amount is "
				+ glBudgetAssignment.getActualAmount());
		log.debug("**************** actual amount updated ***************");

	}
	
	/**
	 * The named query must return exactly one usage for this document reference, as
	 * getSingleResult throws when there is none or more than one.
	 */
	public void deleteBudgetUsage(Long documentHeaderSK, EntityManager entityManager)
	{
		Query budgetUsageQuery = entityManager.createNamedQuery(EfinCoConstants.NAMED_QUERY_GET_BUDGET_USAGE);
		budgetUsageQuery.setParameter(EfinCoConstants.QUERY_PARAM_DOCUMENT_REFERENCE, documentHeaderSK);
		BudgetUsage budgetUsage = (BudgetUsage) budgetUsageQuery.getSingleResult();
		entityManager.remove(budgetUsage);		 
	}
	
	/**
	 * Uses the same lookup as deleteBudgetUsage, so the same exactly-one rule holds before the row
	 * is flagged as utilized.
	 */
	public void updateBudgetUsage(EntityManager entityManager, Long documentHeaderSK)
	{
		Query budgetUsageQuery = entityManager.createNamedQuery(EfinCoConstants.NAMED_QUERY_GET_BUDGET_USAGE);
		budgetUsageQuery.setParameter(EfinCoConstants.QUERY_PARAM_DOCUMENT_REFERENCE, documentHeaderSK);
		BudgetUsage budgetUsage = (BudgetUsage) budgetUsageQuery.getSingleResult();
		budgetUsage.setUtilized(true);
		entityManager.merge(budgetUsage);
	}

	/**
	 * Returns the key of the first row the named query yields for the GL account, or null when it
	 * yields none.
	 */
	public Long getBudgetAssignSK(Long glaccountsSK,
			EntityManager entityManager) {
		Query budgetAssignQuery = entityManager.createNamedQuery(EfinCoConstants.NAMED_QUERY_GL_BUDGET_ASSIGNMENT);
		budgetAssignQuery.setParameter(EfinCoConstants.QUERY_PARAM_GL_ACCOUNT_SK, glaccountsSK);
		List<GLBudgetAssignment> list = budgetAssignQuery.getResultList();
		if(!list.isEmpty())
		{
			GLBudgetAssignment gLBudgetAssignment = list.get(0);		
			return gLBudgetAssignment.getGlBudgetAssignSK();
		}
		return null;
	}

}
