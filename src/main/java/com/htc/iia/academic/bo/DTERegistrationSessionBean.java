/*
 * Stateless bean implementing DTERegistrationSession by forwarding each call to static
 * DTERegistrationLogic methods, appending the injected entity manager as the last argument. It
 * does no exception handling of its own.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.DTERegistrationLogic;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.DTERegistrationVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * <ul>
 * <li>Description: This is the implementation of remote interface DAO. Business
 * objects must use this class to communicate with database.</li>
 * </ul>
 * 
 */
@Stateless
public class DTERegistrationSessionBean implements DTERegistrationSession,
		Serializable {

	/**
	 * Container-managed entity manager for the postgresDataSource unit, shared by all three logic
	 * calls.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public DTERegistrationVO saveDTEParticipantDetails(
			ArrayList<AcademicCandidate> dteParticipantDetails)  throws Exception {

		// The result object from the logic is returned to the remote client as is.
		return DTERegistrationLogic.saveDTEParticipantDetails(dteParticipantDetails,entityManager);
	}
	
	@Override
	public void saveRegDetailFields(CandidateRegDetails candidateRegDetails) throws Exception {

		DTERegistrationLogic.saveRegDetailFields(candidateRegDetails,entityManager);
		
	}

	@Override
	public DTERegistrationVO searchDTEParticipantDetails(String batchSk,String courseSk,String courseTypeSk)throws Exception {
		
		// The bean forwards the three string keys without converting or checking them.
		return DTERegistrationLogic.searchDTEParticipantDetails(batchSk,courseSk,courseTypeSk,entityManager);
	}
}
