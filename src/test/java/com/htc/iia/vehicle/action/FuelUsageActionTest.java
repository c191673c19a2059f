/*
 * Runs the fuel usage action with a null form, so every input travels as request parameters. The
 * screen opens, then a fuel type, a brand of it and a vehicle are inserted directly under fixed
 * keys. The brands of that fuel type are fetched, and a fill-up given as an XML row is saved.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Fuel usage: the screen opens, the brands of a fuel are listed, and a fill-up of a vehicle is saved.
 */
public class FuelUsageActionTest {

	@Test
	public void aFillUpIsSavedWithABrandOfItsFuel() throws Exception {
		assertEquals("/jsp/vehicle/fuelUsage_fuelusage.jsp", VehicleSupport.run(new FuelUsageAction(), "/fuelUsage", null, "Cmd", "fuelusage").forward.getPath());
		// The brand points at fuel type 8001 and the fill-up at vehicle 8003, so these inserts
		// must come before both the brand fetch and the save.
		VehicleSupport.execute("insert into bap_fuel_type (fuel_type_sk, description, company_id) values (8001, 'Diesel test', '1')");
		VehicleSupport.execute("insert into bap_fuel_brand (fuel_brand_sk, fuel_type_sk, brand_name, company_id) values (8002, 8001, 'Brand test', '1')");
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8003, 'VHL/FUEL', 'TN-01-FU-0001', '1')");
		Run brands = VehicleSupport.run(new FuelUsageAction(), "/fuelUsage", null, "Cmd", "fetchBrands", "fuelTypeSK", "8001");
		assertTrue(brands.out.toString(), brands.out.toString().contains("Brand test"));

		// The whole fill-up travels in fuelUsageDetailxml as one ROW element whose attributes
		// carry the vehicle, fuel type, brand and amounts; empty attributes leave those values
		// unset.
		Run save = VehicleSupport.run(new FuelUsageAction(), "/fuelUsage", null, "Cmd", "save", "fuelUsageDetailxml",
				"<ROWS><ROW fuelUsageSK=\"\" vehicleMasterSK=\"8003\" driverNameSK=\"\" fillUpDate=\"05/02/2025\" mileage=\"15200\" fuelTypeSK=\"8001\" brandSK=\"8002\" fuel=\"40\" fuelCost=\"3600\" oil=\"\" oilCost=\"\" totalPrice=\"3600\" kmpl=\"\" mpl=\"\" companyId=\"1\"/></ROWS>");
		assertTrue(save.out.toString(), save.out.toString().contains("completed"));
		// Reading the brand key back by vehicle shows that the row's brandSK reached the table.
		assertEquals("8002", VehicleSupport.value("select fuel_brand_sk from bap_fuel_usage_details where vehicle_master_sk = 8003"));
	}
}
