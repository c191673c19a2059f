package com.htc.iia.efin.report.controller.gl.interfundtransferslip;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.interfundtransferslip.constants.InterFundTransferSlipRptConstant;
import com.htc.iia.efin.report.gl.interfundtransferslip.logic.InterFundTransferSlipRptLogic;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is called from report parameter UI class and
 * holds methods which are used by parameter UI class.
 */
public class InterFundTransferSlipRptController implements Report {
	/**
	 * This method links the jasper file and handles the request
	 * to pass the parameter for the build and executing the
	 * report query.
	 * @param request The report request
	 * @param context ServletContext
	 * @return reportVO
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
        // Get the user profile
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// Get the company id
		String companyID = userProfile.getCompanyID();
		// Get the session id
		String sessionID = request.getSession().getId();
		// Get the month
		String month = request.getParameter("cmbMonth") != null ? request
				.getParameter("cmbMonth") : "";
		// Get the year
		String year = request.getParameter("cmbYear") != null ? request
				.getParameter("cmbYear") : "";
		// Get the group from code
		String accountGroupFromCode = request.getParameter("cmbGLTypeFrom") != null ? request
				.getParameter("cmbGLTypeFrom") : "";
		// Get the group to code
		String accountGroupToCode = request.getParameter("cmbGLTypeTo") != null ? request
				.getParameter("cmbGLTypeTo") : "";
		// Get the group from name
		String accountGroupFrom = request.getParameter("hdncmbGLTypeFromDesc") != null ? request
				.getParameter("hdncmbGLTypeFromDesc") : "";
		// Get the group to name
		String accountGroupTo = request.getParameter("hdncmbGLTypeToDesc") != null ? request
				.getParameter("hdncmbGLTypeToDesc") : "";
		// Split the month into its name and number
		String[] arrMonth = month.split("/");
		String monthYear = arrMonth[0] + " " + year;

		try { 

			// Get the SQL Criteria
			StringBuffer SQLCriteria = getDynamicQuery(year, arrMonth,
					companyID, accountGroupFromCode, accountGroupToCode);
			// Parameter map
			HashMap hMapReportParams = new HashMap();
			// Put the header sub report
			hMapReportParams.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request,
							"/headersubreport/Header_Sub_Rpt"));
			//Put the parameters into the hashmap
			hMapReportParams.put("accountGroupFromDesc", accountGroupFrom);
			hMapReportParams.put("accountGroupToDesc", accountGroupTo);
			hMapReportParams.put("accountGroupFromCode", accountGroupFromCode);
			hMapReportParams.put("accountGroupToCode", accountGroupToCode);
			hMapReportParams.put("SQLCriteria", SQLCriteria);
			hMapReportParams.put("monthYear", monthYear);
			hMapReportParams.put("companyID", companyID);
			hMapReportParams.put(InterFundTransferSlipRptConstant.SESSION_ID,
					sessionID);
			hMapReportParams.put(InterFundTransferSlipRptConstant.FIELD_NAME_SESSION,
					sessionID);
			hMapReportParams.put(
					InterFundTransferSlipRptConstant.FIELD_NAME_SESSION_ID, sessionID);
			hMapReportParams.put(
					InterFundTransferSlipRptConstant.TEMP_TABLE_NAME,
					"tmp_rpt_bank_transfer_bk");
			hMapReportParams.put(
					InterFundTransferSlipRptConstant.INTERFUND_TRANSFERSLIP_SQL,
					InterFundTransferSlipRptConstant.INTERFUND_TRANSFERSLIP_SQL);

			// Get an instance of InterFundTransferSlipRptLogic
			InterFundTransferSlipRptLogic interFundTransferSlipRptLogic = new InterFundTransferSlipRptLogic();
			// Execute the query
			interFundTransferSlipRptLogic.processQuery(hMapReportParams);

			// Construct the ReportVO Object
			ReportVO reportVO = new ReportVO();
			// Set the target file name
			reportVO
					.setFileName("/efin/gl/interfundtransferslip/interfundtransferslip");
			// Set the report param
			reportVO.setRPTParam(hMapReportParams);

			return reportVO;
		} catch (Exception ex) {
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	/**
	 * This method builds the parameter for the
	 * Inter fund transfer slip.
	 * @param year year
	 * @param arrMonth array of months
	 * @param companyID company id
	 * @param accountGroupFromCode group from code
	 * @param accountGroupToCode group to code
	 * @return SQLCriteria string buffer
	 * @throws Exception
	 */
	public StringBuffer getDynamicQuery(String year, String[] arrMonth,
			String companyID, String accountGroupFromCode,
			String accountGroupToCode) throws Exception {
		// Get the account from group
		accountGroupToCode = getAccountFromGroup(accountGroupToCode.replace("'", "''"), companyID);
		// Get the string buffer
		StringBuffer SQLCriteria = new StringBuffer();
		// Check for length
		if (arrMonth.length > 1 && arrMonth[1].length() > 0) {
			// Get the date
			String selectedDate = "01/" + arrMonth[1] + "/" + year;
			// Get the period sk
			String periodSK = ReportsLogic.getPeriodSK(companyID, "Y",
					selectedDate);

			SQLCriteria.append("and ((glAccounts.remarks='" + accountGroupFromCode.replace("'", "''") + "'"
					+ " and tranAccount.drcr_type=-1)");
			SQLCriteria.append(" or (glAccounts.remarks in ('"
					+ accountGroupToCode + "')"
					+ " and tranAccount.drcr_type= 1))");
			if (Utilities.isNull(periodSK)) {
				SQLCriteria.append(" and transactions.period_sk= null");
			} else {
				SQLCriteria.append(" and transactions.period_sk= " + periodSK);
			}
			SQLCriteria.append(" and to_char(transactions.transaction_date,'mm/yyyy')= '"
					+ arrMonth[1].replace("'", "''") + "/" + year.replace("'", "''") + "'");
		}
		return SQLCriteria;
	}

	/**
	 * Returns the given group to code, or when it is empty, all GL types
	 * for transfer slips joined for use inside an SQL in-list.
	 * @param accountGroupToCode account group to code
	 * @param CompanyID company id
	 * @return String buffer String
	 * @throws Exception
	 */
	private String getAccountFromGroup(String accountGroupToCode,
			String CompanyID) throws Exception {
		HashMap hMap = new HashMap();
		hMap.put("CompanyID", CompanyID);
		ArrayList arr = new ArrayList();
		StringBuffer strBuffer = new StringBuffer();
		if (Utilities.isNull(accountGroupToCode)) {
			ArrayList arrRows = QueryManager.executeQuery(
					"GetGLTypeForTransferSlip", hMap);
			for (int i = 0; i < arrRows.size(); i++) {
				arr = (ArrayList) arrRows.get(i);
				strBuffer.append(arr.get(0).toString());
				if (i < arrRows.size() - 1) {
					strBuffer.append("','");
				}
			}
			return strBuffer.toString();
		} else {
			return accountGroupToCode;
		}
	}

}
