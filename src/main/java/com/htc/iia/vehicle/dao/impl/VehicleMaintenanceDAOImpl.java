/*
 * Loads, saves and deletes vehicle service records and their part and charge expense lines through
 * an EntityManager the caller supplies. On reads, getExpenseDetails sorts the stored expense rows
 * into the record's part and charge lists and fills in names from QueryManager lookups.
 * getOtherDetails then adds driver, insurance and agency text. Saves write the record first and
 * then act on each expense line's mode, and deletes remove the expense lines before the record.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.vehicle.dao.VehicleMaintenanceDAO;
import com.htc.iia.vehicle.db.ExpenseDetail;
import com.htc.iia.vehicle.db.VehicleMaintenance;
import com.htc.iia.vehicle.db.VehicleMaster;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class VehicleMaintenanceDAOImpl implements VehicleMaintenanceDAO {
	private VehicleMaintenanceDAOImpl()
	{
		
	}
	
	/**
	 * Marked volatile so that, under the double-checked locking in getInstance, a thread that sees
	 * a non-null value also sees a fully built instance.
	 */
	private static volatile VehicleMaintenanceDAOImpl instance = null;
	private static Logger log = Logger.getInstance(VehicleMaintenanceDAOImpl.class);
	
	/**
	 * Checks once without the lock and again inside it, so threads racing on first use still
	 * create just one instance.
	 */
	public static VehicleMaintenanceDAOImpl getInstance()
	{
		if(instance == null)
		{
			synchronized (VehicleMaintenanceDAOImpl.class)
			{
				if(instance == null)
				{
					instance = new VehicleMaintenanceDAOImpl();
				}
			}
		}
		
		return instance;
	}
	
	@Override
	public void delete(EntityManager entityManager, VehicleMaintenance vehicleMaintenance)
			throws Exception {
		// Reloads by key so the removals act on a managed entity; a row with that key is expected,
		// since the result goes straight to getExpenseDetails.
		VehicleMaintenance serviceObj = entityManager.find(VehicleMaintenance.class, vehicleMaintenance.getServiceDetailSK());
		serviceObj = getExpenseDetails(entityManager, serviceObj);
		// Expense lines are removed before the record so no line is left keyed to a deleted
		// record; only lines that getExpenseDetails placed in the part or charge list are removed.
		deleteExpenseDetails(entityManager, serviceObj);
		entityManager.remove(serviceObj);
	}

	@Override
	public VehicleMaintenance fetchServiceDetail(EntityManager entityManager,
			VehicleMaintenance vehicleMaintenance) throws Exception {

		VehicleMaintenance serviceObj = entityManager.find(VehicleMaintenance.class, vehicleMaintenance.getServiceDetailSK());
		
		serviceObj = getExpenseDetails(entityManager, serviceObj);
		serviceObj = getOtherDetails(entityManager, serviceObj);
		
		// Both null and 0 mean no vehicle is linked, and in those cases VehicleMaster stays unset.
		if(serviceObj.getVehicleMasterSK() != null && serviceObj.getVehicleMasterSK() != 0)
		{
			serviceObj.setVehicleMaster(entityManager.find(VehicleMaster.class, serviceObj.getVehicleMasterSK()));
		}
		return serviceObj;
	}
	
	@Override
	public VehicleMaintenance fetchVehicleServiceDetail(EntityManager entityManager,
			Long serviceDetailSk) throws Exception {
		VehicleMaintenance serviceObj = entityManager.find(VehicleMaintenance.class, serviceDetailSk);
		
		serviceObj = getExpenseDetails(entityManager, serviceObj);
		serviceObj = getOtherDetails(entityManager, serviceObj);
		
		return serviceObj;
	}
	
	private VehicleMaintenance getOtherDetails(EntityManager entityManager,
			VehicleMaintenance serviceObj) throws Exception {
		HashMap paramMap = new HashMap();
		paramMap.put("typeSK", serviceObj.getServiceDetailSK());
		// Each result row is a list of columns, and only the first row is read: columns 0 to 5 go
		// in order to driver name, mobile, license, insurer, policy and agency. With no row, those
		// fields are left as they were.
		ArrayList otherInfo = QueryManager.executeQuery("FetchServiceDetails", paramMap);
		if(otherInfo.size() > 0)
		{
			serviceObj.setDriverName((String)((ArrayList)otherInfo.get(0)).get(0));
			serviceObj.setMobileNumber((String)((ArrayList)otherInfo.get(0)).get(1));
			serviceObj.setLicenseNumber((String)((ArrayList)otherInfo.get(0)).get(2));
			serviceObj.setInsuranceProvider((String)((ArrayList)otherInfo.get(0)).get(3));
			serviceObj.setPolicyNumber((String)((ArrayList)otherInfo.get(0)).get(4));
			serviceObj.setAgencyName((String)((ArrayList)otherInfo.get(0)).get(5));
		}
		return serviceObj;
	}

	@Override
	public VehicleMaintenance save(EntityManager entityManager,	VehicleMaintenance vehicleMaintenance) throws Exception {
		
		// A null key marks a new record, and persist assigns the key that the expense lines then
		// copy. Otherwise merge applies the changes, and the method returns the argument rather
		// than merge's managed copy.
		if(vehicleMaintenance.getServiceDetailSK() == null)
		{
			entityManager.persist(vehicleMaintenance);
		} 
		else
		{
			entityManager.merge(vehicleMaintenance);
		}

		saveExpenseDetails(entityManager, vehicleMaintenance);
		
		return vehicleMaintenance;
	}
	
	private void saveExpenseDetails(EntityManager entityManager,VehicleMaintenance vehicleMaintenance) throws Exception
	{
		ArrayList<ExpenseDetail> details = new ArrayList<ExpenseDetail>();
		if(vehicleMaintenance.getPartDetail() != null)
		{
			details.addAll(vehicleMaintenance.getPartDetail());
		}

		if(vehicleMaintenance.getChargeDetail() != null)
		{
			details.addAll(vehicleMaintenance.getChargeDetail());
		}

		for(ExpenseDetail detail : details)
		{
			String mode = detail.getMode();
			// Every line takes the record's key before its mode is checked, so new lines attach to
			// a record that was just persisted.
			detail.setServiceDetailSK(vehicleMaintenance.getServiceDetailSK());

			// A new line arrives with key 0, which is cleared so the sequence can assign one. The
			// caller's modified user and date become the created values, and the modified fields
			// are emptied.
			if("create".equals(mode) && detail.getExpenseDetailSK() == 0)
			{
				detail.setExpenseDetailSK(null);
				detail.setUserCreated(detail.getUserModified());
				detail.setDateCreated(detail.getDateModified());
				detail.setUserModified(null);
				detail.setDateModified(null);
				entityManager.persist(detail);
			} 
			else 
			{
				// Delete acts only on stored lines (key above 0) and loads the managed row first,
				// because remove needs a managed instance.
				if("delete".equals(mode) && detail.getExpenseDetailSK() > 0)
				{
					ExpenseDetail detailObj = entityManager.find(ExpenseDetail.class, detail.getExpenseDetailSK());
					entityManager.remove(detailObj);
				} 
				else 
				{
					// Any other combination leaves the line alone, for example create with a
					// non-zero key or delete with key 0.
					if("update".equals(mode))
					{
						entityManager.merge(detail);
					}
				}
			}
		}
		log.info(details);
	}

	private VehicleMaintenance getExpenseDetails(EntityManager entityManager,VehicleMaintenance vehicleMaintenance) throws Exception
	{
		Query detailQry = entityManager.createNamedQuery("FetchExpenseDetail");
		detailQry.setParameter("paramServiceDetailSK", vehicleMaintenance.getServiceDetailSK());
		ArrayList<ExpenseDetail> details = (ArrayList<ExpenseDetail>) detailQry.getResultList();

		for(ExpenseDetail detail : details)
		{
			HashMap paramMap = new HashMap();
			// A charge type key takes precedence, so a row with both keys counts as a charge and a
			// row with neither joins no list. A lookup that finds nothing still adds the row, with
			// its names unset.
			if(detail.getChargeTypeSK() != null)
			{
				paramMap.put("typeSK", detail.getChargeTypeSK());
				ArrayList chargeInfo = QueryManager.executeQuery("FetchChargeType", paramMap);
				if(chargeInfo.size() > 0)
				{
					detail.setChargeName((String)((ArrayList)chargeInfo.get(0)).get(0));
					detail.setChargeOperationtype((String)((ArrayList)chargeInfo.get(0)).get(1));
				}
				vehicleMaintenance.getChargeDetail().add(detail);
			} 
			else 
			{
				if(detail.getSparePartSK() != null)
				{
					paramMap.put("typeSK", detail.getSparePartSK());
					ArrayList partInfo = QueryManager.executeQuery("FetchPartType", paramMap);
					if(partInfo.size() > 0)
					{
						detail.setPartName((String)((ArrayList)partInfo.get(0)).get(0));
					}
					vehicleMaintenance.getPartDetail().add(detail);
				}
			}
		}
		return vehicleMaintenance;
	}

	private void deleteExpenseDetails(EntityManager entityManager,VehicleMaintenance vehicleMaintenance) throws Exception
	{
		for(ExpenseDetail detail : vehicleMaintenance.getPartDetail())
		{
			entityManager.remove(detail);
		}
		for(ExpenseDetail detail : vehicleMaintenance.getChargeDetail())
		{
			entityManager.remove(detail);
		}
	}
}
