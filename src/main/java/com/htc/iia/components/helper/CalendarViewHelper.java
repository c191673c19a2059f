package com.htc.iia.components.helper;

import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.framework.util.Utilities;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarViewHelper {

	private static DateFormatSymbols symbols = new DateFormatSymbols();
	/**
	 * 	Days List
	 */
	private static String[] weekDays = symbols.getWeekdays();

	public static String[] getShortWeekDays() {
		String[] shortWeekDays = symbols.getShortWeekdays();
		return shortWeekDays;
	}

	/**
	 * Re Arranges first and last Row of the Calendar View by adding empty
	 * beans to the list if required
	 * 
	 * @param result
	 */
	public static void reArrangeView(ArrayList<CalendarViewIB> result) {
		if (result != null && result.size() > 0) {
			CalendarViewIB infoBean = result.get(0);
			for (int j = 1; j < weekDays.length; j++) {
				if (!weekDays[j].toUpperCase().equals(infoBean.getDay())) {
					addEmptyRecord(result, "FIRST");
				} else {
					break;
				}
			}
		}
		// weekDays has an unused entry at index 0, so a week is length - 1 days
		if (result != null && (result.size() % (weekDays.length - 1)) != 0) {
			int numberOfEmptyRecords = (weekDays.length - 1)
					- (result.size() % (weekDays.length - 1));
			for (int i = 0; i < numberOfEmptyRecords; i++) {
				addEmptyRecord(result, "LAST");
			}
		}
	}

	/**
	 * Adds an empty bean to the given list at first or last position.
	 * 
	 * @param result
	 * @param ordinalPosition
	 */
	private static void addEmptyRecord(ArrayList<CalendarViewIB> result,
			String ordinalPosition) {
		CalendarViewIB infoBean = new CalendarViewIB();
		if ("FIRST".equals(ordinalPosition)) {
			result.add(0, infoBean);
		} else {
			result.add(infoBean);
		}
	}

	public static HashMap<String, String> prepareMonth(String currentMonth,
			Long year, String command) {
		HashMap<String, String> monthDetails = new HashMap<String, String>();
		Calendar currentDate = Calendar.getInstance();
		int month = Utilities.getMonthPosition(currentMonth);

		currentDate.set(year.intValue(), month, 1);
		if (!"currentmonth".equals(command)) {
			if ("nextmonth".equals(command)) {
				currentDate.set(Calendar.MONTH, currentDate.get(Calendar.MONTH) + 1);
			} else if ("previousmonth".equals(command)) {
				currentDate.set(Calendar.MONTH, currentDate.get(Calendar.MONTH) - 1);
			}
		}

		month = currentDate.get(Calendar.MONTH);
		currentMonth = Utilities.getMonthAbbreviation(month + 1).toUpperCase();
		String currentYear = String.valueOf(currentDate.get(Calendar.YEAR));
		monthDetails.put("MONTH", currentMonth);
		monthDetails.put("YEAR", currentYear);
		return monthDetails;
	}

}
