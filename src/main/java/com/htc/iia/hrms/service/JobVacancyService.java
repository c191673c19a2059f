package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.JobVacancySession;
import com.htc.iia.hrms.db.JobVacancy;

/**
 * Delegates vacancy find, save and delete to the remote JobVacancySession bean and holds no state
 * of its own.
 */
public class JobVacancyService {

	private static JobVacancyService instance = null;
	
	private JobVacancyService(){		
	}	
	
	public static JobVacancyService getInstance() {
		if (instance == null) {
			instance = new JobVacancyService();
		}
		return instance;
	}	
	
	/**
	 * Method for Find Job Vacancy by ID
	 * 
	 * @param vacancySK
	 * @return JobVacancy - Return JobVacancy
	 * @throws Exception
	 */	
	public JobVacancy fetchJobVacancyByID(Long vacancySK) throws Exception {
		return getJobVacancySession().findJobVacancyByID(vacancySK);
	}
	
	/**
	 * Method for Saving Job Vacancy
	 * 
	 * @param jobVacancy
	 * @return JobVacancy - Return JobVacancy
	 * @throws Exception
	 */		
	public JobVacancy save(JobVacancy jobVacancy) throws Exception {
		// The saved vacancy is whatever the session returns, passed back unchanged.
		return getJobVacancySession().save(jobVacancy);
	}
	
	/**
	 * Method for Deleting Job Vacancy
	 * 
	 * @param vacancy
	 * @return void
	 * @throws Exception
	 */		
	public void delete(JobVacancy vacancy) throws Exception {
		getJobVacancySession().delete(vacancy);
	}	
	
	/**
	 * A new lookup is done on every call. The cast throws ClassCastException if the name is bound
	 * to an object of another type.
	 */
	private JobVacancySession getJobVacancySession() throws LookupException {
		JobVacancySession session = (JobVacancySession) ContextWrapper
				.lookup("ebap/JobVacancySessionBean/remote");
		return session;
	}	

	
}
