/*
 * Declares one dashboard query that returns a two-level string-keyed map of Integer values,
 * filtered by year, period, company and pocSK.
 */
package com.htc.iia.efin.dao;

import java.util.HashMap;

import javax.persistence.EntityManager;

public interface EfinDashBoardDAO {
	
	public HashMap<String,HashMap<String,Integer>> fetchDashboardDetails(EntityManager entityManager,String sessionFinancialYearCode,
			String sessionFinancialPeriodCode,String companyShortName,Long pocSK) throws Exception;
}
