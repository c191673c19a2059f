/*
 * Copies a driver form onto a driver entity, parsing key strings to Long and the renewal date to a
 * timestamp. A field whose form value Utilities.isNull reports as empty is skipped, so the entity
 * keeps its current value. Whether the form carries a driver master key decides the audit
 * stamping. With a key, the modifier and modified time come from the current user and clock, and
 * the creation data is carried back from the form. Without one, the creation data is stamped now
 * for the current user. Company id falls back to the user's company.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.db.DriverMaster;
import com.htc.iia.vehicle.form.DriverMasterForm;

public class DriverMasterHelper {
	 
	/**
	 * Mutates driverMaster in place and returns nothing. The user argument supplies audit names
	 * and the fallback company id.
	 */
	public static void toDomainObject(DriverMasterForm driverMasterForm, DriverMaster driverMaster,UserProfile user) {
		
		// Long.valueOf throws NumberFormatException on non-numeric text, so keys must be digit
		// strings: "42" becomes 42L.
		if (!Utilities.isNull(driverMasterForm.getVehicleMasterSK())){
			driverMaster.setVehicleMasterSK(Long.valueOf(driverMasterForm.getVehicleMasterSK()));
		}
		if(!Utilities.isNull(driverMasterForm.getDriverPrsSK())){
			Long.valueOf(driverMasterForm.getDriverPrsSK());
			// The form's driver person key lands in the entity's vehicle driver person key field.
			driverMaster.setVehicleDriverPrsSK(Long.valueOf(driverMasterForm.getDriverPrsSK()));
			
		}
		if (!Utilities.isNull(driverMasterForm.getLicenseNumber())){
			driverMaster.setVehicleDriverLicenseNbr(driverMasterForm.getLicenseNumber());
		}
		if (!Utilities.isNull(driverMasterForm.getLicenseNumber())){
			driverMaster.setVehicleDriverLicenseNbr(driverMasterForm.getLicenseNumber());
		}
		if(!Utilities.isNull(driverMasterForm.getMobileNumber())){
			driverMaster.setVehicleDriverPrsMobileNbr(driverMasterForm.getMobileNumber());
		}
		if(!Utilities.isNull(driverMasterForm.getShift())){
			driverMaster.setVehicleDriverShift(driverMasterForm.getShift());
		}
		
		if (!Utilities.isNull(driverMasterForm.getRemarks())){
			driverMaster.setVehicleDriverRemarks(driverMasterForm.getRemarks());
		}
		if (!Utilities.isNull(driverMasterForm.getDriverName())){
			driverMaster.setVehicleDriverPrsName(driverMasterForm.getDriverName());
		}
		if (!Utilities.isNull(driverMasterForm.getRenewalDate())){
			// The date format accepted is whatever Utilities.getTimeStamp parses.
			driverMaster.setVehicleDriverLicenseRenwalDate(Utilities.getTimeStamp(driverMasterForm.getRenewalDate()));          
		}
		if(!Utilities.isNull(driverMasterForm.getDriverMasterSK())){
			driverMaster.setDriverMasterSK(Long.valueOf(driverMasterForm.getDriverMasterSK()));
		}
		
		
		if(!Utilities.isNull(driverMasterForm.getDeleteFlag())){
			driverMaster.setVehicleDriverdeleteFlag(driverMasterForm.getDeleteFlag());
		}
		if (!Utilities.isNull(driverMasterForm.getPhotoPath())){
			driverMaster.setPhotoPath(driverMasterForm.getPhotoPath());
			
		}
		if(!Utilities.isNull(driverMasterForm.getStatusFlag())){
			
			// The comparison is exact and case-sensitive. Any present value other than "A" is
			// stored as "I", so "a" or "X" become "I". An empty status leaves the entity's flag
			// unchanged.
			if (driverMasterForm.getStatusFlag().equals("A")){
				driverMaster.setDriverStatusFlag("A");
			}else{
				driverMaster.setDriverStatusFlag("I");

			}
		}
		// A present key means an existing record. The original creation date and user are kept
		// only as far as the form sends them back.
		if(!Utilities.isNull(driverMasterForm.getDriverMasterSK())){
			driverMaster.setUserModified(user.getUserName());
			driverMaster.setDateModified(Utilities.getSystemDateTime());
			driverMaster.setDateCreated(Utilities.getTimeStamp(driverMasterForm.getDateCreated()));
			driverMaster.setUserCreated(driverMasterForm.getUserCreated());
		}else{
			// For a new record the modified fields are not touched.
			driverMaster.setDateCreated(Utilities.getSystemDateTime());
			driverMaster.setUserCreated(user.getUserName());	
		}
		// A company id on the form wins; otherwise the logged-in user's company is used.
		if (!Utilities.isNull(driverMasterForm.getCompanyID())){
			driverMaster.setVehicleDriverCompanyId(driverMasterForm.getCompanyID());
		}else{
			driverMaster.setVehicleDriverCompanyId(user.getCompanyID());
		}
	}
}
