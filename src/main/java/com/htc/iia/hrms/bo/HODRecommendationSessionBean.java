/*
 * Stateless EJB that serves HOD recommendation requests. Each method hands its arguments and the
 * container-injected EntityManager to a static method of HODRecommendationLogic and returns the
 * value object that method produces. The bean keeps no per-call state; its only fields are a
 * static logger and the injected persistence context. The first fetch method logs the period
 * details it received, and most of the other methods log a fixed message.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.HODRecommendationLogic;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.HODRecommendationVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class HODRecommendationSessionBean implements HODRecommendationSession,Serializable{

	private static final long serialVersionUID = -3736137107146499764L;
	private static Logger log = Logger.getInstance(HODRecommendationSessionBean.class);
	/**
	 * Container-managed persistence context for the postgresDataSource unit. It is passed into
	 * every logic call, so that work runs in the transaction the container opens for the calling
	 * method.
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	public HODRecommendationVO fetchFeedbackMasterDetailsAndAssessmentPeriod(String feedbackTypeID) throws Exception{
		HODRecommendationVO hodRecommendationVO = HODRecommendationLogic.fetchFeedbackMasterDetailsAndAssessmentPeriod(entityManager, feedbackTypeID);

		// This line calls getLabels() on the result, so a null value object or a null label list
		// from the logic layer ends in a NullPointerException here instead of being returned.
		log.debug(" Labels size in session :::> "+hodRecommendationVO.getLabels().size());
		log.debug(" Feedback period SK in session :::> "+hodRecommendationVO.getFeedbackPeriodSk());
		log.debug(" Year in session :::> "+hodRecommendationVO.getYear());
		log.debug(" From date in session :::> "+hodRecommendationVO.getFromDate());
		log.debug(" To date in session :::> "+hodRecommendationVO.getToDate());

		return hodRecommendationVO;
	}

	/**
	 * Looks the feedback up by its key alone and only logs a fixed message, so unlike the method
	 * above it never dereferences the result.
	 */
	public HODRecommendationVO fetchEmployeeFeedbackDetails(Long feedbackSK) throws Exception{
		HODRecommendationVO hodRecommendationVO = HODRecommendationLogic.fetchEmployeeFeedbackDetails(entityManager, feedbackSK);

		log.debug(" Feedback details in session");
		return hodRecommendationVO;
	}

	/**
	 * The caller's value object and detail list go to the logic class, and the caller gets back
	 * whatever object that call returns, which need not be the one passed in.
	 */
	public HODRecommendationVO saveFeedbackDetails(HODRecommendationVO hodRecommendationVO, Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails) throws Exception{
		HODRecommendationVO tempHODRecommendationVO = HODRecommendationLogic.saveFeedbackDetails(hodRecommendationVO, entityManager, feedbackSK, feedbackDetails);

		log.debug(" Feedback details in session");
		return tempHODRecommendationVO;
	}

	/**
	 * No checks are made here: the feedback, period and approver keys and the person string go
	 * unchanged to the logic class along with the EntityManager.
	 */
	public HODRecommendationVO submitFeedbackDetails(HODRecommendationVO hodRecommendationVO, Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails, Long personFeedbackPeriodSK, 
			Long feedbackPeriodApproverSK, String person) throws Exception{
		HODRecommendationVO tempHODRecommendationVO = HODRecommendationLogic.submitFeedbackDetails(hodRecommendationVO, entityManager, feedbackSK, feedbackDetails, personFeedbackPeriodSK, feedbackPeriodApproverSK, person);

		log.debug(" Feedback details in session");
		return tempHODRecommendationVO;

	}

	/**
	 * The keys arrive in mixed types, with person and period as Long and company and feedback type
	 * as String, and are forwarded in that order after the EntityManager.
	 */
	public HODRecommendationVO populateRecommendations(Long personSK, Long personFeedbackPeriodSK, String companySK, String feedbackTypeSK) throws Exception{
		HODRecommendationVO hodRecommendationVO = HODRecommendationLogic.populateRecommendations(entityManager, personSK, personFeedbackPeriodSK, companySK, feedbackTypeSK);

		log.debug(" Feedback details in session");
		return hodRecommendationVO;
	}

	/**
	 * Overload that takes a whole value object instead of a feedback key, and returns the logic
	 * result without logging.
	 */
	@Override
	public HODRecommendationVO fetchEmployeeFeedbackDetails(
			HODRecommendationVO tempHODRecommendationVO) throws Exception {
		return (HODRecommendationLogic.fetchEmployeeFeedbackDetails(entityManager, tempHODRecommendationVO));
	}

}
