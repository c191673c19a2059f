/*
 * Declares one write operation that saves a brought-forward detail held in a CoordinationItem.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface BroughtForwardDAO {
	public void saveBroughtForwardDetail(CoordinationItem broughtForwardDetail, EntityManager em)throws Exception;
}
