/*
 * Static pass-through from callers to the GreetingMessageDAOImpl singleton for greeting messages.
 * It lists a person's messages, updates one message's status by its key, and saves a message, each
 * time using the caller's EntityManager.
 */
package com.htc.iia.components.bo.logic;

import com.htc.iia.components.dao.GreetingMessageDAO;
import com.htc.iia.components.dao.impl.GreetingMessageDAOImpl;
import com.htc.iia.components.db.GreetingMessage;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class GreetingMessageLogic {

    /**
     * <method-description>
     * 
     * 
     * @return   GreetingMessageDAO
     */
    private static GreetingMessageDAO getGreetingMessageDAO(){
        // Resolved on every call instead of being cached in a field.
        return GreetingMessageDAOImpl.getInstance();
    }
    
    /**
     * <method-description>
     * 
     * 
     * @param personSK(String)
     * @param entityManager EntityManager
     * @return   ArrayList
     * @throws Exception
     */
    public static ArrayList getGreetingMessages(String personSK,EntityManager entityManager)throws Exception {
        // The list comes back untyped, exactly as the DAO builds it; the person key is passed on
        // as a String.
        return getGreetingMessageDAO().getGreetingMessages(personSK,entityManager);
    }
    
    /**
     * <method-description>
     * 
     * 
     * @param messageSK
     * @param entityManager EntityManager
     * @throws Exception
     */
    public static void updateGreetingMessageStatus(String messageSK,EntityManager entityManager)throws Exception {
        getGreetingMessageDAO().updateGreetingMessageStatus(messageSK,entityManager);
    }
    
    
    /**
     * <method-description>
     * 
     * 
     * @param greetingMessage GreetingMessage
     * @param entityManager EntityManager
     * @throws Exception
     */
    public static void saveGreetingMessage(GreetingMessage greetingMessage,EntityManager entityManager)throws Exception {
        getGreetingMessageDAO().saveGreetingMessage(greetingMessage,entityManager);
    }
    
}
