/*
 * Thin business layer over the tax parameter DAO: each static method gets the DAO singleton and
 * passes the caller's EntityManager to it unchanged, returning whatever the DAO returns. Only
 * saveTaxParameterSites adds logic of its own, filtering the saved list before it goes back to the
 * caller.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.TaxParameterDAO;
import com.htc.iia.payroll.dao.impl.TaxParameterDAOImpl;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public class TaxParameterLogic {

	static final Logger log = Logger.getInstance(TaxParameterLogic.class);

	public static SystemSetup save(EntityManager entityManager, SystemSetup taxParameter) throws Exception {

		TaxParameterDAO taxparamterDAO = getTaxParameterDAO();
		SystemSetup tempTaxParameter = taxparamterDAO.save(entityManager, taxParameter);

		return tempTaxParameter;
	}

	public static SystemSetup fetch(EntityManager entityManager) throws Exception {

		TaxParameterDAO taxparamterDAO = getTaxParameterDAO();
		SystemSetup tempTaxParameter = taxparamterDAO.fetch(entityManager);

		return tempTaxParameter;
	}

	public static ArrayList<TaxParameterSite> saveTaxParameterSites(EntityManager entityManager, Collection<TaxParameterSite> taxParameterSites) throws Exception {

		TaxParameterDAO taxparamterDAO = getTaxParameterDAO();
		ArrayList<TaxParameterSite> tempTaxParameterSites = taxparamterDAO.saveTaxParameterSites(entityManager, taxParameterSites);
		// Deleted sites are not returned to the caller
		for (int i = 0; i < tempTaxParameterSites.size(); i++) {
			TaxParameterSite taxParameterSite = tempTaxParameterSites.get(i);
			if ("delete".equals(taxParameterSite.getMode())) {
				// remove(Object) drops the first element equal to this site. The mode is compared
				// as "delete".equals(...), so a site with a null mode is kept rather than
				// throwing.
				tempTaxParameterSites.remove(taxParameterSite);
				// Stepping back one keeps the index on the element that slid into the removed
				// slot. With [A, B] both in delete mode, A goes at i=0 and i becomes -1. The loop
				// then raises i to 0, so B is checked and removed too.
				i--;
			}
		}

		return tempTaxParameterSites;
	}
	
	public static ArrayList<TaxParameterSite> fetchFieldStationTax(EntityManager entityManager) throws Exception{
		
		TaxParameterDAO taxparamterDAO = getTaxParameterDAO();
		return taxparamterDAO.fetchFieldStationTax(entityManager);
	}
	
	/**
	 * Looked up on every call rather than kept in a field.
	 */
	private static TaxParameterDAO getTaxParameterDAO() {

		TaxParameterDAO taxparamterDAO = TaxParameterDAOImpl.getInstance();
		return taxparamterDAO;
	}
}
