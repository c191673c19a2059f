/*
 * Builds the parameter map and template path for the rate slab report from the request's filter
 * fields. The accommodation type is required and is passed as a Long. The visitor type and room
 * type are optional and become SQL condition fragments that start with "and", so the report query
 * can append them. Any failure while reading or parsing is wrapped in a ReportException.
 */
package com.htc.iia.accommodation.report.controller.rateslab;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RateSlabController implements Report
{
	private static Logger log = Logger.getInstance(RateSlabController.class);
	
	/**
	 * This method build the parameters by getting the report fields from view file
	 * which are to be used as the parameters to the reports to retrieve the data based on it.
	 * 
	 * @param HttpServletRequest request ,ServletContext context are parameters
	 * @return ReportVO
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
        try 
        {
        	String accommodationTypeSK = (request.getParameter("accommodationTypeSK") == null)? (""):(request.getParameter("accommodationTypeSK"));
        	String visitorTypeSK = (request.getParameter("visitorTypeSK") == null)? (""):(request.getParameter("visitorTypeSK"));
        	String roomTypeSK = ((request.getParameter("hdnRoomTypeSK") == null))? (""):(request.getParameter("hdnRoomTypeSK"));
        	String visitorId = (request.getParameter("visitorId") == null)? (""):(request.getParameter("visitorId"));
          	request.getParameter("hdnRPTControllerName");
        
			ReportVO reportVO = new ReportVO();
	        StringBuffer optionalcondition1 = new StringBuffer();
			StringBuffer optionalcondition2 = new StringBuffer();
			
			HashMap rptParam=new HashMap();
			if(!Utilities.isNull(visitorId)){
				// A limit of -1 keeps trailing empty parts, so "12~V001" gives "V001" and "12~"
				// gives "". A value without "~" is passed through whole.
				String[] visitorParts = visitorId.split("~", -1);
				rptParam.put("VISITOR_ID",(visitorParts.length > 1) ? visitorParts[1] : visitorId);
			}
			// A blank visitor id still sets the key, so the report always receives VISITOR_ID.
			if(Utilities.isNull(visitorId)){
				rptParam.put("VISITOR_ID","");
			}
			
			// There is no default here: a missing accommodation type stays "" and parseLong
			// throws, which the catch turns into a ReportException.
			long accTypeSK=Long.parseLong(accommodationTypeSK);
			
			rptParam.put("ACC",new Long(accTypeSK));
			
           
			
         	// Parsing to a long lets only a number into the fragment, for example 5 gives "and
         	// vis_types.visitor_sk= 5". Non-numeric input throws and ends in a ReportException.
         	if(!Utilities.isNull(visitorTypeSK)){
         		rptParam.put("VIS","and vis_types.visitor_sk= "+Long.parseLong(visitorTypeSK));
         	}else{
         		rptParam.put("VIS","");
         	}
         	
			
			// Unlike VIS, RMT_ID gets no empty default, so the key is left out of the map when no
			// room type is sent.
			if(!Utilities.isNull(roomTypeSK))
				{
				rptParam.put("RMT_ID","and room_types.rmt_sk= "+Long.parseLong(roomTypeSK));
				
				}
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/headersubreportportrait"));

			reportVO.setFileName("/accommodation/rateslab/Rate Slab");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			// Every exception raised above, including number parse failures, is logged and
			// rethrown wrapped with its cause.
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
