package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.HODRecommendationSession;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.HODRecommendationVO;

import java.util.ArrayList;

/**
 * Delegates HOD feedback operations to the remote session. Save, submit and populate also log a VO
 * as XML.
 */
public class HODRecommendationService {
	
	private static Logger log = Logger.getInstance(HODRecommendationService.class);
	/**
	 * Created lazily on first request, with no state besides the logger.
	 */
	private static HODRecommendationService hodRecommendationService = null;
	
	private HODRecommendationService() {
		
	}
	
	public static HODRecommendationService getHODRecommendationService(){
		if(hodRecommendationService == null){
			hodRecommendationService = new HODRecommendationService();
		}
		return hodRecommendationService;
	}
	
	/**
	 * This method is used to fetch the Feedback Limit,FeedbackComments Required,Feedback Rating details
	 * @param feedbackTypeID
	 * @throws Exception
	 */
	public HODRecommendationVO fetchFeedbackMasterDetailsAndAssessmentPeriod(String feedbackTypeID) throws Exception{
		HODRecommendationSession hodRecommendationSession = getHODRecommendationSession();
		HODRecommendationVO hodRecommendationVO = hodRecommendationSession.fetchFeedbackMasterDetailsAndAssessmentPeriod(feedbackTypeID);
		return hodRecommendationVO;
	}

	/**
	 * This service is used to save feedback details for HOD
	 * @param hodRecommendationVO
	 * @param feedbackSK
	 * @param feedbackDetails
	 * @throws Exception
	 */
	public HODRecommendationVO saveFeedbackDetails(HODRecommendationVO hodRecommendationVO,Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails) throws Exception {
		HODRecommendationSession hodRecommendationSession = getHODRecommendationSession();
		HODRecommendationVO tempHODRecommendationVO = hodRecommendationSession.saveFeedbackDetails(hodRecommendationVO,feedbackSK,feedbackDetails);
		// This logs the VO passed in, not the one returned. The string, and so the XML conversion,
		// is built before log.debug runs, so the cost is paid even with debug off. An exception
		// here reaches the caller after the save has already completed.
		log.debug(" HODRecommendationVO XML in service :::> "+XMLGenerationUtil.toXML(hodRecommendationVO));
		return tempHODRecommendationVO;
	}
	
	/**
	 * This service is used to submit feedback details for HOD
	 * @param hodRecommendationVO
	 * @param feedbackSK
	 * @param feedbackDetails
	 * @param personFeedbackPeriodSK
	 * @param feedbackPeriodApproverSK
	 * @param person
	 * @throws Exception
	 */
	public HODRecommendationVO submitFeedbackDetails(HODRecommendationVO hodRecommendationVO,Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails,Long personFeedbackPeriodSK, Long feedbackPeriodApproverSK, String person) throws Exception {
		HODRecommendationSession hodRecommendationSession = getHODRecommendationSession();
		HODRecommendationVO tempHODRecommendationVO = hodRecommendationSession.submitFeedbackDetails(hodRecommendationVO,feedbackSK,feedbackDetails,personFeedbackPeriodSK,feedbackPeriodApproverSK,person);
		// As in save, the argument VO is logged, and any exception from the conversion arrives
		// after the submit is done.
		log.debug(" HODRecommendationVO XML in service :::> "+XMLGenerationUtil.toXML(hodRecommendationVO));
		return tempHODRecommendationVO;
	}	

	/**
	 * This method is used to fetch feedback details of the particular employee
	 * @param hodRecommendationVO
	 * @throws Exception
	 */
	public HODRecommendationVO fetchEmployeeFeedbackDetails(HODRecommendationVO hodRecommendationVO)throws Exception{
		HODRecommendationSession hodRecommendationSession = getHODRecommendationSession();
		return (hodRecommendationSession.fetchEmployeeFeedbackDetails(hodRecommendationVO));
	}
	
	/**
	 * This method is used to populate recommendation details in view
	 * @param personSK
	 * @param personFeedbackPeriodSK
	 * @param companySK
	 * @param feedbackTypeSK
	 * @throws Exception
	 */
	
	public HODRecommendationVO populateRecommendations(Long personSK, Long personFeedbackPeriodSK,String companySK,String feedbackTypeSK) throws Exception{
		HODRecommendationSession hodRecommendationSession = getHODRecommendationSession();
		HODRecommendationVO hodRecommendationVO = hodRecommendationSession.populateRecommendations(personSK,personFeedbackPeriodSK,companySK,feedbackTypeSK);
		// Unlike save and submit, this logs the VO returned by the session.
		log.debug(" HODRecommendationVO XML in service :::> "+XMLGenerationUtil.toXML(hodRecommendationVO));
		return hodRecommendationVO;
	}
	
	
	/**
	 * This method is used to look up the HODRecommendation session bean to call the session methods 
	 * @return HODRecommendationSession object reference of HODRecommendationSession
	 * @throws LookupException
	 */
	private HODRecommendationSession getHODRecommendationSession() throws LookupException{
		// The bean is looked up on every call and not cached.
		HODRecommendationSession hodRecommendationSession = (HODRecommendationSession) ContextWrapper.lookup("ebap/HODRecommendationSessionBean/remote");
		return hodRecommendationSession;
	}
	
}
