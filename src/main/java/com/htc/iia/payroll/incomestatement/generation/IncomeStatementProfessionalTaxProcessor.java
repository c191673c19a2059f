/*
 * Gets the professional tax amount for the line from the income statement DAO.
 */
package com.htc.iia.payroll.incomestatement.generation;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class IncomeStatementProfessionalTaxProcessor extends IncomeStatementBaseProcessor implements IncomeStatementProcessor{

        @Override
    public BigDecimal calculate(BigDecimal dInstallments, EntityManager manager, Employee employee, IncomeStatementFormStructure formStructure, TaxYear taxYear, ArrayList<IncomeStatementFormStructure> formstructures) throws Exception {
            // Unlike the SP and TA variants, this call also passes the EntityManager to the DAO.
            BigDecimal amount = getIncomeStatementDAO().fetchProfTaxAmount(dInstallments, taxYear, employee, formStructure, manager);
            return amount;
    }

}
