/*
 * Builds the parameter map and report file name for a scholars listing from the request fields.
 * The optional batch, course, supervisor and mode-of-study filters become SQL fragments that start
 * with "and". Each is added to the map only when Utilities.isNull reports the field as set, so the
 * report can splice it into its query. Course type and category are passed as Long values, and the
 * scholars sub-report path is resolved against the servlet context. Any failure, including a
 * missing or non-numeric id, is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.listofscholars;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfScholarsRptController implements Report {
	private static Logger log = Logger
			.getInstance(ListOfScholarsRptController.class);
 
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			log.info("ListOfScholarsRptController");
			StringBuffer sb = new StringBuffer();

			HashMap rptParam = new HashMap();
			String courseSK = request.getParameter("courseSK");
			// new Long parses the text and throws NumberFormatException when the parameter is
			// missing or not numeric. That makes course type and course category required inputs.
			Long courseTypeSK = new Long(request.getParameter("courseTypeSK"));
			String batchSK = request.getParameter("batchSK");
			String courseTypecode=request.getParameter("courseTypeCode");
			Long courseCategorySK = new Long(request.getParameter("courseCategorySK"));
			String supervisorSK = request.getParameter("supervisorSK");
			String modeOfStudy = request.getParameter("modeOfStudy");
			String batckSk = "";
		    log.info("rpt Params---"+courseSK);
		    log.info("rpt Params---"+courseTypeSK);
			log.info("rpt Params---"+batchSK);
			log.info("rpt Params---"+courseCategorySK);			
			if(!Utilities.isNull(batchSK))
			{		 
			 // Long.valueOf makes sure only a parsed number goes into the fragment. A non-numeric
			 // batch id throws instead of being embedded.
			 String batchCondn = "and eb.batch_sk= "+Long.valueOf(batchSK.trim());
			 rptParam.put("BATCH", batchCondn);
			}
			if(!Utilities.isNull(courseSK))
			{
				System.out.println("inside course");
				String courseCondn = " and ec.course_sk = "+Long.valueOf(courseSK.trim());
				rptParam.put("COURSE_SPECIALIZATION", courseCondn);
			}
			if(!Utilities.isNull(supervisorSK))
			{
				String supervisorCondn = " and es.supervisior_prs_sk = "+Long.valueOf(supervisorSK.trim());
				rptParam.put("SUPERVISOR_NAME", supervisorCondn);
				// The raw supervisor id string is passed as well, next to the numeric condition
				// built from it.
				rptParam.put("PMA_PERSONS_SK", supervisorSK);
			}
			if(!Utilities.isNull(modeOfStudy))
			{
				// The split limit of -1 keeps trailing empty pieces. Each piece then has its
				// single quotes doubled before the list is rejoined. For example, FT','PT gives
				// the pieces FT and PT and the fragment " and mode_of_study in ('FT','PT')", while
				// O'Neil becomes O''Neil.
				String[] modes = modeOfStudy.split("','", -1);
				StringBuilder modeList = new StringBuilder();
				for (int i = 0; i < modes.length; i++) {
					if (i > 0) {
						modeList.append("','");
					}
					modeList.append(modes[i].replace("'", "''"));
				}
				String modeOfStudyCondn = " and mode_of_study in ('"+modeList+"')";
				rptParam.put("MODE_OF_STUDY", modeOfStudyCondn);
			}			
			log.info("rpt param-->"+rptParam);
			rptParam.put("COURSE_TYPE", courseTypeSK);
			rptParam.put("COURSE_CATEGORY", courseCategorySK);
			// Resolves the nested scholars-details report path so the main report can load it as a
			// sub-report.
			rptParam.put("SCHOLARS_LIST", ReportUtilities
					.getRealPath(context, request,
							"/academics/listofscholars/scholars_details"));
			
			//Build return
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/listofscholars/phdsupervisor");	
			
			reportVO.setRPTParam(rptParam);
			
			log.info("rpt Params---"+rptParam);
			
			return reportVO;

		} catch (Exception ex) {
			log.fatal("ProceedingsRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}
}
