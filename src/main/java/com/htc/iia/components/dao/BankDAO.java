package com.htc.iia.components.dao;

import com.htc.iia.framework.Valuable;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This interface is is used as a DAO INterface for Bank
 */
public interface BankDAO {
	
	/**
     * Fetch Bank information
	 * @param vo
	 * @param entityManager
	 * @return
	 */
	public HashMap fetchBankInfo(Valuable vo, EntityManager entityManager) throws Exception ;
	
	/**
     * Maintain CustomerSupplier data
	 * @param vo
	 * @param entityManager
	 * @return
	 */
	public Valuable createCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception ;
	
	/**
     * Maintain Bank Information
	 * @param vo
	 * @param entityManager
	 * @return
	 */
	   public Valuable createBank(Valuable vo, EntityManager entityManager) throws Exception ; 
	/**
     * Delete Bank
	 * @param vo
	 * @param entityManager
	 */
	   public void deleteBank(Valuable vo, EntityManager entityManager) throws Exception;
	
	   /**
	     * Delete CustomerSupplier
		 * @param vo
		 * @param entityManager
		 */
		 public void deleteCustomerSupplier(Valuable vo, EntityManager entityManager) throws Exception ;  
	  
}
