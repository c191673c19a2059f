/*
 * Saves recruitment progress for vacancy candidates and looks up the keys it needs. Both batch
 * methods take each RecruitmentVO row and load its Employee through the caller's EntityManager.
 * They map the person SK to the VacancyCandidate key with getPersonVacancySK, load that candidate,
 * and write through save and EmployeeDAOImpl.saveEmployee. Every write goes through the
 * EntityManager passed in, so the caller's transaction decides when the changes are committed.
 * Committee approval flags come from a separate named query and are returned as raw rows.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.RecruitmentConstants;
import com.htc.iia.hrms.dao.RecruitmentDAO;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * 
 * RecruitmentDAOImpl contains methods for retrieving details from data store.
 * <p>
 * This class includes methods for inserting, updating and fetching data in a
 * data store.
 * </p>
 * 
 */
public class RecruitmentDAOImpl implements RecruitmentDAO {
	/**
	 * The single instance of DAO class.
	 */
	private static RecruitmentDAOImpl instance;

	/**
	 * Private constructor
	 */
	private RecruitmentDAOImpl() {

	}

	/**
	 * Creates a Singleton Instance of DAO Class and returns it.
	 * 
	 * @return instance singleton instance of the DAO class
	 */
	public static RecruitmentDAOImpl getInstance() {

		// Built on the first call and reused by every later call.
		if (instance == null) {
			instance = new RecruitmentDAOImpl();
		}
		return instance;
	}

	/**
	 * Picks persist or merge by the candidate's person SK: null means a new row, any value means
	 * an existing one. The result of merge is not kept, so callers get back the same object they
	 * passed in.
	 */
	@Override
	public VacancyCandidate save(VacancyCandidate vacancyCandidate,
			EntityManager entityManager) throws DuplicateRecordFoundException {
		Long personSK = vacancyCandidate.getPersonSK();
		if (personSK == null) {
			entityManager.persist(vacancyCandidate);
		} else {
			entityManager.merge(vacancyCandidate);
		}
		return vacancyCandidate;
	}

	/**
	 * Runs PersonVacancySKSQL for the person and parses the first column of the first row, which
	 * arrives as a String; for example, a row ["42"] yields 42L. Returns null when the query gives
	 * a null or empty result, or when the first row has no columns.
	 */
	@Override
	public Long getPersonVacancySK(Long personSK) throws Exception {
		HashMap parameter = new HashMap();
		parameter.put("PersonSK", personSK);
		ArrayList personVacancyList = null;
		Long personVacancySK = null;
		ArrayList personDetails = QueryManager.executeQuery(
				"PersonVacancySKSQL", parameter);

		if (personDetails != null && personDetails.size() > 0) {
			personVacancyList = (ArrayList) personDetails.get(0);

		}
		if (personVacancyList != null && personVacancyList.size() > 0) {
			String personVacancy = (String) personVacancyList.get(0);
			// The column must hold numeric text, because new Long throws NumberFormatException for
			// anything else.
			personVacancySK = new Long(personVacancy);
		}
		return personVacancySK;
	}

