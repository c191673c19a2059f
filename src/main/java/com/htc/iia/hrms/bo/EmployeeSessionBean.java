package com.htc.iia.hrms.bo;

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
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.EmployeeLogic;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.OrganizationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless session bean for employee records. Each method passes the shared entity manager to
 * EmployeeLogic and logs a debug line only after the call returns normally.
 */
@Stateless
public class EmployeeSessionBean implements EmployeeSession, Serializable 
{
	private static final long serialVersionUID = -932342685436133112L;
	private static Logger log = Logger.getInstance(EmployeeSessionBean.class);
	@PersistenceContext(unitName = "postgresDataSource") private EntityManager entityManager;
	private SessionContext sessionContext;
	
	/**
	 * The container calls this on injection. It writes this instance's field, which the rollback
	 * calls use.
	 */
	@Resource private void setSessionContext(SessionContext sessionContext)
	{
		this.sessionContext = sessionContext;
	}
	
	/**
	 * Deletes an employee. Any exception marks the current transaction rollback-only before it is
	 * rethrown, so changes made by the logic call before the failure do not commit. The success
	 * log is skipped on failure.
	 */
	public void delete(Employee employee) throws Exception
	{
		try 
		{
			EmployeeLogic.delete(entityManager, employee);
		}
		catch(Exception exception)
		{
			sessionContext.setRollbackOnly();
			throw exception;
		}
		log.debug("Employee details deleted.");
	}
	
	/**
	 * Fetches Employee by EmployeeSK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
    public Employee findByEmployeeSK(Long employeeSK) throws Exception
    {
    	Employee employee = EmployeeLogic.fetchByEmployeeSK(entityManager, employeeSK);
    	log.debug("Employee details fetched.");
        return employee;
    }
    
    /**
	 * Fetches employee experiences by employee SK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<Experience> fetchExperiencesByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<Experience> experiences = EmployeeLogic.fetchExperiencesByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched Experiences.");
		return experiences;
	}
	
	/**
	 * Fetches secondary designation details by employeeSK
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<OrganizationPersonRole> findSecondaryDesignationsByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<OrganizationPersonRole> secondaryDesignations = EmployeeLogic.fetchSecondaryDesignationsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched Secondary Designations.");
		return secondaryDesignations;
	}
	
	/**
     * Fetches the person type from attribute.
     *
     * @return
     * @throws Exception
     */
    public PersonType fetchPersonType() throws Exception
    {
    	PersonType personType = EmployeeLogic.fetchPersonType(entityManager);
    	log.debug("Person type fetched.");
        return personType;
    }
    
    /**
   	 * Fetches Trainings by EmployeeSK.
   	 * 
   	 * @param employeeSK
   	 * @return
   	 * @throws Exception
   	 */
    public ArrayList<EmployeeTraining> fetchTrainingsByEmployeeSK(Long employeeSK) throws Exception
   	{
   		ArrayList<EmployeeTraining> trainings = EmployeeLogic.fetchTrainingsByEmployeeSK(entityManager, employeeSK);
   		log.debug("Fetched Trainings.");
   		return trainings;
   	}
    
