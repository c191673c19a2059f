package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.JobVacancyLogic;
import com.htc.iia.hrms.db.JobVacancy;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * <b>JobVacancy Session Bean.This bean gives us all the methods required to
 * save,update,delete the data in the database for Job Vacancy.</b>
 * 
 *
 */
@Stateless
public class JobVacancySessionBean implements JobVacancySession,Serializable {

	private static final long serialVersionUID = -7321364093188655184L;
	private SessionContext sctx;
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	/**
	 * <b>This method is used for fetching JobVacancy details in the database.
	 * Returns: JobVacancy
	 * <pre>
	 * Fetches JobVacancy detail.
	 * If an error occurs, it throws an
	 * Exception. If an Exception not thrown while processing, then the
	 * JobVacancy object is returned.
	 * </pre>
	 * 
	 */
	public JobVacancy findJobVacancyByID(Long jobVacancySk) throws Exception {
		// This is a read-only lookup, so it has no rollback handling.
		return JobVacancyLogic.fetchJobVacancyByID(jobVacancySk, entityManager);
	}
	
	/**
	 * <b>This method is used for saving JobVacancy details in the database.
	 * Returns: JobVacancy
	 * <pre>
	 * JobVacancy will be saved or updated in the database.
	 * If an error occurs, the transaction is marked for rollback and the
	 * Exception is thrown. If an Exception not thrown while processing, then the
	 * saved JobVacancy object is returned.
	 * </pre>
	 * 
	 */
	
	public JobVacancy save(JobVacancy jobVacancy) throws Exception {
		JobVacancy jobVacancy2 = null;
		try {
			jobVacancy2 = JobVacancyLogic.save(jobVacancy, entityManager);
		} catch (Exception e) {
			// Marks the transaction for rollback before rethrowing. A checked exception alone
			// would let the container commit whatever the logic had already written.
			sctx.setRollbackOnly();
			jobVacancy2 = jobVacancy;
			throw e;
		}
		return jobVacancy2;
	}
	
	/**
	 * <b>This method is used for deleting JobVacancy details in the database.
	 * <pre>
	 * JobVacancy will be deleted in the database.
	 * If an error occurs, it throws an
	 * Exception.
	 * </pre>
	 * 
	 */
	
	public void delete(JobVacancy jobVacancy) throws Exception {
	
		// Failures propagate without setRollbackOnly, so the outcome follows the container's
		// default for the exception type.
		JobVacancyLogic.delete(jobVacancy, entityManager);
		
	}

}
