/*
 * Forwards earned leave crediting (save, submit and credit) to a session looked up by name. Save
 * and submit take a list of CreditEarnedLeaveVO and return the resulting Leave list, while
 * creditEL also carries the user profile and returns nothing. Each call repeats the lookup through
 * the public getEarnedLeaveSession, and nothing else is stored.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.CreditEarnedLeaveSession;

import java.util.ArrayList;

public class CreditEarnedLeaveService {

	private static CreditEarnedLeaveService instance = null;

	private CreditEarnedLeaveService() {
	}

	public static CreditEarnedLeaveService getInstance() {
		if (instance == null) {

			// Creation runs under the class lock on the first call that finds instance null.
			synchronized (CreditEarnedLeaveService.class) {
				instance = new CreditEarnedLeaveService();
			}
		}
		return instance;
	}

	public CreditEarnedLeaveSession getEarnedLeaveSession()
			throws LookupException {
		CreditEarnedLeaveSession sessionLocal = null;
		sessionLocal = (CreditEarnedLeaveSession) ContextWrapper
				.lookup("ebap/CreditEarnedLeaveSessionBean/remote");
		return sessionLocal;
	}

	/**
	 * Save and submit take the same list type and differ only in which session method runs.
	 */
	public ArrayList<Leave> save(ArrayList<CreditEarnedLeaveVO> objEarnedLeaveVO) throws Exception {

		return this.getEarnedLeaveSession().save(objEarnedLeaveVO);
	}

	public ArrayList<Leave> submit(ArrayList<CreditEarnedLeaveVO> objEarnedLeaveVO) throws Exception {

		return this.getEarnedLeaveSession().submit(objEarnedLeaveVO);
	}

	public void creditEL(ArrayList<CreditEarnedLeaveVO> objEarnedLeaveVO, UserProfile userProfile)throws Exception {

		this.getEarnedLeaveSession().creditEL(objEarnedLeaveVO,userProfile);
	}

}
