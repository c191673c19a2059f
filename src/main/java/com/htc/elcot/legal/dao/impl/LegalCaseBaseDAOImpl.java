/*
 * Base class for DAOs that gives subclasses entity lookup by surrogate key and native queries
 * built from named SQL mappings. Both getQuery overloads end in getQueryString, which resolves the
 * mapping through SQLObject and fills in the string parameters. The resulting text goes straight
 * to createNativeQuery.
 */
package com.htc.elcot.legal.dao.impl;

import com.htc.iia.framework.exception.MissingMappingException;
import com.htc.iia.framework.persistence.sql.SQLObject;

import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LegalCaseBaseDAOImpl {

	protected <T> T getObjectBySk(EntityManager entityManager, Class<T> clazz,
			Long SK) {

		return entityManager.find(clazz, SK);

	}

	/**
	 * Convenience form for a query that needs exactly one parameter: getParamMap wraps the name
	 * and value, and the map overload does the rest.
	 */
	protected Query getQuery(EntityManager entityManager, String sqlName,
			String paramName, String paramValue)
			throws MissingMappingException {

		return getQuery(entityManager, sqlName, getParamMap(paramName,
				paramValue));

	}

	/**
	 * Builds a fresh map with exactly one entry, so callers needing several parameters must build
	 * their own map.
	 */
	protected HashMap<String, String> getParamMap(String paramName,
			String paramValue) {

		HashMap<String, String> paramMap;
		paramMap = new HashMap<String, String>();
		paramMap.put(paramName, paramValue);

		return paramMap;

	}

	protected Query getQuery(EntityManager entityManager, String sqlName,
			HashMap<String, String> params) throws MissingMappingException {

		String queryString;
		queryString = getQueryString(sqlName, params);

		return entityManager.createNativeQuery(queryString);

	}

	protected String getQueryString(String sqlName,
			HashMap<String, String> params) throws MissingMappingException {

		// Looks up the named SQL mapping and fills in the given parameters
		SQLObject sqlObj;
		sqlObj = new SQLObject(sqlName);
		sqlObj.setQueryParameters(params);
		return sqlObj.getQuery();

	}

	/**
	 * Treats null the same as an empty collection, so callers need no separate null check.
	 */
	protected boolean isNotEmpty(Collection collection) {

		return collection != null && !collection.isEmpty();

	}

}
