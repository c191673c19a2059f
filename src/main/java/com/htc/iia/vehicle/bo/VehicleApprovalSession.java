/*
 * Remote contract that takes a list of approval entries and processes all of them in one call.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface VehicleApprovalSession 
{
	public void processApproval(ArrayList<VehicleApprovalVO> vehicleApprovalVo)throws RemoteException,Exception;
}
