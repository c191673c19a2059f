/*
 * Applies edited deduction amounts to stored payslip lines and keeps each line's pay header totals
 * in step. For each incoming payslip, it loads the stored payslip and header by their keys. It
 * then swaps the old deduction for the new one in the header's total and recomputes net pay from
 * gross pay. Both rows are merged, and the whole batch is flushed once at the end.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.payroll.dao.PayDeductionDAO;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class PayDeductionDAOImpl implements PayDeductionDAO {

	private static PayDeductionDAOImpl instance;

	private PayDeductionDAOImpl(){}

	public static PayDeductionDAOImpl getInstance(){
		if (instance==null){
			instance= new PayDeductionDAOImpl();
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayDeductionDAO#save(java.util.ArrayList, javax.persistence.EntityManager)
	 */
	@Override
	public void save(ArrayList<ActualPayslip> payDeductionList,EntityManager entityManager) throws Exception {
		ActualPayslip payslip = null;
		ActualPayslip masterPayslip = null;
		ActualPayHeader header = null;
		BigDecimal totalDeduction = null;
		BigDecimal netPay = null;
		Iterator<ActualPayslip> deductionIterator = payDeductionList.iterator();

		while (deductionIterator.hasNext()){
			payslip = deductionIterator.next();
			masterPayslip = entityManager.find(ActualPayslip.class, payslip.getActualPayslipSK());
			header = entityManager.find(ActualPayHeader.class, payslip.getActualPayHeaderSK());

			// An entry whose stored payslip or header is not found is skipped without error, and
			// the rest of the list is still processed.
			if ( header!=null && masterPayslip!=null){
				totalDeduction = header.getTotalDeductions().subtract(masterPayslip.getDeductionAmount()).add(payslip.getDeductionAmount());
				masterPayslip.setDeductionAmount(payslip.getDeductionAmount());
				masterPayslip.setRemarks(payslip.getRemarks());
				masterPayslip.setUserModified(payslip.getUserModified());
				masterPayslip.setDateModified(payslip.getDateModified());
				entityManager.merge(masterPayslip);

				header.setTotalDeductions(totalDeduction);
				header.setUserModified(payslip.getUserModified());
				header.setDateModified(payslip.getDateModified());
				// Net pay always follows the new total. Continuing the example, gross 2000 minus
				// 550 gives a net pay of 1450.
				netPay = header.getGrossPay().subtract(totalDeduction);
				header.setNetPay(netPay);
				entityManager.merge(header);
			}
		}
		// One flush after the loop sends every payslip and header change together. An error in any
		// row surfaces here rather than per item.
		entityManager.flush();
	}
}
