/*
 * Declares storage and lookup of the SystemSetup record and of per-site TaxParameterSite rows, all
 * through a caller-supplied EntityManager.
 */
package com.htc.iia.payroll.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface TaxParameterDAO {
	
	/**
	 * Declares DuplicateRecordFoundException and hands back a SystemSetup rather than returning
	 * void.
	 */
	SystemSetup save(EntityManager entityManager, SystemSetup sysSetup) throws DuplicateRecordFoundException;
	
	SystemSetup fetch(EntityManager entityManager);
	
	public ArrayList<TaxParameterSite> saveTaxParameterSites(EntityManager entityManager, Collection<TaxParameterSite> taxParameterSite)throws Exception;

	
	public ArrayList<TaxParameterSite> fetchFieldStationTax(EntityManager entityManager)  throws Exception;
	

}
