/*
 * Saves budget assignments and budget transfers. When a transfer is saved as approved, it also
 * shifts the transfer amount between two GL budget assignments. updateBudgetTransfer merges and
 * flushes the transfer first, then calls the private helper, which re-reads the transfer and
 * adjusts the source and target assignments in turn. All writes go through the caller's
 * EntityManager, so the status change and both balance changes commit or roll back with the
 * caller's transaction.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.BudgetApprovalDAO;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

public class BudgetApprovalDAOImpl implements BudgetApprovalDAO {

	private static final Logger log = Logger.getInstance(BudgetApprovalDAOImpl.class);
	private static BudgetApprovalDAOImpl instance = null;

	private BudgetApprovalDAOImpl() {
	}

	public static BudgetApprovalDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BudgetApprovalDAOImpl.class) {
				instance = new BudgetApprovalDAOImpl();
			}
		}
		return instance;
	}
	
	/**
	 * This method is for updating the GLBudgetAssignment entity.
	 * 
	 * @param budgetAssignment - instance of GLBudgetAssignment
	 * @param entityManager - instance of EntityManager
	 */
	@Override
	public void updateGLBudgetAssign(GLBudgetAssignment budgetAssignment, EntityManager entityManager) {

		// A transfer without a key is skipped silently rather than merged, so this method never
		// creates a new assignment row.
		if (budgetAssignment.getGlBudgetAssignSK() != null) {
			entityManager.merge(budgetAssignment);
		}

	}


	@Override
	public BudgetTransfer updateBudgetTransfer(BudgetTransfer budgetTransfer, EntityManager entityManager) throws Exception {
		entityManager.merge(budgetTransfer);
		entityManager.flush();
		// The check is exact and case-sensitive, and calling equals on the literal keeps a null
		// status from throwing; saving the same approved transfer again moves the amount again.
		if ("Approved".equals(budgetTransfer.getStatus())) {
			updateGLBudgetAssignment(entityManager, budgetTransfer);
		}

		return budgetTransfer;
	}

	// Moves the transfer amount from the source to the target budget assignment,
	// using the revised amount when one is set, otherwise the budget amount.
	private void updateGLBudgetAssignment(EntityManager manager, BudgetTransfer budgetTransfer) throws Exception {
		BudgetTransfer budgetTransferFromDB = manager.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());

		GLBudgetAssignment gLBudgetAssignmentFrom = manager.find(GLBudgetAssignment.class, budgetTransferFromDB.getGlBudgetAssignmentFromSK());
		BigDecimal revisedFromBudgetAmt = gLBudgetAssignmentFrom.getRevisedAmount();
		// A revised amount counts as set only when it is positive, so zero or negative falls
		// through to the budget amount; e.g. revised 1000 and transfer 200 leaves revised 800.
		if (revisedFromBudgetAmt != null && revisedFromBudgetAmt.doubleValue() > 0) {
			gLBudgetAssignmentFrom.setRevisedAmount(((gLBudgetAssignmentFrom.getRevisedAmount()).subtract(budgetTransferFromDB.getAmount())));
		} else {
			gLBudgetAssignmentFrom.setBudgetAmount(((gLBudgetAssignmentFrom.getBudgetAmount()).subtract(budgetTransferFromDB.getAmount())));
		}
		// The audit fields come from the transfer, so both assignments show the transfer's
		// modifying user and date.
		gLBudgetAssignmentFrom.setUserModified(budgetTransferFromDB.getUserModified());
		gLBudgetAssignmentFrom.setDateModified(budgetTransferFromDB.getDateModified());
		manager.merge(gLBudgetAssignmentFrom);

		GLBudgetAssignment gLBudgetAssignmentTo = manager.find(GLBudgetAssignment.class, budgetTransferFromDB.getGlBudgetAssignmentToSK());

		BigDecimal revisedToBudgetAmt = gLBudgetAssignmentTo.getRevisedAmount();
		// Same rule on the target side: revised null with budget 500 and transfer 200 sets the
		// budget to 700.
		if (revisedToBudgetAmt != null && revisedToBudgetAmt.doubleValue() > 0) {
			gLBudgetAssignmentTo.setRevisedAmount(((gLBudgetAssignmentTo.getRevisedAmount()).add(budgetTransferFromDB.getAmount())));
		} else {
			gLBudgetAssignmentTo.setBudgetAmount(((gLBudgetAssignmentTo.getBudgetAmount()).add(budgetTransferFromDB.getAmount())));
		}
		gLBudgetAssignmentTo.setUserModified(budgetTransferFromDB.getUserModified());
		gLBudgetAssignmentTo.setDateModified(budgetTransferFromDB.getDateModified());
		manager.merge(gLBudgetAssignmentTo);
		// One flush at the end writes both assignment changes together.
		manager.flush();
	}

	
	
}
