/*
 * A Form 16 strategy that returns the exemption amount the Form 16 DAO fetches for one structure,
 * employee and tax year. It leaves the structure's own amount untouched.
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
public class FormSixteenExemptionProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal installments, EntityManager manager, Employee emp,
			FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures)
			throws Exception {
		
		// The arguments pass straight through; the manager and the structure list are not handed
		// to the DAO.
		BigDecimal amount = getFormSixteenDAO().fetchExemptionSourceAmount(installments, taxYear, emp, formStructure);
		
			
		return amount;
	}

}
