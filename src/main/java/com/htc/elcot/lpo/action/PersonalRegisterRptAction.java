/*
 * Serves the personal register PDF report. A request with Cmd=Open just returns the success
 * forward for the criteria page; any other command builds the report from the posted dates,
 * employee, department and section. The filter values are assembled into an SQL fragment, with
 * numbers checked and date text quoted first, and passed to the report controller as
 * OptionalParameter. The resulting JasperPrint is exported to PDF and written straight to the
 * response. A missing user profile aborts with a Session expired exception, which execute turns
 * into the error forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.personalregister.PersonalRegisterRPTController;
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

public class PersonalRegisterRptAction extends BaseAction {

	static final Logger log = Logger.getInstance(PersonalRegisterRptAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response);
		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * forwardPath stays null after generateReport, since the PDF has already been sent and no page
	 * is needed.
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if(userProfile == null){
			throw new Exception("Session expired");
		} else if ("Open".equals(command)){			
			forwardPath =processOpen(request,userProfile);		
		} else{
			generateReport(request, response);
		}
		return forwardPath;
	}
	
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		return "success";
	}
	
	private void generateReport(HttpServletRequest request,HttpServletResponse response) throws Exception {
		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		String userName =userprofile.getPrsName();
		System.out.println("UserName-->"+userName);
		System.out.println("****************");
		
		HashMap<String,Object> hMapQueryParams = new HashMap<String,Object>();
		// Absent parameters become empty strings, so the later checks and the report map never
		// receive null.
		String fromDate=request.getParameter("fromDate")!=null?request.getParameter("fromDate") :"";
		log.info("fromDate-->"+fromDate);
		String employeeSK=request.getParameter("employeeSK")!=null?request.getParameter("employeeSK") :"";		
		log.info("employeeSK--->"+employeeSK);
		String toDate=request.getParameter("toDate")!=null?request.getParameter("toDate") :"";	
		log.info("toDate--->"+toDate);
		String deptSK=request.getParameter("deptSK")!=null?request.getParameter("deptSK") :"";
		String sectionSK=request.getParameter("sectionSK")!=null?request.getParameter("sectionSK") :"";
		StringBuffer optionalParameter=new StringBuffer();
		// The section SK takes precedence. Without one, a department SK widens the match to every
		// org unit that crawl_stafftree returns for that department; with one, files are matched
		// on that section alone.
		if((Utilities.isNull(sectionSK))&&(sectionSK.equals(""))){
			
			if((!Utilities.isNull(deptSK))||(!deptSK.equals(""))){
				// checkNumber rejects anything but an optional minus followed by digits, so a
				// value such as "12a" throws here and never reaches the fragment.
				optionalParameter.append(" and file.ci_orgs_sk in (select orgs_sk from crawl_stafftree("+checkNumber(deptSK)+",0,'A')) ");
				
			}
			
		
		}else{
			optionalParameter.append(" and file.ci_orgs_sk = "+checkNumber(sectionSK));
			
		}
		
		// A from date alone adds a lower bound, and both dates together add a closed range. A to
		// date without a from date adds no date filter, though it is still passed to the report as
		// TO_DATE.
		if((!Utilities.isNull(fromDate))&&((Utilities.isNull(toDate)))){
        	System.out.println("Inside fromDate ");
        	optionalParameter.append("\tand file.ci_estimated_start_date >= to_date('"+quoteLiteral(fromDate)+"','dd/mm/yyyy')");
        	}
        	if((!Utilities.isNull(toDate))&&(!Utilities.isNull(fromDate))){
        	System.out.println("Inside from and to date ");
        	optionalParameter.append("\tand file.ci_estimated_start_date >= to_date('"+quoteLiteral(fromDate)+"','dd/mm/yyyy')  and file.ci_estimated_start_date <= to_date('"+quoteLiteral(toDate)+"','dd/mm/yyyy') ");
        	}
		
		System.out.println("Added Employee_SK");
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("FROM_DATE", fromDate);
		hMapQueryParams.put("TO_DATE", toDate);
		hMapQueryParams.put("Employee_SK", employeeSK);
		// The StringBuffer itself is stored, not a String copy, alongside the raw parameter values
		// under the report's keys.
		hMapQueryParams.put("OptionalParameter", optionalParameter);

		
		
		JasperPrint jp = PersonalRegisterRPTController.buildReport(hMapQueryParams);
		// When the controller returns null, nothing is written to the response.
		if(jp!=null){
			flushReportContents(response,jp);
			
		}
	}

	// only plain numbers may be placed into the report's SQL
	private static String checkNumber(String value) {
		// Example: "42" and "-7" pass unchanged, while "4 2", "3.5" and the empty string all throw
		// IllegalArgumentException.
		if(!value.matches("-?\\d+")){
			throw new IllegalArgumentException("Invalid number: "+value);
		}
		return value;
	}

	// doubles quotes so the value stays inside its SQL string literal
	private static String quoteLiteral(String value) {
		// Example: 01/02'x becomes 01/02''x, which SQL reads back as a single quote inside the
		// literal.
		return value.replace("'", "''");
	}
	
	private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception {
		// The whole PDF is rendered into memory first, so its exact byte count can be set as the
		// content length before anything is written to the client.
		JRPdfExporter exporter = new JRPdfExporter();
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		exporter.exportReport();
		
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());
		ServletOutputStream servletOutputStream = response.getOutputStream();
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
