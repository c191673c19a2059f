/*
 * Declares lookups for a person's details, role SKs, the person-role link, a CoordinationItem by
 * SK, and a person's department head.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface LPOCurrentDAO {
	public ArrayList<Object> fetchPersonDetail(final EntityManager em, final Long personSK)throws Exception;
	
	public String fetchRoleSK(final EntityManager em, final String roleName)throws Exception;

	public CoordinationItem fetchCoordinationItem(final EntityManager em, final Long ciSK) throws Exception;

	public Long fetchPersonRoleSK(final EntityManager em, final Long personSK,
			final Long roleSK) throws Exception;
	
	/**
	 * Unlike the rest of the interface, takes no EntityManager and returns a list of strings.
	 */
	public ArrayList<String> fetchDepartmentHead(final Long personSK) throws Exception;
}
