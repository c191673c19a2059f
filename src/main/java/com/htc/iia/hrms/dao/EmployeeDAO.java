/*
 * Declares the persistence operations for an employee record and its child collections:
 * qualifications, designations, experiences, publications, awards, dependants, trainings,
 * registration numbers and hometown declarations. All but two methods take a caller-supplied
 * EntityManager, so the caller sets the persistence context and transaction scope for each call.
 * Reads are keyed by employeeSK. Most collection saves take the owning Employee beside the
 * collection and return an ArrayList of the same element type, which the caller can use in place
 * of what it passed in.
 */
package com.htc.iia.hrms.dao;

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
import com.htc.iia.co.db.ServiceType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface EmployeeDAO {

	/**
	 * Declares Exception, as do fetchNomineesByEmployeeSK and fetchOtherDetailsByEmployeeSK; the
	 * other list fetches declare no checked exception.
	 */
	public Employee fetchByEmployeeSK(EntityManager entityManager, Long employeeSK) throws Exception;

	public PersonType fetchPersonType(EntityManager entityManager);

	public ArrayList<Qualification> fetchQualificationsByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public ArrayList<OrganizationPersonRole> fetchSecondaryDesignationsByEmployeeSK(EntityManager entityManager,
			Long employeeSK);

	public ArrayList<Experience> fetchExperiencesByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public ArrayList<PersonPublication> fetchPublicationsByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public ArrayList<PersonDependency> fetchDependenciesByEmployeeSK(EntityManager entityManager, Long employeeSK);

	/**
	 * Returns the same element type as fetchDependenciesByEmployeeSK but also takes a roleSK, and
	 * unlike that method it declares Exception.
	 */
	public ArrayList<PersonDependency> fetchNomineesByEmployeeSK(EntityManager entityManager, Long employeeSK,Long roleSK)
			throws Exception;

	/**
	 * Returns one AchievementVO, not a list. It pairs with saveAchievements, which takes separate
	 * publication and award collections and returns the same VO type.
	 */
	public AchievementVO fetchAchievementsByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public ArrayList<EmployeeTraining> fetchTrainingsByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public ArrayList<RegistrationNumber> fetchOtherDetailsByEmployeeSK(EntityManager entityManager, Long employeeSK)
			throws Exception;

	/**
	 * Hometown declarations are read here as a list. saveHometownDeclarations, unlike the other
	 * collection saves, declares Exception.
	 */
	public ArrayList<HometownDeclaration> fetchHometownDeclarationsByEmployeeSK(EntityManager entityManager, Long employeeSK);

	public OrganizationType fetchOrganizationTypeDetails(EntityManager entityManager, Long organizationTypeSK);

	public ServiceType fetchServiceTypeDetails(EntityManager entityManager, Long serviceTypeSK);

	/**
	 * Yields a Double keyed by employeeSK, although the method name refers to a cadre SK.
	 */
	public Double fetchServicePeriodByCadreSK(EntityManager entityManager, Long employeeSK);

	public Employee saveEmployee(EntityManager entityManager, Employee employee);

	/**
	 * Unlike the other collection saves, this takes no Employee argument, so the call supplies no
	 * owner for the roles.
	 */
	public ArrayList<OrganizationPersonRole> saveSecondaryDesignations(EntityManager entityManager, Collection<OrganizationPersonRole> collection);

	public ArrayList<Qualification> saveQualifications(EntityManager entityManager, Collection<Qualification> collection, Employee employee);

	public ArrayList<PersonDependency> saveFamilyDetails(EntityManager entityManager, Collection<PersonDependency> collection, Employee employee);

	public ArrayList<RegistrationNumber> saveOtherDetails(EntityManager entityManager, Collection<RegistrationNumber> collection, Employee employee);

	public ArrayList<Experience> saveExperiences(EntityManager entityManager, Collection<Experience> collection, Employee employee);

	public AchievementVO saveAchievements(EntityManager entityManager, Collection<PersonPublication> publications, Collection<Award> awards,
			Employee employee);

	public ArrayList<PersonPublication> savePublications(EntityManager entityManager, Collection<PersonPublication> collection, Employee employee);

	public ArrayList<EmployeeTraining> saveTrainings(EntityManager entityManager, Collection<EmployeeTraining> collection, Employee employee);

	/**
	 * Takes a single OrganizationPersonRole together with the Employee and returns an Employee. It
	 * declares Exception.
	 */
	public Employee saveJobInformation(EntityManager entityManager, OrganizationPersonRole organizationPersonRole, Employee employee) throws Exception;

	public ArrayList<HometownDeclaration> saveHometownDeclarations(EntityManager entityManager, Collection<HometownDeclaration> collection,
			Employee employee) throws Exception;

	public Employee saveEmployeeHeaderInformation(EntityManager entityManager, Employee employee);
	
	/**
	 * Declares ChildRecordFoundException and RecordNotFoundException, which every caller must
	 * catch or pass on.
	 */
	public Employee delete(EntityManager entityManager, Employee employee) throws ChildRecordFoundException, RecordNotFoundException;
	
	/**
	 * Returns a plain String-to-String map. The signature does not say which side holds the IDs.
	 */
	public HashMap<String, String> fetchRegistrationTypesIDs(EntityManager entityManager);

	/**
	 * Takes no EntityManager, so it cannot join a persistence context the caller holds. It returns
	 * its details as a list of strings.
	 */
	public ArrayList<String> fetchEmployeeTooltipDetails(Long employeeSK) throws Exception;

	/**
	 * These four date updates and the two photo-path saves below return void. The signature gives
	 * no result back apart from changes made to the objects passed in.
	 */
	public void updateNextIncrementDate(EntityManager entityManager, Employee employee);
	
	public void updateNextAssessmentDate(EntityManager entityManager, Employee employee);

	public void updateConfirmationDate(EntityManager entityManager, Employee employee);

	public void updateSuperannuationDate(EntityManager entityManager, Employee employee);

	public void savePhotoPath(EntityManager entityManager, Employee employee);

	public void saveDependentPhotoPath(EntityManager entityManager, DependentPerson dependent);

	/**
	 * Returns void and takes no EntityManager. Its answer can reach the caller only through a
	 * thrown exception or through changes to the passed Employee.
	 */
	public void isEmployeeIDExists(Employee employee) throws Exception;

	public void deleteDesignations(EntityManager entityManager, Long employeeSK) throws Exception;

	/**
	 * Both this and deleteDesignations declare Exception. Callers must handle a failure of either
	 * one.
	 */
	public void updateOrganizationPersonRole(EntityManager entityManager, OrganizationPersonRole organizationPersonRole) throws Exception;

}
