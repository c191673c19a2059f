/*
 * Prepares the PhD merit list report. It reads the filter fields, widens the batch year into a
 * two-year label and picks a heading from the regulation. It then returns a ReportVO naming the
 * merit list layout with these values and the two sub report file names. Any exception is logged
 * and surfaced as ReportException.
 */
package com.htc.iia.academic.report.controller.phdmeritlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PhdMeritListRptController implements Report
{
	private static Logger log = Logger.getInstance(PhdMeritListRptController.class);		
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException 
	{
		 
		 
		String courseSk="";
		String batchSK="";
		String heading="";
		
		try
		{	
			String courseCategory=(request.getParameter("courseCategory")==null)?"":request.getParameter("courseCategory");
			String regulation=(request.getParameter("regulation")==null)?"":request.getParameter("regulation");
			String date=(request.getParameter("date")==null)?"":request.getParameter("date");
			String session=(request.getParameter("session")==null)?"":request.getParameter("session");
			String txtBatch=(request.getParameter("txtBatch")==null)?"":request.getParameter("txtBatch");
			log.info("txtBatch---"+txtBatch);
			String batchYear=(request.getParameter("batchYear")==null)?"":request.getParameter("batchYear");
			log.info("batchYear---"+batchYear);
			// The label keeps the year as given and appends the next year's last two digits:
			// "2023" gives "023", 23 becomes 24, and the label reads "2023 - 24". "2099" rolls
			// over to 100 and prints "00". An empty year makes substring throw and non-digits make
			// valueOf throw, and both are caught below.
			String nextyear = batchYear.substring(1);
			int year = Integer.valueOf(nextyear);
			++year;
			log.info("year---"+year);
			StringBuffer buf=new StringBuffer();
			buf.append(batchYear);
			buf.append(' ');
			buf.append('-');
			buf.append(' ');
			buf.append(String.format("%02d", year % 100));
			batchYear=buf.toString();
				courseSk = request.getParameter("courseSk");
			log.info("courseSk---"+courseSk);			
			 batchSK = request.getParameter("batchSK");
			log.info("batchSK---"+batchSK);
			String percentage = request.getParameter("percentage");
		
			
			// The match is exact and case-sensitive, so only "FULL TIME" selects the full time
			// heading. A value that Utilities.isNull accepts gets the generic heading, and every
			// other value gets the part time one.
			if(regulation.equals("FULL TIME"))
			{
				heading="Selection of Full Time Doctoral Research Fellows";
			}
			else if (Utilities.isNull(regulation))
			{
				heading="Selection of Doctoral Research Fellows";
			}
			else{
				heading="Selection of Part Time Doctoral Research Fellows";
			}
				String Optional = request.getParameter("Optional");
				String companyName = request.getParameter("CompanyID");		
			HashMap rptParam = new HashMap();	
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/headersubreportportrait"));	
				rptParam.put("batch",Utilities.convertToLong(batchSK));
				rptParam.put("date",date);
				rptParam.put("session",session);
				rptParam.put("batchYear",batchYear);
				rptParam.put("regulation",regulation);
				rptParam.put("heading",heading);
				// The sub reports are named by bare compiled file names rather than by paths
				// resolved through ReportUtilities.
				rptParam.put("SUBREPORT_DIR_PHD","phdsubreport.jasper");
				rptParam.put("SUBREPORT_DIR_PG","pgsubreport.jasper");
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/phdmeritlist/phdmeritList");
			reportVO.setRPTParam(rptParam);			
			log.info("rpt Params---"+rptParam);
			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("AttendanceRegisterRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}	
}
