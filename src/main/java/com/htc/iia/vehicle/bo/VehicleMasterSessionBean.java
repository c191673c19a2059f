/*
 * Stateless bean that serves vehicle master data through VehicleMasterLogic, plus a photo-path
 * lookup through ProjectParameterLogic. Save alone catches failures, flags the container
 * transaction rollback-only and rethrows. The attribute-type and attribute reads call the logic
 * without the entity manager, while attribute saving and the other vehicle calls pass it in.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.vehicle.bo.logic.VehicleMasterLogic;
import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VehicleMasterSessionBean implements VehicleMasterSession
{
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	private SessionContext sessionContext;
	
	@Resource
	private void setSessionContext(SessionContext sessionContext)
	{
		this.sessionContext = sessionContext;
	}

	@Override
	public VehicleMaster saveVehicle(VehicleMaster vehicleMaster) throws Exception
	{
		try
		{	
			vehicleMaster = VehicleMasterLogic.saveVehicle(entityManager, vehicleMaster);
		}
		catch(Exception exception)
		{
			// Without this flag, a rethrown checked exception would leave the transaction free to
			// commit.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		
		return vehicleMaster;
	}

	@Override
	public VehicleMaster searchVehicle(VehicleMaster vehicleMaster) throws Exception 
	{
		return VehicleMasterLogic.searchVehicle(entityManager, vehicleMaster);
	}

	@Override
	public void deleteVehicle(VehicleMaster vehicleMaster)throws Exception
	{
		VehicleMasterLogic.deleteVehicle(entityManager, vehicleMaster);
	}

	@Override
	public String getPhotoPath(String parameterCode) throws Exception 
	{
		// The parameter code selects a project parameter, and its value is returned as the photo
		// path string.
		return ProjectParameterLogic.getParameters(parameterCode, entityManager);
	}

	@Override
	public ArrayList getAttributeType(String companyID) throws Exception 
	{
		// Only the company id is passed here; no entity manager goes with this call.
		return VehicleMasterLogic.getAttributeType(companyID);
	}

	@Override
	public ArrayList<VehicleAttributeVO> getAttribute(String type, String vehicleMasterSK, String companyID) throws Exception
	{
		return VehicleMasterLogic.getAttribute(type, vehicleMasterSK, companyID);
	}

	@Override
	public ArrayList<VehicleAttributeValue> saveAttribute(ArrayList<VehicleAttributeVO> saveAttrVO) throws Exception 
	{
		return VehicleMasterLogic.saveAttribute(entityManager,saveAttrVO);
	}
}
