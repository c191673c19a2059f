/*
 * Turns the HTTP request of a claim list report into a ReportVO through the Report interface.
 * buildParameters reads the filters and builds an optional SQL condition from the claim date
 * range, person, department and claim number. It also builds a separate status condition. The
 * claim type description adds no SQL; it is passed through to the template under two keys. All
 * values placed in quoted literals are escaped first, and any failure becomes a ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.claimlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ClaimListRptController implements Report {

	 private static Logger log  = Logger.getInstance(ClaimListRptController.class);

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		// The return value is ignored; the call only makes sure a session exists.
		request.getSession();
		ReportVO reportVO = new ReportVO();
		String fileName = "";

		try {

			
			// Missing parameters default to empty strings, so the isNull checks and concatenations
			// below work on text.
			String fromDate = (request.getParameter("fromDate") != null ? request
					.getParameter("fromDate")
					: "");
			log.info("fromDate------->"+fromDate);
			String toDate = (request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "");
			log.info("toDate------->"+toDate);
			String claimNumber = (request.getParameter("claimNumber") != null ? request
					.getParameter("claimNumber")
					: "");
			log.info("claimNumber------->"+claimNumber);
			String claimSk = (request.getParameter("claimNumber") != null ? request
					.getParameter("claimNumber")
					: "");
			log.info("claimNumber------->"+claimNumber);
			String status = (request.getParameter("status") != null ? request
					.getParameter("status") : "");
			log.info("status------->"+status);
			String hdnprsSK = (request.getParameter("hdnprsSK") != null ? request.getParameter("hdnprsSK") : "");
			log.info("hdnprsSK------->"+hdnprsSK);
			String hdnDeptSK = (request.getParameter("hdnDeptSK") != null ? request.getParameter("hdnDeptSK") : "");
			log.info("hdnDeptSK------->"+hdnDeptSK);
			
			// Used only as a display value, stored below under both CLAIM_TYPE_NAME and
			// CLAIM_TYPE_DESC.
			String hdnClaimTypeDescription = (request.getParameter("hdnClaimTypeDescription") != null ? request.getParameter("hdnClaimTypeDescription") : "");
			log.info("claimType------->"+hdnClaimTypeDescription);
			
			String hdnCurDate = (request.getParameter("hdnCurDate") != null ? request
					.getParameter("hdnCurDate")
					: "");
			log.info("hdnCurDate------->"+hdnCurDate);
			
			StringBuffer optionalCondition = new StringBuffer();
			System.out.println("Modified the controller");
			// A missing end date defaults to the date derived from Utilities.now(). Because of
			// that default, TODATE is filled as well.
			if(Utilities.isNull(toDate)){
				toDate=Utilities.getDateFromTimestamp(Utilities.now());
			}
			if((!Utilities.isNull(toDate))){
				// The to_char and to_date round trip drops any time part of clm_claim_date, so a
				// claim made late on the end date is still inside the range.
				optionalCondition.append("and to_date(to_char(claim.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+escapeSql(fromDate)+"'"+",'dd/mm/yyyy')");
				optionalCondition.append("and to_date(to_char(claim.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+escapeSql(toDate)+"'"+",'dd/mm/yyyy')");
		
			} else if((Utilities.isNull(toDate))){
				optionalCondition.append("and to_date(to_char(claim.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('"+escapeSql(fromDate)+"'"+",'dd/mm/yyyy')");
						optionalCondition.append("and to_date(to_char(claim.clm_claim_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('"+escapeSql(hdnCurDate)+"'"+",'dd/mm/yyyy')");
				
			}
			
			// Person, department and claim number each add an equality clause only when non-empty.
			// Their values are escaped, so O'Neil becomes O''Neil inside the literal.
			if (!Utilities.isNull(hdnprsSK))
				
				optionalCondition.append(" and prs.prs_sk='"+escapeSql(hdnprsSK)+"'");
			
			if (!Utilities.isNull(hdnDeptSK))
				
				optionalCondition.append(" and prs.department_sk='"+escapeSql(hdnDeptSK)+"'");
			
			
			if (!Utilities.isNull(claimNumber))
				
				optionalCondition.append(" and claim.clm_claim_number='"+escapeSql(claimNumber)+"'");
			
			StringBuffer statusCondition = new StringBuffer();
			// The comparison is exact and case-sensitive. "approved" in lower case would add no
			// status filter at all.
			if ((!Utilities.isNull(status) && (status.equals("Approved")))) {
				System.out.println("inside status approved");
				statusCondition.append(" and upper(claim.clm_status) = upper('Approved')");
			} else if (!Utilities.isNull(status)
					&& (status.equals("UnApproved"))) {
				System.out.println("inside status un approved");
				// UnApproved means every status except approved, cancelled and rejected, compared
				// in upper case on the database side.
				statusCondition.append(" and upper(claim.clm_status) not in ((upper('Approved')),(upper('cancelled')),(upper('Rejected')))");

			}
               
			
			

			// The report receives these keys by name, so renaming one here breaks the binding in
			// the template.
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("STATUS_CONDITION", statusCondition.toString());
			rptParam.put("CLAIM_TYPE_NAME", hdnClaimTypeDescription);
			rptParam.put("CLAIM_TYPE_DESC", hdnClaimTypeDescription);
			rptParam.put("FROMDATE", fromDate);
			rptParam.put("TODATE", toDate);
			fileName = "/claimandbills/claimlist/claimlist";
			reportVO.setFileName(fileName);
			reportVO.setRPTParam(rptParam);

		} catch (Exception ex) {
            log.fatal("ClaimListRptController.java",ex);
			// The original exception is kept as the cause, and its text is appended to the
			// message.
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}

		return reportVO;

	}

}
