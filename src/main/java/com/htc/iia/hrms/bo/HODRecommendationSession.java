/*
 * Declares the remote operations for head-of-department recommendations: loading feedback master
 * details and an assessment period by achievement type, fetching, saving and submitting an
 * employee's feedback details, and populating recommendations for an organization over a start and
 * end date. Each operation returns an HODRecommendationVO.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.HODRecommendationVO;

import java.util.ArrayList;

import javax.ejb.Remote;

// This annotation is used to make this EJB as a remote interface.
@Remote
public interface HODRecommendationSession
{   
	public HODRecommendationVO fetchFeedbackMasterDetailsAndAssessmentPeriod(
			String typeOfAchievement) throws Exception;

	public HODRecommendationVO fetchEmployeeFeedbackDetails(Long employeeSK)
			throws Exception;

	public HODRecommendationVO saveFeedbackDetails(HODRecommendationVO hodRecommendationVO,
			Long employeeSK, ArrayList<FeedbackDetail> feedbackDetails)
			throws Exception;

	/**
	 * Besides the feedback lines, submitting also needs the feedback master key, the acting user
	 * and a workflow operation type.
	 */
	public HODRecommendationVO submitFeedbackDetails(HODRecommendationVO hodRecommendationVO,
			Long employeeSK, ArrayList<FeedbackDetail> feedbackDetails,Long feedbackMasterSK, Long userSK, String workFlowOperationType)
			throws Exception;

	public HODRecommendationVO populateRecommendations(Long hodOranizationSK,
			Long employeeSK, String hodStartDate, String hodEndDate) throws Exception;
	
	/**
	 * This overload takes a whole VO instead of only an employee key.
	 */
	public HODRecommendationVO fetchEmployeeFeedbackDetails(HODRecommendationVO hodRecommendationVO)
	throws Exception;
}
