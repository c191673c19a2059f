/*
 * Saves and loads self-assessment and confidential-report feedback by combining SelfAssessmentDAO,
 * HODRecommendationDAO, the caller's EntityManager and named SQL run through QueryManager. The
 * save paths write a Feedback header first and then its detail rows keyed by the header's SK. When
 * a save is submitted, they also move the person's feedback period forward and put one
 * AssessmentIB on the email queue through AssessmentEmailQueueSender. The fetch paths resolve a
 * feedback type SK and let the DAO fill a SelfAssessmentVO. They then rebuild FeedbackDetail and
 * FeedbackAdditionalDetail objects from raw query rows, which are lists of string cells read by
 * position.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.mdb.AssessmentEmailQueueSender;
import com.htc.iia.hrms.dao.HODRecommendationDAO;
import com.htc.iia.hrms.dao.SelfAssessmentDAO;
import com.htc.iia.hrms.dao.impl.HODRecommendationDAOImpl;
import com.htc.iia.hrms.dao.impl.SelfAssessmentDAOImpl;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SelfAssessmentLogic {

	private static Logger log = Logger
			.getInstance(SelfAssessmentLogic.class);
	private static String feedbackDetailSK = null;

	/**
	 * Saves the header, its details and any additional details, in that order: details need the SK
	 * of the saved header, and additional details are saved against the saved details.
	 * additionalDetailcollection must be non-null. When it is empty, the returned VO carries null
	 * additional details. Only the exact, case-sensitive status "Submit" triggers the period
	 * update and the queue message; any other status just saves.
	 */
	public static SelfAssessmentVO saveFeedBackDetails(Feedback feedback,
			ArrayList<FeedbackDetail> feedbackDetails,
			ArrayList<FeedbackAdditionalDetail> additionalDetailcollection,
			String status, Long personFeedbackPeriodSK, String person,
			EntityManager entityManager) throws Exception {

		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		SelfAssessmentDAO selfAssessmentDAO = getSelfAssessmentDAO();
		Feedback fdback = selfAssessmentDAO.saveFeedBack(feedback,
				entityManager);
		// The SK comes from the Feedback returned by saveFeedBack, not from the argument, so a
		// newly generated key is the one used for the detail rows.
		ArrayList<FeedbackDetail> fbDetails = selfAssessmentDAO
				.saveFeedBackDetails(fdback.getFeedbackSK(), feedbackDetails,
						entityManager);
		ArrayList<FeedbackAdditionalDetail> fbAdditionalDetails = null;
		if(additionalDetailcollection.size() >0)
		{
			fbAdditionalDetails = selfAssessmentDAO
					.saveFeedBackAdditionalDetails(fbDetails, additionalDetailcollection,
							entityManager);	
			// Drops rows whose mode is "delete" so the returned list holds only the surviving
			// rows. After a removal, i-- makes the next pass read the element that shifted into
			// the freed slot. Example: for [A keep, B delete, C delete, D keep], i=1 removes B,
			// i=1 again removes C, and the result is [A, D].
			for (int i = 0; i < fbAdditionalDetails.size(); i++) {
				FeedbackAdditionalDetail fbAdditionalDetail = fbAdditionalDetails.get(i);				
				if ("delete".equals(fbAdditionalDetail.getMode())) {
					fbAdditionalDetails.remove(fbAdditionalDetail);
					i--;
				}
		}
		
		}

		// The DAO marks the period as self assessed, then the entity is loaded and its status set
		// to SELF_ASSESSED.
		if ("Submit".equals(status)) {
			// mark the period as self assessed
			selfAssessmentDAO.setAsSelfAssessed(personFeedbackPeriodSK, person,
					entityManager);

			// personFeedbackPeriodSK must name an existing row; otherwise find returns null and
			// the next line throws NullPointerException.
			PersonFeedbackPeriod personFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class, personFeedbackPeriodSK);
			personFeedbackPeriod.setStatus(AssessmentStatusEnum.SELF_ASSESSED);
			entityManager.merge(personFeedbackPeriod);

			// Sending message to queue for sending mails
			AssessmentIB assessmentIB = new AssessmentIB();
			// The message carries the person the feedback is raised for, the feedback's creator as
			// login user, the period SK, the type SK and the fixed screen name SELF_ASSESSMENT.
			assessmentIB.setPersonSK(String.valueOf(fdback.getRaisedForPersonSK()));
			assessmentIB.setScreenName("SELF_ASSESSMENT");
			assessmentIB.setLoginUserID(fdback.getUserCreated());
			assessmentIB.setFeedBackPeriodSK(personFeedbackPeriod.getFeedbackPeriodsSK());
			;
			assessmentIB.setFeedBackTypeSK(fdback.getFeedbackTypeSK());
			ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();
			assessmentDetails.add(assessmentIB);
			// Exactly one message is sent, wrapped in a one-element list as the sender expects.
			AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);

		}

		selfAssessmentVO.setFeedback(fdback);
		selfAssessmentVO.setFeedbackDetails(fbDetails);
		selfAssessmentVO.setFeedbackAdditionalDetails(fbAdditionalDetails);

		log.debug("Feedback details saved in logic class.");
		return selfAssessmentVO;
	}

	/**
	 * Same save-then-submit flow as the overload above, but without additional details, so the
	 * returned VO never has them set.
	 */
	public static SelfAssessmentVO saveFeedBackDetails(EntityManager entityManager,
			 Feedback feedback,
			ArrayList<FeedbackDetail> feedbackDetails, String status,
			Long personFeedbackPeriodSK, String person) throws Exception {

		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		SelfAssessmentDAO selfAssessmentDAO = getSelfAssessmentDAO();
		Feedback fdback = selfAssessmentDAO.saveFeedBack(feedback, entityManager);
		ArrayList<FeedbackDetail> fbDetails = selfAssessmentDAO.saveFeedBackDetails(
				fdback.getFeedbackSK(), feedbackDetails,entityManager);

		if ("Submit".equals(status)) {
			// mark the period as self assessed
			selfAssessmentDAO.setAsSelfAssessed(personFeedbackPeriodSK, person,entityManager);

			PersonFeedbackPeriod personFeedbackPeriod = entityManager.find(
					PersonFeedbackPeriod.class, personFeedbackPeriodSK);
			personFeedbackPeriod.setStatus(AssessmentStatusEnum.SELF_ASSESSED);
			entityManager.merge(personFeedbackPeriod);

			// Sending message to queue for sending mails
			AssessmentIB assessmentIB = new AssessmentIB();
			assessmentIB.setPersonSK(String.valueOf(fdback.getRaisedForPersonSK()));
			assessmentIB.setScreenName("SELF_ASSESSMENT");
			assessmentIB.setLoginUserID(fdback.getUserCreated());
			assessmentIB.setFeedBackPeriodSK(personFeedbackPeriod
					.getFeedbackPeriodsSK());

			assessmentIB.setFeedBackTypeSK(fdback.getFeedbackTypeSK());
			ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();
			assessmentDetails.add(assessmentIB);
			AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);

		}

		selfAssessmentVO.setFeedback(fdback);
		selfAssessmentVO.setFeedbackDetails(fbDetails);

		log.debug("Feedback details saved in logic class.");
		return selfAssessmentVO;
	}

	/**
	 * Each call asks SelfAssessmentDAOImpl for its instance and casts it to the interface type.
	 */
	private static SelfAssessmentDAO getSelfAssessmentDAO() {
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl.getInstance();
		log.debug("Got SelfAssessmentDAO instance.");
		return selfAssessmentDAO;
	}

	/**
	 * Returns a VO whose validUser is "yes" when the authorisation query returns at least one row
	 * and "no" when it returns null. A non-null empty result leaves validUser unset and loads
	 * nothing. When authorised, the DAO fills the feedback header, then the details are loaded,
	 * and for SELF_T_ASSMNT so are the additional details of the flagged detail.
	 */
	public static SelfAssessmentVO fetchFeedBackDetails(String loginPersonSK,
			String selectedEmployeeSK, String feedBackTypeID, Long feedbackperiodSK, String companyId,Boolean isAdmin,
			EntityManager entityManager) throws Exception {

		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		String personSK = null;
		// Viewing another employee's feedback takes precedence; with no selected employee, the
		// login person's own feedback is used.
		if (Utilities.isNull(selectedEmployeeSK))
			personSK = loginPersonSK;
		else
			personSK = selectedEmployeeSK;
		
		try {
			SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl
					.getInstance();

			ArrayList getEmployeeTypeList = null;
			getEmployeeTypeList = selfAssessmentDAO.checkAuthenticatedUser(
					personSK, feedBackTypeID,isAdmin);
			if (getEmployeeTypeList != null) {
				if (getEmployeeTypeList.size() > 0) {
					List feedTypeSKList = (List) getEmployeeTypeList
							.get(0);
					// The first cell of the first row is the feedback type SK, and it must be a
					// String for this cast to succeed.
					String feedbackTypeSK = (String) feedTypeSKList.get(0);
					selfAssessmentVO.setFeedbackTypeSK(feedbackTypeSK);
					selfAssessmentDAO.fetchEmployeeFeedbackValues(
							selfAssessmentVO, feedbackTypeSK, personSK,
							feedbackperiodSK, companyId, entityManager);

					if (selfAssessmentVO.getFeedback() != null
							&& selfAssessmentVO.getFeedback().getFeedbackSK() != null) {
						ArrayList feedbackDetailsList = selfAssessmentDAO
								.fetchEmployeefeedbackDetails(
										selfAssessmentVO.getFeedback()
												.getFeedbackSK().longValue(),
										Long.valueOf(feedbackTypeSK));

						ArrayList<FeedbackDetail> fbDetailsList = new ArrayList<FeedbackDetail>();
						if (feedbackDetailsList != null
								&& feedbackDetailsList.size() > 0) {
							// setValuesForFeedbackDetails parses the raw rows;
							// getAdditionalDetailSK then finds the row flagged "Y" whose
							// additional details belong to it.
							fbDetailsList = setValuesForFeedbackDetails(feedbackDetailsList); 
							selfAssessmentVO.setFeedbackDetails(fbDetailsList);
							String feedbackDetailSK = getAdditionalDetailSK(feedbackDetailsList);
							
							// Additional details exist only for the technical self assessment, and
							// only when some detail row carries the "Y" flag.
							if ("SELF_T_ASSMNT".equals(feedBackTypeID)
									&& feedbackDetailSK!=null && feedbackDetailSK!="")
							{
							ArrayList feedbackAdditionalDetailsList = selfAssessmentDAO
									.fetchEmployeefeedbackAdditionalDetails(
											Long.valueOf(feedbackDetailSK), Long.valueOf(feedbackTypeSK));

							ArrayList<FeedbackAdditionalDetail> feedbackAdditionaldetails = new ArrayList<FeedbackAdditionalDetail>();
							// When the DAO returns null, the VO's additional details are left
							// unset here, unlike fetchValuesForStaticView, which sets an empty
							// list.
							if(feedbackAdditionalDetailsList!=null)
							{
								feedbackAdditionaldetails = setValuesForFeedbackAdditionalDetail(feedbackAdditionalDetailsList);;	
								selfAssessmentVO.setFeedbackAdditionalDetails(feedbackAdditionaldetails);
							}
							
							
							}
						}
					}

					selfAssessmentVO.setValidUser("yes");
				}
			} else {
				selfAssessmentVO.setValidUser("no");
			}
		} catch (Exception dbException) {
			dbException.printStackTrace();
			throw dbException;
		}
		return selfAssessmentVO;
	}

	/**
	 * Delegates to the DAO, which fills the passed VO in place rather than returning a new one.
	 */
	public static void getLatestFeedbackPeriod(
			SelfAssessmentVO selfAssessmentVO, EntityManager entityManager) throws Exception
	{
		SelfAssessmentDAO selfAssessmentDAO = getSelfAssessmentDAO();
		selfAssessmentDAO.getLatestFeedbackPeriod(selfAssessmentVO, entityManager);
	}

	/**
	 * The type SK is resolved from feedbackTypeID. The DAO receives a null VO and must return the
	 * object that is then used and stamped with that SK.
	 */
	public static SelfAssessmentVO fetchConfidentialReportDynamicContents
	(String feedbackTypeID, String feedbackTypeSK, EntityManager eManager) throws Exception {
		SelfAssessmentVO selfAssessmentVO = null;
		Long feedTypeSK = fetchFeedbackTypeSK(feedbackTypeID, eManager);
		selfAssessmentVO = getSelfAssessmentDAO().fetchConfidentialReportDynamicContents(
				selfAssessmentVO, feedTypeSK, eManager);
		selfAssessmentVO.setFeedbackTypeSK(feedTypeSK.toString());
		return selfAssessmentVO;
	}
	
	public static Long fetchFeedbackTypeSK(String feedbackTypeID, 
			EntityManager eManager) throws Exception {
		Long feedbackTypeSK =  getSelfAssessmentDAO().fetchFeedbackTypeSKByID(feedbackTypeID, eManager);
		return feedbackTypeSK;
	}

	/**
	 * Rebuilds details from rows laid out as 0 master SK, 1 description, 2 remark, 4 feedback SK
	 * and 5 detail SK, all as string cells. Column 3 is not read here. Long.valueOf throws
	 * NumberFormatException on a null or non-numeric cell. The feedback type ID must exist, since
	 * its SK is read without a null check.
	 */
	public static SelfAssessmentVO fetchEmployeeFeedbackDetails(EntityManager entityManager,
			Long feedbackSK, String confidentialReportTechnicalNonTechnical) throws Exception {
		SelfAssessmentDAO selfAssessmentDAO = getSelfAssessmentDAO();
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();

		Feedback feedback = selfAssessmentDAO
				.findByFeedbackSK(entityManager, feedbackSK);
		FeedbackType feedbackType = selfAssessmentDAO
				.findByFeedbackTypeID(entityManager, confidentialReportTechnicalNonTechnical);
		ArrayList employeeFeedbackDetails = selfAssessmentDAO
				.fetchEmployeefeedbackDetails(feedbackSK,
						feedbackType.getFeedbackTypeSK());

		ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();
		// There is no null check here, so the DAO must return a list, possibly empty, for this
		// loop to run.
		for (int i = 0; i < employeeFeedbackDetails.size(); i++) {
			ArrayList fbDetails = (ArrayList) employeeFeedbackDetails.get(i);

			FeedbackDetail feedbackDetail = new FeedbackDetail();
			feedbackDetail.setMasterSK(Long.valueOf((String) fbDetails.get(0)));
			feedbackDetail.setFeedbackDescription((String) fbDetails.get(1));
			feedbackDetail.setRemark((String) fbDetails.get(2));
			feedbackDetail
					.setFeedbackSK(Long.valueOf((String) fbDetails.get(4)));
			feedbackDetail.setFeedbackDetailSK(Long.valueOf((String) fbDetails
					.get(5)));

			feedbackDetails.add(feedbackDetail);
		}

		selfAssessmentVO.setFeedback(feedback);
		selfAssessmentVO.setFeedbackDetails(feedbackDetails);

		return selfAssessmentVO;
	}

	/**
	 * Saves detail rows against an existing feedback SK without touching the header or period
	 * status. It returns only the saved details and logs the VO as XML at debug level.
	 */
	public static SelfAssessmentVO saveFeedbackDetails(EntityManager entityManager, Long feedbackSK,
			ArrayList<FeedbackDetail> feedbackDetails) throws Exception {
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl
				.getInstance();
		
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();

		ArrayList<FeedbackDetail> tmpFeedbackDetails = selfAssessmentDAO.saveFeedBackDetails(
				feedbackSK, feedbackDetails, entityManager);


		selfAssessmentVO.setFeedbackDetails(tmpFeedbackDetails);
		log.debug(" Saved  before return::::>"
				+ XMLGenerationUtil.toXML(selfAssessmentVO));
		return selfAssessmentVO;
	}
	
	/**
	 * Records supervisor feedback for a person and feedback period. The supervisor type is
	 * assessmentVO's mode, and the paired self type follows from that mode. If a supervisor record
	 * already exists, alongside a self record, it is updated. When no supervisor record exists,
	 * the self record is copied into a new supervisor-type draft. Details are then saved against
	 * that record. If the selected mode is "Submit", the period and its approvers are updated and
	 * a mail message is queued. The incoming feedbackSK is overwritten before use.
	 */
	public static SelfAssessmentVO saveFeedbackandFeedBackDetails(Long feedbackSK,
			ArrayList<FeedbackDetail> feedbackDetails , SelfAssessmentVO assessmentVO, 
				EntityManager entityManager) throws Exception 
	{
		String mode = "";
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl
				.getInstance();
		
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();	
		HODRecommendationDAO hodRecommendationDAO =  HODRecommendationDAOImpl.getInstance();
		
		Feedback tmpFeedback = new Feedback();
		Long feedBackSK= new Long(0L);
		// assessmentVO.getMode() must be non-null. CRNT_SUP_ASSMNT pairs with the non-technical
		// self type; every other mode pairs with the technical one.
		if(assessmentVO.getMode().equals("CRNT_SUP_ASSMNT"))
		{
			mode = "SELF_NT_ASSMNT";
		}
		else
		{
			mode = "SELF_T_ASSMNT";
		}
		//Get feedbackTypeSK for Confidential Supervisor
		FeedbackType feedbackTypeForConfidential = hodRecommendationDAO.findByFeedbackTypeID
				(entityManager, assessmentVO.getMode());
		
		String fbSKForConfidential = getFeedbackSK(feedbackTypeForConfidential.getFeedbackTypeSK(),
				Utilities.convertToLong(assessmentVO.getPersonFeedbackPeriodSk()), 
						Utilities.convertToLong(assessmentVO.getPersonSK()));
		
		//Get feedbackTypeSK for Self Technical/Non-Technical
		FeedbackType feedbackTypeForSelf= hodRecommendationDAO.findByFeedbackTypeID(entityManager, mode);
		
		String fbSKForSelf = getFeedbackSK(feedbackTypeForSelf.getFeedbackTypeSK(),
				Utilities.convertToLong(assessmentVO.getPersonFeedbackPeriodSk()), 
						Utilities.convertToLong(assessmentVO.getPersonSK()));
		
		// The supervisor record wins when both exist. Only when it is absent is the self record's
		// SK used as the source.
		if(!Utilities.isNull(fbSKForConfidential))
		{
			// IF Feedback SK for Supervisor is present then we need to take Supervisor Feedback SK further,
			// UNLESS Self Feedback SK should be used for further adding-editing details to DB 			
			// For Supervisor Feedback SK
			feedbackSK = Utilities.convertToLong(fbSKForConfidential);
		}
		else
		{
			// For Self Feedback SK 
			feedbackSK = Utilities.convertToLong(fbSKForSelf);
		}
		// If neither lookup found a record, feedbackSK is null here, and EntityManager.find
		// rejects a null primary key with IllegalArgumentException.
		Feedback feedback = entityManager.find(Feedback.class, feedbackSK);
		// From here on, tmpFeedback is the object that is edited and then merged or persisted.
		tmpFeedback = (Feedback) Utilities.deepCopy(feedback);
		
		// If both feedback records exist, the supervisor record is updated;
		// otherwise a new supervisor record is created from a copy of the loaded feedback.
		if(!Utilities.isNull(fbSKForConfidential) && !Utilities.isNull(fbSKForSelf))
		{
			// both are present no need to add a new record
			// just update tmpFeedback for Modified currentDate and loginPerson/userId and then merge it
			tmpFeedback.setRaisedByPersonSK(assessmentVO.getLoginUserSK());
			tmpFeedback.setDateModified(Utilities.getCurrentDateWithoutTime());
			tmpFeedback.setUserModified(assessmentVO.getPerson());
			entityManager.merge(tmpFeedback);
			// The flush pushes the update immediately, so the SK read next belongs to the merged
			// row.
			entityManager.flush();
			feedBackSK = tmpFeedback.getFeedbackSK();
		}
		else
		{
			// create a new draft record with the supervisor feedback type
			tmpFeedback.setRaisedByPersonSK(assessmentVO.getLoginUserSK());
			// The copy takes the supervisor type, a fresh creation date and user, and DRAFT
			// status. Its modified fields are cleared so the new row does not inherit the self
			// record's edit history.
			tmpFeedback.setFeedbackTypeSK(feedbackTypeForConfidential.getFeedbackTypeSK());		
			tmpFeedback.setDateCreated(Utilities.getCurrentDateWithoutTime());	
			tmpFeedback.setUserCreated(assessmentVO.getPerson());
			tmpFeedback.setStatus(HRMSProcessStatusEnum.DRAFT);			
			tmpFeedback.setDateModified(null);
			tmpFeedback.setUserModified(null);
			// Clearing the SK makes persist insert a new row with its own generated key instead of
			// reusing the copied one.
			tmpFeedback.setFeedbackSK(null);
			entityManager.persist(tmpFeedback);
			// The flush forces the insert now, so the generated SK can be read on the next line
			// and used for the detail rows.
			entityManager.flush();
			feedBackSK = tmpFeedback.getFeedbackSK();			
			
		}		
		
		// Details are written under whichever SK was chosen or generated above.
		ArrayList<FeedbackDetail> tmpFeedbackDetails = selfAssessmentDAO.saveFeedBackDetails(
				feedBackSK, feedbackDetails, entityManager);

		selfAssessmentVO.setFeedbackDetails(tmpFeedbackDetails);
		selfAssessmentVO.setFeedbackSK(tmpFeedback.getFeedbackSK().toString());
		selfAssessmentVO.setFeedbackTypeSK(tmpFeedback.getFeedbackTypeSK().toString());
		
		// On submit also update the feedback period and its approvers
		if("Submit".equals(assessmentVO.getSelectedMode()))
		{
			// The period SK and approvers SK strings must be numeric; Long.valueOf throws
			// NumberFormatException on anything else.
			submitFeedbackDetails(entityManager, feedBackSK, tmpFeedbackDetails
					, Long.valueOf(assessmentVO.getPersonFeedbackPeriodSk()), 
					Long.valueOf(assessmentVO.getPersonFeedbackPeriodApproversSK()), assessmentVO.getPerson());

		
			// Sending message to queue for sending mails
			AssessmentIB assessmentIB = new AssessmentIB();
			assessmentIB.setPersonSK(String.valueOf(assessmentVO.getPersonSK()));
			// The screen name is the self mode, SELF_T_ASSMNT or SELF_NT_ASSMNT, and the message
			// carries the person feedback period SK rather than a feedback type.
			assessmentIB.setScreenName(mode);
			assessmentIB.setLoginUserID(assessmentVO.getPerson());
			assessmentIB.setPersonFeedBackPeriodSK(Long.valueOf(assessmentVO.getPersonFeedbackPeriodSk()));		
			ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();
			assessmentDetails.add(assessmentIB);
			AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);
		}

		return selfAssessmentVO;
	}

	
	/**
	 * Looks up the feedback SK for one type, person feedback period and person through the named
	 * query FetchFeedbackTypeSKSQL. It returns the first column of the first row as a String, or
	 * null when no row matches. Callers test the result with Utilities.isNull before converting
	 * it.
	 */
	public static String getFeedbackSK(
			Long feedbackTypeSK, Long personFeedbackPeriodSK, Long personSK)  throws Exception
	{
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("FeedbackTypeSK", feedbackTypeSK);
		params.put("PersonFeedbackPeriodSK", personFeedbackPeriodSK);
		params.put("RaisedForSK", personSK);
	
		ArrayList  feedbackList = QueryManager.executeQuery("FetchFeedbackTypeSKSQL",params);	
		String feedbackSK = null;		
		String fbTypeSK = null;
		if(feedbackList!=null && feedbackList.size()>0)
		{
			ArrayList list = (ArrayList) feedbackList.get(0);
			feedbackSK =  (String) list.get(0);
			fbTypeSK =  (String) list.get(1);
		}
		return feedbackSK;
	}
	
	/**
	 * Same column layout as fetchEmployeeFeedbackDetails, but without the description. Column 3 is
	 * compared with "Y", so a null cell there throws NullPointerException.
	 */
	private static ArrayList<FeedbackDetail> setValuesForFeedbackDetails(ArrayList feedbackDetailsList) throws Exception
	{
		ArrayList<FeedbackDetail> fbDetailsList = new ArrayList<FeedbackDetail>();
		for (int i = 0; i < feedbackDetailsList.size(); i++) {
			ArrayList fbDetails = (ArrayList) feedbackDetailsList.get(i);

			FeedbackDetail feedbackDetail = new FeedbackDetail();
			feedbackDetail.setMasterSK(Long.valueOf((String) fbDetails.get(0)));
			feedbackDetail.setRemark((String) fbDetails.get(2));
			feedbackDetail.setFeedbackSK(Long.valueOf((String) fbDetails
					.get(4)));
			feedbackDetail.setFeedbackDetailSK(Long.valueOf((String) fbDetails
					.get(5)));
		
			// remember the detail that carries additional details
			if(fbDetails.get(3).equals("Y"))
			{
				feedbackDetailSK = (String) fbDetails.get(5);	
			}
					
			fbDetailsList.add(feedbackDetail);
		}
				
		return fbDetailsList;
	}

	/**
	 * Scans every row and returns the detail SK, column 5, of the last row whose column 3 is "Y",
	 * or null when none is flagged. Example: flags N, Y, Y on detail SKs 10, 11, 12 give "12".
	 */
	private static String getAdditionalDetailSK(ArrayList feedbackDetailsList)
	{
		String detailSK = null;
		for (int i = 0; i < feedbackDetailsList.size(); i++) {
			ArrayList fbDetails = (ArrayList) feedbackDetailsList.get(i);
			if(fbDetails.get(3).equals("Y"))
			{
				detailSK = (String) fbDetails.get(5);
			}
		}
		return detailSK;
	}

	/**
	 * Loads a read-only view of self-assessment feedback for a person and feedback period. The
	 * type SK is resolved only for SELF_T_ASSMNT and SELF_NT_ASSMNT; any other ID leaves it at "0"
	 * when it is passed to the DAO.
	 */
	public static SelfAssessmentVO fetchValuesForStaticView(
			String fbTypeSK, String feedBackTypeID, String personSK,
			Long feedbackPeriodSK, String companyID, EntityManager entityManager) throws Exception 
	{
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl
				.getInstance();	
	
	String feedBackTypeSK = "0";
	String feedbackDetailSK = null;
		if ("SELF_T_ASSMNT".equals(feedBackTypeID)) {
			HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
			FeedbackType type = hodRecommendationDAO.findByFeedbackTypeID(entityManager,
					feedBackTypeID);
			feedBackTypeSK = String.valueOf(type.getFeedbackTypeSK());
		} else if ("SELF_NT_ASSMNT"
				.equals(feedBackTypeID)) {
			HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
			FeedbackType type = hodRecommendationDAO.findByFeedbackTypeID(entityManager,
					feedBackTypeID);
			feedBackTypeSK = String.valueOf(type.getFeedbackTypeSK());
		}


		
		selfAssessmentVO.setFeedbackTypeSK(feedBackTypeSK);
		selfAssessmentDAO.fetchEmployeeFeedbackValues(selfAssessmentVO, feedBackTypeSK,personSK,feedbackPeriodSK,
			 companyID,entityManager);

		
		if (selfAssessmentVO.getFeedback() != null
				&& selfAssessmentVO.getFeedback().getFeedbackSK() != null) {
			// Once a feedback exists, its stored type SK replaces the resolved one. The details
			// query and the additional-details query then both use the type the record was
			// actually saved with.
			feedBackTypeSK = entityManager.find(Feedback.class, selfAssessmentVO.getFeedback().getFeedbackSK()).getFeedbackTypeSK().toString();
			ArrayList feedbackDetailsList = selfAssessmentDAO
					.fetchEmployeefeedbackDetails(
							selfAssessmentVO.getFeedback().getFeedbackSK().longValue(),
							Long.valueOf(feedBackTypeSK));

			if (feedbackDetailsList != null && feedbackDetailsList.size() > 0) 
			{
				ArrayList<FeedbackDetail> fbDetailsList = setValuesForFeedbackDetails(feedbackDetailsList);
				selfAssessmentVO.setFeedbackDetails(fbDetailsList);
				feedbackDetailSK = getAdditionalDetailSK(feedbackDetailsList);
			}
		}

		// Additional details are read only for the technical self assessment with a "Y"-flagged
		// detail. A null DAO result becomes an empty list on the VO.
		if ("SELF_T_ASSMNT".equals(feedBackTypeID)
				&& feedbackDetailSK!=null && feedbackDetailSK!="") {
			
			ArrayList feedbackAdditionalDetailsList = selfAssessmentDAO
					.fetchEmployeefeedbackAdditionalDetails(Long
							.valueOf(feedbackDetailSK), Long
							.valueOf(feedBackTypeSK));

			ArrayList<FeedbackAdditionalDetail> feedbackAdditionaldetails = new ArrayList<FeedbackAdditionalDetail>();
			if(feedbackAdditionalDetailsList!=null)
			{
				feedbackAdditionaldetails = setValuesForFeedbackAdditionalDetail(feedbackAdditionalDetailsList);;	
			}
			selfAssessmentVO.setFeedbackAdditionalDetails(feedbackAdditionaldetails);
		}
		return selfAssessmentVO;
	}

	/**
	 * Each call asks HODRecommendationDAOImpl for its instance and casts it to the interface type.
	 */
	private static HODRecommendationDAO getHODRecommendationDAO() {
		HODRecommendationDAO hodRecommendationDAO = (HODRecommendationDAO) HODRecommendationDAOImpl
				.getInstance();
		return hodRecommendationDAO;
	}
	
	/**
	 * Maps each row by position: 0 detail SK, 1 additional details SK, and 2 to 5 onto
	 * user-defined fields 1 to 4. The two SK columns must be numeric strings.
	 */
	private static ArrayList<FeedbackAdditionalDetail> setValuesForFeedbackAdditionalDetail(ArrayList feedbackAdditionalDetailsList) throws Exception
	{
		ArrayList<FeedbackAdditionalDetail> feedbackAdditionaldetails = new ArrayList<FeedbackAdditionalDetail>();
		for (int i = 0; i < feedbackAdditionalDetailsList.size(); i++) {
			FeedbackAdditionalDetail feedbackAdditionalDetail = new FeedbackAdditionalDetail();;
	
			ArrayList fbAdditionalDetails = (ArrayList) feedbackAdditionalDetailsList
					.get(i);
	
			feedbackAdditionalDetail.setFeedbackDetailSK(Long.valueOf((String) fbAdditionalDetails
					.get(0)));
			feedbackAdditionalDetail.setAdditionalDetailsSK(Long.valueOf((String) fbAdditionalDetails
					.get(1)));
			feedbackAdditionalDetail.setUserDefined1((String) fbAdditionalDetails.get(2));
			feedbackAdditionalDetail.setUserDefined2((String) fbAdditionalDetails.get(3));
			feedbackAdditionalDetail.setUserDefined3((String) fbAdditionalDetails.get(4));
			feedbackAdditionalDetail.setUserDefined4((String) fbAdditionalDetails.get(5));
		
			feedbackAdditionaldetails.add(feedbackAdditionalDetail);
		}	
		return feedbackAdditionaldetails;
	}	
	/**
	 * Sets the feedback header to SUBMITTED and saves it through saveFeedBack. It then lets the
	 * DAO update the person's feedback period and approver rows for the given SKs. feedbackSK must
	 * name an existing feedback.
	 */
	public static void submitFeedbackDetails(EntityManager entityManager, Long feedbackSK,
			ArrayList<FeedbackDetail> feedbackDetails, Long personFeedbackPeriodSK	
			, Long personFeedbackPeriodApproversSK, String person) throws Exception {
	
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl
				.getInstance();
	
		Feedback feedback = selfAssessmentDAO.findByFeedbackSK(entityManager, feedbackSK);
		
		feedback.setStatus(HRMSProcessStatusEnum.SUBMITTED);
				
		selfAssessmentDAO.saveFeedBack(feedback, entityManager);
	
		log.debug("Updated Feedback status to Approved");
	
		selfAssessmentDAO.submitFeedbackDetails(entityManager, personFeedbackPeriodSK, personFeedbackPeriodApproversSK
				,person);
	
		
		log.debug("Updated PersonFeedbackPeriod, FB_Period_Approvers, Process prerequisites data.");
	}

	/**
	 * Builds a confidential report for a person and period. It picks the person's feedback of the
	 * report's type, lets the DAO fill the remaining values, and loads the question labels. It
	 * then reloads that feedback's details and adds department and service type from
	 * FetchEmployeeDetails. personFeedbackPeriodSK must exist, since its period SK is read without
	 * a null check.
	 */
	public static SelfAssessmentVO populateConfidentialReportDetails(EntityManager entityManager,
			Long personSK, Long personFeedbackPeriodSK, String companySK,
			String feedbackTypeSK, String confidentialReportTechnicalNonTechnical) throws Exception 
	{
		SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
		SelfAssessmentDAO selfAssessmentDAO = (SelfAssessmentDAO) SelfAssessmentDAOImpl.getInstance();
		
		PersonFeedbackPeriod personFeedbackPeriod = entityManager.
				find(PersonFeedbackPeriod.class, personFeedbackPeriodSK);
		
		Query feedbackPeriodQuery = entityManager.createNamedQuery 
				("findFeedbackByPeriodAndEmployeeSK");
		
		feedbackPeriodQuery.setParameter("personFeedbackPeriodSK", personFeedbackPeriodSK);
		feedbackPeriodQuery.setParameter("raisedForPersonSK", personSK);
		
		// To get All Feedbacks for Person Feedback PeriodSK and RaisedForPersonSK
		ArrayList<Feedback> feedBacks = (ArrayList<Feedback>) feedbackPeriodQuery.getResultList();
		
		FeedbackType feedbackType =  selfAssessmentDAO.findByFeedbackTypeID(entityManager, 
				confidentialReportTechnicalNonTechnical);
		
		// Takes the first feedback whose type SK equals the report type's SK; the VO keeps no
		// feedback if none matches.
		for(Feedback feedBack : feedBacks)
		{
			if(feedBack.getFeedbackTypeSK().equals(feedbackType.getFeedbackTypeSK()))
			{
				selfAssessmentVO.setFeedback(feedBack);
				break;
			}
		}	
				
		selfAssessmentDAO.fetchEmployeeFeedbackValues(selfAssessmentVO, 
				feedbackType.getFeedbackTypeSK().toString(),
				String.valueOf(personSK),personFeedbackPeriod.getFeedbackPeriodsSK(),companySK, 
				entityManager);
		
		// To fetch the Questions(labels) 
		ArrayList labels = selfAssessmentDAO.fetchLabels(String.valueOf(feedbackType.getFeedbackTypeSK()));
		selfAssessmentVO.setLabels(labels);
		
		// To fetch the Employee Feedback Details( Description with remarks)
		SelfAssessmentVO selfAssessVO = fetchEmployeeFeedbackDetails(entityManager, selfAssessmentVO.getFeedback().getFeedbackSK(), 
				confidentialReportTechnicalNonTechnical);
		
		//Getting employee details from query
		HashMap map=new HashMap();
		map.put("PersonSK", personSK);
		map.put("CompanyID", feedbackType.getCompanyID());
		ArrayList empDetails = QueryManager.executeQuery("FetchEmployeeDetails", map);
		// Column 0 of the first row is the department and column 1 the present service type; with
		// no rows, both stay unset.
		if(empDetails != null && empDetails.size() > 0)
		{
			ArrayList details = (ArrayList)empDetails.get(0);
			selfAssessmentVO.setDepartment((String)details.get(0));
			selfAssessmentVO.setPresentServiceType((String)details.get(1));
		}	
		// The header and details come from the reload above, replacing whatever the DAO placed on
		// the VO, while labels, department and service type are kept.
		selfAssessmentVO.setFeedback(selfAssessVO.getFeedback());
		selfAssessmentVO.setFeedbackDetails(selfAssessVO.getFeedbackDetails());
		
		return selfAssessmentVO;
	}

	/**
	 * Loads header data for the confidential report: the person's assessment details for the
	 * paired self type, plus the report's feedback and details. mode must be non-null and is
	 * mapped to a self type exactly as in saveFeedbackandFeedBackDetails. periodSK must be a
	 * numeric string, or new Long throws NumberFormatException.
	 */
	public static SelfAssessmentVO fetchHeaderDetails(Long feedbackSK,
			Long personSK, String companySK, String mode,
			Long personFeedbackPeriodSK, String periodSK,
			String confidentialReportTechnicalNonTechnical, EntityManager entityManager) throws Exception 
	{
		 HODRecommendationDAO hodRecommendationDAO = HODRecommendationDAOImpl
					.getInstance();
		if(mode.equals("CRNT_SUP_ASSMNT"))
		{
			mode = "SELF_NT_ASSMNT";
		}
		else 
		{
			mode = "SELF_T_ASSMNT";
		}
		//Get feedbackTypeSK for Self Technical/Non-Technical
		FeedbackType feedbackType= hodRecommendationDAO.findByFeedbackTypeID(entityManager, mode);
	
		
	    SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
	    
	    
	    // For getting Designation, Scale of pay, Date of Apointment  	    	 
	    HashMap<String, Long> params = new HashMap<String, Long>();
	    params.put("PersonSK", personSK);	    
	    params.put("FeedbackTypeSK", feedbackType.getFeedbackTypeSK());  
	    params.put("FeedbackPeriodSK", new Long(periodSK));  
	    
	    ArrayList employeeAssessmentPeriodList = QueryManager.executeQuery("EmployeeAssessmentDetailsQuery", params);	    
	    
	    String responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
									
		//Get feedbackTypeSK for Confidential Report Technical/Non-Technical
		feedbackType = hodRecommendationDAO.findByFeedbackTypeID(entityManager, confidentialReportTechnicalNonTechnical);		
	
		params = new HashMap<String, Long>();
		String fbSK = getFeedbackSK( feedbackType.getFeedbackTypeSK(), personFeedbackPeriodSK, personSK);
		
		// A confidential report record found for the person and period overrides the feedbackSK
		// argument. When neither is available, the VO is returned without feedback or details.
		if(!Utilities.isNull(fbSK))
		{				
			feedbackSK = Utilities.convertToLong(fbSK);
		}
		if(feedbackSK != null)
		{
		selfAssessmentVO = fetchEmployeeFeedbackDetails(entityManager, feedbackSK, 
				confidentialReportTechnicalNonTechnical);
		}
		// Columns of the first row: 4 designation, 7 entry post, 8 scale of pay, 9 present pay
		// parsed to a double, 10 date of appointment and 11 employee ID.
		if(employeeAssessmentPeriodList!= null && employeeAssessmentPeriodList.size() > 0)
		{
			ArrayList tempList =(ArrayList)employeeAssessmentPeriodList.get(0);
			selfAssessmentVO.setEmployeeID((String)tempList.get(11));
			selfAssessmentVO.setDesignation((String)tempList.get(4));
			selfAssessmentVO.setEntryPost((String)tempList.get(7));
			selfAssessmentVO.setPresentPay(Utilities.convertToDouble((String)tempList.get(9)));
			selfAssessmentVO.setScaleOfPay((String)tempList.get(8));
			selfAssessmentVO.setDateOfAppointmentForThePresentPost((String)tempList.get(10));
		}
		responseXML = XMLGenerationUtil.toXML(selfAssessmentVO);
		return selfAssessmentVO;
	}
}
