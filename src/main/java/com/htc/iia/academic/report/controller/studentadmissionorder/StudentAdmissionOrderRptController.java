/*
 * Builds admission order report parameters from a comma-terminated list of student keys and a
 * report name. The report name selects the subreport file. When generateReport is present, the
 * same parameter map is handed to GenerateAdmissionOrderService to mail candidates before the
 * ReportVO is returned. Parameter building is not wrapped in a try, so bad input surfaces as a
 * runtime exception. A mail failure is rethrown as a RuntimeException with its cause.
 */
package com.htc.iia.academic.report.controller.studentadmissionorder;

import com.htc.iia.academic.service.GenerateAdmissionOrderService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StudentAdmissionOrderRptController implements Report {
	private static Logger log = Logger.getInstance(StudentAdmissionOrderRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) {
		ReportVO reportVO = new ReportVO();
		StringBuffer optionalCondition=new StringBuffer();
		HashMap rptParam = new HashMap();
		log.info("student Registration rpt controller");	
		// The session must hold a userProfile, whose person key becomes senderSK in the mail and
		// report parameters.
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		String senderSK=userProfile.getPrsSK();									
		String generateReport = request.getParameter("generateReport");
		String courseSK = request.getParameter("CourseSK");
		String batchSK = request.getParameter("BatchSK");
		String studentSK = request.getParameter("StudentSK");
		String companyID = 	request.getParameter("companyID");			 
		String feeAllowanceDefSK = request.getParameter("feeAllowanceDefSK");
		
		log.info("studentSK--->" + studentSK);	
		// StudentSK is expected to end with a separator, so the last character is cut before
		// parsing. For example, 11,12, becomes 11,12 and then and candidate_sk in (11,12). An
		// empty or missing StudentSK throws.
		String removeComma = studentSK.substring(0,studentSK.length()-1);
		
		studentSK = "and candidate_sk in ("+ toNumberList(removeComma) + ")";
		
		rptParam.put("COURSE_SK",courseSK);
		rptParam.put("BATCH_SK",batchSK);
		rptParam.put("STUDENT_SK",studentSK);
		// FEE_DEF_SK is added only for a non-empty value, so the report sees no entry otherwise.
		if(feeAllowanceDefSK!=null && !feeAllowanceDefSK.equals("")){
			rptParam.put("FEE_DEF_SK",feeAllowanceDefSK);
		}		
		// LETTER_STUDENT_SK is read again from the request because studentSK now holds the SQL
		// fragment. It keeps the raw list, trailing separator included.
		rptParam.put("LETTER_STUDENT_SK", request.getParameter("StudentSK"));
		// The companyID entry is the fixed text 1 whatever the request holds.
		rptParam.put("companyID", "1");
		rptParam.put("senderSK",senderSK);
		rptParam.put("generateReport", generateReport);
		
		String reportName = request.getParameter("ReportName");
				
		// A missing ReportName throws. Names are matched ignoring case, and an unmatched name
		// leaves SUB_REPORT unset.
		if(reportName.equalsIgnoreCase("PH.D")){
			rptParam.put("SUB_REPORT","admissionorderphd.jasper");			
		}
		else if(reportName.equalsIgnoreCase("SHORT_TERM")){
			rptParam.put("SUB_REPORT","admissionordershortterm.jasper");			
		}
		else if(reportName.equalsIgnoreCase("M.TECH")){
			rptParam.put("SUB_REPORT","admissionordermasters.jasper");			
		}
		else if(reportName.equalsIgnoreCase("callLetter")){
			rptParam.put("SUB_REPORT","callLetter.jasper");			
		}
		
		reportVO.setFileName("/academics/admissionorder/admissionorderheader");
		reportVO.setRPTParam(rptParam);		
		try{
			// Any non-null generateReport, even an empty one, triggers mailing. This happens after
			// the map is complete, so the service sees the same entries the report gets.
			if(generateReport!=null){
				sendMailToCandidates(rptParam);		
			}
			log.info("rpt Params---"+rptParam);			
		}
		catch(Exception e){
			// A mail failure is logged and passed on to the caller with its cause.
			log.info("error occurred while sending mail to the candidates: " + e);
			throw new RuntimeException("error occurred while sending mail to the candidates", e);}
	   	return reportVO;
	}
	
	/**
	 * Trims and parses each comma-separated piece as a long before rejoining. For example, " 11,
	 * 012" becomes "11,12", and a non-numeric piece throws NumberFormatException.
	 */
	private static String toNumberList(String values) {
		String[] parts = values.split(",");
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(parts[i].trim()));
		}
		return list.toString();
	}
	
	/**
	 * Delegates to the shared service instance. Any exception it throws reaches the wrapping catch
	 * in buildParameters.
	 */
	private void sendMailToCandidates(HashMap rptParam) throws Exception{
		GenerateAdmissionOrderService service = GenerateAdmissionOrderService.getInstance();
		service.sendMailToCandidates(rptParam);
	}
	
	/**
	 * Adds the PhD admission order filters found in the request to the report parameters.
	 */
	private HashMap processPhdRpt(HttpServletRequest request, HashMap rptParam) {
		String courseCategorySK = request.getParameter("courseCategorySK");
		String courseTypeCode = request.getParameter("courseTypeCode");
		String candidateSK = request.getParameter("candidateSK");
		String courseTypeSK =request.getParameter("courseTypeSK");
		
		if(!Utilities.isNull(courseTypeCode)){
			rptParam.put("COURSE_TYPE",courseTypeCode);
		}
		
		if(!Utilities.isNull(courseTypeSK)){
			rptParam.put("COURSE_TYPE_SK",new Long(courseTypeSK));
		}

		if(!Utilities.isNull(courseCategorySK)){
			rptParam.put("COURSE_CATEGORY",new Long(courseCategorySK));
		}
		if(!Utilities.isNull(candidateSK)){
			rptParam.put("CANDIDATE_SK",new Long(candidateSK));
		}
		return rptParam;
	}
	/**
	 * Adds the short term admission order filters found in the request to the report parameters.
	 */
	private HashMap processShortTermRpt(HttpServletRequest request, HashMap rptParam) {
		String courseSK = request.getParameter("courseSK");
		String batchSK = request.getParameter("batchSK");
		String candidateSK = request.getParameter("candidateSK");
		String batckSk="";
		
		if(!Utilities.isNull(batchSK)){
			rptParam.put("BATCH_SK",new Long(batchSK));
		}

		if(!Utilities.isNull(courseSK)){
			rptParam.put("COURSE_SK",new Long(courseSK));
		}
		
		if(!Utilities.isNull(candidateSK)){
			rptParam.put("OPTIONAL_CONDITION","and candidate.candidate_sk= "+new Long(candidateSK)+" ");
		}
		return rptParam;
		
	}
	
}
