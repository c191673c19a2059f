/*
 * Remote interface that processes a whole list of approval entries in one call and returns a
 * single StoresApprovalVO.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.stores.vo.StoresApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface StoresApprovalSession {
	
	public StoresApprovalVO processApproval(ArrayList<StoresApprovalVO> arrApprovalList) throws RemoteException, Exception;
}
