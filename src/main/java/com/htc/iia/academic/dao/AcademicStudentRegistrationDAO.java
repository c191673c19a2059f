/*
 * Persists candidate registrations: it fetches field-name value objects, saves an
 * AcademicCandidate and its CandidateRegDetails rows, looks both up by a String id, and deletes by
 * that id. Every method takes the caller's EntityManager first and declares throws Exception, so
 * the caller supplies the persistence context and must handle failures.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface AcademicStudentRegistrationDAO {

	/**
	 * The HashMap is a raw type, so the compiler checks neither the key nor the value types of the
	 * search input.
	 */
	public ArrayList<AcademicStudentRegistrationVO> fetchFieldNames(
			EntityManager entityManager, HashMap searchInput) throws Exception;
	public ArrayList<AcademicStudentRegistrationVO> fetchDynamicFieldNames(
			EntityManager entityManager, StringBuffer strbuf) throws Exception;
	public AcademicCandidate save(EntityManager entityManager, AcademicCandidate candidate) throws Exception;
	public ArrayList<CandidateRegDetails> saveDynamicFields(EntityManager entityManager, ArrayList<CandidateRegDetails> arrDynamicFields) throws Exception;
	/**
	 * Same input and result types as saveDynamicFields, plus an int recordID.
	 */
	public ArrayList<CandidateRegDetails> saveDynamicFieldsForDynamicTable(EntityManager entityManager, ArrayList<CandidateRegDetails> arrDynamicFields, int recordID) throws Exception;
	public AcademicCandidate search(EntityManager entityManager,String id) throws Exception;
	public ArrayList<CandidateRegDetails> searchRegDetails(EntityManager entityManager,String id) throws Exception;
	public ArrayList<CandidateRegDetails> searchRegDetailsForDynamicTable(EntityManager entityManager,String id, String tableName) throws Exception;
	public void delete(EntityManager entityManager,String id) throws Exception;
}
