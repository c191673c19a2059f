/*
 * Reads stock data for a storage location: one method loads the StorageLocation entity by key, and
 * the other returns the raw rows of the framework query "DeleteStockRegister" for that key.
 * getInstance lazily creates one shared instance without synchronization.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.stores.dao.StockRegisterDAO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class StockRegisterDAOImpl implements StockRegisterDAO{	
	
	
	private static StockRegisterDAOImpl stockRegisterDAOImpl;
	/**
	 * Private constructor
	 */
	private StockRegisterDAOImpl(){}
	
	/**
	 * to get a single instance
	 * @return the instance
	 */
	public static StockRegisterDAO getInstance(){
		if(stockRegisterDAOImpl==null){
			stockRegisterDAOImpl= new StockRegisterDAOImpl();
		}
		return stockRegisterDAOImpl;
	}
		
	@Override
	public StorageLocation fetchStorageLocation(EntityManager entityManager, Long locationCodeSK) {
		StorageLocation storageLocation	= null;
		// A null key returns null instead of calling find, which rejects null keys.
		if(locationCodeSK !=null){
			storageLocation 	= entityManager.find(StorageLocation.class, locationCodeSK);
		}
		return storageLocation;
	}

	@Override
	public ArrayList<?> fetchStockForStorageLocation(EntityManager entityManager, Long locationCodeSK) throws Exception{
		HashMap<String, Long> params	= new HashMap<String, Long>();
		params.put("locationCodeSK", locationCodeSK);
		// The rows are returned as QueryManager gives them, with no check on the key.
		ArrayList stock	= QueryManager.executeQuery("DeleteStockRegister", params);
		return stock;
	}

}
