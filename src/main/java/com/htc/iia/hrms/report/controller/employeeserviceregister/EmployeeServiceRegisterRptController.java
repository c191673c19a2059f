/*
 * Builds the parameter set for one employee's service register report. The employee key from the
 * request is converted to a number and passed as PRS_SK. Thirteen further parameters each carry
 * the resolved path of one sub-report under /hrms/employee/serviceregister, so the main template
 * can pull in its sections. Any failure, including a missing or non-numeric key, ends up as a
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.employeeserviceregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/***
 * This Class is Used for the Display the final
 * report for the Employee Service Register
 */

public class EmployeeServiceRegisterRptController implements Report {

	private static Logger log = Logger.getInstance(EmployeeServiceRegisterRptController.class);

	/**
	 * Unlike the list reports, no SQL text is built here: the only filter passed is the numeric
	 * employee key.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

		ReportVO reportVO = new ReportVO();

		try {
			String employeeSK = request.getParameter("hdnEmployeeSK");
			Long personSK = null; 
			// A numeric hdnEmployeeSK is required. A non-numeric value makes Long.valueOf throw.
			// An absent one leaves personSK null, so longValue below throws, and the catch
			// rethrows either as ReportException.
			if (!Utilities.isNull(employeeSK)) {
				personSK = Long.valueOf(employeeSK);
			}
			BigDecimal empSk = new BigDecimal(0);
			// For example, the text "1024" becomes the Long 1024 and then BigDecimal 1024, which
			// is the type PRS_SK is passed as.
			empSk =  BigDecimal.valueOf(personSK.longValue());
			log.info("empSk..........."+empSk);
			
			HashMap rptParam = new  java.util.HashMap();
			// Each remaining entry maps a parameter name to the real path of one sub-report
			// template. A template that expects one of these names gets its path from this map.
			rptParam.put("PRS_SK", empSk);
			rptParam.put("EDUCATIONAL_QUALIFICATION", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/educationalqualifications"));
			rptParam.put("PERSONAL_INFOMATION_II", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/personalinformationpartII"));
			rptParam.put("TRAINING_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/trainingdetails"));
			rptParam.put("POST_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/postdetails"));
			rptParam.put("FAMILY_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/familydetails"));
			rptParam.put("NOMINATION_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/nominationdetails"));
			rptParam.put("GPF_LOAN_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/gpfloandetails"));
			rptParam.put("OTHER_LOANS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/otherloans"));
			rptParam.put("PERSONAL_INFORMATION_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/personalinformationIII"));
			rptParam.put("LEAVE_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/leavedetails"));
			rptParam.put("EMPLOYMENT_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/employmentdetails"));
			rptParam.put("LTC_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/leavetravelconcession"));
			rptParam.put("LEAVE_CREDIT_DETAILS", ReportUtilities.getRealPath(context, request, "/hrms/employee/serviceregister/leavecreditdetails"));
			

		    // The main template lives in the same folder as its sub-reports.
		    reportVO.setFileName("/hrms/employee/serviceregister/serviceregister");
			reportVO.setRPTParam(rptParam);

		} catch (Exception ex) {
			// Errors from parsing the key or resolving any path end here, are logged as fatal, and
			// are rethrown with the original cause kept.
			log.fatal("EmployeeDetailsRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

		return reportVO;

	}
}
