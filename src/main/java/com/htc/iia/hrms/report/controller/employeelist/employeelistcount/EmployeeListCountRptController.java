/*
 * Builds the ReportVO for the employee-count report. Optional designation, department and site
 * filters become one SQL condition string, and employment status becomes a separate one. Both are
 * stored with the header sub-report path in the parameter map that goes out with the report file
 * path.
 */
package com.htc.iia.hrms.report.controller.employeelist.employeelistcount;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class EmployeeListCountRptController implements Report {

	private static Logger log = Logger.getInstance(EmployeeListCountRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {
		try {
			String designationSK = request.getParameter("hdnDesigSK");			
			String departmentSK = request.getParameter("hdnOrgsSK");
			String siteSK = request.getParameter("site");
			String hdnEmploymentStatusDescription = request.getParameter("hdnEmploymentStatusDescription");

			// values are embedded in SQL literals, so single quotes are doubled
			StringBuffer optionalCondition = new StringBuffer();

			// Filters are appended in designation, department, site order, and an absent filter
			// adds nothing; designation O'K alone gives "and prs.primary_designation_sk = 'O''K'".
			if (!Utilities.isNull(designationSK))
				optionalCondition.append("and prs.primary_designation_sk = '"+designationSK.replace("'", "''")+"'");
			if (!Utilities.isNull(departmentSK))
				optionalCondition.append("and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
			if (!Utilities.isNull(siteSK))
				optionalCondition.append("and prs_ste_sk = '"+siteSK.replace("'", "''")+"'");

			StringBuffer empStatus = new StringBuffer();
			// The status is added only when isNull does not reject it and it is not empty; status
			// P yields " and  ests_id = 'P'".
			if (!(Utilities.isNull(hdnEmploymentStatusDescription)) && !hdnEmploymentStatusDescription.equals(""))
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");

			// set value in to parameter object

			HashMap rptParam = new HashMap();
			// Empty fragments are still stored, as empty strings, so every key is present whenever
			// the method returns normally.
			rptParam.put("EMPLOYMENT_STATUS", empStatus.toString());
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/headersubreport/Header_Sub_Rpt"));

			// ----- Setting value in to reportVO object ------------------//

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/employeelist/employeelistcount/employeelist");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch (Exception ex) {
			log.fatal("EmployeeListCountRptController.java", ex);
			// Any exception is logged at fatal level, then wrapped with its cause and its text
			// appended to the message.
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

}
