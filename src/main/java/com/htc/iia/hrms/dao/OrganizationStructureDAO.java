/*
 * Declares persistence for OrganizationStructure records and the people attached to them: person
 * roles, reporting persons and SanctionStrength rows. People are returned as EmployeeConversion
 * lists. Most methods take the caller's EntityManager. validateStatus, getQueryResults and
 * fetchOrgSKByDescription do not.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface OrganizationStructureDAO {

	OrganizationStructure fetchOrganizationStructureByID(
			Long orgStructureID, EntityManager em);

	OrganizationStructure save(OrganizationStructure organizationStructure,
			EntityManager em) throws DuplicateRecordFoundException;

	/**
	 * Identifies the structure by key rather than by entity. ChildRecordFoundException is its only
	 * declared checked exception.
	 */
	public void delete(Long orgStructureSk, EntityManager em)
			throws ChildRecordFoundException;

	ArrayList<EmployeeConversion> findEmployees(Long companySK, Long roleSK,EntityManager em,String searchParameter);

	/**
	 * Takes OrganizationPersonRole entries and returns EmployeeConversion objects, the same result
	 * type as findEmployees.
	 */
	ArrayList<EmployeeConversion> saveOrganizationPersonRole(ArrayList<OrganizationPersonRole> personRoleToBeAdded,EntityManager em) throws Exception;

	void saveReportingPerson(OrganizationRole orgRole,ReportingPerson rptPerson, UserProfile  userProfile, EntityManager em)throws Exception;

	void deleteReportingPerson(Long reportToPerson,Long roleSK, EntityManager em)throws Exception;
	
	void validateStatus(OrganizationStructure organizationStructure) throws Exception;
	
	String getQueryResults(Long companysk,String key,String param1,String param2)throws Exception;

	/**
	 * Returns the key as a String, not a Long, looked up from an untyped parameter map.
	 */
	String  fetchOrgSKByDescription(HashMap<String, Object> param) throws Exception;
	
	ArrayList<SanctionStrength> saveSanctionedStrength(EntityManager em,ArrayList<SanctionStrength> sanctionedStrengths) throws Exception;

	ArrayList<SanctionStrength> fetchDetails(EntityManager em, String orgDescription) throws Exception;
}
