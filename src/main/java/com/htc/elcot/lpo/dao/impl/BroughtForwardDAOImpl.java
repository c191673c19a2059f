/*
 * Saves a brought-forward coordination item through one lazily created shared instance, using the
 * EntityManager the caller passes in.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.BroughtForwardDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class BroughtForwardDAOImpl implements BroughtForwardDAO {
	
	static final Logger log = Logger.getInstance(BroughtForwardDAOImpl.class);
	
	private static BroughtForwardDAOImpl instance;
	private EntityManager entityManager;
	
	private BroughtForwardDAOImpl() {
	}
	
	public static BroughtForwardDAO getInstance() {
		if (instance == null) {
			instance = new BroughtForwardDAOImpl();
		}
		return instance;
	}
	
	@Override
	public void saveBroughtForwardDetail(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
		
		/*Only an item that refers to a file is saved.
		*/
		
		if(coordinationItem.getFileReferenceSK()!=null){
			// Items without a file reference SK are skipped; flush sends the merge to the database
			// now, so failures surface here.
			entityManager.merge(coordinationItem);
			entityManager.flush();
			}			
	}
}
