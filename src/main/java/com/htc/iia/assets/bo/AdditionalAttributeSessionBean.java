/*
 * Stateless bean that serves the additional-attribute contract by passing its container-injected
 * entity manager, with the caller's arguments, to static methods of the logic class and returning
 * their lists as they come back. It keeps no per-call state, so any pooled instance can serve any
 * call.
 */
package com.htc.iia.assets.bo;

import com.htc.iia.assets.bo.logic.AdditionalAttributeLogic;
import com.htc.iia.assets.db.ExtendedObjectType;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.XMLGenerationException;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AdditionalAttributeSessionBean implements Serializable,
		AdditionalAttributeSession {

	private static final long serialVersionUID = -4142272234418489365L;
	private static Logger log = Logger
			.getInstance(AdditionalAttributeSessionBean.class);

	/**
	 * The container injects this for the named persistence unit, and both methods hand it to the
	 * logic layer, which does the actual reads and writes.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	public ArrayList search(String assetClassSK, String companyID)
			throws Exception {
		log.info("inside session bean");
		ArrayList additionalAttributeList = AdditionalAttributeLogic.search(
				entityManager, assetClassSK, companyID);

		return additionalAttributeList;

	}

	public ArrayList<ExtendedObjectType> saveAdditionalDetail(
			ArrayList<ExtendedObjectType> extendedObjectClassList)
			throws XMLGenerationException {
		log.info("inside dfjsdlfkjsdkf saveAdditionalDetail");

		// An XMLGenerationException raised by the logic layer is not caught here and reaches the
		// caller as the interface declares.
		ArrayList extendedObjectList = AdditionalAttributeLogic
				.saveAdditionalDetail(entityManager, extendedObjectClassList);
		return extendedObjectList;

	}

}
