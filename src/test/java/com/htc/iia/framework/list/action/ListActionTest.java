package com.htc.iia.framework.list.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.ListGenerator;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The framework list end to end: ListAction reads a list of /list/*ListProperties.xml (the holidays of
 * the company) through its named SQL, and ListGenerator draws the page the list view shows.
 */
public class ListActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void holidays() throws Exception {
		session = SecuritySupport.adminSession();
		for (int day = 1; day <= 14; day++) {
			SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2025-03-"
					+ (day < 10 ? "0" : "") + day + "', 2025, 'Holiday " + day + "', '" + (day == 2 ? "Y" : "N") + "', 'N', 1)");
		}
		SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2026-01-26', 2026, 'Republic Day', 'N', 'N', 1)");
	}

	private HttpServletRequest list(String... parameters) {
		return ComponentsSupport.request(ComponentsSupport.parameters(parameters), session);
	}

	@Test
	public void theFirstPageOfAYearIsDrawn() throws Exception {
		HttpServletRequest request = list("ListName", "HolidayList", "Cmd", "First", "CompanyID", "1", "HolidayYear", "2025");
		ActionForward forward = new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals("success", forward.getName());
		assertEquals(Integer.valueOf(14), request.getAttribute("Count"));
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(12, page.getListSize());
		assertEquals("Holiday 1", page.getRowValue(0, 3));

		String html = new ListGenerator("HolidayList", request).generateList();
		assertTrue(html, html.contains(">01/03/2025<"));
		assertTrue(html, html.contains(">Holiday 12<"));
		assertTrue(html, html.contains("1 - 12 of 14"));
	}

	@Test
	public void theNextPageStartsAtTheOffset() throws Exception {
		HttpServletRequest request = list("ListName", "HolidayList", "Cmd", "PgDown", "Offset", "12", "CompanyID", "1",
				"HolidayYear", "2025", "OrderBy", "h.holiday_date desc");
		assertEquals("success", new ListAction().execute(Web.mapping("/lookup"), null, request, null).getName());
		assertEquals(Integer.valueOf(14), request.getAttribute("Count"));
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(2, page.getListSize());
		assertEquals("Holiday 1", page.getRowValue(1, 3));
		assertTrue(new ListGenerator("HolidayList", request).generateList().contains("13 - 14 of 14"));
	}
}
