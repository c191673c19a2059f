/*
 * Serves calendar requests from a stateless bean. Calendar building and event lookup go to static
 * CalendarViewLogic methods. The first-day-of-week setting is read through ProjectParameterLogic
 * with the injected entity manager.
 */
package com.htc.iia.components.bo;

import com.htc.iia.components.bo.logic.CalendarViewLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.ib.CalendarViewIB;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CalendarViewSessionBean implements CalendarViewSession, Serializable {

	private static final long serialVersionUID = 4693179435768740553L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

	@Override
	public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year, Long personSK) throws Exception {
		// Only the parameter lookup uses the entity manager. This call and
		// fetchCalendarEventDescription pass just their own arguments to CalendarViewLogic.
		return CalendarViewLogic.prepareCalendar(month, year,personSK);
	}

	@Override
	public String getFirstDayOfWeek() throws Exception {
		// Returns the string stored under the project parameter key FIRST_DAY_OF_WEEK, unchanged.
		return ProjectParameterLogic.getParameters("FIRST_DAY_OF_WEEK", entityManager);
	}

	@Override
	public CalendarViewIB fetchCalendarEventDescription(String day, String month, String year, String module, Long objectRefSK) throws Exception {
		return CalendarViewLogic.fetchCalendarEventDescription(day, month, year, module, objectRefSK);
	}

}
