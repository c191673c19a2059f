/*
 * Saves, loads and deletes job candidates, and turns a candidate into a new employee record.
 * `save` is the core step. It creates or updates the candidate's business partner, persists the
 * candidate and its vacancy link, moves an open vacancy forward, reloads the vacancy with its
 * designation, and may queue a recruitment message. The qualification, experience and publication
 * save methods each run `save` first, then persist their child rows and drop rows marked "delete"
 * from the list they return. `makeEmployee` deep-copies the candidate's stored employee and
 * business partner, saves the copies as new records, copies every child row under the new person
 * key and marks the candidate row EMPLOYED. All persistence goes through the caller's
 * EntityManager; the class keeps no state apart from its logger.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.PersonType;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.vo.EmployeeVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.HRMSConstants;
import com.htc.iia.hrms.dao.CandidateDAO;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.impl.CandidateDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.dao.impl.JobVacancyDAOImpl;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.ib.RecruitmentIB;
import com.htc.iia.hrms.mdb.RecruitmentEmailSender;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * Holds only static methods. Each method fetches its DAO singletons on every call, so callers can
 * invoke any method without setting anything up first.
 */
public class CandidateLogic {

	private static Logger log = Logger.getInstance(CandidateLogic.class);
	/**
	 * @param entityManager
	 * @param candidate
	 * @param vacancyCandidate
	 * @throws Exception
	 * @return Candidate
	 */
	public static Candidate save(EntityManager entityManager,Candidate candidate,VacancyCandidate vacancyCandidate) throws Exception {
		// Preconditions: the candidate must carry an employee and a job vacancy, because both are
		// dereferenced below. After the candidate is saved, the DAO must also find at least one
		// vacancy for the person. The same candidate instance is returned, with its job vacancy
		// and business partner replaced.
		log.debug("Processing save in Logic class");
		CandidateDAO candidateDAO = getCandidateDAO();
		// The person type from the DAO is stamped on every candidate's employee, whatever type the
		// caller sent.
		PersonType personType = candidateDAO.fetchPersonType(entityManager);
		Employee employee = candidate.getEmployee();
		BusinessPartnerVO businessPartnerVO = candidate.getBusinessPartnerVO();
		if(businessPartnerVO != null){
			// A null candidate key means a first save, so the business partner is created;
			// otherwise it is updated. Either way, the key from the returned VO is written onto
			// the employee.
			if(candidate.getCandidateSK() == null){
				businessPartnerVO = (BusinessPartnerVO)BusinessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
			}else{
				businessPartnerVO = (BusinessPartnerVO)BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
			}
			employee.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK());
		}
		employee.setPersonTypeSK(personType.getPersonTypeSK());
		// For a person who already exists, the stored photograph path overwrites whatever path the
		// incoming employee carries. If no row is found, `temp` is null and this throws.
		if(employee.getPersonSK()!=null){
			Employee temp=entityManager.find(Employee.class,employee.getPersonSK());
			employee.setPhotographPath(temp.getPhotographPath());
		}
		candidate.setEmployee(employee);
		// The candidate must be saved before the vacancy link, because the link takes the person
		// key that this save assigns.
		candidateDAO.saveCandidate(candidate,entityManager);
		log.debug("PersonSK for the candidate :" + employee.getPersonID()+" is "+candidate.getEmployee().getPersonSK());
		// The VO returned by the business partner call replaces the one sent in, so the caller
		// sees the key that was created or kept.
		candidate.setBusinessPartnerVO(businessPartnerVO);
		vacancyCandidate.setPersonSK(candidate.getEmployee().getPersonSK());
		candidateDAO.saveVacancyCandidate(vacancyCandidate,entityManager);
		/**
		 * Upgrades the vacancy stage while the vacancy is still open
		 */
		if ("OPEN".equals(candidate.getJobVacancy().getVacancyStage())) {
			 JobVacancyDAOImpl.getInstance().upgradeVacancyStage(
					 vacancyCandidate.getAppliedVacancySK(), "OPEN", candidate
							.getCompanyID(), entityManager);
		}
		
