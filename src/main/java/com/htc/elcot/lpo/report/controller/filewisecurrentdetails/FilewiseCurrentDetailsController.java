/*
 * Turns the report request's query parameters into a ReportVO for a file-wise current details
 * report. The optional to-date, department, employee and file reference filters each become an SQL
 * fragment that starts with "and". A fragment stays empty when its parameter is absent or blank,
 * so the report's query can append all four unchanged. The raw from and to dates are passed as
 * well. Any failure is logged and rethrown as a ReportException.
 */
package com.htc.elcot.lpo.report.controller.filewisecurrentdetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FilewiseCurrentDetailsController implements Report{
	private static Logger log = Logger.getInstance(FilewiseCurrentDetailsController.class);
	/**
	 * @param HttpServletRequest request
	 * @param ServletContext context
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters (HttpServletRequest request,ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();	
		try {
			
			String departmentCondition = "";
			String todateCondition = "";
			String employeeCondition = "";
			String fileRefCondition = "";
			
			// Missing parameters become "", so the checks below only ever see strings and never
			// null.
			String fromDate=request.getParameter("fromDate")==null ? "":request.getParameter("fromDate");
			String toDate=request.getParameter("toDate")==null ? "":request.getParameter("toDate");
			String departmentSK=request.getParameter("departmentSK")==null ? "":request.getParameter("departmentSK");
			String employeeSK=request.getParameter("employeeSK")==null ? "":request.getParameter("employeeSK");
			String referenceSK=request.getParameter("referenceSK")==null ? "":request.getParameter("referenceSK");
			
			/* To Date Condition; quotes are doubled so the value stays inside the SQL literal */
			if(!Utilities.isNull(toDate)) {
				todateCondition = "and fileItem.ci_estimated_start_date <= to_date('"+toDate.replace("'", "''")+"'"+ ",'dd/mm/yyyy')";
			}
			
			/* Departement code cond */
			if(departmentSK != null && departmentSK.trim().length() > 0){
				departmentCondition = "and dep.orgs_sk = '"+departmentSK.replace("'", "''")+"'";
			}
			
			/* Employee code cond */
			if(employeeSK != null && employeeSK.trim().length() > 0){
				employeeCondition = "and prs.prs_sk = '"+employeeSK.replace("'", "''")+"'";
			}
			
			/* Reference no cond */
			if(referenceSK != null && referenceSK.trim().length() > 0){
				fileRefCondition="and fileItem.ci_sk = '"+referenceSK.replace("'", "''")+"'";
			}
			
			HashMap<String, Object> rptParam=new HashMap<String, Object>();
			rptParam.put("FROM_DATE", fromDate);
			// "toDate" carries the raw date, while "TO_DATE" below carries the SQL condition built
			// from it, so the two keys must not be swapped.
			rptParam.put("toDate", toDate);

			rptParam.put("TO_DATE",todateCondition);
			rptParam.put("DEPARTMENT_CONDN", departmentCondition);
			rptParam.put("EMPLOYEE_CONDN", employeeCondition);
			rptParam.put("FILREF_CONDN", fileRefCondition);
			rptParam.put("HEADER_SUB_REPORT" ,ReportUtilities.getRealPath(context,request,"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			reportVO.setFileName("/lpo/filewisecurrentdetails/filewisecurrentdetails");
			reportVO.setRPTParam(rptParam);
			
		}catch(Exception ex) {
			log.fatal("FilewiseCurrentDetailsController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);

			}

		return reportVO;
	
	}
	}
