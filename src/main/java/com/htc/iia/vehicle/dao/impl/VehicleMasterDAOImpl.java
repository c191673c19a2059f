/*
 * Saves, loads and deletes vehicle master records and their attribute values through an
 * EntityManager the caller supplies, using one shared instance from getInstance. Deleting a
 * vehicle first removes the attribute values returned by the FetchAttribuleValues named query and
 * then the vehicle. saveAttributeValue turns incoming attribute VOs into inserted or updated
 * attribute value entities.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleMasterDAO;
import com.htc.iia.vehicle.db.VehicleAttributeValue;
import com.htc.iia.vehicle.db.VehicleMaster;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class VehicleMasterDAOImpl implements VehicleMasterDAO {

	private VehicleMasterDAOImpl()
	{
		
	}
	
	private static volatile VehicleMasterDAOImpl instance = null;
	private static Logger log = Logger.getInstance(VehicleMasterDAOImpl.class);
	
	/**
	 * Double-checked locking on the volatile field creates at most one instance, even when threads
	 * race on first use.
	 */
	public static VehicleMasterDAOImpl getInstance()
	{
		if(instance == null)
		{
			synchronized (VehicleMasterDAOImpl.class)
			{
				if(instance == null)
				{
					instance = new VehicleMasterDAOImpl();
				}
			}
		}
		
		return instance;
	}
	
	@Override
	public VehicleMaster saveVehicle(EntityManager entityManager, VehicleMaster vehicleMaster) throws Exception
	{
		Long vehicleMasterSK = vehicleMaster.getVehicleMasterSK();
		// A null key means a new vehicle, so persist assigns the key; otherwise merge applies the
		// changes, and the argument is returned either way.
		if(vehicleMasterSK == null)
		{
			entityManager.persist(vehicleMaster);
		} 
		else 
		{
			entityManager.merge(vehicleMaster);
		}
		return vehicleMaster;
	}

	@Override
	public VehicleMaster searchVehicle(EntityManager entityManager,Long vehicleMasterSK) throws Exception
	{
		return entityManager.find(VehicleMaster.class, vehicleMasterSK);
	}
		
	@Override
	public void deleteVehicle(EntityManager entityManager,Long vehicleMasterSK) throws Exception 
	{
		VehicleMaster vehicleMaster = new VehicleMaster();
		vehicleMaster = searchVehicle(entityManager,vehicleMasterSK);
		// Attribute values go first so none is left keyed to a deleted vehicle.
		deleteAttributeDetails(entityManager,vehicleMaster);
		entityManager.remove(vehicleMaster);
	}

	@Override
	public void deleteAttributeDetails(EntityManager entityManager,VehicleMaster vehicleMaster) throws Exception {
		Query result = entityManager.createNamedQuery("FetchAttribuleValues");
		result.setParameter("paramVehicleMasterSK",vehicleMaster.getVehicleMasterSK());
		ArrayList<VehicleAttributeValue> vehicleAttributeResult = (ArrayList<VehicleAttributeValue>) result.getResultList();
		// An empty result removes nothing.
		if(vehicleAttributeResult.size() > 0)
		{
			for(VehicleAttributeValue vehicleAttributeValue : vehicleAttributeResult)
			{
				entityManager.remove(vehicleAttributeValue);
			}
		}

	}

	@Override
	public ArrayList<VehicleAttributeValue> saveAttributeValue( EntityManager entityManager,
			ArrayList<VehicleAttributeVO> arrayList) throws Exception {
		ArrayList<VehicleAttributeValue> list =new ArrayList<VehicleAttributeValue>();
		for(VehicleAttributeVO vehicleAttributeVO: arrayList){
			VehicleAttributeValue vehicleAttValue;
			// A VO carrying an attribute value key updates that stored row: the modified date and
			// user, attribute key and value change, while company and vehicle keys stay as stored.
			// Without a key, a new row is built with the creation date and user and then
			// persisted.
			if(!Utilities.isNull(vehicleAttributeVO.getAttributeValueSK())){
				vehicleAttValue=entityManager.find(VehicleAttributeValue.class, Long.valueOf(vehicleAttributeVO.getAttributeValueSK()));
				vehicleAttValue.setDateModified(Utilities.now());
				vehicleAttValue.setUserModified(vehicleAttributeVO.getUserModified());
				vehicleAttValue.setVehicleAttributeSK(Long.valueOf(vehicleAttributeVO.getAttributeSK()));
				vehicleAttValue.setValue(vehicleAttributeVO.getValues());
				entityManager.merge(vehicleAttValue);
			}else{
				vehicleAttValue=new VehicleAttributeValue();
				vehicleAttValue.setCompanyID(vehicleAttributeVO.getCompanyID());
				vehicleAttValue.setDateCreated(Utilities.now());
				vehicleAttValue.setUserCreated(vehicleAttributeVO.getUserCreated());
				vehicleAttValue.setValue(vehicleAttributeVO.getValues());
				vehicleAttValue.setVehicleAttributeSK(Long.valueOf(vehicleAttributeVO.getAttributeSK()));
				vehicleAttValue.setVehicleMasterSK(Long.valueOf(vehicleAttributeVO.getVehicleMasterSK()));
				entityManager.persist(vehicleAttValue);
			}
			// The returned list follows the input order, and an empty input gives an empty list.
			list.add(vehicleAttValue);
			}
		
		return list;
	}
	
	
	
	
	
}
