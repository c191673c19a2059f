package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * DAO for the Evaluation Period Definition process.
 **/
public interface AssessmentProcessingDAO {

	/**
	 * Save Person Feedback Period.
	 * @param entityManager Entity Manager object
	 * @param personFeedbackPeriod Person Feedback period to be saved.
	 * @throws Exception - exception.
	 */
	PersonFeedbackPeriod savePersonFeedbackPeriod(PersonFeedbackPeriod personFeedbackPeriod,EntityManager entityManager)  throws Exception;
	
	
	/**
	 * Save Person Feedback Period.
	 * @param entityManager Entity Manager object
	 * @param personFeedbackPeriod Person Feedback period to be saved for director.
	 * @throws Exception - exception.
	 */
	
	PersonFeedbackPeriod savePersonFeedbackPeriodForDirector(PersonFeedbackPeriod personFeedbackPeriod,EntityManager entityManager)  throws Exception;
	
	  /**
     * Save Person Feedback Period Approver.
     * @param entityManager Entity Manager object
     * @param personFeedbackPeriodApprover Person Feedback period approver to be saved.
     * @throws Exception - exception.
     */
    PersonFeedbackPeriodApprover savePersonFeedbackPeriodApprover(PersonFeedbackPeriodApprover personFeedbackPeriodApprover,EntityManager entityManager)  throws Exception;


	/**
	 * method to get pay period details.
	 * @param companyID - company id.
	 * @return - ArrayList.
	 */
	ArrayList getPayPeriod(String companyID) throws Exception;
}
