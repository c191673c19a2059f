/*
 * Passes budget transfer lookups and processing straight to the BudgetTransferDAO instance and
 * adds no logic of its own.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BudgetTransferDAO;
import com.htc.iia.efin.dao.impl.BudgetTransferDAOImpl;
import com.htc.iia.efin.db.BudgetTransfer;

import java.util.Collection;

import javax.persistence.EntityManager;

public class BudgetTransferLogic {

	private static BudgetTransferDAO getBudgetTransferDAO() {
		return BudgetTransferDAOImpl.getInstance();
	}

	public static Collection fetchBudgetTransferDetails(BudgetTransfer budgetTransfer, String companyID, EntityManager entityManager, String financialYear) throws Exception {
		Collection budgetDetails = null;

		// Company, financial year and the transfer's own fields are forwarded unchanged to select
		// the details.
		budgetDetails = getBudgetTransferDAO().fetchBudgetTransferDetails(budgetTransfer, companyID, entityManager, financialYear);

		return budgetDetails;
	}

	public static BudgetTransfer processBudgetTransfer(BudgetTransfer budgetTransfer, EntityManager entityManager, String userName) throws Exception {

		// The argument is replaced by whatever the DAO returns, so callers should use the returned
		// object.
		budgetTransfer = getBudgetTransferDAO().processBudgetTransfer(budgetTransfer, entityManager, userName);
		return budgetTransfer;
	}
}
