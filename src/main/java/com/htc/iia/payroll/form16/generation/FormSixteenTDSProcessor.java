/*
 * A Form 16 strategy that returns the TDS amount the Form 16 DAO fetches for one structure,
 * employee and tax year.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Stratergy Pattern
 *	
 */
public class FormSixteenTDSProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal installments, EntityManager manager, Employee emp,
			FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures)
			throws Exception {
		
		// Nothing is written to formStructure here; only the return value carries the amount.
		BigDecimal amount = getFormSixteenDAO().fetchTDSSourceAmount(installments, taxYear, emp, formStructure);
		
		return amount;
	}

}
