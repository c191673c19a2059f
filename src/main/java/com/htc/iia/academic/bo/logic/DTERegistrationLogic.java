/*
 * Static pass-through to the DTE registration DAO. Each method fetches the DAO, forwards its
 * arguments with the EntityManager moved to the first position, and returns the DAO's result
 * directly.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.DTERegistrationDAO;
import com.htc.iia.academic.dao.daoimpl.DTERegistrationDAOImpl;
import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.DTERegistrationVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/** 
 * Layer which provides the interface to the persistence layer
 */
public class DTERegistrationLogic{
	

	private static DTERegistrationDAO getDTERegistrationDAO()
	 {
		
	  	// getInstance() is called again for every operation, and this class keeps no reference to
	  	// the DAO.
	  	return DTERegistrationDAOImpl.getInstance();
	 }
	
	

	
	public static DTERegistrationVO saveDTEParticipantDetails(ArrayList<AcademicCandidate> candidateList,
				EntityManager entityManager) throws Exception {
			return getDTERegistrationDAO().saveDTEParticipantDetails(entityManager,candidateList);
		}
	
	public static void saveRegDetailFields(CandidateRegDetails candidateRegDetails,
			EntityManager entityManager)throws Exception{
		getDTERegistrationDAO().saveRegDetailFields(entityManager,candidateRegDetails);	
	}
	
	public static DTERegistrationVO searchDTEParticipantDetails(String batchSk,
			 String courseSk,String dteCandidateTypeID,EntityManager entityManager) throws Exception {
		    return getDTERegistrationDAO().searchDTEParticipantDetails(entityManager,batchSk,courseSk,dteCandidateTypeID);
	}

}
