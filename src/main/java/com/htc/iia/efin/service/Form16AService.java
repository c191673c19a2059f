package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.Form16ASession;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * <code>Form16AService</code> - This class will act as an interface between business model and
 * client JSPs<br/>
 * <code>Form16AService</code> will have access to all the session bean of Form16A.<br/>
 */
public class Form16AService {
	/**
	 * Created lazily by getForm16AService and reused for every later call.
	 */
	static private Form16AService form16AService;

	private static Logger log = Logger.getInstance(Form16AService.class);

	private Form16AService() {

	}

	/**
	 * Singleton object for Form16AService.
	 * 
	 * @return Form16AService object.
	 */
	public static Form16AService getForm16AService() {
		if (form16AService == null) {
			form16AService = new Form16AService();
		}
		// Logs on every call, not only when the instance is first created.
		log.debug("Got Form 16A service instance. ");
		return form16AService;
	}

	/**
	 * Used for saving Form16A
	 * 
	 * @param tdsRemittanceVO
	 *            Form16A information stored in TDSRemittanceHeaderVO
	 * @return Form16A
	 */
	public TDSRemittanceHeader saveForm16A(TDSRemittanceHeader tdsRemittanceVO) throws Exception {

		// The session's result is returned as is, and any exception it throws reaches the caller
		// unchanged.
		return getForm16ASession().saveForm16A(tdsRemittanceVO);
	}

	/**
	 * Used for fetching Form16A
	 * 
	 * @param tdsRemittanceVO
	 *            Form 16A information sored in TDSRemittanceHeaderVO
	 * @return Form16A
	 */
	public TDSRemittanceHeader fetchForm16A(TDSRemittanceHeader tdsRemittanceVO) throws Exception {

		return getForm16ASession().fetchForm16A(tdsRemittanceVO);
	}

	/**
	 * Used for deleting Form16A
	 * 
	 * @param tdsRemittanceVO
	 *            Form 16A information stored in TDSRemittanceHeaderVO
	 */
	public void deleteForm16A(TDSRemittanceHeader tdsRemittanceVO) throws Exception {
		getForm16ASession().deleteForm16A(tdsRemittanceVO);
	}

	/**
	 * Locates instance of Form16ASession on the server side and returns
	 * 
	 * @return Form16ASession
	 */
	private Form16ASession getForm16ASession() throws LookupException {
		// Looked up again on each call and never cached, so every save, fetch or delete gets its
		// own remote reference. A failed lookup throws LookupException before any work is done.
		Form16ASession form16ASession = (Form16ASession) ContextWrapper
		                .lookup("ebap/Form16ASessionBean/remote");
		log.debug("Got Form 16A session in service layer. ");
		return form16ASession;

	}

}
