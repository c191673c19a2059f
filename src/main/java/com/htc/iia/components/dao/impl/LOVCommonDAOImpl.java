package com.htc.iia.components.dao.impl;

import com.htc.iia.components.dao.LOVCommonDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared lookup DAO: runs any named query with the given parameters and returns the raw rows.
 */
public class LOVCommonDAOImpl implements LOVCommonDAO {

	private static LOVCommonDAOImpl instance;//same object needs to be returned to multiple
							   //threads ,so it is declared as a static and private
	
	/**
	 *@description Private constructor so that instances are obtained only through getInstance().
	 */
	private LOVCommonDAOImpl(){
	}
	
	/**
	 * @return the instance of the LOVCommonDAOImpl
	 * @description used to return instance of the LOVCommonDAOImpl(synchronized)
	 */
	public static LOVCommonDAOImpl getInstance(){
		if(instance==null){
			synchronized(LOVCommonDAOImpl.class){
				instance = new LOVCommonDAOImpl();
			}//end of synchronized block
		}//end of if
		return instance;
	}//end of the getInstance()
	
	
	/**
	 * @param queryName ,params 
	 * @throws Exception 
	 * @return ArrayList 
	 * @description  used to prepare the list of diffrents types of object using a common query 
	 */
	public  ArrayList<?> fetchLOVValues(String queryName, HashMap<String, String> params) throws Exception{
		// Query name and parameters pass through unchanged, so the row layout depends entirely on
		// the named query.
		ArrayList<?> queryResults = QueryManager.executeQuery(queryName,params);
		return queryResults;
	}//end of fetchLOVValues()

}
