/*
 * Prepares the medical index register report from request filters. It builds separate SQL
 * fragments for the person, date range, site, status and hospital name, and each stays "" when its
 * filter is absent. Each fragment goes into the parameter map under its own key, together with the
 * display dates. The map also holds four resolved paths: the header, the index sub-report and two
 * total sub-reports. The template file is fixed. Failures are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.hospitalindexregister;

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

public class HospitalIndexRegisterRptController implements Report
{

	private static Logger log = Logger
			.getInstance(HospitalIndexRegisterRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException
	{

		request.getSession();
		ReportVO Vo = new ReportVO();
		new UserProfile();
		try
		{

			// The person condition starts empty and is built in the block further down.
			String paramCondn = "";
			String fromDate = request.getParameter("fromDate") == null ? ""
					: request.getParameter("fromDate").toString();
					
			// This is the current date sent by the page. It becomes the upper date bound when no
			// toDate is given.
			String hdnCurDate = request.getParameter("hdnCurrentDate") != null ? request
					.getParameter("hdnCurrentDate")
					: "";
			// These fragments default to "", so each filter that is not chosen is still passed to
			// the report as an empty string.
			String strFromDate = "";
			String strToDate = "";
			String strFrmToDate = "";
			String strFrmCurDate = "";
			String siteCodn = "";
			String status = "";
			String hospName = "";
			String statusID = request.getParameter("status") == null ? ""
					: request.getParameter("status").toString();
			
			log.info("Status ID"+statusID);

			String toDate = request.getParameter("toDate") == null ? ""
					: request.getParameter("toDate").toString();
			
			String prsSK = request.getParameter("personSK") == null ? ""
					: request.getParameter("personSK");
			
			String siteSK = request.getParameter("siteSK") == null ? ""
					: request.getParameter("siteSK");
			
			String hospitalName = request.getParameter("hospName") == null ? ""
					: request.getParameter("hospName");
			
			String hdnHospSK= request.getParameter("hdnHospSK") == null ? ""
					: request.getParameter("hdnHospSK");

			
			if (!Utilities.isNull(fromDate))
			{

				strFromDate = fromDate;

			}
			
			// strToDate ends up as toDate when that is present, or else as hdnCurrentDate. For
			// example, an empty toDate with hdnCurrentDate set gives strToDate the page's date.
			if (!Utilities.isNull(toDate)) {

				strToDate = toDate;
			}

			// without an end date the current date sent by the page is used
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurDate;
			}
			

			
			// The person key is compared as quoted text, with any quotes in it doubled.
			if (prsSK != null && prsSK.length() > 0)
			{
				if (paramCondn != null && paramCondn.length() > 0)
				{
					paramCondn =paramCondn + "  and persons.prs_sk = '" + toSqlLiteral(prsSK) + "'";
				} else
				{
					paramCondn = "  and prs.prs_sk = '" + toSqlLiteral(prsSK) + "'";
				}
			}
			
			// The date range is added only when fromDate is present, so a toDate on its own does
			// not filter anything. BETWEEN includes both end dates.
			if (!Utilities.isNull(fromDate))
			{
				
			
				strFrmCurDate = "AND vclm.CLM_CLAIM_DATE BETWEEN to_date('" +toSqlLiteral(fromDate) +"','dd/mm/yyyy') AND to_date('" +toSqlLiteral(strToDate)+"','dd/mm/yyyy')";
			}
			
		
		
			
			if (!Utilities.isNull(siteSK))
			{
				// The site key must parse as a long, or the call fails with a ReportException.
				siteCodn = "AND PRS.PRS_STE_SK="+toSqlNumber(siteSK);
			}
			
			
			// A blank status keeps Approved and Closed claims, and "approved" in any case keeps
			// Approved claims. "closed" in any case matches Closed through a like that has no
			// wildcard. Any other non-blank value leaves status as "", so no status filter is
			// applied.
			if (statusID != null && statusID.trim().length() > 0)
			{
				if (statusID.equalsIgnoreCase("APPROVED"))
				{
					status = "AND UPPER(vclm.CLM_STATUS)=UPPER('Approved')";
				}else if (statusID.equalsIgnoreCase("CLOSED"))
				{
					status = "AND (vclm.CLM_STATUS) like ('Closed')";
				}
				
			}else{
				status = "AND (vclm.CLM_STATUS) in ('Approved','Closed')";
			}
			
			if(!Utilities.isNull(hospitalName)){
				// Only quotes are escaped here, so % or _ typed in the hospital name still act as
				// LIKE wildcards.
				hospName = "AND bp.name like '"+toSqlLiteral(hospitalName)+"'";
			}
			

			HashMap rptParam = new HashMap();
			rptParam.put("FROM_DATE", fromDate);
			// FROM_DATE holds the raw request value, while TO_DATE holds the resolved upper bound,
			// which may be the page's current date.
			rptParam.put("TO_DATE", strToDate);
			
			rptParam.put("dateCondition", strFrmCurDate);
			rptParam.put("siteCondn", siteCodn);
			rptParam.put("personSKCondn", paramCondn);
			rptParam.put("statusCondn", status);
			rptParam.put("hospitalNameCondn", hospName);
			
			
			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(servletContext, request,
							"/headersubreport/Header_Sub_Rpt"));

			Vo.setFileName("/claimandbills/hospitalindexregister/medicalindex");
			// The paths for the sub-report and the two total reports are all resolved against the
			// same servlet context and request.
			rptParam.put("MEDICAL_INDEX_SUB_RPT", ReportUtilities.getRealPath(
					servletContext, request,
					"/claimandbills/hospitalindexregister/medicalindexsubrpt"));
			rptParam
					.put(
							"TOTAL_CLAIM_AMOUNT",
							ReportUtilities
									.getRealPath(
											servletContext,
											request,
											"/claimandbills/hospitalindexregister/Total_clm_amount"));
			rptParam
					.put(
							"TOTAL_SANCTIONED_AMOUNT",
							ReportUtilities
									.getRealPath(
											servletContext,
											request,
											"/claimandbills/hospitalindexregister/Total_sanctioned_amount"));
			
			Vo.setRPTParam(rptParam);

			return Vo;

		} catch (Exception ex)
		{

			// The original exception is logged at fatal level and kept as the cause of the new
			// one.
			log.fatal("HospitalIndexRegisterRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);

		}
	}

	/**
	 * Makes the value safe to place in a single-quoted literal by doubling quotes, so it's becomes
	 * it''s.
	 */
	private static String toSqlLiteral(String value)
	{
		return value.replace("'", "''");
	}

	/**
	 * Returns the value as a normalized whole number, so " 7 " becomes "7". Empty or non-numeric
	 * text throws NumberFormatException.
	 */
	private static String toSqlNumber(String value)
	{
		return String.valueOf(Long.parseLong(value.trim()));
	}
}
