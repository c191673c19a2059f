/*
 * Exposes static helpers over a purchase parameter DAO. Lookups pass straight through to it, while
 * save and delete first map a ProjectParameter onto a PurchaseProjectParameter entity. The DAO is
 * fetched on each call through getPurchaseProjectParameterDAO, so this class holds no state. In
 * save, a non-null key marks an update, and the stored row is read through the same EntityManager
 * before the DAO writes.
 */
package com.htc.iia.purchase.stores.co.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.dao.PurchaseProjectParameterDAO;
import com.htc.iia.purchase.stores.co.dao.impl.PurchaseProjectParameterDAOImpl;
import com.htc.iia.purchase.stores.co.db.PurchaseProjectParameter;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PurchaseProjectParameterLogic {

	public static Boolean containsParameter(String parameterID, String parameterValue, EntityManager em) {

		return getPurchaseProjectParameterDAO().containsParameter(parameterID, parameterValue, em);
	}

	public static String getParameters(String strParameterID, EntityManager em) {

		return getPurchaseProjectParameterDAO().getParameters(strParameterID, em);
	}

	/**
	 * No field caches the DAO, so each call asks the implementation's getInstance again.
	 */
	private static PurchaseProjectParameterDAO getPurchaseProjectParameterDAO() {
		return PurchaseProjectParameterDAOImpl.getInstance();
	}

	
	
	public static Boolean containsParameter(String parameterID, ArrayList<Role> lstRoles, EntityManager em) {
		return getPurchaseProjectParameterDAO().containsParameter(parameterID, lstRoles, em);
	}

	/**
	 * This overload takes a parameter value instead of an EntityManager, so none is handed to the
	 * DAO.
	 */
	public static Boolean containsParameter(String parameterID, ArrayList<Role> lstRoles, String parameterValue) {
		return getPurchaseProjectParameterDAO().containsParameter(parameterID, lstRoles, parameterValue);
	}
	
	public static void save(ProjectParameter projectParameter, EntityManager em) throws Exception {
		PurchaseProjectParameter purchaseProjectParameter = new PurchaseProjectParameter();
		purchaseProjectParameter.setParameterSK(projectParameter.getProjectParameterSK());
		purchaseProjectParameter.setParameterID(projectParameter.getProjectParameterID());
		// Fields are moved rather than matched by name: userDefined1 becomes the parameter value,
		// and userDefined5 and userDefined6 become userDefined1 and userDefined2.
		purchaseProjectParameter.setParameterValue(projectParameter.getUserDefined1());
		purchaseProjectParameter.setCompanyID(Utilities.convertToLong(projectParameter.getCompanyID()));
		purchaseProjectParameter.setUserDefined1(projectParameter.getUserDefined5());
		purchaseProjectParameter.setUserDefined2(projectParameter.getUserDefined6());
		if (projectParameter.getProjectParameterSK() != null) {
			// On update, the creator and creation date come from the stored row, so the caller's
			// values for them are dropped.
			PurchaseProjectParameter tmpProjectParameter = em.find(PurchaseProjectParameter.class,
					projectParameter.getProjectParameterSK());
			purchaseProjectParameter.setUserCreated(tmpProjectParameter.getUserCreated());
			purchaseProjectParameter.setDateCreated(tmpProjectParameter.getDateCreated());
			purchaseProjectParameter.setUserModified(projectParameter.getUserModified());
			purchaseProjectParameter.setDateModified(projectParameter.getDateModified());
		} else {
			// A new row gets only the creation fields, and the modified fields stay unset.
			purchaseProjectParameter.setUserCreated(projectParameter.getUserCreated());
			purchaseProjectParameter.setDateCreated(projectParameter.getDateCreated());
		}

		getPurchaseProjectParameterDAO().save(purchaseProjectParameter, em);
	}

	/**
	 * This operation deletes a Parameter entry.
	 * 
	 * @throws Exception
	 */
	public static void delete(ProjectParameter projectParameter, EntityManager em) throws Exception {
		PurchaseProjectParameter purchaseProjectParameter = new PurchaseProjectParameter();
		// Only the key is copied into the entity passed to the DAO.
		purchaseProjectParameter.setParameterSK(projectParameter.getProjectParameterSK());
		getPurchaseProjectParameterDAO().delete(purchaseProjectParameter, em);
	}
}
