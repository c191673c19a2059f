/*
 * Implements TaxParameterSession as a stateless bean in which each method passes the injected
 * EntityManager to a static TaxParameterLogic method and returns its result unchanged. Unlike the
 * payslip and stop-salary beans it holds no SessionContext and never marks rollback. What happens
 * to the transaction after a failed save is therefore left to the container's default handling of
 * the thrown exception.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.bo.logic.TaxParameterLogic;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class TaxParameterSessionBean implements TaxParameterSession,Serializable
{
	/**
	 * To get the log instance
	 */
	static final Logger log =  Logger.getInstance(TaxParameterSessionBean.class);
	
	/**
	 * serialVer UID
	 */
	private static final long serialVersionUID = 0;
	
	
	/**
	 * To persists entities.
	 */
	@PersistenceContext(unitName ="postgresDataSource")
	private EntityManager entityManager;	
	
	@Override
	public SystemSetup save(SystemSetup taxParameter)throws Exception 
	{
		//Call save logic method
		SystemSetup tempTaxParameter=TaxParameterLogic.save(entityManager,taxParameter);
		return tempTaxParameter;
	}
	
	@Override
	public SystemSetup fetch()throws Exception {
		
		//Call fetch logic method
		SystemSetup tempTaxParameter=TaxParameterLogic.fetch(entityManager);
		return tempTaxParameter;
	
	}

	@Override
	public ArrayList<TaxParameterSite> saveTaxParameterSites(Collection<TaxParameterSite> taxParameterSites) throws Exception {
		// Any Collection is accepted, but the sites come back as the ArrayList that the logic
		// returns.
		return TaxParameterLogic.saveTaxParameterSites(entityManager, taxParameterSites);
	}

	@Override
	public ArrayList<TaxParameterSite> fetchFieldStationTax() throws Exception {
		ArrayList<TaxParameterSite> taxParameterSites = TaxParameterLogic.fetchFieldStationTax(entityManager);
		return taxParameterSites;
	}
	
	
	
}