    /**
	 * Fetches all Qualifications by employee SK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<Qualification> findQualificationsByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<Qualification> qualifications = EmployeeLogic.fetchQualificationsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched Qualifications.");
		return qualifications;
	}
	
	/**
	 * Fetches family details by employee SK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<PersonDependency> fetchDependenciesByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<PersonDependency> dependencies = EmployeeLogic.fetchDependenciesByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched dependencies.");
		return dependencies;
	}
	
	/**
	 * Fetches nomination details by employee SK.
	 * 
	 * @param employeeSK
	 * @param nominationTypeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<PersonDependency> fetchNomineesByEmployeeSK(Long employeeSK, Long nominationTypeSK) throws Exception
	{
		// The nomination type key goes to the logic query together with the employee key.
		ArrayList<PersonDependency> dependencies = EmployeeLogic.fetchNomineesByEmployeeSK(entityManager, employeeSK, nominationTypeSK);
		log.debug("Fetched nominees.");
		return dependencies;
	}
	
	/**
	 * Fetches Publications by EmployeeSK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<PersonPublication> fetchPublicationsByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<PersonPublication> publications = EmployeeLogic.fetchPublicationsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched publications.");
		return publications;
	}
	
	/**
	 * Fetches Achievements by EmployeeSK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public AchievementVO fetchAchievementsByEmployeeSK(Long employeeSK) throws Exception
	{
		AchievementVO achievement = EmployeeLogic.fetchAchievementsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched achievement.");
		return achievement;
	}
	
	/**
	 * Fetches other details by Employee SK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<RegistrationNumber> fetchOtherDetailsByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<RegistrationNumber> otherDetails = EmployeeLogic.fetchOtherDetailsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched other details.");
		return otherDetails;
	}
	
	/**
	 * Fetches hometown declarations by employee SK.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public ArrayList<HometownDeclaration> fetchHometownDeclarationsByEmployeeSK(Long employeeSK) throws Exception
	{
		ArrayList<HometownDeclaration> declarations = EmployeeLogic.fetchHometownDeclarationsByEmployeeSK(entityManager, employeeSK);
		log.debug("Fetched declaration details.");
		return declarations;
	}
	
	/**
	 * Fetches Organization Type details from Organization Type ID
	 * 
	 * @param organizationTypeID
	 * @return
	 * @throws Exception
	 */
	public OrganizationType fetchOrganizationTypeDetails(Long organizationTypeID) throws Exception
	{
		OrganizationType organizationType = EmployeeLogic.fetchOrganizationTypeDetails(entityManager, organizationTypeID);
		log.debug("Fetched OrganizationType details.");
		return organizationType;
	}
	
	/**
	 * Fetches servicetype details from the service type id and date of join.
	 * 
	 * @param serviceTypeID
	 * @param dateOfJoin
	 * @return
	 * @throws Exception
	 */
	public String fetchServiceTypeDetails(Long serviceTypeID,String dateOfJoin) throws Exception
	{
		String serviceDetails = EmployeeLogic.fetchServiceTypeDetails(entityManager, serviceTypeID, dateOfJoin);
		// The returned string is appended to the debug message, so a null result is logged as
		// "null".
		log.debug("Fetched serviceType details:"+serviceDetails);
		return serviceDetails;
	}
	
	/**
	 * Get time bound by servicetypeSK
	 * 
	 * @param serviceTypeSK
	 * @return
	 * @throws Exception
	 */
	public String getTimeBoundByServiceTypeSK(Long serviceTypeSK) throws Exception
	{
		String timeBound = EmployeeLogic.getTimeBoundByServiceTypeSK(entityManager,serviceTypeSK);
		// The time bound is returned as a string and also appears in the debug log.
		log.debug("Fetched serviceType time bound:"+timeBound);
		return timeBound;
	}
	
	/**
	 * 
	 * Fetches the service period by cadre SK.
	 * 
	 * @param cadreSK
	 * @param dateOfBirth
	 * @return
	 * @throws Exception
	 */
	public String fetchServicePeriodByCadreSK(Long cadreSK,String dateOfBirth) throws Exception
	{
		// The date of birth is passed as a string and the result comes back as a string. Any
		// parsing and format rules are those of EmployeeLogic.
		String superAnnuationDate = EmployeeLogic.fetchServicePeriodByCadreSK(entityManager, cadreSK, dateOfBirth);
		log.debug("Fetched service period in session bean.");
		return superAnnuationDate;
	}
	
