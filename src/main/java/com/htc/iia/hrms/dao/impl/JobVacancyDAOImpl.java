/*
 * Deletes, loads and saves job vacancies together with their quota rows and their screening and
 * selection committee assignments, all through the caller's EntityManager. save writes the
 * vacancy, copies its key onto each quota and committee assignment, then reloads it through
 * fetchJobVacancyByID. That load fills in the role description, each quota's special quota and the
 * two committee assignments. delete removes quotas, then committee assignments, then the vacancy,
 * flushing between stages. Stage advancement looks up the next stage with SQL and saves only when
 * the stored stage still matches the one the caller names.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.JobVacancyDAO;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.SpecialQuota;
import com.htc.iia.hrms.db.VacancyQuota;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class JobVacancyDAOImpl implements JobVacancyDAO{

	/**
	 * Created on the first getInstance call and shared afterwards; the class keeps no other state.
	 */
	private static JobVacancyDAOImpl instance = null;

	private JobVacancyDAOImpl() {
	}

	public static JobVacancyDAOImpl getInstance() {
		if (instance == null)
			instance = new JobVacancyDAOImpl();

		return instance;
	}

	/* 
	 * @see com.htc.iia.hrms.dao.JobVacancyDAO
	 * @see JobVacancyDAO#delete(com.htc.iia.hrms.db.JobVacancy, javax.persistence.EntityManager)
	 */
	public void delete(JobVacancy jobVacancy, EntityManager entityManager) throws ChildRecordFoundException, RecordNotFoundException {
		// Only the key of the passed vacancy is needed; the quotas loaded onto it supply the keys
		// to remove.
		fetchQuotasByVacancyID(jobVacancy, entityManager); //fetching vacancy quotas
		 for (int count = 0; count < jobVacancy.getVacancyQuotaList().size(); count++) {
			 entityManager.remove(entityManager.find(VacancyQuota.class, jobVacancy.getVacancyQuotaList().get(count)
											.getVacancyQuotaSK()));
		 	}	
		 // Quotas are flushed out before the vacancy is reloaded and its committees and row are
		 // removed.
		 entityManager.flush();
		// The reload attaches the committee assignments that are removed next.
		JobVacancy vacancy = fetchJobVacancyByID(jobVacancy.getVacancySK(), entityManager);		
				
		/*deleting committee asignment*/
		if (vacancy.getScreeningCommittee() != null)
			entityManager.remove(vacancy.getScreeningCommittee());
		if (vacancy.getSelectionCommittee() != null)
			entityManager.remove(vacancy.getSelectionCommittee());
		// Committee assignments are flushed before the vacancy row is removed.
		entityManager.flush();
	 	entityManager.remove(vacancy);
	 	entityManager.flush();
	}	
			

	/* 
	 * @see com.htc.iia.hrms.dao.JobVacancyDAO
	 * @see JobVacancyDAO#fetchJobVacancyByID(java.lang.Long, javax.persistence.EntityManager)
	 */
	public JobVacancy fetchJobVacancyByID(Long vacancyID, EntityManager entityManager) {		
		// find returns null for an unknown key, and the next line then throws NullPointerException
		// rather than RecordNotFoundException.
		JobVacancy jobVacancy = entityManager.find(JobVacancy.class, vacancyID);
		// The role description is copied from the Designation only when a role key is set.
		if (jobVacancy.getRoleSK() != null) {
			Designation role = entityManager.find(Designation.class, jobVacancy.getRoleSK());
			jobVacancy.setRole(role.getDescription());
		}
		fetchQuotasByVacancyID(jobVacancy, entityManager); //fetching vacancy quotas
		fetchCommitteeAssignments(jobVacancy, entityManager); //fetching committee assignments		
		entityManager.flush();
		return jobVacancy;		
	}
	

	/**
	 * fetches vacancy quotas for a specified vacancy ID
	 * @param jobVacancy
	 * @param entityManager
	 */
	private void fetchQuotasByVacancyID(JobVacancy jobVacancy, EntityManager entityManager){
		//fetching vacancy quotas
		Query fetchVacancyQuotas = entityManager.createNamedQuery("findQuotasByVacancyID");
		// Quotas are selected by the vacancy key, and each one gets its SpecialQuota looked up by
		// key.
		fetchVacancyQuotas.setParameter("vacancySK", jobVacancy.getVacancySK());
		ArrayList<VacancyQuota> vacancyQuotaList = (ArrayList<VacancyQuota>)fetchVacancyQuotas.getResultList();
		for (int count = 0; count < vacancyQuotaList.size(); count++) {
			vacancyQuotaList.get(count).setSpecialQuota(entityManager.find(SpecialQuota.class, vacancyQuotaList.get(count).getSpecialQuotaSK()));
		}
		// Setting the list here replaces whatever quota list the caller put on the vacancy.
		jobVacancy.setVacancyQuotaList(vacancyQuotaList);
	}
	
	
	/**
	 * fetches committee assignments associated with a specified vacancy ID
	 * @param jobVacancy
	 * @param entityManager
	 */
	private void fetchCommitteeAssignments(JobVacancy jobVacancy, EntityManager entityManager){
		//fetching committee assignments
		Query fetchAssignments = entityManager.createNamedQuery("obtainCommiteeAssignmentList");
		// Assignments are matched on objectReference, the field saveCommitteeAssignment sets to
		// the vacancy key.
		fetchAssignments.setParameter("objectReference", jobVacancy.getVacancySK());
		ArrayList<CommitteeAssignment> assignments = (ArrayList<CommitteeAssignment>)fetchAssignments.getResultList();
		if (assignments != null && assignments.size() > 0) {
			for (CommitteeAssignment assignment : assignments) {
				// The Committee lookup supplies the name and code shown with each assignment.
				Committee personGroup = entityManager.find(Committee.class, assignment.getPersonGroupsSK());
				assignment.setCommiteeName(personGroup.getDescription());
				assignment.setCommiteeCode(personGroup.getCommitteeCode());
				// CSR marks the screening committee and CSEL the selection committee. Other codes
				// are loaded but not attached, and if two rows share a code, the later one is
				// kept.
				if (assignment.getObjectID().equals("CSR"))
					jobVacancy.setScreeningCommittee(assignment);
				else if (assignment.getObjectID().equals("CSEL"))
					jobVacancy.setSelectionCommittee(assignment);
			}
		}
	}
	

	/* 
	 * @see com.htc.iia.hrms.dao.JobVacancyDAO
	 * @see JobVacancyDAO#save(com.htc.iia.hrms.db.JobVacancy, javax.persistence.EntityManager)
	 */
	public JobVacancy save(JobVacancy jobVacancy, EntityManager entityManager) throws DuplicateRecordFoundException {
		// A null key means a new vacancy to persist; any other key is merged.
		if (jobVacancy.getVacancySK() == null)
			entityManager.persist(jobVacancy);
		else
			entityManager.merge(jobVacancy);
		
		// The quota list must be non-null. Each quota takes the vacancy key before its mode is
		// applied.
		ArrayList<VacancyQuota> quotaList = (ArrayList<VacancyQuota>) jobVacancy.getVacancyQuotaList();
		for (VacancyQuota quota : quotaList) {
			quota.setVacancySK(jobVacancy.getVacancySK());
			saveQuotaDetails(quota, entityManager);
		}
		entityManager.flush();
		// Committee assignments are saved after the quotas have been flushed.
		saveCommitteeAssignment(jobVacancy, entityManager);
		entityManager.flush();
		// The vacancy comes back freshly reloaded, with role, quotas and committees filled in
		// again.
		return fetchJobVacancyByID(jobVacancy.getVacancySK(), entityManager);
	}
	
	
	/*
	 * saves the screening and selection committee assignments of the vacancy
	 */
	public void saveCommitteeAssignment(JobVacancy jobVacancy, EntityManager entityManager) {
		CommitteeAssignment scrCommittee = jobVacancy.getScreeningCommittee();
		CommitteeAssignment sltCommittee = jobVacancy.getSelectionCommittee();
		// An assignment is saved only when it names a committee; a null assignment key persists
		// it, and any other key merges it.
		if (scrCommittee != null && scrCommittee.getPersonGroupsSK() != null) {
			scrCommittee.setObjectReference(jobVacancy.getVacancySK());
			if (scrCommittee.getCommitteeAssignmentSK() == null) {
				entityManager.persist(scrCommittee);
				entityManager.flush();
			}
			else {
				entityManager.merge(scrCommittee);
				entityManager.flush();
			}
		}
		// The selection committee follows the same rule as the screening committee above.
		if (sltCommittee != null && sltCommittee.getPersonGroupsSK() != null) {
			sltCommittee.setObjectReference(jobVacancy.getVacancySK());
			if (sltCommittee.getCommitteeAssignmentSK() == null) {
				entityManager.persist(sltCommittee);
				entityManager.flush();
			}
			else {
				entityManager.merge(sltCommittee);
				entityManager.flush();
			}			
		}
	}
	
	
	/* 
	 * creates, deletes or updates a vacancy quota according to its mode
	 */
	private void saveQuotaDetails(VacancyQuota quota, EntityManager entityManager) {
		// Create applies only when the quota key is 0. The key is cleared, and the modified user
		// and date the form filled become the creation values: user u with key 0 ends with
		// userCreated u and userModified null. Create with a non-zero key does nothing.
		if ("create".equals(quota.getMode()) && quota.getVacancyQuotaSK().longValue() == 0) {
			quota.setVacancyQuotaSK(null);
			quota.setUserCreated(quota.getUserModified());
			quota.setDateCreated(quota.getDateModified());
			quota.setUserModified(null);
			quota.setDateModified(null);			
			entityManager.persist(quota);
		}
		else if ("delete".equals(quota.getMode()) && quota.getVacancyQuotaSK().longValue() != 0) {
			// Delete needs a non-zero key, and the removal is flushed at once.
			VacancyQuota tempquota = entityManager.find(VacancyQuota.class, quota.getVacancyQuotaSK());
			entityManager.remove(tempquota);
			entityManager.flush();
		}
		else if ("update".equals(quota.getMode()))
			entityManager.merge(quota);
	}
	
	
	/* 
	 * @see com.htc.iia.hrms.dao.JobVacancyDAO
	 * @see JobVacancyDAO#upgradeVacancyStage(java.lang.Long, java.lang.String, java.lang.String, javax.persistence.EntityManager)
	 */
	public void upgradeVacancyStage(Long vacancySK, String currentStage, String companyID, EntityManager entityManager) throws Exception {
		// The SQL parameters are VacancySK and CompanyID.
		HashMap<Object, Object> vacnParams = new HashMap<Object, Object>();
		vacnParams.put("VacancySK", vacancySK);
		vacnParams.put("CompanyID", companyID);
		// Each result row is a list of column values; an empty result leaves the vacancy
		// unchanged.
		ArrayList stageList = QueryManager.executeQuery("NextVacancyStageSQL", vacnParams);
		if (stageList.size() > 0) {
			// The first column of the first row is taken as the next stage.
			ArrayList stage = (ArrayList)stageList.get(0);
			JobVacancy vacancy = fetchJobVacancyByID(vacancySK, entityManager);
			// The stage advances only if the stored stage equals currentStage. For example,
			// currentStage A against a stored stage B changes nothing.
			if (currentStage.equals(vacancy.getVacancyStage())) {
				vacancy.setVacancyStage((String)stage.get(0));
				// save also sends the reloaded quotas and committee assignments through their own
				// save paths.
				save(vacancy, entityManager);
			}
		}
	}
}
