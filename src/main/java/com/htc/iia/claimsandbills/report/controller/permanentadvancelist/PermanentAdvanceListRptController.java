/*
 * Builds the parameters for the permanent advance list report. The one optional filter restricts
 * rows to a department key. The resulting condition goes into the map as OPTIONAL_CONDITION,
 * together with the portrait header sub-report path and the report file name. Failures are logged
 * and rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.permanentadvancelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PermanentAdvanceListRptController implements Report {

	private static Logger log = Logger.getInstance(PermanentAdvanceListRptController.class);


	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		
		
		try {

		String department;
			// The department name is read only for the log line that follows.
			department=(request.getParameter("department")!=null ? request.getParameter("department"):"");
			log.info("department------->"+department);
		String hdnDepartmentSK;
		
			hdnDepartmentSK=(request.getParameter("hdnDepartmentSK")!=null? request.getParameter("hdnDepartmentSK") :"");
			log.info("hdnDepartmentSK------->"+hdnDepartmentSK);
				
				StringBuffer optionalCondition = new StringBuffer();
				
				System.out.println("Modified the controller");
				
				// An empty key leaves OPTIONAL_CONDITION as "", so no department filter is
				// applied. A non-empty key is trimmed and parsed as a long, so non-numeric text
				// throws and ends as a ReportException.
				if (!Utilities.isNull(hdnDepartmentSK)) {
					optionalCondition.append(" and org.orgs_sk="+Long.parseLong(hdnDepartmentSK.trim()));
				}
				
				HashMap rptParam = new HashMap();
				
				rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
				// This report uses the portrait header, not the Header_Sub_Rpt header used by the
				// claim reports.
				rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request, "/headersubreport/headersubreportportrait"));
				reportVO.setFileName("/claimandbills/permanentadvancelist/permanentadvancelist");
				reportVO.setRPTParam(rptParam);
			
			return reportVO;
		} catch (Exception ex) {
			log.fatal("PermanentAdvanceListRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
