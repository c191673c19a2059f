/*
 * Remote interface to look up a job vacancy by key, save one and get the result back, or delete
 * one.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.JobVacancy;

import javax.ejb.Remote;

@Remote
public interface JobVacancySession {

	public JobVacancy findJobVacancyByID(Long jobVacancySk) throws Exception;
	public JobVacancy save(JobVacancy jobVacancy) throws Exception;
	public void delete(JobVacancy jobVacancy) throws Exception;
}
