/*
 * Declares the two writes of budget approval, a GLBudgetAssignment update and a BudgetTransfer
 * update, both in the caller's EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;

import javax.persistence.EntityManager;

public interface BudgetApprovalDAO {

	public void updateGLBudgetAssign(GLBudgetAssignment glBudgetAssignment, EntityManager entityManager);

	public BudgetTransfer updateBudgetTransfer(BudgetTransfer budgetTransfer, EntityManager entityManager) throws Exception;
}
