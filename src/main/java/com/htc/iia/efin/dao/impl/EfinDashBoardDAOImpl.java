/*
 * Builds the finance dashboard's pending-item counts for a person and company. A named SQL query
 * returns code and count pairs for module FINANCE, and these are gathered into a map from code to
 * count. The counts are then copied into four fixed maps, for general ledger, receivable, payable
 * and budget, in which each known code starts at zero. The result maps each section name to its
 * map, so every section and every known code is present even when the query returns nothing. Codes
 * the query returns that are not in these lists are left out.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.EfinDashBoardDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class EfinDashBoardDAOImpl implements EfinDashBoardDAO {


	/**
	 * The single shared instance, created by getInstance; the private constructor stops other code
	 * from creating more.
	 */
	private static EfinDashBoardDAOImpl instance = null;
	
	/**
	 * This constructor will prevent to create a new Object 
	 * for the class
	 */
	 
	private EfinDashBoardDAOImpl() {
	       // Exists only to defeat instantiation.
	}

	
	/**
	 * This method is to get the instance of the class
	 * @return instance 
	 * which is the instance of EfinDashBoardDAOImpl 
	 */
	public static EfinDashBoardDAOImpl getInstance() {
		if(instance == null) {
			//synchronized lets only one thread create the instance at a time
			synchronized(EfinDashBoardDAOImpl.class) {
		       instance = new EfinDashBoardDAOImpl();
	       }
		}
	       return instance;
	}
	
	
	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(javax.persistence.EntityManager entityManager, String roleSK, String organizationSK,String companyID,Long personSK ) throws Exception {

		
		HashMap<String,String> params = new HashMap<String,String>();
	    // String.valueOf turns a null personSK into the text "null" rather than failing.
	    params.put("personSK", String.valueOf(personSK));
	    params.put("companyID", companyID);
	    params.put("ModuleName", "FINANCE");
		
	    // Each row is a list holding the code in column 0 and its count, as a string, in column 1.
	    ArrayList<?> wfList = QueryManager.executeQuery("FetchEFINDashboardSQL", params);
	    
	    HashMap<String,Integer> groupMap = new HashMap<String,Integer>();
	    HashMap<String,Integer> glGroupMap = new HashMap<String,Integer>();
	    HashMap<String,Integer> arGroupMap = new HashMap<String,Integer>();
	    HashMap<String,Integer> apGroupMap = new HashMap<String,Integer>();
	    HashMap<String,Integer> budgetGroupMap = new HashMap<String,Integer>();

	    HashMap<String,HashMap<String,Integer>> dashboardMap = new HashMap<String,HashMap<String,Integer>>();
	    
	    
	    // initialize the hashmap
	    
	    glGroupMap.put("JV", 0);
	    glGroupMap.put("CE", 0);
	    
	    // Seeding every known code with 0 means a code the query does not return still shows up
	    // with a zero count.
	    arGroupMap.put("AS", 0);
	    arGroupMap.put("GR", 0);
	    arGroupMap.put("R", 0);
	    arGroupMap.put("PR", 0);
	    arGroupMap.put("EMD", 0);
	    arGroupMap.put("OF", 0);
	    arGroupMap.put("GA", 0);
	    arGroupMap.put("SD", 0);
	    arGroupMap.put("SI", 0);
	    arGroupMap.put("SPAY", 0);
	    
	    apGroupMap.put("SP", 0);
	    apGroupMap.put("GP", 0);
	    apGroupMap.put("P", 0);
	    apGroupMap.put("CA", 0);
	    apGroupMap.put("CN", 0);
	    apGroupMap.put("DN", 0);
	    apGroupMap.put("SA", 0);
	    apGroupMap.put("EMDR", 0);
	    apGroupMap.put("SDR", 0);
	    apGroupMap.put("SD", 0);
	    
	    budgetGroupMap.put("BUDGET", 0);
	    budgetGroupMap.put("BUDGET_TRANSFER", 0);
	    
	    
	    // A null or empty result leaves groupMap empty, so every count stays at its seeded zero.
	    if(wfList != null && wfList.size() > 0){
	    	for(int i=0;i < wfList.size();i++){
	    		ArrayList<?> dashboardList = (ArrayList<?>) wfList.get(i);
				String code = (String) dashboardList.get(0);
				// The count is parsed with Integer.valueOf, so a null or non-numeric value throws
				// NumberFormatException and nothing is returned.
				String count = (String) dashboardList.get(1);
					
				// If a code appears in more than one row, the later row replaces the earlier
				// count.
				groupMap.put(code, Integer.valueOf(count));
	    	}
	    }

	    
	    
	    
	    // Each known code takes its count from groupMap when present; the else branches write back
	    // the same zero that was seeded. For example, rows ("JV","3") and ("XYZ","4") give JV 3
	    // and CE 0 in the general ledger map, and XYZ is dropped.
	    if(groupMap.size() > 0){
	    	if(groupMap.containsKey("JV"))
	    		glGroupMap.put("JV", groupMap.get("JV"));
	    	else
	    		glGroupMap.put("JV", 0);
	    	if(groupMap.containsKey("CE"))
	    		glGroupMap.put("CE", groupMap.get("CE"));
	    	else
	    		glGroupMap.put("CE", 0);
	    	
	    	if(groupMap.containsKey("AS"))
	    		arGroupMap.put("AS", groupMap.get("AS"));
	    	else
	    		arGroupMap.put("AS", 0);
	    	
	    	if(groupMap.containsKey("GR"))
	    		arGroupMap.put("GR", groupMap.get("GR"));
	    	else
	    		arGroupMap.put("GR", 0);
	    	
	    	if(groupMap.containsKey("R"))
	    		arGroupMap.put("R", groupMap.get("R"));
	    	else
	    		arGroupMap.put("R", 0);
	    	
	    	if(groupMap.containsKey("PR"))
	    		arGroupMap.put("PR", groupMap.get("PR"));
	    	else
	    		arGroupMap.put("PR", 0);
	    	
	    	if(groupMap.containsKey("EMD"))
	    		arGroupMap.put("EMD", groupMap.get("EMD"));
	    	else
	    		arGroupMap.put("EMD", 0);
	    	
	    	if(groupMap.containsKey("OF"))
	    		arGroupMap.put("OF", groupMap.get("OF"));
	    	else
	    		arGroupMap.put("OF", 0);
	    	
	    	if(groupMap.containsKey("GA"))
	    		arGroupMap.put("GA", groupMap.get("GA"));
	    	else
	    		arGroupMap.put("GA", 0);
	    	
	    	if(groupMap.containsKey("SD"))
	    		arGroupMap.put("SD", groupMap.get("SD"));
	    	else
	    		arGroupMap.put("SD", 0);
	    	
	    	
	    	// From here on the payable codes are filled in the same way.
	    	if(groupMap.containsKey("SP"))
	    		apGroupMap.put("SP", groupMap.get("SP"));
	    	else
	    		apGroupMap.put("SP", 0);
	    	
	    	
	    	if(groupMap.containsKey("GP"))
	    		apGroupMap.put("GP", groupMap.get("GP"));
	    	else
	    		apGroupMap.put("GP", 0);
	    	
	    	
	    	if(groupMap.containsKey("P"))
	    		apGroupMap.put("P", groupMap.get("P"));
	    	else
	    		apGroupMap.put("P", 0);
	    	
	    	
	    	if(groupMap.containsKey("CA"))
	    		apGroupMap.put("CA", groupMap.get("CA"));
	    	else
	    		apGroupMap.put("CA", 0);
	    	
	    	
	    	if(groupMap.containsKey("CN"))
	    		apGroupMap.put("CN", groupMap.get("CN"));
	    	else
	    		apGroupMap.put("CN", 0);
	    	
	    	
	    	if(groupMap.containsKey("DN"))
	    		apGroupMap.put("DN", groupMap.get("DN"));
	    	else
	    		apGroupMap.put("DN", 0);
	    	
	    	
	    	if(groupMap.containsKey("SA"))
	    		apGroupMap.put("SA", groupMap.get("SA"));
	    	else
	    		apGroupMap.put("SA", 0);
	    	
	    	
	    	if(groupMap.containsKey("EMDR"))
	    		apGroupMap.put("EMDR", groupMap.get("EMDR"));
	    	else
	    		apGroupMap.put("EMDR", 0);
	    	
	    	
	    	if(groupMap.containsKey("SDR"))
	    		apGroupMap.put("SDR", groupMap.get("SDR"));
	    	else
	    		apGroupMap.put("SDR", 0);
	    	
	    	// SI and SPAY counts go into the receivable map.
	    	if(groupMap.containsKey("SI"))
	    		arGroupMap.put("SI", groupMap.get("SI"));
	    	else
	    		arGroupMap.put("SI", 0);
	    	
	    	// SPAY, like SI, is counted under receivable.
	    	if(groupMap.containsKey("SPAY"))
	    		arGroupMap.put("SPAY", groupMap.get("SPAY"));
	    	else
	    		arGroupMap.put("SPAY", 0);
	    	
	    	// The budget counts fill the fourth map.
	    	if(groupMap.containsKey("BUDGET"))
	    		budgetGroupMap.put("BUDGET", groupMap.get("BUDGET"));
	    	else
	    		budgetGroupMap.put("BUDGET", 0);
	    	
	    	
	    	if(groupMap.containsKey("BUDGET_TRANSFER"))
	    		budgetGroupMap.put("BUDGET_TRANSFER", groupMap.get("BUDGET_TRANSFER"));
	    	else
	    		budgetGroupMap.put("BUDGET_TRANSFER", 0);
	    	
	    }   
	    
	    // Callers look up each section by these exact name strings.
	    dashboardMap.put("GENERAL LEDGER", glGroupMap);  
	    dashboardMap.put("ACCOUNT RECEIVABLE", arGroupMap);
	    dashboardMap.put("ACCOUNT PAYABLE", apGroupMap);
	    dashboardMap.put("BUDGET", budgetGroupMap);
	
	    return dashboardMap;
		
	}
	
	}
