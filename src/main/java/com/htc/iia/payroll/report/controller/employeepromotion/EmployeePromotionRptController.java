/*
 * Builds parameters for the employee promotion report. It reads optional from and to dates, a
 * person id and a department id from the request. It turns them into an SQL condition on
 * incr.opt_effective_from_date and on prs columns, then returns a fixed template path with that
 * condition and both dates. A missing to-date is defaulted to today, and failures are logged and
 * rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.employeepromotion;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class EmployeePromotionRptController implements Report {
	private static Logger log = Logger.getInstance(EmployeePromotionRptController.class);

	public EmployeePromotionRptController() {
	}

	@SuppressWarnings("rawtypes")
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		try {			
			String fromDate=(request.getParameter("fromDate")!=null)?request.getParameter("fromDate"):"";
			String toDate=(request.getParameter("toDate")!=null)?request.getParameter("toDate"):"";
			String hdnprsSK=(request.getParameter("hdnprsSK")!=null)?request.getParameter("hdnprsSK"):"";
			String hdnDeptSK=(request.getParameter("hdnDeptSK")!=null)?request.getParameter("hdnDeptSK"):"";
			String hdnCurDate=(request.getParameter("hdnCurDate")!=null)?request.getParameter("hdnCurDate"):"";
			StringBuffer optionalCondition = new StringBuffer();
			   // An empty to-date is replaced by the current date from the framework helpers, so
			   // the upper bound is built from a value.
			   if(Utilities.isNull(toDate)){
		    		toDate = Utilities.getDateFromTimestamp(Utilities.now());
		    	}
		       if(!Utilities.isNull(toDate)){	    		
					if(!Utilities.isNull(fromDate)){
						// The column is cut to its day through to_char and to_date in dd/mm/yyyy,
						// so both bounds are inclusive whole days; single quotes in the input are
						// doubled.
						optionalCondition.append("and to_date(to_char(incr.opt_effective_from_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy')");
					}
					optionalCondition.append("and to_date(to_char(incr.opt_effective_from_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')");
						
						}else if(Utilities.isNull(toDate)){
							optionalCondition.append("and to_date(to_char(incr.opt_effective_from_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy')");
							optionalCondition.append("and to_date(to_char(incr.opt_effective_from_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+hdnCurDate.replace("'", "''")+"'"+",'dd/mm/yyyy')");
							
						}
		    // Long.valueOf rejects a non-numeric id, throwing into the catch below.
		    if(!Utilities.isNull(hdnprsSK)){
		    	optionalCondition.append(" and prs.prs_sk="+Long.valueOf(hdnprsSK.trim()));
		    }
			if(!Utilities.isNull(hdnDeptSK)){
		    	optionalCondition.append(" and prs.department_sk="+Long.valueOf(hdnDeptSK.trim()));
		    }
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			// FROM_DATE carries the raw input, while TO_DATE carries the value after defaulting.
			rptParam.put("FROM_DATE", fromDate);
			rptParam.put("TO_DATE", toDate);
			reportVO.setFileName("/payroll/employeepromotion/employeepromotion");
			reportVO.setRPTParam(rptParam);

		} catch (Exception ex) {
			log.fatal("EmployeePromotionRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;
	}
	
	
	
}
