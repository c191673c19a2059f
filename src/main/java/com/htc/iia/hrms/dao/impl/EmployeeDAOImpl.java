/*
 * Reads and writes an employee's record and its child rows (qualifications, experiences,
 * trainings, dependents, awards, publications, registration numbers, designations, hometown
 * declarations) through an EntityManager supplied by the caller, so the caller owns the
 * transaction. Read paths load the employee by key and then fill display-only fields on it from
 * lookups: religion, grade, primary designation and organization structure, service type,
 * deputation and agency, and reporting officer. Most collection saves walk a list whose items
 * carry a mode of "create", "delete" or "update", then call saveEmployeeHeaderInformation so the
 * name fields are written in the same unit of work. Attachment rows and tooltips come from
 * QueryManager named SQL, and agency, bank and branch names come from BusinessPartnerAPI.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.DeputationDetail;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTraining;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.Grade;
import com.htc.iia.co.db.HometownDeclaration;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.db.PersonDependency;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.PersonType;
import com.htc.iia.co.db.Publication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.db.Religion;
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.enums.HRMSCategoryStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.db.Cadre;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.OrganizationType;
import com.htc.iia.hrms.db.TrainingType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.hibernate.exception.ConstraintViolationException;

/**
 * One shared instance is handed out by getInstance. It keeps no per-call state: every method works
 * only on the EntityManager and the objects passed to it, plus the static logger.
 */
public class EmployeeDAOImpl implements EmployeeDAO{

	private static Logger log = Logger.getInstance(EmployeeDAOImpl.class);
	/**
	 * Holds the lazily created shared instance. It stays null until the first getInstance call.
	 */
	public static EmployeeDAOImpl employeeDAOImpl = null;
	/**
	 * Private, so instances are created only inside getInstance.
	 */
	private EmployeeDAOImpl(){
		
	}
	/**
	 * Creates the instance on the first call that finds the field null and returns that same
	 * object afterwards. Every call also writes a debug line.
	 */
	public static EmployeeDAOImpl getInstance(){
		if(employeeDAOImpl == null){
			synchronized (EmployeeDAOImpl.class) {
				employeeDAOImpl = new EmployeeDAOImpl();
			}
		}
		log.debug("Got EmployeeDAOImpl instance.");
		return employeeDAOImpl;
	}

	/**
	 * Soft delete. It loads the managed employee by primary key, copies the caller's modification
	 * user and date onto it, marks it INACTIVE and sets the delete flag. The row stays in the
	 * table, but the named lookups below bind isDelete=false, so they stop returning it. The key
	 * must name an existing row, because the result of find is used without a null check.
	 */
	@Override
	public Employee delete(EntityManager entityManager, Employee employee)
			throws ChildRecordFoundException,RecordNotFoundException {
		
		Employee tmpEmployee = entityManager.find(Employee.class, employee.getPersonSK());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		tmpEmployee.setStatus("INACTIVE");
		tmpEmployee.setDelete(true);
		entityManager.merge(tmpEmployee);	
		// Forces the UPDATE now, so a database error surfaces inside this call rather than at
		// commit.
		entityManager.flush();
		log.debug("Deleted employee record.");
		
		return tmpEmployee;
	}
	/**
	 * Runs the named query restricted to rows that are not deleted and returns the first match.
	 * With no match, get(0) throws IndexOutOfBoundsException. It is used by the fetch, header-save
	 * and date-update methods to obtain a managed instance.
	 */
	private Employee findByEmployeeSK(EntityManager entityManager,Long employeeSK) {
		Query fetchEmployee  = entityManager.createNamedQuery( "findByEmployeeSK" );
		fetchEmployee.setParameter("employeeSK", employeeSK);
		fetchEmployee.setParameter("isDelete", false);
		ArrayList<Employee> employeeList = (ArrayList<Employee>) fetchEmployee.getResultList();
		Employee employee = employeeList.get(0);
		return employee;
	}
	/**
	 * Same lookup by the business identifier personID instead of the surrogate key. Only
	 * savePhotoPath uses it, and it also throws IndexOutOfBoundsException when nothing matches.
	 */
	private Employee findByEmployeeID(EntityManager entityManager, String employeeID) {
		Query fetchEmployee  = entityManager.createNamedQuery( "findByEmployeeID" );
		fetchEmployee.setParameter("employeeID", employeeID);
		fetchEmployee.setParameter("isDelete", false);
		ArrayList<Employee> employeeList = (ArrayList<Employee>) fetchEmployee.getResultList();
		Employee employee = employeeList.get(0);
		return employee;
	}
	/**
	 * Builds the full employee view. It loads the stored row and then writes display fields onto
	 * that same managed instance: religion, grade, primary designation with its organization,
	 * service type, deputation and agency when the service is time-bound, reporting officer, and
	 * the count of reporting employees. Because the instance is managed, those setters also change
	 * its persistent state if any of them map to columns.
	 */
	@Override
	public Employee fetchByEmployeeSK(EntityManager entityManager,
			Long employeeSK) throws Exception{
		
		Employee employee = findByEmployeeSK(entityManager, employeeSK);
		
		// Discards in-memory changes to the managed instance and reloads it from the database.
		// This way the lookups below start from stored values, not from edits made earlier in the
		// same persistence context.
		entityManager.refresh(employee);
		
		// Get Religion details
		if(employee.getReligionSK() != null){
			// The religion row must exist once a key is set; a missing row would make the next
			// line fail.
			Religion religion = entityManager.find(Religion.class, employee.getReligionSK());
			employee.setReligionID(religion.getReligionID());
			employee.setReligionDescription(religion.getDescription());
			log.debug("Fetched Religion details.");
		}
		// Get Grade details
		if(employee.getGradeSK() != null){
			// Same rule as religion: a grade key must point at an existing grade row.
			Grade grade = entityManager.find(Grade.class, employee.getGradeSK());
			employee.setGradeID(grade.getGradeID());
			employee.setGradeDescription(grade.getDescription());
			log.debug("Fetched grade details.");
		}
					
		// Get OrganizationPersonRole details
		fetchOrganizationStructureDetails(entityManager, employee);
		
		// Get Service Type Details
		fetchServiceTypeDetail(entityManager, employee);
		
		// Get deputation details
		String timeBound = "false" ;
		// By now fetchServiceTypeDetail has overwritten timeBound from the service type row when
		// the employee has one. A null flag is treated as "false", and only a text form equal to
		// "true" in any letter case loads deputation details.
		if(employee.getTimeBound() != null){
			timeBound= employee.getTimeBound().toString();
		}
		// Example: a service type with timeBound true loads deputation; false or null skips
		// fetchDeputationDetail, so deputation and agency fields stay as they were.
		if("true".equalsIgnoreCase(timeBound)){
			fetchDeputationDetail(entityManager, employee);
		}
		
		// Get Reporting Officer details
		if(employee.getPersonReferenceSK() != null){
			// The officer is loaded by key, so a soft-deleted reporting officer is still found.
			Employee reportingOfficer = entityManager.find(Employee.class, employee.getPersonReferenceSK());
			// The reporting officer is found by key, so it must exist; its ID and name are copied
			// for display.
			employee.setPersonReferenceID(reportingOfficer.getPersonID());
			employee.setPersonReferenceName(reportingOfficer.getPersonName());
			log.debug("Fetched Reporting Officer details.");
		}
		// Only the number of rows from the named query is kept on the employee. A null or empty
		// result list gives 0.
		Query fetchReportingEmployee = entityManager.createNamedQuery("findReportingEmployees");
		fetchReportingEmployee.setParameter("employeeSK", employeeSK);
		ArrayList<Employee> employeeList = (ArrayList<Employee>) fetchReportingEmployee.getResultList();
		if(employeeList != null && employeeList.size() > 0)
			employee.setReportingEmployeesSize(employeeList.size());
		else
			employee.setReportingEmployeesSize(0);
		
		log.debug("Fetched Employee details.");
		return employee;
	}
	
	/**
	 * When the employee has both a key and a referring business partner, asks BusinessPartnerAPI
	 * for that partner as an agency and copies its code and name onto the employee. When either
	 * value is null it returns without changes. Exceptions from the API propagate to the caller.
	 */
	private void fetchAgencyDetail(EntityManager entityManager,
			Employee employee) throws Exception {
		Long personSK = employee.getPersonSK();
		Long agencySK = employee.getBusinessPartnerReferredBy();
		if(personSK != null && agencySK != null){
			BusinessPartnerVO businessPartnerAgency = new BusinessPartnerVO();
			businessPartnerAgency.setBusinessPartnerSK(agencySK);
			businessPartnerAgency.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_AGENCY);
			// The API returns a fresh value object, which replaces the request object; only its
			// code and name are read.
			businessPartnerAgency = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerAgency);
			
