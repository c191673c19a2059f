/*
 * Turns a batch of assessment-initiation value objects into stored feedback periods, with their
 * process prerequisites, approvers and a committee assignment per pay period, and routes
 * assessment notification mails. saveAssessmentInitiation walks the batch and tests whether each
 * entry's next assessment date falls inside its from/to window. Existing periods inside the window
 * are updated and those outside are deleted with their dependent rows. New entries inside are
 * created and queued for one email message, while entries outside only get the employee's next
 * assessment date stored. Writes go through the caller's EntityManager and a DAO instance passed
 * down to every helper, and lookups go through named QueryManager queries. The static mail methods
 * report failure as a returned message string rather than an exception.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.mdb.AssessmentEmailQueueSender;
import com.htc.iia.hrms.constants.AssessmentInitiationConstants;
import com.htc.iia.hrms.dao.AssessmentInitiationDAO;
import com.htc.iia.hrms.dao.impl.AssessmentInitiationDAOImpl;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.db.ProcessPrerequisite;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;
import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.util.AssessmentMailManager;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * This class is implemented for doing the Assessment initiation functionality used to initiate an assessment.
 */
public class AssessmentInitiationLogic {

	/**
	 * Needs a non-empty list, because after the loop the first element is read with get(0) and an
	 * empty ArrayList throws IndexOutOfBoundsException there.
	 */
	public void saveAssessmentInitiation(EntityManager entityManager, ArrayList<AssessmentInitiationVO> assessmentInitiationList, AssessmentInitiationVO assessmentInitVO) throws Exception {
		// The DAO is fetched once here and handed to every helper, so the whole batch uses the
		// same DAO and the same EntityManager.
		AssessmentInitiationDAO assessmentInitiationDAO = AssessmentInitiationDAOImpl.getInstance();
		// Collects mail payloads only for periods created in this call, so that all of them go out
		// in one queue message after the loop.
		ArrayList<AssessmentIB> assessmentDetails = new ArrayList<AssessmentIB>();

		for (AssessmentInitiationVO assessmentInitiationVO : assessmentInitiationList) {
			// This is the size of the whole batch, not a per-entry count, so the size == 1 test
			// below holds only when the batch contains just this entry.
			int size = assessmentInitiationList.size();
			// A fresh entity is made for each entry, and the helpers fill it with either a key
			// alone (update/delete) or full values (create).
			PersonFeedbackPeriod personFeedbackPeriod = new PersonFeedbackPeriod();

			// A non-null PersonFeedbackPeriodSK marks an already stored period, and a null one
			// marks an entry still to be created.
			if (!Utilities.isNull(assessmentInitiationVO.getPersonFeedbackPeriodSK())) {
				// When the next assessment date is inside the window, the stored period and its
				// approvers are updated in place.
				if (checkAssessmentdate(assessmentInitiationVO)) {
					updateAssessmentInitiation(entityManager, assessmentInitiationVO, personFeedbackPeriod, assessmentInitiationDAO);

				} else {
					// When the date is outside the window, the stored period is removed together
					// with its approvers and prerequisites.
					deleteAssesmentInitiation(entityManager, assessmentInitiationVO, personFeedbackPeriod, assessmentInitiationDAO);

					// The committee assignment for this committee and pay period is removed only
					// for a one-entry batch, and is kept when the batch has two or more entries.
					if (size == 1) {
						deleteCommitteeAssignment(entityManager, assessmentInitiationVO, assessmentInitiationDAO);
					}

					// After the period is gone, the employee still receives the new next
					// assessment date.
					updateNextAssessmentDate(entityManager, assessmentInitiationVO, assessmentInitiationDAO);
				}
			} else {
				// For a new entry the period, its prerequisites and its approvers are created only
				// when the date is inside the window.
				if (checkAssessmentdate(assessmentInitiationVO)) {
					saveAssessmentInitiation(entityManager, assessmentInitiationVO, personFeedbackPeriod, assessmentInitiationDAO);
					// The same person is both the subject and the recipient of the mail, and the
					// screen name tags the message as coming from initiation.
					AssessmentIB assessmentIB = new AssessmentIB();
					assessmentIB.setPayPeriodSK(assessmentInitiationVO.getPayPeriodSK());
					assessmentIB.setPersonSK(assessmentInitiationVO.getPersonSK());
					assessmentIB.setRecipientPersonSK(assessmentInitiationVO.getPersonSK());
					assessmentIB.setScreenName("ASSMNT_INIT");
					assessmentIB.setLoginUserID(assessmentInitiationVO.getUserCreated());
					assessmentDetails.add(assessmentIB);

				} else {
					// A new entry outside the window creates no period and only stores the
					// employee's next assessment date.
					updateNextAssessmentDate(entityManager, assessmentInitiationVO, assessmentInitiationDAO);
				}
			}
		}

		// One queue message carries every created period, and nothing is sent when no period was
		// created.
		if (assessmentDetails != null && assessmentDetails.size() > 0)
			AssessmentEmailQueueSender.sendQueueMessage(assessmentDetails);

		// Only the first entry decides this step: if it is new, the batch is given a committee
		// assignment keyed by the first entry's committee and pay period.
		if (Utilities.isNull(assessmentInitiationList.get(0).getPersonFeedbackPeriodSK())) {
			ArrayList arrayCommitteeList = null;
			HashMap hMapCommitteeList = new HashMap();
			Long groupSK = Long.valueOf(assessmentInitiationList.get(0).getAssessmentCommitteeSK());
			Long objectReferenceSK = Long.valueOf(assessmentInitiationList.get(0).getPayPeriodSK());
			hMapCommitteeList.put("groupSK", groupSK);
			hMapCommitteeList.put("objectReference", objectReferenceSK);
			// Looks for an existing assignment for this committee and pay period so that a second
			// one is not created.
			arrayCommitteeList = QueryManager.executeQuery("CommitteeAssignmentSQL", hMapCommitteeList);

			// The assignment is saved only when the lookup returns an empty list, and a null
			// result skips the save.
			if (arrayCommitteeList != null && arrayCommitteeList.size() == 0)
				saveCommitteeAssignment(entityManager, assessmentInitiationList, assessmentInitiationDAO);

		}
	}

