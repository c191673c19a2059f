/*
 * Builds the parameters for the medical reimbursement by hospital report. It reads the request
 * fields, defaulting missing ones to "", and appends each requested filter to one StringBuffer
 * that is passed as OPTIONAL_CONDITION. It also passes the hospital name, claim description and
 * hospital key for display, plus sub-report paths chosen by paramValue and hospitalParam.
 * hdnHospitalSK must always parse as a number. A missing or empty value makes Long.valueOf throw,
 * and like any other failure this ends as a ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.medicalreimbursement;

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

public class MedicalReimbursementController implements Report {

	private static Logger log = Logger.getInstance(MedicalReimbursementController.class);


	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {
			
			String claimSK=(request.getParameter("claimSK") !=null ? request.getParameter("claimSK"):"");
			String fromDate=(request.getParameter("fromDate") !=null ? request.getParameter("fromDate"):"");
			String toDate=(request.getParameter("toDate") !=null ? request.getParameter("toDate"):"");
			String status=(request.getParameter("status") !=null ? request.getParameter("status"):"");
			String documentNumber=(request.getParameter("documentNumber")!=null ? request.getParameter("documentNumber"):"");
			String txtClaimDesc=(request.getParameter("txtClaimDesc")!=null? request.getParameter("txtClaimDesc") :"");
            String StatusValue=request.getParameter("StatusValue") !=null ? request.getParameter("StatusValue"):"";
			String paramValue=request.getParameter("paramValue") !=null ? request.getParameter("paramValue") :"";
			String statusName ="";
			String txthospitalName=(request.getParameter("txthospitalName")!=null? request.getParameter("txthospitalName") :"");
			// '&' in hospital names arrives encoded as '@'
			String hospitalName=txthospitalName.replaceAll("@","&");
			String hdnHospitalID=(request.getParameter("hdnHospitalID")!=null? request.getParameter("hdnHospitalID") :"");
			String  hdnHospitalSK=(request.getParameter("hdnHospitalSK")!=null? request.getParameter("hdnHospitalSK") :"");
			String hospitalParam=(request.getParameter("hospitalParam")!=null? request.getParameter("hospitalParam") :"");
			System.out.println("         hospitalParam                 "+hospitalParam +"Value");
			Long hospitalSK = null;
			// This parse runs before any filter is built, so a request with no hospital still
			// needs a numeric hdnHospitalSK.
			hospitalSK=Long.valueOf(hdnHospitalSK);
			
				userProfile.getCompanyID();
				
				StringBuffer optionalCondition = new StringBuffer();
				
				// Unlike the medical bill register, the claim key is compared here as a quoted
				// literal, not parsed as a number.
				if (!Utilities.isNull(claimSK)) {
					optionalCondition.append(" and clm_sk = '" + escapeLiteral(claimSK) + "'");
				}
				
				
				// The from-date and to-date bounds are independent, so either one alone gives an
				// open-ended range. Neither is defaulted to today.
				if (!Utilities.isNull(fromDate)) {
					optionalCondition.append("and clm_claim_date >= to_date('" + escapeLiteral(fromDate) + "', 'dd/MM/yyyy')");
				}
				
				if (!Utilities.isNull(toDate)) {
					optionalCondition.append("and clm_claim_date <= to_date('" + escapeLiteral(toDate) + "', 'dd/MM/yyyy')");
				}


				  if (!Utilities.isNull(documentNumber)) {
					optionalCondition.append(" and clm_claim_number = '" + escapeLiteral(documentNumber) + "'");
				}
				
				// The presence of a hospital name switches this filter on, but the value compared
				// is the parsed key from hdnHospitalSK.
				if (!Utilities.isNull(txthospitalName)) {
					optionalCondition.append(" and bp.business_partner_sk="+hospitalSK);
				}
				
				// StatusValue "Screen" adds no status filter. Otherwise, APPROVED keeps only
				// approved claims, UNAPPROVED keeps the six other listed statuses, and any other
				// value, including "", keeps all seven listed statuses.
				if(StatusValue.equals("Screen"))
				{
					statusName ="";
					
				}
				
				else
				{
					if (status.equals("APPROVED")) {
						optionalCondition.append("and upper(clm_status) = 'APPROVED'");
					} else if (status.equals("UNAPPROVED")) {
						optionalCondition.append("and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','REJECTED','CLOSED','CANCELLED')");
					} else {
						optionalCondition.append("and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','APPROVED','REJECTED','CLOSED','CANCELLED')");
					}
					
				}
				
				HashMap rptParam = new HashMap();
				
				reportVO.setFileName("/claimandbills/medicalreimbursement/medicalreimbursementbyhospital");
				rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
				rptParam.put("HOSPITAL_NAME",hospitalName);
				rptParam.put("CLAIM_NUMBER",txtClaimDesc);
				
				// Stored as a Long object, while the other map values here are strings.
				rptParam.put("HOSPITAL_SK",hospitalSK);
				rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request, "/headersubreport/Header_Sub_Rpt"));
				if(!paramValue.equals("REPORT"))
				{
				rptParam.put("APPROVAL_DETAILS_SUB_REPORT",ReportUtilities.getRealPath(context,request, "/approvaldetailssubreport/approvaldetails"));
				}
				// The totals sub-report is added only when hospitalParam is exactly "HOSPITAL".
				// The raw value is still passed on below as HOSPITAL_PARAM_VALUE.
				if(hospitalParam.equals("HOSPITAL"))
				{
					System.out.println("Inside Hospital");
					rptParam.put("TOTAL_DETAILS",ReportUtilities.getRealPath(context,request, "/claimandbills/medicalreimbursement/medicalreimbursementtotaldetails"));
				}
				
				rptParam.put("HOSPITAL_PARAM_VALUE",hospitalParam);
				rptParam.put("PARAM_VALUE",paramValue);
				
				reportVO.setRPTParam(rptParam);
			
			return reportVO;
		} catch (Exception ex) {
			log.fatal("MedicalReimbursementController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}

	/**
	 * Doubles every single quote for use inside a SQL string literal, and maps null to "".
	 */
	private static String escapeLiteral(String value) {
		return value == null ? "" : value.replace("'", "''");
	}
}
