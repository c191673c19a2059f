/*
 * Declares one write that records an outward register entry for an item, with the two persons
 * given as primitive long SKs.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface OutwardRegisterDAO {
	public void saveOutwardRegisterDAO(EntityManager em,
			CoordinationItem co, long toPersonSK, long fromPersonSK)throws Exception;
}
