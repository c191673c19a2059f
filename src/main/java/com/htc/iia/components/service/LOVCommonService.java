package com.htc.iia.components.service;

import com.htc.iia.components.dao.impl.LOVCommonDAOImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class LOVCommonService {

    private static LOVCommonService instance = null;
    
    /**
     * Private, so instances come only from getInstance.
     */
    private LOVCommonService(){}

    /**
     * Method which returns the instance of Generic LOV service
     * 
     * @return instance of Generic LOV service
     */
    public static LOVCommonService getInstance() {
        if (instance == null)
            instance = new LOVCommonService();
        return instance;
    }

    /**
     * Method which fetch the list of values based on the criteria
     * 
     * @param query The name of the query used in fetching the LOV values
     * @param bindMap The bind parameters of the query
     * @return list The list of LOV values
     */
    public ArrayList<?> fetchLOVValues(String query,HashMap<String,String> bindMap) throws Exception {
        // Unlike the other services, this calls the DAO directly, with no remote session lookup.
        return LOVCommonDAOImpl.getInstance().fetchLOVValues(query,bindMap);
    }
}
