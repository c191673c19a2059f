/*
 * Remote contract that processes a whole list of approval entries in one call and returns a String
 * message.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PurchaseApprovalSession {

	public abstract String processApproval(ArrayList<PurchaseApprovalVO> arrApprovalList) throws RemoteException, Exception;

}
