/*
 * Stateless bean that serves each registration call by forwarding it, with the injected entity
 * manager, to the matching static method of AcademicStudentRegistrationLogic and returning that
 * result unchanged. No state is kept between calls beyond the container-injected entity manager
 * and session context. Only save catches failures: it marks the container transaction
 * rollback-only and rethrows, so work done in that transaction is undone. The other methods let
 * exceptions propagate as they are.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.AcademicStudentRegistrationLogic;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AcademicStudentRegistrationSessionBean implements
		AcademicStudentRegistrationSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * Injected by the container through the setter below, and used only by save to flag rollback.
	 */
	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.sctx = ctx;
	}

	@Override
	public ArrayList<AcademicStudentRegistrationVO> getFieldNames(HashMap map) throws Exception {
		return AcademicStudentRegistrationLogic.fetchFieldNames(entityManager,map);
	}

	@Override
	public ArrayList<AcademicStudentRegistrationVO> getDynamicFieldNames(ArrayList<AcademicStudentRegistrationVO> listVO) throws Exception {
		return AcademicStudentRegistrationLogic.fetchDynamicFieldNames(entityManager,listVO);
	}

	@Override
	public AcademicCandidate save(AcademicCandidate candidate) throws Exception {
		try {
			// The reassignment hands the caller the instance returned by the logic rather than the
			// one that was passed in.
			candidate=AcademicStudentRegistrationLogic.save(entityManager,candidate);
		} catch(Exception e) {
	        // A checked Exception does not roll back a container-managed transaction by default,
	        // so rollback is flagged before the rethrow.
	        sctx.setRollbackOnly();
			throw e;
		}
		return candidate;
	}

	@Override
	public String saveDynamicFields(AcademicCandidate candidate,ArrayList<CandidateRegDetails> dynamicFields,UserProfile userProfile) throws Exception {
		// Unlike save, failures here propagate without an explicit rollback flag.
		return AcademicStudentRegistrationLogic.saveDynamicFields(entityManager,candidate,dynamicFields,userProfile);
	}

	@Override
	public AcademicCandidate search(String candidateSK, String masterCount)throws Exception {
		return AcademicStudentRegistrationLogic.search(entityManager, candidateSK, masterCount);
	}

	@Override
	public void delete(String candidateSK) throws Exception {
		AcademicStudentRegistrationLogic.delete(entityManager,candidateSK);
	}

	@Override
	public String saveDynamicFieldsForDynamicTable(AcademicCandidate candidate,ArrayList<AcademicStudentRegistrationDynamicVO> candidateRegDetailsList,UserProfile userProfile) throws Exception {
		return AcademicStudentRegistrationLogic.saveDynamicFieldsForDynamicTable(entityManager,candidate,candidateRegDetailsList,userProfile);
	}

	@Override
	public InstituteRegistrationDetail getAddress(String partnerSK)throws Exception {
		return AcademicStudentRegistrationLogic.getAddress(entityManager,partnerSK);
	}


	@Override
	public String getBatch(String deptCode) throws Exception {
		return AcademicStudentRegistrationLogic.getBatch(entityManager,deptCode);
	}
}
