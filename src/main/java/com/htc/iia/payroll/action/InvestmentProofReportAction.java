/*
 * Reads tax year rows with TaxYearNameSQL and puts one row's key, name and date range into the
 * request for the success page. Any failure is handed to ExceptionHandler, which supplies the
 * forward instead.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InvestmentProofReportAction extends BaseAction
{
	static final Logger log = Logger.getInstance(InvestmentProofReportAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		try
		{
			String query = "TaxYearNameSQL";
			String taxyearSk = "";
			String taxyear = "";
			String taxyear_fromdate = "";
			String taxyear_todate = "";
			HashMap<String, String> taxYearMap = new HashMap<String, String>();
			// The query runs with an empty parameter map.
			ArrayList taxYearList = QueryManager.executeQuery(query, taxYearMap);
			// Each row overwrites the previous values, so the last row returned wins. With no
			// rows, all four attributes stay empty strings.
			for (int i = 0; i < taxYearList.size(); i++)
			{
				// Columns are read by position as strings: key, year name, start date, end date.
				ArrayList deptRow = (ArrayList) taxYearList.get(i);
				taxyearSk = (String) deptRow.get(0);
				taxyear = (String) deptRow.get(1);
				taxyear_fromdate = (String) deptRow.get(2);
				taxyear_todate = (String) deptRow.get(3);
			}
			request.setAttribute("taxyearSK", taxyearSk);
			request.setAttribute("taxYear", taxyear);
			request.setAttribute("taxYearFromDate", taxyear_fromdate);
			request.setAttribute("taxYearToDate", taxyear_todate);
		}
		catch (Exception ex)
		{
			// Returns whatever forward ExceptionHandler prepares, in place of "success".
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward("success");
	}
}
