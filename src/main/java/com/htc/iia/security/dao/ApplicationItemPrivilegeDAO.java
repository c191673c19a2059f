/*
 * Declares the persistence contract for application item privileges: saving and deleting single
 * records, running parent and child privilege searches from string criteria, loading one privilege
 * by key, and reading a company's default party and application details. Every method except save
 * and delete takes the EntityManager to use, so an implementation needs its own manager for those
 * two.
 */
package com.htc.iia.security.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface ApplicationItemPrivilegeDAO 
{
	public ApplicationItemPrivilege save(ApplicationItemPrivilege applicationItemPrivilege) throws DuplicateRecordFoundException;
	public void delete(Long applicationItemPrivilegeSK) throws Exception;
	
	/**
	 * Returns a raw ArrayList, as does fetchApplicationDetails, so callers cast each element
	 * themselves.
	 */
	public ArrayList fetchParentPrivilege(HashMap<String, String> searchCriteria,EntityManager entityManager)throws Exception;
	public ArrayList fetchChildPrivilege(HashMap<String, String> searchCriteria,EntityManager entityManager)throws Exception;
	public ApplicationItemPrivilege fetchPrivilegeBySK(Long applicationItemPrivilegeSK,EntityManager entityManager)throws Exception;
	
	public void fetchPrivilegeByCompanyApplicationRoleSK(Long companyApplicationRoleSK,EntityManager entityManager)throws Exception;
	
	public Party fetchDefaultValues(String companyID,EntityManager entityManager)throws Exception;
	public ArrayList fetchApplicationDetails(Long organizationSK,Long companyID,EntityManager entityManager)throws Exception;
	
	public ArrayList<ApplicationItemPrivilege> fetchAllPrivilegesByCompAppRoleSK(EntityManager entityManager,Long companyApplicationRoleSK) throws Exception;
}
