/*
 * Remote EJB contract through which clients submit a list of academic approvals, together with the
 * acting user's profile, for processing.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface  AcademicApprovalSession {

	/**
	 * Declares the general Exception as well as RemoteException, so callers must handle both.
	 */
	public void processApproval(ArrayList<AcademicApprovalVO> arrApprovalList,
			UserProfile userProfile) throws RemoteException, Exception;

}
