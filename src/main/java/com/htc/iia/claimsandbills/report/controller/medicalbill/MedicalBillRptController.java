/*
 * Builds the parameter set for the employee-wise medical bill register. It reads the request
 * fields, turning each missing one into an empty string, and derives SQL fragments for the claim
 * date range, claim status, employee, site and claim key. Each fragment either starts with "and"
 * or is empty. The fragments, the displayed to-date and the sub-report paths go into one map under
 * fixed keys, and the map is stored on the returned ReportVO with the report file name. Any
 * exception, including a non-numeric claim key, is logged and rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.medicalbill;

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

public class MedicalBillRptController implements Report {

	private static Logger log = Logger.getInstance(MedicalBillRptController.class);

	/**
	 * <p>
	 * Constructs Report parameters for the requested report.
	 * </p>
	 * 
	 * @param request
	 *            actual HTTP request
	 * @param context
	 *            ServletContext instance to access server properties.
	 * @return builds and returns the parameters in VO object and returns the
	 *         same.
	 * @throws ReportException
	 *             If there are any exceptions.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		ReportVO reportVO = new ReportVO();

		try {
			// The dd/MM/yyyy pattern matches the 'dd/mm/yyyy' masks in the to_date calls below, so
			// this formatted server date can fill in for a missing to-date.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");

			String tempCurrentdate = sdf1.format(new Date());

			String strToDate = "";
			String strPersonSK = "";
			String statusCondn = "";
			String siteCondn = "";
			String dateCondition = "";
			String selectedtoDate = "";
			String claim = "";
			String fromDate = (request.getParameter("txtFromDate") == null ? ""
					: request.getParameter("txtFromDate"));
			String toDate = (request.getParameter("txtToDate") == null ? ""
					: request.getParameter("txtToDate"));
			String hdnCurrentDate = (request.getParameter("hdnCurDate") == null ? ""
					: request.getParameter("hdnCurDate"));
			String personSK = (request.getParameter("hdnEmpSK") == null ? ""
					: request.getParameter("hdnEmpSK"));
			String siteSK = (request.getParameter("siteSK") == null ? ""
					: request.getParameter("siteSK"));
			String statusID = (request.getParameter("statusID") == null ? ""
					: request.getParameter("statusID"));
		
			String claimSK=(request.getParameter("claimSK") == null ? ""
					: request.getParameter("claimSK"));
		
			String StatusValue=request.getParameter("StatusValue") !=null ? request.getParameter("StatusValue"):"";
			String paramValue=request.getParameter("paramValue") !=null ? request.getParameter("paramValue") :"";
			
			String statusName ="";
			// A non-empty hdnCurDate takes the place of the server date as "today" for open-ended
			// ranges and for the displayed to-date.
			if (Utilities.isNull(hdnCurrentDate)) {
				hdnCurrentDate = tempCurrentdate;
			}
			
			// Without a "to" date the range ends at the current date
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurrentDate;
			}
			
			// With both dates, the filter spans from-date to to-date. With only a from-date, it
			// spans from-date to today (hdnCurrentDate). Without a from-date no date filter is
			// built, even when a to-date is given.
			if( !Utilities.isNull(fromDate) && !Utilities.isNull(toDate))
			{
				// Formatting CLM_CLAIM_DATE with to_char and parsing it back drops the time of
				// day, so a claim made at any hour of the to-date still falls inside the range.
				dateCondition = "and to_date(to_char(MRDT.CLM_CLAIM_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeLiteral(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+escapeLiteral(toDate)+"'"+",'dd/mm/yyyy')";
				
			}
			if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate))
			{
				dateCondition = "and to_date(to_char(MRDT.CLM_CLAIM_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+escapeLiteral(fromDate)+"'"+",'dd/mm/yyyy') and  to_date("+"'"+escapeLiteral(strToDate)+"'"+",'dd/mm/yyyy')";
			}
			
			
			// The column is upper-cased, but statusID is compared as sent, apart from doubled
			// quotes.
			if (statusID != null && statusID.trim().length() > 0) {
				statusCondn = "AND upper(MRDT.CLM_STATUS) = '" + escapeLiteral(statusID)
						+ "'";
			}
			
			
			// The employee key is compared as a quoted string literal, not as a number.
			if(personSK !=null && personSK.trim().length() > 0)
			{
				strPersonSK ="AND PRS.PRS_SK = '"+escapeLiteral(personSK)+"'";
			}
			
			
			if(siteSK !=null && siteSK.trim().length() > 0)
			{
				siteCondn ="AND PRS.PRS_STE_SK = '"+ escapeLiteral(siteSK)+"'";
			}
			
			// selectedtoDate is the value shown as the report's to-date: the request's to-date if
			// present, otherwise today.
			if(Utilities.isNull(toDate))
			{
				selectedtoDate=hdnCurrentDate;
			}
			else
			{
				selectedtoDate=toDate;
			}
			
			// The claim key is parsed as a long and appended unquoted. Surrounding spaces are
			// trimmed, and non-numeric text throws NumberFormatException, which the catch below
			// turns into ReportException.
			if(!Utilities.isNull(claimSK))
			{
				claim  =" and MRDT.clm_sk = "+ Long.parseLong(claimSK.trim());
			}
			
			// With any StatusValue, statusCondn ends up holding the condition built from statusID,
			// or empty when there is none.
			if(StatusValue.equals("Screen"))
			{
				statusName ="";
				
			}
			
			else
			{
				if (statusID != null && statusID.trim().length() > 0) {
					statusCondn = "AND upper(MRDT.CLM_STATUS) = '" + escapeLiteral(statusID)
							+ "'";
				}
				
				
			}
			
			// Filters that were not requested are stored as empty strings, not left out, so every
			// key is always present.
			HashMap rptParam = new HashMap();
			rptParam.put("fromDate",fromDate);
			rptParam.put("toDate",selectedtoDate);
			rptParam.put("dateCondition",dateCondition);
			rptParam.put("statusCondn",statusCondn);
			rptParam.put("personSKCondn",strPersonSK);
			rptParam.put("siteCondn",siteCondn);
			rptParam.put("GeneratedOn", "Generated on");
		
			rptParam.put("CLAIM", claim);
			
			rptParam.put("PRINTED_BY", "IIA");
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,
					request, "/headersubreport/Header_Sub_Rpt"));
			
			reportVO
					.setFileName("/claimandbills/medicalbillregister/medicalbillemployeewise");
			// The comparison is exact and case-sensitive. A missing paramValue ("") therefore
			// still adds the approval-details sub-report, and only the exact text "REPORT" leaves
			// it out.
			if(!paramValue.equals("REPORT"))
			{
				rptParam.put("APPROVAL_DETAILS_SUB_REPORT",
						ReportUtilities.getRealPath(context, request,
						"/approvaldetailssubreport/approvaldetails"));
			}
			rptParam.put("PARAM_VALUE",paramValue);
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("MedicalBillRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}

	/**
	 * Doubles every single quote so the value can sit inside a SQL string literal. For example,
	 * O'Neil becomes O''Neil. A null value gives "".
	 */
	private static String escapeLiteral(String value) {
		return value == null ? "" : value.replace("'", "''");
	}
}
