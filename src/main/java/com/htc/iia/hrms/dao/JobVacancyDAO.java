package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.hrms.db.JobVacancy;

import javax.persistence.EntityManager;

public interface JobVacancyDAO {
	/**
	 * Declares no checked exception, unlike save and delete.
	 */
	JobVacancy fetchJobVacancyByID(Long jobVancancySK, EntityManager em);

	/**
	 * @param jobVacancy - Instance of JobVacancy to be added / updated (based on whether it is new / existing)
	 * @throws DuplicateRecordFoundException
	 */
	JobVacancy save(JobVacancy jobVacancy, EntityManager em)
			throws DuplicateRecordFoundException;

	/**
	 * Callers must catch or rethrow both ChildRecordFoundException and RecordNotFoundException.
	 */
	void delete(JobVacancy jobVacancy, EntityManager em)
			throws ChildRecordFoundException, RecordNotFoundException;

	/**
	 * Both stages are plain strings, so their values are not checked at compile time.
	 */
	void upgradeVacancyStage(Long jobVacancySK, String currentStage,
            String nextStage, EntityManager em) throws Exception;
	
}
