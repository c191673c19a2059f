/*
 * Declares the remote contract for processing and revoking a batch of live-over-till entries, each
 * given as a list of LiveOverTillVO.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.vo.LiveOverTillVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface LiveOverTillSession
{
	public void processLOT(ArrayList<LiveOverTillVO> recommendationList) throws RemoteException, Exception;
	
	public void processLOTRevoke(ArrayList<LiveOverTillVO> recommendationList) throws RemoteException, Exception;
}
