/*
 * Implements the framework Report contract by reading filter values from the HTTP request and
 * turning them into report parameters packed in a ReportVO with the compiled report path. The
 * to-date, status, department and creator filters each become an SQL condition fragment, and blank
 * filters yield empty fragments. Each request value goes through escapeSql before it is placed
 * inside quotes. Missing request parameters become empty strings first, so every later check
 * handles text rather than null. Any failure is logged and rethrown as ReportException with the
 * original cause kept.
 */
package com.htc.elcot.lpo.report.controller.abstractreport;

import com.htc.iia.co.security.login.UserProfile;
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

/*******************************************************************************
 *                	Application 	: LPO
 * 
 * Description      : Builds the parameters of the abstract files report
 *  
 * 
 * Processing Logic : Reads the request parameters and turns them into report parameters.
 * 
 * Exceptions 		: This class throws ReportException if any
 * 
 ******************************************************************************/
public class AbstractReportController implements Report {

	/**
	 * Instantiate the configured logger
	 */
	static Logger log = Logger.getInstance(AbstractReportController.class);
	
	

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 * In this method all the required parameters are set into the HashMap and returned as ReportVO 
	 * which contains all the parameters and the jasper file name.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext ctx) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		new UserProfile();
		try {
			
			// Each absent parameter defaults to "", so the trim and length checks below never see
			// null.
			String fromDate = request.getParameter("fromDate")!=null
			  ? request.getParameter("fromDate")
			  : "";
			String toDate = request.getParameter("toDate")!=null
			  ? request.getParameter("toDate")
			  : "";
			String personSK = request.getParameter("hdnEmpSK")!=null
			  ? request.getParameter("hdnEmpSK")
			  : "";
			String departmentSK = request.getParameter("departmentSK")!=null
			  ? request.getParameter("departmentSK")
			  : "";
			String status = request.getParameter("status")!=null
			  ? request.getParameter("status")
			  : "";
			String hdnCurDate = request.getParameter("hdnCurDate")!=null
			  ? request.getParameter("hdnCurDate")
			  : "";
			
			// An empty to-date falls back to today as dd/MM/yyyy, so toDate is non-empty when the
			// fragment is built.
			if(Utilities.isNull(toDate)) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			// SQL fragments substituted into the report query
			String strToDate = new String();
			String statusCondn = "";
			String strPersonSK = "";
			String departmentCondn = "";
			if(!Utilities.isNull(toDate)) {
				// Both sides are reduced to a dd/mm/yyyy day, so time of day is dropped and files
				// initiated anywhere on the chosen day are included, since the comparison is <=.
				strToDate = new StringBuilder()
						  .append("and to_date(to_char(fdt.file_initiation_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('")
						  .append(escapeSql(toDate))
						  .append("'")
						  .append(",'dd/mm/yyyy')")
						  .toString();
			} else if(Utilities.isNull(toDate)) {
				strToDate = new StringBuilder()
						  .append("and to_date(to_char(fdt.file_initiation_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('")
						  .append(escapeSql(hdnCurDate))
						  .append("'")
						  .append(",'dd/mm/yyyy')")
						  .toString();
			}
			// A specific status is matched case-insensitively. "ALL" in any case, with surrounding
			// spaces ignored, instead restricts to OPEN or CLOSED, and a blank status adds no
			// condition. The two checks exclude each other, so the ALL branch appends to an empty
			// string.
			if(status!=null && status.trim().length()>0 && !status.trim().toUpperCase().equals("ALL"))
				statusCondn = "AND upper(fdt.file_status) = upper('"+escapeSql(status)+"')";
			if(status!=null && status.trim().length()>0 && status.trim().toUpperCase().equals("ALL"))
				statusCondn = statusCondn+" AND upper(fdt.file_status) in ('OPEN','CLOSED')";
			// Department and creator filters are added only when non-blank, and both compare
			// against a quoted string value.
			if(departmentSK!=null && departmentSK.trim().length()>0)
				departmentCondn = "AND fdt.creator_dept_sk = '"+escapeSql(departmentSK)+"'";
			if(personSK!=null && personSK.trim().length()>0)
				strPersonSK = "AND fdt.file_creator = '"+escapeSql(personSK)+"'";
			reportVO.setFileName("/lpo/abstractreport/abstractfilesrpt");
			HashMap rptParam = new HashMap();
			// These keys must match the parameter names in the compiled report. TO_DATE carries
			// the SQL fragment, while TO_DATE_PARAM_VALUE carries the plain date text.
			rptParam.put("FROM_DATE",fromDate);
			rptParam.put("TO_DATE",strToDate);
			rptParam.put("TO_DATE_PARAM_VALUE",toDate);
			rptParam.put("STATUS",statusCondn);
			rptParam.put("departmentCondn", departmentCondn);
			rptParam.put("personSKCondn", strPersonSK);
			// The header subreport path is resolved to a real path through the servlet context and
			// request, so the report can load it from disk.
			rptParam.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities.getRealPath(ctx, request,
					"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception exception) {
			// The log entry and the wrapped exception both carry the original exception, so the
			// stack trace is kept for the caller.
			log.fatal("AbstractFilesController.java", exception);
			throw new ReportException("Error in building report parameters..." + exception, exception);
		}
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal.
	 */
	private static String escapeSql(String value) {
		// Doubling each quote turns O'Brien into O''Brien, which SQL reads back as O'Brien inside
		// a quoted literal. A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
}
