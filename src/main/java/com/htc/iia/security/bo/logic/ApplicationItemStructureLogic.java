/*
 * Saves and deletes application item structure records by forwarding each call to the DAO obtained
 * with the caller's EntityManager.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.security.action.AppItemStructureAction;
import com.htc.iia.security.dao.impl.ApplicationItemStructureDAOImpl;
import com.htc.iia.security.db.ApplicationItemStructure;

import javax.persistence.EntityManager;

public class ApplicationItemStructureLogic 
{
	/**
	 * The logger is registered under AppItemStructureAction, not this class, so its entries appear
	 * under that category.
	 */
	static final Logger log = Logger.getInstance(AppItemStructureAction.class);
	public static void saveApplicationItemStructure(ApplicationItemStructure applicationItemStructure,EntityManager entityManager) throws Exception
	{
		ApplicationItemStructureDAOImpl.getInstance(entityManager).save(applicationItemStructure);
	}
	
	public static void deleteApplicationItemStructure(Long applicationItemStructureSK,EntityManager entityManager)throws Exception
	{
		ApplicationItemStructureDAOImpl.getInstance(entityManager).delete(applicationItemStructureSK);
	}
}
