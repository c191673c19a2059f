package com.htc.iia.payroll.bo;

import com.htc.iia.co.db.Employee;
import com.htc.iia.payroll.bo.logic.FormSixteenBatchProcessLogic;
import com.htc.iia.payroll.bo.logic.FormSixteenLogic;
import com.htc.iia.payroll.db.FormStructure;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FormSixteenSessionBean implements FormSixteenSession {

	@PersistenceContext(unitName="postgresDataSource")
	EntityManager manager;
	/**
	 * An instance field, so each bean instance uses the context injected into it.
	 */
	private SessionContext ctx;

	@Resource
	private void setSessionContext(SessionContext ctx){
		this.ctx=ctx;
	}
	/** Processes form sixteen for all the employees.
	 *@param taxYearSk-financial year. 
	 *@param employees - employees to process.
	 *@throws Exception
	 */
	@Override
	public void batchProcessFormSixteen(Long taxYearSk,ArrayList<Employee> employees) throws Exception {
		try{
			FormSixteenBatchProcessLogic.batchProcessFormSixteen(manager,taxYearSk,employees);
		}catch (Exception exception){
			// Checked exceptions do not roll back a container transaction by themselves. Without
			// this mark, rows written for employees processed before the failure would commit.
			ctx.setRollbackOnly();
			throw exception;
		}
	}

	/**Returns the form sixteen details for the specified period.
	 * @param personSk- surrogate key of the person.
	 * @param taxYearSk- financial year
	 * @return formSixteenDetails = details of the form 16 
	 * @throws Exception
	 */
	@Override
	public ArrayList<FormStructure> getFormSixteenDetails(Long personSk,Long taxYearSk) throws Exception {
		return FormSixteenLogic.getFormSixteenDetails(manager,personSk,taxYearSk);
	}


	/**To save the form sixteen for a particular tax year.
	 * @param formstructures-details of form sixteen that needs to be stored.
	 * @param taxYearSK - tax year id. 
	 */
	@Override
	public void saveFormStructure(ArrayList<FormStructure> formstructures,Long taxYearSK)
	throws Exception {
		try{
			FormSixteenLogic.saveFormStructure(formstructures,manager,taxYearSK);
		}catch (Exception exception){
			// Same rule as the batch call: mark for rollback, then rethrow so the caller sees the
			// failure.
			ctx.setRollbackOnly();
			throw exception;
		}
	}

	/**
	 *To fetch the employees eligible for form 16 generation.
	 */
	@Override
	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long	taxYearrSk)throws Exception{
		// The logic takes the tax year before the manager.
		return FormSixteenLogic.fetchEmployeeForFormSixteen(taxYearrSk,manager);
	}

	@Override
	public ArrayList<Employee> fetchEmployeeForFormSixteen(Long taxYearrSk,String personSK) throws Exception {
		// The person key is passed through as a String, between the tax year and the manager.
		return FormSixteenLogic.fetchEmployeeForFormSixteen(taxYearrSk,personSK,manager);
	}

}
