/*
 * Remote interface for submitting a batch of approval value objects and getting back a String
 * result.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface HRMSApprovalSession {

public String processApproval(ArrayList<HRMSApprovalVO> arrApprovalList)throws RemoteException,Exception;
}
