/*
 * Stateless EJB that implements the remote CaseMasterSession. Each call logs a debug line and then
 * delegates to the matching static CaseMasterLogic method, passing the injected entity manager
 * along with the case.
 */
package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.bo.logic.CaseMasterLogic;
import com.htc.elcot.legal.db.CaseMaster;
import com.htc.iia.framework.log.Logger;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CaseMasterSessionBean implements CaseMasterSession 
{

	static final Logger LOG = Logger.getInstance(CaseMasterSessionBean.class); 
	/**
	 * The container injects this for the postgresDataSource unit. The bean keeps no other state,
	 * so each call depends only on its argument and this manager.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void deleteCaseMaster(CaseMaster caseMaster) throws Exception 
	{
		LOG.debug("Inside session Bean : delete");
		CaseMasterLogic.deleteCaseMaster(entityManager, caseMaster);
	}



	@Override
	public CaseMaster saveCaseMaster(CaseMaster caseMaster) throws Exception 
	{
		LOG.debug("Inside session Bean :  save");
		return CaseMasterLogic.saveCaseMaster(entityManager, caseMaster);

	}

	@Override
	public CaseMaster searchCaseMaster(CaseMaster caseMaster) throws Exception 
	{
		LOG.debug("Inside session Bean :  search");
		return CaseMasterLogic.searchCaseMaster(entityManager, caseMaster);

	}


}
