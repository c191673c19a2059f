/*
 * Builds the ReportVO for the field-station-wise employee list from optional department, site,
 * person and employment-status request parameters. The first three become one SQL condition string
 * and the status a separate one. Both are stored with the header sub-report path in the map handed
 * over with the report file path.
 */
package com.htc.iia.hrms.report.controller.employeelist.fieldstationemployeelist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class FieldStationEmployeeListController implements Report {
	
	private static Logger log = Logger.getInstance(FieldStationEmployeeListController.class);
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {

		request.getSession();
		ReportVO reportVO = new ReportVO();

		UserProfile userProfile = new UserProfile();

		try {
			String departmentSK = request.getParameter("hdnOrgsSK");
			String siteSK = request.getParameter("site");
			String personSK= request.getParameter("hdnEmployeeSK");
			userProfile.getCompanyID();
			String hdnEmploymentStatusDescription = request.getParameter("hdnEmploymentStatusDescription");

			// values are embedded in SQL literals, so single quotes are doubled
			StringBuffer optionalCondition = new StringBuffer();

			// For example, department D1 and person P9 with no site give " and prs.department_sk =
			// 'D1' and prs.prs_sk = 'P9'"; a filter that is absent adds nothing.
			if (!Utilities.isNull(departmentSK))
				optionalCondition.append(" and prs.department_sk = '" + departmentSK.replace("'", "''")
						+ "'");
			if (!Utilities.isNull(siteSK))
				optionalCondition.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''")
						+ "'");
			if (!Utilities.isNull(personSK))
				optionalCondition.append(" and prs.prs_sk = '" + personSK.replace("'", "''") + "'");

			StringBuffer empStatus = new StringBuffer();
			// Empty status strings are skipped explicitly, as well as whatever isNull rejects.
			if (!(Utilities.isNull(hdnEmploymentStatusDescription)) && !hdnEmploymentStatusDescription.equals(""))
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
			
			// set value in to parameter object

			HashMap rptParam = new HashMap();
			rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			// The header sub-report path is resolved per request against the servlet context.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,request, "/headersubreport/Header_Sub_Rpt"));
			
			// ----- Setting value in to reportVO object ------------------//

			reportVO.setFileName("/hrms/employeelist/fieldstationemployeelist/fieldstationwiseemployeelist");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch (Exception ex) {
			// Errors are logged at fatal level and rethrown as a ReportException that keeps the
			// cause; the message embeds the exception's text.
			log.fatal("FieldStationEmployeeListController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}
	}
}
