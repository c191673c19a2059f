package com.htc.iia.components.dao;

import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

/**
 * This interface is is used as a DAO Interface for BusinessPartnerClass
 */
public interface BusinessPartnerClassDAO {
	
	/**
     * This method is for fetching classification details
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public String[] fetchClassificationDetails(Valuable vo, EntityManager entityManager) throws Exception ;
	
	/** Create BusinessPartnerClass
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public Valuable createBusinessPartnerClass(Valuable vo, EntityManager entityManager) throws Exception ;
	
	/**
	 * Update BusinessPartnerClass
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */	
	public Valuable updateBusinessPartnerClass(Valuable vo, EntityManager entityManager) throws Exception ;
}
