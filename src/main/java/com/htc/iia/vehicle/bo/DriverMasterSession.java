/*
 * Remote EJB contract for saving, searching and deleting driver master records, each call
 * exchanging DriverMaster entities and able to throw any Exception.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.DriverMaster;

import javax.ejb.Remote;

@Remote
public interface DriverMasterSession
{
	public DriverMaster saveDriver(DriverMaster driverMaster) throws Exception;

	public DriverMaster searchDriver(DriverMaster searchVO) throws Exception;

	public void deleteDriver(DriverMaster deleteDriverMaster) throws Exception;
}
