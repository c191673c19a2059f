/*
 * Renders report controllers the way a reports page posts them, either through HrmsJobs.report
 * with name/value pairs or by calling a controller's buildReport directly. It then checks the PDF
 * bytes, the HTML, or the joined text elements. Each test inserts its own rows under fixed keys
 * with on conflict do nothing, so a rerun against the same database reuses those rows instead of
 * failing. Changes that must hold on a rerun, such as parent links and statuses, are made with
 * separate updates.
 */
package com.htc.elcot.lpo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.action.CloseFileAction;
import com.htc.elcot.lpo.report.controller.governmenttapalregister.GovernmentTapalRegisterReportController;
import com.htc.elcot.lpo.report.controller.runonnotefile.RunOnNoteFileRPTController;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;

/**
 * File movement and legal reports as their reports page posts them: the pending letters (331) by
 * report name, the joint ventures (337) of a year and lists of the dashboard (445).
 */
public class ElcotReportsTest {

	@Test
	public void thePendingLettersJointVenturesAndADashboardListPrint() throws Exception {
		// Each row is one request's name/value pairs; report[1] is the controller number, used in
		// the failure message.
		String[][] reports = { { "hdnRPTControllerName", "331", "reportName", "PENDING_INWARD_LETTER_DETAILS", "durationParameterValue", "0" },
				{ "hdnRPTControllerName", "337", "year", "2026", "companyType", "" },
				{ "hdnRPTControllerName", "445", "ListTitle", "Assign To Department", "status", "AllocatedToDepartment", "personSK", "1", "companyID", "1" } };
		for (String[] report : reports) {
			HrmsJobs.Download pdf = HrmsJobs.report(ElcotSupport.session(), report);
			// ISO-8859-1 maps each byte to one character, so the binary PDF is read intact and
			// must start with %PDF; the UTF-8 body serves only as the failure message.
			assertTrue(report[1] + ": " + pdf.body.toString("UTF-8"), pdf.body.toString("ISO-8859-1").startsWith("%PDF"));
		}
	}

	@Test
	public void theRunOnNoteFileReportListsTheRegistersSubmitted() throws Exception {
		// On a rerun the conflict clause keeps the row from the first run, whose approver remarks
		// are the same.
		SecuritySupport.execute("insert into bap_personal_register (personal_register_sk, description, actual_date, requested_to_date, approver_remarks) "
				+ "values (987101, 'Register for June', now(), now(), 'Seen') on conflict do nothing");
		// Parameters go straight to buildReport: empty from and to dates, and an empty
		// OptionalParameter buffer that adds no condition.
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("USER_NAME", "ADMIN");
		parameters.put("FROM_DATE", "");
		parameters.put("TO_DATE", "");
		parameters.put("OptionalParameter", new StringBuffer(""));
		JasperPrint print = RunOnNoteFileRPTController.buildReport(parameters);
		StringBuilder text = new StringBuilder();
		// Only the first page's text elements are joined, with spaces between them.
		for (Object element : print.getPages().get(0).getElements()) {
			if (element instanceof JRPrintText) {
				text.append(((JRPrintText) element).getFullText()).append(' ');
			}
		}
		assertTrue(text.toString(), text.toString().contains("Seen"));
	}

