/*
 * Chooses between two PhD meeting reports from the report request parameter. "MEETING", in any
 * case, gives the schedule meeting layout with the course and schedule keys. Any other value runs
 * the ScheduleMeetingListSQL query and gives the progress report layout with the row count,
 * company and schedule key.
 */
package com.htc.iia.academic.report.controller.phdscholarprofile;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ScheduleMeetingRptController implements Report
{
	private static Logger log = Logger.getInstance(ScheduleMeetingRptController.class);
	

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
		try
		{
			String headerSK  = request.getParameter("scheduleIdSK");
			String comapanyID = request.getParameter("CompanyID");
			String courseSK  = request.getParameter("courseSK");
			String reportName = request.getParameter("report");
			ReportVO reportVO = new ReportVO();
			HashMap rptParam = new HashMap();
			String id=null;
			Integer count = 0;
			// A missing report parameter makes equalsIgnoreCase fail with NullPointerException,
			// which the catch turns into ReportException.
			if(reportName.equalsIgnoreCase("MEETING"))
			{
				rptParam.put("courseSK",courseSK);
				rptParam.put("scheduleIdSK",headerSK);
				rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));	
				reportVO.setFileName("/academics/schedulemeeting/Schedule_meeting");
			}
			else{
				HashMap hMapParams = new HashMap();
				 id=comapanyID;
				hMapParams.put("CompanyID",id);			
			    hMapParams.put("courseSK",courseSK);
			    hMapParams.put("scheduleSK",headerSK);
				// The same schedule key is sent to the query as scheduleSK and to the report as
				// HEADER_SK.
				ArrayList slot = QueryManager.executeQuery("ScheduleMeetingListSQL",hMapParams);
				// Only the number of rows is kept, so three rows become the string "3" in COUNT.
				count = (Integer) slot.size();
				rptParam.put("COUNT",count.toString());
				rptParam.put("COMPANYID",comapanyID);
				rptParam.put("HEADER_SK",headerSK);
				reportVO.setFileName("/academics/phdprogressreport/phdprogressreport");
			}			
			reportVO.setRPTParam(rptParam);			
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("ShortTermCourseRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
	
}
