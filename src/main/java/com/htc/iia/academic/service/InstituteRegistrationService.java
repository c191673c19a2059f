/*
 * Gives callers one shared object that forwards institute registration work to a session object
 * obtained by a naming lookup. Every public method first calls getInstituteDetailsSession, which
 * does a fresh lookup, then passes its arguments straight to the matching session method and
 * returns that result unchanged. Apart from the single instance, nothing is kept from one call to
 * the next, so the methods can be called in any order. Lookup failures and any exception raised by
 * the session reach the caller.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.InstituteRegistrationSession;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * Singleton service implementation of the Institue Details module.
 */
public class InstituteRegistrationService {

	private static InstituteRegistrationService instance;

	private InstituteRegistrationService() {}

	/**
	 * Creates the instance on the first call and returns that same object afterwards; the class
	 * lock is taken only while the field is still null.
	 */
	public static InstituteRegistrationService getInstance() {
		if (instance == null) {
			synchronized (InstituteRegistrationService.class) {
				instance = new InstituteRegistrationService();
			}
		}
		return instance;
	}

	/**
	 * Looks the session up again on every call instead of holding on to it; a failed lookup
	 * reaches the caller as LookupException.
	 */
	public InstituteRegistrationSession getInstituteDetailsSession() throws LookupException {
		InstituteRegistrationSession sessionObj = (InstituteRegistrationSession) ContextWrapper
				.lookup("ebap/InstituteRegistrationSessionBean/remote");

		return sessionObj;
	}
	
	
	public InstituteRegistrationValue saveInstituteRegistration(InstituteRegistrationValue instituteRegistrationValue, UserProfile userProfile) 
			throws Exception {
	InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
     return adminisSession.saveInstituteDetails(instituteRegistrationValue, userProfile);
	}
	
	
	public InstituteRegistrationValue fetchInstituteRegistrationDetails (Long instituteSK)throws Exception{
		InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
	     return adminisSession.fetchInstituteRegistrationDetails(instituteSK);
	}
	
	public InstituteRegistrationVO fetchInstituteRegistrationDetailVO (Long instituteSK)throws Exception{
		InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
	     return adminisSession.fetchInstituteRegistrationDetailVO(instituteSK);
	}
	
	/**
	 * Only the user profile is sent, and the returned string is the session's own result.
	 */
	public String updateInstituteRegistration(UserProfile userProfile) throws Exception {
		InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
	     return adminisSession.updateInstituteDetails(userProfile);
	}
	
	
	/**
	 * Takes a single detail record, unlike updateInstituteRegistration above, which sends no
	 * record.
	 */
	public InstituteRegistrationDetail updateInstituteDetails(InstituteRegistrationDetail contactDetail, UserProfile userProfile) 
			throws Exception {
		InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
	     return adminisSession.updateInstituteDetails(contactDetail, userProfile);
	}
	
	/**
	 * Both the list value text and the institute key go to the session as given, and it chooses
	 * which detail to return.
	 */
	public InstituteRegistrationDetail fetchInstituteDetail (String lovDataTx,Long instituteSK) throws Exception{
		InstituteRegistrationSession adminisSession =  getInstituteDetailsSession();
	     return adminisSession.fetchInstituteDetail(lovDataTx,instituteSK);
	}
}
