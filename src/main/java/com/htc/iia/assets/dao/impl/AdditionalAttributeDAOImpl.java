/*
 * Reads and writes extended object type records. search delegates to a named SQL query.
 * saveAdditionalDetail walks the caller's list and persists, merges or removes each item by its
 * mode string, using the caller's EntityManager. Items with any other mode, including null, are
 * left untouched.
 */
package com.htc.iia.assets.dao.impl;

import com.htc.iia.assets.dao.AdditionalAttributeDAO;
import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.XMLGenerationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AdditionalAttributeDAOImpl implements AdditionalAttributeDAO {

	private static Logger log = Logger.getInstance(AdditionalAttributeDAOImpl.class);
	public static AdditionalAttributeDAOImpl assetAdditionalAttributeDAOImpl;

	private AdditionalAttributeDAOImpl() {

	}

	/**
	 * Returns the instance held in the static field when one is set; otherwise it builds a fresh
	 * instance.
	 */
	public static AdditionalAttributeDAOImpl getInstance() {

		if (assetAdditionalAttributeDAOImpl == null) {
			return new AdditionalAttributeDAOImpl();
		} else {
			return assetAdditionalAttributeDAOImpl;
		}
	}

	@Override
	public ArrayList<ExtendedObjectType> search(HashMap hMapParams, EntityManager entityManager, String assetClassCode,
			String companyID) throws Exception {
		// Runs the named query "AdditionalAttributeSQL" with the caller's map as its parameters.
		ArrayList arrListResults = QueryManager.executeQuery("AdditionalAttributeSQL", hMapParams);
		return arrListResults;
	}

	@Override
	public ArrayList saveAdditionalDetail(EntityManager entityManager,
			ArrayList<ExtendedObjectType> extendedObjectClassList) throws XMLGenerationException {
		ArrayList<ExtendedObjectType> extendedObjectList = extendedObjectClassList;
		Iterator<ExtendedObjectType> itr = extendedObjectList.iterator();

		while (itr.hasNext()) {
			ExtendedObjectType extendedObjectType = itr.next();
			String mode = extendedObjectType.getMode();

			if ("create".equals(mode)) {
				// Create clears the key so persist treats the item as a new row, and moves the
				// modified user and date into the created fields, leaving the modified fields
				// empty.
				extendedObjectType.setObjectTypeSK(null);
				extendedObjectType.setUserCreated(extendedObjectType.getUserModified());
				extendedObjectType.setDateCreated(extendedObjectType.getDateModified());
				extendedObjectType.setUserModified(null);
				extendedObjectType.setDateModified(null);
				entityManager.persist(extendedObjectType);
				// Flushing sends each insert at once, so a failing row raises its error on that
				// item.
				entityManager.flush();

			} else if ("update".equals(mode)) {
				// Merge copies state onto a managed instance; the list keeps the unmanaged object.
				entityManager.merge(extendedObjectType);

			} else if ("delete".equals(mode) && extendedObjectType.getObjectTypeSK() != null) {
				Long objectTypeSK = extendedObjectType.getObjectTypeSK();
				// Remove needs a managed entity, so the row is reloaded by key; a key with no row
				// is skipped.
				extendedObjectType = fetchExtendedObjectType(entityManager, objectTypeSK);
				if (extendedObjectType != null) {
					entityManager.remove(extendedObjectType);
				}
			}

		}
		return extendedObjectList;
	}

	private ExtendedObjectType fetchExtendedObjectType(EntityManager manager, Long objectTypeSK) {
		return manager.find(ExtendedObjectType.class, objectTypeSK);
	}

}
