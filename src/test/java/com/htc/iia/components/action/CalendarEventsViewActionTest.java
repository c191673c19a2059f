/*
 * Inserts one non-optional holiday for company 1 and reads back its generated key. It then runs
 * CalendarEventsViewAction with that holiday's day, month and year, day type Holiday and the key
 * as ObjectRefSk. The test checks that the action forwards to the events JSP. It also checks that
 * the action leaves a CalendarViewIB under CalendarEventDetails whose description carries the
 * holiday's remarks.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * A day of the calendar opens with its event: a holiday of the company.
 */
public class CalendarEventsViewActionTest {

	@Test
	public void aHolidayShowsItsDescription() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2028-08-15', 2028, 'Independence Day', 'N', 'N', 1)");
		// The key comes from a sequence, so it is read back by the holiday's date rather than
		// predicted.
		String holiday = SecuritySupport.value("select holiday_sk from bap_holiday where holiday_date = '2028-08-15'");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Day", "15", "Month", "AUG", "Year", "2028",
				"dayType", "Holiday", "ObjectRefSk", holiday), session);
		assertEquals("/jsp/components/calendarEventsView.jsp", new CalendarEventsViewAction().execute(Web.mapping("/calendarEventsView"), null, request, null).getPath());
		CalendarViewIB event = (CalendarViewIB) request.getAttribute("CalendarEventDetails");
		// The message shows the description that arrived, or null when no bean was set.
		// String.valueOf keeps a null description from throwing before contains is called.
		assertTrue(String.valueOf(event == null ? null : event.getDescription()), event != null && String.valueOf(event.getDescription()).contains("Independence Day"));
	}
}
