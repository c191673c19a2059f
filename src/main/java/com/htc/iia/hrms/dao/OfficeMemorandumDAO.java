package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.vo.OfficeMemorandumIB;

import java.util.HashMap;
import java.util.List;

/**
 * No method takes an EntityManager, so the caller supplies no persistence context.
 */
public interface OfficeMemorandumDAO {
	
	/**
	 * Returns a HashMap which contains the company details. The column alias is used as the key for the HashMap
	 * @throws Exception
	 */
	HashMap<String, Object> fetchCompanyDetails() throws Exception;

	/**
	 * Construct the HTML templates based on number of owner companies associated with the generating member
	 * @param companyDetails
	 * @param ownerCompanyDetails
	 * @throws Exception
	 */
	String fetchTemplateContents(HashMap<String, Object> companyDetails, List<HashMap<String, Object>> ownerCompanyDetails)
			throws Exception; 
	
	/**
	 * Returns the list of company details associated with the selected filter criteria
	 * @param memorandumIB
	 * @throws Exception
	 */
	List<HashMap<String, Object>> fetchOfficeDetails(OfficeMemorandumIB memorandumIB)
			throws Exception;

	/**
	 * Computes the monthly charges for all the companies associated with the fetched business unit company details
	 * @param monthlyChargeParameters parameters required for computing the monthly charges
	 * @return the list of all computed monthly charges  
	 * @throws Exception
	 */
	List<HashMap<String, Object>> fetchCharges(HashMap monthlyChargeParameters)
			throws Exception;
	
}
