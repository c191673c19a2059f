/*
 * Coordinates employee records across the database, the business partner component and the
 * security component. Fetch methods hand the caller's EntityManager to the EmployeeDAO returned by
 * getEmployeeDAO and return its result; fetchEmployeeDetails also attaches the matching business
 * partner. Save methods write through the DAO, then remove rows whose mode is "delete" from the
 * returned list so callers see only the rows that were kept, and turn persistence failures into
 * ChildRecordFoundException or a plain Exception. saveEmployee, saveJobInformation and the
 * secondary-designation methods keep the security user and its roles in step with the employee
 * row. The calculate methods derive superannuation, assessment and increment dates from birth or
 * joining dates.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTraining;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.HometownDeclaration;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonDependency;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.PersonType;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.Religion;
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.co.vo.EmployeeVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.OrganizationType;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.dao.impl.SecurityProcessDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

import org.hibernate.exception.ConstraintViolationException;

public class EmployeeLogic {
	/**
	 * Shared by every method. The class keeps no other fields, so each call depends only on its
	 * arguments and the caller's EntityManager.
	 */
	private static Logger log = Logger.getInstance(EmployeeLogic.class);

	/**
	 * Method to delete Employee object
	 * 
	 * @param employee
	 * @throws Exception
	 */
	public static void delete(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();

		// The DAO delete returns the stored employee, and the later steps read the business
		// partner and party keys from that result. The passed-in object supplies only the person
		// key and the audit fields, so the DAO delete has to run first.
		Employee tmpemployee = employeeDAO.delete(entityManager, employee);
		employeeDAO.deleteDesignations(entityManager, employee.getPersonSK());

		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

		businessPartnerVO.setBusinessPartnerSK(tmpemployee.getBusinessPartnerSK());
		businessPartnerVO.setBusinessPartnerType("EMPLOYEE");
		businessPartnerVO.setUserModified(employee.getUserModified());
		businessPartnerVO.setDateModified(employee.getDateModified());

		// The partner is found by its key together with the type "EMPLOYEE". The Boolean result is
		// only logged, so a false result does not stop the security user from being deleted.
		Boolean deleted = BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);

		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();

		// The login is removed last, by the party key of the deleted employee rather than by its
		// person ID.
		securityAPI.deleteEmployeeByPartySK(tmpemployee.getPartySK());

		log.debug("Employee details deleted." + deleted);
	}

	/**
	 * Method to fetch Employee object
	 * 
	 * @param employeeSK
	 * @return Object
	 * @throws Exception
	 */
	public static Employee fetchByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();		
		Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, employeeSK);

		log.debug("Employee details fetched.");
		return employee;
	}

	/**
	 * 
	 * @param employeeSK
	 * @return EmployeeVO
	 * @throws Exception
	 */
	public static EmployeeVO fetchEmployeeDetails(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeVO employeeVO = new EmployeeVO();

		EmployeeDAO employeeDAO = getEmployeeDAO();		
		// The employee has to be loaded first because its business partner key is the lookup key
		// for the partner fetch below.
		Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, employeeSK);

		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

		businessPartnerVO.setBusinessPartnerSK(employee.getBusinessPartnerSK());
		businessPartnerVO.setBusinessPartnerType("EMPLOYEE");

		// The partner API returns a new object, and that object replaces the request VO before it
		// is attached to the result.
		businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);

		employeeVO.setEmployee(employee);
		employeeVO.setBusinessPartnerVO(businessPartnerVO);

		log.debug("Employee details fetched.");
		return employeeVO;
	}

	/**
	 * Method to fetch RegistrationTypeSKs
	 * 
	 * @return RegistrationTypeSKs
	 */
	public static HashMap<String, String> fetchRegistrationTypesSKs(EntityManager entityManager) {
		EmployeeDAO employeeDAO = getEmployeeDAO();		
		log.debug("Fetched Registration Types IDs");
		// The returned map is keyed by registration type ID strings. saveOtherDetails reads
		// "PAN_NUMBER", "SAL_ACNO" and "PF_NUMBER" from the same map.
		return employeeDAO.fetchRegistrationTypesIDs(entityManager);
	}

	/**
	 * Method to fetch Person Type
	 * 
	 * @return Object
	 * @throws Exception
	 */
	public static PersonType fetchPersonType(EntityManager entityManager) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched Person Type");
		// saveEmployee calls this to fill in a person type key when the incoming employee has
		// none.
		return employeeDAO.fetchPersonType(entityManager);
	}

	/**
	 * Method to fetch Qualifications for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 */
	public static ArrayList<Qualification> fetchQualificationsByEmployeeSK(EntityManager entityManager, Long employeeSK) {
		
		EmployeeDAO employeeDAO = getEmployeeDAO();

		log.debug("Fetched Qualification details. ");
		return employeeDAO.fetchQualificationsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch Secondary Designations for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<OrganizationPersonRole> fetchSecondaryDesignationsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched secondary designation details. ");
		return employeeDAO.fetchSecondaryDesignationsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch Experiences for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<Experience> fetchExperiencesByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();

		log.debug("Fetched Experience details. ");
		return employeeDAO.fetchExperiencesByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch Trainings for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<EmployeeTraining> fetchTrainingsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched Training details. ");
		return employeeDAO.fetchTrainingsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch Publications for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<PersonPublication> fetchPublicationsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched Publication details. ");
		return employeeDAO.fetchPublicationsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch Person Dependency for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<PersonDependency> fetchDependenciesByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched Dependency details. ");
		return employeeDAO.fetchDependenciesByEmployeeSK(entityManager, employeeSK);
	}
	
	public static ArrayList<PersonDependency> fetchNomineesByEmployeeSK(EntityManager entityManager, Long employeeSK, Long nominationTypeSK) throws Exception {
		
		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Only dependencies under the given nomination type key are returned, unlike
		// fetchDependenciesByEmployeeSK, which takes no type.
		ArrayList<PersonDependency> tempPersonDependencies = employeeDAO.fetchNomineesByEmployeeSK(entityManager, employeeSK, nominationTypeSK);

		log.debug("Fetched nominee details. ");
		return tempPersonDependencies;
	}

	/**
	 * Method to fetch Other Details
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<RegistrationNumber> fetchOtherDetailsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();

		log.debug("Fetched other details. ");
		return employeeDAO.fetchOtherDetailsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * 
	 * @param employeeSK
	 * @return AchievementVO
	 * @throws Exception
	 */

	public static AchievementVO fetchAchievementsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {
		
		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched achievement details. ");
		return employeeDAO.fetchAchievementsByEmployeeSK(entityManager, employeeSK);
	}

	/**
	 * Method to fetch HometownDeclarations for Employee
	 * 
	 * @param employeeSK
	 * @return ArrayList
	 * @throws Exception
	 */

	public static ArrayList<HometownDeclaration> fetchHometownDeclarationsByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		log.debug("Fetched hometown declaration details. ");
		return employeeDAO.fetchHometownDeclarationsByEmployeeSK(entityManager, employeeSK);
	}

	/*
	 * CareerManagement
	 */
	/**
	 * This API is used to get the details of type of the organization.
	 * 
	 * @param organizationTypeSK
	 * @return
	 * @throws Exception
	 */
	public static OrganizationType fetchOrganizationTypeDetails(EntityManager entityManager, Long organizationTypeSK) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		OrganizationType organizationType = employeeDAO.fetchOrganizationTypeDetails(entityManager, organizationTypeSK);
		log.debug("Fetched OrganizationType details in service layer. ");
		return organizationType;
	}

	/**
	 * @param cadreSK
	 * @return String superAnnuationDate
	 * @throws Exception
	 */
	public static String fetchServicePeriodByCadreSK(EntityManager entityManager, Long cadreSK, String dateOfBirth) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		// The cadre's service period comes back as a Double and is cut to whole years by intValue.
		// For example, 58.5 becomes 58, so a birth date string plus 58 years is returned,
		// formatted by Utilities.getDisplayDate.
		Double servicePeriod = employeeDAO.fetchServicePeriodByCadreSK(entityManager, cadreSK);
		Timestamp superAnnuationDate = calculateSuperAnnuationDate(Utilities.getTimeStamp(dateOfBirth), servicePeriod.intValue());
		log.debug("Fetched service period in logic.:" + superAnnuationDate);
		return Utilities.getDisplayDate(superAnnuationDate);
	}

	/**
	 * @param serviceTypeSK
	 * @param dateOfJoin
	 * @return next assessment date and next increment date separated by "@"
	 * @throws Exception
	 */
	public static String fetchServiceTypeDetails(EntityManager entityManager, Long serviceTypeSK, String dateOfJoin) throws Exception {
		// The literal text "NULL" marks a date that was not computed. The caller receives it
		// inside the "@"-joined string, not as a Java null.
		String nextIncrementDate = "NULL";
		String nextAssessmentDate = "NULL";

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		ServiceType serviceType = employeeDAO.fetchServiceTypeDetails(entityManager, serviceTypeSK);

		// Both project parameters are read before any branch. Whether a next increment date is
		// produced depends on TIME_NEXT_INCRE alone.
		String projectParameter = ProjectParameterLogic.getParameters("TIME_NEXT_INCRE", entityManager);
		String incrementDuration = ProjectParameterLogic.getParameters("NEXT_INCRE_PRD", entityManager);

		// The probation period goes through String and Double and is then cut to an int. For
		// example, 2.5 becomes 2, and 2 years are added to the joining date to give the next
		// assessment date.
		if (serviceType.getProbationPeriod() != null) {
			String probationPeriod = String.valueOf(serviceType.getProbationPeriod());
			Double duration = Double.parseDouble(probationPeriod);

			Timestamp nextAssessmentTimeStamp = calculateNextAssessmentDate(Utilities.getTimeStamp(dateOfJoin), duration.intValue());
			nextAssessmentDate = Utilities.getDisplayDate(nextAssessmentTimeStamp);

		}

		// When TIME_NEXT_INCRE is not set, no increment date is calculated and "NULL" stays in the
		// result. When it is set but NEXT_INCRE_PRD is not, the method throws instead.
		if (Utilities.isNull(projectParameter)) {
			// DO nothing
		} else {

			if (Utilities.isNull(incrementDuration) || Utilities.isNull(projectParameter)) {
				throw new Exception("Parameters not defined.");
			} else {// calculate NextIncrement Date

				Timestamp nextIncrement = calculateNextIncrementDate(Utilities.getTimeStamp(dateOfJoin), projectParameter, incrementDuration);
				if (nextIncrement != null) {
					nextIncrementDate = Utilities.getDisplayDate(nextIncrement);
				}

			}
		}

		// Example: an assessment date with no increment parameter gives "<assessment>@NULL".
		// Callers split the result on "@".
		String details = nextAssessmentDate + "@" + nextIncrementDate;
		log.debug("Probation period and project parameter : " + details);
		return details;
	}

	/**
	 * This method is to get time bounded flag
	 * 
	 * @param serviceTypeSK
	 * @return
	 * @throws Exception
	 */
	public static String getTimeBoundByServiceTypeSK(EntityManager entityManager, Long serviceTypeSK) throws Exception {
		String timeBound = "false";
		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		ServiceType serviceType = employeeDAO.fetchServiceTypeDetails(entityManager, serviceTypeSK);

		// getTimeBound is unboxed here, so the service type must carry a non-null flag. The result
		// is the text "true" or "false", not a Boolean.
		if (serviceType.getTimeBound()) {
			timeBound = "true";
		}
		log.debug("Time bound :::::::::> " + timeBound);
		return timeBound;

	} // end of getTimeBoundByServiceTypeSK method

	/*
	 * JobInformation
	 */

	/**
	 * @param employeeVO
	 * @return EmployeeVO
	 * @throws Exception
	 */

	public static EmployeeVO saveEmployee(EntityManager entityManager, EmployeeVO employeeVO) throws Exception {

		try {
			EmployeeDAO employeeDAO = getEmployeeDAO();

			Employee employee = employeeVO.getEmployee();

			// A new employee is recognised by a null person key. Only then is its employee ID
			// checked for duplicates. A duplicate surfaces as the message that the catch block
			// below matches.
			if (employee.getPersonSK() == null) {
				employeeDAO.isEmployeeIDExists(employee);
			}
			BusinessPartnerVO businessPartnerVO = employeeVO.getBusinessPartnerVO();

			SecurityFactory apiSpecificFactory = new SecurityFactory();
			SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();

			// The business partner must be created before the login, because createLoginDetails
			// passes the new partner key from the employee to the security component. The returned
			// party key is then stored on the employee before the row is saved.
			if (employee.getPersonSK() == null) {

				businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
				employee.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK());
				String partySK = createLoginDetails(securityAPI, employee, businessPartnerVO);
				employee.setPartySK(Utilities.convertToLong(partySK));

			} else {
				// Existing employees update the partner and the login in place. updateLoginDetails
				// needs the employee to already hold a party key.
				BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
				updateLoginDetails(securityAPI, employee, businessPartnerVO);
			}

			if (employee.getPersonTypeSK() == null) {
				PersonType personType = fetchPersonType(entityManager);
				employee.setPersonTypeSK(personType.getPersonTypeSK());
			}

			// The saved entity returned by the DAO, not the incoming one, is what the VO carries
			// back.
			Employee tempEmployee = employeeDAO.saveEmployee(entityManager, employee);

			// The religion ID and description are filled in on the returned entity from the
			// Religion row for display. A religion key with no matching row would make find return
			// null.
			if (tempEmployee.getReligionSK() != null) {
				Religion religion = entityManager.find(Religion.class, tempEmployee.getReligionSK());
				tempEmployee.setReligionID(religion.getReligionID());
				tempEmployee.setReligionDescription(religion.getDescription());
			}

			log.debug("Employee details saved.");

			employeeVO.setEmployee(tempEmployee);
			employeeVO.setBusinessPartnerVO(businessPartnerVO);

			return employeeVO;

		} catch (Exception exception) {
			// Only the duplicate-code message is matched. It is logged as fatal and rethrown under
			// the same text. Any other exception is rethrown unchanged.
			String message = exception.getMessage();
			if ("Please enter a valid code and ensure that it is not duplicated".equals(message)) {
				log.fatal("Employee ID already exists. Please select other employee ID.");
				throw new Exception("Please enter a valid code and ensure that it is not duplicated");
			}

			throw exception;
		}
	}

	private static String createLoginDetails(SecurityAPI securityAPI, Employee employee, BusinessPartnerVO businessPartnerVO) throws Exception {
		// Creates the security user with the person ID, name, partner key, the fixed "EGOVERNANCE"
		// value, the creator, the company ID as a Long and the partner's first email. It returns
		// the new party key as a String, which saveEmployee converts to Long.
		String partySK = securityAPI.createUser(employee.getPersonID(), employee.getPersonName(), employee.getBusinessPartnerSK(), "EGOVERNANCE",
				employee.getUserCreated(), Long.valueOf(employee.getCompanyID()), businessPartnerVO.getEmailId1());

		return partySK;
	}

	private static void updateLoginDetails(SecurityAPI securityAPI, Employee employee, BusinessPartnerVO businessPartnerVO) throws Exception {
		// The existing user is addressed by the employee's party key and updated with status "A",
		// the modifier, the company and the partner's first email.
		securityAPI.updateUser(employee.getPartySK().toString(), employee.getPersonID(), employee.getPersonName(), "EGOVERNANCE", "A", employee.getUserModified(),
				Long.valueOf(employee.getCompanyID()), businessPartnerVO.getEmailId1());
	}

	/**
	 * @param secondaryDesignations
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<OrganizationPersonRole> saveSecondaryDesignations(EntityManager entityManager, Collection<OrganizationPersonRole> secondaryDesignations) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<String> roles = new ArrayList<String>();
		Long personSK = null;
		ArrayList<OrganizationPersonRole> secondaryRoles = null;

		try {
			// Before saving, this collects the role IDs of rows marked "delete" that already have
			// a stored key above zero, so those roles can be taken away in security later. The row
			// key is unboxed, so a "delete" row needs a non-null key. personSK ends up as the last
			// row's person, so all rows are expected to belong to one employee.
			for (OrganizationPersonRole orgPersonRole : secondaryDesignations) {
				personSK = orgPersonRole.getPersonSK();
				if ("delete".equals(orgPersonRole.getMode())) {
					if (orgPersonRole.getOrganizationPersonRoleSK() > 0) {
						Designation role = entityManager.find(Designation.class, orgPersonRole.getDesignationSK());
						roles.add(role.getRoleID());
					}
				}
			}
			// Stepping back with i-- after remove keeps the element that shifted into slot i from
			// being skipped. For example, with two "delete" rows at 0 and 1, both are removed and
			// the loop ends on an empty list. The same pattern is used in every save method below.
			secondaryRoles = employeeDAO.saveSecondaryDesignations(entityManager, secondaryDesignations);
			for (int i = 0; i < secondaryRoles.size(); i++) {
				OrganizationPersonRole organizationPersonRole = secondaryRoles.get(i);
				if ("delete".equals(organizationPersonRole.getMode())) {
					secondaryRoles.remove(organizationPersonRole);
					i--;
				}
			}

			// The kept rows are assigned in security first, then the collected deleted roles are
			// removed. Both use the same person.
			if (secondaryRoles != null && secondaryRoles.size() > 0) {
				updateSecurityComponent(entityManager, secondaryRoles);
			}

			if (roles != null && roles.size() > 0) {
				removeRolesFromSecurityComponent(entityManager, roles, personSK);
			}

			// When the input had rows, the list is reloaded from the database, so the caller gets
			// the stored designations rather than the DAO's return. An empty input leaves personSK
			// null and returns the filtered DAO list.
			if (personSK != null) {
				secondaryRoles = fetchSecondaryDesignationsByEmployeeSK(entityManager, personSK);
			}

		} catch (ConstraintViolationException constraintViolationException) {
			log.fatal(" constraintViolationException.... :" + constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(" entityExistsException.... :" + entityExistsException.getMessage());
			throw new Exception("Entity already exists");
		}

		log.debug("Saved Employee secondary designations.");
		return (secondaryRoles);
	}

	public static void updateSecurityComponent(EntityManager entityManager, ArrayList<OrganizationPersonRole> organizationPrsRoles) throws Exception {
		for (int i = 0; i < organizationPrsRoles.size(); i++) {
			OrganizationPersonRole organizationPersonRole = organizationPrsRoles.get(i);
			// Each row is handled on its own: its employee and designation are looked up and a
			// security API instance is created for each row.
			Employee employee = entityManager.find(Employee.class, organizationPersonRole.getPersonSK());
			StringBuffer roleBuffer = new StringBuffer();
			Designation role = entityManager.find(Designation.class, organizationPersonRole.getDesignationSK());
			// The role is encoded as "roleID-@description-@roleSK". For example, ID "R1",
			// description "Clerk" and key 5 give "R1-@Clerk-@5".
			roleBuffer.append(role.getRoleID() + "-@" + role.getDescription() + "-@" + role.getRoleSK().toString());

			SecurityFactory apiSpecificFactory = new SecurityFactory();
			SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();

			ArrayList<String> roles = new ArrayList<String>();
			roles.add(roleBuffer.toString());
			log.info("roleBuffer.toString():" + roleBuffer.toString());
			String user = new String();

			// The row's modifier is credited when set. Otherwise its creator is used, so new rows
			// are assigned under whoever created them.
			if (Utilities.isNull(organizationPersonRole.getUserModified())) {
				user = (organizationPersonRole.getUserCreated());
			} else {
				user = (organizationPersonRole.getUserModified());
			}

			// Roles are assigned by the employee's person ID, while
			// removeRolesFromSecurityComponent removes by party key.
			securityAPI.assignRole(roles, employee.getPersonID(), user, new Long(organizationPersonRole.getCompanyID()));
		}
	}

	public static void removeRolesFromSecurityComponent(EntityManager entityManager, ArrayList<String> roles, Long personSK) throws Exception {
		// A null person, as from an empty designation list, does nothing. Only plain role IDs are
		// passed here, not the "-@" encoded strings.
		if (personSK != null) {
			Employee employee = entityManager.find(Employee.class, personSK);
			SecurityFactory apiSpecificFactory = new SecurityFactory();
			SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
			securityAPI.removeRoles(roles, employee.getPartySK());
		}
	}

	/**
	 * @param experiences
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<Experience> saveExperiences(EntityManager entityManager, Collection<Experience> experiences, Employee employee) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<Experience> tempExperienceList = null;
		try {
			// The DAO's list still holds rows marked "delete". They are removed in place so only
			// kept experiences are returned.
			tempExperienceList = employeeDAO.saveExperiences(entityManager, experiences, employee);
			for (int i = 0; i < tempExperienceList.size(); i++) {
				Experience experience = tempExperienceList.get(i);
				if ("delete".equals(experience.getMode())) {
					tempExperienceList.remove(experience);
					i--;
				}
			}
		} catch (ConstraintViolationException constraintViolationException) {
			log.fatal(" constraintViolationException.... :" + constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(" entityExistsException.... :" + entityExistsException.getMessage());
			throw new Exception("Entity already exists");
		}

		log.debug("Saved Employee experiences.");
		return (tempExperienceList);
	}

	/**
	 * @param qualifications
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<Qualification> saveQualifications(EntityManager entityManager, Collection<Qualification> qualifications, Employee employee) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<Qualification> tempQualifications = null;
		try {
			// Same pattern as saveExperiences: the DAO saves every row, deleted ones are dropped
			// from the result, and constraint violations become ChildRecordFoundException.
			tempQualifications = employeeDAO.saveQualifications(entityManager, qualifications, employee);

			for (int i = 0; i < tempQualifications.size(); i++) {
				Qualification qualification = tempQualifications.get(i);
				if ("delete".equals(qualification.getMode())) {
					tempQualifications.remove(qualification);
					i--;
				}
			}
		} catch (ConstraintViolationException constraintViolationException) {
			log.fatal(" constraintViolationException.... :" + constraintViolationException.getMessage());
			throw new ChildRecordFoundException();
		} catch (EntityExistsException entityExistsException) {
			log.fatal(" entityExistsException.... :" + entityExistsException.getMessage());
			throw new Exception("Entity already exists");
		}
		log.debug("Saved Employee qualifications.");
		return (tempQualifications);
	}

	/**
	 * @param employee
	 * @param organizationPersonRole
	 * @param careerHistory
	 * @return Employee
	 * @throws Exception
	 */
	public static Employee saveJobInformation(EntityManager entityManager, Employee employee, OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory)
			throws Exception {

		Employee tempEmployee = null;

		try {

			// The designation's role is pushed to security before any database write, so it is
			// already assigned if a later step fails. The encoding matches
			// updateSecurityComponent.
			StringBuffer roleBuffer = new StringBuffer();
			Designation role = organizationPersonRole.getDesignation();
			roleBuffer.append(role.getRoleID() + "-@" + role.getDescription() + "-@" + role.getRoleSK().toString());

			SecurityFactory apiSpecificFactory = new SecurityFactory();
			SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();

			ArrayList<String> roles = new ArrayList<String>();
			roles.add(roleBuffer.toString());
			log.info("roleBuffer.toString():" + roleBuffer.toString());
			// Unlike updateSecurityComponent, the credited user is always the employee's modifier.
			securityAPI.assignRole(roles, employee.getPersonID(), employee.getUserModified(), new Long(employee.getCompanyID()));

			// The role key is read before the DAO save, so the career history test below sees
			// whether the role came in without a key.
			Long organizationPersonRoleSK = organizationPersonRole.getOrganizationPersonRoleSK();
			EmployeeDAO employeeDAO = getEmployeeDAO();
			
			Boolean employmentStatus = checkEmploymentStatus(employee);

			// The flag is reversed on purpose. A dismissed, expired, resigned or retired employee
			// is marked INACTIVE and employmentStatus becomes false, meaning not active. Any other
			// status gives ACTIVE and true, and that value drives the party and partner status
			// below.
			if (employmentStatus) {

				employee.setStatus("INACTIVE");
				employmentStatus = false;

			} else {

				employee.setStatus("ACTIVE");
				employmentStatus = true;

			}

			// The security party and the business partner get the same active flag. The partner is
			// flushed immediately, before the job information is saved.
			SecurityProcessDAOImpl.getInstance().updatePartyStatus(entityManager, employee.getPartySK(), employmentStatus);
			updateBusinessPartnerStatus(entityManager, employee.getBusinessPartnerSK(), employmentStatus);

			tempEmployee = employeeDAO.saveJobInformation(entityManager, organizationPersonRole, employee);

			/*
			 * CareerManagement
			 */
			
			if ((organizationPersonRoleSK == null) || (organizationPersonRoleSK != null && "update".equals(careerHistory.getMode()))) {
				// A career history entry is written when the role came in without a key, or when
				// it had a key and the career history mode is "update".
				CareerManagementLogic.createAndUpdateCareerHistory(entityManager, careerHistory);
			}

			log.debug("Updated Employee and saved organization person roles.");
		} catch (Exception exception) {

			// A constraint violation is recognised by its class name inside the message and
			// reported as a duplicate designation. The secondary-designation message is passed
			// through with the same text.
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception("Unable to save the record as the duplicate designation exists");
			} else if ("Designation already exists as your secondary designation.".equals(exception.getMessage())) {

				exception.printStackTrace();
				throw new Exception("Designation already exists as your secondary designation.");
			} else {
				// Any other failure is rethrown as an Exception with no message, so its details
				// are only in the fatal log entry.
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}

		}

		return (tempEmployee);
	}

	public static void updateBusinessPartnerStatus(EntityManager entityManager, Long businessPartnerSK, Boolean status) {
		// The partner is assumed to exist. true sets status code "A", false sets "I".
		BusinessPartner businessPartner = entityManager.find(BusinessPartner.class, businessPartnerSK);

		if (status) {

			businessPartner.setStatusCode("A");

		} else {

			businessPartner.setStatusCode("I");

		}

		// The flush sends the status change to the database at once, inside the caller's
		// transaction, instead of waiting for commit.
		entityManager.merge(businessPartner);
		entityManager.flush();

	}

	private static Boolean checkEmploymentStatus(Employee employee) {
		Boolean inactive = false;
		String employmentStatus = "";

		// A status ID that Utilities.isNull rejects is compared as an empty string, so it counts
		// as active.
		if (!Utilities.isNull(employee.getEmploymentStatusID())) {
			employmentStatus = employee.getEmploymentStatusID();
		}

		// Only these four exact IDs count as inactive. Comparison is case-sensitive, so "retired"
		// would count as active.
		if ("DISMISSED".equals(employmentStatus) || "EXPIRED".equals(employmentStatus) || "RESIGNED".equals(employmentStatus) || "RETIRED".equals(employmentStatus)) {
			inactive = true;
		}

		return inactive;

	}

	/**
	 * @param personDependencies
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<PersonDependency> saveFamilyDetails(EntityManager entityManager, Collection<PersonDependency> personDependencies, Employee employee)
			throws Exception {

		ArrayList<PersonDependency> dependenciesList = null;

		try {
			EmployeeDAO employeeDAO = getEmployeeDAO();
			
			// The success message is logged before rows marked "delete" are removed from the
			// result.
			dependenciesList = employeeDAO.saveFamilyDetails(entityManager, personDependencies, employee);
			log.debug("Saved Employee family details.");

			for (int i = 0; i < dependenciesList.size(); i++) {
				PersonDependency personDependency = dependenciesList.get(i);
				if ("delete".equals(personDependency.getMode())) {
					dependenciesList.remove(personDependency);
					i--;
				}
			}
		} catch (Exception exception) {
			// Any exception whose message names a Hibernate constraint violation becomes
			// ChildRecordFoundException. Everything else becomes an Exception with no message.
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		return (dependenciesList);
	}

	/**
	 * @param registrationNumbers
	 * @param employee
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<RegistrationNumber> saveOtherDetails(EntityManager entityManager, Collection<RegistrationNumber> registrationNumbers, Employee employee)
			throws Exception {

		ArrayList<RegistrationNumber> otherDetails = null;

		try {

			EmployeeDAO employeeDAO = getEmployeeDAO();

			// The type map is loaded once and reused for every row.
			HashMap<String, String> registrationTypeSKs = employeeDAO.fetchRegistrationTypesIDs(entityManager);

			for (RegistrationNumber registrationNumber : registrationNumbers) {

				// Rows are matched by type description and given the key from the map. A
				// description missing from the map passes null to Long.valueOf, which throws, and
				// the catch below turns that into an Exception with no message.
				if ("PAN_NUMBER".equals(registrationNumber.getRegistrationTypeDescription())) {
					registrationNumber.setRegistrationTypeSK(Long.valueOf(registrationTypeSKs.get("PAN_NUMBER")));
				}

				if ("SAL_ACNO".equals(registrationNumber.getRegistrationTypeDescription())) {
					registrationNumber.setRegistrationTypeSK(Long.valueOf(registrationTypeSKs.get("SAL_ACNO")));
				}

				if ("PF_NUMBER".equals(registrationNumber.getRegistrationTypeDescription())) {
					registrationNumber.setRegistrationTypeSK(Long.valueOf(registrationTypeSKs.get("PF_NUMBER")));
				}

			// The employee's payment source type is copied onto each row only when it is set, so
			// existing row values are kept otherwise.
			if(employee.getPaymentSourceTypeSK() != null)
				registrationNumber.setPaymentSourceTypeSK(employee.getPaymentSourceTypeSK());
			
			}

			// The stored employee is loaded and only its payment source and project are taken from
			// the incoming object. That loaded copy is passed to the registration save.
			Employee tempEmployee = employeeDAO.fetchByEmployeeSK(entityManager, employee.getPersonSK());
			tempEmployee.setPaymentSourceTypeSK(employee.getPaymentSourceTypeSK());
			tempEmployee.setProjectSK(employee.getProjectSK());

			otherDetails = employeeDAO.saveOtherDetails(entityManager, registrationNumbers, tempEmployee);
			// The header information is saved from the incoming employee, not the loaded copy,
			// after the registration numbers.
			employeeDAO.saveEmployeeHeaderInformation(entityManager, employee);

			log.debug("Saved Employee other details.");

			for (int i = 0; i < otherDetails.size(); i++) {
				RegistrationNumber registrationNumber = otherDetails.get(i);
				if ("delete".equals(registrationNumber.getMode())) {
					otherDetails.remove(registrationNumber);
					i--;
				}
			}
		} catch (Exception exception) {
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		// This runs only after a successful save, because every failure above throws, so
		// otherDetails is not null here.
		log.debug(" After Removing all reg number in logic. SIZE :" + otherDetails.size());

		return (otherDetails);
	}

	/**
	 * @param publications
	 * @param awards
	 * @return AchievementVO
	 * @throws Exception
	 */
	public static AchievementVO saveAchievements(EntityManager entityManager, Collection<PersonPublication> publications, Collection<Award> awards, Employee employee)
			throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		AchievementVO achievement = null;

		try {
			achievement = employeeDAO.saveAchievements(entityManager, publications, awards, employee);

			log.debug("Saved Employee achievements.");

			// The achievement lists are cast to ArrayList. Any other collection type fails the
			// cast, and the catch reports that as an Exception with no message.
			ArrayList<PersonPublication> publicationsList = (ArrayList<PersonPublication>) achievement.getPublications();
			ArrayList<Award> awardList = (ArrayList<Award>) achievement.getAwards();

			log.debug("Before iterating publications. Size :" + publicationsList.size());

			// Publications and awards are filtered separately, and each filtered list is stored
			// back on the same AchievementVO.
			for (int i = 0; i < publicationsList.size(); i++) {
				PersonPublication personPublication = publicationsList.get(i);
				if ("delete".equals(personPublication.getMode())) {
					publicationsList.remove(personPublication);
					i--;
				}
			}

			achievement.setPublications(publicationsList);

			log.debug("Setted the saved records for publications. ");

			for (int i = 0; i < awardList.size(); i++) {
				Award award = awardList.get(i);
				if ("delete".equals(award.getMode())) {
					awardList.remove(award);
					i--;
				}
			}

			achievement.setAwards(awardList);

		} catch (Exception exception) {

			// Same translation as the other save methods: a constraint-violation message becomes
			// ChildRecordFoundException, anything else a bare Exception.
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}

		}

		log.debug("Setted the saved records for awards. ");
		return (achievement);
	}

	/**
	 * @param trainings
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<EmployeeTraining> saveTrainings(EntityManager entityManager, Collection<EmployeeTraining> trainings, Employee employee) throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		ArrayList<EmployeeTraining> trainingList = null;

		try {
			// The DAO saves the trainings for the given employee. Rows marked "delete" are removed
			// from the returned list in place.
			trainingList = employeeDAO.saveTrainings(entityManager, trainings, employee);
			for (int i = 0; i < trainingList.size(); i++) {
				EmployeeTraining training = trainingList.get(i);
				if ("delete".equals(training.getMode())) {
					trainingList.remove(training);
					i--;
				}
			}
		} catch (Exception exception) {
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		log.debug(" Training Saved in Logic.");

		return (trainingList);

	}

	/**
	 * @param declarations
	 * @return ArrayList
	 * @throws Exception
	 */
	public static ArrayList<HometownDeclaration> saveHometownDeclarations(EntityManager entityManager, Collection<HometownDeclaration> declarations, Employee employee)
			throws Exception {
		EmployeeDAO employeeDAO = getEmployeeDAO();
		
		ArrayList<HometownDeclaration> declarationList = null;
		try {
			// Hometown declarations follow the same save, filter and translate steps as trainings.
			declarationList = employeeDAO.saveHometownDeclarations(entityManager, declarations, employee);
			for (int i = 0; i < declarationList.size(); i++) {
				HometownDeclaration hometownDeclaration = declarationList.get(i);
				if ("delete".equals(hometownDeclaration.getMode())) {
					declarationList.remove(hometownDeclaration);
					i--;
				}
			}
		} catch (Exception exception) {
			if (exception.getMessage() != null && exception.getMessage().indexOf("org.hibernate.exception.ConstraintViolationException") != -1) {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new ChildRecordFoundException();
			} else {
				log.fatal(" exception.... :" + exception.getMessage());
				throw new Exception();
			}
		}

		log.debug("Saved Employee hometown declarations.");

		return (declarationList);
	}

	/**
	 * @param employeeSK
	 * @return employee tooltip details
	 * @throws Exception
	 */
	public static ArrayList<String> fetchEmployeeTooltipDetails(Long employeeSK) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		// This is the only fetch with no EntityManager argument, so the DAO works out its own
		// database access for the tooltip.
		ArrayList<String> resultList = employeeDAO.fetchEmployeeTooltipDetails(employeeSK);

		return resultList;
	}

	public static void updateNextIncrementDate(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Delegates without further steps. The other date update methods below work the same way,
		// each writing one date field through the DAO.
		employeeDAO.updateNextIncrementDate(entityManager, employee);

	}

	/**
	 * 
	 * @param employee
	 * @throws Exception
	 */
	public static void updateNextAssessmentDate(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.updateNextAssessmentDate(entityManager, employee);
	}

	/**
	 * 
	 * @param employee
	 * @throws Exception
	 */
	public static void updateConfirmationDate(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.updateConfirmationDate(entityManager, employee);
	}

	/**
	 * 
	 * @param employee
	 * @throws Exception
	 */
	public static void updateSuperannuationDate(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.updateSuperannuationDate(entityManager, employee);
	}

	/**
	 * This service will return superann date calculated based on total service
	 * period and dob
	 * 
	 * @param dateOfBirth
	 * @param servicePeriod
	 */
	public static Timestamp calculateSuperAnnuationDate(Timestamp dateOfBirth, Integer servicePeriod) {

		// Superannuation is the birth date moved forward by the whole service years. For example,
		// a service period of 60 lands on the 60th birthday.
		return Utilities.addYears(dateOfBirth, servicePeriod);
	}

	/**
	 * This service will return nextAssessmentDate calculated based on Service
	 * type period and Date of joining
	 * 
	 * @param dateOfJoin
	 * @param probationPeriod
	 */
	public static Timestamp calculateNextAssessmentDate(Timestamp dateOfJoin, Integer probationPeriod) {

		// The probation period is added in years through the same helper, counting from the
		// joining date.
		return Utilities.addYears(dateOfJoin, probationPeriod);

	}

	/**
	 * This service will return next increment date from dateofjoin
	 * 
	 * @param dateOfJoin
	 * @param projectParameter
	 * @param incrementDuration
	 */
	public static Timestamp calculateNextIncrementDate(Timestamp dateOfJoin, String projectParameter, String incrementDuration) {

		Calendar calendar = new GregorianCalendar();
		// The calendar is set to the joining date but is not read again. The result is built from
		// the current date and the parameters.
		calendar.setTime(new Date(dateOfJoin.getTime()));

		// The parameter is split on "/". The first token is skipped and the second is read as a
		// month number, so fewer than two tokens makes nextElement throw. The parameter is later
		// reused as the day and month part of the result date.
		StringTokenizer tokenizer = new StringTokenizer(projectParameter, "/");
		tokenizer.nextElement();
		Integer monthJuly = Integer.valueOf((String) tokenizer.nextElement());
		// The months from joining until now decide which year the increment date falls in.
		Integer months = Utilities.getMonths(dateOfJoin, Utilities.now());

		Integer CURRENT_MONTH = Utilities.getMonth(Utilities.now());
		Integer CURRENT_YEAR = Utilities.getYear(Utilities.now());

		StringBuilder builder = new StringBuilder();
		Integer incDuration = Integer.valueOf(incrementDuration);

		// Example with parameter "01/07", duration "12" and current year Y: someone who joined 30
		// months ago gets "01/07/Y" if the current month is below 7, otherwise "01/07/Y+1".
		// Someone who joined 10 months ago gets "01/07/Y+1".
		if (months > incDuration) { // Months since joining exceed the increment duration

			if (CURRENT_MONTH < monthJuly) {

				builder.append(projectParameter);
				builder.append("/");
				builder.append(CURRENT_YEAR);

			} else {

				builder.append(projectParameter);
				builder.append("/");
				builder.append(CURRENT_YEAR + 1);

			}

			log.debug(" Increment Date :: " + Utilities.getTimeStamp(builder.toString()));
			return Utilities.getTimeStamp(builder.toString());

		} else {// Increment date falls in next year

			// When the months since joining do not exceed the duration, the current month is not
			// checked and the following year is always used.
			builder.append(projectParameter);
			builder.append("/");
			builder.append(CURRENT_YEAR + 1);

			log.debug(" Increment Date :: " + Utilities.getTimeStamp(builder.toString()));
			return Utilities.getTimeStamp(builder.toString());

		}

	}

	public static void savePhotoPath(EntityManager entityManager, Employee employee) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Only the photo path stored on the employee is written, through the DAO.
		employeeDAO.savePhotoPath(entityManager, employee);

	}

	public static void saveDependentPhotoPath(EntityManager entityManager, DependentPerson dependentPerson) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		employeeDAO.saveDependentPhotoPath(entityManager, dependentPerson);

	}

	public static DependentPerson fetchDependentPhotoPath(EntityManager entityManager, Long dependentPersonSK) throws Exception {

		// The dependent is read straight through the EntityManager, without the DAO. A key with no
		// row returns null.
		DependentPerson person = entityManager.find(DependentPerson.class, dependentPersonSK);

		return person;
	}

	public static void updateOrganizationPersonRole(EntityManager entityManager, OrganizationPersonRole organizationPersonRole) throws Exception {

		EmployeeDAO employeeDAO = getEmployeeDAO();
		// Saves the given role row through the DAO without touching security roles, unlike
		// saveSecondaryDesignations.
		employeeDAO.updateOrganizationPersonRole(entityManager, organizationPersonRole);

	}

	/**
	 * Method to get EmployeeDAO object
	 * 
	 * @return Object
	 */
	private static EmployeeDAO getEmployeeDAO() {
		// Every DAO use in this class goes through here, once per method call.
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		log.debug("Got EmployeeDAO instance.");
		return employeeDAO;
	}
}
