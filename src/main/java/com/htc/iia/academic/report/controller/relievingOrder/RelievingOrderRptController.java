/*
 * Prepares the relieving-letter report. It reads the course category, course and batch keys from
 * the request, runs count queries with them, and hands the report template three flags, each 0 or
 * 1, plus the paths of four subreports. The main template is always relievingletter. Any exception
 * is logged and rethrown as a ReportException that keeps the cause, including a
 * NullPointerException if a query returns null.
 */
package com.htc.iia.academic.report.controller.relievingOrder;

import com.htc.iia.academic.report.controller.listofparticipants.ListOfParticipantsRptController;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RelievingOrderRptController implements Report {
	private static Logger log = Logger
			.getInstance(ListOfParticipantsRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			UserProfile userProfile = (UserProfile) request.getSession()
					.getAttribute("userProfile");
			String courseCategorySK = request.getParameter("CourseCategory");
			String hdnCourseSK = request.getParameter("CourseSK");
			String hdnBatchSK = request.getParameter("BatchSK1");
			HashMap<String, String> params = null;
			String companyID = request.getParameter("CompanyID");
			BigDecimal leaveRecordCount = new BigDecimal(0);
			BigDecimal lateRecordCount = new BigDecimal(0);
			BigDecimal presenteesRecordCount = new BigDecimal(0);

			String rptFormat = request.getParameter("outputFormat");
			String rptControllerName = request.getParameter("hdnRPTControllerName");
			ReportVO reportVO = new ReportVO();
			StringBuffer qBuffer = new StringBuffer();
			params = new HashMap<String, String>();

			// The same three keys feed every query below, so the named SQL has to refer to them as
			// BATCHSK, COURSESK and CATEGORYSK.
			params.put("BATCHSK", hdnBatchSK);
			params.put("COURSESK", hdnCourseSK);
			params.put("CATEGORYSK", courseCategorySK);
			ArrayList list = null;
			ArrayList lateList = null;
			list = QueryManager.executeQuery(
					"GetLeaveRelievingOrderCountSQL", params);
			// Only whether rows came back matters here. Any non-empty result sets the flag to 1,
			// so three rows still give 1, not 3.
			if (list.size() > 0) {
				leaveRecordCount = new BigDecimal(1);
			}
			 lateList = QueryManager.executeQuery(
					"GetLateRelievingOrderCountSQL", params);
			if (lateList.size() > 0) {
				lateRecordCount = new BigDecimal(1);
			}
			  // The presentee flag instead reads the first column of the first row. Only a value
			  // equal to the string "0" gives 0, while null or any other value, including a
			  // non-String number, gives 1. An empty result leaves the flag at 0.
			  ArrayList presentees = QueryManager.executeQuery(
					 "GetLateRelievingOrderCountSQL", params);
			  if (presentees.size() > 0) {
				  ArrayList list1 = (ArrayList)presentees.get(0);
				  if("0".equals(list1.get(0))){
					  presenteesRecordCount = new BigDecimal(0);
				  }else{
					  presenteesRecordCount = new BigDecimal(1);
				  }
					}
			 
			// The request keys reach the template as unconverted strings, under names that differ
			// from the request parameter names.
			HashMap rptParam = new HashMap();
			rptParam.put(
					"courseCategorySK",courseCategorySK);
			rptParam.put("hdnCourseSK",hdnCourseSK);
			rptParam.put(
					"hdnBatchSK",hdnBatchSK);
			rptParam.put("RECORDCOUNT", leaveRecordCount);
			rptParam.put("LATERECORDCOUNT", lateRecordCount);
			rptParam.put("PRESENTEESRECORDCOUNT", presenteesRecordCount);
			reportVO.setFileName("/academics/relievingorder/relievingletter");
			// Subreport locations are resolved from the servlet context and request by
			// ReportUtilities.getRealPath before they are handed to the template under the
			// SUBREPORT_ keys.
			rptParam.put("SUBREPORT_NOOFPARTICIPANTS", ReportUtilities
					.getRealPath(context, request,
							"/academics/relievingorder/noofparticipants"));
			rptParam.put("SUBREPORT_PARTICIPANTSLIST", ReportUtilities
					.getRealPath(context, request,
							"/academics/relievingorder/listofparticipantsrelievingletter"));
			rptParam.put("SUBREPORT_LATEJOIN",ReportUtilities
							.getRealPath(context, request,
									"/academics/relievingorder/latejoinRelievingletter"));
			rptParam.put("SUBREPORT_DIR", ReportUtilities
					.getRealPath(context, request,
							"/academics/relievingorder/leaveRelievingletter"));
			log.info(">>>>>>>>>>>>>>>>>>>>>>>"+reportVO.getFileName());
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;

		} catch (Exception ex) {
			log.fatal("ShortTermCourseRptController.java", ex);
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}
	}

}
