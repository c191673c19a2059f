package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.test.Web;

/**
 * Office memorandum: the memorandum of the flats allotted in a period is filled from its compiled
 * design (and its charges subreport) and sent as a PDF.
 */
public class OfficeMemorandumActionTest {

	@Test
	public void theMemorandumIsSentAsAPdf() throws Exception {
		OfficeMemorandumAction action = new OfficeMemorandumAction();
		action.setServlet(HrmsJobs.warServlet());
		HrmsJobs.Download download = new HrmsJobs.Download();
		action.execute(Web.mapping("/officeMemorandum"), null,
				Web.request(HrmsJobs.parameters("Cmd", "report", "fromDate", "01/03/2026", "toDate", "31/03/2026"), HrmsJobs.session()), download.response);
		assertEquals("application/pdf", download.contentType);
		assertTrue(download.isPdf());
	}
}
