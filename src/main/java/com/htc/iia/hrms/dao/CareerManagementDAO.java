package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Grade;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.Site;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * DAO for the Career Management.
 **/
public interface CareerManagementDAO {
		
	/**
	 * Method to save all the Career Management Information to the database.
	 * @param careerHistory - CareerHistory object.
	 * @param entityManager - Entity manager object.
	 */
	void save(CareerHistory careerHistory,EntityManager entityManager) throws DuplicateRecordFoundException;
	
	/**
	 * Method to delete all the Career Management Information from the database.
	 * @param careerHistory - CareerHistory object.
	 * @param entityManager - Entity manager object.
	 */
	void delete(CareerHistory careerHistory,EntityManager entityManager) throws ChildRecordFoundException,RecordNotFoundException;	
	
	/**
	 * Fetch the Career History Record for the given career history SK.
	 * @param entityManager - Entity manager object.
	 * @param careerHistorySK - SK used to fetch the record.
	 * @return CareerHistory - bean containing the search result.
	 */
	CareerHistory fetchCareerHistory(EntityManager entityManager, Long careerHistorySK);
	
	/**
	 * Method to check if approved record exist for the given employee sk.
	 * @param entityManager - Entity Manager object.
	 * @param employeeSK - Employee SK.
	 * @return boolean - True or False. True for record exist and False for not.
	 */
	Boolean isRecordExistForApproval(EntityManager entityManager,Long employeeSK) throws Exception;
	
	/**
	 * Method to fetch employee details for the given employee sk.
	 * @param entityManager - Entity Manager object.
	 * @param employeeSK - Employee SK.
	 * @return employee - Entity bean containing employee details.
	 */
	Employee fetchEmployeeDetails(EntityManager entityManager,Long employeeSK);
	
	/**
	 * Method to fetch role for the given role sk.
	 * @param entityManager - Entity Manager object.
	 * @param roleSK - Role SK.
	 * @return Role - Entity bean containing role details.
	 */
	Designation fetchRole(EntityManager entityManager,Long roleSK);
	
	/**
	 * Method to fetch site for the given site sk.
	 * @param entityManager - Entity Manager object.
	 * @param siteSK - Site SK.
	 * @return Site - Entity bean containing site details.
	 */
	Site fetchSite(EntityManager entityManager,Long siteSK);
	
	/**
	 * Method to fetch grade for the given grade sk.
	 * @param entityManager - Entity Manager object.
	 * @param gradeSK - Grade SK.
	 * @return Grade - Entity bean containing grade details.
	 */
	Grade fetchGrade(EntityManager entityManager,Long gradeSK);
	
	/**
	 * Method to fetch Career Histories based on the employee SK and flag.
	 * @param entityManager - Entity Manager object.
	 * @param employeeSK - Employee SK.
	 * @param approvalFlag - True for Approved record.
	 * @return ArrayList - Containing all the Career History records.
	 */
	ArrayList<CareerHistory> fetchCareerHistoryDetailsByEmployeeID(EntityManager entityManager,Long employeeSK,Boolean approvalFlag);
	
	/**
	 * Method to fetch Organization Person Roles by employee sk and used for eval flag.
	 * @param entityManager - Entity Manager object.
	 * @param employeeSK - Employee SK.
	 * @return OrganizationPersonRole - Organization Role bean.
	 */
	OrganizationPersonRole fetchOrganizationPersonRolesByEmployeeSKAndFlag(EntityManager entityManager,Long employeeSK);
	
	/**
	 * method to get career history details based on employee SK.
	 * @param companyId - company id.
	 * @param employeeSK - employee sk.
	 * @return ArrayList.
	 */
	ArrayList getCareerHistoryForView(String companyId, String employeeSK) throws Exception;
	
	/**
	 * Save Career History Salary
	 * @param em Entity Manager object
	 * @param careerHistorySalary Career History Salary to be saved.
	 */
	void saveCareerHistorySalary(EntityManager em, CareerHistorySalary careerHistorySalary)throws Exception;

}
