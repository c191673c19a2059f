package com.htc.iia.hrms.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.RecruitmentSession;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;

/**
 * This is Recruitment Service Class used as delegate to call Recruitment Session Bean Methods.
 */
public class RecruitmentService {

	private static RecruitmentService instance ;
	/**
	 * The JNDI name is kept in an instance field, not a static constant, and is read on every
	 * lookup.
	 */
	private String JNDI_RECRUITMENT_SESSION_BEAN = "ebap/RecruitmentSessionBean/remote";
    
	/**
	 * Private constructor of the Recruitment Service
	 */
	private RecruitmentService() {
    }
	
	/**
	 * @return Recruitment Service instance
	 */
	public static RecruitmentService getInstance() {
		// Creates the shared instance on the first call. Construction happens inside a lock on the
		// class object.
		if(instance == null) {
			synchronized(RecruitmentService.class) {
				instance = new RecruitmentService();
			}
		}
		return instance;
	}
	
	/**
	 *  This method returns the RecruitmentSession Bean for Service.
	 * @return - RecruitmentSession
	 * @throws LookupException 
	 */
	public RecruitmentSession getRecruitmentSession() throws LookupException {
        // Public and looked up on every call; a failed lookup raises LookupException.
        return (RecruitmentSession) ContextWrapper.lookup(JNDI_RECRUITMENT_SESSION_BEAN);
    }
	
	/**
	 * This method delegates the saveCandidateDetails call to RecruitmentSession.
	 * @param candidateSelectionList
	 * @throws Exception
	 */
	public void saveCandidateDetails(ArrayList<RecruitmentVO> candidateSelectionList,String command) throws Exception {
		// The command string is forwarded with the list unchanged; the session decides what it
		// selects.
		getRecruitmentSession().saveCandidateDetails(candidateSelectionList,command);		
	}
	
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentStatusDetails,String command) throws Exception {
		// Same forwarding as saveCandidateDetails: the status list and command pass through as
		// given.
		getRecruitmentSession().saveRecruitmentLetter(recruitmentStatusDetails,command);		
	}
	
	/**
	 * This method delegates the updateVacancyStage call to RecruitmentSession
	 * 
	 * @param vacancySK
	 * @param vacancyStage
	 * @param companyId
	 * @param recruitmentDetailVO
	 * @throws Exception
	 */
	public void updateVacancyStage(Long vacancySK ,String vacancyStage, String companyId,
			RecruitmentVO recruitmentDetailVO) throws Exception {
		// All four values are forwarded in the declared order: vacancy key, stage, company ID,
		// detail VO.
		getRecruitmentSession().updateVacancyStage(vacancySK, vacancyStage, companyId,recruitmentDetailVO);	
	}
	
	/**
	 * This method delegates the getCommitteeMemberApprovalFlag call to RecruitmentSession.
	 * @param loginPersonSK
	 * @param candidateFor
	 * @param vacancySK
	 * @return approvalFlag
	 * @throws Exception
	 */
	public String getCommitteeMemberApprovalFlag(Long loginPersonSK,String candidateFor,Long vacancySK)throws Exception{
		// The approval flag is returned as a String exactly as the session produces it.
		return getRecruitmentSession().getCommitteeMemberApprovalFlag(loginPersonSK,candidateFor,vacancySK);
	}
	/**
     * This method delegates the isRoleExists call to RecruitmentSession.
     * @param code
     * @param roles
     * @return whether the role exists
     * @throws Exception
     */	
	public Boolean isRoleExists(String code,ArrayList<Role> roles) throws Exception{
		// Same delegation as PermissionService.isRoleExists, but answered by the recruitment
		// session.
		return getRecruitmentSession().isRoleExists(code,roles);
	}
}
