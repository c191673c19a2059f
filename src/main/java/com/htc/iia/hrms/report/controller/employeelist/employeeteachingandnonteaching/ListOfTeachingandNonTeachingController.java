/*
 * Builds the ReportVO for the teaching or non-teaching employee list. Request filters for
 * department, site, grade, nature of job, designation and employment status become SQL fragments.
 * The employment category picks a fixed list of quoted nature-of-job codes, and the logged-in
 * user's name from the session is passed as the generator. All of these go into the parameter map
 * under fixed keys; unlike the sibling reports, no header sub-report path is added.
 */
package com.htc.iia.hrms.report.controller.employeelist.employeeteachingandnonteaching;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfTeachingandNonTeachingController implements Report {

	private static Logger log = Logger.getInstance(ListOfTeachingandNonTeachingController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {

		request.getSession();
		ReportVO reportVO = new ReportVO();

		// The profile comes from the session attribute userProfile; if it is absent, the later
		// getPrsName call throws and the request fails with a ReportException.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");

		try {
			String departmentSK = request.getParameter("hdnOrgsSK");
			String designationSK = request.getParameter("designationSK");
			String siteSK= request.getParameter("site");
			String grade= request.getParameter("grade");
			String natureOfJob= request.getParameter("natureOfJob");
			
			String hdnEmploymentStatusDescription = request.getParameter("hdnEmploymentStatusDescription");
			String hdnEmploymentCategory = request.getParameter("hdnEmploymentCategory");
			// The code lists are already quoted and comma-separated for direct use in SQL text, so
			// they bypass the quote doubling applied to request values.
			String teaching = "'FACULTY','TECH'";
			String nonTeaching = "'MANIAL','ADMIN'";
			String noj = "";
			// TEACHING matches case-insensitively (teaching or Teaching both work); every other
			// value, including an empty one, gets the non-teaching list. A missing parameter
			// throws here and surfaces as a ReportException.
			if (hdnEmploymentCategory.equalsIgnoreCase("TEACHING")) {
				noj = teaching;
			} else {
				noj = nonTeaching;
			}
			userProfile.getCompanyID();
			String userName = userProfile.getPrsName();

			// values are embedded in SQL literals, so single quotes are doubled
			StringBuffer optionalCondition = new StringBuffer();

			// Clauses are appended in department, site, grade, nature-of-job, designation order;
			// grade G1 alone gives " and prs.prs_grd_sk = 'G1'".
			if (!Utilities.isNull(departmentSK))
				optionalCondition.append(" and prs.department_sk = '" + departmentSK.replace("'", "''")
						+ "'");
			if (!Utilities.isNull(siteSK))
				optionalCondition.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''")
						+ "'");
			if (!Utilities.isNull(grade))
				optionalCondition.append(" and prs.prs_grd_sk = '"+grade.replace("'", "''")+"'");
			if (!Utilities.isNull(natureOfJob))				
				optionalCondition.append(" and prs.prs_noj_sk = '"+natureOfJob.replace("'", "''")+"'");
			if (!Utilities.isNull(designationSK))
				optionalCondition.append("and primary_designation_sk = '"+designationSK.replace("'", "''")+"'");
			
			StringBuffer empStatus = new StringBuffer();
			if (!(Utilities.isNull(hdnEmploymentStatusDescription)) && !hdnEmploymentStatusDescription.equals(""))
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");

			// set value in to parameter object

			HashMap rptParam = new HashMap();
			rptParam.put("EMPLOYMENT_STATUS", empStatus.toString());
			// The raw category text is passed unescaped, next to the code list chosen from it.
			rptParam.put("EMPLOYMENT_CATEGORY", hdnEmploymentCategory);
			rptParam.put("EMPLOYEE_NOJ", noj);
			// The name of the session's user, taken from the profile read above.
			rptParam.put("GENERATED_BY", userName);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			
			// ----- Setting value in to reportVO object ------------------//

			reportVO.setFileName("/hrms/employeelist/teachingandnonteaching/employeelist");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch (Exception ex) {
			log.fatal("ListOfTeachingandNonTeachingController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
