/*
 * Remote contract for processing a batch of claim approvals, given as a list of ClaimsApprovalVO,
 * in one call.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * An external interface for Claims approval
 */

@Remote
public interface ClaimsApprovalSession {
	public void processApproval(ArrayList<ClaimsApprovalVO> arrApprovalList) throws RemoteException, Exception;
}
