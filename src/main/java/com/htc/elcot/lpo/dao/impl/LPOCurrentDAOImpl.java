package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.constants.LPOConstants;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Stateless DAO returning one shared instance. Query methods pass their parameters to QueryManager
 * as strings and read result rows as lists of columns.
 */
public class LPOCurrentDAOImpl implements LPOCurrentDAO {
	
	private static final Logger log = Logger.getInstance(LPOCurrentDAOImpl.class);
	
	private static LPOCurrentDAOImpl instance = null;

	private LPOCurrentDAOImpl() {
		
	}

	/**
	 * Returns the shared instance, creating it on the first call.
	 */
	public static LPOCurrentDAOImpl getInstance() {
		if (instance == null) {
			synchronized (LPOCurrentDAOImpl.class) {
				instance = new LPOCurrentDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * To fetch the Details of the Logged in Person
	 * @param entityManager - EntityManager
	 * @param employeeSK - Logged in Person SK 
	 * @exception Exception
	 * @return Person Details as ArrayList of List
	 * 
	 */
	@Override
	public ArrayList<Object> fetchPersonDetail(EntityManager entityManager,
			Long employeeSK) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		// String.valueOf turns a null employeeSK into the text "null", not an SQL null.
		params.put("personSK", String.valueOf(employeeSK));
		return QueryManager.executeQuery(LPOConstants.SQL_NAME_PERSON_DETAILS, params);
	}

	/**
	 * To fetch the RoleSK for LPO Person
	 * @param entityManager - EntityManager
	 * @param roleID - LPO or section head ID
	 * @return roleSK - String
	 */
	@Override
	public String fetchRoleSK(EntityManager entityManager, String roleId)
			throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("roleID", roleId);
		ArrayList list = QueryManager.executeQuery("fetchRoleSK", params);
		if (!list.isEmpty() && list.size() > 0) {
			// Reads the first column of the first row only. With no rows, an empty string is
			// returned, never null.
			return String.valueOf(((ArrayList) list.get(0)).get(0));
		}
		return new String();
	}

	/**
	 * To fetch the CoordinationItem
	 * @param entityManager - EntityManager
	 * @param coordinationItemSK - Item SK
	 * @return coordinationItem - CoordinationItem
	 */
	@Override
	public CoordinationItem fetchCoordinationItem(EntityManager entityManager,
			Long coordinationItemSK) throws Exception {
		// Per JPA, find returns null when no row has this key.
		CoordinationItem coordinationItem = entityManager.find(
				CoordinationItem.class, coordinationItemSK);
		return coordinationItem;
	}
	
	/**
	 * To fetch the head personRoleSK
	 * @param - Long personSK, Long departmentSK, returns the personRoleSK for the department
	 * @exception - Exception
	 * 
	 */
	@Override
	public Long fetchPersonRoleSK(EntityManager entityManager,Long employeeSK, Long departmentSK) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(employeeSK));
		// Each row has the department SK in column 1 and the person role SK in column 2.
		ArrayList<Object> personDetails = QueryManager.executeQuery("PersonPrimaryRolesBySectionFetchSQL", params);
		Long personDepartmentSK=null;
		Long personRoleSK=null;
		if(personDetails!=null && personDetails.size()>0) {
			log.debug("departmentSK fetchpersonrolesk: "+departmentSK);
			for (int i = 0; i < personDetails.size();i++) {
				ArrayList<String> personDetail = (ArrayList)personDetails.get(i);
				personDepartmentSK = Utilities.convertToLong(personDetail.get(1));
				log.debug("personDepartmentSKin fetchpersonrolesk: "+personDepartmentSK);
				// departmentSK must not be null, since equals is called on it. The role of the
				// first matching row wins. The result stays null when there are no rows or no
				// match.
				if(departmentSK.equals(personDepartmentSK)){
					log.debug("department Sk matched in fetchpersonroleSK");
					personRoleSK = Utilities.convertToLong(personDetail.get(2));
					break;
				}
			}
		}
		log.debug("rolesK in lpocurrent impl: "+personRoleSK);
		return personRoleSK;
	}/* end of 'fetchPersonRoleSK()'*/
	
	/**
	 * To fetch the Details of the Department Head
	 * @param departmentSK - Department SK
	 * @exception Exception
	 * @return Department Head Details as ArrayList, or null if none found
	 * 
	 */
	@Override
	public ArrayList<String> fetchDepartmentHead(Long departmentSK)
			throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("orgsSK", String.valueOf(departmentSK));
		ArrayList<Object> departmentHeadDetails = QueryManager
				.executeQuery(LPOConstants.SQL_NAME_DEPARTMENT_HEAD_DETAILS,
						params);
		// Only the first row is returned, even if the query yields several heads.
		if (departmentHeadDetails != null && departmentHeadDetails.size() > 0) {
			return (ArrayList<String>) departmentHeadDetails.get(0);
		} else {
			return null;
		}

	}/* end of 'fetchDepartmentHead()'*/
}
