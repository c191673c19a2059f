/*
 * Tests the vehicle approval action and the pending-documents query behind its lists. Several
 * tests make the shared administrator session an employee through VehicleSupport.employee, which
 * writes person keys into the session's UserProfile. Because VehicleSupport keeps one session for
 * all tests, each such test puts those fields back in a finally block. Pending lists are checked
 * by calling QueryManager directly and reading columns by position. The save tests post one
 * approval row as XML and check that a failed approval sets an error message and leaves the
 * workflow as it was.
 */
package com.htc.iia.vehicle.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Vehicle approval: the list of vehicle services to approve opens under the workflow code of its
 * list, and a document opens read-only; a service waiting on the approver's role is listed with its number.
 */
public class VehicleApprovalActionTest {

	@Test
	public void theApprovalListOpens() throws Exception {
		// documentListName selects the approval list, and the action exposes that list's workflow
		// document code as a request attribute.
		Run find = VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "Find", "documentListName",
				"VehicleServiceApprovalList");
		assertEquals("/jsp/vehicle/vehicleApproval_list.jsp", find.forward.getPath());
		assertEquals("VEHICLE", find.attribute("wf_document_code"));
		assertEquals("/jsp/vehicle/vehicleApproval_readonly.jsp",
				VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "readonly").forward.getPath());
	}

	@Test
	public void aWaitingServiceIsListedWithItsNumber() throws Exception {
		// the administrator is an employee for this test only (other tests open pages as the plain login)
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		// The profile is fetched before the try so that the finally block can clear the person ID
		// and key that employee() set, whether or not the test passes.
		try {
			String person = VehicleSupport.employee();
			VehicleSupport.execute("insert into flt_mgmt_vehicle_service_details (service_dtls_sk, service_dtls_service_id, service_dtls_process_status, service_dtls_company_id) values (8151, 'SRV/APPR/1', 'Submitted', '1')");
			// The workflow object makes service 8151 the current, active step for a role of the
			// employee, so the query below should list it for this person; limit 1 picks one role
			// if he holds several.
			VehicleSupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, status, is_current_activity, sequence, company_id, date_created) "
					+ "select 8152, 8151, document_type_sk, (select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + person + " limit 1), 'ACTIVE', 'Y', 1, '1', now() from bap_document_type where document_type = 'VEHICLE'");
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("companyID", "1");
			params.put("documentCode", "VEHICLE");
			params.put("personSK", person);
			String number = null;
			// Each row comes back as a list: column 0 is compared with the service key and column
			// 2 is read as the document number, so a change in the query's column order breaks
			// this test.
			for (Object row : QueryManager.executeQuery("ApprovalPendingDocumentsSQL", params)) {
				if ("8151".equals(((ArrayList<?>) row).get(0))) {
					number = (String) ((ArrayList<?>) row).get(2);
				}
			}
			assertEquals("SRV/APPR/1", number);
		} finally {
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}
	@Test
	public void aServiceAndAnAccidentWaitEachInItsOwnList() throws Exception {
		// The list page is read from source to check that it offers Service and Accident as
		// separate sub types under their list names; the query below uses the same Accident name.
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/vehicle/vehicleApproval_list.jsp").toPath()), "UTF-8");
		org.junit.Assert.assertTrue(page.contains("\"VehicleServiceApprovalList\", \"Service\", \"AccidentManagementApprovalList\", \"Accident\""));
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		try {
			String person = VehicleSupport.employee();
			// approvalPath gives each VEHICLE sub type without an active definition a one-step
			// approval, so the submits below have a role to wait on.
			VehicleSupport.approvalPath();
			String[] keys = new String[2];
			for (int i = 0; i < 2; i++) {
				// Pass 0 submits a service and pass 1 an accident, each with a number series of
				// its own prefix; the remarks carry the index so each row's key can be found
				// afterwards.
				com.htc.iia.purchase.PurchaseSupport.numberSeries(i == 0 ? "SRV" : "ACD", i == 0 ? "SRV" : "ACD");
				com.htc.iia.vehicle.form.VehicleMaintenanceForm form = new com.htc.iia.vehicle.form.VehicleMaintenanceForm();
				form.setScreenName(i == 0 ? "service" : "accident");
				form.setRemarks("Own list " + i);
				form.setCompanyID("1");
				form.setPersonSK(person);
				VehicleSupport.run(new VehicleMaintenanceAction(), "/vehicleService", form, "Cmd", "Submit");
				keys[i] = VehicleSupport.value("select service_dtls_sk from flt_mgmt_vehicle_service_details where service_dtls_remarks = 'Own list " + i + "'");
			}
			// the accident list (its sub type, as the page names it) holds the accident alone
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("companyID", "1");
			params.put("documentCode", "VEHICLE");
			params.put("documentSubType", "Accident");
			// The person is whoever holds the role of the accident's current workflow step
			// (sequence above zero), so the list is read as that approver would see it.
			params.put("personSK", VehicleSupport.value("select r.opr_prs_sk from pma_org_person_roles r join wf_work_flow_objects o on o.role_sk = r.opr_ro_sk join bap_document_type t on t.document_type_sk = o.document_type_sk "
					+ "where t.document_type = 'VEHICLE' and o.is_current_activity = 'Y' and o.sequence > 0 and o.document_sk = " + keys[1] + " limit 1"));
			ArrayList<String> listed = new ArrayList<String>();
			for (Object row : QueryManager.executeQuery("ApprovalPendingDocumentsSQL", params)) {
				listed.add((String) ((ArrayList<?>) row).get(0));
			}
			// The message shows the listed keys and the accident's key; the test passes only when
			// the accident is listed and the service is not.
			assertEquals(listed + " " + keys[1], true, listed.contains(keys[1]) && !listed.contains(keys[0]));
		} finally {
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}

	@Test
	public void anApprovalThatFailsIsNotReportedAsCompleted() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		try {
			VehicleSupport.employee();
			// a service that is no longer there (8161: no such record)
			Run save = VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "Save", "listName", "VehicleServiceApprovalList", "hdnVehicleApprovalXML",
					"<ROOT><ROW><documentType>VehicleServiceApprovalList</documentType><documentSK>8161</documentSK><approvalStatus>Approved</approvalStatus><remarks>ok</remarks>"
					+ "<documentSubTypeCode>Service</documentSubTypeCode></ROW></ROOT>");
			// A failed save still returns to the list page, with errorMessage set and no Message
			// attribute.
			assertEquals("/jsp/vehicle/vehicleApproval_list.jsp", save.forward.getPath());
			assertEquals("Unable to complete the transaction.", save.attribute("errorMessage"));
			assertEquals(null, save.attribute("Message"));
		} finally {
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}

	@Test
	public void theApprovalOfADeletedAllocationIsNotCompleted() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		// This test also changes party, role and department, so their values are kept here and put
		// back in the finally block.
		String[] own = { profile.getPartySK(), profile.getPrimaryRoleSK(), profile.getDepartmentSK() };
		try {
			String person = VehicleSupport.employee();
			// The VEHICLE_ALLOC approval path gives the allocation submitted below a workflow to
			// enter.
			com.htc.iia.claimsandbills.ClaimsSupport.approvalPath("VEHICLE_ALLOC");
			VehicleSupport.execute("insert into bap_vehicle_master (vehicle_master_sk, vehicle_number, registration_number, company_id) values (8161, 'VHL/APPR', 'TN-01-AP-0001', '1')");
			VehicleSupport.execute("insert into bap_vehicle_request (vehicle_request_sk, request_number, company_id, pick_up_place, destination_place, pick_up_date, purpose) values (8162, 'VR/APPR/1', 1, 'Campus', 'Airport', '2025-04-01', 'Deleted allocation')");
			com.htc.iia.vehicle.form.VehicleAllocationForm form = new com.htc.iia.vehicle.form.VehicleAllocationForm();
			form.setVehicleRequistionSK("8162");
			form.setVehicleMasterSK("8161");
			form.setPersonSK(person);
			form.setCompanyID("1");
			// submit stores the allocation and starts its workflow, then Delete removes the
			// allocation while its workflow step remains; that is the situation under test.
			VehicleSupport.run(new VehicleAllocationAction(), "/transactions/vehicleAllocation", form, "Cmd", "submit");
			String sk = VehicleSupport.value("select vhl_alloc_sk from flt_mgmt_vehicle_allocations where vr_sk = 8162");
			form.setVehicleAllocationSK(sk);
			VehicleSupport.run(new VehicleAllocationAction(), "/transactions/vehicleAllocation", form, "Cmd", "Delete");
			// the approver's decision on the allocation, which his list still shows
			String approver = com.htc.iia.claimsandbills.ClaimsSupport.approver();
			// The session becomes the approver, with his party, role and department, so the save
			// runs under the role the workflow step waits on.
			profile.setPrsSK(approver);
			profile.setPartySK(VehicleSupport.value("select prs_aa_party_sk from pma_persons where prs_sk = " + approver));
			profile.setPrimaryRoleSK(VehicleSupport.value("select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + approver));
			profile.setDepartmentSK(VehicleSupport.value("select opr_orgs_sk from pma_org_person_roles where opr_prs_sk = " + approver));
			Run save = VehicleSupport.run(new VehicleApprovalAction(), "/vehicleApproval", null, "Cmd", "Save", "listName", "VehicleAllocationApprovalList", "hdnVehicleApprovalXML",
					"<ROOT><ROW><documentType>VehicleAllocationApprovalList</documentType><documentSK>" + sk + "</documentSK><approvalStatus>Approved</approvalStatus><remarks></remarks><documentSubTypeCode></documentSubTypeCode></ROW></ROOT>");
			assertEquals("Unable to complete the transaction.", save.attribute("errorMessage"));
			// Exactly one current first step must remain for the allocation, showing that the
			// failed approval neither advanced nor closed it.
			assertEquals("1", VehicleSupport.value("select count(*) from wf_work_flow_objects o join bap_document_type t on t.document_type_sk = o.document_type_sk where t.document_type = 'VEHICLE_ALLOC' "
					+ "and o.document_sk = " + sk + " and o.is_current_activity = 'Y' and o.sequence = 1"));
		} finally {
			profile.setPrsID(null);
			profile.setPrsSK(null);
			profile.setPartySK(own[0]);
			profile.setPrimaryRoleSK(own[1]);
			profile.setDepartmentSK(own[2]);
		}
	}
}
