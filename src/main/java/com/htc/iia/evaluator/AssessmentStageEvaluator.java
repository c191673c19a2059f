/*
 * Moves an assessment record through a fixed sequence of stages and reads an employee's feedback
 * type. The static map sets the order INIT, SELF_ASSMNT, CR_ASSMNT, HOD, COMMITEE_ASSMT, DIRECTOR,
 * COMPLETED. updateStage loads the record by key through a JPA named query and stores the stage
 * that follows the given one, and getStage hands off to it. getFeedbacktype runs a separate named
 * query through QueryManager.
 */
package com.htc.iia.evaluator;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AssessmentStageEvaluator {

	// maps each assessment stage to the stage that follows it
	public static HashMap<String, String> stageHashMap = new HashMap<String, String>();
	static {
		stageHashMap.put("INIT", "SELF_ASSMNT");
		stageHashMap.put("SELF_ASSMNT", "CR_ASSMNT");
		stageHashMap.put("CR_ASSMNT", "HOD");
		stageHashMap.put("HOD", "COMMITEE_ASSMT");
		stageHashMap.put("COMMITEE_ASSMT", "DIRECTOR");
		stageHashMap.put("DIRECTOR", "COMPLETED");
	}

	
	/**
	 * Moves the record one stage forward through updateStage, then returns the currentStage
	 * argument as passed rather than the stage just stored.
	 */
	public static String getStage(Long personFeedbackPeriodSK, String currentStage,
			EntityManager entityManager ) throws Exception {
		String nextStage = stageHashMap.get(currentStage);
		updateStage(personFeedbackPeriodSK, currentStage, entityManager);
		return currentStage;
	}

	/**
	 * Returns the third column of the first row from the EmployeeTechnicalOrNonTechnical query.
	 * When the query yields no rows, the feedbackType argument comes back unchanged; entityManager
	 * is not used.
	 */
	public static String getFeedbacktype(Long personSK,
			String currentStage,String feedbackType, EntityManager entityManager) throws Exception {

		HashMap<Object, Object> employeeParams = new HashMap<Object, Object>();
		employeeParams.put("EmployeeID", personSK);
		employeeParams.put("CurrentStage", currentStage);
		ArrayList employeeList = QueryManager.executeQuery(
				"EmployeeTechnicalOrNonTechnical", employeeParams);
		if (employeeList.size() > 0) {
			ArrayList personFeedBackDetails = (ArrayList) employeeList.get(0);
			feedbackType = personFeedBackDetails.get(2).toString();
		}
		
		return feedbackType;
	}

	public static void updateStage(Long personFeedbackPeriodSK,
			String currentStage, EntityManager entityManager) {

		// For example, CR_ASSMNT is stored as HOD. A stage with no entry, such as COMPLETED, maps
		// to null, and null is then passed to setStage.
		String nextStage = stageHashMap.get(currentStage);
		Query personFeedbackPeriodQuery = entityManager
		.createNamedQuery("fetchPersonFeedbackPeriodBySK");
		personFeedbackPeriodQuery.setParameter("personFeedbackPeriodSK",
		personFeedbackPeriodSK);
		// JPA's getSingleResult throws instead of returning when no row or more than one row
		// matches.
		PersonFeedbackPeriod personFeedbackPeriod = (PersonFeedbackPeriod) personFeedbackPeriodQuery
				.getSingleResult();
		if (personFeedbackPeriod != null) {
			
		PersonFeedbackPeriod personFeedbackPeriodDetail = personFeedbackPeriod;
		personFeedbackPeriodDetail.setStage(nextStage);
		
		entityManager.merge(personFeedbackPeriodDetail);

		}

	}

}
