/*
 * Remote contract that processes a list of brought-forward entries in one call.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.vo.BroughtForwardVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface BroughtForwardSession {
	public void processBroughtForward(ArrayList<BroughtForwardVO> arrApprovalList)throws RemoteException,Exception;
}
