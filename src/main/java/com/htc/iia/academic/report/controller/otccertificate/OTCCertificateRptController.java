/*
 * Works out the course fee or accommodation charge printed on a batch certificate and fills the
 * report parameters for it. Two queries run in order. The first finds the fee definition for the
 * course category and batch, and its key feeds the second, which returns the rate and pay
 * frequency for the charge type and scheme. The batch length comes from getDaysDiffernce, an
 * inclusive day count over midnight calendars built by getCalendarFromTimestamps, and it turns the
 * rate into a payable total. The charge type also picks which of two report files is used.
 */
package com.htc.iia.academic.report.controller.otccertificate;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OTCCertificateRptController implements Report
{

	private static Logger log = Logger.getInstance(OTCCertificateRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try{
			String batchSK = (request.getParameter("batchSK") == null)   ? "": request.getParameter("batchSK");
			log.info("batchSK---"+batchSK);
			String batchCode = (request.getParameter("batchCode") == null)   ? "": request.getParameter("batchCode");
			log.info("batchCode---"+batchCode);
			String batchDesc = (request.getParameter("batchDesc") == null)   ? "": request.getParameter("batchDesc");
			log.info("batchDesc---"+batchDesc);
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk-payFrequency--"+courseSk);
			String charges = request.getParameter("charges");
			log.info("charges---"+charges);
			String courseCategorySK= request.getParameter("courseCategorySK");
			
			String batchStartDate = (request.getParameter("batchStartDate") == null)   ? "": request.getParameter("batchStartDate");
			log.info("batchStartDate---"+batchStartDate);
			String batchendDate = (request.getParameter("batchendDate") == null)   ? "": request.getParameter("batchendDate");
			log.info("batchendDate---"+batchendDate);
			String schemeSK= (request.getParameter("schemeSK") == null)   ? "": request.getParameter("schemeSK");
			log.info("schemeSK---"+schemeSK);
			String schemeCode= (request.getParameter("schemeCode") == null)   ? "": request.getParameter("schemeCode");
			log.info("schemeCode---"+schemeCode);
			
			// For example, batchDesc Batch A with batchCode B01 gives "Batch A (B01)".
			String batchTitle= batchDesc+" ("+ batchCode+")";
			// Inclusive count: a batch running from the 1st to the 10th of a month gives days 10
			// and week 1, with the remainder handled in the Per Week branch.
			int days=getDaysDiffernce(Utilities.getTimeStamp(batchStartDate),Utilities.getTimeStamp(batchendDate));
			int week=days/7;
			long allowanceFeeParam=0;
			//-----------------------Fee Definition-----------------------
			ArrayList feeDef=new ArrayList();
			HashMap feeDefinitionparams = new HashMap();
			//parameters for Fee Definition Details
			Long courseCategory=Utilities.convertToLong(courseCategorySK);
			feeDefinitionparams.put("CourseCategory", courseCategory);
			feeDefinitionparams.put("BatchSK", Utilities.convertToLong(batchSK));
			
			// Accommodation is looked up as a non-fee definition (IsFee N), and every other charge
			// as a fee. A missing charges parameter throws at equals and surfaces as a
			// ReportException.
			if(charges.equals("ACCOMODATION_ALLOWANCE")){
				feeDefinitionparams.put("IsFee", "N");
			}
			else {
				feeDefinitionparams.put("IsFee", "Y");
			}
			feeDef= QueryManager.executeQuery("RptOTCFeeDefinitionCertificateSQL", feeDefinitionparams);
			// Only the first column of the first row is used as the definition key. With no rows
			// the key stays 0 and is still passed to the second query.
			if(feeDef.size()>0){
				allowanceFeeParam=Utilities.convertToLong((String)((ArrayList) feeDef.get(0)).get(0));
			}
			 
			
			//----------------------Fee Type Details-----------------------
			ArrayList feeDefList=new ArrayList();
			HashMap feeChargeparam = new HashMap();
			//parameters for Fee Type Details
			Long schemeparam=Utilities.convertToLong(schemeSK);
			feeChargeparam.put("AllowanceFeeSK", allowanceFeeParam);
			feeChargeparam.put("FeeTypeCode", charges);
			feeChargeparam.put("SchemeSK", schemeparam);
			feeDefList = QueryManager.executeQuery("RptOTCFeeTypeCertificateSQL", feeChargeparam);
			
			Double fee=0.0;
			String payFrequency="";
			// Each row overwrites fee and payFrequency, so the last row wins. With no rows, fee
			// stays 0.0 and payFrequency stays empty, and neither branch below sets PAYVALUE.
			for(int i=0;i<feeDefList.size();i++){
				fee=Utilities.convertToDouble((String)((ArrayList)feeDefList.get(i)).get(0));
				payFrequency=(String) ((ArrayList)feeDefList.get(i)).get(1);
			}
			
			HashMap rptParam = new HashMap();
			// Per Day charges the rate for every counted day, so 10 days at 100 gives 1000.00.
			if(payFrequency.equals("Per Day"))
			{
				double payAmount=days*fee;
				rptParam.put("PAYVALUE",Utilities.roundTo(payAmount,2));
			}
			if(payFrequency.equals("Per Week"))
			{
				// Full weeks are charged at the rate and leftover days at a seventh of it each.
				// For 10 days at 70 a week, that is 70 × 1 + 3 × 10 = 100.00.
				int modWeek=days%7;
				double ExtraAmount=0.0;
				double payableAmount=0.0;
				
				if(modWeek>0){
					double amountTOBeAddedWithRemainder=(fee/7);
					ExtraAmount=modWeek*amountTOBeAddedWithRemainder;
					payableAmount=(fee*week)+ExtraAmount;
				}
				else{
					payableAmount=(fee*week);
				}
				rptParam.put("PAYVALUE",Utilities.roundTo(payableAmount,2));
			}
			
			rptParam.put("BATCH_TITLE",batchTitle);
			// These keys are added only when the value passes the Utilities.isNull check, so
			// otherwise the report sees them as absent rather than empty.
			if(!Utilities.isNull(batchStartDate)){
				rptParam.put("STARTDATE", batchStartDate );
			}
			if(!Utilities.isNull(batchendDate)){
				rptParam.put("ENDDATE", batchendDate );
			}
			rptParam.put("SCHEME_CODE", schemeCode);
			if(!Utilities.isNull(batchSK)){
				rptParam.put("BATCH_SK", batchSK);
			}
			if(!Utilities.isNull(fee.toString())){
				rptParam.put("AMOUNT", new BigDecimal(fee));
			}
			if(!Utilities.isNull(payFrequency)){
				rptParam.put("PAY_FREQUENCY", payFrequency);
			}
			if(!Utilities.isNull(schemeSK)){
				rptParam.put("SCHEME_SK", schemeSK);
			}
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			
			ReportVO reportVO = new ReportVO();
			// Both branches pass the same map; only the report file differs by charge type.
			if(charges.equals("ACCOMODATION_ALLOWANCE")){
				reportVO.setFileName("/academics/otccertificate/accommodationcharges");
				reportVO.setRPTParam(rptParam);
				
			}
			else {
				reportVO.setFileName("/academics/otccertificate/coursefee");
				reportVO.setRPTParam(rptParam);
			}
			log.info("rpt Params---"+rptParam);
			return reportVO;

		} catch(Exception ex){
			log.fatal("OTCCertificateRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

	}

	//To calculate number of days between two dates
	public static int getDaysDiffernce(Timestamp fromDate, Timestamp toDate) 
	{
		// Returns 1 when both dates fall on the same day, 2 for consecutive days and 3 for the 1st
		// to the 3rd. Both end dates are counted, and a to-date earlier than the from-date also
		// gives 1.
		GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(fromDate, toDate);
		int daysDiff = 1;
		// Advancing once before comparing lets equals catch an end date one day later. After that
		// the loop adds one per step while the from-calendar is still before the end, plus one
		// more on landing on it.
		datesCalendar[0].add(Calendar.DAY_OF_MONTH, 1);
		if(datesCalendar[0].equals(datesCalendar[1])){
			daysDiff++;
		}
		else{
			while(datesCalendar[0].before(datesCalendar[1])){
				daysDiff++;
				datesCalendar[0].add(Calendar.DAY_OF_MONTH, 1);
				if(datesCalendar[0].equals(datesCalendar[1])){
					daysDiff++;
				}
			}
		}
		return daysDiff;
	}

	private static GregorianCalendar[] getCalendarFromTimestamps(Timestamp fromDate, Timestamp toDate) 
	{
		// Rebuilds each timestamp as a midnight calendar from the Timestamp.toString text
		// (yyyy-mm-dd hh:mm:ss.fffffffff). Dropping the time lets equals and before in
		// getDaysDiffernce compare dates only.
		GregorianCalendar[] datesCalendar = new GregorianCalendar[2];
		int month, date, year;								
		// Splitting on hyphens yields year, month and "dd hh:mm:ss…", and the day is the piece
		// before the space.
		String[] splitedYearMonthDate = fromDate.toString().split("[-]");
		String[] splitedDate = splitedYearMonthDate[2].split("[ ]");
		year = Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date = Integer.parseInt(splitedDate[0]);
		// Calendar months are zero-based, hence month-1.
		datesCalendar[0] = new GregorianCalendar(year, month-1, date);

		splitedYearMonthDate = toDate.toString().split("[-]");
		splitedDate = splitedYearMonthDate[2].split("[ ]");
		year = Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date = Integer.parseInt(splitedDate[0]);
		datesCalendar[1] = new GregorianCalendar(year, month-1, date);
		return datesCalendar;
	}

}
