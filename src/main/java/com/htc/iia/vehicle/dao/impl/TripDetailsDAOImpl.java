/*
 * Handles trip records tied to a vehicle allocation: it saves drafts, submits trips, fills a trip
 * from SQL rows and deletes trips. Submitting copies the arrival, destination and mileage into the
 * VehicleAllocation found by the "vehicleallocation" named query. That query is keyed on the
 * trip's requisition key. Deleting a "Submitted" trip clears those same fields. Entity work uses
 * the caller's EntityManager, while fetch reads through QueryManager by query name.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.TripDetailsDAO;
import com.htc.iia.vehicle.db.TripDetails;
import com.htc.iia.vehicle.db.VehicleAllocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TripDetailsDAOImpl implements TripDetailsDAO {

	private static final Logger log = Logger.getInstance(TripDetailsDAOImpl.class);
	private static TripDetailsDAOImpl instance = null;

	/**
	 * The constructor is protected, so subclasses are possible while getInstance hands out one
	 * shared object.
	 */
	protected TripDetailsDAOImpl() {
	}

	public static TripDetailsDAOImpl getInstance() {
		if (instance == null)
			instance = new TripDetailsDAOImpl();
		return instance;
	}

	
	@Override	
	public TripDetails saveTripDetails(EntityManager entityManager, TripDetails tripDetails)throws Exception {
	log.info("TripDetailsSK--->"+tripDetails.getTripDetailsSK());
		
  	// Every save resets the status to "Draft", even for a trip that was already submitted.
  	tripDetails.setProcessStatus("Draft");
  	
  	
 Long tripDetailsSK=tripDetails.getTripDetailsSK();
 		// A null key means the trip is not stored yet, so persist inserts it. Otherwise merge
 		// updates it.
 		if(tripDetailsSK != null){
 			
            entityManager.merge(tripDetails);
        }else{
            entityManager.persist(tripDetails);
               }
		return tripDetails;
	}

	@Override
	public TripDetails submitTripDetails(EntityManager entityManager,TripDetails tripDetails) throws Exception {
		
		try{
		  
		  tripDetails.setProcessStatus("Submitted");
			
			Query vehicleAllocationList = entityManager.createNamedQuery("vehicleallocation"); 
			// The trip's requisition key is bound as "AllocationSK". getSingleResult throws when
			// there is no match or more than one.
			vehicleAllocationList.setParameter("AllocationSK",tripDetails.getTripVehicleRequistionSK());
			
			
			VehicleAllocation vehicleAllocationsDetails = (VehicleAllocation)vehicleAllocationList.getSingleResult();
	  	vehicleAllocationsDetails.setArrivalDate(tripDetails.getArrivalDate());
	  	// The allocation's arrival time takes the trip's end time.
	  	vehicleAllocationsDetails.setArrivalTime(tripDetails.getEndTime());
	  	vehicleAllocationsDetails.setDestinationPlace(tripDetails.getDestinationPlace());
	  	vehicleAllocationsDetails.setStartMileage(tripDetails.getStartMileage());
	  	vehicleAllocationsDetails.setEndMileage(tripDetails.getEndMileage());
	  		
		// The allocation is merged in both branches; only how the trip is written differs.
		if(tripDetails.getTripDetailsSK() ==null){				
		  	entityManager.persist(tripDetails);
		  	entityManager.merge(vehicleAllocationsDetails);
		}else{
		  	entityManager.merge(tripDetails);
		  	entityManager.merge(vehicleAllocationsDetails);
		}			 
			
		}catch(Exception e){
			// The trace is printed, then the exception is rethrown so the caller still sees the
			// failure.
			e.printStackTrace();
			throw e;
		}
		
		return tripDetails;	
	}

		

	@Override
	public TripDetails fetchTripDetails(EntityManager entityManager,TripDetails tripDetails) throws Exception {
		HashMap<String, String> param = new HashMap<String, String>();
	  // A null requisition key becomes the text "null" here.
	  param.put("VehicleRequistionSK", String.valueOf(tripDetails.getTripVehicleRequistionSK()));
	  
		Long tripDetailsSK = tripDetails.getTripDetailsSK();
		// A trip without a key uses FetchTripDetailsSQL and gets zero mileage. A stored trip uses
		// FetchTripDetailsLogicSQL, which also supplies mileage, status and driver.
		if(tripDetailsSK==null) {

	  
		ArrayList tripDetail = QueryManager.executeQuery("FetchTripDetailsSQL",param);
		log.info(tripDetail);
		
 		// Only the first row is read. A null or empty result returns tripDetails unchanged.
 		if (tripDetail != null) {
 			if (tripDetail.size() > 0) {
 				ArrayList row = (ArrayList) tripDetail.get(0);
 			// Columns map as follows: 0 departure, 1 start time, 3 destination, 4 vehicle, 5
 			// pickup text, 7 end time, 8 arrival (parsed to a timestamp) and 9 arrival text.
 			// Columns 2 and 6 are not read. A null column becomes the text "null".
 			tripDetails.setDeparturePlace(String.valueOf(row.get(0))); 			
 			tripDetails.setStartTime(String.valueOf(row.get(1))); 			 			
 			tripDetails.setTxtPickUpDate(String.valueOf(row.get(5))); 			
 			tripDetails.setAllottedVehicle(String.valueOf(row.get(4))); 			
 			tripDetails.setDestinationPlace(String.valueOf(row.get(3))); 			
 			tripDetails.setEndTime(String.valueOf(row.get(7))); 			
 			tripDetails.setArrivalDate(Utilities.getTimeStamp(String.valueOf(row.get(8)))); 			
 			tripDetails.setTxtArrivalDate(String.valueOf(row.get(9))); 						
 			// new BigDecimal("0.0") has scale 1.
 			tripDetails.setStartMileage(new BigDecimal(String.valueOf(0.0)));	
 			tripDetails.setEndMileage(new BigDecimal(String.valueOf(0.0)));	
 			
		}
	  }
	  }
		else{
			ArrayList tripDetail = QueryManager.executeQuery("FetchTripDetailsLogicSQL",param);
			log.info(tripDetail);
  		if (tripDetail != null) {
 			if (tripDetail.size() > 0) {
 				ArrayList row = (ArrayList) tripDetail.get(0);
 			tripDetails.setDeparturePlace(String.valueOf(row.get(0))); 			
 			tripDetails.setStartTime(String.valueOf(row.get(1))); 			 			
 			tripDetails.setTxtPickUpDate(String.valueOf(row.get(5))); 			
 			tripDetails.setAllottedVehicle(String.valueOf(row.get(4))); 			
 			tripDetails.setDestinationPlace(String.valueOf(row.get(3))); 			
 			tripDetails.setEndTime(String.valueOf(row.get(7))); 			
 			tripDetails.setArrivalDate(Utilities.getTimeStamp(String.valueOf(row.get(8)))); 			
 			tripDetails.setTxtArrivalDate(String.valueOf(row.get(9))); 						
 			
 			// Columns 10 and 11 hold start and end mileage. A null becomes 0.0, and a value such
 			// as 1250.5 becomes BigDecimal 1250.5.
 			if(row.get(10)!=null)
	   {
	    tripDetails.setStartMileage(new BigDecimal(String.valueOf(row.get(10))));
	   }
	   else{
	    tripDetails.setStartMileage(new BigDecimal(String.valueOf(0.0)));
	   }

	   if(row.get(11)!=null)
	   {
	    tripDetails.setEndMileage(new BigDecimal(String.valueOf(row.get(11))));
	   }
	   
	   else{
	    tripDetails.setEndMileage(new BigDecimal(String.valueOf(0.0)));
	   }

	   // Columns 12 to 14 give the status, the driver name and the driver key. For the key, text
	   // such as "42" gives 42L, while "42.0" makes Long.valueOf throw NumberFormatException.
	   if(row.get(12)!=null)
 			
 			tripDetails.setStatus(String.valueOf(row.get(12)));
 			else tripDetails.setStatus(null);
 			if(row.get(13)!=null)
 			
 			tripDetails.setDriverName(String.valueOf(row.get(13)));
 			else tripDetails.setDriverName(null);
 			if(row.get(14)!=null)
 			
 			tripDetails.setTripDriverSK(Long.valueOf(String.valueOf(row.get(14))));
 			else tripDetails.setTripDriverSK(null);
 			
 		}
	  }
		}
		 return tripDetails;
	}

	
	@Override
	public void deleteTripDetails(EntityManager entityManager, TripDetails tripDetails) {
	
		log.info("--->"+tripDetails.getTripDetailsSK());
		

		// picking ALLOCATION details to Update ARRIVAL details
		Query vehicleAllocationList = entityManager.createNamedQuery("vehicleallocation");
		vehicleAllocationList.setParameter("AllocationSK", tripDetails.getTripVehicleRequistionSK());
		
		// The allocation is looked up before the trip, so a missing allocation throws even when no
		// trip exists.
		VehicleAllocation vehicleAllocationsDetails = (VehicleAllocation)vehicleAllocationList.getSingleResult();
	
	  
		
	  // The status must be non-null, because equals is called on it.
	  if( tripDetails.getStatus().equals("Submitted")){
	  	vehicleAllocationsDetails.setArrivalDate(null);
	  	vehicleAllocationsDetails.setArrivalTime(null);
	  	vehicleAllocationsDetails.setDestinationPlace(null);
	  	vehicleAllocationsDetails.setStartMileage(null);
	  	vehicleAllocationsDetails.setEndMileage(null);
	  }
		// The trip is fetched again by key because remove needs a managed instance. A null key or
		// a missing row removes nothing.
		TripDetails tripList=tripDetails.getTripDetailsSK()!=null?entityManager.find(TripDetails.class,tripDetails.getTripDetailsSK()):null;
		if(tripList!=null)
		{
			entityManager.remove(tripList);
			// merge on the allocation is only called when a trip was actually removed.
			if( tripDetails.getStatus().equals("Submitted")){
		  entityManager.merge(vehicleAllocationsDetails);
		  }
		  
		  }
		
	}

}
