/*
 * Turns the optional department and employee keys from the request into "AND prs...." clause
 * strings. It puts them, with fixed header values, into a ReportVO for the personal inventory
 * register layout. The code, name and description parameters are read only to be logged. Any
 * exception is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.personalinventoryregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class personalinventoryreportController implements Report {
private static Logger log = Logger.getInstance(personalinventoryreportController.class);

	/**
	 * Doubles single quotes so the key fits inside the quoted literal built below; for example
	 * 12'3 becomes 12''3.
	 */
	private static String sqlLiteral(String value) {
		return value.replace("'", "''");
	}
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		
		try{
			
		SimpleDateFormat sdf1=new SimpleDateFormat("dd/MM/yyyy");
		String tempCurrentdate = sdf1.format(new Date());
	
		String strDepartmentSK = "";
		String strEmployeeSK = "";
	
	// An absent parameter becomes "", so the null checks below always pass and only the trimmed
	// length decides.
	String deptCode = request.getParameter("organisationID")==null ?"":request.getParameter("organisationID");
	String deptSK = request.getParameter("organisationSK")==null ?"":request.getParameter("organisationSK");
	String deptDescription = request.getParameter("organisationName")==null ?"":request.getParameter("organisationName") ;
	String employeeSK = request.getParameter("employeeSK")==null?"":request.getParameter("employeeSK");
	String employeeID = request.getParameter("employeeID")==null?"":request.getParameter("employeeID");
	String employeeName = request.getParameter("employeeName")==null?"":request.getParameter("employeeName");
	
	log.info("deptCode "+deptCode);
	log.info("deptSK "+deptSK);
	log.info("deptDescription "+deptDescription);
	log.info("employeeSK "+employeeSK);
	log.info("employeeID "+employeeID);
	log.info("employeeName "+employeeName);

	if(deptSK != null) {
		if(deptSK.trim().length()>0){
			// The key is compared as a quoted string literal and is not parsed as a number. A
			// blank key leaves the clause empty, so no department filter is applied.
			strDepartmentSK = " AND prs.department_sk = '" + sqlLiteral(deptSK)  + "'";
		}
	}

    if(employeeSK != null){
    	if(employeeSK.trim().length()>0){
    		strEmployeeSK = " AND prs.prs_sk  = '" + sqlLiteral(employeeSK)  + "'"; 
    	}
    }
    
	HashMap rptParam = new HashMap();

	// EMPLOYEE_SK and DEPARTMENT_SK hold whole clauses, or "", and not the raw keys.
	rptParam.put("EMPLOYEE_SK",strEmployeeSK);
	rptParam.put("DEPARTMENT_SK",strDepartmentSK);
	rptParam.put("GENERATED_ON","Generated on");
	rptParam.put("PRINTED_BY","Admin");
	rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));

	ReportVO reportVO = new ReportVO();
	reportVO.setFileName("/stores/personalinventoryregister/RPT_PIR");
	reportVO.setRPTParam(rptParam);
	return reportVO;
	
	}catch(Exception ex) {
		// Logs the failure and wraps it with its cause, so the caller only deals with
		// ReportException.
		log.fatal("personalinventoryreportController.java",ex);
		throw new ReportException("Error in building report parameters..." + ex, ex);
	}
	
 }
	
}
