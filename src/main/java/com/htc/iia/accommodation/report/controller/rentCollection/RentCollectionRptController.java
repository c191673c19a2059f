package com.htc.iia.accommodation.report.controller.rentCollection;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RentCollectionRptController implements Report
{
	private static Logger log = Logger.getInstance(RentCollectionRptController.class);
	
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
		request.getSession();
        try 
        {
        	String headerSK 				= (request.getParameter("headerSK") == null)? (""):(request.getParameter("headerSK"));
        	log.info("headerSK------->"+headerSK);
			
			StringBuffer optionalcondition=new StringBuffer();
			
			HashMap rptParam=new HashMap();
			rptParam.put("HEADERSK",headerSK);

			ReportVO reportVO =new ReportVO();
			reportVO.setFileName("/accommodation/rentcollection/rentcollection");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch(Exception ex) 
		{
			log.fatal("rentcollection.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
