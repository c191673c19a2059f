/*
 * Turns the agenda screen's request parameters into a ReportVO for the meeting agenda report. The
 * employee and meeting keys are each turned into an SQL condition fragment, stored under EMPSK and
 * MTNGSK. A blank or missing key becomes an empty string, so no condition is added for it. Any
 * failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.meeting.report.controller.agenda;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Meeting Agenda Report.
 * 
 */
public class AgendaController implements Report
{
	private static Logger log = Logger.getInstance(AgendaController.class);

	/**
	 * Prepare parameters for the meeting agenda report
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		try
		{
			/* Get the parameters retrieved from the request object */

			String hdnEmployeeSK =  (request.getParameter("hdnEmployeeSK") == null? "" :request.getParameter("hdnEmployeeSK"));
			String hdnEmployeeId = (request.getParameter("hdnEmployeeId") == null? "" :request.getParameter("hdnEmployeeId"));
			String txtEmployeeName = (request.getParameter("txtEmployeeName") == null? "" :request.getParameter("txtEmployeeName"));
			String hdnMeetingSK = (request.getParameter("hdnMeetingSK") == null? "" :request.getParameter("hdnMeetingSK"));
			String hdnMeetingID = (request.getParameter("hdnMeetingID") == null? "" :request.getParameter("hdnMeetingID"));

			String empSk = "";
			// Treats a value that is only whitespace like a missing one, so empSk stays "" and the
			// report receives an empty EMPSK.
			if(hdnEmployeeSK != null && hdnEmployeeSK.trim().length()>0)
			{
				// quotes are doubled so the value stays inside the SQL literal
				empSk = "and raisedperson.prs_sk\t= '"+hdnEmployeeSK.replace("'", "''")+"'";
			}
			String mtngsk ="";
			if(hdnMeetingSK !=null && hdnMeetingSK.trim().length()>0){
				// The fragment starts with "and", so it can be appended after an existing WHERE
				// clause; an empty hdnMeetingSK leaves MTNGSK as "".
				mtngsk = "and mtng.mtng_sk = '"+hdnMeetingSK.replace("'", "''")+"'";
			}
			HashMap rptParam = new HashMap();
			rptParam.put("EMPSK", empSk);
			rptParam.put("MTNGSK", mtngsk);

			ReportVO reportVO = new ReportVO();
			// The report file path has no extension.
			reportVO.setFileName("/meeting/agenda/agenda");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("AgendaController.java", ex);
			// The cause is both appended to the message and chained, so callers see it either way.
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

	}

}
