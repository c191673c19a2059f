/*
 * Tests the vehicle maintenance action through the local run helper, covering save, find, cancel,
 * submit and resave of a service. Each test inserts its own vehicle row under a distinct key and
 * sets up the SRV number series before its first Save. The later tests rebuild the form from a
 * Find answer, the way the page's plain screen does, before they submit or save again. The second
 * test changes the session's user profile through VehicleSupport and clears the person fields in a
 * finally block.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Node;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;
import com.htc.iia.vehicle.form.VehicleMaintenanceForm;

/**
 * Vehicle maintenance: a service of a vehicle is saved as a draft under a number of the SRV series with a charge and a spare part,
 * found with the names of both, and cancelled under the Cancelled status.
 */
public class VehicleMaintenanceActionTest {

	/**
	 * Posts cmd as the Cmd parameter to /vehicleService and returns the Run, which holds the
	 * forward and the written answer.
	 */
	private Run run(String cmd, VehicleMaintenanceForm form) throws Exception {
		return VehicleSupport.run(new VehicleMaintenanceAction(), "/vehicleService", form, "Cmd", cmd);
	}

	@Test
	public void aServiceIsSavedFoundAndCancelled() throws Exception {
		assertEquals("/jsp/vehicle/vehicleMaintenance.jsp", run("Open", new VehicleMaintenanceForm()).forward.getPath());
		// The vehicle, charge type and spare part are inserted under the fixed keys 8101 to 8103,
		// which the detail XML below refers to.
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8101, 'VHL/SERV', 'TN-01-SV-0001', '1')");
		VehicleSupport.execute("insert into bap_vehicle_charge_type (charge_type_sk, charge_name, operation_type, company_id) values (8102, 'Labour charge test', 'ADD', '1')");
		VehicleSupport.execute("insert into bap_vehicle_spare_part (spare_part_sk, part_name, company_id) values (8103, 'Brake pad test', '1')");
		// The service number is drawn from this series, so it must exist before Save.
		PurchaseSupport.numberSeries("SRV", "SRV");
		VehicleMaintenanceForm form = new VehicleMaintenanceForm();
		form.setScreenName("service");
		form.setVehicleMasterSK("8101");
		form.setServiceDate("10/02/2025");
		form.setRemarks("Periodic service test");
		// The total of 1700 is the 500 charge plus the 1200 part.
		form.setTotalAmount("1700");
		form.setCompanyID("1");
		// Lines are given as attributes; a detail key of 0 with mode create marks a new line.
		form.setChargeDetailXml("<ROWS><ROW expensechargeDetailSK=\"0\" chargeTypeSK=\"8102\" chargeAmount=\"500\" mode=\"create\" remarks=\"-\"/></ROWS>");
		form.setPartDetailXml("<ROWS><ROW expensepartsDetailSK=\"0\" sparePartSK=\"8103\" partsAmount=\"1200\" mode=\"create\" remarks=\"-\"/></ROWS>");
		Run save = run("Save", form);
		// The answer is passed as the message, so a failure shows what came back.
		assertTrue(save.out.toString(), save.out.toString().contains("Periodic service test"));
		// The key is looked up by vehicle because the Save answer is only checked for text.
		String sk = VehicleSupport.value("select service_dtls_sk from flt_mgmt_vehicle_service_details where vhl_master_sk = 8101");
		assertNotNull(sk);

		form = new VehicleMaintenanceForm();
		form.setServiceDetailSK(sk);
		Run find = run("Find", form);
		// The names appear only through the charge type and spare part keys, so this checks that
		// Find joins both detail lists to their masters.
		assertTrue(find.out.toString(), find.out.toString().contains("Labour charge test"));
		assertTrue(find.out.toString(), find.out.toString().contains("Brake pad test"));

