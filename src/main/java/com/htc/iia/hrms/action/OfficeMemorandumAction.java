package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.flatallotment.OfficeMemorandumFormGenerator;
import com.htc.iia.hrms.vo.OfficeMemorandumIB;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OfficeMemorandumAction extends BaseAction{
	
	private static final Logger log =Logger.getInstance(OfficeMemorandumAction.class);

	/** This method is the execute method of this Action.
	 * Based on the command taken from the request object the
	 * execute method will dispatch the request and response
	 * to the right method.
	 * @param actionMapping maps to strut-config.xml.
	 * <code>defines action for specific request</code>.
	 * @param actionForm ActionForm
	 * @param request HTTPServletREquest
	 * @param response HttpServletResponse
	 * @return org.apache.strut.action.ActionForward
	*/
	public ActionForward execute(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		String forwardPath = null;
		try
		{
			forwardPath = processCommand(request,response);
		}
		catch(Exception exception)
		{
			log.fatal("Exception occured in the execute method of OfficeMemorandumAction: " +exception.getMessage());
			return ExceptionHandler.prepareException(request,actionMapping,exception);
		}
		return actionMapping.findForward(forwardPath);
	}

	/** This method handles the "report" command by generating the
	 * office memorandum report and writing it to the response.
	 * @param request HttpServletRequest
	 @param response HTTPServetResponse
 	 @return  URL String to forward the request once the request has been
 	 * processed.
	 */
	private String processCommand(
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
	{
		String forwardPath = null;

		String command = request.getParameter("Cmd");

		if(!Utilities.isNull(command) && "report".equals(command)){
			OfficeMemorandumIB officeIB = new OfficeMemorandumIB();
			String fromDate=request.getParameter("fromDate");
			String accommodationID=request.getParameter("accommodationID");
			String toDate=request.getParameter("currentDate");//for same date records
			if(!Utilities.isNull(request.getParameter("toDate"))){
				toDate = request.getParameter("toDate");//for between date records
			}
			String prsSK=request.getParameter("prsSK");
			String siteSK=request.getParameter("site");
			String requestSK=request.getParameter("requestSK");
			String imagesPath = "/images";
			String filePath="/xml"+ "/hrms/officememorandum";
			StringBuffer officePrsSK=new StringBuffer();
			StringBuffer officeSiteSK=new StringBuffer();
			StringBuffer officeRequestSK=new StringBuffer();
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			String userCreated = (userDetails.getPrsName()!=null)? userDetails.getPrsName():"";
			ServletContext context = servlet.getServletContext();
			// the keys are numeric and get appended to the report query
			if(prsSK!=null && !prsSK.equals("") && !prsSK.equals(" ") ){
				officePrsSK.append("and ACAL.PRS_SK ="+Long.parseLong(prsSK.trim()));
			}
			if(siteSK!=null && !siteSK.equals("") && !siteSK.equals(" ") ){
				officeSiteSK.append("and ACAL.PRS_STE_SK ="+Long.parseLong(siteSK.trim()));
			}
			if(requestSK!=null && !requestSK.equals("") && !requestSK.equals(" ") ){
				officeRequestSK.append("and ACAL.ACCR_SK ="+Long.parseLong(requestSK.trim()));
			}

			officeIB.setFromDate(fromDate);
			officeIB.setToDate(toDate);
			officeIB.setPrsSK(officePrsSK);
			officeIB.setSiteSK(officeSiteSK);
			officeIB.setRequestSK(officeRequestSK);
			officeIB.setAccommodationType(accommodationID);
			officeIB.setCompanyLogo(context.getRealPath(imagesPath + "/nitttrc_logo.png"));

			officeIB.setJasperFile(context.getRealPath(filePath +  "/officememorandum.jasper"));
			officeIB.setSubReport(context.getRealPath(filePath +  "/officememorandumcharges.jasper"));

			officeIB.setUserCreated(userCreated);
			byte[] reportData = OfficeMemorandumFormGenerator.generateReportContents(officeIB,request.getSession().getId());
			this.flushReportContents(response,reportData);
		}

		return forwardPath;
	}

	/**
	 * This method writes the report contents to the browser as PDF.
	 * @param response HTTPServletResponse
	 * @param contents byte[] file data
	 * @throws Exception
	 */
	private void flushReportContents(HttpServletResponse response,byte[] contents)throws Exception{
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byteArrayOutputStream.write(contents,0,contents.length);
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());
		ServletOutputStream servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);
		if(servletOutputStream!=null){
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if(byteArrayOutputStream!=null){
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}

}
