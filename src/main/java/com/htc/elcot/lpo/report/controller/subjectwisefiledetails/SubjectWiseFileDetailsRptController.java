/*
 * Turns the request's date, department and subject filters into SQL fragments and display values
 * for the subject-wise file details report, and returns them in a ReportVO naming that report. Any
 * parameter absent from the request becomes an empty string. Fragments are built as text with
 * single quotes doubled and passed under TO_DATE, departmentCondition and subjectCondition, while
 * the raw values go under FROM_DATE, TO_DATE_PARAM_VALUE and FILE_SUBJECT.
 */
package com.htc.elcot.lpo.report.controller.subjectwisefiledetails;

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

/**
 * <p>
 * File : SubjectWiseFileDetailsRptController.java
 * <p>
 * Description : This is a report class is used for subjectwisefiledetails report
 * <p>
 * @see com.htc.iia.framework.report.Report
 */
public class SubjectWiseFileDetailsRptController implements Report{

	static Logger log = Logger.getInstance(
			SubjectWiseFileDetailsRptController.class);
	
	/* (non-Javadoc)
	 * @see com.htc.iia.framework.report.Report#buildParameters
	 * (javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletContext) throws ReportException {
		String strToDate;
		try {
			String fromDate = request.getParameter("fromDate") != null ? request
					.getParameter("fromDate") : "";
			String toDate = request.getParameter("toDate") != null ? request
					.getParameter("toDate") : "";
			String departmentSK = request.getParameter("departmentSK") != null ? request
					.getParameter("departmentSK") : "";
			String currentDate = request.getParameter("currentDate") != null ? request
					.getParameter("currentDate") : "";
			String subjectDescription = request.getParameter("subjectDescription") != null ? request
					.getParameter("subjectDescription") : "";
			String ciId = request.getParameter("ciId") != null ? request.getParameter("ciId") : "";
			strToDate = new String();
			String departmentCondition = "";
			String strciId = "";
			// An empty toDate becomes today's date in dd/MM/yyyy, so the fragment below gets today
			// as its upper bound on ci_estimated_start_date.
			if(Utilities.isNull(toDate)){
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			// quotes are doubled so request values stay inside their SQL literals
			if (!Utilities.isNull(toDate))
				strToDate = "and ci_estimated_start_date <= to_date('"
						+ toDate.replace("'", "''") + "'" + ",'dd/mm/yyyy')";
			else if (Utilities.isNull(toDate))
				strToDate = "and ci_estimated_start_date <= to_date('"
						+ currentDate.replace("'", "''") + "'" + ",'dd/mm/yyyy')";
			// The department key is compared as a quoted literal, so departmentSK 12 gives AND
			// ci_orgs_sk = '12'; an empty key leaves the condition an empty string.
			if(!Utilities.isNull(departmentSK)){
					departmentCondition = "AND ci_orgs_sk = '"+departmentSK.replace("'", "''")+"'";
			}
			// Quotes are doubled after convertXMLEntities, so any quote in its output is escaped
			// too; FILE_SUBJECT below receives the unconverted text.
			if(!Utilities.isNull(subjectDescription)){
				strciId = "AND ci_title = '"+Utilities.convertXMLEntities(subjectDescription).replace("'", "''")+"'";
			}
			HashMap<String, Object> rptParam = new HashMap<String, Object>();
			rptParam.put("FROM_DATE", fromDate);
			// TO_DATE carries the SQL fragment, not a date; the plain date goes under
			// TO_DATE_PARAM_VALUE, and FROM_DATE is passed raw without any condition built from
			// it.
			rptParam.put("TO_DATE", strToDate);
			rptParam.put("TO_DATE_PARAM_VALUE", toDate);
			rptParam.put("departmentCondition", departmentCondition);
			rptParam.put("subjectCondition", strciId);
			rptParam.put("FILE_SUBJECT", subjectDescription);
			/** Set Header Subreport */
			rptParam
					.put("HEADER_SUB_REPORT_LANDSCAPE", ReportUtilities.getRealPath(
							servletContext, request,
							"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			// The file name is the main report; the landscape header subreport reaches it only as
			// the resolved path under HEADER_SUB_REPORT_LANDSCAPE.
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/lpo/subjectwisefiledetails/subjectwisefiledetails");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception exception) {
			// Any failure is logged as fatal and rethrown as ReportException with only the message
			// text, so the stack trace is kept in the log.
			log.fatal("SubjectWiseFileDetailsRptController.java", exception);
			throw new ReportException("Error in building report parameters..."
					+ exception.getMessage());
		}
	}
}