	/**
     * Saves all details of employee.
     * 
     * @param employeeVO
     * @return
     * @throws Exception
     */
    public EmployeeVO saveEmployee(EmployeeVO employeeVO) throws Exception
    {
    	EmployeeVO tempEmployeeVO = null;
    	// Any exception from the logic call marks rollback before it is rethrown, and the
    	// success log is skipped.
    	try 
    	{
    		tempEmployeeVO = EmployeeLogic.saveEmployee(entityManager, employeeVO);
		}
    	catch(Exception exception)
		{
			sessionContext.setRollbackOnly();
			throw exception;
		}
    	log.debug("Employee details saved.");
        return tempEmployeeVO;
    }
	
	/**
	 * Saves Employee secondary designations.
	 * 
	 * @param secondaryDesignations
	 * @return
	 * @throws Exception
	 */
	public ArrayList<OrganizationPersonRole> saveSecondaryDesignations(Collection<OrganizationPersonRole> secondaryDesignations) throws Exception
	{
		ArrayList<OrganizationPersonRole> secondaryRoles = EmployeeLogic.saveSecondaryDesignations(entityManager, secondaryDesignations);
		log.debug("Saved Employee secondary roles.");
		return secondaryRoles;
	}
	
	/**
	 * Saves Employee experiences.
	 * 
	 * @param experiences
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public ArrayList<Experience> saveExperiences(Collection<Experience> experiences, Employee employee) throws Exception
	{
		// Like the other collection saves in this bean, this has no try/catch, so this bean never
		// calls setRollbackOnly for a failure here.
		ArrayList<Experience> tempExperienceList = EmployeeLogic.saveExperiences(entityManager, experiences, employee);
		log.debug("Saved Employee experiences.");
		return tempExperienceList;
	}
	
	/**
	 * Saves job information details.
	 * 
	 * @param employee
	 * @param organizationPersonRole
	 * @param careerHistory
	 * @return
	 * @throws Exception
	 */
	public Employee saveJobInformation(Employee employee, OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory) throws Exception
	{
		Employee tempEmployee = EmployeeLogic.saveJobInformation(entityManager, employee, organizationPersonRole, careerHistory);
		log.debug("Updated Employee and saved organization person roles.");
		return tempEmployee;
	}
	
	/**
	 * Saves Employee qualifications.
	 * 
	 * @param qualifications
	 * @return
	 * @throws Exception
	 */
	public ArrayList<Qualification> saveQualifications(Collection<Qualification> qualifications, Employee employee) throws Exception
	{
		ArrayList<Qualification> tempQualifications = EmployeeLogic.saveQualifications(entityManager, qualifications, employee);
		log.debug("Saved Employee qualifications.");
		return tempQualifications;
	}
	
	/**
	 * Saves achievements.
	 * 
	 * @param publications
	 * @param awards
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public AchievementVO saveAchievements(Collection<PersonPublication> publications, Collection<Award> awards, Employee employee) throws Exception
	{
		AchievementVO achievement = EmployeeLogic.saveAchievements(entityManager, publications, awards, employee);
		log.debug("Saved Employee achievements.");
		return achievement;
	}
	
	/**
	 * Saves family detatils.
	 * 
	 * @param personDependencies
	 * @return 
	 * @throws Exception
	 */
	public ArrayList<PersonDependency> saveFamilyDetails(Collection<PersonDependency> personDependencies, Employee employee) throws Exception
	{
		ArrayList<PersonDependency> dependenciesList = EmployeeLogic.saveFamilyDetails(entityManager, personDependencies, employee);
		log.debug("Saved Employee family details.");
		return dependenciesList;
	}
	
