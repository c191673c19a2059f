package com.htc.iia.components.bo;

import com.htc.iia.components.db.GreetingMessage;

import java.util.ArrayList;

import javax.ejb.Remote;

/** GreetingMessageSession declares the remote operations on greeting messages. 
 */

@Remote
public interface GreetingMessageSession {
	
	/**
	 * This function is used to save Greeting Message
	 * @param greetingMessage
	 */
	public void saveGreetingMessage(GreetingMessage greetingMessage) throws Exception ;

	/**
	 * This function is used to get the list of Greeting Messages
	 * @return ArrayList
	 */
	public ArrayList getGreetingMessages(String actorId) throws Exception;
	
	/**
	 * This function is used to update the status of Greeting Message.
	 */
	public void updateGreetingMessageStatus(String messageSK) throws Exception;
	
}
