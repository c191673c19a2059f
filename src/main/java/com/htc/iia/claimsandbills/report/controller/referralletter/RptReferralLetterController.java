/*
 * Builds the parameters for a referral letter report from a search request and returns them in a
 * ReportVO with the report file to run. buildParameters turns each missing request parameter into
 * an empty string and fills an empty end date with today's date. It turns the site, person and
 * referral keys into optional SQL condition fragments. It then picks the outpatient or inpatient
 * report and its subreport by treatment type, and adds the three header image paths. Any exception
 * is logged and rethrown as ReportException.
 */
package com.htc.iia.claimsandbills.report.controller.referralletter;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * RptReferralLetterController.java
 * --This class file contains API's to generate the referral letter report.
 */

public class RptReferralLetterController implements Report {
	/**
	 * One logger shared by every instance of the controller.
	 */
	private static Logger log = Logger.getInstance(RptReferralLetterController.class); 

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		ReportVO reportVO = new ReportVO();
		try {
			// Each missing parameter becomes an empty string, so the equals calls below never run
			// on null.
			String status = request.getParameter("status") != null ? request.getParameter("status")
					: "";
			log.info("status"+status);
			String reqDate = request.getParameter("reqDate") != null ? request.getParameter("reqDate")
					: "";
			log.info("reqDate"+reqDate);
			String treatmentType = request.getParameter("treatmentType") != null ? request.getParameter("treatmentType")
					: "";
			log.info("treatmentType"+treatmentType);
			String siteSK = 	request.getParameter("siteSK") != null ? request.getParameter("siteSK")
					: "";
			log.info("siteSK"+siteSK);		
			String hdnEmpSK = 	request.getParameter("personSK") != null ? request.getParameter("personSK")
					: "";
			log.info("hdnEmpSK"+hdnEmpSK);	
			String hdnReqNumberSK =request.getParameter("hdnReqNumberSK") != null ? request.getParameter("hdnReqNumberSK")
					: "";
			log.info("hdnReqNumberSK"+hdnReqNumberSK);		
			String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate")
					: "";
			log.info("fromDate"+fromDate);		
			String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate")
					: "";
			log.info("toDate"+toDate);	
			
			// Today's date in day/month/four-digit-year form, with leading zeros, used only when
			// no end date is sent.
			SimpleDateFormat sdf =new  SimpleDateFormat("dd/MM/yyyy");
			String date= 	sdf.format(new Date());
			String tempDate="";
			// An empty toDate becomes today, so the report always gets an upper bound. An empty
			// fromDate is passed on as an empty string.
			if(toDate.equals("")){
				tempDate=date;
			}
			else{
				tempDate=toDate;
			}
			log.info("toDATEEEEEEEEEEEEEEE"+tempDate);
			
			// SQL fragments; quotes in the values are doubled so they stay inside the literal
			StringBuffer siteValue  = new StringBuffer();	
			StringBuffer personSK  = new StringBuffer();	
			StringBuffer mrlSk  = new StringBuffer();	
			// A blank or single-space site key leaves the fragment empty, so the report gets ""
			// and no site filter. For example, key 12 gives "and PRS.PRS_STE_SK = '12'", and O'B
			// becomes 'O''B'.
			if(!siteSK.equals("") && !siteSK.equals(" ") && siteSK!=null)
			{
				siteValue.append("and PRS.PRS_STE_SK = '"+siteSK.replace("'", "''")+"'");
			}
			
			if(!hdnEmpSK.equals("") && !hdnEmpSK.equals(" ") && hdnEmpSK!=null)
			{
				personSK.append("and PRS.PRS_SK = '"+hdnEmpSK.replace("'", "''")+"'");
			}
			
			if(!hdnReqNumberSK.equals("") && !hdnReqNumberSK.equals(" ") && hdnReqNumberSK!=null)
			{
				mrlSk.append("and MRL.MRL_SK = '"+hdnReqNumberSK.replace("'", "''")+"'");
			}
			
			// Keys are the names the report receives. The last three hold SQL fragments rather
			// than raw keys.
			HashMap rptParam = new HashMap();
			rptParam.put("treatmentType", treatmentType);
			rptParam.put("requestedFromDate", fromDate);
			rptParam.put("requestedToDate", tempDate);
			rptParam.put("treatmentStatus", status);
			rptParam.put("siteValue", siteValue.toString());
			rptParam.put("personSK", personSK.toString());
			rptParam.put("mrlSk", mrlSk.toString());
			
			// The match ignores case. Any other treatment type, including empty, sets no file name
			// and no subreport path on the VO.
			if (treatmentType.equalsIgnoreCase("OUT_PATIENT")) {
				reportVO.setFileName("/claimandbills/referralletter/rptReferralletteroutpatient");
				// The subreport location is resolved through ReportUtilities against the servlet
				// context and request.
				rptParam.put("REFERRAL_LETTER_OUT_PATIENT_SUB_RPT", ReportUtilities
						.getRealPath(
								context,
								request,
								"/claimandbills/referralletter/referralletteroutpatientsubrpt"));
			} else if (treatmentType.equalsIgnoreCase("IN_PATIENT")) {
				reportVO.setFileName("/claimandbills/referralletter/rptReferralletterinpatient");
				rptParam.put("REFERRAL_LETTER_IN_PATIENT_SUB_RPT",ReportUtilities
						.getRealPath(
								context,
								request,
								"/claimandbills/referralletter/referralletterinpatientsubrpt"));
			}
			
			// These three image paths are resolved to filesystem paths by the servlet context and
			// are added whatever the treatment type.
			rptParam.put("REPORT_HEADER", context
					.getRealPath("/images/scan0002.png"));
			rptParam
					.put("COMPANY_HEADER", context.getRealPath("/images/indian.png"));
			rptParam.put("PHONE_DETAILS", context.getRealPath("/images/address.png"));
			// The map is attached only after all entries are in. On an exception the VO is never
			// returned.
			reportVO.setRPTParam(rptParam);
		} catch (Exception ex) {
			// Every failure in the try block, including path resolution, is logged at fatal and
			// wrapped with its original cause.
			log.fatal("RptReferralLetterController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		return (reportVO);
	}
}
