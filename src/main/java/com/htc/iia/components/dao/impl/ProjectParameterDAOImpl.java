/*
 * Reads and writes project parameter records through one shared instance. Most lookups go by a
 * parameter code, and the record's first user-defined field holds a comma-separated list. The
 * membership checks split that list, sort it and binary-search it for a value or a role code. The
 * other readers return the raw text, the whole record, or a group mail ID from a raw SQL query.
 * Save and delete either hand the record to a purchase logic class loaded by reflection, when
 * getIsBAP is "Y", or work on the row directly through the EntityManager and flush.
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.dao.ProjectParameterDAO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class ProjectParameterDAOImpl implements ProjectParameterDAO {
	static final Logger log = Logger.getInstance(ProjectParameterDAOImpl.class);

	private static ProjectParameterDAOImpl instance;

	private ProjectParameterDAOImpl() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ProjectParameterDAOImpl getInstance() {
		if (instance == null) {
			instance = new ProjectParameterDAOImpl();
		}
		return instance;
	}

	/**
	 * Returns true only when value exactly equals one of the comma-separated entries. For the
	 * entries "B,A,C" and the value "A", the sorted array is [A, B, C] and binarySearch gives
	 * index 0, so the result is true. A code with no parameter returns false.
	 */
	public Boolean containsParameter(String code, String value,
			EntityManager entityManager) {
		int index = 0;
		try {
			Query query = entityManager
					.createNamedQuery("ProjectParameters");
			query.setParameter("paramCode", code);
			ProjectParameter result = (ProjectParameter) query
					.getSingleResult();

			String userDefined = result.getUserDefined1();
			// Spaces after commas stay part of an entry, so the text "A, B" does not contain the
			// value "B".
			String[] user = userDefined.split(",");
			// The sort must come first because binarySearch gives a meaningful index only on
			// sorted input.
			Arrays.sort(user);
			index = Arrays.binarySearch(user, value);
		} catch (NoResultException exception) {
			return false;
		}
		if (index >= 0)
			return true;
		else
			return false;
	}

	/**
	 * This method is to check for the presence of any of the roles in the
	 * project parameter
	 * 
	 * @param code
	 *            the parameter code
	 * @param roles
	 *            the roles to look for
	 * @return boolean
	 */
	public Boolean containsParameter(String code, ArrayList<Role> roles,
			EntityManager entityManager) {
		// Stops at the first role whose code is in the list, and an empty role list gives false.
		// Each role runs the named query again.
		for (Role role : roles) {
			if (containsParameter(code, role.getRoleCode(), entityManager))
				return true;
		}
		return false;
	}

	/**
	 * Returns the raw comma-separated text, or null when no parameter has this code.
	 */
	public String getParameters(String code, EntityManager entityManager) {
		ProjectParameter result = null;
		try {
			Query query = entityManager
					.createNamedQuery("ProjectParameters");
			query.setParameter("paramCode", code);
			result = (ProjectParameter) query.getSingleResult();

		} catch (NoResultException exception) {
			return null;
		}
		return result.getUserDefined1();
	}

	public ProjectParameter getProjectParameter(String code,
			EntityManager entityManager) {
		ProjectParameter result = null;
		try {
			Query query = entityManager
					.createNamedQuery("ProjectParameters");
			query.setParameter("paramCode", code);
			result = (ProjectParameter) query.getSingleResult();
		} catch (NoResultException exception) {
			return null;
		}
		return result;
	}

	/**
	 * Only the first column of the first row is returned, cast to String. The result is null when
	 * the query gives no rows or returns null.
	 */
	public String getGroupEmailIDByProcess(String moduleName,
			String processName, String companyID) throws Exception {
		String groupMailID = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("ProcessName", processName);
		params.put("ModuleName", moduleName);
		params.put("CompanyID", companyID);
		ArrayList<?> queryResults = QueryManager.executeQuery(
				"GroupEmailIDByProcessSQL", params);
		if (queryResults != null && queryResults.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
			groupMailID = (String) row.get(0);
		}

		return groupMailID;
	}

	/**
	 * This method is to check for the presence of user in the query based on
	 * their role
	 * 
	 * @param code
	 *            the parameter code
	 * @param roles
	 *            the roles to look for
	 * @param query
	 *            the name of the query to execute
	 * @return boolean
	 */
	public Boolean containsParameter(String code, ArrayList<Role> roles,
			String query) {
		int index = 0;
		String roleID = "";
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("PRPA_ID", code);
		boolean containsRole = false;
		try {
			for (Role role : roles) {
				// The same query runs once per role with the same parameter. The inner loop keeps
				// the first column of whichever row it reads last.
				ArrayList roleList = QueryManager.executeQuery(query, param);
				for (int i = 0; i < roleList.size(); i++) {
					ArrayList rowList = (ArrayList) roleList.get(i);
					roleID = (String) rowList.get(0);
				}
				// With no rows, roleID keeps its earlier value, starting as the empty string. That
				// string splits into one empty entry, which matches no non-empty role code.
				String[] user = roleID.split(",");
				Arrays.sort(user);
				index = Arrays.binarySearch(user, role.getRoleCode());
				// A match sets the result, but the loop still runs the query for the remaining
				// roles.
				if (index >= 0)
					containsRole = true;
			}
		} catch (Exception ex) {
			// Any exception from the query or the casts makes the check answer false.
			return false;
		}

		return containsRole;
	}

	/**
	 * When getIsBAP is "Y", deletion is handed to the delete(ProjectParameter, EntityManager)
	 * method of a class found by name at runtime, called on a new instance made with its
	 * no-argument constructor. Otherwise the stored row with the same SK is found and removed, and
	 * a null SK does nothing. getIsBAP must not return null, because equals is called on it.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	public void delete(ProjectParameter parameter, EntityManager entityManager)
			throws Exception {
		String isPurchase = parameter.getIsBAP();
		if (isPurchase.equals("Y")) {
			Class purchaseLogic = Class
					.forName("com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic");
			Method saveActualPayHeader = purchaseLogic
					.getMethod(
							"delete",
							new Class[] { ProjectParameter.class,
									EntityManager.class });
			Object[] params = new Object[] { parameter, entityManager };
			// An exception thrown inside the invoked method reaches the caller wrapped in
			// InvocationTargetException.
			saveActualPayHeader.invoke(purchaseLogic.newInstance(), params);
		} else {
			if (parameter.getProjectParameterSK() != null) {
				ProjectParameter projectParameter = entityManager.find(
						ProjectParameter.class,
						parameter.getProjectParameterSK());
				entityManager.remove(projectParameter);
				entityManager.flush();
			}
		}
	}

	/**
	 * Branches on getIsBAP the same way as delete. On the direct path with an SK, only the ID and
	 * user-defined fields 1, 5 and 6 are copied onto the stored row, so its other columns keep
	 * their stored values. A null SK inserts the record with its modifier fields cleared. The
	 * argument is returned in every branch, never the loaded row.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	public ProjectParameter save(ProjectParameter parameter,
			EntityManager entityManager) throws Exception {
		String isPurchase = parameter.getIsBAP();
		if (isPurchase.equals("Y")) {
			Class purchaseLogic = Class
					.forName("com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic");
			Method saveActualPayHeader = purchaseLogic.getMethod("save",
					new Class[] { ProjectParameter.class, EntityManager.class });
			Object[] params = new Object[] { parameter, entityManager };

			saveActualPayHeader.invoke(purchaseLogic.newInstance(), params);
		} else {
			if (parameter.getProjectParameterSK() != null) {
				ProjectParameter tmpProjectParameter = entityManager.find(
						ProjectParameter.class,
						parameter.getProjectParameterSK());
				tmpProjectParameter.setProjectParameterID(parameter
						.getProjectParameterID());
				tmpProjectParameter.setUserDefined1(parameter.getUserDefined1());
				tmpProjectParameter.setUserDefined5(parameter.getUserDefined5());
				tmpProjectParameter.setUserDefined6(parameter.getUserDefined6());
				// The incoming creator user and date become the stored row's modifier user and
				// date, and the stored creator fields are left as they were.
				tmpProjectParameter.setUserModified(parameter.getUserCreated());
				tmpProjectParameter.setDateModified(parameter.getDateCreated());
				entityManager.merge(tmpProjectParameter);
				entityManager.flush();

			} else {
				parameter.setUserModified(null);
				parameter.setDateModified(null);
				entityManager.persist(parameter);
				entityManager.flush();
			}
		}
		return parameter;
	}

}
