package com.htc.iia.components.dao;

import com.htc.iia.components.db.GreetingMessage;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * @see GreetingMessageDAO.java
 *	This is the interface , which contains the methods for saving , retrieving , updating or deleting records from
 *  persistence storage by using EntityManager instance
 *
 */
public interface GreetingMessageDAO { 
	
 
	
	 /**
	 * fetching the greeting messages for the company
	 * @param compId
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public ArrayList getGreetingMessages(String compId,EntityManager entityManager)throws Exception;
	
	/** for updating the flag  for displaying the messages for the login modules
	 * @param greetingMessageSK
	 * @param entityManager
	 * @throws Exception
	 */
	public void updateGreetingMessageStatus(String greetingMessageSK,EntityManager entityManager)throws Exception;
	
	
	/**saving the messages on modules
	 * @param greetingMessages
	 * @param em
	 * @throws Exception
	 */
	public void saveGreetingMessage(GreetingMessage greetingMessages, EntityManager em) throws Exception;
	
    /**deleting the previous message for new message
     * @param entityManager
     * @throws Exception
     */
    public void deleteGreetingMessages(EntityManager entityManager)throws Exception;
  
}
