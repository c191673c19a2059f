package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.VehicleMaintenanceForm;

/**
 * Vehicle maintenance: a service of a vehicle is saved as a draft under a number of the SRV series with a charge and a spare part,
 * found with the names of both, and cancelled under the Cancelled status.
 */
public class VehicleMaintenanceActionTest {

	private Run run(String cmd, VehicleMaintenanceForm form) throws Exception {
		return VehicleSupport.run(new VehicleMaintenanceAction(), "/vehicleService", form, "Cmd", cmd);
	}

	@Test
	public void aServiceIsSavedFoundAndCancelled() throws Exception {
		assertEquals("/jsp/vehicle/vehicleMaintenance.jsp", run("Open", new VehicleMaintenanceForm()).forward.getPath());
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8101, 'VHL/SERV', 'TN-01-SV-0001', '1')");
		VehicleSupport.execute("insert into bap_vehicle_charge_type (charge_type_sk, charge_name, operation_type, company_id) values (8102, 'Labour charge test', 'ADD', '1')");
		VehicleSupport.execute("insert into bap_vehicle_spare_part (spare_part_sk, part_name, company_id) values (8103, 'Brake pad test', '1')");
		PurchaseSupport.numberSeries("SRV", "SRV");
		VehicleMaintenanceForm form = new VehicleMaintenanceForm();
		form.setScreenName("service");
		form.setVehicleMasterSK("8101");
		form.setServiceDate("10/02/2025");
		form.setRemarks("Periodic service test");
		form.setTotalAmount("1700");
		form.setCompanyID("1");
		form.setChargeDetailXml("<ROWS><ROW expensechargeDetailSK=\"0\" chargeTypeSK=\"8102\" chargeAmount=\"500\" mode=\"create\" remarks=\"-\"/></ROWS>");
		form.setPartDetailXml("<ROWS><ROW expensepartsDetailSK=\"0\" sparePartSK=\"8103\" partsAmount=\"1200\" mode=\"create\" remarks=\"-\"/></ROWS>");
		Run save = run("Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("Periodic service test"));
		String sk = VehicleSupport.value("select service_dtls_sk from flt_mgmt_vehicle_service_details where vhl_master_sk = 8101");
		assertNotNull(sk);

		form = new VehicleMaintenanceForm();
		form.setServiceDetailSK(sk);
		Run find = run("Find", form);
		assertTrue(find.out.toString(), find.out.toString().contains("Labour charge test"));
		assertTrue(find.out.toString(), find.out.toString().contains("Brake pad test"));

		form = new VehicleMaintenanceForm();
		form.setServiceDetailSK(sk);
		run("Cancel", form);
		assertEquals("9522", VehicleSupport.value("select status_sk from flt_mgmt_vehicle_service_details where service_dtls_sk = " + sk));
	}
}
