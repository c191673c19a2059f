/*
 * Counts days, months and weekend days between two timestamps. getCalendarFromTimestamps turns
 * both timestamps into midnight GregorianCalendar values, which processNoOfDays, getDaysDiffernce
 * and getMonthDiffernce step and compare as whole dates. getNumberOfWeekendDays instead walks the
 * raw timestamps with Utilities helpers. Weekend days arrive as WeekendDays rows whose getDay
 * value is matched against Calendar.DAY_OF_WEEK.
 */
package com.htc.iia.hrms.util;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.WeekendDays;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
* Class to have the date utility.  
*/
public class DateUtils {
	/**
	 * Counts the days from startDate to endDate, both included, whose weekday matches either of
	 * the first two list entries; a later start gives 0. The list needs at least two entries, and
	 * startDate is advanced in place.
	 */
	private static int getNoOfWeekendDays(GregorianCalendar startDate,
			GregorianCalendar endDate, List weekendDays) {
		int numOfWeekEnds = 0;
		int saturday = 0;
		int sunday = 0;
		WeekendDays weekend = (WeekendDays) weekendDays.get(0);
		sunday = weekend.getDay().intValue();
		weekend = (WeekendDays) weekendDays.get(1);
		saturday = weekend.getDay().intValue();

		// A one-day range never enters the loop, so this is the only place it is tested.
		if (startDate.equals(endDate) && ((startDate.get(Calendar.DAY_OF_WEEK) == sunday) || (startDate.get(Calendar.DAY_OF_WEEK) == saturday))) {
			numOfWeekEnds++;
		}
		while (startDate.before(endDate)) {

			if ((startDate.get(Calendar.DAY_OF_WEEK) == sunday) || (startDate.get(Calendar.DAY_OF_WEEK) == saturday)) {
				numOfWeekEnds++;
			}
			startDate.add(Calendar.DATE, 1);
			// The loop stops on reaching endDate, so the last day is tested here or it would be
			// missed.
			if (startDate.equals(endDate)){
				if((startDate.get(Calendar.DAY_OF_WEEK) == sunday) || (startDate.get(Calendar.DAY_OF_WEEK) == saturday)){
					numOfWeekEnds++;
				}	
			}
		}
		return numOfWeekEnds;
	}

	/**
	 * Makes one pass over the range for each list entry and counts the days on that entry's
	 * weekday; fromDate is reset from tempDate between passes. An empty list gives 0.
	 */
	public static int getNumberOfWeekendDays(Timestamp fromDate,Timestamp toDate, List weekendDays) {
		int noOfWeekendDays = 0;
		Timestamp tempDate = fromDate;
		int day = 0;
		Calendar cal = Calendar.getInstance();
		
		if(!weekendDays.isEmpty()){
			for (int i=0; i < weekendDays.size(); i++) {
				WeekendDays weekend = (WeekendDays) weekendDays.get(i);
				while(fromDate.before(toDate) && Utilities.compareTimestamps(fromDate, toDate) != 0){ 
					cal.setTime(new Date(fromDate.getTime()));
					day = cal.get(Calendar.DAY_OF_WEEK);
					if (day == (weekend.getDay().intValue())) {
						noOfWeekendDays++;
					}
					fromDate = Utilities.addDays(fromDate, 1);
				}
				if(Utilities.compareTimestamps(fromDate, toDate) == 0){
					cal.setTime(new Date(fromDate.getTime()));
					day = cal.get(Calendar.DAY_OF_WEEK);
					if (day == (weekend.getDay().intValue())) {
						noOfWeekendDays++;
					}
				}
				fromDate = tempDate;
			}
		}
		return noOfWeekendDays;
	}

	/**
	 * Returns the whole days from fromDate to toDate. For the 1st to the 4th, the cursor moves to
	 * the 2nd, then counts the 2nd, 3rd and 4th and returns 3. Equal dates or a later start give
	 * 0.
	 */
	public static int getDaysDiffernce(Timestamp fromDate, Timestamp toDate) {
		// first find the difference between fromdate and todate
		GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(fromDate,toDate);
		int daysDiff = 0;
		
		datesCalendar[0].add(Calendar.DATE, 1);
		
		if (datesCalendar[0].equals(datesCalendar[1])) {
			daysDiff++;
		} else {
			while (datesCalendar[0].before(datesCalendar[1])) {
				
				daysDiff++;
				datesCalendar[0].add(Calendar.DATE, 1);
				
				if (datesCalendar[0].equals(datesCalendar[1])) {
					daysDiff++;
				}
			}
		}
		return daysDiff;
	}

	/**
	 * Starts at 1, adds one for each month step still before toDate, and adds one more if a step
	 * lands exactly on toDate. The 15th to the 15th two months on gives 3, the 15th to the 10th
	 * two months on gives 2, and equal dates give 1.
	 */
	public static int getMonthDiffernce(Timestamp fromDate, Timestamp toDate) {
		GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(
				fromDate, toDate);
		int monthDiff = 1;

		datesCalendar[0].add(Calendar.MONTH, 1);
		

		if (datesCalendar[0].equals(datesCalendar[1])) {
			monthDiff++;
		} else {
			while (datesCalendar[0].before(datesCalendar[1])) {

				monthDiff++;
				datesCalendar[0].add(Calendar.MONTH, 1);
				

				if (datesCalendar[0].equals(datesCalendar[1])) {
					monthDiff++;
				}
			}
		}
		System.out.println("the month differenren is " + monthDiff);
		return monthDiff;
	}

	public static int processNoOfDays(Timestamp fromDate, Timestamp toDate, List weekendDays) {

		GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(fromDate, toDate);
		
		int noOfWeekEndDays = getNoOfWeekendDays(datesCalendar[0], datesCalendar[1],weekendDays);
		
		return noOfWeekEndDays;
	}

	/**
	 * Splits Timestamp.toString (yyyy-mm-dd hh:mm:ss.f) on '-' and then on a space to get the
	 * year, month and day. The month is reduced by one because Calendar months start at 0, and the
	 * time is dropped so each calendar sits at midnight.
	 */
	private static GregorianCalendar[] getCalendarFromTimestamps(
			Timestamp fromDate, Timestamp toDate) {

		GregorianCalendar[] datesCalendar = new GregorianCalendar[2];
		int month;
		int date;
		int year;
		String[] splitedYearMonthDate = fromDate.toString().split("[-]");

		String[] splitedDate = splitedYearMonthDate[2].split("[ ]");

		year = Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date = Integer.parseInt(splitedDate[0]);

		datesCalendar[0] = new GregorianCalendar(year, month - 1, date);

		splitedYearMonthDate = toDate.toString().split("[-]");
		splitedDate = splitedYearMonthDate[2].split("[ ]");
		year = Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date = Integer.parseInt(splitedDate[0]);

		datesCalendar[1] = new GregorianCalendar(year, month - 1, date);
		return datesCalendar;
	}
	
}
