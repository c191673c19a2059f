/*
 * Gets the TA exemption amount for the line from the income statement DAO, using the remaining
 * installments, the tax year and the form structure.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementTAExemptionProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor{

   @Override
   public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
       BigDecimal amount = getIncomeStatementDAO().fetchTAExemptionAmount(dInstallments, taxYear, employee, formStructure);
       return amount;
   }
}
