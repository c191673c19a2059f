/*
 * Streams an appointment letter as a PDF. For the report command it gathers the vacancy, person
 * and site keys from the request, builds a report input bean with logo and compiled report paths
 * resolved through the servlet context, generates the report bytes and writes them to the
 * response. Any other command writes nothing and returns a null forward.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.appointmentletter.AppointmentLetterFormGenerator;
import com.htc.iia.hrms.vo.AppointmentLetterIB;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AppointmentLetterAction extends BaseAction{
	private static final Logger log = Logger.getInstance(AppointmentLetterAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		
		try 
		{
			// Any exception, such as a non-numeric person or site key, is logged by its message
			// only and handed to ExceptionHandler.
			forwardPath = processCommand(request,response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the execute method of AppointmentLetterAction: " + exception.getMessage());
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
		return mapping.findForward(forwardPath);
	}
	/**
	 * This method process the command for AppointmentLetterAction
	 * and returns the forward path
	 * @param request
	 * @param response
	 * @return
	 */
	private String processCommand(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
	
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		
		if(!Utilities.isNull(command) && "report".equals(command))
		{
			AppointmentLetterIB appointmentIB = new AppointmentLetterIB();
			
			String vacancySK = request.getParameter("vacancySK");
			String personSK = request.getParameter("personSK");
			String siteSK = request.getParameter("siteSK");
			String imagesPath = "/images";
			String filePath = "/xml"+"/hrms/appointmentletter";
			
			StringBuffer person = new StringBuffer();
			StringBuffer site = new StringBuffer();
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			// A null display name becomes an empty string. If the session holds no profile, the
			// call throws here and the error reaches execute's handler.
			String userCreated = userDetails.getPrsName()!=null?userDetails.getPrsName():"";
			
			ServletContext context =  this.servlet.getServletContext();
			
			// keys are parsed as numbers so that only numeric values reach the query fragment
			if(personSK != null && !personSK.equals("") && !personSK.equals(" "))
			{
				 // Person and site filters are passed as ready-made query fragments. A null, empty
				 // or single-space value leaves the buffer empty, so that filter is left out.
				 person.append("and VCD.PRS_SK ="+Long.valueOf(personSK.trim()));
			}
			if(siteSK != null && !siteSK.equals("") && !siteSK.equals(" "))
			{
				site.append(" and VCD.VACN_STE_SK ="+Long.valueOf(siteSK.trim()));
			}
			appointmentIB.setVacancyCode(vacancySK);
			appointmentIB.setCandidate(person);
			appointmentIB.setFieldStation(site);
			appointmentIB.setCompanyLogo(context.getRealPath(imagesPath+"/logo.png"));
			appointmentIB.setJasperFile(context.getRealPath(filePath + "/appointmentletter.jasper"));
			appointmentIB.setUserCreated(userCreated);
			
			
			byte[] reportData = AppointmentLetterFormGenerator.generateReportContents(appointmentIB, request.getSession().getId());
			flushReportContents(response, reportData);
			
		}
		return forwardPath;
	}
	
	
	/**
	 * The bytes are copied into an in-memory buffer first, so the content length can be set from
	 * its size before streaming. The servlet stream is flushed and closed at the end, so nothing
	 * more can be written to this response.
	 */
	private void flushReportContents(HttpServletResponse response, byte[] contents) throws Exception 
	{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ServletOutputStream servletOutputStream = null;
		
		byteArrayOutputStream.write(contents, 0, contents.length);
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());
		servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);
		
		if (servletOutputStream != null) 
		{
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if (byteArrayOutputStream != null) 
		{
			 byteArrayOutputStream.flush();
			 byteArrayOutputStream.close();
		}
		
		
	}
}
