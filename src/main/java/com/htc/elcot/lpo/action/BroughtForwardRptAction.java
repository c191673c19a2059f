/*
 * Either forwards to the report page for "Open" or, for any other command including none, builds a
 * brought-forward PDF from filter parameters and streams it directly. generateReport assembles an
 * SQL fragment from the section or department filter and the date filters. It puts that fragment,
 * with the raw values, into a parameter map for BroughtForwardRPTController.buildReport.
 * flushReportContents exports the resulting JasperPrint to PDF in memory before writing it. A
 * session profile is required for every command.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.broughtforward.BroughtForwardRPTController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Implementation of the Controller layer for BroughtForwardRptAction page. This
 * class will handle all user request.
 * </p>
 */

public class BroughtForwardRptAction extends BaseAction {
	
	static final Logger log = Logger.getInstance(BroughtForwardRptAction.class);
	
	public ActionForward execute(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response) throws Exception {

		String forwardPage = null;

		try {
			forwardPage = processCommand(request, response);
		}

		catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, actionMapping, exception);
		}

		return actionMapping.findForward(forwardPage);
	}

	private String processCommand(HttpServletRequest request,HttpServletResponse response) throws Exception {

		String forwardPage = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if (userProfile == null) {
			throw new Exception ("Session expired");
		}

		if("Open".equals(command)){
			forwardPage =  processOpen(request,userProfile);
		}else{
			// The report is written to the response, so the forward stays null for every non-Open
			// command.
			generateReport(request, response);
		}
		
		return forwardPage;
	}

	private String processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception {
		return "success";
	}
	
	
	private void generateReport(HttpServletRequest request,HttpServletResponse response) throws Exception{
		
		// userprofile to get userName
		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		System.out.println("UserName-->"+userName);
		
		System.out.println("Brought Forward");

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// Missing parameters become empty strings, so the string checks below never see null.
		String fromDate = request.getParameter("fromDate")!=null ? request.getParameter("fromDate") : "";
		log.info("fromDate-->"+fromDate);
		String employeeSK = request.getParameter("employeeSK")!=null ? request.getParameter("employeeSK") : "";
			log.info("employeeSK--->"+employeeSK);
		String toDate = request.getParameter("toDate")!=null ? request.getParameter("toDate") : "";
			log.info("toDate--->"+toDate);
		String employeeName = request.getParameter("employeeName")!=null ? request.getParameter("employeeName") : "";
			log.info("employeeName--->"+employeeName);
		System.out.println("***************");
		String deptSK = request.getParameter("deptSK") !=null ? request.getParameter("deptSK") : "";
		String sectionSK = request.getParameter("sectionSK") != null ? request.getParameter("sectionSK") :"";

		// Each clause appended here begins with "and". The buffer itself, not a String, is placed
		// in the map under OptionalParameter.
		StringBuffer optionalParameter = new StringBuffer();
	
		// A section restricts to that one organisation, for example sectionSK "12" adds " and
		// file.ci_orgs_sk = 12". Otherwise a department such as deptSK "5" adds " and
		// file.ci_orgs_sk in (select orgs_sk from crawl_stafftree(5,0,'A')) ".
		if (Utilities.isNull(sectionSK) && sectionSK.equals("")) {
			if (!Utilities.isNull(deptSK) || !deptSK.equals("")) {

				// GO FOR SUB DEPARTMENT
				optionalParameter.append(" and file.ci_orgs_sk in (select orgs_sk from crawl_stafftree(" + checkNumeric(deptSK) + ",0,'A')) ");
			}
		} else {
			optionalParameter.append(" and file.ci_orgs_sk = " + checkNumeric(sectionSK));
		}
		// The three date cases are exclusive: only a from date adds ">=", only a to date adds
		// "<=", and both add a range. Each value is parsed with the pattern dd/mm/yyyy.
		if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
			System.out.println("Inside fromDate "); 
			optionalParameter.append( "\tand file.ci_estimated_start_date >= to_date('" +escapeQuotes(fromDate)+ "','dd/mm/yyyy')");
		}	
		if(Utilities.isNull(fromDate) && !Utilities.isNull(toDate)){
			optionalParameter.append( "\tand file.ci_estimated_start_date <= to_date('" +escapeQuotes(toDate)+ "','dd/mm/yyyy')");
		}
		if( !Utilities.isNull(toDate) && !Utilities.isNull(fromDate) ){
			System.out.println("Inside from and to date ");
			optionalParameter.append( "\tand file.ci_estimated_start_date >= to_date('" +escapeQuotes(fromDate)+ "','dd/mm/yyyy') " +
			" and file.ci_estimated_start_date <= to_date('" +escapeQuotes(toDate)+ "','dd/mm/yyyy') ");
		}
		System.out.println("Added Employee_SK");
		// These map entries hold the unescaped request values, and only the SQL fragment carries
		// the checked and escaped forms.
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("FROM_DATE",fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("Employee_SK", employeeSK);
		hMapQueryParams.put("Employee_NAME", employeeName);
		hMapQueryParams.put("OptionalParameter", optionalParameter);

		JasperPrint jp = BroughtForwardRPTController.buildReport(hMapQueryParams);
		
		// A null print writes nothing, leaving an empty response body.
		if(jp != null){
			flushReportContents(response, jp);
		}
	}

	// Only whole numbers may be placed unquoted in the report SQL
	private static String checkNumeric(String value) {
		// "12" and "-3" pass, "" and null are returned unchanged, and "12a" or "1.5" throw, which
		// execute turns into its error forward.
		if (value != null && value.length() > 0 && !value.matches("-?\\d+")) {
			throw new IllegalArgumentException("Invalid numeric value");
		}
		return value;
	}

	// Doubles single quotes so a value cannot leave its SQL string literal
	private static String escapeQuotes(String value) {
		// For example, O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
	
	private void flushReportContents(HttpServletResponse response,JasperPrint jp) throws Exception{

		JRPdfExporter exporter = new JRPdfExporter();
		// Exporting to memory first gives the exact byte count, so setContentLength can be called
		// before the body is written.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ServletOutputStream servletOutputStream;

		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,byteArrayOutputStream);
		exporter.exportReport();

		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());
		servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);

		if(servletOutputStream != null){
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if(byteArrayOutputStream != null){
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}

	}

}
