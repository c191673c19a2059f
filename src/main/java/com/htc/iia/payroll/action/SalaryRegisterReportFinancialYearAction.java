package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.report.dynamicjasper.controller.SalaryRegisterController;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Description : This class is used for Processing and Generating Salary Register for  
 * 					 a Financial Year as an Excel report
 */
public class SalaryRegisterReportFinancialYearAction extends BaseAction {
	
	private static final Logger log = Logger.getInstance(SalaryRegisterReportFinancialYearAction.class);
	/**
	 * @param actionMapping 
	 * @param actionForm 
	 * @param request 
	 * @param response 
	 * @return actionForward 
	 * @throws Exception 
	 */
	@Override
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// For report requests this stays null, because the Excel bytes have already been written
		// to the response.
		String forwardPath = null;
		
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, actionMapping, exception);
		}
		return actionMapping.findForward(forwardPath);
	}
	
	/**
	 * @param request used for getting the request object
	 * @param response used for getting the response object
	 * @return String 
	 * @throws Exception 
	 * Used for processing the command
 	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if(null == userProfile) {
			throw new Exception("Session expired");
		}
		// Any other command, including a missing Cmd, generates the report.
		if("Open".equals(command)) {
			forwardPath = processOpen(request, userProfile);
		} else {
			generateReport(request, response);
		}
		return forwardPath;
	}
	
	/**
	 * Loads the tax year details and the ED types for the page
	 * @param request
	 * @param userProfile
	 * @return the forward name
	 * @throws Exception
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String taxYearSk = "";
		String taxYear = "";
		String taxYearFromDate = "";
		String taxYearToDate = "";
		HashMap<String, String> taxYearMap = new HashMap<String, String>();

		// When several rows come back, only the last row's values reach the page; with no rows all
		// four stay "".
		final ArrayList<?> taxYearList = QueryManager.executeQuery("TaxYearNameSQL", taxYearMap);
		for (int i = 0; i < taxYearList.size(); i++) {
			ArrayList<String> deptRow = (ArrayList<String>) taxYearList.get(i);
			taxYearSk = deptRow.get(0);
			taxYear = deptRow.get(1);
			taxYearFromDate = deptRow.get(2);
			taxYearToDate = deptRow.get(3);

		}
		
		request.setAttribute("taxyearSK", taxYearSk);
		request.setAttribute("taxYear", taxYear);
		request.setAttribute("taxYearFromDate", Utilities.getDisplayDate(taxYearFromDate));
		request.setAttribute("taxYearToDate", Utilities.getDisplayDate(taxYearToDate));

		HashMap params = new HashMap();
		// Character values, not Strings. The same map is reused, and the second put replaces this
		// key, so the second query returns the pension ED types.
		params.put("is_pension", 'N');

		ArrayList edTypes = QueryManager.executeQuery("EDTypesSQL", params);
		request.setAttribute("EDTYPES", edTypes);
		
		params.put("is_pension", 'Y');

		edTypes = QueryManager.executeQuery("EDTypesSQL", params);
		request.setAttribute("EDTYPES_PENSION", edTypes);
		
		return "success";
	}
	

	/**
	 * Builds the report according to specified parameters
	 * 
	 * @param request Used for getting the request object
	 * @param response Used for holding the response object
	 * @throws Exception
	 * @return void
	 */
	private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception {
		HashMap<String,Object> hMapQueryParams = new HashMap<String,Object>();
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if(null == userProfile) {
			throw new Exception("Session expired");
		}
		Object companyID = userProfile.getCompanyID();
		
		String taxYearStartDate = request.getParameter("hdnStartDate");
		String taxYearEndDate = request.getParameter("hdnEndDate");
		String personSK = request.getParameter("hdnPersonSK");
		String txtPersonName = request.getParameter("txtPersonName");
		String hdnPrsCode = request.getParameter("hdnPrsCode");
		
		// For example, start "S" and end "E" give "S - E".
		String taxYearDisplay = taxYearStartDate + " - " +taxYearEndDate;
		String selectedEDType = request.getParameter("SELECTED_ED_TYPE");
		String employeeOption = request.getParameter("EMPLOYEE_OPTIONS");
		String salaryFor = request.getParameter("SALARY_FOR");
		
		
		StringBuffer salaryForParam = new StringBuffer();
		// SALARY_FOR must be present; any value other than EMPLOYEE selects pension rows. Both
		// fragments keep only ACTIVE persons.
		if(salaryFor.equals("EMPLOYEE")){
			salaryForParam.append(" and for_pension='N'  and prs_status='ACTIVE'");
		}
		else{
			salaryForParam.append(" and for_pension='Y'  and prs_status='ACTIVE'");
		}
		
		// The ED type filter applies only when the list is non-empty and EMPLOYEE_OPTIONS is
		// "SELECTED"; EMPLOYEE_OPTIONS is read only when the list is non-empty. Example: "12,15,"
		// becomes " and edType.e_d_type_sk in (12,15)".
		if (!Utilities.isNull(selectedEDType) && employeeOption.equals("SELECTED")) {
			// drop the trailing separator of the selected ED type keys
			selectedEDType = selectedEDType.substring(0,selectedEDType.length()-1);
			// the keys go into the SQL text, so only numeric lists are accepted
			if (!selectedEDType.matches("[0-9,\\s]*")) {
				throw new Exception("Invalid ED type selection");
			}
			
			StringBuffer optionalParam = new StringBuffer(" and edType.e_d_type_sk in (");
			optionalParam.append(selectedEDType);
			optionalParam.append(")");
			// The value is the SQL text fragment itself, not a bind value. When no filter applies,
			// a single space is stored, so the key is always present.
			hMapQueryParams.put("optionalParameter",(optionalParam));
		}else{
			hMapQueryParams.put("optionalParameter",new StringBuffer(" "));
		}
		hMapQueryParams.put("salaryForParameter",salaryForParam);
		hMapQueryParams.put("taxYearStartDate", taxYearStartDate);
		hMapQueryParams.put("taxYearEndDate", taxYearEndDate);
		hMapQueryParams.put("personSK", personSK);
		hMapQueryParams.put("txtPersonName", txtPersonName);
		hMapQueryParams.put("hdnPrsCode", hdnPrsCode);
		hMapQueryParams.put("TaxYearDisplay", taxYearDisplay);
		hMapQueryParams.put("REPORT_TYPE", request.getParameter("REPORT_TYPE"));
		hMapQueryParams.put("EMPLOYEE_OPTIONS", employeeOption);
		// The company ID is passed as a String; a null ID stays null.
		hMapQueryParams.put("CompanyID", companyID != null ? String.valueOf(companyID) : null);
		hMapQueryParams.put("taxYearSK", request.getParameter("taxYearSK")); 
		hMapQueryParams.put("payPeriodSk", request.getParameter("payPeriodSk")); 
        hMapQueryParams.put("FILE_PATH",request.getParameter("FILE_PATH")); 
        // This is the raw parameter, still with its trailing separator, not the trimmed list used
        // above.
        hMapQueryParams.put("SELECTED_ED_TYPE",request.getParameter("SELECTED_ED_TYPE"));
		
		JasperPrint jp = SalaryRegisterController.buildReport(hMapQueryParams);
		// A null report writes nothing, and the request ends with a null forward.
		if (jp != null) {
			flushReportContents(response, jp);
		}
	}
	
	
	/**
	 * @param response used to hold the response object
	 * @param jp the filled report to export
	 * @throws Exception 
	 * @returns void
	 * Function is used to write the report as an Excel sheet to the HttpServletResponse 
	 * 
	 */
	private void flushReportContents(HttpServletResponse response, JasperPrint jp)
	throws Exception {

		// The report is exported to memory first, so the content length can be set before any
		// bytes are sent.
		JRXlsExporter exporter = new JRXlsExporter();
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		// Cell type detection writes numeric values as numbers rather than text; the background is
		// not forced white and graphics are kept.
		exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.exportReport();
		
		response.setContentType("application/vnd.ms-excel");
		response.setContentLength(byteArrayOutputStream.size());

		ServletOutputStream servletOutputStream = response.getOutputStream();

		byteArrayOutputStream.writeTo(servletOutputStream);

		if (null != servletOutputStream) {
			servletOutputStream.flush();
			servletOutputStream.close();
		}

		if (null != byteArrayOutputStream) {
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}

}
