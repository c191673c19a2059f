/*
 * A Form 16 strategy that asks the Form 16 DAO for the earnings-and-deductions amount of one
 * structure, for the given employee and tax year. It stores that amount on the structure and also
 * returns it.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Stratergy Pattern
 *	
 */
public class EarningsAndDeductionsProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	private static final Logger log = Logger.getInstance(EarningsAndDeductionsProcessor.class);
	
	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, FormStructure formStructure, 
			TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {
		
		// The installment count, tax year, employee and structure go to the DAO unchanged; the
		// query itself is in the DAO.
		BigDecimal amount = getFormSixteenDAO().fetchEdTypeSourceAmount(dInstallments, taxYear, emp, formStructure);
		// The exemption, TDS and gross-pay processors only return their amount. This one also
		// writes it back onto the structure, so later readers of that structure's amount, such as
		// a formula over the list that holds it, see the value.
		formStructure.setAmount(amount);
		log.info("amount123---" + amount);
		return amount;
	}

}
