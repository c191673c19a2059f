/*
 * Stateless bean exposing save, fetch and delete of TDS remittance headers. Each one calls the
 * matching static method of Form16ALogic with the injected entity manager, and save and fetch
 * return whatever that logic returns. Exceptions from the logic pass through unchanged, and this
 * bean does not call setRollbackOnly itself.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.bo.logic.Form16ALogic;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class Form16ASessionBean implements Form16ASession,Serializable{

	private static final long serialVersionUID = 8190355862271655758L;
	private static Logger log = Logger.getInstance(Form16ASessionBean.class);
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	private SessionContext sessionContext;
	
	@Resource private void setSessionContext(SessionContext sessionContext) 
	{
		this.sessionContext = sessionContext;
	}

	public TDSRemittanceHeader fetchForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeFetched) throws Exception {
		
		// Starts as null and is then replaced by the logic's result, so callers get exactly what
		// fetchForm16A yields, null included.
		TDSRemittanceHeader tdsRemittanceHeaderFetched = null;
		
		tdsRemittanceHeaderFetched = Form16ALogic.fetchForm16A(tdsRemittanceHeaderToBeFetched, entityManager);
		
		return tdsRemittanceHeaderFetched;
	}

	public TDSRemittanceHeader saveForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeSaved) throws Exception {
		
		TDSRemittanceHeader tdsRemittanceHeaderSaved = null;
		
		// The saved header comes back from the logic, so callers should use this return value
		// rather than the object they passed in.
		tdsRemittanceHeaderSaved = Form16ALogic.saveForm16A(tdsRemittanceHeaderToBeSaved, entityManager);
		
		return tdsRemittanceHeaderSaved;

	}       
	
	public void deleteForm16A(TDSRemittanceHeader tdsRemittanceHeaderToBeDeleted) throws Exception{
		
			Form16ALogic.deleteForm16A(tdsRemittanceHeaderToBeDeleted, entityManager);
	}
}