		form = new VehicleMaintenanceForm();
		form.setServiceDetailSK(sk);
		run("Cancel", form);
		// After Cancel, the stored status key is compared as text, since value returns strings.
		assertEquals("9522", VehicleSupport.value("select status_sk from flt_mgmt_vehicle_service_details where service_dtls_sk = " + sk));
	}

	/**
	 * A draft service found on its page (the plain screen puts the answer's values back into the fields of the same name, and keeps
	 * the owner, whom the record doesn't store) and submitted as found keeps its creator and creation time and starts its workflow.
	 */
	@Test
	public void aDraftServiceFoundOnItsPageIsSubmittedAsFound() throws Exception {
		// Reads the shared plain screen fragment and the page itself, so the test relies on their
		// actual behaviour.
		String screen = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/assets/plainScreen.jspf").toPath()), "UTF-8");
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/vehicle/vehicleMaintenance.jsp").toPath()), "UTF-8");
		// Pins the two behaviours the loop below copies: fields are refilled from the answer by
		// name, and the page keeps personSK.
		assertTrue(screen.contains("e.value = answerValue(doc, e.name);") && page.contains("\"screenKept\", new String[] { \"personSK\" }"));
		// Taken before employee() and approvalPath() so that the finally block can clear the
		// person ID and key on this profile whatever the outcome.
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		try {
			String person = VehicleSupport.employee();
			// An approval path must exist for Submit to assign a next role, which the final
			// assertion requires.
			VehicleSupport.approvalPath();
			VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8111, 'VHL/FIND', 'TN-01-SV-0011', '1')");
			PurchaseSupport.numberSeries("SRV", "SRV");
			VehicleMaintenanceForm form = new VehicleMaintenanceForm();
			form.setScreenName("service");
			form.setVehicleMasterSK("8111");
			form.setCompanyID("1");
			form.setPersonSK(person);
			run("Save", form);
			String sk = VehicleSupport.value("select service_dtls_sk from flt_mgmt_vehicle_service_details where vhl_master_sk = 8111");
			// The creator and the creation time to the second; the same query is reused after
			// Submit to show that neither changed.
			String created = "select service_dtls_user_created || ' ' || to_char(service_dtls_date_created, 'YYYY-MM-DD HH24:MI:SS') from flt_mgmt_vehicle_service_details where service_dtls_sk = " + sk;
			String saved = VehicleSupport.value(created);

			form = new VehicleMaintenanceForm();
			form.setServiceDetailSK(sk);
			form.setScreenName("service");
			form.setPersonSK(person);
			String answer = run("Find", form).out.toString().trim();
			// Walks the elements directly under the answer's root and writes each one whose name
			// is a writable form property, as answerValue does by field name; command is skipped,
			// and personSK is skipped because the page keeps its own.
			for (Node node = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(answer)))
					.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()) {
				if (node.getNodeType() == Node.ELEMENT_NODE && !"command".equals(node.getNodeName()) && !"personSK".equals(node.getNodeName())
						&& org.apache.commons.beanutils.PropertyUtils.isWriteable(form, node.getNodeName())) {
					org.apache.commons.beanutils.BeanUtils.setProperty(form, node.getNodeName(), node.getTextContent());
				}
			}
			run("Submit", form);
			// The replace adds the process status to the select list just before " from", and the
			// added condition requires a next role to be assigned, so the value is the saved
			// creator and time followed by " Submitted".
			assertEquals(saved + " Submitted", VehicleSupport.value(created.replace(" from", " || ' ' || service_dtls_process_status from") + " and service_dtls_next_assigned_role is not null"));
		} finally {
			// Clears the person fields on the shared session profile.
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}

	/**
	 * A service found on a fresh page (Find; the plain screen, jsp/assets/plainScreen.jspf, puts the answer's values and, by the page's
	 * screenAnswerRows, its parts and charges back into their fields) and saved as found with its remarks and a part changed is one
	 * service with its lines once, the part changed, their creation kept.
	 */
	@Test
	public void aServiceFoundOnItsPageIsSavedAsFoundWithAPartChanged() throws Exception {
		VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8121, 'VHL/LINES', 'TN-01-SV-0021', '1')");
		PurchaseSupport.numberSeries("SRV", "SRV");
		VehicleMaintenanceForm form = new VehicleMaintenanceForm();
		form.setScreenName("service");
		form.setVehicleMasterSK("8121");
		form.setCompanyID("1");
		form.setRemarks("Service with lines");
		// Lines are given as child elements, with names, rather than as attributes.
		form.setChargeDetailXml("<ROOT><ROW><expensechargeDetailSK>0</expensechargeDetailSK><chargeTypeSK>8122</chargeTypeSK><chargeType>Labour</chargeType><mode>create</mode></ROW></ROOT>");
		form.setPartDetailXml("<ROOT><ROW><expensepartsDetailSK>0</expensepartsDetailSK><sparePartSK>8123</sparePartSK><sparePart>Head lamp</sparePart><mode>create</mode></ROW></ROOT>");
		run("Save", form);
		String sk = VehicleSupport.value("select service_dtls_sk from flt_mgmt_vehicle_service_details where vhl_master_sk = 8121");
		// Sets a fixed creation time on the lines so that the final check can see it survive the
		// resave.
		VehicleSupport.execute("update bap_expense_detail set date_created = '2026-12-01 10:00:00.0' where service_detail_sk = " + sk);

		form = new VehicleMaintenanceForm();
		form.setServiceDetailSK(sk);
		form.setScreenName("service");
		// (the same plain screen as the hrms pages')
		form = com.htc.iia.hrms.HrmsSupport.found("../vehicle/vehicleMaintenance", new VehicleMaintenanceForm(), run("Find", form).out.toString());
		form.setRemarks("Service with lines, changed");
		// Only the part's name text changes; the rest of the row is posted as found.
		form.setPartDetailXml(form.getPartDetailXml().replace(">Head lamp<", ">Head lamp LED<"));
		run("Save", form);
		// Expected: one service, the changed remarks, the line names in detail-key order, and a
		// single distinct creation time, which shows that the lines were neither added twice nor
		// re-created.
		assertEquals("1 Service with lines, changed | Head lamp LED,Labour 2026-12-01 10:00:00.0", VehicleSupport.value("select count(*) || ' ' || max(service_dtls_remarks) || ' | ' "
				+ "|| (select string_agg(coalesce(part_name, charge_name), ',' order by expense_detail_sk) || ' ' || string_agg(distinct date_created, ',') from bap_expense_detail where service_detail_sk = " + sk
				+ ") from flt_mgmt_vehicle_service_details where vhl_master_sk = 8121"));
	}
}
