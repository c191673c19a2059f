/*
 * Fetches an earnings-and-deductions amount for one form row from the shared DAO and records it on
 * the row before returning it. This is the one DAO lookup in the package that also receives the
 * entity manager.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementEarningsAndDeductionsProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor {
	private final static Logger log = Logger.getInstance(IncomeStatementEarningsAndDeductionsProcessor.class);
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee,
			IncomeStatementFormStructure formStructure, TaxYear taxYear,
			ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {

			// The entity manager is passed through to the DAO here; the other source lookups take
			// only installments, tax year, employee and row.
			BigDecimal amount =  getIncomeStatementDAO
					().fetchEdTypeSourceAmount(manager, dInstallments, taxYear, employee, formStructure);
			// Storing the amount on the row lets later readers of the row use it without another
			// query.
			formStructure.setAmount(amount);
			log.info("amount123---"+amount);
		
		
	return amount;
	}



	
}
