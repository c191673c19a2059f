/*
 * Builds parameters for the statewise or genderwise participant list reports. Course category and
 * dates are converted to typed values. Optional course, batch, department and institute category
 * filters become SQL fragments, and their numbers pass through Long parsing before concatenation.
 * Any parse failure or missing required value ends in a ReportException.
 */
package com.htc.iia.academic.report.controller.statewisecandidatelist;

import com.htc.iia.academic.report.controller.attendance.AttendanceRptController;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StateWiseCandidateListRptController implements Report 
{
	
	/**
	 * Log entries from this class are recorded under the AttendanceRptController logger.
	 */
	private static Logger log = Logger.getInstance(AttendanceRptController.class); 

	/**
	 * Splits on commas, trims each piece, parses it as a long and rejoins with commas. For
	 * example, " 3, 07 ,12" becomes "3,7,12". A trailing comma is dropped by split, but an inner
	 * empty piece such as "3,,4" throws NumberFormatException.
	 */
	private static String toNumberList(String values)
	{
		String[] parts = values.split(",");
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < parts.length; i++)
		{
			if (i > 0)
			{
				list.append(",");
			}
			list.append(Long.parseLong(parts[i].trim()));
		}
		return list.toString();
	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException
	{
		try{
			HashMap rptParam=null;
			// A missing courseCategory becomes an empty string, and new Long on it throws. The
			// value is therefore effectively required and numeric, and it is stored as COURSECODE.
			String courseCategory=request.getParameter("courseCategory")==null?"":request.getParameter("courseCategory");
			log.info("coursieCategory---"+courseCategory);
			String fromDate=request.getParameter("fromDate")==null?"":request.getParameter("fromDate");
			log.info("fromDate---"+fromDate);
			String toDate=request.getParameter("toDate")==null?"":request.getParameter("toDate");
			log.info("toDate---"+toDate);
			String courseSk=request.getParameter("courseSk");
			log.info("courseSk---"+courseSk);
			String batchSK=request.getParameter("batchSK");
			log.info("batchSK---"+batchSK);
			String department=request.getParameter("department");
			log.info("department---"+department);
			
			String departmentDesc=request.getParameter("departmentDesc")==null?"":request.getParameter("departmentDesc");
			
			String list=request.getParameter("list");
			log.info("list---"+list);
			String optional=request.getParameter("Optional");
			String companyID=request.getParameter("CompanyID");
			String categoryType=request.getParameter("categoryType");
			rptParam=new HashMap();
			rptParam.put("COURSECODE",new Long(courseCategory));
			rptParam.put("STARTDATE",Utilities.getTimeStamp(fromDate));
			rptParam.put("ENDDATE",Utilities.getTimeStamp(toDate));

			rptParam.put("DEPT_DESC",departmentDesc);
			// A filter key is put only when its request value is present, so the report sees no
			// entry at all otherwise. A courseSk of " 42 " gives and c.course_sk=42, while a
			// non-number throws.
			if(!Utilities.isNull(courseSk))
			{
				courseSk="and c.course_sk="+Long.parseLong(courseSk.trim());
				rptParam.put("COURSE_OPTIONAL_CONDITION",courseSk);	
			}
			if(!Utilities.isNull(batchSK))
			{
				batchSK="and b.batch_sk ="+Long.parseLong(batchSK.trim());
				rptParam.put("BATCH_OPTIONAL_CONDITION",batchSK);	
			}
			// Whitespace-only input is skipped. A value of 5,6 yields " and c.course_department_sk
			// in (5,6)".
			if(!Utilities.isNull(department)&&department.trim().length()>0){
				department=" and c.course_department_sk in ("+toNumberList(department)+")";
				rptParam.put("DEPARTMENT_OPCTIONAL",department);	
			}
			 // The header subreport is resolved to a real path like the other report controllers'
			 // subreports.
			 rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(servletContext, request,"/headersubreport/headersubreportportrait"));

			ReportVO reportVO=new ReportVO();
			// A missing list parameter throws here. statewiselist selects the statewise template,
			// and any other value selects the genderwise one.
			if(list.equalsIgnoreCase("statewiselist"))
			{
				String category=request.getParameter("category");
				if(!Utilities.isNull(category))
				{
					category=" and b.institute_category_sk="+Long.parseLong(category.trim());
				rptParam.put("CATEGORY_OPCTIONAL",category);	
				}
				if(!Utilities.isNull(categoryType))
				{
				// categoryType is passed as a raw string without parsing, unlike the category key
				// above it.
				rptParam.put("CATEGORY_TYPE",categoryType);	
			    }
				reportVO.setFileName("/academics/statewiselist/statewise_participantlist");
			}
			else
			{
				String category=request.getParameter("category");
				if(!Utilities.isNull(category))
				{
					category=" and b.institute_category_sk="+Long.parseLong(category.trim());
					rptParam.put("CATEGORY_OPCTIONAL",category);	
				}
				if(!Utilities.isNull(categoryType))
				{
					rptParam.put("CATEGORY_TYPE",categoryType);	
				}
				reportVO.setFileName("/academics/statewiselist/genderwise_participantlist");
			}
			
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---"+rptParam);
			
	       	return reportVO;
		}
		catch(Exception ex){
			log.fatal("StateWiseCandidateListRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		
	}
}
