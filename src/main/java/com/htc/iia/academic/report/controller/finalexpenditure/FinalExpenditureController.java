/*
 * Prepares the final expenditure report. Request values are collected into one map, and the
 * batch's calendar days are counted inclusively and turned into whole weeks. Then removeValues
 * runs the DeleteFinalExpenditureDetails transaction and FinalExpenditureService.processQuery is
 * called, both with that same map and in that order. The header subreport path and the report file
 * name are set afterwards and returned in a ReportVO. Any exception is logged and rethrown as
 * ReportException, except one from the delete, which removeValues only prints.
 */
package com.htc.iia.academic.report.controller.finalexpenditure;

import com.htc.iia.academic.report.controller.otccertificate.OTCCertificateRptController;
import com.htc.iia.academic.service.FinalExpenditureService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FinalExpenditureController implements Report{

	private static Logger log= Logger.getInstance(OTCCertificateRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,ServletContext servletContext)throws ReportException {
		HashMap rptParam = null;
		try {
			//From HTML
			String batchSK=(request.getParameter("batchSK")==null)?"":request.getParameter("batchSK");
			log.info("batchSK---"+batchSK);
			String batchCode=(request.getParameter("batchCode")==null)?"":request.getParameter("batchCode");
			log.info("batchCode---"+batchCode);
			String batchDesc =(request.getParameter("batchDesc")==null)?"":request.getParameter("batchDesc");
			log.info("batchDesc---"+batchDesc);
			// Unlike the other values, courseSk and courseCategorySK are not defaulted to an empty
			// string, so an absent parameter goes into the map as null.
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk-payFrequency--"+courseSk);
			String courseCategorySK=request.getParameter("courseCategorySK");
			String batchStartDate=(request.getParameter("batchStartDate")==null)?"":request.getParameter("batchStartDate");
			log.info("batchStartDate---"+batchStartDate);
			String batchendDate=(request.getParameter("batchendDate")==null)?"":request.getParameter("batchendDate");
			log.info("batchendDate---"+batchendDate);
			String schemeSK=(request.getParameter("schemeSK")==null)?"":request.getParameter("schemeSK");
			log.info("schemeSK---"+schemeSK);
			String schemeCode=(request.getParameter("schemeCode")==null)?"":request.getParameter("schemeCode");
			log.info("schemeCode---"+schemeCode);
			String sessionID = request.getSession().getId();	
			System.out.println("sessionID sessionID "+sessionID);
			
			final String reportName = request.getParameter("hdnRPTControllerName");
			System.out.println("In controller ************************"); 
			
			// A batch from 1 to 14 March counts 14 days, so week = 14 / 7 = 2; integer division
			// drops the remainder, so a 10-day batch gives week = 1.
			int days=getDaysDiffernce(Utilities.getTimeStamp(batchStartDate),Utilities.getTimeStamp(batchendDate));
			int week=days/7;
			rptParam = new HashMap();
			//Passing Parameters
			rptParam.put("batchSK",batchSK); 
			rptParam.put("courseSk",courseSk); 
			rptParam.put("sessionID",sessionID); 
			rptParam.put("TABLE_NAME", "tmp_final_expenditure");
			rptParam.put("REPORT_NAME", reportName);
			rptParam.put("courseCategorySK", courseCategorySK);
			rptParam.put("schemeSK",schemeSK); 
			rptParam.put("schemeCode",schemeCode); 
			rptParam.put("BATCH_START_DATE",batchStartDate); 
			rptParam.put("BATCH_END_DATE",batchendDate); 
			rptParam.put("BATCH_DESCRIPTION",batchDesc); 
			rptParam.put("WEEK",week); 
			removeValues(rptParam);
			FinalExpenditureService finalExpenditureService=FinalExpenditureService.getInstance();
			finalExpenditureService.processQuery(rptParam);
			String batchTitle=batchDesc +" ("+ batchCode+")";
			
			// Added only after processQuery, so neither database step sees this key.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext,request,"/headersubreport/headersubreportportrait"));
			final ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/final_expenditure/final_expenditure");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			return reportVO;
			
		}
		catch(Exception ex) {
			log.fatal("OTCCertificateRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}

	
	/**
	 * Any exception from the transaction is printed and swallowed, so buildParameters goes on to
	 * processQuery even when the delete fails.
	 */
	private void removeValues(HashMap<String, String> mapParam)
	{
		try{
			SQLUpdateManager.doDBTransaction("DeleteFinalExpenditureDetails",mapParam);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Counts calendar days with both ends included by stepping the start calendar forward one day
	 * at a time. For 1 to 3 January, daysDiff starts at 1 and the start moves to 2 January. The
	 * loop adds 1 (now 2) and moves to 3 January, which equals the end and adds 1 more, giving 3.
	 * Equal dates give 1, adjacent dates give 2, and an end before the start also gives 1.
	 */
	public static int getDaysDiffernce(Timestamp fromDate,Timestamp toDate){
		GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(fromDate,toDate);
		int daysDiff=1;
		datesCalendar[0].add(GregorianCalendar.DATE, 1);
		// Catches an end exactly one day after the start, because the loop below would not run
		// once the moved start equals the end.
		if(datesCalendar[0].equals(datesCalendar[1])){
			daysDiff++;
		}
		else {
			while(datesCalendar[0].before(datesCalendar[1])){
				daysDiff++;
				datesCalendar[0].add(GregorianCalendar.DATE, 1);
				if(datesCalendar[0].equals(datesCalendar[1])) daysDiff++;
			}//close of while
		}//close of else
		return daysDiff;
	}
	
	/**
	 * Rebuilds each Timestamp as a midnight GregorianCalendar from its toString form, yyyy-mm-dd
	 * hh:mm:ss.fffffffff. Splitting on '-' leaves the day and time in the third part, and
	 * splitting that on a space yields the day. Dropping the time lets equals and before compare
	 * whole dates. The month is lowered by one because GregorianCalendar months start at 0.
	 */
	private static GregorianCalendar[] getCalendarFromTimestamps(Timestamp fromDate, Timestamp toDate) {
		GregorianCalendar[] datesCalendar = new GregorianCalendar[2];
		String[] splitedYearMonthDate = fromDate.toString().split("[-]"); 
		String[] splitedDate = splitedYearMonthDate[2].split("[ ]");
		int year =  Integer.parseInt(splitedYearMonthDate[0]);
		int month = Integer.parseInt(splitedYearMonthDate[1]);
		int date =  Integer.parseInt(splitedDate[0]);
		datesCalendar[0] = new GregorianCalendar(year, month-1, date);
		splitedYearMonthDate = toDate.toString().split("[-]"); 
		splitedDate = splitedYearMonthDate[2].split("[ ]");
		year =  Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date =  Integer.parseInt(splitedDate[0]);
		datesCalendar[1] = new GregorianCalendar(year, month-1, date);
		return datesCalendar;
	}
}
