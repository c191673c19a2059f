/*
 * Updates a person's feedback period and its approver records during assessment processing.
 * Incoming objects are turned into entities by DirectorApprovalHelper and merged through an
 * EntityManager the caller supplies. The two feedback-period save methods have the same steps. The
 * approver save keeps the stored person group but takes field station and department from the
 * caller, and flushes. getPayPeriod reads pay period rows for an increment date through a named
 * QueryManager query.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.AssessmentProcessingDAO;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.helper.DirectorApprovalHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class get the Vo for this object and changes from VO to entity 
 * and entity to vo
 *
 */
public class AssessmentProcessingDAOImpl implements AssessmentProcessingDAO
 {
	/**
	 * Holds the shared instance of this class, despite its name; it is public and non-final, so
	 * outside code can reassign it.
	 */
	public static AssessmentProcessingDAOImpl directorApprovalDAOImpl = null;
	  
	/**
	 * private constructor for the AssessmentProcessingDAOImpl
	 */
	private AssessmentProcessingDAOImpl() {
	}

	/**
	 * Returns the singleton instance of this class
	 */
	public static AssessmentProcessingDAOImpl getInstance() {
		if (directorApprovalDAOImpl == null) {
			directorApprovalDAOImpl = new AssessmentProcessingDAOImpl();
		}

		return directorApprovalDAOImpl;
	}

	/**
	 * This method saves the person feedback period details
	 * 
	 */
	public PersonFeedbackPeriod savePersonFeedbackPeriod (PersonFeedbackPeriod personFeedbackPeriod,EntityManager entityManager) throws Exception 
	{
		
		PersonFeedbackPeriod personFeedback = entityManager.find(PersonFeedbackPeriod.class,personFeedbackPeriod.getPersonFeedbackPeriodSK());
		// The helper builds the entity from the passed object, and merge copies its state onto the
		// stored row. The helper's entity is returned, not the managed copy.
		personFeedback = DirectorApprovalHelper.toEntityForPersonFeedBack(personFeedbackPeriod);
		entityManager.merge(personFeedback);
		return personFeedback;
	}
	 /**
	  * Same steps as savePersonFeedbackPeriod; neither method flushes, so the update lands at the
	  * caller's flush or commit.
	  */
	 public PersonFeedbackPeriod savePersonFeedbackPeriodForDirector(PersonFeedbackPeriod personFeedbackPeriod,EntityManager entityManager) throws Exception
	 { 
		 PersonFeedbackPeriod personFeedback = entityManager.find(PersonFeedbackPeriod.class,personFeedbackPeriod.getPersonFeedbackPeriodSK());
			personFeedback = DirectorApprovalHelper.toEntityForPersonFeedBack(personFeedbackPeriod);
	    	entityManager.merge(personFeedback);
	    	 return personFeedback;
    }
	 /**
		 * This method saves the person feedback period approver details,
		 * keeping the person group of the stored approver
		 * 
		 */
	public PersonFeedbackPeriodApprover savePersonFeedbackPeriodApprover( PersonFeedbackPeriodApprover personFeedbackPeriodApprover,EntityManager entityManager)
		

			throws Exception {

		PersonFeedbackPeriodApprover personFeedbackApprover = entityManager.find(PersonFeedbackPeriodApprover.class,personFeedbackPeriodApprover.getPersonFeedbackPeriodApproverSK());
		// The stored approver's person group is written onto the caller's object before
		// conversion. The saved group is therefore kept, and the one the caller sent is
		// overwritten.
		personFeedbackPeriodApprover.setPersonGroupsSK(personFeedbackApprover
				.getPersonGroupsSK());
		personFeedbackApprover = DirectorApprovalHelper
				.toEntityForPersonFeedbackPeriodApprover(personFeedbackPeriodApprover);
		// Field station and department are set after conversion, so they always come from the
		// caller's object, whatever the helper produced.
		personFeedbackApprover.setFieldStationSK(personFeedbackPeriodApprover
				.getFieldStationSK());

		personFeedbackApprover.setDepartmentSK(personFeedbackPeriodApprover.getDepartmentSK());
		entityManager.merge(personFeedbackApprover);

		// The flush writes the update within this call; the caller's object, now holding the
		// stored group, is returned.
		entityManager.flush();
		return personFeedbackPeriodApprover;

	}
 
	public ArrayList getPayPeriod(String incrementDate)
	throws Exception {
		HashMap params = new HashMap();
		// The increment date string goes in as "IncrementDate", and the rows are returned
		// unchanged.
		params.put("IncrementDate", incrementDate);
		ArrayList payPeriodDetails = QueryManager.executeQuery(
				"DirectorApprovalPayPeriod", params);
		return payPeriodDetails;
	}

}
