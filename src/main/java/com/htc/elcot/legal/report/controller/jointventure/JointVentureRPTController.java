/*
 * Builds the parameters for the joint venture report from two request fields, year and
 * companyType. The year is turned into six year strings, running from four years before it to one
 * year after it. A non-blank company type becomes an SQL filter on JV_TYPE_ID. These values, fixed
 * labels and a subreport path go into a ReportVO, and any failure comes back as a ReportException.
 */
package com.htc.elcot.legal.report.controller.jointventure;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The Class JointVentureRPTController is a controller class for joint venture report.
 * 
 */
public class JointVentureRPTController implements Report {

	/** The Constant LOG for debug purpose to see the exception. */
	private static final Logger LOG = Logger
			.getInstance(JointVentureRPTController.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http
	 * .HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		// Try Block
		try {
			// Variable declaration
			String companyTypeCondition = "";
			/**
			 * Getting the request Parameters *
			 */
			String year = getParameter(request, "year");
			String companyType = getParameter(request, "companyType");
			// companyType is never null here, because getParameter returns "". Blank or all-space
			// input adds no type filter.
			if (companyType != null && companyType.trim().length() > 0) {
				companyTypeCondition = "AND LGL_JOINT_VENTURE.JV_TYPE_ID = '"
						+ companyType + "'";
			}

			/**
			 * Report parameters map
			 */
			HashMap<String, String> rptParam = new HashMap<String, String>();

			// year must be integer text. A missing year reaches this line as "", so parseInt
			// throws NumberFormatException, which the catch turns into a ReportException.
			int intCurrentYear = Integer.parseInt(year);
			// Parsing the year and printing it again gives a plain number. For example, "0100"
			// becomes "100".
			String strCurrentYear = new Integer(intCurrentYear).toString();
			// Each offset is taken from the same parsed year. For a year of 100, the keys run from
			// fourthPrevYear 96 to nextYear 101.
			int intFirstPrevYear = Integer.parseInt(year) - 1;
			String strFirstPrevYear = new Integer(intFirstPrevYear).toString();
			int intSecondPrevYear = Integer.parseInt(year) - 2;
			String strSecondPrevYear = new Integer(intSecondPrevYear)
					.toString();
			int intThirdPrevYear = Integer.parseInt(year) - 3;
			String strThirdPrevYear = new Integer(intThirdPrevYear).toString();
			int intFourthPrevYear = Integer.parseInt(year) - 4;
			String strFourthPrevYear = new Integer(intFourthPrevYear)
					.toString();
			int intNextYear = Integer.parseInt(year) + 1;
			String strNextYear = new Integer(intNextYear).toString();

			// Each year is stored as a decimal string, not as a number.
			rptParam.put("currentYear", strCurrentYear);
			rptParam.put("firstPrevYear", strFirstPrevYear);
			rptParam.put("secondPrevYear", strSecondPrevYear);
			rptParam.put("thirdPrevYear", strThirdPrevYear);
			rptParam.put("fourthPrevYear", strFourthPrevYear);
			rptParam.put("nextYear", strNextYear);
			// This is an empty string when no company type was given.
			rptParam.put("companyTypeCondition", companyTypeCondition);
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("Heading_Sub_Rpt", ReportUtilities.getRealPath(
					context, request, "/headersubreport/heading_sub_rpt"));
			// Logs the whole map, including the SQL condition, for each request.
			LOG.info(rptParam);
			// Setting the filename
			ReportVO reportVO = new ReportVO();
			// The report file is named by a path with no extension.
			reportVO.setFileName("/legalcase/jointventure/jointventurereport");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {

			// The stack trace goes to the log here, and its elements are also copied into the
			// message of the new exception.
			LOG.fatal("JointVentureRPTController.java", ex);

			throw new ReportException("Error in building report parameters.."
					+ Arrays.toString(ex.getStackTrace()));

		}

	}

	// Helper method to get request parameter; single quotes are doubled
	// because the value is placed inside SQL string literals.
	private String getParameter(HttpServletRequest request, String paramName) {
		// request.getParameter is called twice. The first call only checks for null or blank
		// input; the second supplies the value whose quotes are doubled.
		return Utilities.isNull(request.getParameter(paramName)) ? ""
				: request.getParameter(paramName).replace("'", "''");
	}

}
