/*
 * Implements the application item privilege DAO as a lazily created singleton backed by JPA and a
 * named-SQL helper. The first getInstance call stores its EntityManager in a static field that
 * save and delete use. The fetch methods instead run on the manager passed to each call, or hand a
 * statement name and a criteria map to QueryManager. save and the bulk removal flush before
 * returning, so their database work runs inside the call.
 */
package com.htc.iia.security.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.dao.ApplicationItemPrivilegeDAO;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ApplicationItemPrivilegeDAOImpl implements ApplicationItemPrivilegeDAO
{
    private static EntityManager entityManager;
	private static ApplicationItemPrivilegeDAOImpl applicationItemPrivilegeDAOImpl;

	private ApplicationItemPrivilegeDAOImpl()
	{
	}

	/**
	 * Only the first call stores eManager and builds the instance; later calls return that same
	 * instance and keep the first manager, whatever they pass.
	 */
	public static ApplicationItemPrivilegeDAO getInstance(EntityManager eManager)
	{
		if (applicationItemPrivilegeDAOImpl == null)
		{
			entityManager = eManager;
			applicationItemPrivilegeDAOImpl = new ApplicationItemPrivilegeDAOImpl();
		}
		return applicationItemPrivilegeDAOImpl;
	}

	/**
	 * ApplicationItemPrivilege DAO METHODS
	 */
	public void delete(Long applicationItemPrivilegeSK) throws Exception
	{
		ApplicationItemPrivilege applicationItemPrivilege = new ApplicationItemPrivilege();
		if (applicationItemPrivilegeSK != null)
		{
			// A null key skips both lookup and removal; the removal is not flushed here, so it
			// reaches the database at the next flush or commit.
			applicationItemPrivilege = entityManager.find(ApplicationItemPrivilege.class,
					applicationItemPrivilegeSK);
			entityManager.remove(applicationItemPrivilege);
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList fetchParentPrivilege(HashMap<String, String> searchCriteria,EntityManager entityManager) throws Exception
	{
		// Delegates to QueryManager with the statement name AppItemPrivilegeParentSQL and the
		// criteria map; the child variant below differs only in the statement name.
		ArrayList arrListResults = QueryManager.executeQuery("AppItemPrivilegeParentSQL", searchCriteria);
		return arrListResults;
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList fetchChildPrivilege(HashMap<String, String> searchCriteria,EntityManager entityManager)throws Exception 
	{
		ArrayList arrListResults = QueryManager.executeQuery("AppItemPrivilegeChildSQL", searchCriteria);
		return arrListResults;
	}
	
	public ApplicationItemPrivilege fetchPrivilegeBySK(Long applicationItemPrivilegeSK,EntityManager entityManager) throws Exception 
	{
		ApplicationItemPrivilege applicationItemPrivilege = null;
		// Yields null when no row has this key, as EntityManager.find does.
		applicationItemPrivilege = entityManager.find(ApplicationItemPrivilege.class, applicationItemPrivilegeSK);
		return applicationItemPrivilege;
	}

	public ApplicationItemPrivilege save(ApplicationItemPrivilege applicationItemPrivilege)throws DuplicateRecordFoundException 
	{
		// A null or zero key means a new row and is persisted; any other key is merged. For
		// example, SK 0 is persisted and SK 42 is merged. The method returns the object it was
		// given, not the managed copy that merge produces, and flush makes constraint errors
		// surface inside this call.
		if (applicationItemPrivilege.getApplicationItemPrivilegeSK() != null
				&& applicationItemPrivilege.getApplicationItemPrivilegeSK().longValue() != 0)
		{
			entityManager.merge(applicationItemPrivilege);
		} else
		{
			entityManager.persist(applicationItemPrivilege);
		}
		entityManager.flush();
		return applicationItemPrivilege;
	}
	
	public void fetchPrivilegeByCompanyApplicationRoleSK(Long companyApplicationRoleSK,EntityManager entityManager)throws Exception 
	{
		// Removes every privilege found for the role key through the passed manager, then flushes
		// once after the loop; an empty result leaves the database untouched.
		Query privilegeQuery = entityManager.createNamedQuery("findByCompanyApplicationRoleSK");
		privilegeQuery.setParameter("companyApplicationRoleSK", companyApplicationRoleSK);
		ArrayList<ApplicationItemPrivilege> privilegeList =  (ArrayList<ApplicationItemPrivilege>) privilegeQuery.getResultList();
		if (privilegeList != null && !privilegeList.isEmpty())
		{
			Iterator<ApplicationItemPrivilege> iter = privilegeList.iterator();
			while (iter.hasNext())
			{
				ApplicationItemPrivilege privilege = iter.next();
				entityManager.remove(privilege);
			}
			entityManager.flush();
		}
	}
	
	public Party fetchDefaultValues(String companyID,EntityManager entityManager) throws Exception
	{	
		// companyID must be a decimal number string, otherwise new Long throws
		// NumberFormatException; getSingleResult throws if the named query matches no party or
		// more than one.
		Long companySK = new Long(companyID);
		Query defaultCompanyQuery = entityManager.createNamedQuery("fetchDefaultCompany");
		defaultCompanyQuery.setParameter("companySK", companySK);
		Party defaultCompanyDetails = (Party)defaultCompanyQuery.getSingleResult();
		return defaultCompanyDetails;
	}

	public ArrayList fetchApplicationDetails(Long organizationSK, Long companyID,EntityManager entityManager) throws Exception
	{
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		// Builds the parameters for AppItemPrivilegeApplicationSQL from the two caller keys plus
		// an applicationCode that is always EGOVERNANCE.
		params.put("CompanyID", companyID);
		params.put("organizationSK", organizationSK);
		params.put("applicationCode","EGOVERNANCE");
		ArrayList applicationDetails = QueryManager.executeQuery("AppItemPrivilegeApplicationSQL",params);
		return applicationDetails;
	}
	
	public ArrayList<ApplicationItemPrivilege> fetchAllPrivilegesByCompAppRoleSK(EntityManager entityManager, Long companyApplicationRoleSK) throws Exception
	{
		// Runs the same named query as the removal method above but only reads; an empty result
		// yields null rather than an empty list, so callers must check for null.
		Query privilegeQuery = entityManager.createNamedQuery("findByCompanyApplicationRoleSK");
		privilegeQuery.setParameter("companyApplicationRoleSK", companyApplicationRoleSK);
		ArrayList<ApplicationItemPrivilege> privilegeList =  (ArrayList<ApplicationItemPrivilege>) privilegeQuery.getResultList();
		if (privilegeList != null && !privilegeList.isEmpty())
		{
			return privilegeList;
		}
		return null;
	}
}
