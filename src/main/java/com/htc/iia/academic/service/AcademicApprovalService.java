/*
 * A lazily created singleton that forwards approval processing to the remote
 * AcademicApprovalSession bean. It looks the bean up by name through ContextWrapper on every call
 * and does not cache it.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.AcademicApprovalSession;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class AcademicApprovalService {
	private static AcademicApprovalService instance= null;

	private AcademicApprovalService() {
		
	}

	public static AcademicApprovalService getInstance() {
		if (instance == null) {
			instance = new AcademicApprovalService();
		}
		return instance;
	}
	
	public void processApproval(ArrayList<AcademicApprovalVO> approvals, UserProfile userProfile) throws Exception {
		
		// The list and the profile are passed through unchanged. Lookup failures and remote
		// failures both propagate to the caller.
		getApproveSession().processApproval(approvals,userProfile);
		
	}
	
	private AcademicApprovalSession getApproveSession() throws LookupException {
		AcademicApprovalSession session = (AcademicApprovalSession) ContextWrapper
				.lookup("ebap/AcademicApprovalSessionBean/remote");
		return session;
	}

}
