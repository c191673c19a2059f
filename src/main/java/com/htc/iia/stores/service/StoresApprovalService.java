/*
 * Hands a batch of stores approval entries to a remote session bean looked up by name and returns
 * the single StoresApprovalVO it produces. getInstance creates one object lazily. processApproval
 * logs a debug line, then looks the bean up through getApproveSession and forwards the whole list
 * in one call.
 */
package com.htc.iia.stores.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.stores.bo.StoresApprovalSession;
import com.htc.iia.stores.vo.StoresApprovalVO;

import java.util.ArrayList;

/**
 * Helper class to access the session bean.
 */
public class StoresApprovalService {

	private static final Logger log = Logger.getInstance(StoresApprovalService.class);

	private static StoresApprovalService instance;

	private StoresApprovalService() {

	}

	/**
	 * Gets service class instance
	 * 
	 */
	public static StoresApprovalService getInstance() {
		if (instance == null)
			instance = new StoresApprovalService();
		return instance;
	}

	/**
	 * The entire list goes over in one remote call; nothing here splits it or checks whether it is
	 * null or empty.
	 */
	public StoresApprovalVO processApproval(
			ArrayList<StoresApprovalVO> approveIDs) throws Exception {
		log.debug("processApproval in service");
		return getApproveSession().processApproval(approveIDs);
	}

	/**
	 * @return : StoresApprovalSession object
	 * @throws LookupException
	 * 
	 */
	private StoresApprovalSession getApproveSession() throws LookupException {
		StoresApprovalSession approveSession = (StoresApprovalSession) ContextWrapper
				.lookup("ebap/StoresApprovalSessionBean/remote");
		return approveSession;
	}

}
