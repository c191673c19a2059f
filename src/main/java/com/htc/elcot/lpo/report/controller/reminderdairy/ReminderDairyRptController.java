/*
 * Turns the reminder diary form's request parameters into the parameter map for a prebuilt report
 * template. Parameters that are missing become empty strings. A date-range SQL fragment and an
 * employee/organisation SQL fragment are then built from them and stored in a ReportVO with the
 * template path. The caller is expected to hand that ReportVO to the report engine.
 */
package com.htc.elcot.lpo.report.controller.reminderdairy;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ReminderDairyRptController implements Report{
	private static Logger log=Logger.getInstance(ReminderDairyRptController.class);	
	
	/**
	 * Each filter is optional: only the conditions whose inputs are present get appended, so with
	 * no inputs both SQL fragments stay empty strings.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest req,
			             ServletContext cntx) throws ReportException {		
		try{	
			new SimpleDateFormat("dd/MM/yyyy");
			StringBuffer optionalCondition=new StringBuffer();
			StringBuffer employeeCondition=new StringBuffer();
			
			// Absent parameters are mapped to "" so the later isNull checks, replace calls and
			// equals calls never receive null.
			String fromDate = req.getParameter("fromDate") == null ?"":req.getParameter("fromDate");
			String toDate = req.getParameter("toDate") == null ? "": req.getParameter("toDate");
			String employeeSK = req.getParameter("employeeSK") == null ? "":req.getParameter("employeeSK");
			String employee = req.getParameter("employee") == null ? "":req.getParameter("employee");
			String prsName= req.getParameter("prsName") == null ? "":req.getParameter("prsName");
			String deptSK= req.getParameter("deptSK") !=null ? req.getParameter("deptSK") :"";
			String sectionSK= req.getParameter("sectionSK") !=null ? req.getParameter("sectionSK") :"";
			log.info("employee-->"+employee);
			
			// request values go into the SQL condition: quotes are doubled in the dates, keys are parsed as numbers
			if (!Utilities.isNull(toDate)&& !Utilities.isNull(fromDate))
			 {				 
				 // Added only when both dates are present; a single date adds no filter. The
				 // action date is cut to its day before the inclusive between, so any time of day
				 // on the end date still matches.
				 optionalCondition.append(" and to_date(to_char(curt.ci_action_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+fromDate.replace("'", "''")+"'")
				 	.append(","+"'dd/mm/yyyy') and  to_date("+"'"+ toDate.replace("'", "''")+"'")
				 	.append(","+"'dd/mm/yyyy')");
			 } 
			
			if(!Utilities.isNull(employeeSK)){
				// parseLong on the trimmed key means " 42 " yields " and  OPR.OPR_PRS_SK =42",
				// while a non-numeric key throws NumberFormatException, which the catch below
				// turns into a ReportException.
				employeeCondition.append(" and  OPR.OPR_PRS_SK ="+ Long.parseLong(employeeSK.trim())) ;
			}		
			
			// A section key overrides a department key, so at most one organisation condition is
			// appended. An empty sectionSK fails both tests and falls through to the department
			// branch.
			if(!Utilities.isNull(sectionSK) ||(!sectionSK.equals(""))){
				employeeCondition.append(" and OPR.opr_orgs_sk = " + Long.parseLong(sectionSK.trim()) );
			}else if(!Utilities.isNull(deptSK)|| (!deptSK.equals(""))){
				// Filters on the organisation keys returned by crawl_stafftree for the given
				// department key.
				employeeCondition.append(" and OPR.opr_orgs_sk in (select orgs_sk from crawl_stafftree("+Long.parseLong(deptSK.trim())+",0,'A')) ") ;
			}
		
			// EMPLOYEE_SK carries a SQL fragment, not a bare key, and OPTIONAL_CONDN may be "".
			// The template receives both fragments as they are.
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDN", optionalCondition.toString());
			rptParam.put("EMPLOYEE_SK",employeeCondition.toString());
			rptParam.put("EMPLOYEE_ID",employee);
			rptParam.put("EMPLOYEE_NAME", prsName);	
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(cntx,req,
			"/headersubreport/Header_Sub_Rpt"));
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/lpo/reminderdairy/reminderdairy");
			reportVO.setRPTParam(rptParam);	
			return reportVO;
		}catch (Exception ex) {
			// Every failure is logged and rethrown as a ReportException whose message includes the
			// cause and its stack trace.
			log.fatal("ReminderDairyRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."+ ex + " " + Arrays.toString(ex.getStackTrace()));
		}
	}	
	
} // end of ReminderDairyRptController
