/*
 * Remote contract for processing a list of PayrollApprovalVO approval entries in a single call.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PayrollApprovalSession {
	public void processApproval(ArrayList<PayrollApprovalVO> arrApprovalList)throws RemoteException,Exception;
}
