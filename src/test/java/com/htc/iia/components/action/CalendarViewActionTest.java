/*
 * Logs in once as administrator and inserts a holiday early in a year. It then asks
 * CalendarViewAction to step from DEC of the previous year to the next month. The test checks the
 * forward name and that the Year attribute rolled over. It also checks that MY_CALENDAR fills
 * whole weeks and that the cell for the holiday's day carries its remarks.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The user's calendar: a month laid out in weeks with the company's holidays (CalendarViewAction).
 */
public class CalendarViewActionTest {

	/**
	 * Shared by the class's test and set once in login, before any test runs.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2027-01-26', 2027, 'Republic Day', 'N', 'N', 1)");
	}

	@Test
	public void theNextMonthShowsItsHolidays() throws Exception {
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "nextmonth", "Month", "DEC", "Year", "2026"), session);
		assertEquals("find", new CalendarViewAction().execute(Web.mapping("/calendarView"), null, request, null).getName());
		// Stepping forward from DEC must carry the year, so the Year attribute goes from the
		// string 2026 to 2027.
		assertEquals("2027", request.getAttribute("Year"));
		ArrayList<CalendarViewIB> days = (ArrayList<CalendarViewIB>) request.getAttribute("MY_CALENDAR");
		// Only whole weeks are allowed: a month laid out in 35 or 42 cells leaves a remainder of
		// 0.
		assertEquals(0, days.size() % 7);
		boolean found = false;
		for (CalendarViewIB day : days) {
			if ("26".equals(day.getDayOfMonth())) {
				found = true;
				assertTrue(request.getAttribute("Month") + " " + day.getDayType() + " " + day.getDescription(), String.valueOf(day.getDescription()).contains("Republic Day"));
			}
		}
		// Without this check the loop would pass even if no cell had day 26 at all.
		assertTrue(found);
	}
}
