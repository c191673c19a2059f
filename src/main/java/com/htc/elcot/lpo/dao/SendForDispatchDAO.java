/*
 * Declares three dispatch writes of a CoordinationItem: the normal save, one for items not to
 * dispatch, and saveForDispatchWithoutTo.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface SendForDispatchDAO {
	 public void saveCoordinationItem(CoordinationItem sendForDispatchItem,
			 EntityManager em) throws Exception;
	 public void saveForNotToDispatch(CoordinationItem sendforItem,EntityManager em) throws Exception;
	 public void saveForDispatchWithoutTo(CoordinationItem sendforItem,EntityManager em)
			throws Exception;
}
