/*
 * Computes an employee's provident fund total for settlement by adding this tax year's PF to an
 * opening balance, with every figure fetched through the settlement DAO. calculate first reads the
 * current tax year's key and date range, then asks for PF within those dates. The opening balance
 * comes from the ED type summary, or from the tax year's stored opening balance when that summary
 * is zero. As a side effect it writes the loans-and-advances balance onto the given benefit as its
 * due deduction. The helpers ignore their entityManager argument.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeSettlementDAO;
import com.htc.iia.hrms.dao.impl.EmployeeSettlementDAOImpl;
import com.htc.iia.hrms.db.EmployeeBenefit;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PFEvaluator {
	
	public static EmployeeSettlementDAO getEmployeeSettlementDAO() {
		return EmployeeSettlementDAOImpl.getInstance();
	}
	
	public static BigDecimal calculate(EntityManager entityManager, ExpressionCriteria criteria,
			EmployeeBenefit employeeBenefit) throws Exception {

		Long employeeSK = criteria.getEmployeeSK();
		// These defaults (key 0, empty dates) are what the DAO receives when no tax-year row is
		// returned or a column is null.
		Long taxYearSK = new Long(0);
		String dateFrom = "";
		String dateTo = "";
		BigDecimal openingBalancePFAmount = new BigDecimal(0);		
		
		ArrayList taxYearList = getEmployeeSettlementDAO().calculateCurrentTaxYear();
		
		if (taxYearList != null && taxYearList.size() > 0) {
			// Only the first row is read, with columns 0, 1 and 2 taken as key, start date and end
			// date strings.
			ArrayList taxYear = (ArrayList) taxYearList.get(0);
			if (!Utilities.isNull((String) taxYear.get(0))) {
				taxYearSK = Long.valueOf((String) taxYear.get(0));
			}
			if (!Utilities.isNull((String) taxYear.get(1))) {
				dateFrom = (String) taxYear.get(1);
			}
			if (!Utilities.isNull((String) taxYear.get(2))) {
				dateTo = (String) taxYear.get(2);
			}
		}

		BigDecimal currentYearPFAmount = calculateCurrentYearPF(entityManager, dateFrom, dateTo, employeeSK);
		
		openingBalancePFAmount = calculateEDTypeSummaryPF(entityManager, employeeSK);
		
		// The opening balance is taken from the EDType summary;
		// if that is zero, it falls back to the opening balance PF
		if (openingBalancePFAmount.compareTo(new BigDecimal(0)) == 0) {
			openingBalancePFAmount = calculateOpeningBalance(entityManager, employeeSK, taxYearSK);
		}
		
		// For example, 1200 this year plus an opening 5000 returns 6200; the loan balance is not
		// subtracted from it.
		BigDecimal totalPFAmount = currentYearPFAmount.add(openingBalancePFAmount);
		BigDecimal loanAmount = calculateLoansAndAdvances(entityManager, employeeSK);
		
		// Assign the loans and advances balance as due deduction of this EmployeeBenefit
		employeeBenefit.setDueDeduction(loanAmount);
				
		return totalPFAmount;
	}
	
	public static BigDecimal calculateCurrentYearPF(EntityManager entityManager, String dateFrom, String dateTo, Long employeeSK)
			throws Exception {
		return getEmployeeSettlementDAO().calculatePF(dateFrom, dateTo, employeeSK);
	}
	
	public static BigDecimal calculateOpeningBalance(EntityManager entityManager, Long employeeSK, Long taxYearSK ) throws Exception {
		return getEmployeeSettlementDAO().calculateOpeningBalancePF(employeeSK, taxYearSK );
	}
	
	public static BigDecimal calculateLoansAndAdvances(EntityManager entityManager, Long employeeSK) throws Exception {
		return getEmployeeSettlementDAO().calculateLoansAndAdvances(employeeSK);
	}
	
	public static BigDecimal calculateEDTypeSummaryPF(EntityManager entityManager, Long employeeSK) throws Exception {
		return getEmployeeSettlementDAO().calculateEDTypeSummaryPF(employeeSK);
	}

}
