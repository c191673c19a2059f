/*
 * Declares feedback lookups by SK and type ID, reads master details as strings, and updates a
 * feedback's approver and process prerequisite. Each takes a caller-supplied EntityManager and
 * declares Exception.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackType;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface HODRecommendationDAO {

	Feedback findByFeedbackSK(EntityManager em, Long feedbackSK) throws Exception;

	FeedbackType findByFeedbackTypeID(EntityManager em, String feedbackTypeID)throws Exception;

	ArrayList<String> fetchFeedbackMasterDetails(EntityManager em, String feedbackType)throws Exception;

	/**
	 * updatedBy is a Long and processName a String. Both are passed along with the feedbackSK.
	 */
	void updateFeedbackApproverAndProcessPrerequisite(EntityManager em,Long feedbackSK, Long updatedBy, String processName) throws Exception;

}
