/*
 * Serves the institute details update screen in three modes chosen by the Cmd parameter. Open
 * forwards to the page, while update and search answer with XML written straight to the response
 * and return no forward. Update copies the form into a fresh registration record and sends it to
 * the service; search loads one record by its key for the logged-in user. Errors inside update and
 * search become an XML message instead of an exception, and anything thrown outside them goes to
 * the shared exception handler. Each request also stores in the session whether the user is an
 * institute administrator.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.form.InstituteUpdateForm;
import com.htc.iia.academic.helper.InstituteRegistrationHelper;
import com.htc.iia.academic.service.InstituteRegistrationService;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InstituteUpdateAction extends BaseAction{
  private static final Logger log = Logger.getInstance(InstituteUpdateAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
	
		String forwardPath =null;
		InstituteUpdateForm instituteUpdateForm = (InstituteUpdateForm) form;
		try {
			
			forwardPath=processCommand(request, response,instituteUpdateForm);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception occured in the execute method  : ", exception);				
		       return	ExceptionHandler.prepareException(request, mapping, exception);
		
		}
		 
		return mapping.findForward(forwardPath);
	}
	
	private String processCommand(HttpServletRequest request, HttpServletResponse response,InstituteUpdateForm instituteUpdateForm) throws Exception{
		UserProfile userProfile =  (UserProfile) request.getSession().getAttribute("userProfile");
		InstituteRegistrationDetail  instituteRegistrationDetail=new InstituteRegistrationDetail();		
		InstituteRegistrationVO vo = new InstituteRegistrationVO();		
		String command=request.getParameter("Cmd");		
		// The admin flag is refreshed in the session on every request, whatever the command.
		boolean isInstituteAdmin= isAdmin(userProfile);
		if(isInstituteAdmin){
			request.getSession().setAttribute("isInstituteAdmin", "true");
		}
		else
		{
			request.getSession().setAttribute("isInstituteAdmin", "false");
		}
		
		System.out.println("*********command = "+ command);
		
		 HashMap hMapParams = new HashMap();
		 
		 String responseXML="";
		 String forwardPath = null;
		 
		if("update".equals(command))
		{
			try {
				InstituteRegistrationDetail instituteDetail=null;
				// The helper fills the empty record from the submitted form and the profile before
				// the service is called, and the reply XML is built from that filled record.
				InstituteRegistrationHelper. toInstituteDetailObject(instituteUpdateForm, instituteRegistrationDetail, userProfile);		   
				instituteDetail = InstituteRegistrationService.getInstance().updateInstituteDetails(instituteRegistrationDetail,userProfile);					
				responseXML = XMLGenerationUtil.toXML(instituteRegistrationDetail);
				forwardPath=null;
			}catch (Exception exception) {
				// Duplicate login and duplicate email failures are told apart by their exact
				// messages so the page can show a specific reason; any other failure becomes a
				// generic message.
				if("Login ID already Exists.".equals(exception.getMessage())){
		        	log.fatal("Login ID already Exists.");
		            responseXML = prepareResponseXML("Login ID already Exists.");
		        }else if("Email ID already Exists.".equals(exception.getMessage())){
		        	log.fatal("Email ID already Exists.");
		            responseXML = prepareResponseXML("Email ID already Exists.");
		        }else{
		        	exception.printStackTrace();
		            responseXML = prepareResponseXML("Unable to complete transaction.");
				}
	          
	        }
			
			// The reply is written after both success and failure, so the caller always gets an
			// XML body for update.
			setResponseXML(response, responseXML);
		} 
			if("search".equals(command))
			{
				
					
				try 
				{
					
					
					// A key that is missing or not a number makes Long.valueOf throw, which lands
					// in the catch below and produces the generic message.
					Long instituteSK = Long.valueOf(instituteUpdateForm.getInstitute_dtls_sk()); 
					InstituteRegistrationDetail InstituteRegistrationDetail1 = InstituteRegistrationService.getInstance().fetchInstituteDetail(userProfile.getUserName(),instituteSK); 
					 responseXML = XMLGenerationUtil.toXML(InstituteRegistrationDetail1);
				     
					setResponseXML(response, responseXML);
					forwardPath=null;
				}
				
				  catch (Exception exception) {
						     exception.printStackTrace();
						     responseXML = prepareResponseXML("Unable to complete transaction.");
						     setResponseXML(response, responseXML);
						
						 }
				
	
		}
			// Only Open yields a named forward. Update and search leave forwardPath null because
			// their answer is already in the response, and an unknown command also returns null.
			if("Open".equals(command))
			{
				forwardPath="success";
				
			}
			
			return forwardPath;
	}
	
	
	private Boolean checkisAdmin(String projectParam, UserProfile user) throws Exception {
		ProjectParameter isAdminProjectParameter = ProjectParameterService.getProjectParameterService().getProjectParameter(projectParam);
		String userDefined = "";
		Boolean isAdmin = false;
		int index = 0;

		// A missing parameter or a user with no person ID gives false without reading the list.
		if (isAdminProjectParameter != null && user.getPrsID() != null) {
			userDefined = isAdminProjectParameter.getUserDefined1();
			// The parameter's first user-defined field holds a comma-separated list of person IDs.
			// Sorting is needed before the binary search: for "P3,P1,P2" the sorted array is
			// P1,P2,P3, and a person ID of P2 is found at index 1, so the user is an admin.
			// Matching is exact, so an entry written as " P2" with a leading space would not
			// match.
			String[] adminUsers = userDefined.split(",");

			if (adminUsers == null) {
				if (userDefined.equals(user.getPrsID())) {
					isAdmin = true;
				}
			} else {
				Arrays.sort(adminUsers);
				index = Arrays.binarySearch(adminUsers, user.getPrsID());

				if (index >= 0) {
					isAdmin = true;
				} else {
					isAdmin = false;
				}
			}
		}
		return isAdmin;
	}

	private Boolean isAdmin(UserProfile userProfile) throws Exception {
		Boolean isAdmin = false;
		
		isAdmin = checkisAdmin("ACAD_STC_ADMIN", userProfile);
		
		// The second parameter is read only when the first did not grant admin rights; either one
		// is enough.
		if (!isAdmin) {
			
			isAdmin = checkisAdmin("ACAD_EVT_ADMIN", userProfile);
		}
		return isAdmin;
	}
	
}
