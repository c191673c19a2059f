package com.htc.iia.security.login.action;

import com.htc.iia.co.security.login.LogonHistoryVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;
import com.htc.iia.security.user.bo.MaintainUserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nl.captcha.Captcha;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends Action {
		
	/**
	 * This method checks whether the user is a valid user and the captcha is correct;
	 * on success it forwards depending on the user's applications or institute,
	 * else it forwards to the login page with an error message
	 * @param	 mapping
	 * @param	 form
	 * @param	 request
	 * @param	 response 
	 */
	public ActionForward execute(ActionMapping mapping,
	ActionForm form,
	HttpServletRequest request,
	HttpServletResponse response) throws Exception {
	 	
		ActionForward action = null;
		String forwardString = "failure";
		String strMessage = null;
	  	String strUserName = request.getParameter("txtUserName").trim();
	  	String strCompanySK = request.getParameter("hdnCompanyID").trim();
	  	Captcha captcha = (Captcha) request.getSession().getAttribute("simpleCaptcha");
	  	request.getSession().removeAttribute("simpleCaptcha");
	  	String captchaAnswer = request.getParameter("txtCaptcha").trim();
		
	  	UserProfile userProfile = new UserProfile();
		String strPassword = request.getParameter("txtPassword").trim();
		String strApplicationCode = request.getParameter("hdnApplicationCode").trim();
		SecurityFactory apiSpecificFactory = new SecurityFactory();
		SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
		
		try{
			// the captcha is checked first, then authenticate validates the user is valid or not
			if(captcha == null || !captcha.isCorrect(captchaAnswer))	{
                 // Unauthorised transaction
					strMessage = "Please enter a valid captcha code";
					if(request.getSession().getAttribute("logonHistoryVO")!=null)	{
					 userLogonHistory("failure", strCompanySK, strUserName, request);
					}
			        request.setAttribute("userName", strUserName);
					request.setAttribute("errorMessage",strMessage.trim());
					
					return(mapping.findForward("failure"));
			}	else if(!securityAPI.authenticate(strUserName, strPassword, strCompanySK, strApplicationCode, userProfile)) {
				strMessage = "Invalid username/password";
				if(request.getSession().getAttribute("logonHistoryVO")!=null)	{
					 userLogonHistory("failure", strCompanySK, strUserName, request);
					}
		        request.setAttribute("userName", strUserName);
				request.setAttribute("errorMessage",strMessage.trim());
				
				return(mapping.findForward("failure"));
			
            }else	if(!Utilities.isNull(strCompanySK) && !Utilities.isNull(strApplicationCode)) {
                userProfile.setApplicationName(strApplicationCode);
				// getUserRole forms user details from bean
				userProfile = securityAPI.getUserRole(userProfile);
				//if role is found
				if(userProfile.getRole()!= null)	{
				     userLogonHistory("success", strCompanySK,strUserName, request);
				 	forwardString = getForwardPathValue(userProfile, request, forwardString, securityAPI);
			
				}else {
					//if role is not found
					strMessage = "Role is not defined";
					request.setAttribute("userName", strUserName);
				}
				String instituteUser="";
				String businessPartnerSK = "";
				String instituteDetailsSK = "";
				HashMap <String, String> params = new HashMap <String, String>();
				params.put("CompanyID", strCompanySK);
				ArrayList instituteUsers =	QueryManager.executeQuery("InstituteUserSQL",  params);
				// institute users are sent to the institute page instead
				for (int i = 0; i < instituteUsers.size(); i++) {
					ArrayList instituteRow = (ArrayList) instituteUsers.get(i);
					instituteDetailsSK = (String)instituteRow.get(0);
					instituteUser = (String)instituteRow.get(1);
					businessPartnerSK = (String)instituteRow.get(2);
					if(userProfile.getRole() != null && instituteUser.equalsIgnoreCase(strUserName)) {
						 String responseXML = "";
						 request.setAttribute("businessPartnerSK",businessPartnerSK);
						 request.setAttribute("instituteDetailsSK",instituteDetailsSK);
						 
						 return(mapping.findForward("institute"));
					}
				}
			
			}   
		}catch (Exception e){
			strMessage = "Exception from Login Class";
			forwardString = "failure";
			request.getSession().removeAttribute("userProfile");
			request.getSession().removeAttribute("UserApplicationPrivilege");
			e.printStackTrace();
		}
		
		if(strMessage != null) {
			request.setAttribute("errorMessage",strMessage.trim());
		}
		return(mapping.findForward(forwardString.toLowerCase()));
	}
	
	
	
	/**
	 * This method stores the logon history of the user
	 * @param mode
	 * @param companySK
	 * @param userName
	 * @param request
	 * @throws Exception
	 */
	public void userLogonHistory(String mode, String companySK, String userName, HttpServletRequest request) throws Exception{
		
		LogonHistoryVO   logonHistoryVO = new LogonHistoryVO(); 
		if(mode.equalsIgnoreCase("success")) {
			logonHistoryVO.setMode("success");		  
		}else {
			logonHistoryVO.setMode("failure");
		}
		logonHistoryVO.setCompanySK(new Long(companySK));
		logonHistoryVO.setUserName(userName);		
		MaintainUserService.saveUserLogonHistory(logonHistoryVO);
	
	}
	
	
	
	
	
	/**
	 * Works out the forward from the requested path or the user's only application
	 * and stores the privileges and profile in the session.
	 * @param userProfile
	 * @param request
	 * @param forwardString
	 * @param securityAPI
	 * @return
	 * @throws Exception
	 */
	public String getForwardPathValue(UserProfile userProfile, HttpServletRequest request, String forwardString, SecurityAPI securityAPI) throws Exception{
		
		String url = (String)request.getSession().getAttribute("path");
		
		HashMap applicationName = new HashMap();
	  	applicationName = securityAPI.getMainMenuForUser(userProfile.getUserID(),userProfile.getCompanyID());
	  	if	(url!=null) {
			String moduleSK = (String) applicationName.get(url);
			request.setAttribute("moduleSK",moduleSK);
			userProfile.setModuleSK(moduleSK);
			userProfile.setApplicationID(moduleSK);
			userProfile.setApplicationName(url);
			forwardString = url;
			request.getSession().removeAttribute("path");
		}else {
			if(applicationName.size() == 1 ) {
				Iterator itr = applicationName.keySet().iterator();
				String moduleSK = null;
				Object key =null;

				while (itr.hasNext()) {
					key = itr.next();
					forwardString  =(String)key;
					moduleSK = (String)applicationName.get(key);	
					userProfile.setModuleSK(moduleSK);
					request.setAttribute("moduleSK",moduleSK);
					userProfile.setApplicationID(moduleSK);
					userProfile.setApplicationName((String)key);
				}
				request.getSession().removeAttribute("path");	
			} else {
				forwardString = "success";
			}
		}	
	 	  
	  	request.changeSessionId();
	  	request.getSession().setAttribute("UserApplicationPrivilege",applicationName);
		request.getSession().setAttribute("userProfile",userProfile);
	  
	  	return (forwardString); 
		
	}

}
