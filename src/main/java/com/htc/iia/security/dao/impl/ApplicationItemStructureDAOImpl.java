/*
 * Implements save and delete for application item structures as a lazily built singleton. The
 * first EntityManager it is given is kept in a static field and used for both operations.
 */
package com.htc.iia.security.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.security.dao.ApplicationItemStructureDAO;
import com.htc.iia.security.db.ApplicationItemStructure;

import javax.persistence.EntityManager;

public class ApplicationItemStructureDAOImpl implements ApplicationItemStructureDAO 
{
    private static EntityManager entityManager;
	private static ApplicationItemStructureDAOImpl applicationItemStructureDAOImpl;

	private ApplicationItemStructureDAOImpl()
	{
	}

	public static ApplicationItemStructureDAO getInstance(EntityManager eManager)
	{
		if (applicationItemStructureDAOImpl == null)
		{
			entityManager = eManager;
			applicationItemStructureDAOImpl = new ApplicationItemStructureDAOImpl();
		}
		return applicationItemStructureDAOImpl;
	}

	/**
	 * ApplicationItemStructure
	 */
	public void save(ApplicationItemStructure applicationItemStructure) throws DuplicateRecordFoundException 
	{
		// Only a null key triggers persist; any other key, zero included, is merged. flush then
		// sends the change to the database before returning.
		if (applicationItemStructure.getApplicationItemStructureSK() == null)
		{
			entityManager.persist(applicationItemStructure);
		} else
		{
			entityManager.merge(applicationItemStructure);
		}
		entityManager.flush();
	}

	public void delete(Long applicationItemStructureSK)throws Exception
	{
		ApplicationItemStructure applicationItemStructure = new ApplicationItemStructure();
		if (applicationItemStructureSK != null)
		{
			// A null key does nothing; the removal is left for the next flush or commit.
			applicationItemStructure = entityManager.find(ApplicationItemStructure.class,
					applicationItemStructureSK);
			entityManager.remove(applicationItemStructure);
		}
	}
	
}
