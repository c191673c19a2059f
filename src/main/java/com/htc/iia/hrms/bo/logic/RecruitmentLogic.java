/*
 * Thin static entry points for recruitment screens. Candidate and letter saves go straight to the
 * recruitment DAO, and the role check goes to project parameters. The stage update first writes
 * the new stage through the vacancy DAO. It then re-reads the vacancy and its vacancy type, builds
 * a RecruitmentIB from that entity and queues it on the recruitment email sender.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.impl.JobVacancyDAOImpl;
import com.htc.iia.hrms.dao.impl.RecruitmentDAOImpl;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.ib.RecruitmentIB;
import com.htc.iia.hrms.mdb.RecruitmentEmailSender;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This is the Logic class of the class Recruitment level.
 */

public class RecruitmentLogic
{
  
  public static void saveCandidateDetails(
      ArrayList<RecruitmentVO> candidateSelectionList, String command,
      EntityManager entityManager) throws Exception
  {
    // Passes the list and command to the recruitment DAO unchanged, inside the caller's entity
    // manager.
    RecruitmentDAOImpl.getInstance().saveCandidateDetails(
        candidateSelectionList, command, entityManager);
    
  }
  
  public static void saveRecruitmentLetter(
      ArrayList<RecruitmentVO> recruitmentStatusDetails, String command,
      EntityManager entityManager) throws Exception
  {
    RecruitmentDAOImpl.getInstance().saveRecruitmentLetter(
        recruitmentStatusDetails, command, entityManager);
    
  }
  
  public static void updateVacancyStage(Long vacancySK, String vacancyStage,
      String companyID, RecruitmentVO recruitmentDetailVO,
      EntityManager entityManager) throws Exception
  {
    JobVacancyDAOImpl.getInstance().upgradeVacancyStage(vacancySK,
        vacancyStage, companyID, entityManager);
    // The stage, ID, owner and company in the message below are read from this entity, not from
    // the vacancyStage argument.
    JobVacancy tmpJobVacancy = entityManager.find(JobVacancy.class,
        vacancySK);
    HashMap params = new HashMap();
    params.put("VacancySK", tmpJobVacancy.getVacancySK());
    ArrayList vacancyTypeDetails = QueryManager.executeQuery(
        "FetchVacancyTypeByVacancySK", params);
    // Takes the first column of the first result row as the vacancy type; an empty result makes
    // get(0) throw.
    ArrayList vacancyType = (ArrayList)vacancyTypeDetails.get(0);
    RecruitmentIB recruitmentIB = new RecruitmentIB();
    recruitmentIB.setDocumentSK(String.valueOf(vacancySK));
    // The login user of the message is the VO's creating user, which is separate from the vacancy
    // owner set below.
    recruitmentIB.setLoginUserID(recruitmentDetailVO.getUserCreated());
    recruitmentIB.setVacancyType((String)vacancyType.get(0));
    // Only these four stages set a screen name and candidate status; any other stage sends the
    // message with both left unset here.
    if ("SCREENING".equals(tmpJobVacancy.getVacancyStage())) {
      recruitmentIB.setScreenName("CANDIDATE_SCREENING");
      recruitmentIB.setCandidateStatus("SCREENED");
    }
    else if ("SELECTION".equals(tmpJobVacancy.getVacancyStage())) {
      recruitmentIB.setScreenName("CANDIDATE_SELECTION");
      recruitmentIB.setCandidateStatus("SELECTED");
    }
    else if ("CALL_LTR_SENT".equals(tmpJobVacancy.getVacancyStage())) {
      recruitmentIB.setScreenName("GENERATE_CALL_LETTER");
      recruitmentIB.setCandidateStatus("CALL_LTR_SENT");
    }
    else if ("OFFER".equals(tmpJobVacancy.getVacancyStage())) {
      recruitmentIB.setScreenName("GENERATE_OFFER_LETTER");
      recruitmentIB.setCandidateStatus("OFFER_LTR_SENT");
    }
    recruitmentIB.setVacancySK(String.valueOf(vacancySK));
    recruitmentIB.setVacancyID(tmpJobVacancy.getVacancyID());
    recruitmentIB.setVacancyOwner(tmpJobVacancy.getUserCreated());
    recruitmentIB.setStage(tmpJobVacancy.getVacancyStage());
    recruitmentIB.setCompanyID(tmpJobVacancy.getCompanyID());
    RecruitmentEmailSender.sendQueueMessage(recruitmentIB);
  }
  
  /**
   * Returns the first column of the first row found for this person, candidate type and vacancy,
   * or the text "Not a committee member" when no row is found; a null column comes back as null.
   */
  public static String getCommitteeMemberApprovalFlag(Long loggedInPersonSK,
      String candidateFor, Long vacancySK) throws Exception
  {
    ArrayList committeeMemberDetails = RecruitmentDAOImpl.getInstance()
        .getCommitteeMemberApprovalFlag(loggedInPersonSK, candidateFor,
            vacancySK);
    String approvalFlag = "";
    if (committeeMemberDetails.size() > 0) {
      ArrayList row = (ArrayList)committeeMemberDetails.get(0);
      approvalFlag = (String)row.get(0);
    }
    else {
      return "Not a committee member";
    }
    return approvalFlag;
    
  }
  
  /**
   * Method to check presence of specified roles
   * 
   * @param code
   * @param roles
   * @param entityManager
   * @return Boolean
   */
  public static Boolean isRoleExists(String code,
      ArrayList<Role> roles, EntityManager entityManager)
  {
    return ProjectParameterLogic.containsParameter(code, roles, entityManager);
  }
  
}
