/*
 * Turns the telephonic purchase order filters from the request into SQL condition fragments and
 * sub-report paths, then packs them with the main report file into a ReportVO. Each filter becomes
 * either an empty string or an " and ..." clause on the doch alias, so the report can add every
 * parameter to its query as it is. Single quotes in request values are doubled before they are
 * placed in a literal. Any failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.purchase.report.controller.telephonicpo;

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

/**
 * Controller class for Telephonic Purchase Order Print
 */
public class TelephoniPurchaseOrderRptController implements Report {
	/** logger */
	private static Logger log = Logger
			.getInstance(TelephoniPurchaseOrderRptController.class);

	/**
	 * This method will return ReportVO vo which contains Report file and
	 * Parameters to generate Report.
	 * 
	 * @param request -
	 *            contains servlet request parameters
	 * @param context -
	 *            contains servlet context
	 * 
	 * @return ReportVO containing RPT parameters and file name to be executed
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();

		try {
			// A missing PO_Number becomes an empty string instead of null.
			String poNumber = (request.getParameter("PO_Number") != null ? request
					.getParameter("PO_Number")
					: "");
			String departmentSK = request.getParameter("Dept_Number");
			String fromDate = request.getParameter("FromDate");
			String toDate = request.getParameter("ToDate");
			String status = request.getParameter("status");
			String location = request.getParameter("location");
			
			userProfile.getCompanyID();
			// A missing or empty ToDate falls back to today in dd/MM/yyyy, which matches the
			// 'dd/mm/yyyy' mask used in the to_date call below.
			if (toDate == null || toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}

			StringBuffer pONumber = new StringBuffer();
			if (!Utilities.isNull(poNumber)) {
				pONumber.append(" and doch.document_header_nbr_sk = '"
						+ escapeSql(poNumber) + "'");
			}

			StringBuffer strDepartment = new StringBuffer();
			if (!Utilities.isNull(departmentSK)) {
				strDepartment.append(" and doch.department_sk = '"
						+ escapeSql(departmentSK) + "'");
			}
			StringBuffer strFromDate = new StringBuffer();
			if (!Utilities.isNull(fromDate)) {
				strFromDate
						.append(" and doch.document_date >= to_date('"
								+ escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			}
			StringBuffer strToDate = new StringBuffer();
			if (!Utilities.isNull(toDate)) {
				// Casting document_date to a date drops its time of day, so a document from any
				// hour of the To day still passes the upper bound.
				strToDate.append(" and cast(doch.document_date as date) <= to_date('" + escapeSql(toDate)
						+ "', 'dd/mm/yyyy') ");
			}

			StringBuffer strStatus = new StringBuffer();
			if (!Utilities.isNull(status)) {
				// The INACTIVE value flips the test and selects every status other than INACTIVE,
				// ignoring case; any other value must match the status exactly, ignoring case.
				if (status.equalsIgnoreCase("INACTIVE")) {
					strStatus.append(" and upper(doch.document_status) != upper('"
							+ escapeSql(status) + "')");
				} else {
					strStatus.append(" and upper(doch.document_status) = upper('"
							+ escapeSql(status) + "')");
				}
			}
			StringBuffer strLocation = new StringBuffer();
			if (!Utilities.isNull(location)) {
				strLocation.append(" and doch.location_sk = '" + escapeSql(location) + "'");
			}
			// The keys must match the parameter names in the report; an empty value adds no
			// condition.
			HashMap rptParam = new HashMap();
			rptParam.put("PO_Number", pONumber.toString());
			rptParam.put("Dept_Number", strDepartment.toString());
			rptParam.put("FromDate", strFromDate.toString());
			rptParam.put("ToDate", strToDate.toString());
			rptParam.put("DOC_STATUS", strStatus.toString());
			rptParam.put("Location", strLocation.toString());
			// Sub-report locations are resolved through ReportUtilities.getRealPath from the
			// servlet context and request, so the report can load them.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("TELEPHONE_PURCHASE_ATTRIBUTES_SUB_RPT", ReportUtilities.getRealPath(context, request,"/purchase/telephonicpurchaseorder/tpoattributes"));
			rptParam.put("TELEPHONIC_PURCHASE_TEMPLATE_SUB_RPT", ReportUtilities.getRealPath(context, request,"/purchase/telephonicpurchaseorder/tpo_template_sub_report"));

			reportVO.setFileName("/purchase/telephonicpurchaseorder/telephonicpo");
			reportVO.setRPTParam(rptParam);
			
		} catch (Exception ex) {
			// The original exception is logged here and also kept as the cause of the
			// ReportException.
			log.fatal("TelephoniPurchaseOrderRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}
		return reportVO;
	}

	/**
	 * Doubles single quotes so a request value stays inside its SQL string literal.
	 */
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien, which SQL reads back as O'Brien inside the quoted
		// literal.
		return value.replace("'", "''");
	}
}
