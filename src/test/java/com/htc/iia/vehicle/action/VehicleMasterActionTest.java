/*
 * Tests the vehicle master action through a run helper that puts the Cmd parameter ahead of any
 * extra request pairs. The first test saves a vehicle numbered from the VHL series, finds it,
 * loads and saves a value for an attribute, and deletes it. Attribute loads are read back from the
 * session attribute "otherattribute", a map from usage type to that type's attribute rows. The
 * second test switches the profile's company only around the Load call. The third relies on the
 * seeded VHL series and creates no series of its own.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.VehicleMasterForm;
import com.htc.iia.vehicle.vo.VehicleAttributeVO;

/**
 * Vehicle master: a vehicle is saved under a number of the VHL series, found, given a value for an
 * attribute of its usage type, and deleted with its values.
 */
public class VehicleMasterActionTest {

	private Run run(String cmd, VehicleMasterForm form, String... more) throws Exception {
		// Cmd and its value come first and the extra pairs are copied after them; for example,
		// ("Load", form, "vehicleMasterSK", sk) gives {Cmd, Load, vehicleMasterSK, sk}.
		String[] parameters = new String[more.length + 2];
		parameters[0] = "Cmd";
		parameters[1] = cmd;
		System.arraycopy(more, 0, parameters, 2, more.length);
		return VehicleSupport.run(new VehicleMasterAction(), "/vehicleMaster", form, parameters);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aVehicleIsSavedFoundGivenAttributesAndDeleted() throws Exception {
		assertEquals("/jsp/vehicle/vehicleMaster.jsp", run("Open", new VehicleMasterForm()).forward.getPath());
		VehicleSupport.session();
		PurchaseSupport.numberSeries("VHL", "VHL");
		VehicleMasterForm form = new VehicleMasterForm();
		form.setRegistrationNumber("TN-01-VT-4711");
		form.setVehicleMake("Tata");
		form.setCapacity("7");
		form.setVehiclePurchasedate("01/04/2024");
		// "on" is the value a ticked checkbox posts.
		form.setStatus("on");
		Run save = run("Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("TN-01-VT-4711"));
		String sk = VehicleSupport.value("select vehicle_master_sk from bap_vehicle_master where registration_number = 'TN-01-VT-4711'");
		assertNotNull(sk);
		// The vehicle number comes from the series, so it carries the VHL/ prefix.
		assertTrue(VehicleSupport.value("select vehicle_number from bap_vehicle_master where vehicle_master_sk = " + sk).startsWith("VHL/"));

		form = new VehicleMasterForm();
		form.setVehicleMasterSK(sk);
		assertTrue(run("Find", form).out.toString().contains("Tata"));

		// The key comes from the sequence, so it is read back by its unique usage type on the next
		// line.
		VehicleSupport.execute("insert into bap_vehicle_attribute (vehicle_attribute_sk, usage_type, attribute_code, description, control_type, company_id) values (nextval('bap_vehicle_attribute_sq'), 'VTEST', 'COLOUR', 'Colour', 'TEXT', '1')");
		String attribute = VehicleSupport.value("select vehicle_attribute_sk from bap_vehicle_attribute where usage_type = 'VTEST'");
		// The vehicle key is sent as a request parameter, not on the form; the forward is named
		// "attribute", and the result is left in the session.
		assertEquals("attribute", run("Load", new VehicleMasterForm(), "vehicleMasterSK", sk).forwardName());
		HashMap<String, ArrayList<VehicleAttributeVO>> loaded = (HashMap<String, ArrayList<VehicleAttributeVO>>) VehicleSupport.session().getAttribute("otherattribute");
		assertEquals("Colour", loaded.get("VTEST").get(0).getDescription());
		// No value has been saved yet, so the row has no value key.
		assertNull(loaded.get("VTEST").get(0).getAttributeValueSK());

		form = new VehicleMasterForm();
		form.setVehicleMasterSK(sk);
		form.setCompanyID("1");
		// An empty attributeValueSK marks a new value, which is carried in the values child
		// element.
		form.setAttributeXML("<ROWS><ROW attributeSK=\"" + attribute + "\" attributeValueSK=\"\"><values>White</values></ROW></ROWS>");
		run("saveAttribute", form);
		assertEquals("White", VehicleSupport.value("select value from bap_vehicle_attribute_value where vehicle_master_sk = " + sk));
		// Reloading replaces the session map, which is then read again for the saved value.
		run("Load", new VehicleMasterForm(), "vehicleMasterSK", sk);
		loaded = (HashMap<String, ArrayList<VehicleAttributeVO>>) VehicleSupport.session().getAttribute("otherattribute");
		assertEquals("White", loaded.get("VTEST").get(0).getValues());

		form = new VehicleMasterForm();
		form.setVehicleMasterSK(sk);
		// After Delete, value returns null for both queries, so the vehicle row and its attribute
		// values are both gone.
		assertTrue(run("Delete", form).out.toString().contains("completed"));
		assertNull(VehicleSupport.value("select vehicle_master_sk from bap_vehicle_master where vehicle_master_sk = " + sk));
		assertNull(VehicleSupport.value("select value from bap_vehicle_attribute_value where vehicle_master_sk = " + sk));
	}

	/** A user of another company loads the attributes of his company's vehicle: his company's attribute, with the vehicle's value. */
	@Test
	@SuppressWarnings("unchecked")
	public void anotherCompanysVehicleLoadsItsCompanysAttributes() throws Exception {
		com.htc.iia.co.security.login.UserProfile profile = (com.htc.iia.co.security.login.UserProfile) VehicleSupport.session().getAttribute("userProfile");
		// The returning clause lets value hand back the key the sequence assigned.
		String sk = VehicleSupport.value("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (nextval('bap_vehicle_master_sq'), 'VHL/T70', 'TN-02-VT-0070', '2') returning vehicle_master_sk");
		String attribute = VehicleSupport.value("insert into bap_vehicle_attribute (vehicle_attribute_sk, usage_type, attribute_code, description, control_type, company_id) values (nextval('bap_vehicle_attribute_sq'), 'VTEST70', 'SEATS', 'Seats', 'TEXT', '2') returning vehicle_attribute_sk");
		VehicleSupport.execute("insert into bap_vehicle_attribute_value (vehicle_attribute_value_sk, vehicle_attribute_sk, vehicle_master_sk, value, company_id) values (nextval('bap_vehicle_attribute_value_sq'), " + attribute + ", " + sk + ", '40', '2')");
		String company = profile.getCompanyID();
		// Company 2 applies only to Load and is restored in finally, so the rest of the session
		// keeps its company.
		profile.setCompanyID("2");
		try {
			run("Load", new VehicleMasterForm(), "vehicleMasterSK", sk);
		} finally {
			profile.setCompanyID(company);
		}
		HashMap<String, ArrayList<VehicleAttributeVO>> loaded = (HashMap<String, ArrayList<VehicleAttributeVO>>) VehicleSupport.session().getAttribute("otherattribute");
		// The map's keys are used as the message, so a failure shows which usage types were
		// loaded.
		assertTrue(loaded.keySet().toString(), loaded.containsKey("VTEST70"));
		assertEquals("Seats 40", loaded.get("VTEST70").get(0).getDescription() + " " + loaded.get("VTEST70").get(0).getValues());
	}

	/** On a fresh database the seed's VHL series of this year numbers a vehicle: no series is made here. */
	@Test
	public void aVehicleIsNumberedFromTheSeedsSeries() throws Exception {
		// Requires a seeded VHL header created by SYSTEM with a history row for the current year;
		// without it, the Save below would have no series to number from.
		assertNotNull(VehicleSupport.value("select y.num_generation_history_sk from bap_number_generator_header h join bap_number_generator_history y on y.number_generation_header_sk = h.number_generation_header_sk where h.code = 'VHL' and h.user_created = 'SYSTEM' and y.year = extract(year from now())"));
		assertEquals("/jsp/vehicle/vehicleMaster.jsp", run("Open", new VehicleMasterForm()).forward.getPath());
		VehicleMasterForm form = new VehicleMasterForm();
		form.setRegistrationNumber("TN-01-VS-0815");
		form.setVehicleMake("Ashok");
		form.setCapacity("40");
		form.setVehiclePurchasedate("01/04/2024");
		form.setStatus("on");
		Run save = run("Save", form);
		assertTrue(save.out.toString(), save.out.toString().contains("TN-01-VS-0815"));
		assertTrue(VehicleSupport.value("select vehicle_number from bap_vehicle_master where registration_number = 'TN-01-VS-0815'").startsWith("VHL/"));
	}
}
