package com.htc.iia.hrms.dao.impl;

import com.htc.iia.evaluator.AssessmentStageEvaluator;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HODRecommendationDAO;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.db.ProcessPrerequisite;
import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO Class of the HODRecommendationVO
 */
public class HODRecommendationDAOImpl implements HODRecommendationDAO
{

    	/** holds the Logger for this class. */
	    private static Logger log = Logger.getInstance(HODRecommendationDAOImpl.class);;
	    
	    /** holds the default instance */        
		public static HODRecommendationDAOImpl hodRecommendationDAOImpl;
		
		/** Constructor */
		private HODRecommendationDAOImpl()
		{
		}
		
		/**
		 * Gets the instance of HODRecommendationDAO class
		 * @return the instance
		 */
		public static HODRecommendationDAOImpl getInstance()
		{
			  if (hodRecommendationDAOImpl== null)
			  {
				  synchronized (HODRecommendationDAOImpl.class) 
				  {
					  hodRecommendationDAOImpl = new HODRecommendationDAOImpl();
				  }
			  }  
			  return hodRecommendationDAOImpl;
	    }
		
		/**
		 * @param  entityManager
		 * @param  feedbackTypeID
		 * @return ArrayList<String>
		 * @throws Exception
		 */
		@Override
		public ArrayList<String> fetchFeedbackMasterDetails(EntityManager entityManager, String feedbackTypeID)throws Exception
		{

			// findByFeedbackTypeID throws when the type ID matches nothing, so feedbackType is
			// never null here and the SK passed to the query always comes from an existing type.
			FeedbackType feedbackType       		  = findByFeedbackTypeID(entityManager,feedbackTypeID);
			HashMap<String,Long>  params      		  = new HashMap<String,Long>();
			params.put("FeedTypeSK",feedbackType.getFeedbackTypeSK()); 
			// Runs the named SQL "SelfAssessmentTechnicalLabelsQuery" with the FeedTypeSK
			// parameter, and the rows are returned to the caller as a list of strings.
			ArrayList<String> employeeFeedbackList = (ArrayList<String>) QueryManager.executeQuery("SelfAssessmentTechnicalLabelsQuery",params);
			log.debug("Size of employeeFeedbackLabelsList :: "+ employeeFeedbackList.size());
			return employeeFeedbackList;

		}

		/**
		 * @param  entityManager the Entitymanager
		 * @param  feedbackTypeID the feedbackTypeID
		 * @return FeedbackType the feedbackType
		 * @throws Exception
		 */
		//This method is used to find by the Feedback type
		@Override
		public FeedbackType findByFeedbackTypeID(EntityManager entityManager, String feedbackTypeID)	throws Exception
		{

			// Looks up a feedback type by its ID; if several rows match, only the first is used.
			Query query  									= entityManager.createNamedQuery("findByFeedbackTypeID");
			FeedbackType feedbackType			  		    = null;
			query.setParameter("feedbackTypeID", feedbackTypeID);
			ArrayList<FeedbackType> feedbackTypeList        = (ArrayList<FeedbackType>) query.getResultList();
			if(feedbackTypeList != null && feedbackTypeList.size()>0){
				feedbackType = feedbackTypeList.get(0);
			}
			// An empty or null result ends up here, so callers either get a FeedbackType or an
			// Exception, never null.
			if(feedbackType == null)
				throw new Exception("Unable to complete the transaction. Reason: Feedback type not available.");
			log.debug(" Fetched Feedback type. Type SK :::> "+feedbackType.getFeedbackTypeSK());
			return feedbackType;
		}
		
		/**
		 * @param  entityManager the Entitymanager
		 * @param  feedbackSK the feedbackSK
		 * @return Feedback the feedback
		 * @throws Exception
		 */
		//This method is used to find by the Feedback SK
		@Override
		public Feedback findByFeedbackSK(EntityManager entityManager, Long feedbackSK)	throws Exception
		{
			
			Feedback feedback                                = null;
			feedback 										 = entityManager.find(Feedback.class, feedbackSK);
			log.debug(" Fetched Feedback. Feedback raised for SK:::> "+(feedback != null ? feedback.getRaisedForPersonSK() : null));
			return feedback;
		}
		
		/**
		 * @param  entityManager the Entitymanager
		 * @param  personFeedbackPeriodSK the personFeedbackPeriodSK
		 * @param  feedbackPeriodApproverSK the feedbackPeriodApproverSK
		 * @param  person the person
		 * @throws Exception
		 */
		//This method is used to update feedback approver and stage 
		@Override
		public void updateFeedbackApproverAndProcessPrerequisite(EntityManager entityManager, Long personFeedbackPeriodSK, Long feedbackPeriodApproverSK, String person) throws Exception 
		{

			String processTypeSK																 = "0";
			ArrayList processType															 = new ArrayList(); 
			// The assessment stage is moved to "HOD" first, before the approver row and the
			// prerequisite are marked COMPLETED below.
			AssessmentStageEvaluator.updateStage(personFeedbackPeriodSK,"HOD",entityManager);
			
			/* Fetch and update the person feedback period approver */
			
			PersonFeedbackPeriodApprover personFeedbackPeriodApprover                        = entityManager.find(PersonFeedbackPeriodApprover.class,feedbackPeriodApproverSK);
			// The approval date is stored without its time part, so approvals made on the same day
			// carry the same value.
			personFeedbackPeriodApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
			personFeedbackPeriodApprover.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);		
			entityManager.merge(personFeedbackPeriodApprover);

			/* Fetch that process prerequisite status with ProcessTypeSK and PersonFeedBackPeriodsSK */

			HashMap<String,String> params                                                   = new HashMap<String,String>();
			// The process type is looked up by the fixed ID "CR_HOD_ASSMNT"; its SK comes back as
			// text.
			params.put("ProcessTypeID","CR_HOD_ASSMNT");
			ArrayList processTypeSKList 													= QueryManager.executeQuery("FetchProcessTypeSKSQL",params);
			// Only a null result keeps the default "0". Otherwise the first column of the first
			// row is read as the process type SK string.
			if(processTypeSKList != null)
			{
				processType																= (ArrayList) processTypeSKList.get(0);
				processTypeSK															= (String) processType.get(0);
			}
			log.debug("Process type sk ::::> "+processTypeSK);
			Query processPrerequisiteQuery   								         		= entityManager.createNamedQuery("findProcessPrerequisiteByProcessTypeSKAndPersonFeedBackPeriodsSK");
			processPrerequisiteQuery.setParameter("personFeedBackPeriodsSK",personFeedbackPeriodSK);
			// Long.valueOf parses the SK string, so a non-numeric value throws
			// NumberFormatException before the query runs.
			processPrerequisiteQuery.setParameter("processTypesSK",Long.valueOf(processTypeSK));
			// getSingleResult requires exactly one prerequisite for this period and process type.
			// With none it throws NoResultException, and with several it throws
			// NonUniqueResultException.
			ProcessPrerequisite processPrerequisite 											= (ProcessPrerequisite) processPrerequisiteQuery.getSingleResult();

			/* 
			 * Set user modified,date modified and status in approval status
			 */
			processPrerequisite.setDateModified(Utilities.now());
			// The caller-supplied person is recorded as the modifying user, together with the
			// current time set just above.
			processPrerequisite.setUserModified(person);
			processPrerequisite.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
			entityManager.merge(processPrerequisite);
			log.debug("Update process prerequisite with update status");
		}
		
}
