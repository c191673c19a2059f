/*
 * Builds the report parameters for the meeting reservations report from the request's date range
 * and meeting room. It first settles a current date, which is either the hdnCurDate value or
 * today's date. It then picks exactly one of four date conditions, depending on which of the from
 * and to dates are filled in. It adds a room condition when a room key is given. The combined
 * fragment is passed in a ReportVO along with the raw inputs.
 */
package com.htc.iia.meeting.report.controller.meetingreservations;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Support class to build parameters to generate Meeting Reservations report
 *
 */
public class MeetingReservationsController implements Report
{
	private static Logger log = Logger.getInstance(MeetingReservationsController.class);

	/**
	 * Prepare parameters for the meeting reservations report
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException
	{
		try
		{
			/* Get the parameters retrieved from the request object */
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			// The dd/MM/yyyy pattern matches the 'dd/mm/yyyy' mask used in every to_date call
			// below, so this fallback date parses the same way as the user's dates.
			String tempCurrentdate = sdf1.format(new Date());
			String strToDate ="";
			String optionalCondn ="";

			String fromDate = (request.getParameter("txtFromDate") == null?"" : request.getParameter("txtFromDate"));
			String toDate = (request.getParameter("txtToDate") == null?"" :request.getParameter("txtToDate"));
			String hdnCurrentDate =  (request.getParameter("hdnCurDate") == null?"" :request.getParameter("hdnCurDate"));
			String hdnMeetingRoomSK = (request.getParameter("hdnMeetingRoomSK") == null?"" :request.getParameter("hdnMeetingRoomSK"));
			String hdnMeetingRoomCode = (request.getParameter("hdnMeetingRoomCode") == null?"" :request.getParameter("hdnMeetingRoomCode"));

			if(Utilities.isNull(hdnCurrentDate))
				hdnCurrentDate = tempCurrentdate;
			// strToDate is filled only when toDate is blank. The branches that read it run only in
			// that case, so an empty strToDate never reaches the SQL.
			if(Utilities.isNull(toDate))
				strToDate = hdnCurrentDate;

			// quotes in the values are doubled so they stay inside the SQL literals

			//check from and todate is not null.

			if(Utilities.isNull(toDate)==false && Utilities.isNull(fromDate) == false)
			{
					// Converting mtng_date to text and back drops any time of day, so the between
					// test compares whole days and includes meetings on the to date.
					optionalCondn = " and to_date(to_char(mt.mtng_date,'dd/mm/yyyy'),'dd/mm/yyyy') between " +
					"to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy') and  to_date("+"'"+toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
			}

			else if(Utilities.isNull(toDate)==true && Utilities.isNull(fromDate) == false)
			{
					// With a from date but no to date, the range ends at the current date.
					// Example: from given, to blank and hdnCurDate missing gives between the from
					// date and today.
					optionalCondn = " and to_date(to_char(mt.mtng_date,'dd/mm/yyyy'),'dd/mm/yyyy') between " +
					"to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy') and  to_date("+"'"+strToDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
			}


			// These last two ifs are separate statements rather than else branches. The four tests
			// cover each blank/non-blank combination exactly once, so nothing is overwritten and
			// optionalCondn always holds a date condition.
			if(Utilities.isNull(fromDate) == true && Utilities.isNull(toDate) == false)
			{
				optionalCondn = " and to_date(to_char(mt.mtng_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("+"'"+toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
			}

			if(Utilities.isNull(fromDate) == true && Utilities.isNull(toDate) == true)
			{
				// With neither date given, every meeting up to the current date is selected.
				optionalCondn = " and to_date(to_char(mt.mtng_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("+"'"+strToDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
			}

			if(hdnMeetingRoomSK != null && hdnMeetingRoomSK.trim().length()>0)
			{
				// The room test is appended after the date condition, which is never empty at this
				// point.
				optionalCondn = optionalCondn + " AND  mt.room_sk = '"+hdnMeetingRoomSK.replace("'", "''")+"'";
			}

			HashMap rptParam = new HashMap();
			// fromDate and toDate are passed as received, possibly empty, while hdnCurrentDate
			// holds the value after the today default.
			rptParam.put("fromDate", fromDate);
			rptParam.put("toDate", toDate);
			rptParam.put("optionalCondn", optionalCondn);
			rptParam.put("hdnCurrentDate", hdnCurrentDate);
			rptParam.put("hdnMeetingRoomSK", hdnMeetingRoomSK);

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/meeting/meetingreservations/meetingreservations");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("MeetingReservationsController.java", ex);
			// The cause is kept chained in the ReportException, as well as being logged.
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

	}

}
