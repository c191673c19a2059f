/*
 * Declares the parameter lookups and writes. All but one method work on the EntityManager the
 * caller passes in, so save and delete take effect within the caller's persistence context.
 */
package com.htc.iia.purchase.stores.co.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.PurchaseProjectParameter;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Reads and writes the purchase parameters (PurchaseProjectParameter).
 */
public interface PurchaseProjectParameterDAO {

	public Boolean containsParameter(String parameterID, String parameterValue, EntityManager entityManager);

	public Boolean containsParameter(String parameterID, ArrayList<Role> roles, EntityManager entityManager);

	/**
	 * This overload takes a query name instead of an EntityManager.
	 */
	public Boolean containsParameter(String parameterID, ArrayList<Role> roles, String queryName);

	public String getParameters(String parameterID, EntityManager entityManager);

	public PurchaseProjectParameter save(PurchaseProjectParameter parameter, EntityManager entityManager) throws Exception;

	public void delete(PurchaseProjectParameter parameter, EntityManager entityManager) throws Exception;
}
