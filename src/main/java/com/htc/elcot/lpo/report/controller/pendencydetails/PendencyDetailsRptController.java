/*
 * Turns the report form's date, person and department filters into ready-made SQL fragments (each
 * starting with AND) and hands them to the pendency details report as parameters, together with
 * the plain to-date and the landscape header sub-report path. If no to-date is given, today's date
 * is used, so the to-date clauses are always built. Each value that goes into a fragment has its
 * single quotes doubled first. Any exception is logged as fatal and rethrown as a ReportException.
 */
package com.htc.elcot.lpo.report.controller.pendencydetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PendencyDetailsRptController implements Report{
static Logger log = Logger.getInstance(PendencyDetailsRptController.class);
	
@Override
public ReportVO buildParameters(HttpServletRequest request, ServletContext application) throws ReportException {			
	
	try
    {	   
		
		// Every filter starts as an empty string, so a missing request parameter produces an empty
		// report parameter, and that parameter adds no condition.
		String fromDate = "";
		String toDate = "";
		String strToDate = "";
		String currentToDate = "";
		String raisedToDate = "";
		String personSK = "";
		String departmentSK = "";
		String strPersonSK = "";
		String currentDate = "";
		String departmentCondition = "";
		
		//fROM dATE
		if(request.getParameter("fromDate")!=null)
		{
			fromDate = request.getParameter("fromDate");
		}
		
		//tO dATE
		if(request.getParameter("toDate")!=null)
		{
			toDate = request.getParameter("toDate");						
		}			
		//pERSON SK
		if(request.getParameter("empSK")!=null)
		{
			personSK = request.getParameter("empSK");						
		}
		//dEPARTMENT sk
		if(request.getParameter("departmentSK")!=null)
		{
			departmentSK = request.getParameter("departmentSK");						
		}			
		if(request.getParameter("currentDate")!=null)
		{
			currentDate = request.getParameter("currentDate");						
		}
					
		// The default date is formatted dd/MM/yyyy so that it matches the 'dd/mm/yyyy' mask that
		// the SQL to_date calls below use to parse it.
		if(Utilities.isNull(toDate))
		{
			//to display current date if the to date is null
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}
		
		if(!Utilities.isNull(toDate))
		{
			// Doubling single quotes keeps the value inside its SQL string literal. This clause
			// bounds the estimated start date by the to-date.
			strToDate = "AND ci_estimated_start_date <= to_date('" + toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
		}
		else if(Utilities.isNull(toDate))
		{
			strToDate = "AND ci_estimated_start_date <= to_date('" + currentDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";			
		}
		
		if(!Utilities.isNull(toDate))
		{
			// The to_char/to_date round trip drops the time of day, so a row with any time on the
			// to-date itself still passes the <= comparison.
			currentToDate = "AND to_date(to_char(ci_actual_start_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"
					 + toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
		}
		else if(Utilities.isNull(toDate))
		{
			currentToDate = "AND to_date(to_char(ci_actual_start_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" 
				+ currentDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
		}
		
		if(!Utilities.isNull(toDate))
		{
			// Same day-only comparison as above, applied to the raised date.
			raisedToDate = "AND to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"
					+ toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
		}
		else if(Utilities.isNull(toDate))
		{
			raisedToDate = "AND to_date(to_char(ci_raised_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" 
				+ currentDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
		}
		
		// Matches organisations whose parent SK is the given department, plus the department
		// itself through the UNION. The quoted SK is used in both subqueries.
		if(!Utilities.isNull(departmentSK))
		{
			String safeDepartmentSK = "'" + departmentSK.replace("'", "''") + "'";
			departmentCondition = "AND ci_orgs_sk  IN (SELECT ORGS.ORGS_SK FROM PMA_ORGANIZATION_STRUCTURES ORGS WHERE ORGS.ORGS_ORGS_SK ="
				+safeDepartmentSK+" UNION SELECT ORGS.ORGS_SK FROM PMA_ORGANIZATION_STRUCTURES ORGS WHERE ORGS.ORGS_SK = "+safeDepartmentSK+" )";
			
		}
			
		if(!Utilities.isNull(personSK))
		{
			// Restricts the rows to those raised by the chosen person.
			strPersonSK = "AND ci_prs_sk_raised_by = '" + personSK.replace("'", "''") + "'";
		}
		
		//Parameters
		HashMap <String, Object> rptParam = new HashMap<String, Object>();			
		// FROM_DATE carries the raw request text, while the three to-date keys carry complete SQL
		// clauses. TO_DATE_PARAM_VALUE carries the bare date string.
		rptParam.put("FROM_DATE", fromDate);
		rptParam.put("TO_DATE", strToDate);
		rptParam.put("ACTUAL_TO_DATE", currentToDate);
		rptParam.put("RAISED_TO_DATE", raisedToDate);
		rptParam.put("TO_DATE_PARAM_VALUE", toDate);
		rptParam.put("departmentCondition", departmentCondition);
		rptParam.put("personCondition", strPersonSK);
		
		// Resolved to a real path through ReportUtilities so the report can load the landscape
		// header sub-report.
		rptParam.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities.getRealPath(application, request,"/headersubreportlandscape/Header_Sub_Rpt_LandScape")) ;   
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/lpo/pendencydetails/rptpendencydetails");
		reportVO.setRPTParam(rptParam);
			
		return reportVO;					
	
	}
	catch(Exception exception) 
	{			
		// Any failure, including a failed path lookup, is logged as fatal and wrapped, with the
		// original exception kept as the cause.
		log.fatal("PendencyDetailsRptController.java",exception);
		throw new ReportException("Error in building report parameters..."+exception, exception);
	}
  }
}
