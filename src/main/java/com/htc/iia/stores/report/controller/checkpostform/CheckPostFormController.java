/*
 * Builds the check post form parameters from gate pass, department, location, movement type and
 * date fields. The to date defaults to today. Each present filter becomes an " and ..." SQL
 * fragment in its own buffer, and absent filters leave "". The movement fragment is never empty,
 * since both branches restrict DOCUMENT_FOR to the GOODS_ISSUE and PUR_RETURN classifications. The
 * map also carries the template path, a sub-report path and the header sub-report path.
 */
package com.htc.iia.stores.report.controller.checkpostform;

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

public class CheckPostFormController implements Report {

	private static Logger log = Logger
			.getInstance(CheckPostFormController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {

			String gatePass = (request.getParameter("gatePass") != null ? request
					.getParameter("gatePass")
					: "");
			String deptID = (request.getParameter("deptID") != null ? request
					.getParameter("deptID")
					: "");
			String locationSK = (request.getParameter("locationSK") != null ? request
					.getParameter("locationSK")
					: "");
			String movementType = (request.getParameter("movementType") != null ? request
					.getParameter("movementType")
					: "");

			// Unlike movementType above, this raw copy has no default and is null when the field
			// is absent. It feeds MOVE_TYPE.
			String moveType = request.getParameter("movementType");
			String fromDate = (request.getParameter("fromDate") != null ? request
					.getParameter("fromDate")
					: "");
			String toDate = (request.getParameter("toDate") != null ? request
					.getParameter("toDate")
					: "");
			
			String companyID = userProfile.getCompanyID();
			
			// A missing to date becomes today's date. The pattern uses "MM" for month, since "mm"
			// would insert minutes.
			if (toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());

			}

			// Each buffer stays empty unless its filter is present, so the matching map entry is
			// "" rather than a dangling clause.
			StringBuffer strGatePass = new StringBuffer();
			if (!Utilities.isNull(gatePass)) {
				strGatePass.append(" and VDoc.Document_Header_Sk = '"
						+ escapeQuotes(gatePass) + "'");
			}

			StringBuffer strFromDate = new StringBuffer();
			if (!Utilities.isNull(fromDate)) {
				// The lower bound is inclusive (>=). No upper-bound clause is built here, and the
				// to date is sent on its own as TO_DATE.
				strFromDate
						.append(" and Vdoc.Doc_Date >= to_date('"
								+ escapeQuotes(fromDate) + "', 'dd/mm/yyyy') ");
			}
						
			StringBuffer strDeptID = new StringBuffer();
			if (!Utilities.isNull(deptID)) {
				strDeptID
						.append(" and vdoc.department_id = '"
								+ escapeQuotes(deptID) + "'");
			}

			StringBuffer strLocation = new StringBuffer();
			if (!Utilities.isNull(locationSK)) {
				strLocation.append(" and vdoc.location_sk = '"
						+ escapeQuotes(locationSK) + "'");
			}
	
			StringBuffer strMovement = new StringBuffer();
			// Both sides are upper-cased, so "goods_issue" and "GOODS_ISSUE" compare equal. The
			// DOCUMENT_FOR subquery is appended after the classification test.
			if (!Utilities.isNull(movementType)) {
				strMovement
						.append(" and upper(VDOC.DOCUMENT_CLASSIFICATION) = upper('"
								+ escapeQuotes(movementType)
								+ "') and VDoc.DOCUMENT_FOR in (select document_classification_sk FROM bap_document_classification WHERE document_classification in('GOODS_ISSUE', 'PUR_RETURN'))");
			} else {
				// With no movement type only the DOCUMENT_FOR restriction applies, so the report
				// still covers both classifications.
				strMovement
						.append(" and VDoc.DOCUMENT_FOR in (select document_classification_sk FROM bap_document_classification WHERE document_classification in('GOODS_ISSUE', 'PUR_RETURN'))");
			}

			HashMap rptParam = new HashMap();

			reportVO.setFileName("/stores/checkpostform/checkpost");
			// TO_DATE is a bare dd/MM/yyyy string, while the other filter entries hold SQL
			// fragments.
			rptParam.put("TO_DATE", toDate);
			rptParam.put("FROM_DATE", strFromDate.toString());
			rptParam.put("MOVEMENT_TYPE", strMovement.toString());
			rptParam.put("GATE_PASS", strGatePass.toString());
			rptParam.put("DEPT_ID", strDeptID.toString());
			rptParam.put("LOCATION_SK", strLocation.toString());
			rptParam.put("MOVE_TYPE", moveType);

			// Resolves the check post sub-report's absolute path so the main template can load it.
			rptParam.put("checkpostsubrpt", ReportUtilities.getRealPath(
					context, request, "/stores/checkpostform/checkpostsubrpt"));
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch (Exception ex) {

			log.fatal("CheckPostFormController.java", ex);
			// The exception text is appended to the message and the exception is kept as the
			// cause.
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);

		}

	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		// For example, a'b becomes a''b, while null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

}