		// Only the first vacancy in the list is used. An empty list makes `get(0)` throw
		// IndexOutOfBoundsException. The designation is looked up by the vacancy's role key.
		ArrayList<JobVacancy> jobVacancies = candidateDAO.fetchCandidateVacancyDetail(entityManager,candidate.getEmployee().getPersonSK());
		JobVacancy jobVacancy = jobVacancies.get(0);
		Designation designation = candidateDAO.fetchDesignation(entityManager,jobVacancy.getRoleSK());
		jobVacancy.setDesignation(designation);
		candidate.setJobVacancy(jobVacancy);
		/**
		 * The Vacancy Owner is fetched using Vacancy SK from JobVacancy Table.
		 */
		JobVacancy tmpJobVacancy = entityManager.find(JobVacancy.class, jobVacancy.getVacancySK());
		RecruitmentIB recruitmentIB = new RecruitmentIB();
		recruitmentIB.setDocumentSK(String.valueOf(candidate.getCandidateSK()));
		recruitmentIB.setLoginUserID(candidate.getUserCreated());
		recruitmentIB.setScreenName("CANDIDATE");
		recruitmentIB.setVacancySK(String.valueOf(jobVacancy.getVacancySK()));
		recruitmentIB.setVacancyID(tmpJobVacancy.getVacancyID());
		recruitmentIB.setVacancyOwner(tmpJobVacancy.getUserCreated());
		recruitmentIB.setCompanyID(tmpJobVacancy.getCompanyID());
		// The message is queued only when both tests pass. A candidate with status APPLIED in the
		// candidate category is mailed; a candidate with any other status is still saved, but
		// nothing is queued.
		if("APPLIED".equals(candidate.getEmployee().getStatus()) && HRMSConstants.CATEGORY_CANDIDATE.equals(candidate.getCategory()))
			RecruitmentEmailSender.sendQueueMessage(recruitmentIB);
		return candidate;
	}

	/**
	 * @param entityManager
	 * @param candidate
	 * @param vacancyCandidate
	 * @throws Exception
	 * @return Candidate
	 */
	public static Candidate saveQualifications(EntityManager entityManager,
			Candidate candidate, VacancyCandidate vacancyCandidate)
			throws Exception {
		// The list is read from the request before `save` runs. `save` returns this same candidate
		// object, so `tempCandidate` refers to it.
		ArrayList<Qualification> qualifications = candidate
				.getQualifications();
		Candidate tempCandidate = CandidateLogic.save(entityManager, candidate,
				vacancyCandidate);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Here the saved employee is passed so the DAO can link the rows. The experience and
		// publication paths instead fill in person keys themselves and pass null.
		ArrayList<Qualification> tempQualifications = employeeDAO
				.saveQualifications(entityManager, qualifications, tempCandidate
						.getEmployee());
		// Rows whose mode is "delete" are removed so the caller gets back only the rows that
		// remain. `i--` makes up for the shift after a removal. For example, with [A, B(delete),
		// C(delete)]: at i=1, B is removed and C moves to index 1; i drops to 0, then the loop
		// raises it to 1 and C is checked.
		for (int i = 0; i < tempQualifications.size(); i++) {
			Qualification qualification = tempQualifications.get(i);
			if ("delete".equals(qualification.getMode())) {
				tempQualifications.remove(qualification);
				i--;
			}
		}
		tempCandidate.setQualifications(tempQualifications);
		return tempCandidate;
	}

	/**
	 * @param entityManager
	 * @param candidate
	 * @param vacancyCandidate
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate saveExperiences(EntityManager entityManager,
			Candidate candidate, VacancyCandidate vacancyCandidate)
			throws Exception {

		ArrayList<Experience> experiences = candidate.getExperiences();
		Candidate tempCandidate = CandidateLogic.save(entityManager, candidate,
				vacancyCandidate);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Rows of a candidate saved for the first time carry no person key yet.
		for (Experience experience : experiences) {
			if (experience.getPersonSK() == null)
				experience.setPersonSK(tempCandidate.getEmployee().getPersonSK());
		}
		// Every row now carries a person key, so null is passed in place of an employee.
		ArrayList<Experience> tempExperienceList = employeeDAO
				.saveExperiences(entityManager, experiences, null);
		// This is the same delete-mode pruning as for qualifications; `i--` re-checks the element
		// that shifts into the freed slot.
		for (int i = 0; i < tempExperienceList.size(); i++) {
			Experience experience = tempExperienceList.get(i);
			if ("delete".equals(experience.getMode())) {
				tempExperienceList.remove(experience);
				i--;
			}
		}
		tempCandidate.setExperiences(tempExperienceList);
		return tempCandidate;
	}

	/**
	 * @param entityManager
	 * @param candidate
	 * @param vacancyCandidate
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate savePublications(EntityManager entityManager,
			Candidate candidate, VacancyCandidate vacancyCandidate)
			throws Exception {
		ArrayList<PersonPublication> personPublications = candidate
				.getPersonPublications();
		Candidate tempCandidate = CandidateLogic.save(entityManager, candidate,
				vacancyCandidate);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Publications of a candidate saved for the first time get the person key that `save` just
		// assigned. Rows that already carry a key keep it.
		for (PersonPublication personPublication : personPublications) {
			if (personPublication.getPersonSK() == null)
				personPublication.setPersonSK(tempCandidate.getEmployee().getPersonSK());
		}
		ArrayList<PersonPublication> publicationsList = employeeDAO
				.savePublications(entityManager, personPublications, null);
		// Publications in "delete" mode are dropped from the returned list; stepping `i` back
		// keeps the next element from being skipped.
		for (int i = 0; i < publicationsList.size(); i++) {
			PersonPublication personPublication = publicationsList.get(i);
			if ("delete".equals(personPublication.getMode())) {
				publicationsList.remove(personPublication);
				i--;
			}
		}
		tempCandidate.setPersonPublications(publicationsList);
		return tempCandidate;
	}

	/**
	 * @param entityManager
	 * @param employee
	 * @return Employee
	 * @throws Exception
	 */
	public static Employee makeEmployee(EntityManager entityManager,
			Employee employee) throws Exception {
		// The stored candidate row is the source for the copy. The incoming employee only supplies
		// new values such as person ID, join date, grade, company and creator.
		Employee tempEmployee = EmployeeLogic.fetchByEmployeeSK(entityManager,
				employee.getPersonSK());
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		businessPartnerVO.setBusinessPartnerSK(tempEmployee
				.getBusinessPartnerSK());
		// Type CANDIDATE is requested because the stored partner belongs to the candidate. The
		// copy is switched to EMPLOYEE later.
		businessPartnerVO
				.setBusinessPartnerType("CANDIDATE");
		BusinessPartnerVO tempBusinessPartnerVO = new BusinessPartnerVO();
		tempBusinessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI
				.getInstance().fetchBusinessPartner(businessPartnerVO);
		BusinessPartnerVO newBusinessPartnerVO = new BusinessPartnerVO();
		// The copy is deep so that edits to it leave the fetched record alone. Its key is nulled
		// later, so saving it creates a second partner record instead of changing the candidate's.
		newBusinessPartnerVO = (BusinessPartnerVO) Utilities
				.deepCopy(tempBusinessPartnerVO);
		setBusinessPartnerVOForMakeEmployee(newBusinessPartnerVO, employee);
		Employee newEmployee = new Employee();
		// The employee is deep-copied for the same reason. `setEmployeeForMakeEmployee` clears the
		// person key, so `saveEmployee` inserts a new row.
		newEmployee = (Employee) Utilities.deepCopy(tempEmployee);
		setEmployeeForMakeEmployee(newEmployee, employee);
		setServiceTypeDetailsForMakeEmployee(entityManager, newEmployee,
				employee);
		EmployeeVO employeeVO = new EmployeeVO();
		employeeVO.setEmployee(newEmployee);
		employeeVO.setBusinessPartnerVO(newBusinessPartnerVO);
		// The returned VO's employee carries the newly assigned person key. The three copy steps
		// below use it as the owner of the copied rows.
		employeeVO = EmployeeLogic.saveEmployee(entityManager, employeeVO);
		// Child rows are read under the candidate's key and written under the new employee's key.
		// Each fetch also loads the candidate details, so the candidate must still have a vacancy.
		saveQualificationsOnMakeEmployee(employee.getPersonSK(), employeeVO
				.getEmployee(), entityManager);
		saveExperiencesOnMakeEmployee(employee.getPersonSK(), employeeVO
				.getEmployee(), entityManager);
		savePublicationsOnMakeEmployee(employee.getPersonSK(), employeeVO
				.getEmployee(), entityManager);
		// `tempEmployee` is the candidate's own stored row, not the copy. Only that row is marked
		// EMPLOYED, and only after the copies are saved.
		updateCandidateStatus(tempEmployee, entityManager);
		return employeeVO.getEmployee();
	}

	/**
	 * @param candidatePersonSK
	 * @param employee
	 * @param entityManager
	 * @throws Exception
	 */
	private static void saveQualificationsOnMakeEmployee(Long candidatePersonSK,
			Employee employee, EntityManager entityManager) throws Exception {
		// `fetchQualifications` also loads the candidate's vacancy and business partner. Only its
		// qualification list is used here.
		Candidate candidate = CandidateLogic.fetchQualifications(
				candidatePersonSK, entityManager);
		ArrayList<Qualification> candidateQualifications = candidate
				.getQualifications();
		ArrayList<Qualification> employeeQualifications = new ArrayList<Qualification>();
		Iterator it = candidateQualifications.iterator();
		while (it.hasNext()) {
			Qualification candidateQualification = (Qualification) it.next();
			Qualification employeeQualification = new Qualification();
			employeeQualification = (Qualification) Utilities
					.deepCopy(candidateQualification);
			// Create mode and a zero key make the DAO treat each copy as a new row instead of
			// updating the candidate's row. The modified user and date are taken from the new
			// employee's creation fields.
			employeeQualification.setMode("create");
			employeeQualification.setQualificationSK(new Long(0L));
			employeeQualification.setPersonSK(employee.getPersonSK());
			employeeQualification.setUserModified(employee.getUserCreated());
			employeeQualification.setDateModified(employee.getDateCreated());
			employeeQualifications.add(employeeQualification);
		}
		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.saveQualifications(entityManager, employeeQualifications,
				null);
	}

	/**
	 * @param candidatePersonSK
	 * @param employee
	 * @param entityManager
	 * @throws Exception
	 */
	private static void saveExperiencesOnMakeEmployee(Long candidatePersonSK,
			Employee employee, EntityManager entityManager) throws Exception {
		Candidate candidate = CandidateLogic.fetchExperiences(candidatePersonSK,
				entityManager);
		ArrayList<Experience> candidateExperiences = candidate.getExperiences();
		ArrayList<Experience> employeeExperiences = new ArrayList<Experience>();
		Iterator it = candidateExperiences.iterator();
		while (it.hasNext()) {
			Experience candidateExperience = (Experience) it.next();
			Experience employeeExperience = new Experience();
			employeeExperience = (Experience) Utilities
					.deepCopy(candidateExperience);
			// Experiences are reset the same way: create mode, zero key, new person key and the
			// employee's creator and creation date.
			employeeExperience.setMode("create");
			employeeExperience.setExperienceSK(new Long(0L));
			employeeExperience.setPersonSK(employee.getPersonSK());
			employeeExperience.setUserModified(employee.getUserCreated());
			employeeExperience.setDateModified(employee.getDateCreated());
			employeeExperiences.add(employeeExperience);
		}

		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO
				.saveExperiences(entityManager, employeeExperiences, null);
	}

	/**
	 * @param candidatePersonSK
	 * @param employee
	 * @param entityManager
	 * @throws Exception
	 */
	private static void savePublicationsOnMakeEmployee(Long candidatePersonSK,
			Employee employee, EntityManager entityManager) throws Exception {
		Candidate candidate = CandidateLogic.fetchPublications(candidatePersonSK,
				entityManager);
		ArrayList<PersonPublication> personPublications = candidate
				.getPersonPublications();
		ArrayList<PersonPublication> employeePublications = new ArrayList<PersonPublication>();
		Iterator it = personPublications.iterator();
		while (it.hasNext()) {
			PersonPublication personPublication = (PersonPublication) it.next();
			PersonPublication employeePublication = new PersonPublication();
			employeePublication = (PersonPublication) Utilities
					.deepCopy(personPublication);
			employeePublication.setMode("create");
			// Both the link key and the nested publication key are reset, so the publication
			// itself is saved again as a new row. Each row must therefore have a non-null
			// publication.
			employeePublication.setPersonPublicationSK(new Long(0L));
			employeePublication.getPublication().setPublicationSK(new Long(0L));
			employeePublication.setPersonSK(employee.getPersonSK());
			employeePublication.setUserModified(employee.getUserCreated());
			employeePublication.setDateModified(employee.getDateCreated());
			employeePublications.add(employeePublication);
		}
		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.savePublications(entityManager, employeePublications,
				null);
	}

	/**
	 * @param employee
	 * @param newPersonSK
	 * @param entityManager
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	private static void saveOrganizationPersonRole(Employee employee,
			Long newPersonSK, EntityManager entityManager)
			throws Exception {
		OrganizationPersonRole organizationPersonRole = new OrganizationPersonRole();
		organizationPersonRole.setPersonSK(newPersonSK);
		organizationPersonRole.setDesignationSK(employee.getDesignationSK());
		organizationPersonRole.setPrimary(true);
		organizationPersonRole.setOrganizationStructureSK(new Long(0L));
		organizationPersonRole.setStatus(true);
		organizationPersonRole.setHead(false);
		organizationPersonRole.setCompanyID(employee.getCompanyID());
		organizationPersonRole.setUserCreated(employee.getUserCreated());
		organizationPersonRole.setDateCreated(employee.getDateCreated());
		CandidateDAO candidateDAO = getCandidateDAO();
		candidateDAO.saveOrganizationPersonRole(organizationPersonRole,
				entityManager);
	}

	/**
	 * @param personSK
	 * @param entityManager
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate fetchCandidateDetails(Long personSK,
			EntityManager entityManager) throws Exception {

		CandidateDAO candidateDAO = getCandidateDAO();
		// The candidate is assembled from the stored details, the first vacancy for the person
		// with its designation, and the business partner fetched by the employee's partner key.
		Candidate candidate = candidateDAO.fetchCandidateDetails(personSK,entityManager);
		ArrayList<JobVacancy> jobVacancies = candidateDAO.fetchCandidateVacancyDetail(entityManager,personSK);
		// A person with no vacancy makes `get(0)` throw, so this method, and every fetch that
		// builds on it, needs at least one vacancy.
		JobVacancy jobVacancy = jobVacancies.get(0);
		Designation designation = candidateDAO.fetchDesignation(entityManager,jobVacancy.getRoleSK());
		jobVacancy.setDesignation(designation);
		candidate.setJobVacancy(jobVacancy);
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		businessPartnerVO.setBusinessPartnerSK(candidate.getEmployee().getBusinessPartnerSK());
		// The lookup is made with type EMPLOYEE, the same type `delete` uses for this person's
		// partner.
		businessPartnerVO.setBusinessPartnerType("EMPLOYEE");
		businessPartnerVO = (BusinessPartnerVO)BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
		candidate.setBusinessPartnerVO(businessPartnerVO);
		return candidate;
	}

	/**
	 * @param personSK
	 * @param entityManager
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate fetchQualifications(Long personSK,
			EntityManager entityManager) throws Exception {
		// The full candidate details are loaded first, then only the qualification list is
		// attached on top of them.
		Candidate candidate = fetchCandidateDetails(personSK, entityManager);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<Qualification> qualifications = employeeDAO
				.fetchQualificationsByEmployeeSK(entityManager, personSK);
		candidate.setQualifications(qualifications);
		return candidate;
	}

	/**
	 * @param personSK
	 * @param entityManager
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate fetchExperiences(Long personSK,
			EntityManager entityManager) throws Exception {
		// The full details are loaded first, then the stored experience rows for the same person
		// key are attached.
		Candidate candidate = fetchCandidateDetails(personSK, entityManager);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<Experience> experiences = employeeDAO.fetchExperiencesByEmployeeSK(
				entityManager, personSK);
		candidate.setExperiences(experiences);
		return candidate;
	}

	/**
	 * @param personSK
	 * @param entityManager
	 * @return Candidate
	 * @throws Exception
	 */
	public static Candidate fetchPublications(Long personSK,
			EntityManager entityManager) throws Exception {
		// The full details are loaded first, then the stored publication rows for the same person
		// key are attached.
		Candidate candidate = fetchCandidateDetails(personSK, entityManager);
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<PersonPublication> personPublications = employeeDAO
				.fetchPublicationsByEmployeeSK(entityManager, personSK);
		candidate.setPersonPublications(personPublications);
		return candidate;
	}

	/**
	 * @param personSK
	 * @param entityManager
	 * @throws Exception
	 */
	public static void delete(Long personSK,
			EntityManager entityManager) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		CandidateDAO candidateDAO = getCandidateDAO();
		// Experiences, publications, qualifications and the vacancy link are deleted first. The
		// candidate row is kept, only marked inactive, and the business partner is deleted last.
		Candidate candidate = candidateDAO.fetchCandidateDetails(personSK,entityManager);
		// The partner key is captured before the employee is changed and saved, and it is used for
		// the partner lookup at the end.
		Long businessPartnerSK = candidate.getEmployee().getBusinessPartnerSK();
		ArrayList<Experience> experiences = employeeDAO.fetchExperiencesByEmployeeSK(
				entityManager, personSK);
		candidateDAO.deleteExperience(experiences, entityManager);
		ArrayList<PersonPublication> personPublications = employeeDAO
				.fetchPublicationsByEmployeeSK(entityManager, personSK);
		candidateDAO.deletePublications(personPublications, entityManager);
		ArrayList<Qualification> qualifications = employeeDAO
				.fetchQualificationsByEmployeeSK(entityManager, personSK);
		candidateDAO.deleteQualifications(qualifications, entityManager);
		// A single vacancy link is fetched for the person and deleted.
		VacancyCandidate vacancyCandidate = candidateDAO.fetchVacancyCandidate(entityManager,personSK);
		candidateDAO.deleteVacancyCandidate(vacancyCandidate,entityManager);
		// This is a soft delete: the employee row stays, with status INACTIVE and the delete flag
		// set, and is saved through the candidate DAO.
		candidate.getEmployee().setStatus("INACTIVE");
		candidate.getEmployee().setDelete(true);
		candidateDAO.saveCandidate(candidate,entityManager);
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		businessPartnerVO.setBusinessPartnerSK(businessPartnerSK);
		businessPartnerVO.setBusinessPartnerType("EMPLOYEE");
		// The partner is fetched by the saved key so that the full VO can be handed to the delete
		// call.
		businessPartnerVO = (BusinessPartnerVO)BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
		BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
		
	}

	/**
	 * @return CandidateDAO
	 */
	public static CandidateDAO getCandidateDAO() {
		// Returns the shared DAO instance; nothing is cached in this class.
		CandidateDAO candidateDAO = CandidateDAOImpl.getInstance();
		return candidateDAO;
	}

	/**
	 * @return EmployeeDAO
	 */
	private static EmployeeDAO getEmployeeDAO() {
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		return employeeDAO;
	}

	/**
	 * @param newBusinessPartnerVO
	 * @param employee
	 */
	private static void setBusinessPartnerVOForMakeEmployee(
			BusinessPartnerVO newBusinessPartnerVO, Employee employee)throws Exception {
		// Nulling the key makes the partner save as a new record. Its code is the new employee's
		// person ID, and its type becomes EMPLOYEE.
		newBusinessPartnerVO.setBusinessPartnerSK(null);
		newBusinessPartnerVO.setCode(employee.getPersonID());
		newBusinessPartnerVO
				.setBusinessPartnerType("EMPLOYEE");
		newBusinessPartnerVO.setUserCreated(employee.getUserCreated());
		newBusinessPartnerVO.setDateCreated(employee.getDateCreated());
		newBusinessPartnerVO.setCompanyID(employee.getCompanyID());
		// The company key is built from the employee's company ID, and the company ID is stored as
		// well.
		newBusinessPartnerVO.setCompanySK(new Long(employee.getCompanyID()));
	}

	/**
	 * @param newEmployee
	 * @param employee
	 */
	private static void setEmployeeForMakeEmployee(Employee newEmployee,
			Employee employee) throws Exception{
		// The person key is cleared so that a new row is inserted. Person type, sanction type and
		// employment status are also cleared, so they are not carried over from the candidate.
		// Every other field keeps the deep-copied candidate value unless it is set here.
		newEmployee.setPersonSK(null);
		newEmployee.setPersonID(employee.getPersonID());
		newEmployee.setDateOfJoin(employee.getDateOfJoin());
		newEmployee.setCandidateReference(employee.getCandidateReference());
		newEmployee.setGradeSK(employee.getGradeSK());
		newEmployee.setPersonTypeSK(null);
		newEmployee.setSanctionTypeSK(null);
		newEmployee.setEmploymentStatusSK(null);
		newEmployee.setStatus("ACTIVE");
		newEmployee.setUserCreated(employee.getUserCreated());
		newEmployee.setDateCreated(employee.getDateCreated());
		newEmployee.setCompanyID(employee.getCompanyID());
	}

	/**
	 * @param entityManager
	 * @param newEmployee
	 * @param employee
	 * @throws Exception 
	 */
	private static void setServiceTypeDetailsForMakeEmployee(
			EntityManager entityManager, Employee newEmployee, Employee employee) throws Exception 
			{
		CandidateDAO candidateDAO = getCandidateDAO();
		// The service type from the DAO sets the new employee's service type key only when that
		// key is not null.
		ServiceType serviceType = candidateDAO.fetchServiceType(entityManager);
		Long serviceTypeSK = serviceType.getServiceTypeSK();
		if(serviceType.getServiceTypeSK() != null)
		   newEmployee.setServiceTypeSK(serviceType.getServiceTypeSK());
		if(!Utilities.isNull(String.valueOf(employee.getDateOfJoin()))){
		// The details string is split on "@". The first part becomes both the next assessment date
		// and the confirmation date; the second part becomes the next increment date. For example,
		// "X@Y" gives [X, Y]. A string with no "@" would make index 1 throw.
		String details = EmployeeLogic.fetchServiceTypeDetails(entityManager, serviceTypeSK, employee.getDateOfJoin().toString());
			if(!Utilities.isNull(details)){
			String[] tempDetails = details.split("@");
			newEmployee.setNextAssessmentDate(Utilities.getTimeStamp(tempDetails[0]));
			newEmployee.setConfirmationDate(Utilities.getTimeStamp(tempDetails[0]));
			newEmployee.setNextIncrementDate(Utilities.getTimeStamp(tempDetails[1]));
			}
		}
	}

	/**
	 * @param employee
	 * @param entityManager
	 */
	private static void updateCandidateStatus(Employee employee,EntityManager entityManager)
	{
		// Sets status EMPLOYED on the given row and saves it through the employee DAO.
		employee.setStatus("EMPLOYED");
		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.saveEmployee(entityManager, employee);
		}
	/**
	 * Returns whether the given roles contain the project parameter for the given code
	 *
	 */
	public static Boolean isCandidateAdminstrator(String code, ArrayList<Role> value,EntityManager manager)
	{
	  // Delegates entirely to the project parameter check for the code and roles.
	  return ProjectParameterLogic.containsParameter(code, value, manager);
	}
	
	

	/**
	 * @param personSK
	 * @param manager
	 * @return Employee
	 * @throws Exception
	 */
	public static Employee fetchCandidatePhotoPath(Long personSK,EntityManager manager) throws Exception {
		
	   // Returns the whole employee row for the key, or null if there is none. The flush writes
	   // any changes pending in the persistence context.
	   Employee temp=manager.find(Employee.class,personSK);
	   manager.flush();
       return temp;
	}

	

}
