/*
 * Builds the parameters for either the temporary advance or the permanent advance report, chosen
 * by the scrName request parameter. It reads the filter parameters and defaults toDate through
 * Utilities. It then collects one OPTIONAL_CONDITION string of SQL fragments: site, person and
 * department always, and for the two known screens also a date range, record keys and a status
 * rule. The table alias and the status column depend on the screen. Only TEMPORARY_ADVANCE and
 * PERMANENT_ADVANCE set a report file name. The header subreport path, dates and condition are put
 * in the map in every case.
 */
package com.htc.iia.claimsandbills.report.controller.temporaryadvance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * TemporaryAdvanceRptController.java
 * --This class file contains API's to generate the temporary and
 * permanent advance reports.
 */

public class TemporaryAdvanceRptController implements Report {
	/**
	 * One logger shared by every instance of the controller.
	 */
	private static Logger log = Logger
			.getInstance(TemporaryAdvanceRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		try {

			// The map is filled only at the end, once optionalCondition is complete.
			HashMap rptParam = new HashMap();
			// Missing parameters become empty strings, so later equals calls are safe from null.
			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";
			log.info("fromDate-->" + fromDate);
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";
			log.info("toDate-->" + toDate);
			String departmentSk = request.getParameter("departmentSk") != null ? request
					.getParameter("departmentSk") : "";
			String siteSK = request.getParameter("siteSK") != null ? request
					.getParameter("siteSK") : "";
			String status = request.getParameter("status") != null ? request
					.getParameter("status") : "";
			String personSK = request.getParameter("personSK") != null ? request
					.getParameter("personSK") : "";
			String TAClaimSK = request.getParameter("TAClaimSK") != null ? request
					.getParameter("TAClaimSK") : "";
			String claimSK = request.getParameter("claimSK") != null ? request
					.getParameter("claimSK") : "";
			String scrName = request.getParameter("scrName") != null ? request
					.getParameter("scrName") : "";
			String hdnCurDate = request.getParameter("hdnCurDate") != null ? request
					.getParameter("hdnCurDate") : "";
			// SQL fragments; quotes in the values are doubled so they stay inside the literal
			StringBuffer optionalCondition = new StringBuffer();

			// An empty toDate is replaced with the current date as formatted by
			// Utilities.getDateFromTimestamp.
			if (Utilities.isNull(toDate)) {
				toDate = Utilities.getDateFromTimestamp(Utilities.now());
			}
			// The site, person and department filters apply to both screens and come first in the
			// condition. Each starts with a space and doubles any single quote in its value.
			if (!Utilities.isNull(siteSK)) {
				optionalCondition.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''")
						+ "'");
			}
			if (!Utilities.isNull(personSK)) {
				optionalCondition.append(" and prs.prs_sk = '" + personSK.replace("'", "''") + "'");
			}
			if (!Utilities.isNull(departmentSk)) {
				optionalCondition.append(" and prs.department_sk= '"
						+ departmentSk.replace("'", "''") + "'");
			}
			// The screen name must match exactly, including case. Any other value adds only the
			// shared filters and sets no file name.
			if (scrName.equals("TEMPORARY_ADVANCE")) {
				// The else branch bounds the range by hdnCurDate instead of toDate, and is reached
				// only if Utilities.isNull still reports toDate as null after the default above.
				// The to_char/to_date round trip drops the time of day, so a record at any time on
				// the end date is included.
				if (!Utilities.isNull(toDate)) {
					optionalCondition
							.append("and to_date(to_char(TEMP_ADV.ebap_tadv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ ">= to_date('"
									+ fromDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
					optionalCondition
							.append("and to_date(to_char(TEMP_ADV.ebap_tadv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ "<= to_date('"
									+ toDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");

				} else if (Utilities.isNull(toDate)) {
					optionalCondition
							.append("and to_date(to_char(TEMP_ADV.ebap_tadv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ ">= to_date('"
									+ fromDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
					optionalCondition
							.append("and to_date(to_char(TEMP_ADV.ebap_tadv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ "<= to_date('"
									+ hdnCurDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
				}
				// claimSK filters on the advance record's own key, while TAClaimSK filters on the
				// linked claim's key.
				if (!Utilities.isNull(claimSK)) {
					optionalCondition.append(" and temp_adv.ebap_tadv_sk = '"
							+ claimSK.replace("'", "''") + "'");
				}
				if (!Utilities.isNull(TAClaimSK)) {
					optionalCondition.append(" and CLM.clm_sk = '" + TAClaimSK.replace("'", "''")
							+ "'");
				}
				// Only the exact value APPROVED selects approved temporary advances. Any other
				// status, including empty, selects every record whose process status is not
				// 'Approved'.
				if (status.equals("APPROVED")) {
					optionalCondition
							.append(" and temp_adv.ebap_tadv_process_status = 'Approved'");
				} else {
					optionalCondition
							.append(" and temp_adv.ebap_tadv_process_status not in ('Approved')");
				}
				
				// The file name is set only after the temporary advance condition is complete.
				reportVO.setFileName("/claimandbills/temporaryadvance/temporaryadvance");
			} else if (scrName.equals("PERMANENT_ADVANCE")) {
				// Same date-range rule as the temporary screen, applied to the permanent advance
				// date column.
				if (!Utilities.isNull(toDate)) {
					optionalCondition
							.append("and to_date(to_char(PERMT_ADV.ebap_padv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ ">= to_date('"
									+ fromDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
					optionalCondition
							.append("and to_date(to_char(PERMT_ADV.ebap_padv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ "<= to_date('"
									+ toDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
				} else if (Utilities.isNull(toDate)) {
					optionalCondition
							.append("and to_date(to_char(PERMT_ADV.ebap_padv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ ">= to_date('"
									+ fromDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
					optionalCondition
							.append("and to_date(to_char(PERMT_ADV.ebap_padv_date,'dd/mm/yyyy'),'dd/mm/yyyy')"
									+ "<= to_date('"
									+ hdnCurDate.replace("'", "''")
									+ "'"
									+ ",'dd/mm/yyyy')");
				}
				// The permanent advance key filter uses the permt_adv alias.
				if (!Utilities.isNull(claimSK)) {
					optionalCondition
							.append(" and permt_adv.ebap_padv_sk = '" + claimSK.replace("'", "''")
									+ "'");
				}
				if (!Utilities.isNull(TAClaimSK)) {
					optionalCondition.append(" and CLM.clm_sk = '" + TAClaimSK.replace("'", "''")
							+ "'");
				}

				// Permanent advances are filtered on the claim status with both sides upper-cased,
				// so the case of the stored value does not matter. The non-approved branch also
				// leaves out cancelled and rejected claims.
				if (status.equals("APPROVED")) {
					optionalCondition
							.append(" and upper(CLM.clm_status) = upper('Approved')");
				} else {
					optionalCondition
							.append("and upper(CLM.clm_status) not in ((upper('Approved')),(upper('cancelled')),(upper('Rejected')))");

				}

				reportVO.setFileName("/claimandbills/permanentadvance/permanentadvance");

			}
			// OPTIONAL_CONDITION is an empty string when no filter applies. FROM_DATE is passed as
			// sent, and TO_DATE after the default.
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("FROM_DATE", fromDate);
			rptParam.put("TO_DATE", toDate);
			// The shared header subreport is resolved through ReportUtilities for both screens.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request,
							"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			
		} catch (Exception ex) {
			// Any failure in building the condition or resolving paths is logged at fatal and
			// rethrown with its cause.
			log.fatal("TemporaryAdvanceRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}
		return (reportVO);
	}
}
