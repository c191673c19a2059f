/*
 * Fetches the main-menu map of applications the signed-in user may reach and stores it as the page
 * attribute "UserApplicationPrivilege" for UserApplicationSecurity tags on the same page.
 */
package com.htc.iia.security.taglib;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class UserApplicationPrivilege extends BodyTagSupport {

	public UserApplicationPrivilege ( ) {
		super();
	}

	/**
	 * Unlike the menu and screen tags, an exception here skips the body and stores nothing. A
	 * missing "userProfile" stores an empty map, and a null API result also skips the body.
	 */
	public int doStartTag() throws JspException {

	
		try {
			SecurityFactory apiSpecificFactory = new SecurityFactory();
		    SecurityAPI securityAPI =apiSpecificFactory.getSecurityAPI();
			UserProfile usp  = (UserProfile) pageContext.getSession().getAttribute("userProfile"); 
			HashMap userApplicationPrivilegeMap= new HashMap();
			if(usp != null)
				userApplicationPrivilegeMap =securityAPI.getMainMenuForUser(usp.getUserID(),usp.getCompanyID());

			if(userApplicationPrivilegeMap == null) {
				 return Tag.SKIP_BODY;
			}else{
			  pageContext.setAttribute("UserApplicationPrivilege", userApplicationPrivilegeMap); 
			 
			}	

		} catch (Exception ex) {
			ex.printStackTrace();
			return Tag.SKIP_BODY;
		}
		return Tag.EVAL_BODY_INCLUDE;
	}
}
