/*
 * Turns a fuel usage XML string into a list of FuelUsageVO objects using DOMToVO.createValuable
 * and the field mapping from FuelUsageConstants. The user argument is not read.
 */
package com.htc.iia.vehicle.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.vehicle.action.FuelUsageAction;
import com.htc.iia.vehicle.constants.FuelUsageConstants;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.util.ArrayList;
import java.util.HashMap;

public class FuelUsageHelper {
	private static final Logger log = Logger.getInstance(FuelUsageAction.class);

	@SuppressWarnings("unchecked")
	public static ArrayList<FuelUsageVO> getFuelUsageDetails(String fuelUsageXML, UserProfile user) throws Exception {
		log.info("$$$$$$$$$$$$$$$helper$$$$$$$$$$$$$");		
	    @SuppressWarnings("rawtypes")
		HashMap hMapFields = FuelUsageConstants.getFuelUsageMapping();
	    // The class name is passed as a string, so it must match FuelUsageVO's fully qualified
	    // name. Exceptions from parsing propagate to the caller.
	    ArrayList<FuelUsageVO> fuelUsage = DOMToVO.createValuable(fuelUsageXML, "com.htc.iia.vehicle.vo.FuelUsageVO", hMapFields);
		    return fuelUsage;
	}
    
}
