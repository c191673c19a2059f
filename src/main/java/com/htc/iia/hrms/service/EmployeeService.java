package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.DependentPerson;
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
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.co.vo.EmployeeVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.EmployeeSession;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * This Service Class delegates the employee related operations to the
 * Employee session bean
 */
public class EmployeeService {

	/**
	 * The only instance, created lazily by getEmployeeService. The class keeps no other state, so
	 * every instance would behave alike.
	 */
	private static EmployeeService employeeService;
	/**
	 * Shared logger. Most methods write one debug line per call, but the tooltip, photo and role
	 * methods write none.
	 */
	private static Logger log = Logger.getInstance(EmployeeService.class);

	/**
	 * This is a Singleton Class and Hence Private Constructor
	 */
	private EmployeeService() {
	}

	/**
	 * This static method is used to get the instance of employee service
	 * 
	 * @return EmployeeService instance
	 */
	public static EmployeeService getEmployeeService() {
		// The object is built on the first request only, and later calls return the same one. It
		// holds no session, so it is cheap to create.
		if (employeeService == null) {
			employeeService = new EmployeeService();
		}
		// This is logged on every call, not only when the instance is created.
		log.debug("Got employee service instance. ");
		return employeeService;
	}

	/**
	 * This method is used to find Employee with employeeSK
	 * 
	 * @param employeeSK
	 *            This is a Primary key
	 * @return returns the Employee Object
	 */
	public Employee findByEmployeeID(Long employeeSK) throws Exception {
		// Each method repeats the JNDI lookup instead of keeping a session. A lookup failure
		// surfaces as LookupException before anything is sent to the bean.
		EmployeeSession employeeSession = getEmployeeSession();
		// The message is written after the lookup but before the remote call, so it appears even
		// when the find throws.
		log.debug("FindByEmployeeID in Service Layer. ");
		return employeeSession.findByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to find Employee with employeeSK
	 * 
	 * @param employeeSK
	 *            This is a Primary key
	 * @return returns the EmployeeVO Object
	 */
	public EmployeeVO findEmployeeDetails(Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// This text is the same as in findByEmployeeID, so the log alone does not tell the two
		// lookups apart.
		log.debug("FindByEmployeeID in Service Layer. ");
		return employeeSession.findEmployeeDetails(employeeSK);
	}

	/**
	 * This method is used to save Employee Details
	 * 
	 * @param employeeVO
	 *            Employee value object
	 * @return returns the Employee Value Object
	 */
	public EmployeeVO save(EmployeeVO employeeVO) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// The session's result is returned, not the argument, so callers should take the VO from
		// here.
		EmployeeVO tempEmployeeVO = employeeSession.saveEmployee(employeeVO);
		// This is written only after saveEmployee returns, so a failed save leaves no success
		// message.
		log.debug("Saved employee details in service layer. ");
		return tempEmployeeVO;
	}

