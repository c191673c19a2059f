/*
 * Static lookups of reporting-period rows through QueryManager named queries, plus two helpers
 * that reshape date strings. Each lookup puts its arguments into a HashMap, runs one named query
 * and catches any exception by printing its stack trace. A failed query therefore gives the caller
 * "" or the empty list made before the call, not an error. The methods share no state and need no
 * call order.
 */
package com.htc.iia.report.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class ReportsLogic {

	/**
	 * Returns the first column of the first result row as text, or "" when there are no rows or
	 * the query throws; a null first column also ends in "" because its NullPointerException is
	 * caught below.
	 */
	public static String getPeriodSK(String companyID, String periodType,
			String selectedDate) {

		HashMap hMapParams = new HashMap();
		String periodSk = "";
		hMapParams.put("CompanyID", companyID);
		hMapParams.put("SelectedDate", selectedDate);
		hMapParams.put("periodType", periodType);
		try {
			ArrayList arrListPeriodInfo = QueryManager.executeQuery(
					"ReportsPeriodSQL", hMapParams);
			if (arrListPeriodInfo != null && arrListPeriodInfo.size() > 0) {
				ArrayList rowPeriodSK = (ArrayList) arrListPeriodInfo.get(0);

				periodSk = rowPeriodSK.get(0).toString();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return periodSk;
	}

	public static ArrayList getUtilizationPeriodSK(String periodType) {

		HashMap hMapParams = new HashMap();
		// A null periodType throws NullPointerException here, before the try, so it reaches the
		// caller; the same holds for the trimmed arguments of every other list lookup below.
		hMapParams.put("periodType", periodType.trim());
		ArrayList arrListPeriodInfo = new ArrayList();
		try {
			arrListPeriodInfo = QueryManager.executeQuery(
					"UtilizationReportsPeriodSQL", hMapParams);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return arrListPeriodInfo;
	}

	public static ArrayList getFinancialPeriodSK(String periodType) {

		HashMap hMapParams = new HashMap();
		hMapParams.put("periodType", periodType.trim());
		ArrayList arrListPeriodInfo = new ArrayList();
		try {
			arrListPeriodInfo = QueryManager.executeQuery(
					"ReportsFinancialPeriodSQL", hMapParams);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return arrListPeriodInfo;
	}

	public static ArrayList getFinancialprePeriodSK(String periodType) {

		HashMap hMapParams = new HashMap();
		hMapParams.put("periodType", periodType.trim());
		ArrayList arrListPeriodInfo = new ArrayList();
		try {
			arrListPeriodInfo = QueryManager.executeQuery(
					"ReportsFinancialprePeriodSQL", hMapParams);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return arrListPeriodInfo;
	}

	public static ArrayList getFinYearPeriodSK(String periodType) {

		HashMap hMapParams = new HashMap();
		hMapParams.put("periodType", periodType.trim());
		ArrayList arrListPeriodInfo = new ArrayList();
		try {
			arrListPeriodInfo = QueryManager.executeQuery(
					"DebtsDepositsFinancialPeriodSQL", hMapParams);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return arrListPeriodInfo;
	}

	/**
	 * Reorders a slash-separated day/month/year string into year-month-day with a midnight time,
	 * so "d/m/y" becomes "y-m-d 00:00:00.0"; the parts are copied as given, not padded or checked,
	 * and fewer than three parts throw ArrayIndexOutOfBoundsException.
	 */
	public static String getTimeStamp(String date) throws Exception {
		String[] arrDate = date.split("/");
		StringBuffer timeStampFormat = new StringBuffer();
		timeStampFormat.append(arrDate[2]);
		timeStampFormat.append("-");
		timeStampFormat.append(arrDate[1]);
		timeStampFormat.append("-");
		timeStampFormat.append(arrDate[0]);
		timeStampFormat.append(" 00:00:00.0");
		return timeStampFormat.toString();
	}

	/**
	 * Returns the number of days in a 1-based month as text, or null when Utilities.isNull flags
	 * either argument; month "2" becomes Calendar month 1, giving "29" in a leap year and "28"
	 * otherwise. Non-numeric text throws NumberFormatException, and since GregorianCalendar is
	 * lenient by default, month "13" rolls into January of the next year and gives "31".
	 */
	public static String getLastDay(String month, String year) {

		if (Utilities.isNull(month) || Utilities.isNull(year)) {
			return null;
		} else {
			GregorianCalendar cal = new GregorianCalendar(new Integer(year)
					.intValue(), new Integer(month).intValue() - 1, 1);
			return new Integer(cal.getActualMaximum(Calendar.DAY_OF_MONTH))
					.toString();
		}
	}
	
	

 	/**
 	 * Like the two lookups below it, trims both arguments, so a null in either throws before the
 	 * query runs; the three differ only in the named query they run.
 	 */
 	public static ArrayList getAssetRPTPeriodSK(String periodType,String companyID) 
	{
    
 		HashMap hMapParams = new HashMap();
 		hMapParams.put("periodType", periodType.trim());
 		hMapParams.put("companyID", companyID.trim());
 		ArrayList arrListPeriodInfo= new ArrayList();
 		try 
 		{
 			 arrListPeriodInfo = QueryManager.executeQuery("RPTPeriodSQL", hMapParams);			
		}
 		catch (Exception e) 
		{
			
			e.printStackTrace();
		}
		return arrListPeriodInfo;
	}
    
	
	 	public static ArrayList getAssetSummaryRPTPeriodSK(String periodType,String companyID) 
		{
	    
	 		HashMap hMapParams = new HashMap();
	 		hMapParams.put("periodType", periodType.trim());
	 		hMapParams.put("companyID", companyID.trim());
	 		ArrayList arrListPeriodInfo= new ArrayList();
	 		try 
	 		{
	 			 arrListPeriodInfo = QueryManager.executeQuery("RPTAssetSummaryPeriodSQL", hMapParams);			
			}
	 		catch (Exception e) 
			{
				
				e.printStackTrace();
			}
			return arrListPeriodInfo;
		}
	    
	 	public static ArrayList getClosedPeriodSK(String periodType,String companyID) 
		{
	    
	 		HashMap hMapParams = new HashMap();
	 		hMapParams.put("periodType", periodType.trim());
	 		hMapParams.put("companyID", companyID.trim());
	 		ArrayList arrListPeriodInfo= new ArrayList();
	 		try 
	 		{
	 			 arrListPeriodInfo = QueryManager.executeQuery("RPTClosedPeriodSQL", hMapParams);			
			}
	 		catch (Exception e) 
			{
				
				e.printStackTrace();
			}
			return arrListPeriodInfo;
		}
	    
}
