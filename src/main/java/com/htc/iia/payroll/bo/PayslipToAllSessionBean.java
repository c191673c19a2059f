/*
 * Stateless bean that forwards each bulk payslip operation to PayslipToAllLogic along with its
 * injected EntityManager. Reads pass results straight back, while every call that changes data
 * runs inside a try block that, on failure, marks the container transaction rollback-only and
 * rethrows, so a failed call leaves none of its writes committed.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.bo.logic.PayslipToAllLogic;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PayslipToAllSessionBean implements PayslipToAllSession, Serializable {

	
	private static final long serialVersionUID = -4859836348299730984L;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	/**
	 * Injected through the setter below and used only to mark the transaction rollback-only.
	 */
	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}
	
	/**
	 * to get the TempPayhearder
	 * 
	 * @param tempHeaderPK
	 * @return
	 * @throws Exception
	 */
	public TemporaryActualPayHeader findTempPayHeader(Long tempHeaderPK) throws Exception{
		// Plain read with no rollback handling; any exception from the lookup goes straight to the
		// caller.
		return PayslipToAllLogic.fetchTempPayHeader(this.entityManager, tempHeaderPK);			
	}
	
	/**
	 * to get the ActPayHeader
	 * 
	 * @param payHeaderPK
	 * @return
	 * @throws Exception
	 */
	public ActualPayHeader findActualPayHeader(Long payHeaderPK) throws Exception{
		return PayslipToAllLogic.fetchActualPayHeader(this.entityManager, payHeaderPK);			
	}
	
	/**
	 * to save TempPayhearder
	 * 
	 * @param entity
	 * @return
	 * @throws Exception
	 */
	public TemporaryActualPayHeader save(TemporaryActualPayHeader entity) throws Exception{
		// Starts as null and is only returned when the save succeeds, because the catch below
		// always rethrows.
		TemporaryActualPayHeader tempPayHeader = null;
		try {
			tempPayHeader = PayslipToAllLogic.save(entity, this.entityManager);
		}catch(Exception error)
		{
			// A checked exception would not roll back the container transaction by itself, so this
			// keeps a partly written header from being committed.
			this.sctx.setRollbackOnly();
			throw error;
		}
		return tempPayHeader;
	}
	
	/**
	 * to save ActPayhearder
	 * 
	 * @param entity
	 * @param loginPersonSK
	 * @throws Exception
	 */
	public void saveActualPayHeader(TemporaryActualPayHeader entity, String loginPersonSK) throws Exception
	{
		try {
			PayslipToAllLogic.saveActualPayHeader(entity, this.entityManager, loginPersonSK);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}
	
	/**
	 * change the status of the Actpayhearder
	 * 
	 * @param array
	 * @throws Exception
	 */
	public void setActualPayHeaderStatus(ArrayList<ActualPayHeader> array) throws Exception
	{
		try {
			// All headers in the list share one transaction, so a failure on any one leaves every
			// status change in the list uncommitted.
			PayslipToAllLogic.setActualPayHeaderStatus(array, this.entityManager);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}
	
	public void cancelGeneratedPayslips(ArrayList<ActualPayHeader> array) throws Exception
	{
		try {
			PayslipToAllLogic.cancelGeneratedPayslips(array, this.entityManager);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}
	
	/**
	 * to close pay period
	 * 
	 * @param criteria
	 * @throws Exception
	 * @throws PayslipGenerationException
	 */
	public void closePayperiod(PayslipCriteria criteria) throws Exception, PayslipGenerationException{
		try {
			// The rollback mark also discards changes made earlier in this same call, so closing a
			// period fails as a whole.
			PayslipToAllLogic.closePayperiod(criteria, this.entityManager);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}

	/**
	 * to send email to the employees to get their payslip
	 * 
	 * @param arrActPayHeader
	 * @param currencyPrefix
	 * @throws Exception
	 * @throws PayslipGenerationException
	 */
	public void sendMail(ArrayList<ActualPayHeader> arrActPayHeader,String currencyPrefix ) throws Exception, PayslipGenerationException{
		try {
			// The String argument goes to the logic unchanged as its third parameter; on failure,
			// any database changes made during sending are rolled back.
			PayslipToAllLogic.sendmail(arrActPayHeader, this.entityManager,currencyPrefix);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}
	
	public ArrayList fetchDepartmentDetails(Long siteSK,Long payPeriod) throws Exception
	{
		// Unlike the other calls, no EntityManager is passed, so this bean's persistence context
		// plays no part in the lookup.
		return PayslipToAllLogic.fetchDepartmentDetails(siteSK,payPeriod);
	}
	
	public void deleteGeneratedPayslips(ArrayList<TemporaryActualPayHeader> tempActPayHeadersList) throws Exception
	{
		try {
			// Deleting a list is all-or-nothing: the rollback mark undoes deletions of earlier
			// entries if a later one fails.
			PayslipToAllLogic.deleteGeneratedPayslips(tempActPayHeadersList, this.entityManager);
		}catch(Exception error)
		{
			this.sctx.setRollbackOnly();
			throw error;
		}
	}
}
