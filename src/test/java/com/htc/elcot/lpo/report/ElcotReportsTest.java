package com.htc.elcot.lpo.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.hrms.HrmsJobs;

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
}
