/*
 * Struts action that reads the "Cmd" request parameter and does one of three things: it saves a
 * claim built from the form and its detail XML, deletes a claim named by request parameters, or
 * answers a claim-type lookup for a course category with an XML list. Before dispatching, each
 * request records in the session whether the user's role has claim-admin access. Save and the
 * lookup write XML straight to the response, and only "Find" yields the "success" forward. Errors
 * raised by the handlers propagate to execute, which turns them into an error forward through
 * ExceptionHandler.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;
import com.htc.iia.academic.form.StudentClaimForm;
import com.htc.iia.academic.helper.StudentClaimHelper;
import com.htc.iia.academic.service.StudentClaimService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * This class has the following functionality
 * 					 1. Save created claim details
 *  		         2. Delete claim details
 *  		         3. Fetch claim types of a course category
 * 
 */
public class StudentClaimAction extends BaseAction 
{
	
	private static final Logger log = Logger.getInstance(AcademicApprovalAction.class);

	/** 
	 * This method handles the request passed by the view
     * This method takes form input for the next action
	 * @param mapping -- ActionMapping
	 * @param form    -- ActionForm
	 * @param request -- HttpServletRequest
	 * @param response-- HttpServletResponse
	 * @return forwardPath -- forward to view
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response) throws Exception 
	{
		String forwardPath = null;
		// The cast sits outside the try, so if the mapping supplies a different form type the
		// ClassCastException escapes execute instead of going through ExceptionHandler.
		StudentClaimForm studentClaimForm = (StudentClaimForm)form;
		try 
		{
			forwardPath = processCommand(studentClaimForm, request, response);
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			log.fatal("Exception occured in the execute method of AcademicApprovalAction: ",ex);
			// Exposes the exception text to the error view under "errorMessage" before the shared
			// handler chooses the error forward.
			request.setAttribute("errorMessage",ex.getMessage());
			return ExceptionHandler.prepareException(request,mapping,ex);
		}
		// Only the Find command sets a forward name; for Save, delete, fetchclaimtype and unknown
		// commands a null name is passed here.
		return mapping.findForward(forwardPath);
	}
	
	/** This method dispatches the request according to the "Cmd" parameter
     * 
	 * @param studentClaimForm -- StudentClaimForm
	 * @param request -- HttpServletRequest
	 * @param response -- HttpServletResponse
	 * @return forwardPath -- forward to view
	 * @throws Exception
	 */
	private String processCommand(StudentClaimForm studentClaimForm,
								  HttpServletRequest request,
								  HttpServletResponse response) throws Exception 
    {             
		// The profile must already be in the session; if it is absent, getPmaRole throws a
		// NullPointerException that execute catches.
		UserProfile userProfile = (UserProfile)request.getSession()
							 						  .getAttribute("userProfile");
		// The Boolean result is unboxed in the if below, so a null return would also end in a
		// NullPointerException.
		Boolean isAcademicAdmin = ProjectParameterService.getProjectParameterService().checkAccessbility("CLAIM_ADMIN",userProfile.getPmaRole());

		if(isAcademicAdmin){
			request.getSession().setAttribute("isAcademicAdmin","true");
		}else{
			request.getSession().setAttribute("isAcademicAdmin","false");
		}
				
		String forwardPath = null;
		String command     = request.getParameter("Cmd");
		
		// Command names are matched case-sensitively ("Save" but "delete"), and an unmatched
		// command falls through with nothing done and a null forward.
		if (!Utilities.isNull(command) && "Save".equals(command)) 
		{	request.setAttribute("operation","save");
			saveStudentClaim(studentClaimForm,request,response);
						
		}else if ("Find".equals(command))
		{
			forwardPath = "success";
		}
		else if ("delete".equals(command))
		{
			deleteStudentClaim(studentClaimForm, request, response);
			// After deletion the claim number and key attributes are blanked and the status is
			// marked deleted, which repeats the status set inside deleteStudentClaim.
			request.setAttribute("claimNumber", "");
			request.setAttribute("hdnClaimSK","");
			request.setAttribute("status", "deleted");
		}
		else if ("fetchclaimtype".equals(command)) 
		{	
			// The raw parameter, possibly null when absent, is bound as "CategorySK" in the named
			// query StudentClaimTypeSQL.
			String CategorySK = request.getParameter("txtCourseCategorySk");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("CategorySK", CategorySK);
			
			// Each result row must be a list with the claim-type key at index 0 and its
			// description at index 1, as prepareClaimTypeResponseXML reads them.
			ArrayList<?> results = QueryManager.executeQuery("StudentClaimTypeSQL", params);			
			String xmlContents = prepareClaimTypeResponseXML(results);
			log.info(" xmlContents --- > " + xmlContents);
			setResponseXML(response, xmlContents);
		}
	
		System.out.println("forwardPath="+forwardPath);
		return forwardPath;		
	}

	
	/** 
	 * @param studentClaimForm -- StudentClaimForm
	 * @param request -- HttpServletRequest
	 * @param response -- HttpServletResponse
	 * @throws Exception
	 * 
	 * This method saves the student claim and its details
	 * 
	 * */
	private void saveStudentClaim(StudentClaimForm studentClaimForm,
								  HttpServletRequest request,
								  HttpServletResponse response) throws Exception 
	{
		 try 
		 {
			 String approvalXML = "";
			 approvalXML = studentClaimForm.getHdnClaimDetailXml();
		     // The header comes from the form and the details from its hidden XML field; the
		     // service stores both and returns the claim whose key and number are then reported.
		     EduClaim eduClaim = StudentClaimHelper.getEduClaims(studentClaimForm);
		     ArrayList<EduClaimsDetail> eduClaimsDetails = StudentClaimHelper.getEduClaimsDetails(approvalXML);
		     EduClaim claim = StudentClaimService.processStudentClaims(eduClaim,eduClaimsDetails);
		     request.setAttribute("claimsk",claim.getEduClaimSK());
		     request.setAttribute("claimnumber",claim.getClaimNumber());
		     request.setAttribute("Message", "Transaction Completed Successfully."); 
		     request.removeAttribute("status");
		     
		     String responseXML = "";
		     // The client receives the claim key first and the claim number second, in the order
		     // they are added here.
		     ArrayList claimDetail = new ArrayList();
		     claimDetail.add(claim.getEduClaimSK());
		     claimDetail.add(claim.getClaimNumber());
		     responseXML = XMLGenerationUtil.toXML(claimDetail);
		     setResponseXML(response,responseXML);
		  }
		  catch(Exception e)
		  {
	  		 // Rethrown after printing so execute still logs it and builds the error forward.
	  		 e.printStackTrace();
	  		 throw e;
		  } 
	}
	
	
	/** 
	 * @param studentClaimForm -- StudentClaimForm
	 * @param request -- HttpServletRequest
	 * @param response -- HttpServletResponse
	 * @throws Exception
	 * 
	 * This method handles delete student claim
	 * 
	 * */
	private void deleteStudentClaim(StudentClaimForm studentClaimForm,
			   						HttpServletRequest request,
			   						HttpServletResponse response) throws Exception 
	{
		try 
		{
			// A missing or non-numeric eduClaimSK makes parseLong throw NumberFormatException,
			// which is rethrown to execute; only the key is set on the claim passed to the
			// service.
			Long eduClaimSK = Long.parseLong(request.getParameter("eduClaimSK"));
			EduClaim eduClaim = new EduClaim();
			eduClaim.setEduClaimSK(eduClaimSK);
			String approvalXML    = "";
			// Unlike save, the detail XML here comes from the "studentClaimXML" request parameter
			// rather than from the form.
			approvalXML = request.getParameter("studentClaimXML");
			ArrayList<EduClaimsDetail> eduClaimsDetails = StudentClaimHelper.getEduClaimsDetails(approvalXML);
			StudentClaimService.deleteStudentClaim(eduClaim,eduClaimsDetails);
			request.setAttribute("status", "deleted");			
		} 
		catch(Exception e) 
		{
			e.printStackTrace();
			throw e;
		}
}
	
	
	/***
	 * method to generate xml string 
	 * based on ArrayList results
	 */
	public static String prepareClaimTypeResponseXML(ArrayList<?> subjects) 
	{
		// Row ids start at 1, so two rows yield row id='1' and row id='2'; an empty list yields
		// just the declaration and an empty ROOT element. The sk value is appended as is, while
		// the description goes through Utilities.convertEscapes, and a null description becomes
		// the text "null" via String.valueOf.
		StringBuffer responseXML = new StringBuffer();
		ArrayList<?> subject = null;
	
		responseXML.append("<?xml version='1.0' ?><ROOT>");
		
			for(int i = 0;i < subjects.size(); i++) 
			{
				subject = (ArrayList<?>)subjects.get(i);
			
				responseXML.append("<row id='"+(i+1)+"'>");
				responseXML.append("<sk>"+subject.get(0));
				responseXML.append("</sk>");
				responseXML.append("<description>"+Utilities.convertEscapes(String.valueOf(subject.get(1))));
				responseXML.append("</description>");
				responseXML.append("</row>");
			}
		 responseXML.append("</ROOT>");
		return responseXML.toString();
	}

}
