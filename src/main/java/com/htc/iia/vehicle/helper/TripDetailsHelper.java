/*
 * Fills a trip details entity from its form, parsing keys to Long, mileages to BigDecimal and
 * dates to timestamps, and leaving a field alone when its form value is empty. The presence of the
 * trip details key separates new from existing records. New records get a creator taken from the
 * form's person name, or an empty string. Existing records get a modifier and a modification time.
 * Company id defaults to an empty string, and the created date to today without time.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.db.TripDetails;
import com.htc.iia.vehicle.form.TripDetailsForm;

import java.math.BigDecimal;

public class TripDetailsHelper {

    /**
     * Mutates the entity in place. The user argument is not read; audit names come from the form's
     * person name.
     */
    public static void toDomainObject(TripDetailsForm tripDetailsForm, TripDetails tripDetailsEntity, UserProfile user) {
    	
        if(!Utilities.isNull(tripDetailsForm.getTripDetailsSK())){
        	tripDetailsEntity.setTripDetailsSK(Long.valueOf(tripDetailsForm.getTripDetailsSK()));
        }
        if(!Utilities.isNull(tripDetailsForm.getTripVehicleRequistionSK())){
        	tripDetailsEntity.setTripVehicleRequistionSK(Long.valueOf(tripDetailsForm.getTripVehicleRequistionSK()));
        }
        // An empty company becomes "" rather than the user's company, unlike the driver and
        // allocation helpers.
        if(!Utilities.isNull(tripDetailsForm.getCompanyID())){
			tripDetailsEntity.setCompanyID(tripDetailsForm.getCompanyID());
		}else{
			tripDetailsEntity.setCompanyID("");
		}
		// Cases: key empty and name given gives that name; key empty and no name gives ""; key
		// present leaves userCreated unchanged.
		if(!Utilities.isNull(tripDetailsForm.getPrsName()) && Utilities.isNull(tripDetailsForm.getTripDetailsSK())){
			tripDetailsEntity.setUserCreated(tripDetailsForm.getPrsName());
		}else if(Utilities.isNull(tripDetailsForm.getTripDetailsSK())){
			tripDetailsEntity.setUserCreated("");
		}
		// Only fills a missing date. When the form does carry a created date, nothing copies it,
		// so the entity keeps its own value.
		if(Utilities.isNull(tripDetailsForm.getDateCreated())){
			tripDetailsEntity.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		if(!Utilities.isNull(tripDetailsForm.getTripMasterSK())){
			tripDetailsEntity.setTripMasterSK(Long.valueOf(tripDetailsForm.getTripMasterSK()));
		}
		if (!Utilities.isNull(tripDetailsForm.getTripDriverSK())){
			tripDetailsEntity.setTripDriverSK(Long.valueOf(tripDetailsForm.getTripDriverSK()));
		}
		if(!Utilities.isNull(tripDetailsForm.getTxtStatus())){
			tripDetailsEntity.setStatus(tripDetailsForm.getTxtStatus());
		}
		if(!Utilities.isNull(tripDetailsForm.getDepartureDate())){
			// The departure date is stored as the trip date; the departure and arrival times are
			// copied as plain strings.
			tripDetailsEntity.setTripDate(Utilities.getTimeStamp(tripDetailsForm.getDepartureDate()));
		}
		if(!Utilities.isNull(tripDetailsForm.getArrivalDate())){
			tripDetailsEntity.setArrivalDate(Utilities.getTimeStamp(tripDetailsForm.getArrivalDate()));
		}
		if(!Utilities.isNull(tripDetailsForm.getDepartureTime())){
			tripDetailsEntity.setStartTime(tripDetailsForm.getDepartureTime());
		}
		if(!Utilities.isNull(tripDetailsForm.getArrivalTime())){
			tripDetailsEntity.setEndTime(tripDetailsForm.getArrivalTime());
		}
		if(!Utilities.isNull(tripDetailsForm.getStartMileage())){
			// new BigDecimal(String) keeps the exact decimal text, so "1234.5" stays 1234.5.
			// Non-numeric text throws NumberFormatException.
			tripDetailsEntity.setStartMileage(new BigDecimal(tripDetailsForm.getStartMileage()));
		}
		if(!Utilities.isNull(tripDetailsForm.getEndMileage())){
			tripDetailsEntity.setEndMileage(new BigDecimal(tripDetailsForm.getEndMileage()));
		}
		if(!Utilities.isNull(tripDetailsForm.getDestinationPlace())){
			tripDetailsEntity.setDestinationPlace(tripDetailsForm.getDestinationPlace());
		}       
		if(!Utilities.isNull(tripDetailsForm.getIsAdmin())){
			tripDetailsEntity.setIsAdmin(tripDetailsForm.getIsAdmin());
		}
		
		// On an update the modification time is always refreshed, but the modifier is set only
		// when a person name is present.
		if (!Utilities.isNull(tripDetailsForm.getTripDetailsSK())) {
			if(!Utilities.isNull(tripDetailsForm.getPrsName()))
				tripDetailsEntity.setUserModified(tripDetailsForm.getPrsName());
			tripDetailsEntity.setDateModified(Utilities.now());
		}
                
    }

}
