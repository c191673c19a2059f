/*
 * Drives AccommodationApprovalAction through VehicleSupport.run with Cmd Find or Save, then checks
 * the forward path, the request attributes and the database rows. The allocation test makes the
 * session's administrator an employee and seeds an allocation plus a current workflow step on that
 * person's role. It reads the allocation back through the ApprovalPendingDocumentsSQL query, then
 * saves an approval that must fail and leave the allocation's status unchanged. Both save tests
 * change the profile in the session and clear its person ID and key in finally, so later tests see
 * the plain login even when an assertion fails.
 */
package com.htc.iia.accommodation.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;

import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Accommodation approval: the list of work order indents to approve opens under the workflow code of
 * its list; an accommodation allocation waiting on the approver's role is listed with its number, and an
 * approval that fails (an allocation of no accommodation) answers an error; so does the approval of a work order
 * indent that is no longer there, without the completed message.
 */
public class AccommodationApprovalActionTest {

	@Test
	public void theApprovalListOpens() throws Exception {
		// Find picks the list through documentListName; the asserted wf_document_code shows which
		// workflow code the work order indent list is opened under.
		Run find = VehicleSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Cmd", "Find",
				"documentListName", "WorkOrderIndentApprovalList");
		assertEquals("/jsp/accommodation/accommodationApproval_list.jsp", find.forward.getPath());
		assertEquals("WOINDENT", find.attribute("wf_document_code"));
	}

	@Test
	public void aWaitingAllocationIsListedWithItsNumberAndAFailedApprovalAnswersAnError() throws Exception {
		// the administrator is an employee for this test only (other tests open pages as the plain login)
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		try {
			// The returned person key is reused below, both in the role subquery of the workflow
			// step and as the personSK query parameter.
			String person = VehicleSupport.employee();
			VehicleSupport.execute("insert into pma_accommodation_allocations (acal_sk, acal_allocation_number, acal_status, acal_process_status, acal_company_id) values (7951, 'ALLOC/APPR/1', 'OPEN', 'Submitted', '1')");
			// The step takes the document type of HR_ACC_ALLO and the person's first role, and is
			// marked current ('Y'), so the pending-documents query for that person should return
			// document 7951.
			VehicleSupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, role_sk, status, is_current_activity, sequence, company_id, date_created) "
					+ "select 7952, 7951, document_type_sk, (select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + person + " limit 1), 'ACTIVE', 'Y', 1, '1', now() from bap_document_type where document_type = 'HR_ACC_ALLO'");
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("companyID", "1");
			params.put("documentCode", "HR_ACC_ALLO");
			params.put("personSK", person);
			String number = null;
			// Each result row is a list; column 0 is compared as the string key and column 2 is
			// read as the allocation number, so a change to the query's column order breaks this
			// loop.
			for (Object row : QueryManager.executeQuery("ApprovalPendingDocumentsSQL", params)) {
				if ("7951".equals(((ArrayList<?>) row).get(0))) {
					number = (String) ((ArrayList<?>) row).get(2);
				}
			}
			assertEquals("ALLOC/APPR/1", number);

			Run save = VehicleSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Cmd", "Save", "documentListName", "AccommodationAllocationApprovalList",
					"hdnAccommodationApprovalXML", "<ROOT><ROW><documentType>AccommodationAllocationApprovalList</documentType><documentSK>7951</documentSK><approvalStatus>Approved</approvalStatus>"
							+ "<remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode></ROW></ROOT>");
			// The failed approval must set errorMessage and must leave acal_process_status at
			// Submitted, proving nothing was written.
			assertNotNull(save.attribute("errorMessage"));
			assertEquals("Submitted", VehicleSupport.value("select acal_process_status from pma_accommodation_allocations where acal_sk = 7951"));
		} finally {
			// Undoes what employee() set on the shared profile; it sits in finally so a failed
			// assertion does not leave later tests signed in as this employee.
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}

	@Test
	public void theApprovalOfAMissingIndentAnswersAnErrorAndNotCompleted() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		try {
			VehicleSupport.employee();
			// This save names the list through listName rather than documentListName and sends key
			// 7999, for which the test seeds no indent; the reply must still forward to the list
			// page with the error and no Message attribute.
			Run save = VehicleSupport.run(new AccommodationApprovalAction(), "/accommodationApproval", null, "Cmd", "Save", "listName", "WorkOrderIndentApprovalList",
					"hdnAccommodationApprovalXML", "<ROOT><ROW><documentType>WorkOrderIndentApprovalList</documentType><documentSK>7999</documentSK><approvalStatus>Approved</approvalStatus>"
							+ "<remarks>Fine</remarks><documentSubTypeCode></documentSubTypeCode></ROW></ROOT>");
			assertEquals("/jsp/accommodation/accommodationApproval_list.jsp", save.forward.getPath());
			assertEquals("Unable to complete the transaction.", save.attribute("errorMessage"));
			assertNull(save.attribute("Message"));
		} finally {
			profile.setPrsID(null);
			profile.setPrsSK(null);
		}
	}
}
