/*
 * The strategy contract for computing one Form 16 line amount. EmployeeTaxDeclarationProcessor
 * creates an implementation by class name through FormSixteenConstants.
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.FormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Design pattern :: Strategy Pattern.
 * 
 */
public interface FormSixteenProcessor {
	
	/**
	 * Returns the line's amount. An implementation may also write into the structure or read other
	 * structures' amounts, and any failure propagates as an Exception.
	 */
	public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee emp, 
			FormStructure formStructure, TaxYear taxYear, ArrayList<FormStructure> formstructures) 
	throws Exception;
}
