/*
 * Holds the fixed strings for fuel usage: command values, a sequence name, parameter and SQL keys,
 * messages and a forward path. It also builds a static map that pairs one set of field names with
 * another, filled once at class load.
 */
package com.htc.iia.vehicle.constants;

import java.util.HashMap;

/**
 * This class bundles all the constants required for Fuel usage.
 */

public class FuelUsageConstants {
	public static final String CMD_SAVE_FUEL_USAGE = "save";

	public static final String CMD_DELETE_FUEL_USAGE = "delete";

	public static final String CMD_FETCH_BRANDS = "fetchBrands";

	public static final String SEQ_FUEL_USAGE = "flt_mgmt_fuel_usage_details_seq";

	public static final String FUEL_USAGE_DETAIL_XML = "fuelUsageDetailxml";

	/**
	 * A fully qualified class name kept as a string, so this class holds no compile-time reference
	 * to it.
	 */
	public static final String FUEL_USAGE_VO = "com.htc.iia.vehicle.vo.FuelUsageVO";

	public static final String PARAM_FUEL_USAGE = "fuelusage";

	public static final String PARAM_FUEL_TYPESK = "fuelTypeSK";

	public static final String PARAM_FUEL_BRAND_SQL = "FuelBrandSQL";

	public static final String LABEL_TRANSACTIONCOMPLETED = "Transaction completed successfully";

	public static final String LABEL_ERROR_MESSAGE = "Unable to complete the transaction.";

	public static final String FORWARD_PATH = "fuelusage";

	/**
	 * Entries whose two names differ are renamings, for example driverNameSK to vehicleDriverSK,
	 * fuelCost to fuelPrice and kmpl to kilometerPerLitre.
	 */
	private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
	static {
		// The RowTagName entry holds the value ROW rather than a field pair.
		hMapMapping.put("RowTagName", "ROW");
		hMapMapping.put("fuelUsageSK", "fuelUsageSK");
		hMapMapping.put("driverNameSK", "vehicleDriverSK");
		hMapMapping.put("fillUpDate", "fillUpDate");
		hMapMapping.put("mileage", "mileage");
		hMapMapping.put("fuelTypeSK", "fuelTypeSK");
		hMapMapping.put("brandSK", "fuelBrandSK");
		hMapMapping.put("fuel", "fuel");
		hMapMapping.put("fuelCost", "fuelPrice");
		hMapMapping.put("oil", "oil");
		hMapMapping.put("oilCost", "oilPrice");
		hMapMapping.put("totalPrice", "totalPrice");
		hMapMapping.put("vehicleMasterSK", "vehicleMasterSK");
		hMapMapping.put("companyId", "companyId");
		hMapMapping.put("kmpl", "kilometerPerLitre");
		hMapMapping.put("mpl", "milesPerLitre");
	}

	/**
	 * Returns the shared map itself, so a change made by one caller is seen by every later caller.
	 */
	public static HashMap<String, String> getFuelUsageMapping() {
		return hMapMapping;
	}
}
