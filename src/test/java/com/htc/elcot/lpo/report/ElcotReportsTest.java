package com.htc.elcot.lpo.report;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.report.controller.runonnotefile.RunOnNoteFileRPTController;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;

/**
 * File movement and legal reports as their reports page posts them: the pending letters (331) by
 * report name, the joint ventures (337) of a year and a list of the dashboard (445).
 */
public class ElcotReportsTest {

	@Test
	public void thePendingLettersJointVenturesAndADashboardListPrint() throws Exception {
		String[][] reports = { { "hdnRPTControllerName", "331", "reportName", "PENDING_INWARD_LETTER_DETAILS", "durationParameterValue", "0" },
				{ "hdnRPTControllerName", "337", "year", "2026", "companyType", "" },
				{ "hdnRPTControllerName", "445", "ListTitle", "Assign To Department", "status", "AllocatedToDepartment", "personSK", "1", "companyID", "1" } };
		for (String[] report : reports) {
			HrmsJobs.Download pdf = HrmsJobs.report(ElcotSupport.session(), report);
			assertTrue(report[1] + ": " + pdf.body.toString("UTF-8"), pdf.body.toString("ISO-8859-1").startsWith("%PDF"));
		}
	}

	@Test
	public void theRunOnNoteFileReportListsTheRegistersSubmitted() throws Exception {
		SecuritySupport.execute("insert into bap_personal_register (personal_register_sk, description, actual_date, requested_to_date, approver_remarks) "
				+ "values (987101, 'Register for June', now(), now(), 'Seen') on conflict do nothing");
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("USER_NAME", "ADMIN");
		parameters.put("FROM_DATE", "");
		parameters.put("TO_DATE", "");
		parameters.put("OptionalParameter", new StringBuffer(""));
		JasperPrint print = RunOnNoteFileRPTController.buildReport(parameters);
		StringBuilder text = new StringBuilder();
		for (Object element : print.getPages().get(0).getElements()) {
			if (element instanceof JRPrintText) {
				text.append(((JRPrintText) element).getFullText()).append(' ');
			}
		}
		assertTrue(text.toString(), text.toString().contains("Seen"));
	}
}
