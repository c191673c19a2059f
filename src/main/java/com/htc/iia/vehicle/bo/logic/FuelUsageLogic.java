/*
 * Writes a batch of fuel usage rows from view objects into the persistence layer, and removes rows
 * by key. processFuelUsage walks the list once. For each item it either loads the stored
 * FuelUsageDetails by key and overwrites it as an update, or builds a new one with creation audit
 * fields as an insert. deleteFuelUsage loads each row by key and hands it to the DAO. Every lookup
 * and DAO call uses the caller's EntityManager, and the DAO is fetched from
 * FuelUsageDAOImpl.getInstance on each call.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.FuelUsageDAO;
import com.htc.iia.vehicle.dao.impl.FuelUsageDAOImpl;
import com.htc.iia.vehicle.db.FuelUsageDetails;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class FuelUsageLogic {

	private static final Logger log = Logger
			.getInstance(FuelUsageLogic.class);

	/**
	 * To get an instance of DAO in DAOImplementation Layer
	 * 
	 * @return dao- Instance of DAO Layer
	 */

	private static FuelUsageDAO getFuelUsageDAO() {
		return FuelUsageDAOImpl.getInstance();
	}

	/**
	 * Items are handled in list order, and each one goes to the DAO before the next is read. An
	 * exception part way through leaves earlier items already passed on, and an empty list does
	 * nothing.
	 */
	public static void processFuelUsage(EntityManager entityManager, ArrayList<FuelUsageVO> fuelUsage, UserProfile userProfile) throws Exception {
		Iterator<FuelUsageVO> iter = fuelUsage.iterator();
		
		while (iter.hasNext()) {	
			log.info("fuelusage logic");
			FuelUsageVO fuelUsageVO = iter.next();			
			FuelUsageDetails fuelUsageDetails = new FuelUsageDetails();						
			
			// A key that is null or 0 marks a new row. For example, key 0 takes the insert branch,
			// while key 42 loads row 42 and updates it.
			if((fuelUsageVO.getFuelUsageSK() != null) && (fuelUsageVO.getFuelUsageSK() != 0L))
			{
				fuelUsageDetails =  entityManager.find(FuelUsageDetails.class,
						fuelUsageVO.getFuelUsageSK());
				fuelUsageDetails.setVehicleDriverSK(fuelUsageVO.getVehicleDriverSK());
				fuelUsageDetails.setFillUpDate(fuelUsageVO.getFillUpDate());
				fuelUsageDetails.setMileage(fuelUsageVO.getMileage());
				fuelUsageDetails.setFuelTypeSK(fuelUsageVO.getFuelTypeSK());
				fuelUsageDetails.setFuelBrandSK(fuelUsageVO.getFuelBrandSK());
				fuelUsageDetails.setFuel(fuelUsageVO.getFuel());
				fuelUsageDetails.setFuelPrice(fuelUsageVO.getFuelPrice());
				fuelUsageDetails.setOil(fuelUsageVO.getOil());
				fuelUsageDetails.setOilPrice(fuelUsageVO.getOilPrice());
				fuelUsageDetails.setTotalPrice(fuelUsageVO.getTotalPrice());
				fuelUsageDetails.setVehicleMasterSK(fuelUsageVO.getVehicleMasterSK());				
				fuelUsageDetails.setCompanyID(fuelUsageVO.getCompanyId());
				fuelUsageDetails.setDateCreated(fuelUsageDetails.getDateCreated());
				fuelUsageDetails.setUserCreated(fuelUsageDetails.getUserCreated());			
				// On update only the modification audit fields are refreshed. The creation user
				// and date keep the values loaded from the stored row.
				fuelUsageDetails.setDateModified(Utilities.now());
				fuelUsageDetails.setUserModified(userProfile.getUserName());
			    fuelUsageDetails.setKilometerPerLitre(fuelUsageVO.getKilometerPerLitre());
			    fuelUsageDetails.setMilesPerLitre(fuelUsageVO.getMilesPerLitre());
			    getFuelUsageDAO().updateFuelUsageDetail(entityManager, fuelUsageDetails);
			    log.info("&&&&&&&&&&&&&&&fuelusage***update------logic&&&&&&&&&&&");
			}
			else
			{
				fuelUsageDetails.setVehicleDriverSK(fuelUsageVO.getVehicleDriverSK());
				fuelUsageDetails.setFillUpDate(fuelUsageVO.getFillUpDate());
				fuelUsageDetails.setMileage(fuelUsageVO.getMileage());
				fuelUsageDetails.setFuelTypeSK(fuelUsageVO.getFuelTypeSK());
				fuelUsageDetails.setFuelBrandSK(fuelUsageVO.getFuelBrandSK());
				fuelUsageDetails.setFuel(fuelUsageVO.getFuel());
				fuelUsageDetails.setFuelPrice(fuelUsageVO.getFuelPrice());
				fuelUsageDetails.setOil(fuelUsageVO.getOil());
				fuelUsageDetails.setOilPrice(fuelUsageVO.getOilPrice());
				fuelUsageDetails.setTotalPrice(fuelUsageVO.getTotalPrice());
				fuelUsageDetails.setVehicleMasterSK(fuelUsageVO.getVehicleMasterSK());
				fuelUsageDetails.setCompanyID(fuelUsageVO.getCompanyId());
				// On insert only the creation audit fields are set, using the current time and the
				// logged-in user's name.
				fuelUsageDetails.setDateCreated(Utilities.now());
				fuelUsageDetails.setUserCreated(userProfile.getUserName());
				fuelUsageDetails.setKilometerPerLitre(fuelUsageVO.getKilometerPerLitre());
			    fuelUsageDetails.setMilesPerLitre(fuelUsageVO.getMilesPerLitre());
				getFuelUsageDAO().saveFuelUsageDetail(entityManager, fuelUsageDetails);
				log.info("&&&&&&&&&&&&&&&fuelusage***save------logic&&&&&&&&&&&");
			}
		}
	}
	public static void deleteFuelUsage(EntityManager entityManager, ArrayList<FuelUsageVO> fuelUsage, UserProfile userProfile) throws Exception {
		Iterator<FuelUsageVO> iter = fuelUsage.iterator();
		while (iter.hasNext()) {	
			log.info("fuelusage**********logic**********deleteFuelUsage");
			FuelUsageVO fuelUsageVO = iter.next();
			// Each key is resolved to a managed entity before deletion, so the DAO receives the
			// stored row rather than the view object.
			FuelUsageDetails fuelUsageDetails = entityManager.find(FuelUsageDetails.class, fuelUsageVO.getFuelUsageSK());
			getFuelUsageDAO().deleteFuelUsage(entityManager, fuelUsageDetails);
		}
	}

}