	/**
	 * This method is used to save Employee Secondary roles
	 * 
	 * @param secondaryDesignations
	 *            it is a Collection of OrganizationPersonRoles
	 * @return returns the OrganizationPersonRoles List
	 */
	public ArrayList<OrganizationPersonRole> saveSecondaryDesignations(
			Collection<OrganizationPersonRole> secondaryDesignations)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// This layer does no check on the collection. Empty or null input goes to the session
		// exactly as given, and the same holds for every save method below.
		ArrayList<OrganizationPersonRole> secondaryRoles = employeeSession
				.saveSecondaryDesignations(secondaryDesignations);
		log.debug("Save secondary roles in service layer.");
		return secondaryRoles;
	}

	/**
	 * This method is used to save Employee Experience details
	 * 
	 * @param experiences
	 *            it is a Collection of Experience details
	 * @param employee
	 *            This is the Employee Object
	 * @return returns the Experiences List
	 */
	public ArrayList<Experience> saveExperiences(
			Collection<Experience> experiences, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// The employee is passed beside the collection. Nothing here checks that the entries
		// belong to that employee.
		ArrayList<Experience> tempExperienceList = employeeSession
				.saveExperiences(experiences, employee);
		log.debug("Save experiences in service layer.");
		return tempExperienceList;
	}

	/**
	 * This method is used to save Employee job details
	 * 
	 * @param employee
	 *            This is the Employee Details
	 * @param organizationPersonRole
	 *            This is the Organization of the Person Role
	 * @param careerHistory
	 *            This is the Career History Details
	 * @return returns the Employee details
	 */
	public Employee saveJobInformation(Employee employee,
			OrganizationPersonRole organizationPersonRole,
			CareerHistory careerHistory) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// All three objects go to the session in a single call. This layer makes no separate saves
		// for them.
		Employee tempEmployee = employeeSession.saveJobInformation(employee,
				organizationPersonRole, careerHistory);
		log.debug("Saved job information in service layer. ");
		return tempEmployee;
	}

	/**
	 * This method is used to save Employee Qualification Details
	 * 
	 * @param qualifications
	 *            it is a Collection of Qualifications
	 * @param employee
	 *            This is the Employee Details
	 * @return returns the Qualification List
	 */
	public ArrayList<Qualification> saveQualifications(
			Collection<Qualification> qualifications, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<Qualification> tempQualifications = employeeSession
				.saveQualifications(qualifications, employee);
		log.debug("Saved qualification details in service layer. ");
		return tempQualifications;
	}

	/**
	 * This method is used to save Employee family details
	 * 
	 * @param personDependencies
	 *            it is a Collection of Person Dependencies
	 * @param employee
	 *            This is the Employee Details
	 * @return returns the Person Dependencies List
	 */
	public ArrayList<PersonDependency> saveFamilyDetails(
			Collection<PersonDependency> personDependencies, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<PersonDependency> dependencies = employeeSession
				.saveFamilyDetails(personDependencies, employee);
		log.debug("saved family details. ");
		return dependencies;
	}

	/**
	 * This method is used to save Employee Other details
	 * 
	 * @param registrationNumbers
	 *            it is a Collection for Registration Number details
	 * @param employee
	 *            This is the Employee Details
	 * @return returns the Registration Number List
	 */
	public ArrayList<RegistrationNumber> saveOtherDetails(
			Collection<RegistrationNumber> registrationNumbers, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<RegistrationNumber> otherDetailsList = employeeSession
				.saveOtherDetails(registrationNumbers, employee);
		log.debug("Saved other details in service layer.");
		return otherDetailsList;
	}

	/**
	 * This method is used to save Employee Achievement details
	 * 
	 * @param publications
	 *            it is the Collection of Person Publication details
	 * @param awards
	 *            it is the Collection of Award details
	 * @param employee
	 *            This is the Employee Details
	 * @return returns the AchievementVO Object
	 */
	public AchievementVO saveAchievements(
			Collection<PersonPublication> publications,
			Collection<Award> awards, Employee employee) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// Publications and awards are sent in one call and come back together in one
		// AchievementVO.
		AchievementVO achievementVO = employeeSession.saveAchievements(
				publications, awards, employee);
		log.debug("Saved Achievements in service layer. ");
		return achievementVO;
	}

	/**
	 * This method is used to save Employee Training details
	 * 
	 * @param trainings
	 *            it is a Collection of EmployeeTraining details
	 * @param employee
	 *            it is the Employee
	 * @return returns the List of EmployeeTraining
	 */
	public ArrayList<EmployeeTraining> saveTrainings(
			Collection<EmployeeTraining> trainings, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<EmployeeTraining> trainingList = employeeSession
				.saveTrainings(trainings, employee);
		log.debug("Saved Trainings in service layer. ");
		return trainingList;
	}

	/**
	 * This method is used to save Employee Declaration details for Home town
	 * 
	 * @param declarations
	 *            it is the Collection of Hometown Declaration details
	 * @param employee
	 *            This is the Employee Details
	 * @return returns the HometownDeclaration List
	 */
	public ArrayList<HometownDeclaration> saveHometownDeclarations(
			Collection<HometownDeclaration> declarations, Employee employee)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<HometownDeclaration> declarationList = employeeSession
				.saveHometownDeclarations(declarations, employee);
		log.debug("Saved Declarations in service layer. ");
		return declarationList;
	}

	/**
	 * This method is used to delete Employee details
	 * 
	 * @param employee
	 *            it is the Employee
	 */
	public void delete(Employee employee) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// Nothing is returned, so an exception is the only sign of failure. The log line follows
		// the call, so it appears only on success.
		employeeSession.delete(employee);
		log.debug("Employee Deleted in service layer.. ");
	}

	/**
	 * This method is used to get the SK of registration type
	 * 
	 * @return returns the Registration SK's
	 */
	public HashMap<String, String> fetchRegistrationTypesIDs() throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Registration type IDs in service layer. ");
		// The fetch methods from here on log before the remote call, so their "Fetched" message
		// appears even when the fetch throws.
		return employeeSession.fetchRegistrationTypesIDs();
	}

	/**
	 * This method is used to fetch the details of secondary designations by
	 * using employees SK
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the OrganizationPersonRole List
	 */
	public ArrayList<OrganizationPersonRole> findSecondaryDesignationsByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched secondary designations in service layer. ");
		// The employee key is passed unchanged to the session's SK-named method.
		return employeeSession
				.findSecondaryDesignationsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch the details of qualification by using
	 * employees SK
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the Qualifications List
	 */
	public ArrayList<Qualification> findQualificationsByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched qualifications in service layer. ");
		return employeeSession.findQualificationsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch the details of person type
	 * 
	 * @return returns the PersonType object
	 */
	public PersonType fetchPersonType() throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetch Person type in service layer. ");
		return employeeSession.fetchPersonType();
	}

	/**
	 * This method is used to fetch Employee Experience details by using
	 * employees SK
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the Experiences List
	 */
	public ArrayList<Experience> fetchExperiencesByEmployeeID(Long employeeSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Experience details in service layer. ");
		return employeeSession.fetchExperiencesByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Employee Training details
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the EmployeeTraining List
	 */
	public ArrayList<EmployeeTraining> fetchTrainingsByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Training details in service layer. ");
		return employeeSession.fetchTrainingsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Declaration details by using employees SK
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the HometownDeclaration List
	 */
	public ArrayList<HometownDeclaration> fetchDeclarationsByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched hometown declaration details in service layer. ");
		return employeeSession
				.fetchHometownDeclarationsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Publication details
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the PersonPublication List
	 */
	public ArrayList<PersonPublication> fetchPublicationsByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Publication details in service layer. ");
		return employeeSession.fetchPublicationsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Dependency details
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the PersonDependency List
	 */
	public ArrayList<PersonDependency> fetchDependenciesByEmployeeID(
			Long employeeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Dependency details in service layer. ");
		return employeeSession.fetchDependenciesByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Nomination type details by using employees
	 * SK
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @param nominationTypeSK
	 *            it is the type of Nominations
	 * @return returns the PersonDependency List
	 */
	public ArrayList<PersonDependency> fetchNomineesByEmployeeID(
			Long employeeSK, Long nominationTypeSK) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched nominee details in service layer. ");
		// Both keys pass through in this order. They are both Long, so swapping them would still
		// compile.
		return employeeSession.fetchNomineesByEmployeeSK(employeeSK,
				nominationTypeSK);
	}

	/**
	 * This method is used to fetch Employee other details
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the List
	 */
	public ArrayList fetchOtherDetailsByEmployeeID(Long employeeSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched Other details in service layer. ");
		// The raw ArrayList fixes no element type, so callers must cast each entry.
		return employeeSession.fetchOtherDetailsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Employee Achievement details
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the AchievementVO object
	 */
	public AchievementVO fetchAchievementsByEmployeeID(Long employeeSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched achievements details in service layer. ");
		return employeeSession.fetchAchievementsByEmployeeSK(employeeSK);
	}

	/**
	 * This method is used to fetch Employee Organization type details
	 * 
	 * @param organizationTypeID
	 *            it is the Primary key for Organization type
	 * @return returns the OrganizationType object
	 */
	public OrganizationType fetchOrganizationTypeDetails(
			Long organizationTypeID) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		log.debug("Fetched organization type details in service layer. ");
		OrganizationType organizationType = employeeSession
				.fetchOrganizationTypeDetails(organizationTypeID);
		return organizationType;
	}

	/**
	 * This method is used to fetch Employee probation period details
	 * 
	 * @param serviceTypeID
	 *            it is the Primary key for service type
	 * @param dateOfJoin
	 *            it is Employee date of join
	 * @return returns the service type details
	 */
	public String fetchProbationPeriodByServiceType(Long serviceTypeID,
			String dateOfJoin) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// This calls fetchServiceTypeDetails despite the wrapper's name. dateOfJoin is passed as
		// an unparsed String, so its format must match what the session expects.
		String serviceDetails = employeeSession.fetchServiceTypeDetails(
				serviceTypeID, dateOfJoin);
		// String concatenation turns a null result into the text "null" in the log, while the
		// returned value stays null.
		log.debug("Fetched service type details in service layer."
				+ serviceDetails);
		return serviceDetails;
	}

	/**
	 * This method is used to fetch Employee Time Bound details
	 * 
	 * @param serviceTypeSK
	 *            it is the Primary key for service type
	 * @return returns the time bound of the service type
	 */
	public String getTimeBoundByServiceTypeSK(Long serviceTypeSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		String timeBound = employeeSession
				.getTimeBoundByServiceTypeSK(serviceTypeSK);
		log.debug("Fetched service type timeBound in service layer."
				+ timeBound);
		return timeBound;
	}

	/**
	 * This method is used to fetch Employee Service period and date of
	 * superannuation details
	 * 
	 * @param cadreSK
	 *            it is the Primary key for cadre
	 * @param dateOfBirth
	 *            it is the Employee date of birth
	 * @return returns the date of superannuation
	 */
	public String fetchServicePeriodByCadreSK(Long cadreSK, String dateOfBirth)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		// dateOfBirth is passed as an unparsed String. The result is the superannuation date, also
		// as a String.
		String superAnnuationDate = employeeSession.fetchServicePeriodByCadreSK(
				cadreSK, dateOfBirth);
		// This message says "service type", the same wording as the probation lookup.
		log.debug("Fetched service type details in service layer. ");
		return superAnnuationDate;
	}

	/**
	 * This method is used to fetch Employee details for Tooltip purpose
	 * 
	 * @param employeeSK
	 *            it is the Primary key for Employee
	 * @return returns the component list
	 */
	public ArrayList<String> fetchEmployeeTooltipDetails(Long employeeSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		ArrayList<String> resultList = employeeSession
				.fetchEmployeeTooltipDetails(employeeSK);
		return resultList;
	}

	/**
	 * This method is used to get employee photo path
	 * 
	 * @param projectParameterCode
	 *            it is the project parameter code of the photo path
	 * @return returns the photo file path
	 */
	public String getPhotoPath(String projectParameterCode) throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		return employeeSession.getPhotoPath(projectParameterCode);
	}

	/**
	 * This method is used to check whether user have valid role for that page or
	 * not
	 * 
	 * @param code
	 *            it is code for particular action page
	 * @param roles
	 *            is arraylist of Roles
	 * @return is flag whether user have privilege to view or submit
	 */
	public Boolean isAdministrator(String code, ArrayList<Role> roles)
			throws Exception {
		// The result stays a boxed Boolean and is not unboxed here, so a null from the session
		// reaches the caller unchanged.
		Boolean isAdmin = getEmployeeSession().isAdministrator(code, roles);
		return isAdmin;
	}

	/**
	 * This method is used to save photo path
	 * 
	 * @param employee
	 *            this is value object implementation class for employee
	 */
	public void savePhotoPath(Employee employee) throws Exception {
		// There is no return value and no log line. An exception is the only sign of failure.
		getEmployeeSession().savePhotoPath(employee);
	}

	/**
	 * This method is used to save photo path
	 * 
	 * @param dependentPerson
	 *            this is value object implementation class for dependent person
	 */
	public void saveDependentPhotoPath(DependentPerson dependentPerson)
			throws Exception {
		getEmployeeSession().saveDependentPhotoPath(dependentPerson);

	}

	/**
	 * This method is used to fetch photo path
	 * 
	 * @param dependentPersonSK
	 *            this is primary key for dependent person
	 * @return is object implementation class of dependent person
	 */
	public DependentPerson fetchDependentPhotoPath(Long dependentPersonSK)
			throws Exception {
		EmployeeSession employeeSession = getEmployeeSession();
		return employeeSession.fetchDependentPhotoPath(dependentPersonSK);
	}

	/**
	 * This private method is used to get the instance of Employee Session
	 * 
	 * @return returns the Employee Session instance
	 */
	private EmployeeSession getEmployeeSession() throws LookupException {
		// This is the JNDI name of the remote session bean, and the object is cast on every call.
		// If a different type is bound under this name, the cast throws ClassCastException.
		EmployeeSession employeeSession = (EmployeeSession) ContextWrapper
				.lookup("ebap/EmployeeSessionBean/remote");
		// This is logged on each lookup, so one service call writes this line as well as its own
		// message.
		log.debug("Got Employee session in service layer. ");
		return employeeSession;
	}
}
