/*
 * Passes provisional student registration data, given as a list of row objects, to a remote
 * session for saving. Callers take the shared instance from getInstance. saveStudentDetails then
 * looks up the session each time before handing over the rows together with the selected tab name.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.ProvisionalRegistrationSession;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class ProvisionalRegistrationService {

		private static ProvisionalRegistrationService instance;
		private String JNDI_PROVISIONAL_REGISTRATION_SESSION_BEAN = "ebap/ProvisionalRegistrationSessionBean/remote";

		private ProvisionalRegistrationService() {}

		/**
		 * Creates the instance under the class lock the first time the field is null; later calls
		 * return the same object.
		 */
		public static ProvisionalRegistrationService getInstance() {
		if (instance == null) {
		synchronized (ProvisionalRegistrationService.class) {
		instance = new ProvisionalRegistrationService();
		}
		}
		return instance;
		}
		
		/**
		 * Prints the lookup name to standard output, then looks the session up anew; nothing is
		 * cached.
		 */
		public ProvisionalRegistrationSession getProvisionalRegistrationSession()
				throws LookupException {
				System.out.println( "ebap/ProvisionalRegistrationSessionBean/remote");
		       ProvisionalRegistrationSession provisionalRegistrationSession = (ProvisionalRegistrationSession)ContextWrapper.lookup( "ebap/ProvisionalRegistrationSessionBean/remote");
				return provisionalRegistrationSession;
		}

		/**
		 * Returns nothing, so any failure inside the session reaches the caller only as an
		 * exception.
		 */
		public void saveStudentDetails(ArrayList<ProvisionalRegistrationVO> excelData,String selectedTab)
				throws Exception {
				ProvisionalRegistrationSession	registration = this.getProvisionalRegistrationSession();
					registration.saveStudentDetails(excelData, selectedTab);		
		}
		
}
