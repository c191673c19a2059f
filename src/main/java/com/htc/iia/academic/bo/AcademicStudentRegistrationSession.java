/*
 * Remote contract for student registration. It covers fetching static and dynamic form field
 * definitions, saving, searching and deleting candidates, storing dynamic field values in two
 * forms, and looking up an institute's address and a department's batch.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface AcademicStudentRegistrationSession {

	ArrayList<AcademicStudentRegistrationVO> getFieldNames(HashMap event)throws Exception;
	ArrayList<AcademicStudentRegistrationVO> getDynamicFieldNames(ArrayList<AcademicStudentRegistrationVO> data)throws Exception;
	public AcademicCandidate save(AcademicCandidate candidate)throws Exception;
	/**
	 * Dynamic values can be stored either as CandidateRegDetails entities here or as dynamic-table
	 * VOs below, and both calls return a String.
	 */
	String saveDynamicFields(AcademicCandidate candidate, ArrayList<CandidateRegDetails> candidateRegDetailsList,UserProfile userProfile)throws Exception;
	/**
	 * The implementing bean passes the first argument on as candidateSK.
	 */
	AcademicCandidate search(String deptSK,String  masterCount)throws Exception;
	public void  delete(String candidateSK)throws Exception;
	String saveDynamicFieldsForDynamicTable(AcademicCandidate candidate,ArrayList<AcademicStudentRegistrationDynamicVO> candidateRegDetailsList, UserProfile userProfile) throws Exception;
	/**
	 * The implementing bean passes the argument on as partnerSK.
	 */
	InstituteRegistrationDetail getAddress(String partnerName)throws Exception;
	String getBatch(String deptCode) throws Exception;
	
}
