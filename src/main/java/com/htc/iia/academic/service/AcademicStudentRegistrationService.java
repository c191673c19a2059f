/*
 * A singleton facade over the remote AcademicStudentRegistrationSession bean for student
 * registration. It covers field metadata, saving a candidate and its dynamic registration fields,
 * searching and deleting candidates, and fetching an institute address or a department's batch.
 * Each public method looks the session up again through getSession and passes its arguments
 * through unchanged. Results and exceptions therefore come straight from the remote call. The
 * instance field is public and not final, and no constructor is declared, so callers can also
 * create their own instances or replace the shared one.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.AcademicStudentRegistrationSession;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class AcademicStudentRegistrationService {
public static AcademicStudentRegistrationService instance;
	
	public static AcademicStudentRegistrationService getInstance(){
		if(instance == null)
        {
			instance = new AcademicStudentRegistrationService();
        }
            return instance;
	}
	
	/**
	 * The session is looked up again on every call and never stored, so each public method
	 * performs its own lookup.
	 */
	private AcademicStudentRegistrationSession getSession() throws LookupException {
		AcademicStudentRegistrationSession session = (AcademicStudentRegistrationSession) ContextWrapper
				.lookup("ebap/AcademicStudentRegistrationSessionBean/remote");
		return session;
	}

	public ArrayList<AcademicStudentRegistrationVO> getFieldNames(HashMap paramMap) throws Exception {
		return getSession().getFieldNames(paramMap);
		
	}

	/**
	 * @param listVO 
	 * @throws Exception 
	 */
	public ArrayList<AcademicStudentRegistrationVO> getDynamicFieldNames(ArrayList<AcademicStudentRegistrationVO> listVO) throws Exception {
		return getSession().getDynamicFieldNames(listVO);
		
	}
	
	public AcademicCandidate save(AcademicCandidate candidate) throws Exception {
		return getSession().save(candidate);
	}

	/**
	 * @param regdetails 
	 * @param candidate 
	 * @throws Exception 
	 */
	public String saveDynamicFieldsForDynamicTable(AcademicCandidate candidate, ArrayList<AcademicStudentRegistrationDynamicVO> regdetails, UserProfile profile) throws Exception {
		// This differs from saveDynamicFields only in the element type of the details list and in
		// the remote method it calls. Both return the session's String result.
		return getSession().saveDynamicFieldsForDynamicTable(candidate,regdetails,profile);
	}
	
	/**
	 * @param candidate
	 * @param regdetails 
	 * @throws Exception 
	 */
	public String saveDynamicFields(AcademicCandidate candidate, ArrayList<CandidateRegDetails> regdetails, UserProfile profile) throws Exception {
		return getSession().saveDynamicFields(candidate,regdetails,profile);
	}
	
	/**
	 * @param candidateSK
	 * @param masterCount 
	 * @throws Exception
	 */
	public AcademicCandidate search(String candidateSK, String masterCount) throws Exception {
		// Both keys are passed as strings, and the session alone decides how masterCount affects
		// the search.
		return getSession().search(candidateSK, masterCount);
	}
	
	public void delete(String candidateSK) throws Exception {
		getSession().delete(candidateSK);
	}
	
	/**
	 * to get the instituite address for selected centre name
	 * @param partySK 
	 */
	public InstituteRegistrationDetail getAddress(String partySK) throws Exception {
		return getSession().getAddress(partySK);
	}
	
	/**
	 * @param deptSK 
	 * @throws Exception 
	 */
	public String getBatch(String deptSK) throws Exception {
		// The department key is passed as a string, and the batch comes back as whatever String
		// the session returns.
		return getSession().getBatch(deptSK);
	}

}
