/*
 * Declares one lookup that loads a CoordinationItem by its SK through the caller's EntityManager.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface DispatchDAO 
{

	public CoordinationItem fetchCoordinationItem(Long ciSK,EntityManager em) throws Exception;
}
