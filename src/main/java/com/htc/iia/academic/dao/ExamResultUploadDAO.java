/*
 * Persists exam result uploads: it saves headers and details, fetches and updates a detail with a
 * UserProfile, saves ExamResultErrorLog entries, and deletes details, headers and error-log rows.
 * Every method takes the caller's EntityManager first and declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.co.security.login.UserProfile;

import javax.persistence.EntityManager;

public interface ExamResultUploadDAO {
	public ExamResultDetail saveExamResultDetail(EntityManager entityManager,
			ExamResultDetail examResultDetail) throws Exception;

	public ExamResultHeader saveExamResultHeader(EntityManager entityManager,
			ExamResultHeader examResultHeader) throws Exception;

	/**
	 * Both this fetch and updateExamResultDetail take the UserProfile along with the id or the
	 * entity.
	 */
	public ExamResultDetail fetchExamResultDetail(
			EntityManager entityManager, Long examResultHeaderId, UserProfile userProfile)
			throws Exception;
	public ExamResultDetail updateExamResultDetail(
			EntityManager entityManager,
			ExamResultDetail uiExamResultDetailVO,UserProfile userProfile) throws Exception;
	public void deleteExamResultDetail(EntityManager entityManager,
			Long examResultDetailId) throws Exception;
	/**
	 * The Long parameter has the same name, examResultDetailId, as in deleteExamResultDetail.
	 */
	public void deleteExamResultHeader(EntityManager entityManager,
			Long examResultDetailId) throws Exception ;
	public ExamResultErrorLog saveErrorLog(EntityManager entityManager,
			ExamResultErrorLog uiExamResultErrorLog) throws Exception ;
	/**
	 * The error-log row is identified by five Long ids: header, detail, student, exam and subject.
	 */
	public void deleteErrorLogDetail(EntityManager entityManager,
			Long logHeaderId, Long logDetailId, Long logStudentId,
			Long logExamId, Long logSubjectId) throws Exception ;
}
