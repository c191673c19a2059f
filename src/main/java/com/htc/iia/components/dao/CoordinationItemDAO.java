package com.htc.iia.components.dao;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * 
 * This interface is is used as a DAO INterface for Coordination Item
 *
 */

public interface CoordinationItemDAO {

    /**
     * This method has been used for fetching Coordination Item details by its ID 
     * @param objCoordinaltedItemSK 
     * @param em 
     * @return         Coordination Item
     * @throws Exception
     */
   
	 public CoordinationItem fetchCoordinationItemByID(Long objCoordinaltedItemSK, EntityManager em) throws Exception;
     /**
      *  This method has been used for fetching coordination item alert by its ID
      * @param objCoordinaltedItemSK
      * @param em
      */
	 public SystemAlert fetchCoordinationItemAlertByID(Long objCoordinaltedItemSK, EntityManager em) throws Exception;
   
     /** 
      * This method has been used for saving coordination item
      * @param de
      * @param em 
      * @return         Coordination Item
      * @throws Exception
     */

	 public CoordinationItem saveCoordinationItem(CoordinationItem de, EntityManager em) throws Exception ;
     
	 /**
      *  This method has been used for saving coordination item alert
      * @param coordinationItemAlert
      * @param em
      */
 	 public SystemAlert saveCoordinationItemAlert(SystemAlert coordinationItemAlert, EntityManager em) throws Exception ;

	 /**
      * This method has been used for deleting coordination item   
      * @param em 
      * @throws Exception
     */

	 public void deleteCoordinationItem(Long coordinatedItemSK, EntityManager em) throws Exception ;
	 
	 /**
      *  This method has been used for deleting coordination item alert  
      * @param em 
      * @throws Exception
     */
	 public void deleteCoordinationItemAlert(Long coordinatedItemSK, EntityManager em) throws Exception ;
	 
	 /**
	  *  
	  * method for delation fetch
	  * @param coordinationItemSK
	  * @param em
	  * @return
	  * @throws Exception
	  */
	 public ArrayList <Delegation > fetchDelegation(Long coordinationItemSK, EntityManager em) throws Exception ;
	
	 /**
	  * method for delegation delete
	  * @param delegationList
	  * @param em
	  * @throws Exception
	  */
	 public void deleteDelegation(ArrayList<Delegation> delegationList,EntityManager em) throws Exception;
	 
	 /**
	  *  
	  * method for saving system alerts of delegations
	  * @param delegationList
	  * @param em
	  * @throws Exception
	  */
	 public void saveSystemAlert(ArrayList<Delegation> delegationList,EntityManager em) throws Exception ; 

	 /**
	  * Sends a system message built from the SystemAlertIB. The EntityManager comes first here,
	  * reversed from the other methods in this interface, so arguments cannot simply be copied
	  * from them.
	  */
	 public void sendMessage(EntityManager em,SystemAlertIB sysMessageIB) throws Exception;
	 
	 /**
	  * Lists delegations by the key of the person who delegated, whereas fetchDelegation keys by
	  * coordination item. The EntityManager is again the first argument.
	  */
	 public ArrayList <Delegation > fetchDelegationByPerson(EntityManager entityManager,Long delegatedBySK) throws Exception;
	 
	 
}
