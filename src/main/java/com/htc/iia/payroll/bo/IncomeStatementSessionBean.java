/*
 * Stateless bean that forwards each income statement call, with its injected EntityManager, to
 * IncomeStatementLogic for reads and saves or to IncomeStatementBatchProcessLogic for processing
 * and mail. The three calls wrapped in try blocks mark the transaction rollback-only when the
 * logic fails, so nothing those calls changed is committed.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.bo.logic.IncomeStatementBatchProcessLogic;
import com.htc.iia.payroll.bo.logic.IncomeStatementLogic;
import com.htc.iia.payroll.db.IncomeStatementFormStructure;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.ib.IncomeStatementIB;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRED)
public class IncomeStatementSessionBean implements IncomeStatementSession {

	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager manager;
	/**
	 * Injected through the setter below and used only to mark the current transaction
	 * rollback-only.
	 */
	private SessionContext ctx;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	@Override
	public void batchProcessIncomeStatement(TaxYear taxYear) throws Exception {
		try {
			IncomeStatementBatchProcessLogic.batchProcessIncomeStatement(this.manager, taxYear);
			return;
		} catch (Exception error) {
			// A checked exception leaving an EJB method does not roll back the container
			// transaction by itself, so without this call the work done before the failure would
			// still commit.
			this.ctx.setRollbackOnly();
			throw error;
		}
	}

	@Override
	public ArrayList<IncomeStatementFormStructure> getIncomeStatementDetails(Long personSK, Long taxYearSK)
			throws Exception {
		return IncomeStatementLogic.getIncomeStatementDetails(this.manager, personSK, taxYearSK);
	}

	@Override
	public void saveIncomeStatementFormStructure(BigDecimal dInstallments,
			ArrayList<IncomeStatementFormStructure> formstructures, TaxYear taxYear) throws Exception {
		try {
			IncomeStatementLogic.saveIncomeStatementFormStructure(dInstallments, formstructures, taxYear, this.manager);
			return;
		} catch (Exception error) {
			this.ctx.setRollbackOnly();
			throw error;
		}
	}

	@Override
	public void processEmployeeIncomeStatement(TaxYear taxYear, String employeesk) throws Exception {
		try {
			IncomeStatementBatchProcessLogic.processEmployeeIncomeStatement(this.manager, taxYear, employeesk);
			return;
		} catch (Exception error) {
			this.ctx.setRollbackOnly();
			throw error;
		}
	}

	@Override
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxYear) throws Exception {
		return IncomeStatementLogic.fetchEmployeeForIncomeStatement(taxYear, this.manager);
	}

	@Override
	public void sendMailToEmployee(IncomeStatementIB incomestatementib) throws Exception {
		IncomeStatementBatchProcessLogic.sendMailToEmployee(this.manager, incomestatementib);
	}

	@Override
	public ArrayList<Employee> fetchEmployeeForIncomeStatement(TaxYear taxYear, Long site, Long department) throws Exception {		
		// Site and department keys reach the logic in that order, ahead of the EntityManager.
		return IncomeStatementLogic.fetchEmployeeForIncomeStatement(taxYear,site,department,this.manager);
	}
}
