/*
 * Declares data access for extended object type attributes: a search driven by a parameter map,
 * and a batch save that applies each item's mode.
 */
package com.htc.iia.assets.dao;

import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.util.XMLGenerationException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface AdditionalAttributeDAO {

	ArrayList search(HashMap hMapParams, EntityManager entityManager,
			String assetClassCode, String companyID) throws Exception;

	/**
	 * The implementation hands back the list it was given.
	 */
	ArrayList saveAdditionalDetail(EntityManager entityManager,
			ArrayList<ExtendedObjectType> extendedObjectClassList)
			throws XMLGenerationException;

}