	@Test
	public void theFilesOfADepartmentAndItsCurrentsToAssignAndToCloseArePrinted() throws Exception {
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_company_id) values "
				+ "(987201, 'RPT_D', 'Report dept', 1, '1'), (987202, 'RPT_S', 'Report section', 2, '1') on conflict do nothing");
		// The parent link is set by a separate update so that it holds even when the rows already
		// exist from an earlier run.
		SecuritySupport.execute("update pma_organization_structures set orgs_orgs_sk = 987201 where orgs_sk = 987202");
		// The file sits in the child section, with a start one day before now.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_orgs_sk, ci_estimated_start_date) "
				+ "select 987203, cod_sk, '1', 'RPT/FILE/1', 'Bridge works', 'Open', 987202, now() - interval '1 day' from pma_coordinations where cod_id = 'FILE' on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_description, ci_status, ci_orgs_sk, ci_raised_date) "
				+ "select 987204, cod_sk, '1', 'RPT/INW/1', 'Flood relief letter', 'Authorized', 987201, now() from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		// Gives person 987206 an active head role in the parent department; no matching person row
		// is inserted.
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status) "
				+ "values (987205, 987206, 987201, 'Y', 'Y', '1', 'ACTIVE') on conflict do nothing");
		// Report 327 for the parent department must list the file raised in its child section.
		String files = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "327", "hdnDeptSK", "987201", "statusParameter", "All",
				"txtFromDate", "", "txtToDate", "").pdfText();
		assertTrue(files, files.contains("Bridge works"));
		String toAssign = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "445", "ListTitle", "Assign To Section",
				"status", "Authorized", "personSK", "987206", "companyID", "1").pdfText();
		assertTrue(toAssign, toAssign.contains("Flood relief letter"));

		// an approved current, as the dashboard counts it, is ready to close
		SecuritySupport.execute("update pma_coordination_items set ci_status = 'Approved' where ci_sk = 987204");
		String readyToClose = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "445", "ListTitle", "Ready To Close",
				"ListName", "DashBoardReadyToCloseAdminList", "personSK", "987206", "companyID", "1").pdfText();
		assertTrue(readyToClose, readyToClose.contains("Flood relief letter"));

		// the initiator's list, as the dashboard counts it: the current's note writer, not the person it is raised to
		SecuritySupport.execute("update pma_coordination_items set ci_prs_sk_raised_by = 987206 where ci_sk = 987204");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_ci_sk, ci_description, ci_status, ci_prs_sk_raised_by) "
				+ "select 987208, cod_sk, '1', 987204, 'Please see', 'NoteAdded', 987207 from pma_coordinations where cod_id = 'NOTE' on conflict do nothing");
		for (String person : new String[] { "987207", "987206" }) {
			String initiator = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "445", "ListTitle", "Ready To Close",
					"ListName", "DashBoardReadyToCloseInitiatorList", "personSK", person, "companyID", "1").pdfText();
			// The expected flag is true for 987207 and false for 987206, so the current must
			// appear for the note writer only.
			assertEquals(initiator, person.equals("987207"), initiator.contains("Flood relief letter"));
		}
	}

	@Test
	public void aFileSentToTheRecordRoomIsListedToRetrieveAndDisposeAsTheDashboardCountsIt() throws Exception {
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status) "
				+ "select 987301, cod_sk, '1', 'RPT/FILE/2', 'Record room works', 'Closed' from pma_coordinations where cod_id = 'FILE' on conflict do nothing");
		// saveSendRecordRoom takes its rows as XML in the data parameter, one ROW per file with
		// its status and key.
		ElcotSupport.run(new CloseFileAction(), "/closeFile", null, "saveSendRecordRoom",
				"data", "<ROOT><ROW><status>Closed</status><coordinationSK>987301</coordinationSK></ROW></ROOT>");
		for (String list : new String[] { "Retrieve From Record Room", "Dispose From Record Room", "Send To Record Room" }) {
			String files = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "445", "ListTitle", list, "companyID", "1").pdfText();
			// The file is expected in the retrieve and dispose lists but not in the send list,
			// since it has already been sent.
			assertEquals(list + ": " + files, !list.startsWith("Send"), files.contains("Record room works"));
		}
	}

	@Test
	public void anOfficeOrderRaisedInTheAfternoonOfTheToDateIsListed() throws Exception {
		SecuritySupport.execute("insert into pma_cod_item_classifications (codc_sk, codc_id, codc_description) values (987401, 'RPT_OO', 'Office order') on conflict do nothing");
		// Raised at 15:30 on the report's to-date, the order must still fall inside the range, so
		// the to-date counts up to the end of that day.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_codc_sk, ci_raised_date) "
				+ "select 987402, cod_sk, '1', 'RPT/OO/1', 'Transfer order', 'Open', 987401, timestamp '2026-06-10 15:30' from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		// With outputFormat Html, the body is text that can be read as UTF-8 and searched.
		String orders = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "387", "outputFormat", "Html", "txtFromDate", "01/06/2026",
				"txtToDate", "10/06/2026", "FileReferenceSK", "", "FileReferenceNumber", "", "hdnCurDate", "17/12/2026").body.toString("UTF-8");
		assertTrue(orders, orders.contains("RPT/OO/1"));
	}

	@Test
	public void aCircularWhoseSubjectAndTextHoldAnAmpersandAndALessThanSignShowsThemAsWritten() throws Exception {
		SecuritySupport.execute("insert into pma_cod_item_classifications (codc_sk, codc_id, codc_description) values (987601, 'RPT_CIR', 'Circular') on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_discussion, ci_status, ci_codc_sk, ci_raised_date) "
				+ "select 987602, cod_sk, '1', 'RPT/CIR/1', 'Canteen rates: tea & coffee', 'Orders of <5 cups are served at the counter', 'Open', 987601, "
				+ "timestamp '2026-07-10 11:00' from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		String circulars = HrmsJobs.report(ElcotSupport.session(), "hdnRPTControllerName", "388", "outputFormat", "Html", "txtFromDate", "01/07/2026",
				"txtToDate", "10/07/2026", "FileReferenceSK", "", "FileReferenceNumber", "", "hdnCurDate", "17/12/2026").body.toString("UTF-8");
		// The ampersand and the less-than sign must each appear escaped once inside their table
		// cells.
		assertTrue(circulars, circulars.contains("<td>Canteen rates: tea &amp; coffee</td>"));
		assertTrue(circulars, circulars.contains("<td>Orders of &lt;5 cups are served at the counter</td>"));
	}

	@Test
	public void theGovernmentTapalRegisterShowsWhomALetterIsAddressedTo() throws Exception {
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_description, ci_status, ci_audience, ci_external_name, ci_addressed_to, ci_raised_date) "
				+ "select 987501, cod_sk, '1', 'RPT/GV/1', 'Census circular', 'Open', 'GV', 'Census Directorate', 'Collector Madurai', timestamp '2026-08-10 11:00' "
				+ "from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("USER_NAME", "ADMIN");
		parameters.put("FROM_DATE", "10/08/2026");
		parameters.put("TO_DATE", "10/08/2026");
		// OptionalParameter adds a condition on cit.ci_sk, narrowing the register to this one
		// letter.
		parameters.put("OptionalParameter", new StringBuffer(" and cit.ci_sk = 987501"));
		StringBuilder text = new StringBuilder();
		for (Object element : GovernmentTapalRegisterReportController.buildReport(parameters).getPages().get(0).getElements()) {
			if (element instanceof JRPrintText) {
				text.append(((JRPrintText) element).getFullText()).append(' ');
			}
		}
		// Both the sender's external name and the ci_addressed_to value must appear in the printed
		// text.
		assertTrue(text.toString(), text.toString().contains("Census Directorate") && text.toString().contains("Collector Madurai"));
	}
}
