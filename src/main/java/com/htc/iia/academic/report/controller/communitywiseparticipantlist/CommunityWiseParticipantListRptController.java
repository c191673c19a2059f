/*
 * Builds parameters for the community-wise participant list report. The course category and the
 * date range are converted and passed as values. The course, batch, department and category ids,
 * when present, are first checked by checkIds and then wrapped into SQL condition fragments that
 * start with "and", so the report can add them to its query or leave them out. Keys for absent
 * optional inputs are not put in the map at all. Any conversion or validation failure is logged
 * and rethrown as a ReportException.
 */
package com.htc.iia.academic.report.controller.communitywiseparticipantlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Class Name: CommunityWiseParticipantListRptController.java Module : Academic
 */
public class CommunityWiseParticipantListRptController implements Report {
	private static Logger log = Logger
			.getInstance(CommunityWiseParticipantListRptController.class);

	// Only numeric ids (optionally comma separated) may be placed into the SQL fragments.
	private static String checkIds(String ids) {
		// The pattern accepts blank text, a single signed integer, or a comma-separated list with
		// optional spaces such as "3, -5,12". Anything else, such as "3;1", throws
		// IllegalArgumentException, which buildParameters wraps as a ReportException.
		if (!ids.matches("\\s*(-?\\d+\\s*(,\\s*-?\\d+\\s*)*)?")) {
			throw new IllegalArgumentException("Invalid id value: " + ids);
		}
		return ids;
	}

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext servletcontext) throws ReportException {
		try {
			String courseCategory = request.getParameter("courseCategory") == null ? ""
					: request.getParameter("courseCategory");

			log.info("coursieCategory---" + courseCategory);
			String fromDate = request.getParameter("fromDate") == null ? ""
					: request.getParameter("fromDate");
			log.info("fromDate---" + fromDate);
			String toDate = request.getParameter("toDate") == null ? ""
					: request.getParameter("toDate");
			log.info("toDate---" + toDate);
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk---" + courseSk);
			String batchSK = request.getParameter("batchSK");
			log.info("batchSK---" + batchSK);
			String category = request.getParameter("category");
			String department = request.getParameter("department");
			log.info("department---" + department);
			String departmentDesc = request.getParameter("departmentDesc") == null ? ""
					: request.getParameter("departmentDesc");

			String optional = request.getParameter("Optional");
			String CompanyId = request.getParameter("CompanyID");
			String categoryType = request.getParameter("categoryType");
			HashMap rptParam = new HashMap();

			// An absent courseCategory has become "" above, so new Long("") throws and the request
			// fails with a ReportException instead of sending an empty code.
			rptParam.put("COURSECODE", new Long(courseCategory));
			rptParam.put("STARTDATE", Utilities.getTimeStamp(fromDate));
			rptParam.put("ENDDATE", Utilities.getTimeStamp(toDate));
			rptParam.put("DEPT_DESC", departmentDesc);

			if (!Utilities.isNull(courseSk)) {
				// For a courseSk of "12" the fragment is "and c.course_sk=12".
				courseSk = "and c.course_sk=" + checkIds(courseSk);
				rptParam.put("COURSE_OPTIONAL_CONDITION", courseSk);
			}
			if (!Utilities.isNull(batchSK)) {
				batchSK = "and b.batch_sk =" + checkIds(batchSK);
				rptParam.put("BATCH_OPTIONAL_CONDITION", batchSK);

			}
			// Unlike the other ids, a department made only of spaces is skipped by the extra trim
			// check.
			if (!Utilities.isNull(department)
					&& department.trim().length() > 0) {
				// A list such as "4,7" becomes " and c.course_department_sk in (4,7)".
				department = " and c.course_department_sk in (" + checkIds(department)
						+ ")";
				rptParam.put("DEPARTMENT_OPTIONAL", department);
			}
			if (!Utilities.isNull(category)) {
				category = " and b.institute_category_sk=" + checkIds(category);
				rptParam.put("CATEGORY_OPCTIONAL", category);
			}

			if (!Utilities.isNull(categoryType)) {
				rptParam.put("CATEGORY_TYPE", categoryType);

			}
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
					servletcontext, request,
					"/headersubreport/headersubreportportrait"));

			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/communitywiselist/communitywise_participantlist");
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("CommunityWiseParticipantListRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}
}
