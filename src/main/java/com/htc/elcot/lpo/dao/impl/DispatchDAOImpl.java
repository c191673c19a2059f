/*
 * Loads a coordination item for dispatch and fills its customer and subject description fields
 * from the business partner and classification entities it refers to.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.DispatchDAO;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.CoordinationItemClassification;
import com.htc.iia.framework.util.Utilities;

import javax.persistence.EntityManager;

public class DispatchDAOImpl implements DispatchDAO {

	private static DispatchDAOImpl instance;

	private DispatchDAOImpl() {
	}

	public static DispatchDAOImpl getInstance() {
		if (instance == null) {
			instance = new DispatchDAOImpl();
		}
		return instance;
	}
	@Override
	public CoordinationItem fetchCoordinationItem(Long coordinationItemSK, EntityManager entityManager)
			throws Exception {
		CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, coordinationItemSK);
		// The party SK is turned into text before the check, so a null SK reaches Utilities.isNull
		// as the four-letter string null.
		if(!Utilities.isNull(String.valueOf(coordinationItem.getPartySK()))){
			BusinessPartner businessPartner = entityManager.find(BusinessPartner.class,coordinationItem.getPartySK());
			// The descriptions are set on the found instance and returned with it; nothing here
			// merges or flushes.
			coordinationItem.setCustomerDescription(businessPartner.getName());
		}
		if(!Utilities.isNull(String.valueOf(coordinationItem.getCodcSK()))){
			CoordinationItemClassification coordinationItemClassification = entityManager.find(CoordinationItemClassification.class, coordinationItem.getCodcSK());
			coordinationItem.setSubjectDescription(coordinationItemClassification.getCoordinationItemClassificationDescription());
		}
		return coordinationItem;
	}
}
