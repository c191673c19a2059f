/*
 * Remote contract for vehicle master data: saving, searching and deleting vehicles, reading a
 * configured photo path by parameter code, listing attribute types, reading attributes for a
 * vehicle and saving attribute values.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface VehicleMasterSession 
{
	public VehicleMaster saveVehicle(VehicleMaster vehicleMaster) throws Exception;

	public VehicleMaster searchVehicle(VehicleMaster vehicleMaster) throws Exception;

	public void deleteVehicle(VehicleMaster vehicleMaster) throws Exception;

	public String getPhotoPath(String parameterCode)throws Exception;
	
	public ArrayList<VehicleAttributeValue> saveAttribute(ArrayList<VehicleAttributeVO> saveAttrVO)throws Exception;
	
	/**
	 * Returns a raw list, so the contract gives callers no element type.
	 */
	public  ArrayList getAttributeType(String companyID)throws Exception;
	
	public ArrayList<VehicleAttributeVO> getAttribute(String type,String vehicleMasterSK,String companyID)throws Exception;
}
