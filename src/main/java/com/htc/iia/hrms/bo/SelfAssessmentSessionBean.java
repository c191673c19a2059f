/*
 * Stateless bean that serves the self-assessment interface by delegating each call to static
 * SelfAssessmentLogic methods with the injected EntityManager. fetchFeedDetails first works out,
 * through isAdministrator, whether the caller's roles match the ADM_ASSESSMENT parameter, then
 * passes that flag into the fetch. fetchCurrentPeriod and populateConfidentialReportDetails also
 * do something after their logic call; the other methods return the logic result as is. Nothing
 * catches exceptions or marks rollback, so errors propagate unchanged.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.logic.SelfAssessmentLogic;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SelfAssessmentSessionBean implements SelfAssessmentSession,Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * As a static field the logger is shared by all instances and is not part of the bean's
	 * serialized state.
	 */
	private static Logger log = Logger.getInstance(SelfAssessmentSessionBean.class);

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	public SelfAssessmentVO saveFeedbackDetails(Feedback feedback, ArrayList<FeedbackDetail> feedbackDetailsCollection, ArrayList<FeedbackAdditionalDetail> additionalDetailcollection,String mode,Long personFeedbackPeriodSK,String mainMethodName) throws Exception{

		SelfAssessmentVO selfAssessmentVO = SelfAssessmentLogic.saveFeedBackDetails(feedback, feedbackDetailsCollection, additionalDetailcollection, mode, personFeedbackPeriodSK,mainMethodName,entityManager);
		log.debug("Saved employee details in session layer. ");
		return selfAssessmentVO;
	}

	public SelfAssessmentVO saveFeedbackDetails(Feedback feedback, ArrayList<FeedbackDetail> feedbackDetailsCollection,String mode,Long personFeedbackPeriodSK,String mainMethodName) throws Exception{

		// Same logic method name as the overload above, but this logic overload takes the
		// EntityManager first. The Long-keyed save further down calls a differently cased
		// saveFeedbackDetails.
		SelfAssessmentVO selfAssessmentVO = SelfAssessmentLogic.saveFeedBackDetails(entityManager,feedback, feedbackDetailsCollection, mode,personFeedbackPeriodSK,mainMethodName);

		return selfAssessmentVO;
	}

	public SelfAssessmentVO fetchFeedDetails(String loginPersonSK, String selectedEmployeeSk,String feedbackTypeID, Long feedbackperiod,String companyId,ArrayList<Role> roles) throws Exception {
		SelfAssessmentVO selfAssessVO = null;
		// The key is fixed, so administrator mode depends only on the caller's roles and that
		// project parameter. The check runs again on every fetch.
		Boolean isAdmin = isAdministrator("ADM_ASSESSMENT", roles);
		selfAssessVO = SelfAssessmentLogic.fetchFeedBackDetails(loginPersonSK, selectedEmployeeSk, feedbackTypeID,feedbackperiod, companyId, isAdmin,entityManager);
		return selfAssessVO;
	}

	public Boolean isAdministrator(String key, ArrayList<Role> roles) throws Exception{
		Boolean isAdmin=false;
		// The false starting value is always replaced, so the method returns exactly what
		// containsParameter returns.
		isAdmin = ProjectParameterLogic.containsParameter(key, roles,entityManager);
		return isAdmin;
	}
	public SelfAssessmentVO fetchConfidentialReportDynamicContents(String feedbackTypeID,String personFeedbackPeriodSK) throws Exception {

		SelfAssessmentVO selfAssessmentVO = null;
		selfAssessmentVO = SelfAssessmentLogic.fetchConfidentialReportDynamicContents(feedbackTypeID,personFeedbackPeriodSK,entityManager);
		
		return selfAssessmentVO;
       
	}

	public SelfAssessmentVO fetchCurrentPeriod(SelfAssessmentVO selfAssessmentVO) throws Exception{

		// The logic method's return value is ignored and the same object passed in is returned.
		// Any period data the caller sees is therefore whatever getLatestFeedbackPeriod set on
		// that instance.
		SelfAssessmentLogic.getLatestFeedbackPeriod(selfAssessmentVO,entityManager);

		return selfAssessmentVO;

	}

	@Override
	public SelfAssessmentVO fetchConfidentialReportFeedbackDetails(
			Long feedbackSK, Long personSK, String companySK,
			String feedbackTypeSK, Long selectedPeriodSK, String periodSK,
			String crFilter) throws Exception {
		
		// Delegates to fetchHeaderDetails, passing all seven filters in the same order, with the
		// EntityManager last.
		return SelfAssessmentLogic.fetchHeaderDetails(feedbackSK,personSK,companySK,feedbackTypeSK, selectedPeriodSK, periodSK,crFilter,entityManager);
	}


	@Override
	public SelfAssessmentVO saveFeedbackDetails(Long feedbackSK,
			ArrayList<FeedbackDetail> feedbackDetailsCollection)
			throws Exception {

		SelfAssessmentVO selfAssessmentVO = SelfAssessmentLogic.saveFeedbackDetails(entityManager,feedbackSK, feedbackDetailsCollection);
		return selfAssessmentVO;

	}

	@Override
	public SelfAssessmentVO saveFeedbackandFeedBackDetails(Long feedbackSK,
			ArrayList<FeedbackDetail> feedbackDetailsCollection,
			SelfAssessmentVO selfAssessmentVO) throws Exception {

		SelfAssessmentVO selfAssessmentReturnVO = SelfAssessmentLogic.saveFeedbackandFeedBackDetails(feedbackSK,feedbackDetailsCollection,selfAssessmentVO,entityManager);
		return selfAssessmentReturnVO;

	}

	public SelfAssessmentVO fetchValuesForStaticView(String feedbackTypeSK,
			String feedbackTypeID,String personSK, Long selectedPeriodSK,String companyID)
			throws Exception {

		SelfAssessmentVO selfAssessmentVO = SelfAssessmentLogic.fetchValuesForStaticView(feedbackTypeSK,feedbackTypeID,personSK,selectedPeriodSK,companyID,entityManager);
		return selfAssessmentVO;

	}

	public void submitFeedbackDetails(Long feedback_sk,
			ArrayList<FeedbackDetail> feedbackDetails,
			Long personFeedbackPeriodSK, Long oldPersonFeedbackPeriodSK,
			String submitType) throws Exception {
		SelfAssessmentLogic.submitFeedbackDetails(entityManager,feedback_sk,feedbackDetails,personFeedbackPeriodSK,oldPersonFeedbackPeriodSK,submitType);
	}

	@Override
	public SelfAssessmentVO populateConfidentialReportDetails(Long person_sk,
			    Long feedback_period_sk,String companySK,String feedbackTypeSK,String crFilter) throws Exception {

		SelfAssessmentVO selfAssessmentVO = SelfAssessmentLogic.populateConfidentialReportDetails(entityManager,person_sk,feedback_period_sk,companySK,feedbackTypeSK,crFilter);
		// The VO is concatenated into a string (through its toString, or as null if the logic
		// returned null) and passed to XMLGenerationUtil.toXML. That call's return is discarded
		// and the VO goes back unchanged, but any exception it throws ends the call.
		XMLGenerationUtil.toXML("Feedback details XML :::::::::>"+selfAssessmentVO);
		return selfAssessmentVO;

	}

}
