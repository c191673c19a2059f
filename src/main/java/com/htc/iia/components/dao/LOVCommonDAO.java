package com.htc.iia.components.dao;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This interface is is used as a DAO INterface for LOVCommon
 *
 */
public interface LOVCommonDAO { 
 

/** 
 * This method is for performing the select operation for fetching the data for the  desired page
 * @param sqlName
 * @param inParamTable
 * @return
 * @throws Exception
 */
	 public ArrayList<?> fetchLOVValues(String sqlName, HashMap<String, String> inParamTable) throws Exception; 
  
}
