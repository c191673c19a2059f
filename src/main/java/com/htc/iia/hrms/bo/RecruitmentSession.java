/*
 * Remote interface for the recruitment workflow: saving candidate details and recruitment letters
 * under a caller-supplied command string, moving a vacancy and its candidates to a new stage,
 * reading a committee member's approval flag, and checking role codes.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface RecruitmentSession
{
	public void saveCandidateDetails(ArrayList<RecruitmentVO> candidates, String command)throws Exception;
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentVOs, String command)throws Exception;
	public void updateVacancyStage(Long vacancySK, String vacancyStage, String vacancyCandidatesStatus, RecruitmentVO recruitmentDetailVO)throws Exception;
	public String getCommitteeMemberApprovalFlag(Long loggedInUserPersonSK, String empTypeSK, Long vacancySK)throws Exception;
	public Boolean isRoleExists(String code,ArrayList<Role> roles)throws Exception;
}
