/*
 * Gives callers one shared object for saving, searching and deleting case master records. Each
 * call passes its argument straight to a remote CaseMasterSession and returns whatever that
 * session returns. The instance is created on first access and holds no state besides the logger,
 * so each operation is independent of the others.
 */
package com.htc.elcot.legal.service;

import com.htc.elcot.legal.bo.CaseMasterSession;
import com.htc.elcot.legal.db.CaseMaster;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

public class CaseMasterService {

	private static final Logger LOG = Logger.getInstance(CaseMasterService.class);
	/**
	 * Null until the first call to getCaseMasterService, which creates it once and then keeps
	 * returning the same object.
	 */
	private static CaseMasterService caseMasterService;

	public static CaseMasterService getCaseMasterService() {
		if (caseMasterService == null) {
			caseMasterService = new CaseMasterService();
			return caseMasterService;
		} else {
			return caseMasterService;
		}
	}

	private CaseMasterService() {	

	}

	/**
	 * @param caseMaster
	 * @throws Exception
	 */
	public void deleteCaseMaster(CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside service: delete");
		getCaseMasterSessionBean().deleteCaseMaster(caseMaster);
	}

	/**
	 * This method is to get CaseMasterSession instance
	 * 
	 * @return CaseMasterSession
	 * @throws LookupException
	 */
	private CaseMasterSession getCaseMasterSessionBean() throws LookupException {
		// The bean is looked up again on every service call rather than kept in a field. A failed
		// lookup throws LookupException before the delegated operation starts.
		CaseMasterSession caseMasterSession = (CaseMasterSession) ContextWrapper.lookup("ebap/CaseMasterSessionBean/remote");
		return caseMasterSession;
	}

	/**
	 * @param caseMaster
	 * @return
	 * @throws Exception
	 */
	public CaseMaster saveCaseMaster(CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside service: save");
		return getCaseMasterSessionBean().saveCaseMaster(caseMaster);
	}
	
	/**
	 * 
	 * @param caseMaster
	 * @return
	 * @throws Exception
	 */
	public CaseMaster searchCaseMaster(CaseMaster caseMaster) throws Exception {
		return getCaseMasterSessionBean().searchCaseMaster(caseMaster);
	}
}
