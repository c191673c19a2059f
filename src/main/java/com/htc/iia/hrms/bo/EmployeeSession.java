/*
 * Remote contract for an employee record and its sections. Callers can find an employee as an
 * entity or as a view object, then fetch or save each section separately: qualifications,
 * secondary designations, experiences, trainings, achievements, family, nominees, registration
 * numbers and hometown declarations. It also offers reference lookups for person, organization and
 * service types, administrator checks, tooltip details, and employee and dependent photo paths.
 */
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
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface EmployeeSession {

    /**
     * Returns the Employee entity; findEmployeeDetails returns an EmployeeVO, the type that
     * saveEmployee accepts and returns.
     */
    public Employee findByEmployeeSK(Long employeeSK) throws Exception;

    public EmployeeVO findEmployeeDetails(Long employeeSK) throws Exception;

    public PersonType fetchPersonType() throws Exception;

    public ArrayList<Qualification> findQualificationsByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<OrganizationPersonRole> findSecondaryDesignationsByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<Experience> fetchExperiencesByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<EmployeeTraining> fetchTrainingsByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<PersonPublication> fetchPublicationsByEmployeeSK(Long employeeSK) throws Exception;

    /**
     * One AchievementVO holds the employee's achievements, and saveAchievements returns the same
     * type.
     */
    public AchievementVO fetchAchievementsByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<PersonDependency> fetchDependenciesByEmployeeSK(Long employeeSK) throws Exception;

    /**
     * Returns the same PersonDependency type as the dependency fetch, but also takes a nominee
     * type key.
     */
    public ArrayList<PersonDependency> fetchNomineesByEmployeeSK(Long employeeSK, Long nomineeTypeSK) throws Exception;

    public ArrayList<RegistrationNumber> fetchOtherDetailsByEmployeeSK(Long employeeSK) throws Exception;

    public ArrayList<HometownDeclaration> fetchHometownDeclarationsByEmployeeSK(Long employeeSK) throws Exception;

    public OrganizationType fetchOrganizationTypeDetails(Long organizationTypeSK) throws Exception;

    /**
     * Takes a service type key with an extra String; getTimeBoundByServiceTypeSK returns a String
     * for a key of the same kind.
     */
    public String fetchServiceTypeDetails(Long serviceTypeSK, String DateTimeBound) throws Exception;

    public String getTimeBoundByServiceTypeSK(Long serviceTypeSK) throws Exception;

    /**
     * Service period is looked up by cadre key together with a String named leaveSK.
     */
    public String fetchServicePeriodByCadreSK(Long cadreSK, String leaveSK) throws Exception;

    public EmployeeVO saveEmployee(EmployeeVO employeeVO) throws Exception;

    /**
     * Takes no Employee argument, unlike the section saves that follow it.
     */
    public ArrayList<OrganizationPersonRole> saveSecondaryDesignations(Collection<OrganizationPersonRole> organizationPersonRoleCollection) throws Exception;

    public ArrayList<Experience> saveExperiences(Collection<Experience> experienceCollection, Employee employee) throws Exception;

    public ArrayList<Qualification> saveQualifications(Collection<Qualification> qualificationCollection, Employee employee) throws Exception;

    /**
     * Saves the employee with one organization role and one career history entry in a single call
     * and returns the employee.
     */
    public Employee saveJobInformation(Employee employee, OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory) throws Exception;

    public ArrayList<PersonDependency> saveFamilyDetails(Collection<PersonDependency> personDependencyCollection, Employee employee) throws Exception;

    public ArrayList<RegistrationNumber> saveOtherDetails(Collection<RegistrationNumber> registrationNumberCollection, Employee employee) throws Exception;

    /**
     * Publications and awards are saved together as two collections and come back as one
     * AchievementVO.
     */
    public AchievementVO saveAchievements(Collection<PersonPublication> personPublicationCollection, Collection<Award> awardCollection, Employee employee) throws Exception;

    public ArrayList<EmployeeTraining> saveTrainings(Collection<EmployeeTraining> employeeTrainingCollection, Employee employee) throws Exception;

    public ArrayList<HometownDeclaration> saveHometownDeclarations(Collection<HometownDeclaration> hometownDeclarationCollection, Employee employee) throws Exception;

    /**
     * Deletion takes the whole Employee, not its key.
     */
    public void delete(Employee employee) throws Exception;

    /**
     * Returns registration type IDs as a String-to-String map, and unlike most methods here it
     * declares no checked exception.
     */
    public HashMap<String, String> fetchRegistrationTypesIDs();

    /**
     * Same signature as the administrator check on the salary session: a parameter key checked
     * against a list of roles.
     */
    public Boolean isAdministrator(String key, ArrayList<Role> rolesList) throws Exception;

    public ArrayList<String> fetchEmployeeTooltipDetails(Long personSK) throws Exception;

    /**
     * The photo path is looked up per company ID.
     */
    public String getPhotoPath(String companyID) throws Exception;

    public void savePhotoPath(Employee employee) throws Exception;

    /**
     * The dependent's photo path is saved from the DependentPerson, and fetchDependentPhotoPath
     * reads it back by person key.
     */
    public void saveDependentPhotoPath(DependentPerson dependentPerson) throws Exception;

    public DependentPerson fetchDependentPhotoPath(Long personSK) throws Exception;
}
