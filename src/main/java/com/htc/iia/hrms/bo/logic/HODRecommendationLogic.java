/*
 * Reads and saves head-of-department assessment feedback for one employee in one person feedback
 * period. Read paths query the period's feedback rows by period key and employee key. They locate
 * the CR_HOD_ASSMNT feedback through SelfAssessmentLogic.getFeedbackSK and turn the detail rows
 * from SelfAssessmentDAO into FeedbackDetail objects. Save and submit both call processSave first.
 * It updates the existing HOD feedback, or stores a copy of the period's first feedback as a new
 * HOD feedback, and writes that key into the VO. The details are then saved against the key.
 * Submit also updates the approver and prerequisites and queues an assessment email.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.mdb.AssessmentEmailQueueSender;
import com.htc.iia.hrms.dao.HODRecommendationDAO;
import com.htc.iia.hrms.dao.SelfAssessmentDAO;
import com.htc.iia.hrms.dao.impl.HODRecommendationDAOImpl;
import com.htc.iia.hrms.dao.impl.SelfAssessmentDAOImpl;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.HODRecommendationVO;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class HODRecommendationLogic {

    private static Logger log = Logger.getInstance(HODRecommendationLogic.class);

    /**
     * fetches the HODRecommendationVO with feedback labels and latest feedbackperiod sk
     */
    public static HODRecommendationVO fetchFeedbackMasterDetailsAndAssessmentPeriod(EntityManager entityManager, String feedbackTypeID) throws Exception {
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        ArrayList<String> labels = hodRecommendationDAO.fetchFeedbackMasterDetails(entityManager, feedbackTypeID);
        HODRecommendationVO hodRecommendationVO = new HODRecommendationVO();
        SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
        hodRecommendationVO.setLabels(labels);
        // getLatestFeedbackPeriod fills a throwaway SelfAssessmentVO, and only its period fields
        // are copied across.
        SelfAssessmentLogic.getLatestFeedbackPeriod(selfAssessmentVO, entityManager);
		hodRecommendationVO.setYear(selfAssessmentVO.getYear());
        hodRecommendationVO.setFromDate(selfAssessmentVO.getFromDate());
        hodRecommendationVO.setToDate(selfAssessmentVO.getToDate());
        hodRecommendationVO.setFeedbackPeriodSk(selfAssessmentVO.getFeedbackPeriodSk());
        log.debug(" Fetched latest assessment period.");
        return hodRecommendationVO;
    }

    /**
     * fetches the feedback details along with the ratings
     */
    public static HODRecommendationVO fetchEmployeeFeedbackDetails(EntityManager entityManager, HODRecommendationVO tempHODRecommendationVO) throws Exception {
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        HODRecommendationVO hodRecommendationVO = new HODRecommendationVO();
        Query feedbackPeriodQuery = entityManager.createNamedQuery("findFeedbackByPeriodAndEmployeeSK");
        // Keys arrive as strings on the VO and are converted before being bound as query
        // parameters.
        Long personFeedbackPeriodSK = Utilities.convertToLong(tempHODRecommendationVO.getPersonFeedbackPeriodSk());

        Long raisedForPersonSK = Utilities.convertToLong(tempHODRecommendationVO.getPersonSK());
        feedbackPeriodQuery.setParameter("personFeedbackPeriodSK", personFeedbackPeriodSK);
        feedbackPeriodQuery.setParameter("raisedForPersonSK", raisedForPersonSK);
        ArrayList<Feedback> feedBacks = (ArrayList<Feedback>) feedbackPeriodQuery.getResultList();
        /**
         * scale of pay, entry post, present pay and date of appointment
         * for present post are taken from the feedback table
         */
         log.info(XMLGenerationUtil.toXML(feedBacks));
        // Every row overwrites the pay scale and entry post, so the last row wins. Present pay and
        // appointment date are only overwritten when non-null, so they can come from an earlier
        // row than the pay scale.
        for (Feedback feedBack : feedBacks) {
            hodRecommendationVO.setScaleOfPay(feedBack.getPayScale());
            hodRecommendationVO.setEntryPost(feedBack.getEntryPost());

            if(feedBack.getPresentPay()!=null)
            {
            hodRecommendationVO.setPresentPay(feedBack.getPresentPay().doubleValue());
            }
            if(feedBack.getPresentPostAppointmentDate()!=null)
            {
            hodRecommendationVO.setDateOfAppointmentForPresentPost(feedBack.getPresentPostAppointmentDate().toString());
            }
        }

        SelfAssessmentDAO selfAssessmentDAO = SelfAssessmentDAOImpl.getInstance();
        FeedbackType feedbackType = hodRecommendationDAO.findByFeedbackTypeID(entityManager, "CR_HOD_ASSMNT");
        log.info(XMLGenerationUtil.toXML(feedbackType));
        // The HOD feedback key is looked up separately from the rows above. When none is found,
        // the returned VO holds only the header fields from the loop.
        String feedbackSK = SelfAssessmentLogic.getFeedbackSK(feedbackType.getFeedbackTypeSK(), personFeedbackPeriodSK,
            raisedForPersonSK);
        if (!Utilities.isNull(feedbackSK)) {
            Feedback feedback = hodRecommendationDAO.findByFeedbackSK(entityManager,
                    Utilities.convertToLong(feedbackSK));
            ArrayList employeeFeedbackDetails = selfAssessmentDAO.fetchEmployeefeedbackDetails(Utilities.convertToLong(
                        feedbackSK), feedbackType.getFeedbackTypeSK());
            ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();

            // Each detail row is a list of strings. Positions 0, 2, 4 and 5 hold the master key,
            // remark, feedback key and detail key, and the other positions are not read here.
            for (int i = 0; i < employeeFeedbackDetails.size(); i++) {
                ArrayList fbDetails = (ArrayList) employeeFeedbackDetails.get(i);
                FeedbackDetail feedbackDetail = new FeedbackDetail();
                feedbackDetail.setMasterSK(Utilities.convertToLong(((String) fbDetails.get(0))));
                feedbackDetail.setRemark(((String) fbDetails.get(2)));
                feedbackDetail.setFeedbackSK(Utilities.convertToLong((String) fbDetails.get(4)));
                feedbackDetail.setFeedbackDetailSK(Utilities.convertToLong((String) fbDetails.get(5)));
                feedbackDetails.add(feedbackDetail);
            }

            hodRecommendationVO.setFeedback(feedback);
            hodRecommendationVO.setFeedbackDetails(feedbackDetails);
        }
       
        log.info(" Fetched employee feedback details."+XMLGenerationUtil.toXML(hodRecommendationVO));
        return hodRecommendationVO;
    }

    /**
     * saves the feedback details
     */
    public static HODRecommendationVO saveFeedbackDetails(HODRecommendationVO hodRecommendationVO, EntityManager entityManager,
        Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails) throws Exception {
        SelfAssessmentDAO selfAssessmentDAO = SelfAssessmentDAOImpl.getInstance();
        // processSave must run first because it sets the feedback key on the VO that the detail
        // save reads next. processSave reassigns its feedbackSK parameter from the query, so the
        // argument passed here does not choose the row.
        processSave(entityManager, hodRecommendationVO, HRMSProcessStatusEnum.DRAFT, feedbackSK);
        ArrayList<FeedbackDetail> tmpFeedbackDetails = selfAssessmentDAO.saveFeedBackDetails(Utilities.convertToLong(
                    hodRecommendationVO.getFeedbackSK()), feedbackDetails, entityManager);
        hodRecommendationVO.setFeedbackDetails(tmpFeedbackDetails);
        log.debug(" Saved feedback details.");
        return hodRecommendationVO;
    }

    /**
     * submits the feedbackdetails and feedbackVO
     */
    public static HODRecommendationVO submitFeedbackDetails(HODRecommendationVO hodRecommendationVO,
        EntityManager entityManager, Long feedbackSK, ArrayList<FeedbackDetail> feedbackDetails, Long personFeedbackPeriodSK,
        Long feedbackPeriodApproverSK, String person) throws Exception {
        SelfAssessmentDAO selfAssessmentDAO = SelfAssessmentDAOImpl.getInstance();
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        // Same order as a save, but the feedback is stored as APPROVED instead of DRAFT.
        processSave(entityManager, hodRecommendationVO, HRMSProcessStatusEnum.APPROVED, feedbackSK);
        // The approver and prerequisite update runs after the feedback is stored and before the
        // details are saved.
        hodRecommendationDAO.updateFeedbackApproverAndProcessPrerequisite(entityManager, personFeedbackPeriodSK,
            feedbackPeriodApproverSK, person);
        ArrayList<FeedbackDetail> tmpFeedbackDetails = selfAssessmentDAO.saveFeedBackDetails(Utilities.convertToLong(
                    hodRecommendationVO.getFeedbackSK()), feedbackDetails, entityManager);
        hodRecommendationVO.setFeedbackDetails(tmpFeedbackDetails);
        log.debug("Updated FeedbackDetails");
        AssessmentIB assessmentIB = new AssessmentIB();
        assessmentIB.setPersonSK(String.valueOf(hodRecommendationVO.getPersonSK()));
        assessmentIB.setScreenName("HOD_ASSESSMENT");
        assessmentIB.setLoginUserID(hodRecommendationVO.getPerson());
        // Long.valueOf throws NumberFormatException if the period key string is not numeric. That
        // would happen after the saves above have run.
        assessmentIB.setPersonFeedBackPeriodSK(Long.valueOf(hodRecommendationVO.getPersonFeedbackPeriodSk()));
        assessmentIB.setCompanyID(hodRecommendationVO.getCompanyID());
        ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();
        assessmentDetails.add(assessmentIB);
        // The email request is queued only after every save step has returned without an
        // exception, as a one-element list.
        AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);

        return hodRecommendationVO;
    }

    /**
     * Populates the view form
     */
    public static HODRecommendationVO populateRecommendations(EntityManager entityManager, Long personSK, Long personFeedbackPeriodSK,
        String companySK, String feedbackTypeSK) throws Exception {
        SelfAssessmentVO selfAssessmentVO = new SelfAssessmentVO();
        HODRecommendationVO hodRecommendationVO = new HODRecommendationVO();
        SelfAssessmentDAO selfAssessmentDAO = SelfAssessmentDAOImpl.getInstance();
        log.debug("personSK ::::>" + personSK);
        log.debug("personFeedbackPeriodSK ::::>" + personFeedbackPeriodSK);
        log.debug("companySK ::::>" + companySK);
        log.debug("feedbackTypeSK ::::>" + feedbackTypeSK);
        // The person feedback period is needed for its feedback-period key, which drives the
        // employee lookup below.
        PersonFeedbackPeriod personFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class,
                personFeedbackPeriodSK);
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        FeedbackType feedbackType = hodRecommendationDAO.findByFeedbackTypeID(entityManager, "CR_HOD_ASSMNT");
        // Fills the employee header fields into selfAssessmentVO using the feedbackTypeSK
        // argument, not the HOD type found above.
        selfAssessmentDAO.fetchEmployeeFeedbackValues(selfAssessmentVO, feedbackTypeSK, String.valueOf(personSK),
            personFeedbackPeriod.getFeedbackPeriodsSK(), companySK, entityManager);
        Query feedbackPeriodQuery = entityManager.createNamedQuery("findFeedbackByPeriodAndEmployeeSK");
        feedbackPeriodQuery.setParameter("personFeedbackPeriodSK", personFeedbackPeriodSK);
        feedbackPeriodQuery.setParameter("raisedForPersonSK", personSK);
        ArrayList<Feedback> feedBacks = (ArrayList<Feedback>) feedbackPeriodQuery.getResultList();
        // pick the HOD assessment feedback of this period
        for (Feedback feedBack : feedBacks) {
            // Only the first feedback whose type key equals the HOD type key is kept.
            if(feedBack.getFeedbackTypeSK().equals(feedbackType.getFeedbackTypeSK())){
            selfAssessmentVO.setFeedback(feedBack);
            break;
            }
        }
		hodRecommendationVO.setYear(selfAssessmentVO.getYear());

        hodRecommendationVO.setFromDate(selfAssessmentVO.getFromDate());
        hodRecommendationVO.setToDate(selfAssessmentVO.getToDate());
        hodRecommendationVO.setEmployeeID(selfAssessmentVO.getEmployeeID());
        hodRecommendationVO.setEmployeeName(selfAssessmentVO.getEmployeeName());
        hodRecommendationVO.setDesignation(selfAssessmentVO.getDesignation());
        hodRecommendationVO.setDateOFJoining(selfAssessmentVO.getDateOFJoining());
        hodRecommendationVO.setDateOFBirth(selfAssessmentVO.getDateOFBirth());
        hodRecommendationVO.setEntryPost(selfAssessmentVO.getEntryPost());
        hodRecommendationVO.setScaleOfPay(selfAssessmentVO.getScaleOfPay());
        hodRecommendationVO.setPresentPay(selfAssessmentVO.getPresentPay());
        hodRecommendationVO.setDateOfAppointmentForPresentPost(selfAssessmentVO.getDateOfAppointmentForThePresentPost());
        hodRecommendationVO.setDepartment(selfAssessmentVO.getDepartment());
        hodRecommendationVO.setPresentServiceType(selfAssessmentVO.getPresentServiceType());
    
        // Labels come from the HOD feedback type, whatever feedbackTypeSK was passed in.
        ArrayList labels = selfAssessmentDAO.fetchLabels(String.valueOf(feedbackType.getFeedbackTypeSK()));
        
        log.info("aaaaaaaa"+XMLGenerationUtil.toXML(selfAssessmentVO));
        hodRecommendationVO.setLabels(labels);

        HODRecommendationVO tmpHODVO = new HODRecommendationVO();
        // Filled only when the loop above found a feedback of the HOD type. Otherwise the
        // feedback and its details stay unset.
        if (selfAssessmentVO.getFeedback() != null) {
            // Uses the Long overload, which loads the feedback and its detail rows by key.
            tmpHODVO = fetchEmployeeFeedbackDetails(entityManager, selfAssessmentVO.getFeedback().getFeedbackSK());
        }
        log.info("aaaaaaaa"+XMLGenerationUtil.toXML(tmpHODVO));
        hodRecommendationVO.setFeedback(tmpHODVO.getFeedback());
        hodRecommendationVO.setFeedbackDetails(tmpHODVO.getFeedbackDetails());
        log.debug(" Populate recommendations.");
        return hodRecommendationVO;
    }

    /**
     * fetches the feedback and its details for the given feedbackSK
     */
    public static HODRecommendationVO fetchEmployeeFeedbackDetails(EntityManager entityManager, Long feedbackSK)
        throws Exception {
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        HODRecommendationVO hodRecommendationVO = new HODRecommendationVO();
        SelfAssessmentDAO selfAssessmentDAO = SelfAssessmentDAOImpl.getInstance();
        Feedback feedback = hodRecommendationDAO.findByFeedbackSK(entityManager, feedbackSK);
        FeedbackType feedbackType = hodRecommendationDAO.findByFeedbackTypeID(entityManager, "CR_HOD_ASSMNT");
        ArrayList employeeFeedbackDetails = selfAssessmentDAO.fetchEmployeefeedbackDetails(feedbackSK,
                feedbackType.getFeedbackTypeSK());
        ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();

        for (int i = 0; i < employeeFeedbackDetails.size(); i++) {
            ArrayList fbDetails = (ArrayList) employeeFeedbackDetails.get(i);
            FeedbackDetail feedbackDetail = new FeedbackDetail();
            // Unlike the other overload, Long.valueOf is used directly, so a null or non-numeric
            // cell throws NumberFormatException.
            feedbackDetail.setMasterSK(Long.valueOf((String) fbDetails.get(0)));
            feedbackDetail.setRemark(((String) fbDetails.get(2)));
            feedbackDetail.setFeedbackSK(Long.valueOf((String) fbDetails.get(4)));
            feedbackDetail.setFeedbackDetailSK(Long.valueOf((String) fbDetails.get(5)));
            feedbackDetails.add(feedbackDetail);
        }

        
        hodRecommendationVO.setFeedback(feedback);
        hodRecommendationVO.setFeedbackDetails(feedbackDetails);
        log.debug(" Fetched employee feedback details.");
        return hodRecommendationVO;
    }

    private static HODRecommendationDAO getHODRecommendationDAO() {
        HODRecommendationDAO hodRecommendationDAO = HODRecommendationDAOImpl.getInstance();
        return hodRecommendationDAO;
    }

    /**
     * Decides which feedback row the HOD feedback is based on, stores it with the given status,
     * and sets feedbackSK and feedbackTypeSk on the VO. Callers rely on those fields afterwards.
     */
    private static void processSave(EntityManager entityManager, HODRecommendationVO hodRecommendationVO,
        HRMSProcessStatusEnum processStatusEnum, Long feedbackSK) throws Exception {
        HODRecommendationDAO hodRecommendationDAO = getHODRecommendationDAO();
        Feedback tmpFeedback = new Feedback();
        Long feedBackSK = new Long(0);
        Query feedbackPeriodQuery = entityManager.createNamedQuery("findFeedbackByPeriodAndEmployeeSK");
        Long personFeedbackPeriodSK = Utilities.convertToLong(hodRecommendationVO.getPersonFeedbackPeriodSk());
        
        Long raisedForPersonSK = Utilities.convertToLong(hodRecommendationVO.getPersonSK());
        feedbackPeriodQuery.setParameter("personFeedbackPeriodSK", personFeedbackPeriodSK);
        feedbackPeriodQuery.setParameter("raisedForPersonSK", raisedForPersonSK);
        ArrayList<Feedback> feedBacks = (ArrayList<Feedback>) feedbackPeriodQuery.getResultList();
      log.info("Logic"+XMLGenerationUtil.toXML(feedBacks));
        // Starts from the first feedback of the period. An empty result throws
        // IndexOutOfBoundsException, so at least one feedback must already exist for this period
        // and employee.
        feedbackSK = feedBacks.get(0).getFeedbackSK();
        
        FeedbackType feedbackType = hodRecommendationDAO.findByFeedbackTypeID(entityManager, "CR_HOD_ASSMNT");
        log.info("Logic"+XMLGenerationUtil.toXML(feedbackType));
        String fbSK = null;
        fbSK = SelfAssessmentLogic.getFeedbackSK(feedbackType.getFeedbackTypeSK(), personFeedbackPeriodSK,
            raisedForPersonSK);
        // If a HOD feedback already exists, its key replaces the first row's key and that row is
        // edited in place.
        if (!Utilities.isNull(fbSK)) {
            feedbackSK = Utilities.convertToLong(fbSK);
        }
       
        Feedback feedback = entityManager.find(Feedback.class, feedbackSK);
        // All changes below are made on the copy from Utilities.deepCopy and then merged or
        // persisted.
        tmpFeedback = (Feedback) Utilities.deepCopy(feedback);

        // an existing HOD feedback is updated, otherwise a copy is stored as a new HOD feedback
        if (!Utilities.isNull(fbSK)) {
            // For an existing HOD feedback, only the author, modification stamp and status change.
            tmpFeedback.setRaisedByPersonSK(hodRecommendationVO.getLoginUserSK());
            tmpFeedback.setDateModified(Utilities.getCurrentDateWithoutTime());
            tmpFeedback.setUserModified(hodRecommendationVO.getPerson());
            tmpFeedback.setStatus(processStatusEnum);
            entityManager.merge(tmpFeedback);
            entityManager.flush();
            feedBackSK = tmpFeedback.getFeedbackSK();
        } else {
            tmpFeedback.setRaisedByPersonSK(hodRecommendationVO.getLoginUserSK());
            // The copy is turned into a new HOD feedback. The key and modification fields are
            // cleared so persist inserts a new row instead of overwriting the source feedback.
            tmpFeedback.setFeedbackTypeSK(feedbackType.getFeedbackTypeSK());
            tmpFeedback.setDateCreated(Utilities.getCurrentDateWithoutTime());
            tmpFeedback.setUserCreated(hodRecommendationVO.getPerson());
            tmpFeedback.setStatus(processStatusEnum);
            tmpFeedback.setDateModified(null);
            tmpFeedback.setUserModified(null);
            tmpFeedback.setFeedbackSK(null);
            entityManager.persist(tmpFeedback);
            // flush forces the insert so the key read below is set before it is written to the VO.
            entityManager.flush();
            feedBackSK = tmpFeedback.getFeedbackSK();
        }

        // In both branches the VO now carries the key and type of the HOD feedback, which the
        // callers use when saving details.
        hodRecommendationVO.setFeedbackSK(tmpFeedback.getFeedbackSK().toString());
        hodRecommendationVO.setFeedbackTypeSk(tmpFeedback.getFeedbackTypeSK().toString());
    }

    
}
