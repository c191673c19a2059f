/*
 * Gives every processor subclass its DAO through the implementation's static getInstance, which is
 * called again on each request.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.payroll.dao.IncomeStatementDAO;
import com.htc.iia.payroll.dao.impl.IncomeStatementDAOImpl;

public class IncomeStatementBaseProcessor {
	
	protected IncomeStatementDAO getIncomeStatementDAO() {
		return IncomeStatementDAOImpl.getInstance();
	}
	
}
