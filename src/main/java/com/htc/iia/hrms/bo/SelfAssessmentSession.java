/*
 * Remote interface for self-assessment and confidential report feedback. It covers saving and
 * submitting feedback rows, and fetching a person's feedback for a period and company with a
 * role-based administrator check. It also loads dynamic report content, resolves the current
 * feedback period and gathers the data for the static and confidential report views. Three methods
 * are overloads of saveFeedbackDetails that differ in which parts of the feedback they carry.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface SelfAssessmentSession {

    /**
     * Only this overload also takes additional detail rows; the next one omits them. The
     * Long-keyed overload further down saves detail rows against a feedback key alone, without
     * mode, period or method name.
     */
    public SelfAssessmentVO saveFeedbackDetails(Feedback feedback, ArrayList<FeedbackDetail> feedbackDetailsCollection, ArrayList<FeedbackAdditionalDetail> additionalDetailcollection,String mode,Long personFeedbackPeriodSK,String mainMethodName) throws Exception;

    public SelfAssessmentVO saveFeedbackDetails(Feedback feedback, ArrayList<FeedbackDetail> feedbackDetailsCollection,String mode,Long personFeedbackPeriodSK,String mainMethodName) throws Exception;

    public SelfAssessmentVO fetchFeedDetails(String loginPersonSK, String selectedEmployeeSk,String feedbackTypeID, Long feed_back_period_sk,String companyID,ArrayList<Role> roles) throws Exception;

    public Boolean isAdministrator(String key, ArrayList<Role> roles) throws Exception;

    public SelfAssessmentVO fetchConfidentialReportDynamicContents(String feedbackTypeID,String personFeedbackPeriodSK) throws Exception ;

    public SelfAssessmentVO fetchCurrentPeriod(SelfAssessmentVO selfAssessmentVO)throws Exception;

    public SelfAssessmentVO fetchConfidentialReportFeedbackDetails(Long feedbackSK,Long personSK,String companySK,String typeSK, Long selectedPeriodSK, String periodSK, String crFilter)throws Exception;

    public SelfAssessmentVO saveFeedbackDetails(Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetailsCollection)throws Exception;

    public SelfAssessmentVO saveFeedbackandFeedBackDetails(Long feedbackSK,ArrayList<FeedbackDetail> feedbackDetailsCollection,
 			  SelfAssessmentVO selfAssessmentVO)throws Exception;

    public SelfAssessmentVO fetchValuesForStaticView(String feedbackTypeSK,String feedbackTypeID,String personSK,Long selectedPeriodSK,String companyID)throws Exception;

    public void submitFeedbackDetails(Long feedback_sk,ArrayList<FeedbackDetail> feedbackDetails,Long personFeedbackPeriodSK,Long oldPersonFeedbackPeriodSK,String submitType) throws Exception;

    public SelfAssessmentVO populateConfidentialReportDetails(Long person_sk, Long feedback_period_sk,String companySK,String feedbackTypeSK,String crFilter)throws Exception;
}
