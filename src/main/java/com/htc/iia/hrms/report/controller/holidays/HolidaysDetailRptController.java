/*
 * Builds parameters for the holidays list report from a site, a year and a restricted-holiday flag
 * taken from the request. Site and year become SQL fragments. The raw year, site description and
 * flag are passed separately. The restricted-holidays and header subreport paths are resolved
 * against the servlet context.
 */
package com.htc.iia.hrms.report.controller.holidays;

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

/**
 * 
 * This class is platform for calling the holidays list report by setting
 * all parameters.
 * 
 * 
 */
public class HolidaysDetailRptController implements Report {

	private static Logger log = Logger.getInstance(HolidaysDetailRptController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws	ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = null;
		userProfile = new UserProfile();

		try {
			// Only siteSK is defaulted to an empty string; holidayYear, siteDescription and ChkRH
			// may be null.
			String siteSK = request.getParameter("siteSK") != null ? request.getParameter("siteSK"): "";
			String holidayYear = request.getParameter("holidayYear");
			String siteDescription = request.getParameter("siteDescription");
			String restrictedHoldidayParam = request.getParameter("ChkRH");
			
			log.info("holidayYear "+holidayYear);
			log.info("siteSK "+siteSK);

			userProfile.getCompanyID();
			StringBuffer fieldStation = new StringBuffer();
			// Unlike the year filter, a missing site does not widen the result. The clause then
			// matches only holidays whose hd_ste_sk column is null.
			if (!Utilities.isNull(siteSK)) {
				fieldStation.append(" and holidays.hd_ste_sk = '" + siteSK.replace("'", "''") + "'");
			}else
				fieldStation.append(" and holidays.hd_ste_sk is null");
			

			StringBuffer strHolidayYear = new StringBuffer();
			// With no year the clause stays empty, and holidays of every year qualify.
			if (!Utilities.isNull(holidayYear)) {
				strHolidayYear.append(" And holidays.hd_year = '"	+ holidayYear.replace("'", "''") + "'");
			}
			HashMap rptParam = new HashMap();
			reportVO.setFileName("/hrms/holidays/holidays");
			rptParam.put("steSK", fieldStation.toString());
			rptParam.put("holidayYear", strHolidayYear.toString());
			// These raw values may be null. The year key carries the same holidayYear that feeds
			// the clause above, unescaped.
			rptParam.put("location", siteDescription);
			rptParam.put("year", holidayYear);
			rptParam.put("RH", restrictedHoldidayParam);
			rptParam.put("RESTRICTED_HOLIDAYS", ReportUtilities.getRealPath(context, request, "/hrms/holidays/restrictedholidays"));
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,	"/headersubreport/Header_Sub_Rpt"));

			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("HolidaysDetailRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

}
