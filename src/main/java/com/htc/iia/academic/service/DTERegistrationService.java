package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.DTERegistrationSession;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.DTERegistrationVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * 
 *
 * DTERegistrationService is stateless beans in ejb tier.This delegate provides client access for DTERegistrationSession bean client.
 * 
 */
public class DTERegistrationService {

	/**
	 * Public, so the shared instance can be read or replaced from outside.
	 */
	public static DTERegistrationService instance = null;

	protected DTERegistrationService() {

	}

	/**
	 * Creates the instance on the first call; later calls return that one.
	 */
	public static DTERegistrationService getInstance() {

		if (instance == null) {
			instance = new DTERegistrationService();
		}

		return instance;
	}

	/**
	 * Retreive the ejb reference of <b>DTERegistrationSession</b> bean
	 */
	private DTERegistrationSession getDTERegistrationSession()
			throws LookupException {
		// Resolved on every call, so a LookupException reaches the caller of each business method.
		DTERegistrationSession session = (DTERegistrationSession) ContextWrapper
				.lookup("ebap/DTERegistrationSessionBean/remote");
		return session;
	}

	/**
	 * Save Student Details in AcademicCandidate Class in EJB tier
	 * 
	 * @param studentDetails
	 * @return
	 * @throws Exception
	 */
	public DTERegistrationVO saveDTEParticipantDetails(
			ArrayList<AcademicCandidate> studentDetails) throws Exception {
		return getDTERegistrationSession().saveDTEParticipantDetails(
				studentDetails);
	}

	/**
	 * Retrieve the Student Details in AcademicCandidate Class in EJB tier
	 * 
	 * @param batchSk
	 * @param courseSk
	 * @param dteCandidateTypeID
	 * @return
	 * @throws Exception
	 */
	public DTERegistrationVO searchDTEParticipantDetails(String batchSk,
			String courseSk, String dteCandidateTypeID) throws Exception {
		// The keys are passed as strings, not Long as in the other services. No parsing or
		// checking happens here.
		return getDTERegistrationSession().searchDTEParticipantDetails(
				batchSk, courseSk, dteCandidateTypeID);
	}

	public void saveRegDetailFields(CandidateRegDetails candidateDetails)
			throws Exception {
		// Nothing is returned, so the caller gets no saved copy back.
		getDTERegistrationSession().saveRegDetailFields(candidateDetails);
	}
}
