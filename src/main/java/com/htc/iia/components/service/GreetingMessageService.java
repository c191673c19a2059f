/*
 * Forwards greeting-message operations to a remote session bean. Each method looks up the session
 * again and then delegates to it. One shared instance is created lazily by getInstance, but the
 * public constructor also allows separate instances.
 */
package com.htc.iia.components.service;

import com.htc.iia.components.bo.GreetingMessageSession;
import com.htc.iia.components.db.GreetingMessage;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class GreetingMessageService {
    /**
     * Public static, set by getInstance and open to direct assignment.
     */
    public static GreetingMessageService instance;

    /**
     * default constructor
     */
    public GreetingMessageService() {
    }


    /**
     * getter method for instance
     */
    public static GreetingMessageService getInstance() {
        // Only a null field triggers creation, so every call after the first returns the same
        // object.
        if (instance == null)
            instance = new GreetingMessageService();
        return instance;
    }


    /**
     * A lookup failure surfaces as LookupException before any greeting operation runs.
     */
    private GreetingMessageSession getGreetingMessageSession() throws LookupException {

        GreetingMessageSession session = (GreetingMessageSession) (ContextWrapper.lookup("ebap/GreetingMessageSessionBean/remote"));
        return session;
    }

    /**
     * Method to get greeting messages
     */
    public ArrayList getGreetingMessages(String personSK) throws Exception{
        // The result is a raw ArrayList, so callers must cast its elements themselves. The person
        // key is passed as a String.
        return getGreetingMessageSession().getGreetingMessages(personSK);
    }


    /**
     * Method to update greeting message status
     */
    public void updateGreetingMessageStatus(String greetingPK) throws Exception{
        // The greeting key is passed as a String, unlike the entity object that
        // saveGreetingMessage takes.
        getGreetingMessageSession().updateGreetingMessageStatus(greetingPK);
    }
    
    public void saveGreetingMessage(GreetingMessage greetingMessage) throws Exception {
		getGreetingMessageSession().saveGreetingMessage(greetingMessage);
	}


}
