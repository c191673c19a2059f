/*
 * Builds the parameter set for the stores issue voucher report from request values. Each optional
 * filter (document number, department, from date, to date, location, issue type) becomes an SQL
 * fragment starting with " and IVDH." or stays an empty string, so the report can append every
 * fragment to its query as is. The end date defaults to today, so an upper date bound is added
 * even when none is entered. The fragments, the header sub-report path and the report file name
 * are packed into a ReportVO, and any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.storesissuevoucher;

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

public class StoresIssueVoucherRPTController implements Report {
	private static Logger log = Logger
			.getInstance(StoresIssueVoucherRPTController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		
		try {
			// Absent parameters become empty strings, so the code below works on non-null values
			// only.
			String goodsIssueNumber = (request.getParameter("GoodsIssueNumber") != null ) ? request.getParameter("GoodsIssueNumber") : "";
			String departmentSK = (request.getParameter("DeptSK") != null ) ? request.getParameter("DeptSK") : "";
			String fromDate = (request.getParameter("FromDate") != null ) ? request.getParameter("FromDate") : "";
			String toDate = (request.getParameter("ToDate") != null ) ? request.getParameter("ToDate") : "";
			String location = (request.getParameter("location") != null ) ? request.getParameter("location") : "";
			String issueType = (request.getParameter("issueType") != null ) ? request.getParameter("issueType") : "";
						
			userProfile.getCompanyID();
			
			// With no ToDate, today's date is formatted as dd/MM/yyyy, the same layout the to_date
			// mask in the SQL fragment reads.
			if (toDate.equals("")){
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			// Quotes in request values are doubled so they stay inside the SQL literals
			StringBuffer strGoodsIssueNumber = new StringBuffer();
			// Each buffer stays empty when its value is absent, and the report then gets "" for
			// that key. For example, a GoodsIssueNumber of O'X gives " and IVDH.document_number =
			// 'O''X'".
			if (!Utilities.isNull(goodsIssueNumber))
				
				strGoodsIssueNumber.append(" and IVDH.document_number = '" + goodsIssueNumber.replace("'", "''") + "'");
			
			StringBuffer strDepartment = new StringBuffer();
			if (!Utilities.isNull(departmentSK))
				strDepartment.append(" and IVDH.ORGANIZATION_UNIT_SK = '" + departmentSK.replace("'", "''") + "'");
			
			StringBuffer strFromDate = new StringBuffer();
			// Both date bounds are inclusive and are compared through to_date with a dd/mm/yyyy
			// mask, so input in another layout makes the query fail in the database rather than
			// here.
			if (!Utilities.isNull(fromDate))
				strFromDate.append(" and IVDH.DOC_DATE >= to_date('" + fromDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			
			StringBuffer strToDate = new StringBuffer();
			if (!Utilities.isNull(toDate))
				strToDate.append(" and IVDH.DOC_DATE <= to_date('" + toDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			
			StringBuffer strLocation = new StringBuffer();
			if (!Utilities.isNull(location))
				strLocation.append(" and IVDH.location_sk = '" + location.replace("'", "''") + "'");
			
			StringBuffer strIssueType = new StringBuffer();
			if (!Utilities.isNull(issueType))
				strIssueType.append(" and IVDH.document_classification = '" + issueType.replace("'", "''") + "'");
			
			// The values are finished SQL fragments, not the raw inputs, and each key is the name
			// the report reads.
			HashMap rptParam = new HashMap();

			rptParam.put("GoodsIssueNumber", strGoodsIssueNumber.toString());
			rptParam.put("Dept_Number", strDepartment.toString());
			rptParam.put("FromDate", strFromDate.toString());
			rptParam.put("ToDate", strToDate.toString());
			rptParam.put("Location", strLocation.toString());
			rptParam.put("IssueType", strIssueType.toString());
			// The header sub-report path is resolved through the servlet context and request so
			// the main report can load that sub-report.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/stores/storesissuevoucher/storesissuevoucher");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			// This catch also covers failures from getRealPath, which are wrapped in the same
			// ReportException.
			log.fatal("StoresIssueVoucherRPTController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}

	}
}
