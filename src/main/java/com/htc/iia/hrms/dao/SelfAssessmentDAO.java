/*
 * Declares persistence for Feedback records, their FeedbackDetail and FeedbackAdditionalDetail
 * rows, and FeedbackType lookups. Most methods use a caller-supplied EntityManager.
 * checkAuthenticatedUser, fetchLabels and the two fetchEmployeefeedback list reads do not take
 * one.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;

public interface SelfAssessmentDAO {

	Feedback saveFeedBack(Feedback feedback, EntityManager em);
	ArrayList<FeedbackDetail> saveFeedBackDetails(Long fbkSK, Collection<FeedbackDetail> feedbackDetails, EntityManager em) throws Exception;
	/**
	 * Receives the FeedbackDetail collection together with the additional details, and declares no
	 * checked exception, unlike saveFeedBackDetails.
	 */
	ArrayList<FeedbackAdditionalDetail> saveFeedBackAdditionalDetails(Collection<FeedbackDetail> feedbackDetails, Collection<FeedbackAdditionalDetail> feedbackAdditionalDetails, EntityManager em);
	/**
	 * Returns void, so any values it produces can only reach the caller through the
	 * SelfAssessmentVO argument or other shared state. getLatestFeedbackPeriod has the same shape.
	 */
	void fetchEmployeeFeedbackValues(SelfAssessmentVO v, String vFeedbackTypeID,String vFeedbackPeriodID,Long vEmployeePersonSk,String action, EntityManager em) throws Exception;
	/**
	 * Takes a user id, a password and a Boolean, returns a raw ArrayList, and declares no checked
	 * exception.
	 */
	ArrayList checkAuthenticatedUser(String userId, String password, Boolean vQuery);

	void setAsSelfAssessed(Long feedbackSK,String fbtid,  EntityManager em);
	
	void getLatestFeedbackPeriod(SelfAssessmentVO v, EntityManager em) throws Exception;
	
	ArrayList fetchEmployeefeedbackDetails(Long emplSK,Long fbkSK);
	
	ArrayList fetchEmployeefeedbackAdditionalDetails(Long emplSK,Long fbkSK);
	
	Long fetchFeedbackTypeSKByID(String fbtid,EntityManager em) throws Exception;
	
	/**
	 * Unlike fetchEmployeeFeedbackValues and getLatestFeedbackPeriod, returns a SelfAssessmentVO
	 * instead of void.
	 */
	SelfAssessmentVO fetchConfidentialReportDynamicContents(SelfAssessmentVO selfAssessVO, Long feedbackPeriodFk, EntityManager em) throws Exception;
	
	FeedbackType findByFeedbackTypeID(EntityManager em, String feedbackTypeID) throws Exception;
	
	ArrayList fetchLabels(String reportType) throws Exception;
	
	Feedback findByFeedbackSK(EntityManager em, Long feedbackSK) throws Exception;
	
	void submitFeedbackDetails(EntityManager em,Long employeeSK, Long feedbackTypeSK, String reportingEmployeeID ) throws Exception;
}
