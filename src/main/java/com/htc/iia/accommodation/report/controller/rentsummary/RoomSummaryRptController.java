/*
 * Builds the parameters for the rent summary report from the accommodation type, the check-in date
 * range and the optional student, institute and bill status filters. The date bounds are always
 * sent as SQL fragments that compare acal_checkin_date with to_date values. The other filters are
 * joined in a fixed order into one optional condition, which goes into the map only when at least
 * one filter is set. Any failure is logged and rethrown as a ReportException.
 */
package com.htc.iia.accommodation.report.controller.rentsummary;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RoomSummaryRptController implements Report
{
	private static Logger log = Logger.getInstance(RoomSummaryRptController.class);
	
	/**
	 * This method build the parameters by getting the report fields from view file
	 * which are to be used as the parameters to the reports to retrieve the data based on it.  
	 * 
	 * @param HttpServletRequest request, ServletContext context are parameters
	 * @return ReportVO 
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
        try 
        {
        	String hndAccommodationTypesk = (request.getParameter("hndAccommodationTypesk") == null)? (""):(request.getParameter("hndAccommodationTypesk"));
			log.info("hndAccommodationTypesk---"+hndAccommodationTypesk);
			
			String fromDate = (request.getParameter("fromDate") == null)? (""):(request.getParameter("fromDate"));
			log.info("fromDate---"+fromDate);

			String toDate = (request.getParameter("toDate") == null)? (""):(request.getParameter("toDate"));
			log.info("toDate---"+toDate);

			String hndStudentsk = (request.getParameter("hndStudentsk") == null)? (""):(request.getParameter("hndStudentsk"));
			log.info("hndStudentsk---"+hndStudentsk);
			
			String status = (request.getParameter("status") == null)? (""):(request.getParameter("status"));
			log.info("status---"+status);
			
			String hndInstitutesk = (request.getParameter("hndInstitutesk") == null)? (""):(request.getParameter("hndInstitutesk"));
			log.info("hndInstitutesk---"+hndInstitutesk);

			String optional = "";
          	String CompanyID=request.getParameter("CompanyID");
          	
			HashMap rptParam=new HashMap();
			// The type key is converted with Utilities.convertToLong instead of parseLong, so its
			// handling of empty input is decided by that helper.
			rptParam.put("ACCOMMODATION_TYPE",Utilities.convertToLong(hndAccommodationTypesk));
			// Single quotes are doubled before the date is placed inside the SQL literal. For
			// example, 01-04-2020 gives "and  acal_checkin_date >=
			// to_date('01-04-2020','dd-mm-yyyy')".
			rptParam.put("FROMDATE","and  acal_checkin_date >= to_date('"+fromDate.replace("'", "''")+"','dd-mm-yyyy')");
			
			rptParam.put("TODATE","and to_date('"+toDate.replace("'", "''")+"','dd-mm-yyyy') >= acal_checkin_date");
			

			// The fragments are appended in the order student, institute, status. A student of 7
			// alone gives "and PABH.student_sk = 7". The two numeric filters go through parseLong,
			// so non-numeric input throws.
			if (!Utilities.isNull(hndStudentsk))
				optional = "and PABH.student_sk = " + Long.parseLong(hndStudentsk);
			if (!Utilities.isNull(hndInstitutesk))	
				optional = optional + "and PABH.institute_details_sk = " + Long.parseLong(hndInstitutesk);
			if (!Utilities.isNull(status))	
				optional = optional + "and PABH.bill_status ='"+status.replace("'", "''")+"'";
			
			// OPTIONAL_CONDITION is added only when some filter produced text, otherwise the key
			// is absent from the map.
			if(!Utilities.isNull(optional))
				rptParam.put("OPTIONAL_CONDITION",optional);

			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			
			ReportVO reportVO =new ReportVO();
			reportVO.setFileName("/accommodation/rentsummary/rentsummary");
			
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			// Date text, parse and path errors all end here and are rethrown with the original
			// exception as cause.
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
