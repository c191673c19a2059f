package com.htc.iia.purchase.stores.co.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.stores.co.dao.PurchaseProjectParameterDAO;
import com.htc.iia.purchase.stores.co.db.PurchaseProjectParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Purchase parameters, found by their parameter ID through the named query BapParameters. A
 * parameter value is read as a comma-separated list when a caller asks whether it holds a value.
 */
public class PurchaseProjectParameterDAOImpl implements PurchaseProjectParameterDAO {
	static final Logger log = Logger.getInstance(PurchaseProjectParameterDAOImpl.class);

	private static PurchaseProjectParameterDAOImpl instance;

	private PurchaseProjectParameterDAOImpl() {
	}

	public static PurchaseProjectParameterDAOImpl getInstance() {
		if (instance == null) {
			instance = new PurchaseProjectParameterDAOImpl();
		}
		return instance;
	}

	/**
	 * The parameter row of this ID, or null when there is none.
	 */
	private PurchaseProjectParameter fetchParameter(String parameterID, EntityManager entityManager) {
		try {
			Query query = entityManager.createNamedQuery("BapParameters");
			query.setParameter("paramCode", parameterID);
			return (PurchaseProjectParameter) query.getSingleResult();
		} catch (NoResultException exception) {
			return null;
		}
	}

	/**
	 * True when the parameter's value, split at commas, holds exactly this value.
	 */
	public Boolean containsParameter(String parameterID, String parameterValue, EntityManager entityManager) {
		PurchaseProjectParameter parameter = fetchParameter(parameterID, entityManager);
		if (parameter == null || parameter.getParameterValue() == null) {
			return false;
		}
		String[] values = parameter.getParameterValue().split(",");
		Arrays.sort(values);
		return Arrays.binarySearch(values, parameterValue) >= 0;
	}

	/**
	 * True when the parameter's value holds the code of any of the roles.
	 */
	public Boolean containsParameter(String parameterID, ArrayList<Role> roles, EntityManager entityManager) {
		for (Role role : roles) {
			if (containsParameter(parameterID, role.getRoleCode(), entityManager)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same check through the named SQL queryName, which takes the parameter ID as PRPA_ID and
	 * returns the value in its first column. Any failure gives false.
	 */
	@SuppressWarnings("rawtypes")
	public Boolean containsParameter(String parameterID, ArrayList<Role> roles, String queryName) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("PRPA_ID", parameterID);
		try {
			ArrayList rows = QueryManager.executeQuery(queryName, params);
			if (rows == null || rows.isEmpty()) {
				return false;
			}
			String value = (String) ((ArrayList) rows.get(0)).get(0);
			if (value == null) {
				return false;
			}
			String[] values = value.split(",");
			Arrays.sort(values);
			for (Role role : roles) {
				if (Arrays.binarySearch(values, role.getRoleCode()) >= 0) {
					return true;
				}
			}
		} catch (Exception exception) {
			log.error("containsParameter failed for " + parameterID + " : " + exception);
		}
		return false;
	}

	/**
	 * The parameter's raw value, or null when the parameter does not exist.
	 */
	public String getParameters(String parameterID, EntityManager entityManager) {
		PurchaseProjectParameter parameter = fetchParameter(parameterID, entityManager);
		return parameter == null ? null : parameter.getParameterValue();
	}

	/**
	 * Inserts the parameter when it has no key, otherwise merges it.
	 */
	public PurchaseProjectParameter save(PurchaseProjectParameter parameter, EntityManager entityManager)
			throws Exception {
		if (parameter.getParameterSK() == null) {
			entityManager.persist(parameter);
		} else {
			parameter = entityManager.merge(parameter);
		}
		entityManager.flush();
		return parameter;
	}

	/**
	 * Removes the row with the parameter's key; nothing happens when there is no such row.
	 */
	public void delete(PurchaseProjectParameter parameter, EntityManager entityManager) throws Exception {
		if (parameter.getParameterSK() == null) {
			return;
		}
		PurchaseProjectParameter stored = entityManager.find(PurchaseProjectParameter.class, parameter.getParameterSK());
		if (stored != null) {
			entityManager.remove(stored);
			entityManager.flush();
		}
	}
}