			employee.setAgencyID(businessPartnerAgency.getCode());
			employee.setAgencyName(businessPartnerAgency.getName());
			log.debug("Fetched agency details.");
		}
	}
	/**
	 * Resolves the service type by key through a named query and copies its ID and timeBound flag
	 * onto the employee. This flag decides whether fetchByEmployeeSK loads deputation details.
	 * When the query returns no row, get(0) throws IndexOutOfBoundsException. When the employee or
	 * service type key is null, nothing changes.
	 */
	private void fetchServiceTypeDetail(EntityManager entityManager,
			Employee employee) {
		
		Long personSK = employee.getPersonSK();
		Long serviceTypeSK = employee.getServiceTypeSK();
			
		if(personSK != null && serviceTypeSK != null){
			Query fetchServiceType = entityManager.createNamedQuery("findServiceTypeByServiceTypeSK");
			fetchServiceType.setParameter("serviceTypeSK", serviceTypeSK);
			
			ArrayList<ServiceType>  serviceTypeList= (ArrayList<ServiceType>) fetchServiceType.getResultList();
			ServiceType serviceType = serviceTypeList.get(0);
			employee.setServiceTypeID(serviceType.getServiceTypeID());
			employee.setTimeBound(serviceType.getTimeBound());


			log.debug("Fetched service type details.");
		 }
	}
	/**
	 * Loads the person's active deputation rows and considers only the first. It attaches that row
	 * only when its service type equals the employee's current service type, and then fetches
	 * agency details. Example: deputation service type 7 and employee service type 7 attaches it;
	 * 7 against 9 leaves the deputation unset. An empty result attaches nothing but still logs.
	 */
	private void fetchDeputationDetail(EntityManager entityManager,
			Employee employee) throws Exception {
		Long personSK = employee.getPersonSK();

		if(personSK != null ){
			Query fetchDeputationDetail = entityManager.createNamedQuery("findDeputationDetailByEmployeeSK");
			fetchDeputationDetail.setParameter("personSK", personSK);
			fetchDeputationDetail.setParameter("active", true);
			ArrayList<DeputationDetail>  deputationDetails= (ArrayList<DeputationDetail>) fetchDeputationDetail.getResultList();
			if(deputationDetails!=null){
			if(deputationDetails.size() > 0){
				// Which row is first depends on the ordering of the named query; any further
				// active rows are ignored.
				DeputationDetail deputationDetail = deputationDetails.get(0);		
				//if deputation and current service type is same populate deputation details in the employee form
				if(deputationDetail.getServiceTypeSK().compareTo(employee.getServiceTypeSK())==0){
					employee.setDeputationDetail(deputationDetail);
					//Get Agency details
					fetchAgencyDetail(entityManager, employee);
				}
			}
			log.debug("Fetched deputation details.");
		  }

		}
	
	}
	/**
	 * Walks every role row of the person. For each row flagged primary, it copies designation
	 * fields and organization structure fields onto the employee. If more than one row is flagged
	 * primary, later rows overwrite earlier ones, so the last one in query order wins. Non-primary
	 * rows are skipped.
	 */
	private void fetchOrganizationStructureDetails(EntityManager entityManager,
			Employee employee) {
		Query fetchOrganizationPersonRolesByEmployeeSK  = entityManager.createNamedQuery( "findOrganizationPersonRolesByEmployeeSK" );
		Long personSK = employee.getPersonSK();
		fetchOrganizationPersonRolesByEmployeeSK.setParameter("employeeSK", personSK);
		ArrayList<OrganizationPersonRole> organizationPersonRoles = (ArrayList<OrganizationPersonRole>) fetchOrganizationPersonRolesByEmployeeSK.getResultList();
				
		for (OrganizationPersonRole organizationPersonRole : organizationPersonRoles) {
			
			//Set Primary Designation details 
			if(organizationPersonRole.getPrimary()){
				// Both the key and the role object are stored, so later saves can merge this same
				// role row.
				employee.setOrganizationPersonRoleSK(organizationPersonRole.getOrganizationPersonRoleSK());
				employee.setOrganizationPersonRole(organizationPersonRole);
				
				// Get Designation details
				Designation designation = entityManager.find(Designation.class,organizationPersonRole.getDesignationSK());
				// The designation found by key must exist, otherwise these calls fail.
				employee.setRoleSK(designation.getRoleSK());
				employee.setRoleID(designation.getRoleID());
				employee.setRoleDescription(designation.getDescription());
				log.debug("Fetched Designation details.");
				
				// Get Organization Structure Details
				OrganizationStructure organizationStructure = 
					entityManager.find(OrganizationStructure.class, organizationPersonRole.getOrganizationStructureSK());
				
						
				// The organization structure is optional and its fields stay unset when it is
				// missing, as its type's are when it has none. The designation above, by contrast, must exist.
				if (organizationStructure != null) {
					// The lookup runs only when the structure has a type key, because JPA find
					// rejects a null primary key with IllegalArgumentException.
					OrganizationType organizationType = organizationStructure.getOrganizationTypeSK() == null ? null
						: entityManager.find(OrganizationType.class,organizationStructure.getOrganizationTypeSK());
		
					// The type key is copied even when no type row was found; only the type ID
					// falls back to null.
					employee.setOrganizationStructureTypeSK(organizationStructure.getOrganizationTypeSK());
					employee.setOrganizationStructureTypeID(organizationType == null ? null : organizationType.getOrganizationTypeID());
					
					// Structure key, ID and label are shown together, so all three come from the
					// same row.
					employee.setOrganizationStructureSK(organizationStructure.getOrganizationSK());
					employee.setOrganizationStructureID(organizationStructure.getOrganizationID());
					employee.setOrganizationStructureDescription(organizationStructure.getOrganizationLabel());
					log.debug("Fetched OrganizationStructure details.");
				}
				
			}
			
			
		}
			
	}

	/**
	 * Binds the surrogate employee key to the parameter personSK of the named query and returns
	 * its rows unchanged. An employee with none gives an empty list.
	 */
	@Override
	public ArrayList<Qualification> fetchQualificationsByEmployeeSK(EntityManager entityManager,Long employeeSK) {
		Query qualificationsByEmployeeID  = entityManager.createNamedQuery( "findQualificationsByEmployeeID" );
		qualificationsByEmployeeID.setParameter("personSK", employeeSK);
		ArrayList<Qualification> qualifications = (ArrayList<Qualification>) qualificationsByEmployeeID.getResultList();
		log.debug("Fetched Employee qualification details.");
		return qualifications;
	}
	
	
	/**
	 * Returns only the role rows flagged primary=false. The primary designation is read through
	 * fetchOrganizationStructureDetails instead.
	 */
	@Override
	public ArrayList<OrganizationPersonRole> fetchSecondaryDesignationsByEmployeeSK(EntityManager entityManager, Long employeeSK) {
		Query designationsByEmployeeID  = entityManager.createNamedQuery( "findDesignationsByEmployeeID" );
		designationsByEmployeeID.setParameter("personSK", employeeSK);
		designationsByEmployeeID.setParameter("primary", Boolean.valueOf(false));
		ArrayList<OrganizationPersonRole> secondaryDesignations = (ArrayList<OrganizationPersonRole>) designationsByEmployeeID.getResultList();
		log.debug("Fetched Secondary Designations details.");
		return secondaryDesignations;
	}
	/**
	 * Returns the person's experience rows as the named query gives them, bound by surrogate key.
	 */
	@Override
	public ArrayList<Experience> fetchExperiencesByEmployeeSK(EntityManager entityManager,Long employeeSK) {
		Query experiencesByEmployeeID  = entityManager.createNamedQuery( "findExperiencesByEmployeeID" );
		experiencesByEmployeeID.setParameter("personSK", employeeSK);
		ArrayList<Experience> experiences = (ArrayList<Experience>) experiencesByEmployeeID.getResultList();
		log.debug("Fetched Employee experience details.");
		return experiences;
		
	}
	
	/**
	 * Returns the person's hometown declarations as the named query gives them.
	 */
	@Override
	public ArrayList<HometownDeclaration> fetchHometownDeclarationsByEmployeeSK(EntityManager entityManager,Long employeeSK) {
		Query declarationsByEmployeeID  = entityManager.createNamedQuery( "findDeclarationsByEmployeeID" );
		declarationsByEmployeeID.setParameter("personSK", employeeSK);
		ArrayList<HometownDeclaration> hometownDeclarations = (ArrayList<HometownDeclaration>) declarationsByEmployeeID.getResultList();
		log.debug("Fetched Employee experience details.");
		return hometownDeclarations;
		
	}
	
	/**
	 * Finds the person type for the EMPLOYEE category. getSingleResult throws NoResultException
	 * when none matches and NonUniqueResultException when more than one does.
	 */
	@Override
	public PersonType fetchPersonType(EntityManager entityManager) {
		Query fetchPersonType  = entityManager.createNamedQuery( "fetchPersonTypeByCategory" );
		fetchPersonType.setParameter("category", HRMSCategoryStatusEnum.EMPLOYEE);
		PersonType personType = (PersonType) fetchPersonType.getSingleResult();
		log.debug("Fetched Person Type.");
		return personType;
	}

	/**
	 * Loads the person's trainings, then runs one extra named query per training to fill in its
	 * type description. Three trainings cost four queries. Each type key must match exactly one
	 * row, or getSingleResult throws.
	 */
	@Override
	public ArrayList<EmployeeTraining> fetchTrainingsByEmployeeSK(EntityManager entityManager ,Long employeeSK) {
		Query trainingsByEmployeeID  = entityManager.createNamedQuery( "findTrainingsByEmployeeID" );
		trainingsByEmployeeID.setParameter("personSK", employeeSK);
		ArrayList<EmployeeTraining> trainings = (ArrayList<EmployeeTraining>) trainingsByEmployeeID.getResultList();
		EmployeeTraining employeeTraining = null;
		for (Iterator iter = trainings.iterator(); iter.hasNext();) {
			employeeTraining = (EmployeeTraining) iter.next();
			// The query object is created anew on each pass because it is bound to the current
			// training's type key.
			Query trainingTypeByID  = entityManager.createNamedQuery( "findTrainingTypeByID" );
			trainingTypeByID.setParameter("trainingTypeSK", employeeTraining.getTrainingTypeSK());
			TrainingType trainingType = (TrainingType) trainingTypeByID.getSingleResult();
			employeeTraining.setTrainingTypeDescription(trainingType.getDescription());
		}
		log.debug("Fetched Employee training details.");
		return trainings;
	}
	/**
	 * The surrogate key is bound to a parameter named employeeID. The rows come back without
	 * further processing.
	 */
	@Override
	public ArrayList<PersonDependency> fetchDependenciesByEmployeeSK(EntityManager entityManager ,Long employeeSK) {
		Query personDependenciesOfEmployee  = entityManager.createNamedQuery( "findPersonDependentByEmployeeID" );
		personDependenciesOfEmployee.setParameter("employeeID", employeeSK);
		ArrayList<PersonDependency> personDependencies = (ArrayList<PersonDependency>) personDependenciesOfEmployee.getResultList();
		log.debug("Fetched Employee dependencies.");
		return personDependencies;
	}
	/**
	 * Returns dependency rows of the employee filtered by the given nomination type key. Both
	 * parameters are passed straight to the named query.
	 */
	@Override
	public  ArrayList<PersonDependency> fetchNomineesByEmployeeSK(EntityManager entityManager ,Long employeeSK, Long nominationTypeSK) throws Exception {
		Query nomineesOfEmployee  = entityManager.createNamedQuery( "findNomineesByEmployeeIDAndNominationType" );
		nomineesOfEmployee.setParameter("employeeSK", employeeSK);
		nomineesOfEmployee.setParameter("nominationTypeSK", nominationTypeSK);
		ArrayList<PersonDependency> nominees = (ArrayList<PersonDependency>) nomineesOfEmployee.getResultList();
		log.debug("Fetched Employee nominees.");
		return nominees;
	}
	/**
	 * Returns the person's publication links. fetchAchievementsByEmployeeSK reuses this method, so
	 * both share one query.
	 */
	@Override
	public  ArrayList<PersonPublication> fetchPublicationsByEmployeeSK(EntityManager entityManager ,Long employeeSK) {
		Query publicationsByEmployee  = entityManager.createNamedQuery( "findPublicationsByEmployeeID" );
		publicationsByEmployee.setParameter("employeeID", employeeSK);
		ArrayList<PersonPublication> personPublications = (ArrayList<PersonPublication>) publicationsByEmployee.getResultList();
		
		log.debug("Fetched person publications. ");
		return personPublications;	
		
	}
	
	/**
	 * Combines awards and publications into one value object. Awards come from their own named
	 * query; publications come from fetchPublicationsByEmployeeSK. No attachment data is loaded.
	 */
	@Override
	public  AchievementVO fetchAchievementsByEmployeeSK(EntityManager entityManager ,Long employeeSK) {
		AchievementVO achievement = new AchievementVO();
		Query awardsByEmployee  = entityManager.createNamedQuery( "findAwardsByEmployeeID" );
		awardsByEmployee.setParameter("employeeID", employeeSK);
		ArrayList<Award> awards = (ArrayList<Award>) awardsByEmployee.getResultList();
		achievement.setAwards(awards);
		log.debug("Fetched and setted publications. ");
		achievement.setPublications(fetchPublicationsByEmployeeSK( entityManager , employeeSK));
		log.debug("Fetched and setted awards. ");
		return achievement;	
		
	}
	/**
	 * Loads registration numbers owned by the employee's business partner, not by the person key.
	 * It labels each row with its type, copies the employee's payment source, and for salary
	 * account rows (SAL_ACNO) adds bank and branch names from BusinessPartnerAPI. The employee
	 * must exist and not be deleted. Each registration type must exist, or find returns null and
	 * the label step fails.
	 */
	@Override
	public ArrayList<RegistrationNumber> fetchOtherDetailsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception{

		Employee employee = findByEmployeeSK(entityManager, employeeSK);
		Long businessPartnerSK = employee.getBusinessPartnerSK();
		Query fetchRegistrationDetailsByBusinessPartnerSK = entityManager.createNamedQuery("fetchRegistrationDetailsByBusinessPartnerSK");
		fetchRegistrationDetailsByBusinessPartnerSK.setParameter("businessPartnerSK", businessPartnerSK);
		
		ArrayList<RegistrationNumber> otherDetails = (ArrayList<RegistrationNumber>) fetchRegistrationDetailsByBusinessPartnerSK.getResultList();
		// Three lookups run on every call. If any of the three types is missing,
		// fetchRegistrationTypesIDs throws.
		HashMap<String, String> registrationIDs = fetchRegistrationTypesIDs(entityManager);
		for (RegistrationNumber registrationNumber : otherDetails) {
			
			RegistrationType registrationType = entityManager.find(RegistrationType.class, registrationNumber.getRegistrationTypeSK());
			registrationNumber.setRegistrationTypeDescription(registrationType.getRegistrationType());		
			// Copied only when set, so a null on the employee leaves the row's own value in place.
			if(employee.getPaymentSourceTypeSK() != null)
				registrationNumber.setPaymentSourceTypeSK(employee.getPaymentSourceTypeSK());
			// Keys are compared as text because fetchRegistrationTypesIDs stores them as strings.
			// Example: type key 12 and map entry "12" match. A null type key becomes "null" and
			// never matches.
			if(String.valueOf(registrationNumber.getRegistrationTypeSK()).equals(registrationIDs.get("SAL_ACNO"))){
				
				// Bank and branch are looked up independently, so a row with only a bank gets a
				// bank name and no branch name.
				if(registrationNumber.getBankSK() != null){
					BusinessPartnerVO businessPartnerBank = new BusinessPartnerVO();
					businessPartnerBank.setBusinessPartnerSK(registrationNumber.getBankSK());
					businessPartnerBank.setBusinessPartnerType("BANK");
					businessPartnerBank = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerBank);
					registrationNumber.setBankName(businessPartnerBank.getName());
				}
				if(registrationNumber.getBranchSK() != null){
					BusinessPartnerVO businessPartnerBranch = new BusinessPartnerVO();
					businessPartnerBranch.setBusinessPartnerSK(registrationNumber.getBranchSK());
					businessPartnerBranch.setBusinessPartnerType("BRANCH");
					businessPartnerBranch = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerBranch);
					 registrationNumber.setBankBranchName(businessPartnerBranch.getName() );
				}
			}
		}
		log.debug("Fetched registration details. ");

		return otherDetails;
	}

	/**
	 * Plain lookup by primary key. An unknown key gives null, and a null key makes JPA throw
	 * IllegalArgumentException.
	 */
	@Override
	public OrganizationType fetchOrganizationTypeDetails(
			EntityManager entityManager, Long organizationTypeSK) {
		OrganizationType  organizationType = entityManager.find(OrganizationType.class, organizationTypeSK);
		log.debug("Fetched organizationType details. ");
		return organizationType;
	}

	/**
	 * Same contract as fetchOrganizationTypeDetails, for service types.
	 */
	@Override
	public ServiceType fetchServiceTypeDetails(
			EntityManager entityManager, Long serviceTypeSK) {
		ServiceType  serviceType = entityManager.find(ServiceType.class, serviceTypeSK);
		log.debug("Fetched ServiceType details. ");

		return serviceType;
	}

	/**
	 * Returns the cadre's service period, or null when the cadre has none. The cadre itself must
	 * exist, since the result of find is dereferenced.
	 */
	@Override
	public Double fetchServicePeriodByCadreSK(EntityManager entityManager,Long cadreSK) {
		Double servicePeriod = null;
		Cadre cadre = entityManager.find(Cadre.class, cadreSK);
		if(cadre.getSevicePeriod() != null)
			servicePeriod = cadre.getSevicePeriod();
		log.debug("Fetched Service period in DAO. "+servicePeriod);
		return servicePeriod;
	}
	/**
	 * Applies each experience's mode. "create" needs a key of exactly 0, "delete" a key above 0,
	 * and "update" merges whatever is sent. Any other mode or combination is skipped silently.
	 * Example: mode "create" with key 5 matches no branch and is ignored. The collection must
	 * actually be an ArrayList, or the cast throws ClassCastException. Afterwards the employee
	 * header is saved.
	 */
	@Override
	public ArrayList<Experience> saveExperiences(EntityManager entityManager,Collection<Experience> experiences,Employee employee) {
		
		Experience experience = null;
		ArrayList<Experience> experiencesList = (ArrayList<Experience>) experiences; 
		
		// Counted before the loop, so the logged number includes skipped items.
		int size = experiencesList.size();
		
		for (Iterator iter = experiencesList.iterator(); iter.hasNext();) {
			experience = (Experience) iter.next();
			
			String mode= experience.getMode();
						
			// A create item's key must not be null, because longValue would throw
			// NullPointerException.
			if("create".equals(mode) && experience.getExperienceSK().longValue() == 0){
				
				// Clearing the placeholder key lets the provider assign one on persist. The user
				// and date the caller put in the modified fields become the created stamp, and the
				// modified fields are cleared for a new row.
				experience.setExperienceSK(null); // PKEY
				experience.setUserCreated(experience.getUserModified());
				experience.setDateCreated(experience.getDateModified());
				experience.setUserModified(null);
				experience.setDateModified(null);
				entityManager.persist(experience);
				log.debug("Saved Experience.");
				
			}else if("delete".equals(mode) && experience.getExperienceSK() > 0){
				
				// Removes the managed copy found by key, since JPA remove rejects detached
				// instances. Flushing per row makes a delete failure surface at that item.
				Experience tempExperience = entityManager.find(Experience.class, experience.getExperienceSK());
				entityManager.remove(tempExperience);
				entityManager.flush();
				log.debug("Experience removed.");
				
			}else if("update".equals(mode) ){
				// merge returns a managed copy that is not kept; the list returned still holds the
				// caller's objects.
				entityManager.merge(experience);
				log.debug("Updated Experience.");
			}
			
		}

		log.debug(size + " experience records saved.");
		
		// With a null employee the header save writes nothing and returns null.
		saveEmployeeHeaderInformation(entityManager,employee);
		
		return experiencesList;
	}
				
	/**
	 * Saves the job tab. It merges the employee, inserts or merges the role row, inserts or merges
	 * deputation details for time-bound service, and then refreshes display fields on the caller's
	 * employee object: role, organization, reporting officer and service type. When no provident
	 * fund type is given, the PF registration row is removed. The caller's object is returned, not
	 * the managed copy from merge.
	 */
	@Override
	public Employee saveJobInformation(EntityManager entityManager, OrganizationPersonRole organizationPersonRole, Employee employee) throws Exception {
		
		// The flush makes the employee update hit the database before the role row is written.
		entityManager.merge(employee);
		entityManager.flush();
		log.debug("Updated Employee");
		// Save the OrganizationPersonRole
		try {
			// A null key means a new role row. Flushing after persist ensures its INSERT has run
			// before its keys are copied onto the employee.
			if(organizationPersonRole != null){
				if(organizationPersonRole.getOrganizationPersonRoleSK() == null){
					
					entityManager.persist(organizationPersonRole);
					entityManager.flush();
					employee.setOrganizationPersonRoleSK(organizationPersonRole.getOrganizationPersonRoleSK());
					employee.setOrganizationStructureSK(organizationPersonRole.getOrganizationStructureSK());
					log.debug("Saved OrganizationPersonRole");					
					
				}else{
					entityManager.merge(organizationPersonRole);
					entityManager.flush();
					log.debug("Updated OrganizationPersonRole");
				}
			}

		} catch (Exception exception) {
				// Any failure while saving the role, including constraint violations, is replaced
				// by a generic Exception carrying the duplicate-designation message. The original
				// cause is only printed, not chained.
				log.fatal("Exception while saving Organization person role.");
				log.info("Designation already exists as your secondary designation.");
				exception.printStackTrace();
				throw new Exception("Designation already exists as your secondary designation.");
		}  
		
		
		DeputationDetail deputationDetail = employee.getDeputationDetail();
		// The flag tested here is the caller's timeBound, because fetchServiceTypeDetail, which
		// reloads it from the service type, runs only further down.
		if((deputationDetail != null) && (employee.getTimeBound() != null) && ("true".equalsIgnoreCase(employee.getTimeBound().toString()))){
			log.debug("inside if of deputation detail. ");
			// A null key means insert, otherwise merge. Either way it is flushed before the agency
			// lookup.
			if(deputationDetail.getDeputationDetailsSK() == null){
				entityManager.persist(deputationDetail);
				entityManager.flush();
				log.debug("Saved DeputationDetail.");
			}
			else{
				entityManager.merge(deputationDetail);
				entityManager.flush();
				log.debug("Updated DeputationDetail.");
			}
				//Get Agency details
				fetchAgencyDetail(entityManager, employee);
		}
		
		
		// Primary roles get their role fields straight from the designation.
		// fetchOrganizationStructureDetails then reads the flushed role rows and may overwrite
		// them with those of the stored primary row.
		if(organizationPersonRole != null && organizationPersonRole.getPrimary()){
			
			Designation designation = entityManager.find(Designation.class, organizationPersonRole.getDesignationSK());
			employee.setRoleSK(designation.getRoleSK());
			employee.setRoleID(designation.getRoleID());
			employee.setRoleDescription(designation.getDescription());
			
		}

		// Get Organization details
		fetchOrganizationStructureDetails(entityManager, employee);
		
		// Get Reporting Officer details
		if(employee.getPersonReferenceSK() != null){
			// The officer must exist, since the result of find is dereferenced.
			Employee reportingOfficer = entityManager.find(Employee.class, employee.getPersonReferenceSK());
			employee.setPersonReferenceID(reportingOfficer.getPersonID());
			employee.setPersonReferenceName(reportingOfficer.getPersonName());
			log.debug("Fetched Reporting Officer details.");
		}
		
		//Get Serice type
		fetchServiceTypeDetail(entityManager, employee);
		
		// Runs when Utilities.isNull reports the provident fund type as empty, dropping the stored
		// PF registration in the same transaction.
		if(Utilities.isNull(employee.getProvidentFundType())){
			removePFSchemeInRegistrationNumber(entityManager, employee);
		}
		
		log.debug("Updated Employee and saved Job info details.");
		return employee;
	}
	
	/**
	 * Deletes the employee's PF_NUMBER registration rows. It loads all rows of the employee's
	 * business partner, looks up the key of the PF_NUMBER type for EMPLOYEE partners, and removes
	 * each row with that type, flushing after each. Example: rows of types 10, 12 and 14 with PF
	 * key 14 remove only the type 14 row. If the PF type is missing, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public void removePFSchemeInRegistrationNumber(EntityManager entityManager, Employee employee) throws Exception{
		
		Query fetchRegistrationDetailsByBusinessPartnerSK = entityManager.createNamedQuery("fetchRegistrationDetailsByBusinessPartnerSK");
		fetchRegistrationDetailsByBusinessPartnerSK.setParameter("businessPartnerSK", employee.getBusinessPartnerSK());
		
		ArrayList<RegistrationNumber> otherDetails = (ArrayList<RegistrationNumber>) fetchRegistrationDetailsByBusinessPartnerSK.getResultList();
		
		Query getPFAccountSK = entityManager.createNamedQuery("fetchRegistrationSK");
		getPFAccountSK.setParameter("registrationType", "PF_NUMBER");
		getPFAccountSK.setParameter("businessPartnerType", "EMPLOYEE");
		// Cast directly to Long, so the query must return Long values; fetchRegistrationTypesIDs
		// uses toString instead.
		Long pfAccountSK = ((Long)getPFAccountSK.getResultList().get(0));
		
		if(otherDetails != null){
			for (RegistrationNumber registrationNumber : otherDetails) {
				if(registrationNumber.getRegistrationTypeSK().compareTo(pfAccountSK) == 0){
					entityManager.remove(registrationNumber);
					entityManager.flush();
				}
			}
		}
	}

	

	/**
	 * A null key means a new employee, which is persisted; otherwise it is merged. After merge the
	 * returned object is still the caller's detached instance, so later changes to it are not
	 * tracked. After persist the caller's object itself becomes managed.
	 */
	@Override
	public Employee saveEmployee(EntityManager entityManager, Employee employee) {
		Long employeeID = employee.getPersonSK();
		
		if(employeeID == null){
			entityManager.persist(employee);
			log.debug("Saved Employee.");
		}else{
			entityManager.merge(employee);
			log.debug("Updated Employee.");
		}
		
		return employee;
	}
	
	/**
	 * Applies the same create, delete and update rules as saveExperiences to designation rows, and
	 * flushes once at the end rather than per insert. Unlike most other collection saves, it does
	 * not save the employee header.
	 */
	@Override
	public ArrayList<OrganizationPersonRole> saveSecondaryDesignations(EntityManager entityManager, Collection<OrganizationPersonRole> secondaryDesignations) {
		int size = secondaryDesignations.size();
		
		OrganizationPersonRole organizationPersonRole = null;
		// The argument must be an ArrayList, or this cast throws ClassCastException.
		ArrayList<OrganizationPersonRole> designationList = (ArrayList<OrganizationPersonRole>) secondaryDesignations;
		for (Iterator iter = designationList.iterator(); iter.hasNext();) {
			organizationPersonRole = (OrganizationPersonRole) iter.next();
			
			String mode= organizationPersonRole.getMode();
						
			// A create item needs a non-null key of exactly 0. The key is then cleared, and the
			// modified stamp becomes the created stamp.
			if("create".equals(mode) && organizationPersonRole.getOrganizationPersonRoleSK().longValue() == 0){
				
				organizationPersonRole.setOrganizationPersonRoleSK(null); // PKEY
				organizationPersonRole.setUserCreated(organizationPersonRole.getUserModified());
				organizationPersonRole.setDateCreated(organizationPersonRole.getDateModified());
				organizationPersonRole.setUserModified(null);
				organizationPersonRole.setDateModified(null);
				entityManager.persist(organizationPersonRole);
				log.debug("Saved organizationPersonRole.");
				
			}else if("delete".equals(mode) && organizationPersonRole.getOrganizationPersonRoleSK() > 0){
				
				// Deletes the managed copy; the flush makes a constraint failure show up at this
				// item.
				OrganizationPersonRole tempOrganizationPersonRole = entityManager.find(OrganizationPersonRole.class, organizationPersonRole.getOrganizationPersonRoleSK());
				entityManager.remove(tempOrganizationPersonRole);
				entityManager.flush();
				log.debug("OrganizationPersonRole removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(organizationPersonRole);
				log.debug("Updated organizationPersonRole.");
			}
			
		}
				
		log.debug(size + " organizationPersonRole records saved.");
		entityManager.flush();
				
		return designationList;
	}
	/**
	 * Applies create, delete and update modes to qualifications. First it ties every item to the
	 * given employee's key; a null employee leaves item keys as sent. Create and update store a
	 * qualification type key of 0 as null rather than as 0. Create needs a qualification key of
	 * exactly 0 and delete a key above 0; other items are skipped.
	 */
	@Override
	public ArrayList<Qualification> saveQualifications(EntityManager entityManager, Collection<Qualification> qualifications, Employee employee) {
		
		Qualification qualification = null;
		ArrayList<Qualification> qualificationsList = (ArrayList<Qualification>) qualifications; 

				
		for (Iterator iter = qualificationsList.iterator(); iter.hasNext();) {
			qualification = (Qualification) iter.next();
			
			String mode= qualification.getMode();
			
			// Runs for every item, including deletes, before the mode check.
			if(employee != null){
				qualification.setPersonSK(employee.getPersonSK());
			}
			if("create".equals(mode) && qualification.getQualificationSK().longValue() == 0){
				
				qualification.setQualificationSK(null); // PKEY
				// The type key must not be null here, because longValue would throw
				// NullPointerException.
				if(qualification.getQualificationTypeSK().longValue()==0){
					qualification.setQualificationTypeSK(null);
				}
				qualification.setUserCreated(qualification.getUserModified());
				qualification.setDateCreated(qualification.getDateModified());
				qualification.setUserModified(null);
				qualification.setDateModified(null);
				entityManager.persist(qualification);
				log.debug("Saved Qualification.");
				
			}else if("delete".equals(mode) && qualification.getQualificationSK() > 0){
				
				Qualification tempQualification = entityManager.find(Qualification.class, qualification.getQualificationSK());
				entityManager.remove(tempQualification);
				entityManager.flush();
				log.debug("Qualification removed.");
				
			}else if("update".equals(mode) ){
				if(qualification.getQualificationTypeSK().longValue()==0){
					qualification.setQualificationTypeSK(null);
				}
				entityManager.merge(qualification);
				log.debug("Updated Qualification.");
			}
			
		}

		// Writes the employee's name fields and stamp in the same unit of work.
		saveEmployeeHeaderInformation(entityManager,employee);

		return qualificationsList;
	}
	
	/**
	 * Saves publications first, then awards, then the employee header once. The returned object
	 * holds the same list instances that were passed in.
	 */
	@Override
	public AchievementVO saveAchievements(EntityManager entityManager,Collection<PersonPublication> publications, Collection<Award> awards,Employee employee) {
		AchievementVO achievement = new AchievementVO();
		
		ArrayList<PersonPublication> publicationsList = savePublications(entityManager,publications,employee);
		ArrayList<Award> awardsList = saveAwards(entityManager,awards,employee);

		achievement.setPublications(publicationsList);
		achievement.setAwards(awardsList);
		saveEmployeeHeaderInformation(entityManager,employee);
		log.debug("Updated Achievement.");
	
		return achievement;
	}
	
	/**
	 * Applies modes to publication links. Create needs both the link key and its publication's key
	 * to be exactly 0; both keys are cleared, and the modified stamp becomes the created stamp on
	 * both objects. Only the link is passed to persist. Delete accepts any non-zero key and
	 * removes stored attachments before the link. It does not save the employee header itself;
	 * saveAchievements does.
	 */
	@Override
	public ArrayList<PersonPublication> savePublications(EntityManager entityManager, Collection<PersonPublication> publications,Employee employee) {
		
		PersonPublication personPublication = null;
		ArrayList<PersonPublication> publicationsList = (ArrayList<PersonPublication>) publications; 

				
		for (Iterator iter = publicationsList.iterator(); iter.hasNext();) {
			personPublication = (PersonPublication) iter.next();
			
			String mode= personPublication.getMode();
						
			if("create".equals(mode) && personPublication.getPersonPublicationSK().longValue() == 0
					&&  personPublication.getPublication().getPublicationSK().longValue() == 0){
				
				personPublication.setPersonPublicationSK(null); // PKEY
				personPublication.setUserCreated(personPublication.getUserModified());
				personPublication.setDateCreated(personPublication.getDateModified());
				personPublication.getPublication().setPublicationSK(null); 
				personPublication.getPublication().setUserCreated(personPublication.getUserModified());
				personPublication.getPublication().setDateCreated(personPublication.getDateModified());
				personPublication.setUserModified(null);
				personPublication.setDateModified(null);
				personPublication.getPublication().setUserModified(null);
				personPublication.getPublication().setDateModified(null);

				entityManager.persist(personPublication);
				log.debug("Saved Person Publication.");
				
			}else if("delete".equals(mode) && personPublication.getPersonPublicationSK().longValue() != 0){
				
				// The stored link supplies the publication whose attachments are removed, so
				// removeAttachment takes its Publication branch.
				PersonPublication tempPersonPublication = entityManager.find(PersonPublication.class,  personPublication.getPersonPublicationSK());
				//Delete the attachment from the directory
				removeAttachment(tempPersonPublication.getPublication(), entityManager);
				entityManager.remove(tempPersonPublication);
				entityManager.flush();
				log.debug("Publications removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(personPublication);
				log.debug("Updated Publication.");
			}
			
		}

		return publicationsList;
	}
	/**
	 * Applies modes to awards with the same key rules as experiences. On delete it first removes
	 * the award's stored attachment files and note rows, then the award.
	 */
	private ArrayList<Award> saveAwards(EntityManager entityManager, Collection<Award> awards, Employee employee) {
		
		Award award = null;
		ArrayList<Award> awardsList = (ArrayList<Award>) awards; 

				
		for (Iterator iter = awardsList.iterator(); iter.hasNext();) {
			award = (Award) iter.next();
			
			String mode= award.getMode();
						
			if("create".equals(mode) && award.getAwardSK().longValue() == 0){
				
				award.setAwardSK(null);
				award.setUserCreated(award.getUserModified());
				award.setDateCreated(award.getDateModified());
				award.setUserModified(null);
				award.setDateModified(null);
				
				entityManager.persist(award);
				log.debug("Saved Award.");
				
			}else if("delete".equals(mode) && award.getAwardSK() > 0){
				
				// The managed award is passed to removeAttachment before removal, while its key is
				// still readable.
				Award tempAward = entityManager.find(Award.class, award.getAwardSK());
				//Delete the attachment from the directory
				removeAttachment(tempAward, entityManager);
				entityManager.remove(tempAward);
				entityManager.flush();
				log.debug("Award removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(award);
				log.debug("Updated Award.");
			}
			
		}

		return awardsList;
	}
	
	/**
	 * Removes stored attachments of an award or a publication. It picks an entity code by runtime
	 * type and fetches attachment rows through QueryManager with the record's key, placed under
	 * the EmployeeSK parameter. For each row it deletes the file on disk if present and then the
	 * nt_notes row. Other object types do nothing. Any exception is printed and swallowed, so the
	 * record removal that follows still runs.
	 */
	private static void removeAttachment(Object object,EntityManager entityManager) {
		HashMap<String, String> params = null;
		params = new HashMap<String, String>();
		try {
			if(object instanceof Award){
				Award award =(Award)object;
				
				params.put("Entity", "A_EMP_AWARDS");
				params.put("EmployeeSK", String.valueOf(award.getAwardSK()));
				
				ArrayList awardAttachmentsDetails = QueryManager.executeQuery("FetchAttachmmentDetailsForEmployeeSQL", params);
				
				for(int i=0;i<awardAttachmentsDetails.size();i++){
					 // Columns are read by position: 0 is the notes key, 2 the directory and 3 the
					 // stored file name. The result of File.delete is not checked.
					 ArrayList attachment = (ArrayList) awardAttachmentsDetails.get(i);
					
					String notesSK = (String) attachment.get(0);
					String notespath = (String) attachment.get(2);
					String fileName = (String) attachment.get(3);
					
					String fullFileName = getFileNameWithFullPath(notespath, fileName, notesSK);
					log.info("-------fullFileName-----"+fullFileName);
					File file = new File(fullFileName);
					if(file.exists()){
						file.delete();
					}
				
					// Runs through the caller's EntityManager, so it belongs to the same
					// transaction as the record removal. A non-numeric notes key throws
					// NumberFormatException, which the outer catch swallows, skipping the
					// remaining attachments.
					entityManager.createNativeQuery("DELETE FROM nt_notes WHERE notes_sk =?").setParameter(1, Long.valueOf(notesSK)).executeUpdate();
				}
			}else if(object instanceof Publication){
				 
				// Same steps as the award branch, with the publication's key and its own entity
				// code.
				Publication publication = (Publication)object;
				params.put("Entity", "A_EMP_ACHIEVEMENTS");
				params.put("EmployeeSK", String.valueOf(publication.getPublicationSK()));
				
				ArrayList publicationAttachmentsDetails = QueryManager.executeQuery("FetchAttachmmentDetailsForEmployeeSQL", params);
				
				for(int i=0;i<publicationAttachmentsDetails.size();i++){
					ArrayList attachment = (ArrayList) publicationAttachmentsDetails.get(i);
					
					String notesSK = (String) attachment.get(0);
					String notespath = (String) attachment.get(2);
					String fileName = (String) attachment.get(3);
					
					String fullFileName = getFileNameWithFullPath(notespath, fileName, notesSK);
					log.info("-------fullFileName -----"+fullFileName);
					File file = new File(fullFileName);
					if(file.exists()){
						file.delete();
					}
				
					entityManager.createNativeQuery("DELETE FROM nt_notes WHERE notes_sk =?").setParameter(1, Long.valueOf(notesSK)).executeUpdate();
				}
			 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the stored path by inserting "_" plus the notes key before the last dot and prefixing
	 * the directory with the platform separator. Example: directory /data/notes, file report.pdf
	 * and key 42 give /data/notes/report_42.pdf; report.v2.pdf gives report.v2_42.pdf. A name with
	 * no dot makes substring throw StringIndexOutOfBoundsException.
	 */
	public static String getFileNameWithFullPath(String filePath,String paramFileName, String notesSK) {
		String strFileName = "";
			//To attach notesSK with fileName
			int extIndex = paramFileName.lastIndexOf(".");
			String fileName = paramFileName.substring(0,extIndex);
			String fileExtension = paramFileName.substring(extIndex);
			fileName = fileName + "_" + notesSK + fileExtension;
			
			char fileSeparator =File.separatorChar;
			strFileName = filePath+ fileSeparator + fileName;
		return strFileName;
	} 
	/**
	 * Applies modes to dependency links. Create needs both the link key and its dependent person's
	 * key to be exactly 0, then clears both and moves the modified stamp to the created stamp on
	 * both. Delete accepts any non-zero link key. Update keeps the stored photograph path. The
	 * employee header is saved afterwards.
	 */
	@Override
	public  ArrayList<PersonDependency> saveFamilyDetails(EntityManager entityManager, Collection<PersonDependency> personDependencies,  Employee employee) {
		PersonDependency personDependency = null;
		ArrayList<PersonDependency> dependenciesList = (ArrayList<PersonDependency>) personDependencies; 

				
		for (Iterator iter = dependenciesList.iterator(); iter.hasNext();) {
			personDependency = (PersonDependency) iter.next();
			
			String mode= personDependency.getMode();
						
			if("create".equals(mode) && personDependency.getPersonDependencySK().longValue() == 0
					&&  personDependency.getDependentPerson().getDependentPersonsSK().longValue() == 0){
				
				personDependency.setPersonDependencySK(null); // PKEY
				personDependency.setUserCreated(personDependency.getUserModified());
				personDependency.setDateCreated(personDependency.getDateModified());
				personDependency.getDependentPerson().setDependentPersonsSK(null); // PKEY
				personDependency.getDependentPerson().setUserCreated(personDependency.getUserModified());
				personDependency.getDependentPerson().setDateCreated(personDependency.getDateModified());
				personDependency.setUserModified(null);
				personDependency.setDateModified(null);
				personDependency.getDependentPerson().setUserModified(null);
				personDependency.getDependentPerson().setDateModified(null);
				entityManager.persist(personDependency);
				log.debug("Saved Dependencies.");
				
			}else if("delete".equals(mode) && personDependency.getPersonDependencySK().longValue() != 0){
				
				PersonDependency tempPersonDependency = entityManager.find(PersonDependency.class, personDependency.getPersonDependencySK());
				entityManager.remove(tempPersonDependency);
				entityManager.flush();
				log.debug("Dependencies removed.");
				
			}else if("update".equals(mode) ){
				// The dependent person must exist. Its stored photograph path replaces the
				// incoming one, so merging form data cannot overwrite the path kept by
				// saveDependentPhotoPath.
				DependentPerson depPerson = entityManager.find(DependentPerson.class, personDependency.getDependentPerson().getDependentPersonsSK());
				
				personDependency.getDependentPerson().setPhotographPath(depPerson.getPhotographPath());
				

				entityManager.merge(personDependency);
				log.debug("Updated Dependencies.");
			}
			
		}
		saveEmployeeHeaderInformation(entityManager,employee);
		
		return dependenciesList;
	}

	/**
	 * Applies modes to registration numbers and merges the employee after each insert or update.
	 * Items that match none of the three mode branches are still saved when their type description
	 * is PAN_NUMBER, SAL_ACNO or PF_NUMBER: a null key inserts and any other key merges. Example:
	 * mode null, description PF_NUMBER and key null gives a new row. Delete removes by key, then
	 * the header is saved.
	 */
	@Override
	public  ArrayList<RegistrationNumber> saveOtherDetails(EntityManager entityManager, Collection<RegistrationNumber> registrationNumbers,  Employee employee) {
		RegistrationNumber registrationNumber = null;
		ArrayList<RegistrationNumber> registrationNumbersList = (ArrayList<RegistrationNumber>) registrationNumbers; 

		for (Iterator iter = registrationNumbersList.iterator(); iter.hasNext();) {
			registrationNumber = (RegistrationNumber) iter.next();
			
			String mode= registrationNumber.getMode();
			
			// A create item with a null key throws NullPointerException here, before the fallback
			// branch could handle it.
			if("create".equals(mode) && registrationNumber.getRegistrationNumberSK().longValue() == 0){
				
				registrationNumber.setRegistrationNumberSK(null); // PKEY
				registrationNumber.setUserCreated(registrationNumber.getUserModified());
				registrationNumber.setDateCreated(registrationNumber.getDateModified());
				registrationNumber.setUserModified(null);
				registrationNumber.setDateModified(null);
				entityManager.persist(registrationNumber);
				entityManager.merge(employee);
				log.debug("Saved RegistrationNumber.");
				
			}else if("delete".equals(mode) && registrationNumber.getRegistrationNumberSK() > 0){
				
				RegistrationNumber tempRegistrationNumber = entityManager.find(RegistrationNumber.class, registrationNumber.getRegistrationNumberSK());
				entityManager.remove(tempRegistrationNumber);
				entityManager.flush();
				log.debug("RegistrationNumber removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(registrationNumber);
				entityManager.merge(employee);
				log.debug("Updated RegistrationNumber.");
			}else if("PAN_NUMBER".equals(registrationNumber.getRegistrationTypeDescription()) ||
					"SAL_ACNO".equals(registrationNumber.getRegistrationTypeDescription()) || 
					"PF_NUMBER".equals(registrationNumber.getRegistrationTypeDescription())){
				if(registrationNumber.getRegistrationNumberSK() == null){
					
					// No key reset here; the row is new only when its key is already null.
					registrationNumber.setUserCreated(registrationNumber.getUserModified());
					registrationNumber.setDateCreated(registrationNumber.getDateModified());
					registrationNumber.setUserModified(null);
					registrationNumber.setDateModified(null);
					entityManager.persist(registrationNumber);
					entityManager.merge(employee);
					log.debug("Saved RegistrationNumber.");
					
				}else{
					entityManager.merge(registrationNumber);
					entityManager.merge(employee);
					log.debug("Updated RegistrationNumber.");
				}
				
			}	
			
		}
		
		log.debug("In DAOImpl outside for. SIZE : " + registrationNumbersList.size());


		saveEmployeeHeaderInformation(entityManager,employee);
		
		return registrationNumbersList;
	}
		
	/**
	 * Applies the same create, delete and update rules as saveExperiences to training rows, then
	 * saves the employee header. Items with another mode or a mismatched key are skipped.
	 */
	@Override
	public  ArrayList<EmployeeTraining> saveTrainings(EntityManager entityManager, Collection<EmployeeTraining> trainings, Employee employee) {
		EmployeeTraining training = null;
		ArrayList<EmployeeTraining> employeeTrainingsList = (ArrayList<EmployeeTraining>) trainings; 

		for (Iterator iter = employeeTrainingsList.iterator(); iter.hasNext();) {
			training = (EmployeeTraining) iter.next();
			
			String mode= training.getMode();
						
			if("create".equals(mode) && training.getEmployeeTrainingSK().longValue() == 0){
				
				training.setEmployeeTrainingSK(null); // PKEY
				training.setUserCreated(training.getUserModified());
				training.setDateCreated(training.getDateModified());
				training.setUserModified(null);
				training.setDateModified(null);
				entityManager.persist(training);
				log.debug("Saved Training.");
				
			}else if("delete".equals(mode) && training.getEmployeeTrainingSK() > 0){
				
				// Removes the managed training found by key; the flush surfaces a failure at this
				// item.
				EmployeeTraining tempTraining = entityManager.find(EmployeeTraining.class, training.getEmployeeTrainingSK());
				entityManager.remove(tempTraining);
				entityManager.flush();
				log.debug("Training removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(training);
				log.debug("Updated Training.");
			}
			
		}
		
		log.debug("In DAOImpl outside for. SIZE : " + employeeTrainingsList.size());

		saveEmployeeHeaderInformation(entityManager,employee);
		
		return employeeTrainingsList;
	}
	/**
	 * Applies the same create, delete and update rules to hometown declarations, then saves the
	 * employee header.
	 */
	@Override
	public  ArrayList<HometownDeclaration> saveHometownDeclarations(EntityManager entityManager, Collection<HometownDeclaration> declarations, Employee employee) throws Exception {
		HometownDeclaration hometownDeclaration = null;
		ArrayList<HometownDeclaration> declarationList = (ArrayList<HometownDeclaration>) declarations; 

		for (Iterator iter = declarationList.iterator(); iter.hasNext();) {
			hometownDeclaration = (HometownDeclaration) iter.next();
			
			String mode= hometownDeclaration.getMode();
						
			if("create".equals(mode) && hometownDeclaration.getHometownDeclarationSK().longValue() == 0){
				
				hometownDeclaration.setHometownDeclarationSK(null); // PKEY
				hometownDeclaration.setUserCreated(hometownDeclaration.getUserModified());
				hometownDeclaration.setDateCreated(hometownDeclaration.getDateModified());
				hometownDeclaration.setUserModified(null);
				hometownDeclaration.setDateModified(null);
				entityManager.persist(hometownDeclaration);
				log.debug("Saved HometownDeclaration.");
				
			}else if("delete".equals(mode) && hometownDeclaration.getHometownDeclarationSK() > 0){
				
				// Deletes the managed copy found by key, flushing so a failure surfaces here.
				HometownDeclaration tmpHometownDeclaration = entityManager.find(HometownDeclaration.class, hometownDeclaration.getHometownDeclarationSK());
				entityManager.remove(tmpHometownDeclaration);
				entityManager.flush();
				log.debug("HometownDeclaration removed.");
				
			}else if("update".equals(mode) ){
				entityManager.merge(hometownDeclaration);
				log.debug("Updated HometownDeclaration.");
			}
			
		}
		
		log.debug("In DAOImpl outside for. SIZE : " + declarationList.size());
		
		saveEmployeeHeaderInformation(entityManager,employee);
		
		return declarationList;
	}

	/**
	 * Looks up the keys of the PAN_NUMBER, SAL_ACNO and PF_NUMBER registration types for EMPLOYEE
	 * partners with the same named query, and maps each type code to its key as text. If a type is
	 * missing, get(0) throws IndexOutOfBoundsException. Only the first result of each query is
	 * used.
	 */
	@Override
	public HashMap<String, String> fetchRegistrationTypesIDs(EntityManager entityManager) {
		HashMap<String, String> registrationTypeIds = new HashMap<String, String>();
		
		Query getPANSK = entityManager.createNamedQuery("fetchRegistrationSK");
		getPANSK.setParameter("registrationType", "PAN_NUMBER");
		getPANSK.setParameter("businessPartnerType", "EMPLOYEE");
		// toString makes the map independent of the numeric type the query returns.
		// fetchOtherDetailsByEmployeeSK therefore compares keys as strings.
		String panNumberSK = getPANSK.getResultList().get(0).toString();
		
		log.debug("Fetched PAN SK ::::>" + panNumberSK);
		

		Query getSalaryAccountSK = entityManager.createNamedQuery("fetchRegistrationSK");
		getSalaryAccountSK.setParameter("registrationType", "SAL_ACNO");
		getSalaryAccountSK.setParameter("businessPartnerType", "EMPLOYEE");
		String salaryAccountSK = getSalaryAccountSK.getResultList().get(0).toString();
		
		log.debug("Fetched salary account SK ::::>"+salaryAccountSK);
		

		Query getPFAccountSK = entityManager.createNamedQuery("fetchRegistrationSK");
		getPFAccountSK.setParameter("registrationType", "PF_NUMBER");
		getPFAccountSK.setParameter("businessPartnerType", "EMPLOYEE");
		String pfAccountSK = getPFAccountSK.getResultList().get(0).toString();
		
		log.debug("Fetched PF account SK ::::>"+pfAccountSK);
		
		registrationTypeIds.put("PAN_NUMBER", panNumberSK);
		registrationTypeIds.put("SAL_ACNO",salaryAccountSK);
		registrationTypeIds.put("PF_NUMBER",pfAccountSK);
		
		return registrationTypeIds;
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#fetchEmployeeTooltipDetails(java.lang.Long)
	 */
	@Override
	public ArrayList<String> fetchEmployeeTooltipDetails( Long employeeSK) throws Exception
	{
		
		// Runs named SQL through QueryManager, outside the caller's persistence context, and reads
		// only the first row. It returns five strings from columns 0, 1, 4, 5 and 6. The last four
		// pass through getValue, and the first is added as is. No row gives an empty list.
		ArrayList<String> resultList= new ArrayList();
		HashMap params = new HashMap();
		
		params.put("personSK",employeeSK);
		
		ArrayList results = QueryManager.executeQuery("EmployeeTooltipsSQL", params);
		if(results.size()>0){
			ArrayList tempList=(ArrayList)results.get(0);
			
			resultList.add((String)tempList.get(0));
			resultList.add(getValue((String)tempList.get(1)));
			resultList.add(getValue((String)tempList.get(4)));
			resultList.add(getValue((String)tempList.get(5)));
			resultList.add(getValue((String)tempList.get(6)));

		}
		return resultList;

	}
	/**
	 * Returns the text "NULL" when Utilities.isNull reports the value as null, otherwise the value
	 * itself. This makes missing tooltip fields visible as text.
	 */
	private static String getValue(String value) {
		String retValue = "";
		if(Utilities.isNull(value)) {
			retValue="NULL";
		} else {
			retValue=value;
		}
		return retValue;
	}
	

	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#updateConfirmationDate(javax.persistence.EntityManager, com.htc.iia.co.db.Employee)
	 */
	@Override
	public void updateConfirmationDate(EntityManager entityManager, Employee employee) {
		// Loads the managed, non-deleted employee and copies only the confirmation date plus the
		// modification stamp. Other fields of the passed object are ignored. The change reaches
		// the database at the next flush or commit, since there is no flush here.
		Long employeeSK = employee.getPersonSK();
		
		Employee tmpEmployee = findByEmployeeSK(entityManager, employeeSK);
		tmpEmployee.setConfirmationDate(employee.getConfirmationDate());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		
		// The instance is already managed, so merge only confirms it; the setters above are what
		// get written.
		entityManager.merge(tmpEmployee);

		log.debug(" Confirmation date updated for the employee ....... " + employeeSK);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#updateNextAssessmentDate(javax.persistence.EntityManager, com.htc.iia.co.db.Employee)
	 */
	@Override
	public void updateNextAssessmentDate(EntityManager entityManager, Employee employee) {
		// Same pattern as updateConfirmationDate, copying only the next assessment date and the
		// stamp, with no flush.
		Long employeeSK = employee.getPersonSK();
		
		Employee tmpEmployee = findByEmployeeSK(entityManager, employeeSK);
		tmpEmployee.setNextAssessmentDate(employee.getNextAssessmentDate());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		
		entityManager.merge(tmpEmployee);

		log.debug(" NextAssessmentDate updated for the employee ....... " + employeeSK);
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#updateNextIncrementDate(javax.persistence.EntityManager, com.htc.iia.co.db.Employee)
	 */
	@Override
	public void updateNextIncrementDate(EntityManager entityManager, Employee employee) {
		// Same pattern, copying only the next increment date and the stamp.
		Long employeeSK = employee.getPersonSK();
		
		Employee tmpEmployee = findByEmployeeSK(entityManager, employeeSK);
		tmpEmployee.setNextIncrementDate(employee.getNextIncrementDate());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		
		entityManager.merge(tmpEmployee);

		log.debug(" NextIncrementDate updated for the employee ....... " + employeeSK);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#updateSuperannuationDate(javax.persistence.EntityManager, com.htc.iia.co.db.Employee)
	 */
	@Override
	public void updateSuperannuationDate(EntityManager entityManager, Employee employee) {
		// Same pattern, copying only the superannuation date and the stamp.
		Long employeeSK = employee.getPersonSK();
		
		Employee tmpEmployee = findByEmployeeSK(entityManager, employeeSK);
		tmpEmployee.setSuperAnnuationDate(employee.getSuperAnnuationDate());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		
		entityManager.merge(tmpEmployee);

		log.debug(" SuperannuationDate updated for the employee ....... " + employeeSK);
	}
	
	@Override
	public void savePhotoPath(EntityManager entityManager, Employee employee) {
		// The employee is found by its business ID, not its key, so the caller must set personID.
		// Only the photo path and stamp are copied; they are written at the next flush or commit.
		String employeeID = employee.getPersonID();
		
		Employee tmpEmployee = findByEmployeeID(entityManager, employeeID);
		tmpEmployee.setPhotographPath(employee.getPhotographPath());
		tmpEmployee.setUserModified(employee.getUserModified());
		tmpEmployee.setDateModified(employee.getDateModified());
		
		entityManager.merge(tmpEmployee);

		log.debug(" Photoupload path updated for the employee ....... " + employeeID);
	}
	
	@Override
	public void saveDependentPhotoPath(EntityManager entityManager, DependentPerson dependentPerson) {
		// A dependent without a key is left alone. Otherwise the stored row gets the new photo
		// path and stamp, and is flushed at once.
		if(dependentPerson.getDependentPersonsSK() != null){
			DependentPerson depPerson = entityManager.find(DependentPerson.class, dependentPerson.getDependentPersonsSK());
			
			depPerson.setPhotographPath(dependentPerson.getPhotographPath());
			depPerson.setUserModified(dependentPerson.getUserModified());
			depPerson.setDateModified(dependentPerson.getDateModified());
			entityManager.merge(depPerson);	
			entityManager.flush();
		}
	}
	@Override
	public void isEmployeeIDExists(Employee employee) throws Exception {
		// Runs the duplicate-code SQL for this code within the employee's company. Any returned
		// row makes it throw an Exception with a user-facing message; no row returns normally.
		HashMap<String, String> hMapParams = new HashMap<String,String>();
	    hMapParams.put("code",employee.getPersonID());
	    hMapParams.put("companyID",employee.getCompanyID());

		ArrayList employeeSKValues = QueryManager.executeQuery("checkDuplicatePersonCodeSQL", hMapParams);
		log.debug(" Person SK size ::::::>" +employeeSKValues.size());

		if(employeeSKValues.size() > 0){
			log.fatal("Employee ID already exists. Please select other employee ID.");
			throw new Exception("Please enter a valid code and ensure that it is not duplicated");
		}
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#deleteDesignations(java.lang.Long)
	 */
	@Override
	public void deleteDesignations(EntityManager entityManager, Long employeeSK) throws Exception{
		// Removes every role row of the employee, primary and secondary, flushing after each so a
		// constraint violation appears inside this method. A Hibernate
		// ConstraintViolationException, whether thrown directly or as the direct cause of a
		// PersistenceException, becomes ChildRecordFoundException. Other persistence errors,
		// including violations nested deeper, are rethrown unchanged.
		log.debug(" Employee SK ::::::>" + employeeSK);
		
		try{
			Query fetchDesignations = entityManager.createNamedQuery( "findOrganizationPersonRolesByEmployeeSK" ); 
			fetchDesignations.setParameter("employeeSK", employeeSK);
			ArrayList<OrganizationPersonRole> designationList = (ArrayList<OrganizationPersonRole>) fetchDesignations.getResultList();
			for (OrganizationPersonRole organizationPersonRole : designationList) {
				entityManager.remove(organizationPersonRole);
				entityManager.flush();
			}
			log.debug(" Designations deleted from database.");
		}catch(ConstraintViolationException constraintViolationException)
		{
			log.fatal("ConstraintViolationException.... :"+ constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		}catch(PersistenceException persistenceException)
		{
			if(persistenceException.getCause() instanceof ConstraintViolationException){
				log.fatal("ConstraintViolationException.... :"+ persistenceException.getCause().getMessage());
				throw new ChildRecordFoundException();
			}
			throw persistenceException;
		}

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#updateOrganizationPersonRole(javax.persistence.EntityManager, com.htc.iia.co.db.OrganizationPersonRole)
	 */
	@Override
	public void updateOrganizationPersonRole(EntityManager entityManager, OrganizationPersonRole organizationPersonRole)throws Exception {
		
		// Updates the stored primary role row from the given one. It finds or creates the
		// organization role for the incoming structure, designation and site. Each of the four
		// keys is copied only when both the incoming and stored values are non-null and differ.
		// Example: stored designation 5 and incoming 8 updates it; stored null and incoming 8
		// leaves it. The row is merged and flushed only when something changed.
		Long employeeSK = organizationPersonRole.getPersonSK();
		OrganizationRole organizationRole = new OrganizationRole();
		Boolean valueChanged = false ;
		
		log.debug("Employee SK  :::> " + employeeSK);

		// Fetch persisted primary designation from DB.
		Query fetchPrimaryDesignation = entityManager.createNamedQuery( "fetchDesignations" );
		fetchPrimaryDesignation.setParameter("employeeSK", employeeSK);
		fetchPrimaryDesignation.setParameter("primary", Boolean.valueOf(true));
		// The employee must have a primary role row, or get(0) throws IndexOutOfBoundsException.
		// With several, the first in query order is used.
		OrganizationPersonRole primaryDesignation = (OrganizationPersonRole) fetchPrimaryDesignation.getResultList().get(0);
				
		Long paramRoleSK = organizationPersonRole.getDesignationSK();
		Long paramSiteSK = organizationPersonRole.getSiteSK();
		Long paramOrgsSK = organizationPersonRole.getOrganizationStructureSK();
		Long paramOrgRoleSK = organizationPersonRole.getOrganizationRoleSK();
		
		Long roleSK = primaryDesignation.getDesignationSK();
		Long siteSK = primaryDesignation.getSiteSK();
		Long orgsSK = primaryDesignation.getOrganizationStructureSK();
		Long orgRoleSK = primaryDesignation.getOrganizationRoleSK();

		
		log.debug("Param Object values :::> ");
		log.debug("RoleSK :"+ paramRoleSK);
		log.debug("SiteSK :"+ paramSiteSK);
		log.debug("OrgsSK :"+ paramOrgsSK);
		log.debug("OrgRoleSK :" + paramOrgRoleSK);
		
		log.debug(" DB Object values :::> ");

		log.debug("RoleSK:"+ roleSK);
		log.debug("SiteSK:"+ siteSK);
		log.debug("OrgsSK:"+ orgsSK);
		log.debug("OrgRoleSK:"+ orgRoleSK); 

		
		Query fetchOrganizationRole = entityManager.createNamedQuery( "findByOrgAndRoleSK" );
		fetchOrganizationRole.setParameter("orgStructureSK", paramOrgsSK);
		fetchOrganizationRole.setParameter("roleSK", paramRoleSK);
		fetchOrganizationRole.setParameter("siteSK", paramSiteSK);
															
		ArrayList<OrganizationRole> organizationRoles = (ArrayList<OrganizationRole>) fetchOrganizationRole.getResultList();
		log.debug(" OrganizationRole Size ::::> " + organizationRoles.size());

		// No organization role exists for this structure, designation and site, so a new one is
		// persisted with the caller's modified stamp as its created stamp.
		if (organizationRoles.size()==0)
		{

			organizationRole.setOrganizationSK(paramOrgsSK);
			organizationRole.setSiteSK(paramSiteSK);
			organizationRole.setRoleSK(paramRoleSK);
			organizationRole.setUserCreated(organizationPersonRole.getUserModified());
			organizationRole.setDateCreated(organizationPersonRole.getDateModified());
			organizationRole.setCompanyID(organizationPersonRole.getCompanyID());

			log.debug("Before persist organization role................ ");
			entityManager.persist(organizationRole);
			paramOrgRoleSK = organizationRole.getOrganizationRoleSK();
			
			log.debug("paramOrgRoleSK ......NEW.......... " + paramOrgRoleSK);

		
		}else{
			// With existing matches, the first is reused and its key replaces the one the caller
			// sent.
			organizationRole = organizationRoles.get(0);
			paramOrgRoleSK = organizationRole.getOrganizationRoleSK();
			log.debug("paramOrgRoleSK .....FETCHED........... " + paramOrgRoleSK);
		}
		
		log.debug(" Organization Role SK :::::> "+organizationRole.getOrganizationRoleSK());


		if((paramRoleSK != null && roleSK != null) && (paramRoleSK.compareTo(roleSK) != 0) ){
			primaryDesignation.setDesignationSK(organizationPersonRole.getDesignationSK());
			valueChanged = true;
		}
		if((paramSiteSK != null && siteSK != null) && (paramSiteSK.compareTo(siteSK) != 0) ){
			primaryDesignation.setSiteSK(organizationPersonRole.getSiteSK());
			valueChanged = true;

		}
		if((paramOrgsSK != null && orgsSK != null) && (paramOrgsSK.compareTo(orgsSK) != 0) ){
			primaryDesignation.setOrganizationStructureSK(organizationPersonRole.getOrganizationStructureSK());
			valueChanged = true;

		}
		if((paramOrgRoleSK != null && orgRoleSK != null) && (paramOrgRoleSK.compareTo(orgRoleSK) != 0) ){
			// Uses the key of the role found or created above, which is the same value as
			// paramOrgRoleSK.
			primaryDesignation.setOrganizationRoleSK(organizationRole.getOrganizationRoleSK());
			valueChanged = true;

		}
		
		log.debug("valueChanged:"+valueChanged);

		if(valueChanged){
			// The stamp is applied only when at least one key changed, so an unchanged row is not
			// rewritten.
			primaryDesignation.setUserModified(organizationPersonRole.getUserModified());
			primaryDesignation.setDateModified(organizationPersonRole.getDateModified());
			entityManager.merge(primaryDesignation);
			log.debug(" Primary Designation Updated... ");
			entityManager.flush();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.htc.iia.hrms.dao.EmployeeDAO#saveEmployeeHeaderInformation(javax.persistence.EntityManager, com.htc.iia.co.db.Employee)
	 */
	@Override
	public Employee saveEmployeeHeaderInformation(EntityManager entityManager, Employee employee) {
		
		// Reloads the managed, non-deleted employee and copies salutation, first, middle and last
		// name, and the full name. It stamps the row with the incoming object's created user and
		// date, not its modified ones, then merges and flushes. It returns the managed instance,
		// or null without writing when the employee is null.
		if(employee != null){
			Long employeeSK = employee.getPersonSK();
			Employee tmpEmployee = findByEmployeeSK(entityManager, employeeSK);
			tmpEmployee.setSalutation(employee.getSalutation());
			tmpEmployee.setFirstName(employee.getFirstName());
			tmpEmployee.setMiddleName(employee.getMiddleName());
			tmpEmployee.setLastName(employee.getLastName());
			tmpEmployee.setPersonName(employee.getPersonName());
			tmpEmployee.setUserModified(employee.getUserCreated());
			tmpEmployee.setDateModified(employee.getDateCreated());
			entityManager.merge(tmpEmployee);
			entityManager.flush();
			return tmpEmployee;
		}
		return null;
	}
	
}
