/*
 * Serves greeting-message requests from a stateless bean. Each operation passes its argument and
 * the injected entity manager to a static GreetingMessageLogic method. Nothing here catches
 * exceptions, so failures reach the caller unchanged.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.bo.logic.GreetingMessageLogic;
import com.htc.iia.components.db.GreetingMessage;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/** GreetingMessageSessionBean contain the implementation of persistence objects. 
 */
@Stateless
public class GreetingMessageSessionBean implements GreetingMessageSession, Serializable {

	private static final long serialVersionUID = 0;
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void saveGreetingMessage(GreetingMessage greetingMessage)
			throws Exception {
			// Saving adds no checks at this layer, so any validation of the message is up to the
			// helper.
			GreetingMessageLogic.saveGreetingMessage(greetingMessage, entityManager);
	}

	@Override
	public ArrayList getGreetingMessages(String actorId) throws Exception {
		// Returns a raw ArrayList, so callers must cast its elements to whatever type the helper
		// puts in.
		return GreetingMessageLogic.getGreetingMessages(actorId, entityManager);
	}

	@Override
	public void updateGreetingMessageStatus(String messageSK)
			throws Exception {
		// The message key arrives as a String, not a Long, and is passed to the helper unchanged.
		GreetingMessageLogic.updateGreetingMessageStatus(messageSK, entityManager);
	}

}
