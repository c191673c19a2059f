/*
 * Declares the queries and updates behind stock updation and period closing: reading materials,
 * quantities, opening balances and stock balances, moving between financial periods, writing
 * storage transactions and document detail links, and keeping unit prices. Most parameters come
 * bundled in StorageTransactionParamIB. Some methods take an EntityManager and the rest do not.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.purchase.ib.StorageTransactionParamIB;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface MaterialStockUpdationDAO 
{	
	/**
	 * Returns a boxed Double, while the other amounts here use BigDecimal.
	 */
	public Double fetchMaterialQuantity(StorageTransactionParamIB storageTransactionParamIB) throws Exception;
	
	public ArrayList<?> fetchGRNQuantity(StorageTransactionParamIB storageTransactionParamIB) throws Exception;
	
	/**
	 * Takes the period key as a String, while the other period keys here are Long.
	 */
	public ArrayList<StorageTransactionParamIB> fetchMaterials(String periodSK) throws Exception;
	
	public ArrayList<BigDecimal> fetchOpeningStockBalance(StorageTransactionParamIB storageTransactionParamIB) throws Exception;
			
	/**
	 * The current period is looked up per store, whereas fetchNextPeriod is found from a financial
	 * year code and a period code.
	 */
	public Long fetchCurrentPeriod(EntityManager bizEntityManager,Long storeSK) throws Exception;
	    
	public Long fetchNextPeriod(String financialYearCode, String periodCode) throws Exception;
	
	public void updatePeriod(EntityManager bizEntityManager, Long periodSK, String status) throws Exception;
	
	public StockBalance fetchStockBalanceByPeriod(StorageTransactionParamIB storageTransactionParamIB,EntityManager bizEntityManager) throws Exception;
	
	public StockBalance fetchStockBalance(StorageTransactionParamIB storageTransactionParamIB,EntityManager bizEntityManager) throws Exception;
		
	public void updateStockBalance(StockBalance stockBalance,EntityManager bizEntityManager) throws Exception;
		
	public ArrayList<StorageTransaction> fetchStorageTransaction(StorageTransactionParamIB storageTransactionParamIB,EntityManager bizEntityManager) throws Exception;
	
	public void saveStorageTransaction(StorageTransaction storageTransaction,EntityManager bizEntityManager) throws Exception;
		
	public ArrayList<StorageTransactionParamIB> fetchDocumentDetail(StorageTransactionParamIB storageTransactionParamIB) throws Exception;
	
	/**
	 * Takes two separate lists of keys, one of period parameters and one of document details, so a
	 * caller has to build both.
	 */
	public void updateDocumentDetail(EntityManager bizEntityManager, ArrayList<Long> periodParameterSKs, ArrayList<Long> documentDetailSKs) throws Exception;

	/**
	 * Paired with fetchMinimumDocumentDate; both take the same parameter bundle, so a caller can
	 * get the date range of the matching documents.
	 */
	public Timestamp fetchMaximumDocumentDate(EntityManager bizEntityManager, StorageTransactionParamIB storageTransactionParamIB) throws Exception;
	
	public Long fetchPeriodByDocumentDate(Timestamp documentDate) throws Exception;
	
	/**
	 * Reads a unit price for a product; updateProductUnitPrice writes a new one back for the same
	 * parameter bundle.
	 */
	public BigDecimal fetchUnitPriceForMaterial(EntityManager bizEntityManager,Long productSK, StorageTransactionParamIB storageTransactionParamIB) throws Exception;
	
	public void updateProductUnitPrice(EntityManager bizEntityManager, StorageTransactionParamIB storageTransactionParamIB, BigDecimal updatedPrice) throws Exception;
	
	public Timestamp fetchMinimumDocumentDate(EntityManager bizEntityManager, StorageTransactionParamIB storageTransactionParamIB)throws Exception;
	
	/**
	 * Returns period keys from a start date up to the given current period within a financial year
	 * code.
	 */
	public ArrayList<Long> fetchPeriodsForStockUpdation(Timestamp startDate, String currentFinancialYearCode, Long currentPeriodId) throws Exception;
	
	public ArrayList<Long> fetchFinancialPeriodsForClosure(String financialYear, String ownerBusinessPartyCode) throws Exception;
	
	public BigDecimal fetchStockValue(Long productSK, String ownerBusinessPartyCode)throws Exception;
	
	/**
	 * Takes no arguments, so the check cannot depend on any one material or period.
	 */
	public boolean validateForMaterialGLAccount()throws Exception; 
}
