/*
 * Drives the driver master action through its Cmd parameter in one pass. Open must forward to the
 * screen, Save writes a driver and echoes its license number, and the new key is read back from
 * the database so that Find and Delete address the same row. Each command gets a fresh form
 * holding only the fields it needs.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.DriverMasterForm;

/**
 * Driver master: a driver is saved, found and deleted.
 */
public class DriverMasterActionTest {

	/**
	 * Every command goes through the same mapping path; only Cmd changes, and the form carries the
	 * data.
	 */
	private Run run(String cmd, DriverMasterForm form) throws Exception {
		return VehicleSupport.run(new DriverMasterAction(), "/driverMaster", form, "Cmd", cmd);
	}

	@Test
	public void aDriverIsSavedFoundAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/driverMaster.jsp", run("Open", new DriverMasterForm()).forward.getPath());
		DriverMasterForm form = new DriverMasterForm();
		form.setDriverName("Murugan Test");
		form.setLicenseNumber("TN0120240001");
		form.setRenewalDate("31/12/2030");
		form.setStatusFlag("A");
		Run save = run("Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("TN0120240001"));
		// The save's output is not parsed for the key; the row is looked up by the driver name set
		// above, and if several rows share that name only the first is read.
		String sk = VehicleSupport.value("select vhl_driver_sk from flt_mgmt_vhl_driver where vhl_driver_prs_name = 'Murugan Test'");
		assertNotNull(sk);

		form = new DriverMasterForm();
		form.setDriverMasterSK(sk);
		assertTrue(run("Find", form).out.toString().contains("Murugan Test"));

		form = new DriverMasterForm();
		form.setDriverMasterSK(sk);
		assertTrue(run("Delete", form).out.toString().contains("completed"));
		// Delete is judged both by its message and by the row being gone, since value gives null
		// when the query finds no row.
		assertNull(VehicleSupport.value("select vhl_driver_sk from flt_mgmt_vhl_driver where vhl_driver_sk = " + sk));
	}
}
