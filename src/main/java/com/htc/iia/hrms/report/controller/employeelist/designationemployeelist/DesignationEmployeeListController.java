/*
 * Builds the SQL conditions for the designation-wise employee list report. Unlike the other
 * filters, designation always contributes a fragment: a given key restricts the list to that
 * designation, and a missing one restricts it to designations present in vu_pma_persons.
 * Department and site fragments follow only when present, and the employment status goes into its
 * own fragment. The header sub-report path and the report file name complete the returned
 * ReportVO, and exceptions are logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.employeelist.designationemployeelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DesignationEmployeeListController implements Report {

	private static Logger log = Logger.getInstance(DesignationEmployeeListController.class);

	public DesignationEmployeeListController() {
		super();
	}

	@Override
	public ReportVO buildParameters(HttpServletRequest req, ServletContext cntx) throws ReportException {
		try {
			String designationSK = req.getParameter("designationSK");
			String departmentSK = req.getParameter("hdnOrgsSK");
			String siteSK = req.getParameter("site");
			String hdnEmploymentStatusDescription = req.getParameter("hdnEmploymentStatusDescription");
			StringBuffer optionalCondition = new StringBuffer();

			// Values have single quotes doubled so they stay inside the quoted literal; for
			// example, designationSK 4'5 gives primary_designation_sk = '4''5'.
			if (!Utilities.isNull(designationSK)) {
				optionalCondition.append("and primary_designation_sk = '"+designationSK.replace("'", "''")+"'");
			} else {
				optionalCondition.append("and primary_designation_sk in (select primary_designation_sk from vu_pma_persons group by primary_designation_sk)");
			}
			if (!Utilities.isNull(departmentSK)){
				optionalCondition.append("and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
			}
			if (!Utilities.isNull(siteSK)){
				optionalCondition.append("and prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
			}
			StringBuffer empStatus = new StringBuffer();
			// EMPLOYMENT_STATUS is always put, as an empty string when no status id is given, so
			// the report can append it unconditionally.
			if(!Utilities.isNull(hdnEmploymentStatusDescription) && !hdnEmploymentStatusDescription.equals("")){
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
			}
			HashMap rptParam = new HashMap();
			rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
			rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(cntx,req,"/headersubreport/Header_Sub_Rpt"));

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/employeelist/designationemployeelist/designationwiseemployeelist");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("DesignationEmployeeListController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
