/*
 * Forwards saving, fetching and deleting of course feedback records to a remote session bean
 * located by JNDI name. The shared instance comes from getCourseFeedbackServiceInstance, and each
 * call does its own lookup through the private getFeedbackSession.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.CourseFeedbackSession;
import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * 
 * CourseFeedbackService is stateless beans in ejb tier.This delegate provides client access for CourseFeedbackSession bean client.
 * 
 */
public class CourseFeedbackService {

	public static CourseFeedbackService instance = null;

	protected CourseFeedbackService() {

	}

	/**
	 * Creates the instance on the first call without synchronization, and because the field is
	 * public, code outside the class can also read or replace it.
	 */
	public static CourseFeedbackService getCourseFeedbackServiceInstance() {

		if (instance == null) {

			instance = new CourseFeedbackService();

		}

		return instance;
	}
	
	public ArrayList<CourseFeedback> save(ArrayList<CourseFeedback> list) throws Exception
	{
		return getFeedbackSession().save(list);
		
	}
	
	public ArrayList<CourseFeedback> fetch(CourseFeedback feedback) throws Exception
	{
		return getFeedbackSession().fetch(feedback);
		
	}
	
	public void delete(CourseFeedback feedback) throws Exception
	{
		 getFeedbackSession().delete(feedback);
	}

	private CourseFeedbackSession getFeedbackSession()
			throws LookupException {
		CourseFeedbackSession session = (CourseFeedbackSession) ContextWrapper
				.lookup("ebap/CourseFeedbackSessionBean/remote");

		return session;
	}
}
