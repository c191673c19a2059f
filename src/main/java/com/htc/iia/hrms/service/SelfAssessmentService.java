/*
 * Delegates self-assessment and confidential-report feedback operations to a remote
 * SelfAssessmentSession bean. The bean is looked up by JNDI name through
 * getSelfAssessmentService's companion getSelfAssessmentSession on each call. Saving comes in
 * several forms: with or without an additional-detail collection, by feedback key, and as a
 * combined save with a VO. Three methods serialize the returned VO to XML and log it at info level
 * before returning it. The only shared state is the static logger and the lazily created single
 * instance.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.SelfAssessmentSession;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;

public class SelfAssessmentService {
	
	private static Logger log = Logger.getInstance(SelfAssessmentService.class);
	private static SelfAssessmentService instance;
	
	/**
	 * Plays the role that getInstance has in the other services. It creates the object on first
	 * use and returns the same one afterwards.
	 */
	public static SelfAssessmentService getSelfAssessmentService()
	{
		if(instance == null)
		{
			instance = new SelfAssessmentService();
		}
		
		return instance;
	}

	private SelfAssessmentService(){
		//singleton
	}
	
	/**
	 * Save assessment without submit
	 * @param feedback
	 * @param feedbackDetails
	 * @param additionalDetailcollection
	 * @param Status
	 * @throws Exception
	 */
  public SelfAssessmentVO save(Feedback feedback,ArrayList<FeedbackDetail> feedbackDetails,ArrayList<FeedbackAdditionalDetail> additionalDetailcollection,String uiStatus,Long personFeedbackPeriodSK,String personFeedbackPeriodApproversSK)throws Exception{
        // The approver key is passed as a String here, whereas submitFeedbackDetails takes both a
        // Long and a String approver key.
        SelfAssessmentVO selfAssessmentVO = getSelfAssessmentSession().saveFeedbackDetails(feedback,feedbackDetails,additionalDetailcollection,uiStatus,personFeedbackPeriodSK,personFeedbackPeriodApproversSK);
        
        // This line is reached only if the bean call returns normally; an exception from the bean
        // propagates without this log entry.
        log.debug("Saved employee details in service layer. ");
    	
        return selfAssessmentVO;
    }
  
  /**
   * Save assessment without additional section.
   * @param feedback
   * @param feedbackDetails
   * @param uiStatus
   * @throws Exception
   */
  public SelfAssessmentVO save(Feedback feedback,ArrayList<FeedbackDetail> feedbackDetails,String uiStatus,Long personFeedbackPeriodSK,String personFeedbackPeriodApproversSK)throws Exception{
      // Calls the bean's shorter saveFeedbackDetails overload, which takes no additional-detail
      // collection; the remaining arguments keep the same order.
      SelfAssessmentVO selfAssessmentVO = getSelfAssessmentSession().saveFeedbackDetails(feedback,feedbackDetails,uiStatus,personFeedbackPeriodSK,personFeedbackPeriodApproversSK);
      
      log.debug("Saved employee details in service layer. ");
  	
	  return selfAssessmentVO;
  }
  
  /**
	 * This method returns the SelfAssessmentSession object
	 * @return SelfAssessmentSession
	 * @throws LookupException 
	 */
	private SelfAssessmentSession getSelfAssessmentSession() throws LookupException {
		// No lookup is cached, so each service method triggers its own JNDI lookup. The cast fails
		// with ClassCastException if the bound object is of another type.
		SelfAssessmentSession session = (SelfAssessmentSession) ContextWrapper.lookup("ebap/SelfAssessmentSessionBean/remote");
		return session;
	}
	
	public SelfAssessmentVO  fetchDetails(String loginPersonSK, String selectedEmployeeSk, String feedbackTypeID,
			Long feedbackperiodSK,String companySK,ArrayList<Role> roles) throws Exception {
		// The null assignment is always overwritten by the bean result on the next line. A failed
		// lookup or bean call throws instead of returning it.
		SelfAssessmentVO selfAssessVo = null;
		 selfAssessVo = getSelfAssessmentSession().fetchFeedDetails(loginPersonSK, selectedEmployeeSk, feedbackTypeID, feedbackperiodSK,companySK,roles);

		return selfAssessVo;
	}
	
	
	/**
	 * The Boolean comes straight from the bean and is not unboxed here.
	 */
	public  Boolean isAdministrator(String code,ArrayList<Role> roles) throws Exception{
		Boolean isAdmin = getSelfAssessmentSession().isAdministrator(code,roles);

		return isAdmin;
	}
	
	public SelfAssessmentVO fetchConfidentialReportDynamicContents(String feedBackTypeID,String feedbackTypeSK) throws Exception{
		SelfAssessmentVO selfAssessmentVO = getSelfAssessmentSession().fetchConfidentialReportDynamicContents(feedBackTypeID,feedbackTypeSK);
		return selfAssessmentVO;
	}
	
	public SelfAssessmentVO fetchCurrentPeriod(SelfAssessmentVO selfAssessmentVO) throws Exception{
		SelfAssessmentVO selfAssessVO = getSelfAssessmentSession().fetchCurrentPeriod(selfAssessmentVO);
		return selfAssessVO;
	}
	
	
	/**
	 * The seven arguments are positional and are forwarded in the same order. The period key
	 * appears twice: once as a Long (personFeedbackPeriodSK) and once as a String (periodSK).
	 */
	public SelfAssessmentVO fetchConfidentialReportFeedbackDetails(Long feedbackSK, Long personSK,String companySK, String mode,Long personFeedbackPeriodSK,String periodSK,String confidentialReportTechnicalNonTechnical) throws Exception {
		SelfAssessmentVO selfAssessmentVO = getSelfAssessmentSession().fetchConfidentialReportFeedbackDetails(feedbackSK, personSK, companySK,mode,personFeedbackPeriodSK,periodSK, confidentialReportTechnicalNonTechnical);
		return selfAssessmentVO;
	}
	
	/**
	 * This method delegates the "saveFeedbackDetails" call to SelfAssessmentSession.Bean.
	 * @param feedbackDetails
	 * @throws Exception
	 */
	public SelfAssessmentVO saveFeedbackDetails(Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails) throws Exception {
		SelfAssessmentSession selfAssessmentSession = getSelfAssessmentSession();
		// The bean saves the details first; the XML logging on the next line runs afterwards.
		SelfAssessmentVO selfAssessmentVO = selfAssessmentSession.saveFeedbackDetails(feedbackSK, feedbackDetails);
		// The XML string is built before log.info is called, so serialization runs even when info
		// output is disabled. If toXML throws, the save has already completed in the bean, but the
		// caller receives the exception and not the VO.
		log.info(" XML in service :::> " + XMLGenerationUtil.toXML(selfAssessmentVO));
		return selfAssessmentVO;
	}
	/**
	 * This method delegates the "saveFeedbackandFeedBackDetails" call to SelfAssessmentSession.Bean.
	 * @param feedbackSK
	 * @param feedbackDetails
	 * @param assessmentVO
	 * @throws Exception
	 */
	
	public SelfAssessmentVO saveFeedbackandFeedBackDetails(Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails,SelfAssessmentVO assessmentVO) throws Exception {
		SelfAssessmentSession selfAssessmentSession = getSelfAssessmentSession();
		// Unlike saveFeedbackDetails, this also passes the caller's VO to the bean along with the
		// key and details.
		SelfAssessmentVO selfAssessmentVO = selfAssessmentSession.saveFeedbackandFeedBackDetails(feedbackSK, feedbackDetails,assessmentVO);
		// As in saveFeedbackDetails, the XML is built after the save. A serialization failure here
		// hides a completed save from the caller.
		log.info(" XML in service :::> " + XMLGenerationUtil.toXML(selfAssessmentVO));
		return selfAssessmentVO;
	}
	
	/**
	 * Fetch values for Static region.
	 * @param feedBackTypeSK
	 * @param feedBackTypeID
	 * @param personSK
	 * @param personFeedBackperiod
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public SelfAssessmentVO fetchValuesForStaticView(String feedBackTypeSK,String feedBackTypeID,String personSK,Long personFeedBackperiod,String companyID)throws Exception{
		SelfAssessmentSession selfAssessmentSession = getSelfAssessmentSession();
		// The type key, type ID and person key are Strings, while the feedback period is a Long;
		// all are forwarded in that order.
		SelfAssessmentVO selfAssessmentVO  = selfAssessmentSession.fetchValuesForStaticView(feedBackTypeSK,feedBackTypeID,personSK,personFeedBackperiod,companyID);
		return selfAssessmentVO;
	}
	
	/**
	 * This method delegates the "submitFeedbackDetails" call to SelfAssessmentSession.Bean.
	 * @param feedbackDetails
	 * @throws Exception
	 */
	public void submitFeedbackDetails(Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails, Long personFeedbackPeriodSK,Long personFeedbackPeriodApproversSK,String personFeedbackPeriodApproversSKsst) throws Exception {
		SelfAssessmentSession selfAssessmentSession = getSelfAssessmentSession();
		// Returns nothing. The approver is passed both as a Long key and as a String key, each
		// forwarded as given.
		selfAssessmentSession.submitFeedbackDetails(feedbackSK, feedbackDetails, personFeedbackPeriodSK,personFeedbackPeriodApproversSK,personFeedbackPeriodApproversSKsst);
	}
	
	/**
	 * This method delegates the "populateConfidentialReportDetails" call to SelfAssessmentSession.Bean.
	 * @param personSK
	 * @param personFeedbackPeriodSK
	 * @param companySK
	 * @param feedbackTypeSK
	 * @param confidentialReportTechnicalNonTechnical
	 * @return SelfAssessmentVO -- For populating Feedback details
	 * @throws Exception
	 */
	public SelfAssessmentVO populateConfidentialReportDetails(Long personSK,Long personFeedbackPeriodSK, String companySK,
			String feedbackTypeSK, String confidentialReportTechnicalNonTechnical) throws Exception {
		SelfAssessmentSession selfAssessmentSession = getSelfAssessmentSession();
		SelfAssessmentVO selfAssessmentVO  = selfAssessmentSession.populateConfidentialReportDetails(personSK,personFeedbackPeriodSK,companySK,feedbackTypeSK,confidentialReportTechnicalNonTechnical);
		// The XML of the populated VO is built and logged before it is returned. The same cost and
		// failure behaviour as the save methods applies.
		log.info(" SelfAssessmentVO XML in service :::> " + XMLGenerationUtil.toXML(selfAssessmentVO));
		return selfAssessmentVO;
	}
}//end of class