	/**
	 * Saves other details.
	 * 
	 * @param registrationNumbers
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public ArrayList<RegistrationNumber> saveOtherDetails(Collection<RegistrationNumber> registrationNumbers, Employee employee) throws Exception
	{
		ArrayList<RegistrationNumber> otherDetailsList = EmployeeLogic.saveOtherDetails(entityManager, registrationNumbers, employee);
		log.debug("Saved Employee other details.");
		return otherDetailsList;
	}
	
	/**
	 * Saves trainings.
	 * 
	 * @param trainings
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public ArrayList<EmployeeTraining> saveTrainings(Collection<EmployeeTraining> trainings, Employee employee) throws Exception
	{
		ArrayList<EmployeeTraining> trainingList = EmployeeLogic.saveTrainings(entityManager, trainings, employee);
		log.debug("Saved Employee trainings in session bean.");
		return trainingList;
	}
	
	/**
	 * Saves Employee declarations.
	 * 
	 * @param declarations
	 * @param employee
	 * @return
	 * @throws Exception
	 */
	public ArrayList<HometownDeclaration> saveHometownDeclarations(Collection<HometownDeclaration> declarations, Employee employee) throws Exception
	{
		ArrayList<HometownDeclaration> declarationList = EmployeeLogic.saveHometownDeclarations(entityManager, declarations, employee);
		log.debug("Saved Employee declarations.");
		return declarationList;
	}
	
	/**
	 * Fetches all the registrationtypeIDs
	 * 
	 * @return
	 */
	public HashMap<String,String> fetchRegistrationTypesIDs()
	{
		// The map comes straight from fetchRegistrationTypesSKs, with keys and values both
		// strings.
		HashMap<String,String> registrationTypeSKs = EmployeeLogic.fetchRegistrationTypesSKs(entityManager);
		log.debug("Fetched registration type IDs.");
		return registrationTypeSKs;
	}
	
	/**
	 * Method to fetch all details of Employee.
	 * 
	 * @param employeeSK
	 * @return
	 * @throws Exception
	 */
	public EmployeeVO findEmployeeDetails(Long employeeSK) throws Exception
	{
		EmployeeVO employeeVO = null;
		// Unlike the other fetches, this writes no debug log.
		employeeVO = EmployeeLogic.fetchEmployeeDetails(entityManager, employeeSK);
  		return employeeVO;
	}
	
	/**
	 * This method fetch the  Tooltip Employee details By Employee SK.
	 * 
	 * @param employeeSK
	 * @return ArrayList<String>
	 * @throws Exception
	 */
	public ArrayList<String> fetchEmployeeTooltipDetails(Long employeeSK) throws Exception
	{
		
		// Unlike the other fetches, no entity manager is passed, so the logic works from the
		// employee key alone.
		ArrayList<String> resultList = EmployeeLogic.fetchEmployeeTooltipDetails(employeeSK);
  		return resultList;
	}
	
	/**
	 * Returns the project parameter value used as photo path for the given parameter code.
	 * @throws Exception 
	 */
	public String getPhotoPath(String projectParameterCode) throws Exception
	{
		// The code is passed through unchanged, and the matching project parameter value is
		// returned as the photo path.
		return ProjectParameterLogic.getParameters(projectParameterCode,entityManager);
	}
	
	/**
	 * Return true if user is administrator otherwise return false.
	 * @param key
	 * @param roles
	 * @return
	 * @throws Exception
	 */
	public Boolean isAdministrator(String key , ArrayList<Role> roles) throws Exception
	{
		Boolean isAdmin = false;
		// The false default is always replaced by the result of this check on the key and the
		// given roles.
		isAdmin = ProjectParameterLogic.containsParameter(key, roles, entityManager);
		log.debug(" Is Admin :::::>"+isAdmin);
		return isAdmin;
	}

	@Override
	public void savePhotoPath(Employee employee) throws Exception 
	{
			// This has no rollback wrapper. Exceptions from the logic call propagate as thrown,
			// and nothing is logged.
			EmployeeLogic.savePhotoPath(entityManager, employee);
	}

	@Override
	public void saveDependentPhotoPath(DependentPerson dependentPerson) throws Exception {
		EmployeeLogic.saveDependentPhotoPath(entityManager, dependentPerson);
		
	}
	public DependentPerson fetchDependentPhotoPath(Long dependentPersonSK) throws Exception {
		return EmployeeLogic.fetchDependentPhotoPath(entityManager, dependentPersonSK);
	}
}
