/*
 * Forwards application item structure saves and deletes to a remote session bean that is looked up
 * by JNDI name on each call. getInstance offers one lazily created shared instance, though the
 * public constructor also allows separate ones.
 */
package com.htc.iia.security.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.ApplicationItemStructureSession;
import com.htc.iia.security.db.ApplicationItemStructure;

import javax.ejb.SessionContext;

public class ApplicationItemStructureService {


	private SessionContext ctx;
	public ApplicationItemStructureService() {}
	
	private static String APPLICATION_ITEM_STRUCTURE_SESSIONBEAN = "ebap/ApplicationItemStructureSessionBean/remote";

	/** Cached instance */
	private static ApplicationItemStructureService instance;


	/** Singleton factory */
	public static ApplicationItemStructureService getInstance() {
		if (null == instance) {
			instance = new ApplicationItemStructureService();
		}
		return instance;
	}

	/**
	 * Static and uncached: each save or delete performs its own lookup, so a LookupException
	 * surfaces from that particular call.
	 */
	public static ApplicationItemStructureSession getApplicationItemStructureSession()
			throws LookupException {

		return (ApplicationItemStructureSession) ContextWrapper
				.lookup(APPLICATION_ITEM_STRUCTURE_SESSIONBEAN);
	}
	
	public void saveApplicationItemStructure(ApplicationItemStructure applicationItemStructure) 
		throws Exception{
		getApplicationItemStructureSession().saveApplicationItemStructure(applicationItemStructure);
		
	}
	
	/**
	 * The structure to delete is identified only by its key.
	 */
	public void deleteApplicationItemStructure(Long applicationItemStructureSK) throws Exception{
		getApplicationItemStructureSession().deleteApplicationItemStructure(applicationItemStructureSK);
		
	}


}
