/*
 * Serves a Struts request that either opens the registered post report screen or streams that
 * report as a PDF. execute calls processCommand, which demands a userProfile in the session and
 * then looks at Cmd: Open yields the success forward, and anything else produces the report.
 * generateReport gathers the date, department and current-number parameters into a map together
 * with an SQL condition fragment and calls RegisteredPostTapalReportController.buildReport. A
 * non-null JasperPrint is then exported by flushReportContents straight into the response. Any
 * exception raised on the way is converted by ExceptionHandler.prepareException into the forward
 * that execute returns.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.registeredposttapalregister.RegisteredPostTapalReportController;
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

public class RegisteredPostTapalReportAction extends BaseAction {
	static final Logger log = Logger.getInstance(RegisteredPostTapalReportAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		String forwardPath = null;
		try {

			// After a report is generated the returned name is null, since the response body has
			// already been sent.
			forwardPath = processCommand(request, response);
		} catch (Exception exception) {
			exception.printStackTrace();
			
			// Validation failures from generateReport ("Invalid current number", "Invalid
			// department") and "Session expired" are all routed here.
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
	
		return mapping.findForward(forwardPath);
	}
	
	
	
	
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		
		// The session is checked before the command branch, so both paths need a logged-in user.
		// generateReport later dereferences this same attribute without checking it again.
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		if(userProfile==null){
			throw new Exception("Session expired");
		}
	
		// A null or unknown Cmd is treated as a report request, not as Open.
		if("Open".equals(command)){
			forwardPath = processOpen(request,userProfile);
		}else{
		
			generateReport(request,response);
		
		}
		return forwardPath;
	}
	
	/**
	 * It only supplies the forward name for the report screen; the request and profile are not
	 * read.
	 */
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception{
		
		return "success";
	}
	private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception{
		HashMap<String,Object> hMapQueryParams = new HashMap();
		
		UserProfile userprofile = (UserProfile)request.getSession().getAttribute("userProfile");
		String userName=userprofile.getPrsName();
		System.out.println("UserName-->"+userName);

		
		// Absent parameters default to "", which keeps the map values non-null.
		String fromDate=((request.getParameter("fromDate")!=null) ?request.getParameter("fromDate"):"");
		log.info("fromDate-->"+fromDate);
		
		String departmentSK=((request.getParameter("departmentSK")!=null)?request.getParameter("departmentSK"):"");
		log.info("departmentSK--->"+departmentSK);
		
		String toDate=((request.getParameter("toDate")!=null) ?request.getParameter("toDate"):"");
		log.info("toDate--->"+toDate);
		
		String currentNumberSK=((request.getParameter("currentNumberSK")!=null)?request.getParameter("currentNumberSK"):"");
		log.info("currentNumberSK--->"+currentNumberSK);		
	
		
		
		StringBuffer optionalParameter = new StringBuffer();
		
		// quotes in the dates are doubled so they stay inside the SQL literal
		if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
			System.out.println("Inside fromDate ");
			optionalParameter.append("	and cit.ci_raised_date >= to_date('"+fromDate.replace("'", "''")+"','dd/mm/yyyy')");
		}
		// Both bounds are inclusive and use the dd/mm/yyyy mask for to_date.
		if(!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)){
			System.out.println("Inside from and to date ");
				optionalParameter.append("	and cit.ci_raised_date >= to_date('"+fromDate.replace("'", "''")+"','dd/mm/yyyy') "
						+ " and cit.ci_raised_date <= to_date('"+toDate.replace("'", "''")+"','dd/mm/yyyy') ");
		}
		// Because the value is spliced into the SQL without quotes, it must be an optional minus
		// sign followed by digits and nothing else. For example "105" passes, while "105;" or "1
		// 05" throws.
		if(!Utilities.isNull(currentNumberSK)){
			if(!currentNumberSK.matches("-?\\d+")){
				throw new Exception("Invalid current number");
			}
			System.out.println("Inside current number");
			optionalParameter.append("	and ci_sk = "+currentNumberSK);
		}
		// Department ids follow the same rule; "-3" appends "and cit.ci_orgs_sk= -3". Every clause
		// begins with a tab and "and", in the fixed order date, ci_sk, department.
		if(!Utilities.isNull(departmentSK)){
			if(!departmentSK.matches("-?\\d+")){
				throw new Exception("Invalid department");
			}
			System.out.println("Inside department");
			optionalParameter.append("	and cit.ci_orgs_sk= "+departmentSK);
		}		
		

		hMapQueryParams.put("USER_NAME",userName);
		hMapQueryParams.put("DEPARTMENT_SK",departmentSK);
		hMapQueryParams.put("FROM_DATE",fromDate);
		hMapQueryParams.put("TO_DATE",toDate);
		hMapQueryParams.put("CURRENT_NUMBER",currentNumberSK);
		// The condition goes in as the StringBuffer instance under OptionalParameter, beside the
		// unmodified parameter strings.
		hMapQueryParams.put("OptionalParameter",optionalParameter);
		
		
		
		
		
		JasperPrint jp = RegisteredPostTapalReportController.buildReport(hMapQueryParams);
		 
		 // When no JasperPrint comes back, the response is left untouched.
		 if(jp != null) {
			 flushReportContents(response, jp);
		 }
	}

	/**
	 * Exports the report to a byte buffer first so that the PDF length can be declared in the
	 * header before streaming.
	 */
	private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception {
		JRPdfExporter exporter = new JRPdfExporter();
		 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		 exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		 exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		 exporter.exportReport();

		 // Content type and length have to be set before writeTo sends bytes, since headers cannot
		 // change after the response is committed.
		 response.setContentType("application/pdf");
		 response.setContentLength(byteArrayOutputStream.size());
		 ServletOutputStream servletOutputStream = response.getOutputStream();
		 byteArrayOutputStream.writeTo(servletOutputStream);
		 if (servletOutputStream != null) {
			 servletOutputStream.flush(); 
			 servletOutputStream.close();
		 }
		 if (byteArrayOutputStream != null) {
			 byteArrayOutputStream.flush(); 
			 byteArrayOutputStream.close();
		 }
	}
}
