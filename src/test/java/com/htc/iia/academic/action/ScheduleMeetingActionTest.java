package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.ScheduleMeetingForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The meetings of Ph.D scholars: a meeting of a batch is scheduled for a period under a new
 * schedule id.
 */
public class ScheduleMeetingActionTest {

	@Test
	public void aMeetingIsScheduledUnderANewId() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("SCHEDULE_MEETING", "SCH");
		ScheduleMeetingForm form = new ScheduleMeetingForm();
		form.setBatchSK("9461");
		form.setCourseSK("9462");
		form.setCourseCategorySK("2");
		form.setCourseTypeSk("1");
		form.setMeetingType("DOCTORAL_COMMITTEE");
		form.setCompanyID("1");
		form.setFromDate("02/11/2026");
		form.setToDate("27/11/2026");
		AcademicSupport.run(new ScheduleMeetingAction(), "/scheduleMeeting", form, "save");
		String id = (String) AcademicSupport.request.getSession().getAttribute("scheduleId");
		assertNotNull(AcademicSupport.written, id);
		assertTrue(id, id.startsWith("SCH"));
		assertEquals("2026-11-27", SecuritySupport.value("select cast(to_date as date) from bap_schedule_header where batch_sk = 9461"));
	}
}
