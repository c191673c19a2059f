/*
 * Computes a pension base amount for one employee from approved payslip lines that are not pension
 * or arrear entries, have the BASIC category and the DP earning code. The query's first result
 * fixes the pay period, and only lines in that period are added together.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class EmployeeSuperannuationLogic {

	// Sums the approved basic earnings of the first pay period returned by the query
	public static BigDecimal  getPensionbasicParamAmount(EntityManager entityManager,Long employeeSk)
	{
		int count=0;
		Long payPeriodSk=null;
		BigDecimal amount=new BigDecimal(0);
		Query query = entityManager.createNamedQuery("actualPayslipSql");
		query.setParameter("paramPersonSk", employeeSk);
		query.setParameter("paramtransactionStatus", PayrollProcessStatusEnum.APPROVED.getCode());
		query.setParameter("paramPension",false);
		query.setParameter("paramArrear", false);
		query.setParameter("paramCategory", "BASIC");
		query.setParameter("paramEDCode", "DP");
		ArrayList<ActualPayslip> actualPayslips = (ArrayList<ActualPayslip>)query.getResultList();
		if(actualPayslips.size() >0){
			for(ActualPayslip paySlip: actualPayslips)
			{
				// The first row's pay period becomes the reference; count only marks that it has
				// been taken. For example, periods 5, 5, 4 with amounts 100, 50 and 30 give 150.
				if(count==0)
				{
					payPeriodSk=paySlip.getPayPeriodSk();
					count++;
				}
					
				if(payPeriodSk.compareTo(paySlip.getPayPeriodSk())==0)
				{
					amount=amount.add(paySlip.getEarningAmount());
				}	
			}
	}
		// Returns zero when the query finds no rows.
		return amount;
	
	}

}
