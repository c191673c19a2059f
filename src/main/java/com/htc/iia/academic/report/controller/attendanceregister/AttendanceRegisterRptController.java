/*
 * Prepares the attendance register report from the request's regulation, date, session, batch and
 * batch-year values. It reformats the batch year into a two-year span and chooses a heading text
 * from the regulation. Together with the batch key converted to Long, these go into the parameter
 * map of a ReportVO that names the attendance register template. Any parsing failure is wrapped in
 * a ReportException.
 */
package com.htc.iia.academic.report.controller.attendanceregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class AttendanceRegisterRptController implements Report {
	/**
	 * Get Logger
	 */
	private static Logger log = Logger
			.getInstance(AttendanceRegisterRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {

			String courseCategory = request.getParameter("courseCategory") == null ? ""
					: request.getParameter("courseCategory");
			String regulation = request.getParameter("regulation") == null ? ""
					: request.getParameter("regulation"); 	
		    String date = request.getParameter("date") == null ? ""
					: request.getParameter("date");
		    String session = request.getParameter("session") == null ? ""
					: request.getParameter("session");
		    String txtBatch = request.getParameter("txtBatch") == null ? ""
					: request.getParameter("txtBatch");		
		    log.info("txtBatch---" + txtBatch);
		    
		    String batchYear = request.getParameter("batchYear") == null ? ""
					: request.getParameter("batchYear");
		  
		    
			log.info("batchYear---" + batchYear);
			// The span is derived by dropping the first character, parsing the rest and adding
			// one. For example, "1998" gives "998", then 999, and the two-digit suffix "99", so
			// batchYear becomes "1998 - 99". An empty batchYear makes substring throw, and
			// non-digits make parsing throw; both end in the catch below.
			String nextyear =  batchYear.substring(1); 
			int year = Integer.valueOf(nextyear);
			year = year+1;
			log.info("year---" + year);
			StringBuffer buf = new StringBuffer(); 
			buf.append(batchYear);
			buf.append(' ');
			buf.append('-');
			buf.append(' ');
			// The %02d format keeps the suffix two digits wide, so a remainder of 5 prints as "05"
			// and a remainder of 0 as "00".
			buf.append(String.format("%02d", year % 100));
			
			batchYear=buf.toString();
			
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk---" + courseSk);
			
			String batchSK = request.getParameter("batchSK");
			log.info("batchSK---" + batchSK);
			
			String percentage = request.getParameter("percentage");
				
			// Three cases apply: exactly "FULL TIME" (case-sensitive) gives the full-time heading;
			// an empty regulation gives the general heading; any other value gives the part-time
			// heading. Because of the default above, regulation is never null here.
			String heading="";
			if(regulation.equals("FULL TIME")){
				heading="Selection of Full Time Doctoral Research Fellows";
			}else if(Utilities.isNull(regulation)){
				heading="Selection of Doctoral Research Fellows";
			}else{
			 heading="Selection of Part Time Doctoral Research Fellows";
			}
			
			String strOptionalCondition = request.getParameter("Optional");
		
			
			String reportSK = request.getParameter("CompanyID");
			

			HashMap rptParam = new HashMap();

			rptParam.put("HEADER_SUB_REPORT",
					ReportUtilities.getRealPath(context, request,
							"/headersubreport/headersubreportportrait"));		
			// The report receives the batch under the key "batch" as a Long converted from
			// batchSK, not the txtBatch text.
			rptParam.put("batch", Utilities.convertToLong(batchSK));
			rptParam.put("regulation",regulation);
			rptParam.put("date", date);
			rptParam.put("session", session);
			rptParam.put("heading",heading);
			rptParam.put("batchYear", batchYear);
	
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/attendanceregister/attendanceregister");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			// The logged name and the wrapped exception carry the original failure, such as a bad
			// batchYear, back to the caller.
			log.fatal("AttendanceRegisterRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
