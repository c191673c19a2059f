/*
 * Declares the remote contract for saving and reading the SystemSetup tax parameters and for
 * saving and listing TaxParameterSite entries.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface TaxParameterSession {
	
	public SystemSetup save(SystemSetup taxParameter)throws Exception;
	
	public SystemSetup fetch()throws Exception;
	
	public ArrayList<TaxParameterSite> saveTaxParameterSites(Collection<TaxParameterSite> taxParameterSites)throws Exception;
	
	public ArrayList<TaxParameterSite> fetchFieldStationTax()throws Exception;	
	

}
