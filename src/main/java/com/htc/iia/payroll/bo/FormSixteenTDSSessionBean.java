/*
 * Stateless bean that forwards each TaxFileHeader operation, with the injected EntityManager, to
 * the matching static method of FormSixteenTDSLogic and returns the header that method produces.
 * The catch blocks rethrow the exception unchanged, so failures reach the caller as thrown, and
 * the stored SessionContext is not used by any of the four operations.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.bo.logic.FormSixteenTDSLogic;
import com.htc.iia.payroll.db.TaxFileHeader;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FormSixteenTDSSessionBean implements FormSixteenTDSSession,Serializable {
	private static final long serialVersionUID = -2462302094656708639L;
private static Logger log = Logger.getInstance(FormSixteenTDSSessionBean.class);
	
	@PersistenceContext(unitName = "postgresDataSource" )
	private EntityManager entityManager;
	private SessionContext sessionContext;
	
	/*
    * To set EJB context
    *  
    * @param sessionContext
    */
   @Resource
   private void setSessionContext(SessionContext sessionContext){
       this.sessionContext = sessionContext;
   }
	
	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.FormSixteenTDSSession#saveFormSixteenTDS(com.htc.iia.payroll.db.TaxFileHeader)
	 */
	@Override
	public TaxFileHeader saveFormSixteenTDS(TaxFileHeader taxFileHeader)
			throws Exception {
		// Starts as null and is replaced by the logic's return value; if the logic throws, the
		// method leaves through the rethrow and this value is never returned.
		TaxFileHeader tmpHeader=null;
		try{
			tmpHeader= FormSixteenTDSLogic.saveFormSixteenTDS(taxFileHeader,entityManager);
		}catch(Exception exp){	
			throw exp;
		}
		return tmpHeader;
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.FormSixteenTDSSession#fetchFormSixteenTDS(com.htc.iia.payroll.db.TaxFileHeader)
	 */
	@Override
	public TaxFileHeader fetchFormSixteenTDS(TaxFileHeader taxFileHeader)
			throws Exception {
		TaxFileHeader tmpHeader=null;
		try{
			tmpHeader= FormSixteenTDSLogic.fetchFormSixteenTDS(taxFileHeader,entityManager);
		}catch(Exception exp){	
			throw exp;
		}
		return tmpHeader;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.FormSixteenTDSSession#deleteFormSixteenTDS(com.htc.iia.payroll.db.TaxFileHeader)
	 */
	@Override
	public void deleteFormSixteenTDS(TaxFileHeader taxFileHeader)
			throws Exception {
		// Unlike the other three operations, delete has no try block and returns nothing to the
		// caller.
		FormSixteenTDSLogic.deleteFormSixteenTDS(taxFileHeader,entityManager);
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.bo.FormSixteenTDSSession#generateFormSixteenTDS(com.htc.iia.payroll.db.TaxFileHeader)
	 */
	@Override
	public TaxFileHeader generateFormSixteenTDS(TaxFileHeader taxFileHeader)
			throws Exception {
		TaxFileHeader tmpHeader=null;
		try{
			// The caller gets the header returned by FormSixteenTDSLogic.generateFormSixteenTDS,
			// not the argument it passed in.
			tmpHeader= FormSixteenTDSLogic.generateFormSixteenTDS(taxFileHeader,entityManager);
		}catch(Exception exp){	
			throw exp;
		}
		return tmpHeader;
	}

}
