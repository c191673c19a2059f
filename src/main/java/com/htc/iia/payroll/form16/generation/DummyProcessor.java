/*
 * A Form 16 strategy that ignores all of its arguments and returns zero, so a structure mapped to
 * it adds nothing to any total.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/***
 * Dummy processor that always contributes a zero amount.
 */

public class DummyProcessor extends FormSixteenBaseProcessor implements FormSixteenProcessor {

	

	@Override
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp,
			FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures)
			throws Exception {
		// A new BigDecimal with scale 0 on every call; it is equal to BigDecimal.ZERO.
		return new BigDecimal(0);
	}
}
