package com.htc.iia.purchase.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.PurchaseApprovalSession;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.ArrayList;

/**
 * PurchaseApprovalService class.
 */
public class PurchaseApprovalService {
	
	private static final Logger log = Logger.getInstance(PurchaseApprovalService.class);

	private static PurchaseApprovalService instance = null;

	/**
	 * The constructor.
	 */
	private PurchaseApprovalService() {
	}

	/**
	 * This method is used to get the instance of PurchaseApprovalService.
	 * 
	 * @return PurchaseApprovalService - The instance of PurchaseApprovalService.
	 */
	public static PurchaseApprovalService getInstance() {
		// Created lazily on first call and reused afterwards.
		if (instance == null) {
			instance = new PurchaseApprovalService();
		}
		return instance;
	}

	/**
	 * This method is used to processApproval.
	 * 
	 * @param approvals - list of approval objects
	 * 
	 * @return String - result message
	 * @throws Exception in case of exception
	 */
	public String processApproval(ArrayList<PurchaseApprovalVO> approvals) throws Exception {
		log.debug("processApproval in service");
		// The whole approval list goes to the session bean in one remote call, and its result
		// message is returned.
		return getApproveSession().processApproval(approvals);
	}

	/**
	 * This method is used to get Session bean object.
	 * 
	 * @return PurchaseApprovalSession  - The object of Session bean
	 * @throws LookupException lookup failure
	 */
	private PurchaseApprovalSession getApproveSession() throws LookupException {
		PurchaseApprovalSession session;
		// Looked up on every call. A failed lookup surfaces as LookupException.
		session = (PurchaseApprovalSession) ContextWrapper.lookup("ebap/PurchaseApprovalSessionBean/remote");
		return session;
	}

}