	private void saveAssessmentInitiation(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {

		// The period is saved first and the returned entity replaces the local one, because
		// prerequisites and approvers copy its PersonFeedbackPeriodSK.
		personFeedbackPeriod = savePersonFeedbackPeriod(entityManager, assessmentInitiationDAO, personFeedbackPeriod, assessmentInitiationVO);
		saveProcessPrerequisite(entityManager, assessmentInitiationDAO, personFeedbackPeriod, assessmentInitiationVO);
		savePersonFeedbackPeriodApprover(entityManager, assessmentInitiationDAO, personFeedbackPeriod, assessmentInitiationVO);

	}

	private void saveCommitteeAssignment(EntityManager entityManager, ArrayList<AssessmentInitiationVO> assessmentInitiationList, AssessmentInitiationDAO assessmentInitiationDAO) throws DuplicateRecordFoundException {
		CommitteeAssignment committeeAssignment = new CommitteeAssignment();
		// Fills and persists a fresh assignment and drops the returned entity.
		committeeAssignment = saveCommitteeAssignment(entityManager, assessmentInitiationList, assessmentInitiationDAO, committeeAssignment);
	}

	private void updateAssessmentInitiation(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {
		// Only the key is set on the entity, and the DAO update also receives the value object for
		// the remaining fields.
		personFeedbackPeriod.setPersonFeedbackPeriodSK(Long.valueOf(assessmentInitiationVO.getPersonFeedbackPeriodSK()));
		personFeedbackPeriod.setPersonFeedbackPeriodSK(Long.valueOf(assessmentInitiationVO.getPersonFeedbackPeriodSK()));
		personFeedbackPeriod = updatePersonFeedbackPeriod(entityManager, assessmentInitiationDAO, personFeedbackPeriod, assessmentInitiationVO);
		updatePersonFeedbackPeriodApprover(entityManager, assessmentInitiationDAO, personFeedbackPeriod, assessmentInitiationVO);

	}

	private void deleteAssesmentInitiation(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {
		// Dependent rows that carry this period's key (approvers, then prerequisites) are deleted
		// before the period row itself.
		personFeedbackPeriod.setPersonFeedbackPeriodSK(Long.valueOf(assessmentInitiationVO.getPersonFeedbackPeriodSK()));
		Long personFeedbackPeriodSK = personFeedbackPeriod.getPersonFeedbackPeriodSK();
		deleteApproverDetail(entityManager, personFeedbackPeriodSK, assessmentInitiationDAO);

		deleteProcessPrerequisiteDetail(entityManager, assessmentInitiationDAO, personFeedbackPeriodSK);

		assessmentInitiationDAO.deletePersonFeedbackPeriod(entityManager, personFeedbackPeriod.getPersonFeedbackPeriodSK());

	}

	private void updateNextAssessmentDate(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {
		// Does nothing when the value object has no person key.
		if (!Utilities.isNull(assessmentInitiationVO.getPersonSK())) {
			Long personSK = Long.valueOf(assessmentInitiationVO.getPersonSK());
			// A new Employee carries only the key, the date and the modification audit fields, and
			// EmployeeLogic performs the actual write.
			Employee employee = new Employee();
			employee.setPersonSK(personSK);
			employee.setNextAssessmentDate(assessmentInitiationVO.getNextAssessmentDate());
			employee.setUserModified(assessmentInitiationVO.getUserModified());
			employee.setDateModified(assessmentInitiationVO.getDateModified());

			EmployeeLogic.updateNextAssessmentDate(entityManager, employee);

		}
	}

	private Boolean checkAssessmentdate(AssessmentInitiationVO assessmentInitiationVO) {

		Timestamp fromDate = assessmentInitiationVO.getFromDate();
		Timestamp toDate = assessmentInitiationVO.getToDate();
		Timestamp assessmentDate = assessmentInitiationVO.getNextAssessmentDate();

		// Both window ends are inclusive: a date equal to fromDate compares as 0, 0 >= 0 holds and
		// the result is true, while a date after toDate compares above 0 and gives false.
		if (Utilities.compareTimestamps(assessmentDate, fromDate) >= 0 && Utilities.compareTimestamps(assessmentDate, toDate) <= 0)
			return true;
		else
			return false;

	}

	/**
	 * @another to Save the PersonFeedbackPeriod
	 * @throws NumberFormatException
	 */
	private PersonFeedbackPeriod savePersonFeedbackPeriod(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationVO assessmentInitiationVO) throws NumberFormatException, Exception {

		// Copies the value object into the entity, then returns whatever the DAO save gives back.
		personFeedbackPeriod = toPersonFeedbackPeriod(entityManager, assessmentInitiationVO, personFeedbackPeriod);

		personFeedbackPeriod = assessmentInitiationDAO.savePersonFeedbackPeriod(entityManager, personFeedbackPeriod);

		return personFeedbackPeriod;
	}

	private PersonFeedbackPeriod updatePersonFeedbackPeriod(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationVO assessmentInitiationVO) throws NumberFormatException, Exception {
		// Only the modification audit fields are set on the entity here, and the other changes
		// reach the DAO through the value object.
		personFeedbackPeriod.setDateModified(assessmentInitiationVO.getDateModified());
		personFeedbackPeriod.setUserModified(assessmentInitiationVO.getUserModified());
		assessmentInitiationDAO.updatePersonFeedbackPeriod(entityManager, personFeedbackPeriod, assessmentInitiationVO);
		return personFeedbackPeriod;
	}

	private void saveProcessPrerequisite(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationVO assessmentInitiationVO) throws Exception {

		HashMap<String, String> hashMap = null;
		// ProcessTypesSQL runs with a null parameter map, and each returned row yields one
		// prerequisite, so an empty result saves none.
		ArrayList arrayListProcessTypes = QueryManager.executeQuery("ProcessTypesSQL", hashMap);
		for (int i = 0; i < arrayListProcessTypes.size(); i++) {
			ProcessPrerequisite processPrerequisite = new ProcessPrerequisite();
			ArrayList arrayListTypes = (ArrayList) arrayListProcessTypes.get(i);

			// Column 0 of each row holds the process type key, which is parsed as a number, and a
			// non-numeric value throws NumberFormatException.
			processPrerequisite.setProcessTypesSK(Long.valueOf(arrayListTypes.get(0).toString()));
			toProcessPrerequisite(assessmentInitiationVO, processPrerequisite, personFeedbackPeriod);
			assessmentInitiationDAO.saveProcessPrerequisite(entityManager, processPrerequisite);

		}
	}

	/**
	 * @another to Save the PersonFeedbackPeriodApprover
	 * @throws Exception
	 */
	private void savePersonFeedbackPeriodApprover(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationVO assessmentInitiationVO) throws Exception {

		// One approver is saved per entry in the approver level mapping, with the mapped value as
		// its stage.
		String approverMappingsKey = "";
		HashMap<String, String> approverMappings = AssessmentInitiationConstants.getApproverLevelMapping();
		for (Iterator iterator1 = approverMappings.keySet().iterator(); iterator1.hasNext();) {
			approverMappingsKey = (String) iterator1.next();
			PersonFeedbackPeriodApprover personFeedbackPeriodApprover = new PersonFeedbackPeriodApprover();
			toPersonFeedbackPeriodApprover(assessmentInitiationVO, personFeedbackPeriodApprover, personFeedbackPeriod);
			personFeedbackPeriodApprover.setStage(approverMappings.get(approverMappingsKey));

			// The stage picks the person: SUPERVISOR gets the reporting-to person, HOD the HOD and
			// DIRECTOR the director, while any other stage leaves the person key unset.
			if (personFeedbackPeriodApprover.getStage().equals("SUPERVISOR")) {
				personFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getReportingToPersonSK()));
			}
			else if (personFeedbackPeriodApprover.getStage().equals("HOD")) {
				personFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getHODPersonSK()));
			}
			else if (personFeedbackPeriodApprover.getStage().equals("DIRECTOR")) {
				personFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getDirectorSK()));
			}
			assessmentInitiationDAO.savePersonFeedbackPeriodApprover(entityManager, personFeedbackPeriodApprover);

		}
	}

	private void updatePersonFeedbackPeriodApprover(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, PersonFeedbackPeriod personFeedbackPeriod, AssessmentInitiationVO assessmentInitiationVO) throws Exception {
		ArrayList arrayApproverList = null;
		HashMap hMapApproverList = new HashMap();
		String approverMappingsKey = "";
		// Uses the same mapping as the create path to turn each stored row's key into a stage.
		HashMap<String, String> approverMappings = AssessmentInitiationConstants.getApproverLevelMapping();
		Long personFeedbackPeriodSK = personFeedbackPeriod.getPersonFeedbackPeriodSK();
		// Reloads the stored period to read its current stage, and the local variable now refers
		// to the loaded entity, which has the same key.
		personFeedbackPeriod = entityManager.find(PersonFeedbackPeriod.class, personFeedbackPeriod.getPersonFeedbackPeriodSK());
		// While the period is at stage COMMITEE_ASSMT or DIRECTOR, its approvers are left
		// unchanged, and at any other stage every stored approver is rewritten.
		if (!personFeedbackPeriod.getStage().equals("COMMITEE_ASSMT") && !personFeedbackPeriod.getStage().equals("DIRECTOR")) {
			hMapApproverList.put("personFeedbackPeriodSK", personFeedbackPeriodSK);
			// Each ApproverSQL row holds the approver key in column 0.
			arrayApproverList = QueryManager.executeQuery("ApproverSQL", hMapApproverList);

			// Each stored approver row keeps its own stage (column 1), whatever the number of rows.
			for (int i = 0; i < arrayApproverList.size(); i++) {
				ArrayList arrayApprover = (ArrayList) arrayApproverList.get(i);
				approverMappingsKey = arrayApprover.get(1).toString();
				PersonFeedbackPeriodApprover perFeedbackPeriodApprover = new PersonFeedbackPeriodApprover();
				// Setting the existing key makes the DAO update this approver row rather than add
				// one.
				perFeedbackPeriodApprover.setPersonFeedbackPeriodApproverSK(Long.valueOf(arrayApprover.get(0).toString()));
				perFeedbackPeriodApprover.setUserModified(assessmentInitiationVO.getUserModified());
				perFeedbackPeriodApprover.setDateModified(assessmentInitiationVO.getDateModified());
				toPersonFeedbackPeriodApprover(assessmentInitiationVO, perFeedbackPeriodApprover, personFeedbackPeriod);
				// The person is then chosen by stage exactly as in
				// savePersonFeedbackPeriodApprover.
				perFeedbackPeriodApprover.setStage(approverMappings.get(approverMappingsKey));

				if (perFeedbackPeriodApprover.getStage().equals("SUPERVISOR")) {
					perFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getReportingToPersonSK()));
				}
				else if (perFeedbackPeriodApprover.getStage().equals("HOD")) {
					perFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getHODPersonSK()));
				}
				else if (perFeedbackPeriodApprover.getStage().equals("DIRECTOR")) {

					perFeedbackPeriodApprover.setPersonSK(Long.valueOf(assessmentInitiationVO.getDirectorSK()));
				}
				assessmentInitiationDAO.updatePersonFeedbackPeriodApprovers(entityManager, perFeedbackPeriodApprover);
			}
		}

	}

	/**
	 * @another to Save the CommitteeAssignment
	 * @throws DuplicateRecordFoundException
	 */
	private CommitteeAssignment saveCommitteeAssignment(EntityManager entityManager, ArrayList<AssessmentInitiationVO> assessmentInitiationList, AssessmentInitiationDAO assessmentInitiationDAO, CommitteeAssignment committeeAssignment) throws DuplicateRecordFoundException {
		// Fills the assignment from the first batch entry and returns the entity the DAO gives
		// back.
		toCommitteeAssignment(assessmentInitiationList, committeeAssignment);
		committeeAssignment = assessmentInitiationDAO.saveCommitteeAssignment(entityManager, committeeAssignment);
		return committeeAssignment;

	}

	/**
	 * @return
	 * @another to set Value into PersonFeedbackPeriod
	 * @throws NumberFormatException
	 */
	private PersonFeedbackPeriod toPersonFeedbackPeriod(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, PersonFeedbackPeriod personFeedbackPeriod) throws NumberFormatException, Exception {

		// The period string becomes the appraisal year, and this line and the key fields below
		// throw NumberFormatException on non-numeric text.
		personFeedbackPeriod.setApraisalYear(Long.valueOf(assessmentInitiationVO.getPeriod()));
		personFeedbackPeriod.setToDate(assessmentInitiationVO.getToDate());
		personFeedbackPeriod.setFromDate(assessmentInitiationVO.getFromDate());
		personFeedbackPeriod.setInterviewRequired(assessmentInitiationVO.getInterviewRequired());
		// A new period starts as current, in DRAFT process status, with assessment status
		// ASSMNT_IN_PRGRS.
		personFeedbackPeriod.setCurrentstatus(true);
		personFeedbackPeriod.setProcessStatus(HRMSProcessStatusEnum.DRAFT);
		personFeedbackPeriod.setRemarks(assessmentInitiationVO.getRemarks());
		personFeedbackPeriod.setStatus(AssessmentStatusEnum.ASSMNT_IN_PRGRS);
		personFeedbackPeriod.setFeedbackPeriodsSK(Long.valueOf(assessmentInitiationVO.getPayPeriodSK()));
		personFeedbackPeriod.setPersonSK(Long.valueOf(assessmentInitiationVO.getPersonSK()));
		// The feedback period type is optional and stays unset when the value object has none.
		if (!Utilities.isNull(assessmentInitiationVO.getFeedbackPeriodTypeSK())) {
			personFeedbackPeriod.setFeedbackPeriodTypeSK(Long.valueOf(assessmentInitiationVO.getFeedbackPeriodTypeSK()));
		}
		// New periods start at stage SELF_ASSMNT, which is the stage that
		// sendMailToSelectedEmployees maps to the initiation mail.
		personFeedbackPeriod.setStage("SELF_ASSMNT");
		personFeedbackPeriod.setCompanyID(assessmentInitiationVO.getCompanyID());
		personFeedbackPeriod.setDateCreated(assessmentInitiationVO.getDateCreated());
		personFeedbackPeriod.setUserCreated(assessmentInitiationVO.getUserCreated());

		return personFeedbackPeriod;
	}

	/**
	 * @another to set Value into ProcessPrerequisite
	 */
	private void toProcessPrerequisite(AssessmentInitiationVO assessmentInitiationVO, ProcessPrerequisite processPrerequisite, PersonFeedbackPeriod personFeedbackPeriod) {

		// Both the object reference and the period link hold the period's key, and the object name
		// identifies which table the reference points into.
		processPrerequisite.setObjectReference(personFeedbackPeriod.getPersonFeedbackPeriodSK());
		processPrerequisite.setPersonFeedBackPeriodsSK(personFeedbackPeriod.getPersonFeedbackPeriodSK());
		processPrerequisite.setObject("PMA_PERSON_FB_PERIODS");
		processPrerequisite.setStatus(ProcessPrerequisiteStatusEnum.YET_TO_START);
		processPrerequisite.setCompanyID(assessmentInitiationVO.getCompanyID());
		processPrerequisite.setDateCreated(assessmentInitiationVO.getDateCreated());
		processPrerequisite.setUserCreated(assessmentInitiationVO.getUserCreated());

	}

	/**
	 * @another to set Value into PersonFeedbackPeriodApprover
	 */
	private void toPersonFeedbackPeriodApprover(AssessmentInitiationVO assessmentInitiationVO, PersonFeedbackPeriodApprover personFeedbackPeriodApprover, PersonFeedbackPeriod personFeedbackPeriod) {

		// Each approver is linked to the period and to the assessment committee as its person
		// group, with no role and status YET_TO_START.
		personFeedbackPeriodApprover.setPersonFeedbackPeriodsSK(personFeedbackPeriod.getPersonFeedbackPeriodSK());
		personFeedbackPeriodApprover.setPersonGroupsSK(Long.valueOf(assessmentInitiationVO.getAssessmentCommitteeSK()));
		personFeedbackPeriodApprover.setRoleSK(null);
		personFeedbackPeriodApprover.setStatus(ProcessPrerequisiteStatusEnum.YET_TO_START);
		personFeedbackPeriodApprover.setCompanyID(assessmentInitiationVO.getCompanyID());
		// Creation audit fields come from the value object, and the update path also passes
		// through here.
		personFeedbackPeriodApprover.setDateCreated(assessmentInitiationVO.getDateCreated());
		personFeedbackPeriodApprover.setUserCreated(assessmentInitiationVO.getUserCreated());

	}

	/**
	 * @another to set Value into CommitteeAssignment
	 */
	private void toCommitteeAssignment(ArrayList<AssessmentInitiationVO> assessmentInitiationList, CommitteeAssignment committeeAssignment) {

		// Every field comes from the first batch entry, and the object reference is the pay period
		// key under the object name PMA_FEEDBACK_PERIODS.
		committeeAssignment.setPersonGroupsSK(Long.valueOf(assessmentInitiationList.get(0).getAssessmentCommitteeSK()));
		committeeAssignment.setObjectID("PMA_FEEDBACK_PERIODS");
		committeeAssignment.setObjectReference(Long.valueOf(assessmentInitiationList.get(0).getPayPeriodSK()));
		committeeAssignment.setCompanyID(assessmentInitiationList.get(0).getCompanyID());
		committeeAssignment.setDateCreated(assessmentInitiationList.get(0).getDateCreated());
		committeeAssignment.setUserCreated(assessmentInitiationList.get(0).getUserCreated());

	}

	/**
	 * Method to get the latest feedback period
	 * 
	 * @return ArrayList
	 * @throws Exception
	 */

	public ArrayList getLatestFeedbackPeriod() throws Exception {
		AssessmentInitiationDAO assessmentInitiationDAO = AssessmentInitiationDAOImpl.getInstance();
		// Delegates directly to the DAO and returns its list unchanged.
		return assessmentInitiationDAO.getLatestFeedbackPeriod();
	}

	/**
	 * @another to Delete the Approval List by Checking PersonFeedbackPeriodSK
	 * @param personFeedbackPeriodSK
	 * @throws Exception
	 */
	private void deleteApproverDetail(EntityManager entityManager, Long personFeedbackPeriodSK, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {
		ArrayList arrayApproverList = null;
		HashMap hMapApproverList = new HashMap();

		// ApproverSQL is the same lookup used when updating, and each matching approver is deleted
		// by the key in column 0, so no rows means no deletes.
		hMapApproverList.put("personFeedbackPeriodSK", personFeedbackPeriodSK);
		arrayApproverList = QueryManager.executeQuery("ApproverSQL", hMapApproverList);
		for (int i = 0; i < arrayApproverList.size(); i++) {
			ArrayList arrayApprover = (ArrayList) arrayApproverList.get(i);
			Long personFeedbackPeriodApproverSK = Long.valueOf(arrayApprover.get(0).toString());
			assessmentInitiationDAO.deletePersonFeedbackPeriodApprovers(entityManager, personFeedbackPeriodApproverSK);

		}
	}

	/**
	 * @another to Delete the Process Prerequisite List by Checking personFeedbackPeriodSK
	 * @param personFeedbackPeriodSK
	 * @throws Exception
	 */
	private void deleteProcessPrerequisiteDetail(EntityManager entityManager, AssessmentInitiationDAO assessmentInitiationDAO, Long personFeedbackPeriodSK) throws Exception {
		ArrayList arrayPrerequisiteList = null;
		HashMap hMapPrerequisiteList = new HashMap();

		// Each prerequisite linked to the period is deleted one at a time by the key in column 0
		// of its row.
		hMapPrerequisiteList.put("personFeedbackPeriodSK", personFeedbackPeriodSK);
		arrayPrerequisiteList = QueryManager.executeQuery("ProcessPrerequisiteSQL", hMapPrerequisiteList);
		for (int i = 0; i < arrayPrerequisiteList.size(); i++) {
			ArrayList arrayPrerequisite = (ArrayList) arrayPrerequisiteList.get(i);
			Long processPrerequisiteSK = Long.valueOf(arrayPrerequisite.get(0).toString());
			assessmentInitiationDAO.deleteProcessPrerequisites(entityManager, processPrerequisiteSK);

		}

	}

	/**
	 * @another to Delete the Committee Assignment List by Checking PersonGroupSK and object_Reference
	 * @param assessmentInitiationVO
	 * @throws Exception
	 */
	private void deleteCommitteeAssignment(EntityManager entityManager, AssessmentInitiationVO assessmentInitiationVO, AssessmentInitiationDAO assessmentInitiationDAO) throws Exception {
		ArrayList arrayCommitteeList = null;
		HashMap hMapCommitteeList = new HashMap();

		// Every assignment matching this committee and pay period is deleted, not just the first.
		Long groupSK = Long.valueOf(assessmentInitiationVO.getAssessmentCommitteeSK());
		Long objectReferenceSK = Long.valueOf(assessmentInitiationVO.getPayPeriodSK());
		hMapCommitteeList.put("groupSK", groupSK);
		hMapCommitteeList.put("objectReference", objectReferenceSK);
		arrayCommitteeList = QueryManager.executeQuery("CommitteeAssignmentSQL", hMapCommitteeList);
		for (int i = 0; i < arrayCommitteeList.size(); i++) {
			ArrayList arrayCommittee = (ArrayList) arrayCommitteeList.get(i);
			Long committeeAssignmentSK = Long.valueOf(arrayCommittee.get(0).toString());
			assessmentInitiationDAO.deleteCommitteeAssignment(entityManager, committeeAssignmentSK);

		}
	}

	/**
	 * This method fetches committee list
	 * 
	 * @param periodSK
	 * @return
	 * @throws Exception
	 */
	public static ArrayList getCommitteeDetails(Long periodSK) throws Exception {
		HashMap params = new HashMap();
		// The query parameter name is PeriodSK, and the raw result rows are returned as they are.
		params.put("PeriodSK", periodSK);

		ArrayList list = QueryManager.executeQuery("fetchCommittee", params);

		return list;
	}

	/**
	 * This method sends email to employee
	 * 
	 * @param entityManager
	 * @param assessmentIB
	 * @return
	 * @throws Exception
	 */
	public static String sendMail(EntityManager entityManager, AssessmentIB assessmentIB) throws Exception {
		try {
			// Only the exact status "failure" counts as a failure, so any other value, null
			// included, returns "success", and an exception is printed and turned into the failure
			// message.
			String status = AssessmentMailManager.getInstance().sendMailForCommitteeAssessment(entityManager, assessmentIB);
			if (!"failure".equals(status)) {
				return "success";
			} else {
				return "Unable to send mail.";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "Unable to send mail.";
		}
	}

	/**
	 * This method sends email to employee
	 * 
	 * @param entityManager
	 * @param assessmentIB
	 * @return
	 * @throws Exception
	 */
	public static String sendMailToSelectedEmployees(EntityManager entityManager, AssessmentIB assessmentIB) throws Exception {
		try {
			// The period key is passed to the query as a String here, while other lookups in this
			// class pass Long values.
			String personFeedbackSK = assessmentIB.getPersonFeedBackPeriodSK().toString();
			HashMap params = new HashMap();
			params.put("personFeedbackPeriodSK", personFeedbackSK);

			// The stage is read from column 0 of the first row, so an empty result throws inside
			// the try and the method returns "Unable to send mail.".
			ArrayList feedbackStageList = QueryManager.executeQuery("FetchStageForPersonFeedbackSQL", params);
			ArrayList feedbackStage = (ArrayList) feedbackStageList.get(0);
			String fbStage = (String) feedbackStage.get(0);

			System.out.println(fbStage + "fbStage" + assessmentIB.getFeedBackTypeSK());
			// The mail is chosen by stage: SELF_ASSMNT sends the initiation mail, HOD a
			// confidential report mail, COMMITEE_ASSMT the HOD recommendation mail and CR_ASSMNT
			// the self-assessment mail.
			if (fbStage.equals("SELF_ASSMNT")) {
				AssessmentMailManager.getInstance().sendMailForAssessmentInitiation(entityManager, assessmentIB);

			}
			else if (fbStage.equals("HOD")) {
				// The feedback type is loaded so that its ID can choose between the technical and
				// non-technical confidential report mail.
				FeedbackType feedBackType = entityManager.find(FeedbackType.class, assessmentIB.getFeedBackTypeSK());

				System.out.println(assessmentIB.getFeedBackTypeSK() + "inside HOD ");
				// When the HOD stage has a feedback type ID other than these two, no mail is sent
				// but the method still returns "success".
				if ("SELF_T_ASSMNT".equals(feedBackType.getFeedbackTypeID())) {
					AssessmentMailManager.getInstance().sendMailForConfidentialReportTechnical(entityManager, assessmentIB);
				} else if ("SELF_NT_ASSMNT".equals(feedBackType.getFeedbackTypeID())) {
					AssessmentMailManager.getInstance().sendMailForConfidentialReportNonTechnical(entityManager, assessmentIB);
				}

			}
			else if (fbStage.equals("COMMITEE_ASSMT")) {
				AssessmentMailManager.getInstance().sendMailForHODRecommendation(entityManager, assessmentIB);
			}
			else if (fbStage.equals("CR_ASSMNT")) {
				AssessmentMailManager.getInstance().sendMailForSelfAssessment(entityManager, assessmentIB);
			}
			// Any stage outside the four handled ones also sends nothing and returns "success".
			return "success";

		} catch (Exception e) {
			e.printStackTrace();
			return "Unable to send mail.";
		}
	}

}
