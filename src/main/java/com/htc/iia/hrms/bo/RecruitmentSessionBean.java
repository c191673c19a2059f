/*
 * Stateless bean that forwards each recruitment call to the static RecruitmentLogic methods,
 * supplying the injected EntityManager to every call except getCommitteeMemberApprovalFlag. It
 * holds no SessionContext and catches nothing. An exception from the logic layer therefore reaches
 * the caller as thrown, and no method here marks the transaction for rollback.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.bo.logic.RecruitmentLogic;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RecruitmentSessionBean implements RecruitmentSession, Serializable {

	/**
	 * Fixed serialization id, needed because the class is declared Serializable. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1296454968116232811L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void saveCandidateDetails(ArrayList<RecruitmentVO> candidates, String command)throws Exception
	{
		RecruitmentLogic.saveCandidateDetails(candidates, command, entityManager);
	}

	@Override
	public void saveRecruitmentLetter(ArrayList<RecruitmentVO> recruitmentVOs, String command)throws Exception
	{
		RecruitmentLogic.saveRecruitmentLetter(recruitmentVOs, command, entityManager);
	}

	@Override
	public void updateVacancyStage(Long vacancySK,String vacancyStage, String vacancyCandidatesStatus, RecruitmentVO recruitmentDetailVO) throws Exception
	{
		RecruitmentLogic.updateVacancyStage(vacancySK, vacancyStage, vacancyCandidatesStatus,recruitmentDetailVO,entityManager);
	}

	@Override
	public String getCommitteeMemberApprovalFlag(Long loggedInUserPersonSK, String empTypeSK, Long vacancySK)throws Exception
	{
		// No EntityManager is passed here, so the flag is not read through this bean's persistence
		// context.
		return RecruitmentLogic.getCommitteeMemberApprovalFlag(loggedInUserPersonSK, empTypeSK, vacancySK);
	}

	@Override
	public Boolean isRoleExists(String code,ArrayList<Role> roles)throws Exception{

		return RecruitmentLogic.isRoleExists(code, roles,entityManager);
	}

}
