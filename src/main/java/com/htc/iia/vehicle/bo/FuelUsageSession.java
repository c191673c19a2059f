/*
 * Remote contract for saving and deleting fuel usage entries in batches; each call takes a list of
 * FuelUsageVO rows plus the acting user's profile.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface FuelUsageSession
{
	public void processFuelUsage(ArrayList<FuelUsageVO> fuelUsageSaveVO, UserProfile m_user) throws RemoteException,Exception;
	public void deleteFuelUsage(ArrayList<FuelUsageVO> fuelUsageDeleteVO,UserProfile m_user)throws RemoteException,Exception;
}