	/**
	 * Each PersonSK in the list needs both an Employee row and a VacancyCandidate row, because
	 * both are used right after being loaded.
	 */
	@Override
	public void saveCandidateDetails(
			ArrayList<RecruitmentVO> candidateSelectionList, String command,
			EntityManager entityManager) throws Exception {
		for (RecruitmentVO recruitmentList : candidateSelectionList) {
			Employee employee = entityManager.find(Employee.class,
					recruitmentList.getPersonSK());
			String stage = recruitmentList.getStatus();
			ArrayList<String> vacancyStageList = new ArrayList<String>();
			// The new list is replaced at once by the shared constant list, which this method only
			// reads.
			vacancyStageList = RecruitmentConstants.vacancyStageList;
			// The employee's status is written and saved only when Utilities.isNull does not flag
			// the stage value.
			if (!Utilities.isNull(stage)) {
				employee.setStatus(stage);
				EmployeeDAOImpl.getInstance().saveEmployee(entityManager,
						employee);
			}
			Long personVacancySK = this.getPersonVacancySK(recruitmentList
					.getPersonSK());
			VacancyCandidate vacancyCandidate = entityManager.find(
					VacancyCandidate.class, personVacancySK);
			// Marks are copied only when they are present and their string form passes
			// Utilities.isNull, so missing marks keep the stored value.
			if (recruitmentList.getMarks() != null
					&& !Utilities.isNull(recruitmentList.getMarks().toString())) {
				vacancyCandidate.setMarks(recruitmentList.getMarks());
			}
			if (recruitmentList.getWaitingListNumber() != null
					&& !Utilities.isNull(recruitmentList.getWaitingListNumber()
							.toString())) {
				// The waiting-list number is converted with Long.valueOf and is left unchanged
				// when it is absent or blank.
				vacancyCandidate.setWaitingListNumber(Long
						.valueOf(recruitmentList.getWaitingListNumber()));
			}
			vacancyCandidate.setUserModified(recruitmentList.getUserModified());
			vacancyCandidate.setDateModified(recruitmentList.getDateModified());
			// Only the submit command can approve a candidate. For example, a stage found in
			// vacancyStageList sets the process status to APPROVED, while an unlisted stage, or
			// any other command, leaves the process status as it was.
			if ("submit".equals(command)) {
				for (String vacancyStage : vacancyStageList) {
					if (vacancyStage.equals(stage)) {
						vacancyCandidate
								.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
					}
				}

			}
			this.save(vacancyCandidate, entityManager);
		}
	}

	/**
	 * The reporting date is converted from its display form and saved on every call. Employee
	 * status changes happen only under GENERATE_LETTER.
	 */
	@Override
	public void saveRecruitmentLetter(
			ArrayList<RecruitmentVO> recruitmentStatusDetails, String command,
			EntityManager entityManager) throws Exception {
		for (RecruitmentVO recruitmentList : recruitmentStatusDetails) {
			Employee employee = entityManager.find(Employee.class,
					recruitmentList.getPersonSK());
			Long personVacancySK = this.getPersonVacancySK(recruitmentList
					.getPersonSK());
			VacancyCandidate vacancyCandidate = entityManager.find(
					VacancyCandidate.class, personVacancySK);
			vacancyCandidate.setReportingDate(Utilities
					.getTimestampFromDispDateTime(recruitmentList
							.getReportingDate()));
			this.save(vacancyCandidate, entityManager);
			if ("GENERATE_LETTER".equals(command)) {
				String status = recruitmentList.getStatus();
				if ("SCREENED".equals(status)) {
					employee.setStatus("CALL_LTR_SENT");
					// For a call letter, the reporting date just stored is cleared again and the
					// candidate is saved a second time, so only the SELECTED branch keeps the
					// date.
					vacancyCandidate.setReportingDate(null);
					this.save(vacancyCandidate, entityManager);
				} else if ("SELECTED".equals(status)) {
					employee.setStatus("OFFER_LTR_SENT");
				}
				// Runs for every status under GENERATE_LETTER, including statuses that match
				// neither branch, which are saved unchanged.
				EmployeeDAOImpl.getInstance().saveEmployee(entityManager,
						employee);

			}
		}

	}

	/**
	 * Passes the logged-in person, candidate type and vacancy key to
	 * FetchCommitteeMemberApprovalFlag and returns the rows exactly as QueryManager produces them.
	 */
	@Override
	public ArrayList getCommitteeMemberApprovalFlag(Long loggedInPersonSK,
			String candidateFor, Long vacancySK) throws Exception {
		HashMap parameters = new HashMap();
		parameters.put("loggedInPersonSK", loggedInPersonSK);
		parameters.put("candidateFor", candidateFor);
		parameters.put("vacancySK", vacancySK);

		ArrayList committeeMemberDetails = QueryManager
				.executeQuery("FetchCommitteeMemberApprovalFlag", parameters);
		return committeeMemberDetails;
	}
}
