/*
 * Turns the lie-over-till register screen's request parameters into a ReportVO for the
 * lie-over-till details template. buildParameters reads the date range, file reference,
 * department, section and employee keys. It appends a SQL condition for each one supplied to a
 * single fragment, optionalCondn, and passes that fragment to the template along with the raw
 * dates. formatDate normalises every date before it is placed in the fragment. Any parse or number
 * failure is logged and rethrown as ReportException.
 */
package com.htc.elcot.lpo.report.controller.lieovertilldetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class LieOverTillDetailsRegisterRptController  implements
		Report {
	
	private static Logger log = Logger.getInstance(LieOverTillDetailsRegisterRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException {
	try
	{
		// The server's own date, as dd/MM/yyyy, is used only when the page sends no hdnCurDate.
		SimpleDateFormat sdf1=new SimpleDateFormat("dd/MM/yyyy");
		String tempCurrentdate = sdf1.format(new Date());
		String strToDate   = "";
		String optionalCondn       ="";
		// Absent request parameters become empty strings, so the checks below never see null.
		String fromDate = (request.getParameter("txtFromDate")==null)?"":request.getParameter("txtFromDate"); 
		String  toDate  = (request.getParameter("txtToDate")==null)?"":request.getParameter("txtToDate");
		String  hdnCurrentDate =	(request.getParameter("hdnCurDate")==null)?"":request.getParameter("hdnCurDate");
		String fileReferenceSK = (request.getParameter("hdnRefSK")==null)?"":request.getParameter("hdnRefSK");
		String fileReferenceNumber = (request.getParameter("hdnRefID")==null)?"":request.getParameter("hdnRefID");
		String employeeSK = (request.getParameter("employeeSK") !=null)?request.getParameter("employeeSK"):"";
		log.info("employeeSK--->"+employeeSK);
		String deptSK =  (request.getParameter("deptSK") !=null)?request.getParameter("deptSK"):"";
		String sectionSK = (request.getParameter("sectionSK") !=null)?request.getParameter("sectionSK"):"";
		if(Utilities.isNull(hdnCurrentDate))
		{
			hdnCurrentDate = tempCurrentdate;
		}
		if(Utilities.isNull(toDate))
		{
			// strToDate is set only here, so only the from-date-only branch below ever uses it.
			strToDate = hdnCurrentDate;
		}
		if(fileReferenceSK !=null && fileReferenceSK.trim().length()>0)
		{
			
			// Long.parseLong makes a non-numeric key throw before it reaches the SQL, and the
			// catch block wraps that in ReportException.
			optionalCondn = optionalCondn +" AND lot_fileref_sk = '"+Long.parseLong(fileReferenceSK.trim())+"'";
		}
		
		
		// With no section, the department filter matches every org unit that crawl_stafftree
		// returns for that department; with a section, only that single org unit matches.
		if(Utilities.isNull(sectionSK) && sectionSK.equals(""))
		{
			if(!Utilities.isNull(deptSK) || !deptSK.equals(""))
			{
		       optionalCondn = optionalCondn +" and lot_orgs_sk in (select orgs_sk from crawl_stafftree("+Long.parseLong(deptSK.trim())+",0,'A')) ";
			}
		}else
		{
			optionalCondn = optionalCondn +" and lot_orgs_sk = "+Long.parseLong(sectionSK.trim());
		}
		if(!Utilities.isNull(employeeSK) || !employeeSK.equals(""))
		{
	       optionalCondn = optionalCondn +" and lot_rasiedby_sk = "+Long.parseLong(employeeSK.trim());
		}
		// The three date conditions are disjoint, so at most one date clause is added, and none
		// when both dates are empty. lot_date goes through to_char and to_date to drop its time of
		// day, so a row from the last day still falls inside the range.
		if((!Utilities.isNull(toDate))&&(!Utilities.isNull(fromDate)) ){
			 optionalCondn = optionalCondn+" and to_date(to_char(lot_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+formatDate(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+formatDate(toDate)+"'"+",'dd/mm/yyyy')";  
		}
		else if((Utilities.isNull(toDate))&&(!Utilities.isNull(fromDate))){
			 // For example, a from date of 05/03/2020 with no to date and no hdnCurDate gives a
			 // range from 05/03/2020 to today's date.
			 optionalCondn = optionalCondn+" and to_date(to_char(lot_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date("+"'"+formatDate(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+formatDate(strToDate)+"'"+",'dd/mm/yyyy')"; 
		}
		if(Utilities.isNull(fromDate) && (!Utilities.isNull(toDate))){
			
			 optionalCondn = optionalCondn+" and to_date(to_char(lot_date,'dd/mm/yyyy'),'dd/mm/yyyy') <= "+" to_date("+"'"+formatDate(toDate)+"'"+",'dd/mm/yyyy')";  
		}
		
		HashMap rptParam = new HashMap();
		rptParam.put("optionalCondn",optionalCondn);
		rptParam.put("hdnCurrentDate", hdnCurrentDate);
		// The raw dates are passed as typed, unlike the normalised copies inside optionalCondn.
		rptParam.put("fromDate", fromDate);
		rptParam.put("toDate", toDate);
		rptParam.put("fileReferenceNumber", fileReferenceNumber);
		
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/lpo/lieovertilldetails/Liveovertill_details");
		reportVO.setRPTParam(rptParam);
		return reportVO;
	}
	catch(Exception ex)
	{
		log.fatal("LieOverTillDetailsRegisterRptController.java",ex);
		throw new ReportException("Error in building report parameters..." + ex, ex);
		
	}
		
	}

	/**
	 * Parsing then formatting normalises the text, so " 5/3/2020 " becomes "05/03/2020".
	 * SimpleDateFormat is lenient by default, so "32/01/2020" becomes "01/02/2020", and
	 * unparseable text throws ParseException.
	 */
	private static String formatDate(String value) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(format.parse(value.trim()));
	}

	
}
