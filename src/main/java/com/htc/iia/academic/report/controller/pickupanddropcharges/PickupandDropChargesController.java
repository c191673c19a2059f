/*
 * Turns the claim-report form request into a ReportVO. It reads the form fields, looks up the
 * batch's start and end dates with the named query BatchStartandEndDate, and fills the parameter
 * map that the report template reads. Only claimType decides which of three report templates is
 * used. Any failure, from the query or from conversion, is logged and rethrown as a
 * ReportException that wraps the cause.
 */
package com.htc.iia.academic.report.controller.pickupanddropcharges;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PickupandDropChargesController implements Report {
	private static Logger log = Logger
			.getInstance(PickupandDropChargesController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try {
			// Missing text fields become empty strings, so the later equals calls and map values
			// are never null. courseSk, batchSK and percentage are kept as given and may be null.
			String courseCategory = request.getParameter("courseCategory") == null ? ""
					: request.getParameter("courseCategory");
			String scheme = request.getParameter("scheme") == null ? ""
					: request.getParameter("scheme");
			String claimType = request.getParameter("claimType") == null ? ""
					: request.getParameter("claimType");
			log.info("claimType---" + claimType);
			String txtScheme = request.getParameter("txtScheme") == null ? ""
					: request.getParameter("txtScheme");
			log.info("txtScheme---" + txtScheme);
			String txtBatch = request.getParameter("txtBatch") == null ? ""
					: request.getParameter("txtBatch");
			log.info("txtBatch---" + txtBatch);
			String txtStartDate = request.getParameter("txtStartDate") == null ? ""
					: request.getParameter("txtStartDate");
			log.info("txtStartDate---" + txtStartDate);
			String courseSk = request.getParameter("courseSk");
			log.info("courseSk---" + courseSk);
			String batchSK = request.getParameter("batchSK");
			log.info("batchSK---" + batchSK);
			String percentage = request.getParameter("percentage");
			String endDate = "";
			String startDate = "";

			HashMap hMapParams = new HashMap();
			hMapParams.put("batchsk", batchSK);
			ArrayList arrListStatus = QueryManager.executeQuery("BatchStartandEndDate", hMapParams);
			// Each row overwrites both dates, so with several rows the last one wins, and with no
			// rows both dates stay empty strings. Columns 0 and 1 are cast to String, so the query
			// has to return them as text.
			for (int i = 0; i < arrListStatus.size(); i++) {
				ArrayList statusRow = ((ArrayList) arrListStatus.get(i));
				startDate = ((String) statusRow.get(0));
				endDate = ((String) statusRow.get(1));
			}
			String rptFormat = request.getParameter("Optional");
			String companyID = request.getParameter("CompanyID");
			HashMap rptParam = new HashMap();
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request, "/headersubreport/headersubreportportrait"));
			// The batch goes in as a number through Utilities.convertToLong, while the
			// descriptions and dates go in as strings.
			rptParam.put("batch",
					Utilities.convertToLong(batchSK));
			rptParam.put("schemedesc",txtScheme);
			rptParam.put("scheme",scheme);
			rptParam.put("batchdesc",txtBatch);
			rptParam.put("startdate",startDate);
			rptParam.put("enddate",endDate);
			
			ReportVO reportVO = new ReportVO();
			// The match is exact and case-sensitive. If claimType matches none of the three, no
			// file name is set on the returned ReportVO.
			if (claimType.equals("STUDY TOUR ALLOWANCE")) {
				reportVO.setFileName("/academics/studytour/studytour");
			} else if (claimType.equals("AIRPORT PICKUP AND DROP CHARGES")) {
				reportVO.setFileName("/academics/pickupanddropcharges/pickupanddropchargesnew");
			} else if (claimType.equals("MEDICAL EXPENSES"))
				reportVO.setFileName("/academics/medicalexpenses/medicalexpensesreport");
		
			
			reportVO.setRPTParam(rptParam);
			log.info("rpt Params---" + rptParam);
			return reportVO;

		} catch (Exception ex) {
			log.fatal("LivingAllowanceController.java", ex);
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}
	}

}
