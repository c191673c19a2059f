/*
 * Builds the parameters for the list of candidates for a test: the batch key, an optional
 * community filter, the community label, an academic-year label such as 2015-16 derived from the
 * year parameter, and the header subreport path. Bad input, such as an empty or non-numeric year
 * or community key, surfaces as ReportException through the single catch.
 */
package com.htc.iia.academic.report.controller.listofcandidatesfortest;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfCandidatesForTestController implements Report{


	private static Logger log = Logger.getInstance(ListOfCandidatesForTestController.class);
	public ReportVO buildParameters(HttpServletRequest hsr, ServletContext servletContext) throws ReportException {
		try {
					
			UserProfile userProfile = (UserProfile)hsr.getSession().getAttribute("userProfile");
			String hdnBatchSK = (hsr.getParameter("hdnBatchSK")==null)?"":hsr.getParameter("hdnBatchSK");
			String communitySK=(hsr.getParameter("communitySK")==null)?"":hsr.getParameter("communitySK");
			String batchYear = (hsr.getParameter("year")==null)?"":hsr.getParameter("year");				
			String hdnCommunity = (hsr.getParameter("hdnCommunity")==null)?"":hsr.getParameter("hdnCommunity");
			hsr.getParameter("CompanyID");
			hsr.getParameter("outputFormat");
			hsr.getParameter("hdnRPTControllerName");
			final ReportVO reportVO = new ReportVO();	
			
			// Drops the first character and adds one to the rest: for "2015", "015" parses to 15,
			// so year = 16 and batchYear becomes "2015-16". For "2099" year is 100, and year % 100
			// with %02d renders "00". An empty year makes substring(1) throw, so the year
			// parameter is effectively required.
			String nextyear=batchYear.substring(1);	
			int year=Integer.valueOf(nextyear) + 1;
			log.info("year---"+year);
			StringBuffer buf = new StringBuffer();
			buf.append(batchYear);
	        buf.append('-');
			buf.append(String.format("%02d", year % 100));
			batchYear=buf.toString();
			
			StringBuffer sb = new StringBuffer();
			
			final HashMap rptParam = new HashMap();
			rptParam.put("BATCH_SK", Utilities.convertToLong(hdnBatchSK));
			//Storing COM.COMM_SK for filtering the records based on community
			if(!Utilities.isNull(communitySK)){
				// parsed as a number so only a numeric key reaches the SQL fragment
				rptParam.put("COMMUNITY_SK","and candidate.community_sk="+Long.parseLong(communitySK.trim()));
			}
			
			// COMMUNITY_SK is put only when communitySK is given, so the map lacks that key
			// otherwise, while YEAR and COMMUNITY are always set.
			rptParam.put("YEAR", batchYear);
			rptParam.put("COMMUNITY",hdnCommunity);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext,hsr,"/headersubreport/headersubreportportrait"));
			
			reportVO.setFileName("/academics/ListOfCandidatesForTest/ListOfCandidatesForTest");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}// close try
		
		catch(Exception ex) {
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}//close buildParameters
}
