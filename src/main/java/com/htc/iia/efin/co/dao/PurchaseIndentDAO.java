/*
 * Contract for budget bookkeeping against a GL budget assignment: record, mark as used or remove a
 * usage row tied to a document header, adjust the assignment's actual amount, and look up the
 * assignment key for a GL account.
 */
package com.htc.iia.efin.co.dao;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

public interface PurchaseIndentDAO {

	public void createBudgetUsage(Long glBudgetAssignSK, BigDecimal amount,
			Long documentHeaderNumberSK, String companyID, String userName,
			EntityManager entityManager);

	public void updateActualAmount(Long budgenAssignSk, BigDecimal actualAmount,
			String action, EntityManager entityManager);

	public void deleteBudgetUsage(Long documentHeaderSK, EntityManager entityManager);

	public Long getBudgetAssignSK(Long glAccountsSK, EntityManager entityManager);

	public void updateBudgetUsage(EntityManager em, Long documentHeaderSK);

}
