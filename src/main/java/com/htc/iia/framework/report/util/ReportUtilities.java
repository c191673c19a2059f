package com.htc.iia.framework.report.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.htc.iia.framework.localization.PropertiesAdaptor;
import com.htc.iia.framework.report.ReportConstants;

/**
 * Helpers shared by the report controllers.
 */
public class ReportUtilities {

	/**
	 * Returns the file system path of a compiled report design, the same way ReportServlet finds
	 * the main design: the name is taken below the report root directory of the web application
	 * and gets the compiled report extension. For example "/headersubreport/Header_Sub_Rpt" gives
	 * the real path of "/xml/headersubreport/Header_Sub_Rpt.jasper".
	 * 
	 * @param context the servlet context of the web application
	 * @param request the report request
	 * @param reportName design name below the report root directory, without extension
	 * @return the real path of the compiled design, or null when the container cannot map it
	 */
	public static String getRealPath(ServletContext context, HttpServletRequest request, String reportName) {
		return context.getRealPath(ReportConstants.RPT_ROOT_DIR + reportName
				+ ReportConstants.FILE_EXTN);
	}

	/**
	 * Returns the label for a key in the locale of the user's session (session attributes
	 * "Locale.Language" and "Locale.Country"). A key missing from that bundle is looked up in the
	 * default bundle.
	 * 
	 * @param request the report request
	 * @param key the label key, e.g. "Label.Reports.Heading.SerialNo"
	 * @return the label, or null when no bundle holds the key
	 */
	public static String getPropertyValue(HttpServletRequest request, String key) {
		HttpSession session = request.getSession();
		String country = (String) session.getAttribute("Locale.Country");
		String language = (String) session.getAttribute("Locale.Language");
		return PropertiesAdaptor.getPropertyValue(PropertiesAdaptor.getPath(language, country), key);
	}
}
