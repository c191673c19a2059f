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
public class GrossPayProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, FormStructure formStructure, 
			TaxYear taxYear, ArrayList<FormStructure> formstructures) throws Exception {
		
		BigDecimal amount = getFormSixteenDAO().fetchGrossPaySourceAmount(dInstallments, taxYear, emp, formStructure);
		return amount;
	}

}
