/*
 * Turns a dashboard list request into the report template path and parameter map that the report
 * framework fills. buildParameters reads six request parameters and defaults each missing one to
 * an empty string. It then picks a branch by ListTitle, and for Ready To Close also by ListName,
 * which sets the template file, a REPORT_NAME, and SQL fragments or view names. After the branch
 * it adds shared header, footer and caption entries to the same map. Values placed into SQL go
 * through numericOnly when unquoted and through escapeSql when inside quotes.
 */
package com.htc.elcot.lpo.report.controller.dashboard;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds no instance fields; the only shared member is the static logger.
 */
public class DashBoardRptController implements Report {

	private static Logger log = Logger.getInstance(DashBoardRptController.class);

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,	ServletContext context) throws ReportException {
		try {
			String optionalCondn = "";
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			// Every parameter becomes "" when absent, so the equalsIgnoreCase calls and both
			// helpers below never receive null.
			String companyID = ((request.getParameter("companyID") != null)
					? request.getParameter("companyID") : "");
			String personSK = ((request.getParameter("personSK") != null)
					? request.getParameter("personSK") : "");
			String listTitle = ((request.getParameter("ListTitle") != null)
					? request.getParameter("ListTitle") : "");
			String deptSK = ((request.getParameter("deptSK") != null)
					? request.getParameter("deptSK") : "");
			String status = ((request.getParameter("status") != null)
					? request.getParameter("status") : "");
			String listName = ((request.getParameter("ListName") != null) ? request
					.getParameter("ListName") : "");
			log.info("companyID : " + companyID);
			log.info("personSK : " + personSK);
			log.info("listTitle : " + listTitle);
			log.info("deptSK : " + deptSK);
			log.info("status : " + status);
			log.info("listName : " + listName);
			// Titles match case-insensitively. A title matching no branch leaves the file name
			// unset, and the map then holds only OPTIONAL_CONDN as "" plus the common entries.
			if (listTitle.equalsIgnoreCase("Assign To Department")) {
				optionalCondn = "";
				// personSK goes in unquoted, so it is reduced to digits; for example "12a3"
				// becomes "123".
				optionalCondn += "  AND OPR.OPR_PRS_SK = " + numericOnly(personSK);
				// status sits inside a quoted literal, so its quotes are doubled rather than
				// stripped.
				optionalCondn += "  AND CUR.STATUS = '" + escapeSql(status) + "'";
				rptParam.put("OPTIONAL_CONDN", optionalCondn);
				rptParam.put("REPORT_NAME", "Assign To Department");
				reportVO.setFileName("/lpo/dashboard/dashboardassignedcurrents");
			} else if (listTitle.equalsIgnoreCase("Approve Assignment")) {
				optionalCondn = "";
				optionalCondn += "  AND OPR.OPR_PRS_SK = " + numericOnly(personSK);
				// This branch ignores the status parameter and fixes the two accepted statuses in
				// the condition itself.
				optionalCondn += "  AND CUR.STATUS IN ('AllocatedToDepartment', 'Returned') ";
				rptParam.put("OPTIONAL_CONDN", optionalCondn);
				rptParam.put("REPORT_NAME", "Approve Assignment");
				reportVO.setFileName("/lpo/dashboard/dashboardassignedcurrents");
			} else if (listTitle.equalsIgnoreCase("Assign To Section")) {
				optionalCondn = "";
				optionalCondn += "  AND OPR.OPR_PRS_SK = " + numericOnly(personSK);
				optionalCondn += "  AND CUR.STATUS = '" + escapeSql(status) + "'";
				rptParam.put("OPTIONAL_CONDN", optionalCondn);
				rptParam.put("REPORT_NAME", "Assign To Section");
				reportVO.setFileName("/lpo/dashboard/dashboardassignedcurrents");
			} else if (listTitle.equalsIgnoreCase("Assigned Currents")) {
				optionalCondn = "";
				optionalCondn += "  AND OPR.OPR_PRS_SK = " + numericOnly(personSK);
				optionalCondn += "  AND CUR.STATUS = '" + escapeSql(status) + "'";
				rptParam.put("OPTIONAL_CONDN", optionalCondn);
				rptParam.put("REPORT_NAME", "Assigned Currents");
				reportVO.setFileName("/lpo/dashboard/dashboardassignedcurrents");
			} else if (listTitle.equalsIgnoreCase("Ready To Close")) {
				// Under Ready To Close the template depends on ListName; an unmatched ListName
				// adds nothing beyond the common entries.
				if (listName.equalsIgnoreCase("DashBoardReadyToCloseAdminList")) {
					optionalCondn = "";
					rptParam.put("OPTIONAL_CONDN", optionalCondn);
					rptParam.put("OPTIONAL_TABLE_NAME", " ");
					rptParam.put("REPORT_NAME", "Ready To Close Admin");
					reportVO.setFileName("/lpo/dashboard/dashboardreadytoclosefile");
				} else if (listName.equalsIgnoreCase("DashBoardReadyToCloseGMList")) {
					// The GM template receives PERSON_SK and DEPT_SK as ready-made quoted
					// literals. This branch builds no condition, so OPTIONAL_CONDN ends up "".
					rptParam.put("PERSON_SK", "'" + escapeSql(personSK) + "'");
					rptParam.put("DEPT_SK", "'" + escapeSql(deptSK) + "'");
					rptParam.put("OPTIONAL_TABLE_NAME", " ");
					rptParam.put("REPORT_NAME", "Ready To Close GM");
					reportVO.setFileName("/lpo/dashboard/dashboardreadytoclosefileGM");
				} else if (listName.equalsIgnoreCase("DashBoardReadyToCloseInitiatorList")) {
					optionalCondn = "";
					optionalCondn += "  AND CUR.INITIATOR =   " + numericOnly(personSK);
					rptParam.put("OPTIONAL_CONDN", optionalCondn);
					rptParam.put("OPTIONAL_TABLE_NAME", " ");
					rptParam.put("REPORT_NAME", "Ready To Close Initiator");
					reportVO.setFileName("/lpo/dashboard/dashboardreadytoclosefile");
				}
			} else if (listTitle.equalsIgnoreCase("Close File")) {
				// The four record-room titles share one template and differ only in the view
				// passed as TABLE_NAME.
				rptParam.put("TABLE_NAME", "VU_PMA_CLOSE_FILE");
				rptParam.put("REPORT_NAME", "Close File");
				reportVO.setFileName("/lpo/dashboard/dashboardclosefile");
			} else if (listTitle.equalsIgnoreCase("Send To Record Room")) {
				rptParam.put("TABLE_NAME", "VU_PMA_SEND_FILE");
				rptParam.put("REPORT_NAME", "Send To Record Room");
				reportVO.setFileName("/lpo/dashboard/dashboardclosefile");
			} else if (listTitle.equalsIgnoreCase("Retrieve From Record Room")) {
				rptParam.put("TABLE_NAME", "VU_PMA_RETRIEVE_FILE");
				rptParam.put("REPORT_NAME", "Retrieve From Record Room");
				reportVO.setFileName("/lpo/dashboard/dashboardclosefile");
			} else if (listTitle.equalsIgnoreCase("Dispose From Record Room")) {
				rptParam.put("TABLE_NAME", "VU_PMA_DISPOSE_FILE");
				rptParam.put("REPORT_NAME", "Dispose From Record Room");
				reportVO.setFileName("/lpo/dashboard/dashboardclosefile");
			} else if (listTitle.equalsIgnoreCase("Send For Dispatch")) {
				rptParam.put("PERSON_SK", "'" + escapeSql(personSK) + "'");
				rptParam.put("REPORT_NAME", "Send For Dispatch");
				reportVO.setFileName("/lpo/dashboard/dashboardsendfordispatch");
			} else if (listTitle.equalsIgnoreCase("File Movement")) {
				// The condition uses aliases OBJ and DOCT, which are introduced only by the
				// OPTIONAL_TABLE_NAME entry below, so the two entries must change together.
				optionalCondn = "";
				optionalCondn += "  AND CUR.STATUS IN ('AttachedToFile', 'NoteAdded', 'UnderMovement') ";
				optionalCondn += "  AND CUR.CURRENT_SK = OBJ.DOCUMENT_SK ";
				optionalCondn += "  AND OBJ.DOCUMENT_TYPE_SK = DOCT.DOCUMENT_TYPE_SK ";
				optionalCondn += "  AND DOCT.CODE IN ('CUR_MOVEMENT', 'FILE_MOVEMENT') ";
				optionalCondn += "  AND OBJ.IS_CURRENT_ACTIVITY = 'Y' ";
				optionalCondn += "  AND OBJ.ORGANIZATION_UNIT_SK = OPR.OPR_ORGS_SK ";
				// The CASE applies the role match only when the workflow object carries a role; a
				// null ROLE_SK lets the row through for any role.
				optionalCondn += "  AND CASE WHEN OBJ.ROLE_SK IS NOT NULL THEN OBJ.ROLE_SK = OPR.OPR_RO_SK ELSE true END ";
				optionalCondn += "  AND OPR.OPR_PRS_SK =  " + numericOnly(personSK);
				rptParam.put("OPTIONAL_CONDN", optionalCondn);
				// The text starts with a comma, so in the query it can only follow another table
				// name.
				rptParam.put("OPTIONAL_TABLE_NAME",
						"   ,WF_WORK_FLOW_OBJECTS OBJ, WF_DOCUMENT_TYPES DOCT, PMA_ORG_PERSON_ROLES OPR    ");
				rptParam.put("REPORT_NAME", "File Movement");
				reportVO.setFileName("/lpo/dashboard/dashboardreadytoclosefile");
			}

			// Rewrites OPTIONAL_CONDN from the local variable, so every path ends with the key
			// present. Branches that built no condition, such as GM, record room and dispatch, get
			// "".
			rptParam.put("OPTIONAL_CONDN", optionalCondn);
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request, "/lpo/headersubreport/Header_Sub_Rpt"));
			rptParam.put("FOOTER_SUB_REPORT",ReportUtilities.getRealPath(context, request,"/footersubreport/FOOTER_SUB_RPT"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			// Any failure, including one from path resolution, is logged and rethrown as a
			// ReportException carrying the original as its cause.
			log.fatal("DashBoardRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/* Doubles single quotes so a value cannot leave its SQL string literal. */
	private static String escapeSql(String value) {
		// For example, it's becomes it''s, which SQL reads back as a single quote.
		return value.replace("'", "''");
	}

	/* Keeps only digits for values placed unquoted into SQL. */
	private static String numericOnly(String value) {
		// A value with no digits, such as "abc", yields "".
		return value.replaceAll("[^0-9]", "");
	}
}
