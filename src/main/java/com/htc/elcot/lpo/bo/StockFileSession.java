/*
 * Remote contract for processing a list of stock file entries in one call.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.vo.StockFileVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface StockFileSession {
	
	public void processStock( ArrayList<StockFileVO>   arrApprovalList) throws RemoteException, Exception;
}
