/*
 * Fetches the operation modes the signed-in user has on the screen named by screenName and stores
 * them as the page-scope attribute "ScreenPrivilege". ScreenSecurity tags later on the same page
 * read that attribute. Because it is page scope, each JSP page must run this tag before its
 * ScreenSecurity tags.
 */
package com.htc.iia.security.taglib;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class ScreenPrivilege  extends BodyTagSupport {

public ScreenPrivilege ( ) {
		super();
	}
 private String screenName = "";

	/**
	 * A missing "userProfile" leaves an empty map, which is stored. The body is skipped only when
	 * the API returns null; an exception is printed and the body is still included.
	 */
	public int doStartTag() throws JspException {

	
		try {
			SecurityFactory apiSpecificFactory = new SecurityFactory();
		    SecurityAPI securityAPI =apiSpecificFactory.getSecurityAPI();
			UserProfile usp  = (UserProfile) pageContext.getSession().getAttribute("userProfile"); 
			HashMap screenPrivilegeMap= new HashMap();
			if(usp != null)
				screenPrivilegeMap =securityAPI.getOperationModesForScreen(usp.getUserID(),usp.getModuleSK(),this.getScreenName(),usp.getCompanyID());
			// Security bypass is switched off, so this branch is never taken.
			 if("Y".equals("N"))
			{
				return Tag.EVAL_BODY_INCLUDE;	
			}  
			if(screenPrivilegeMap == null) {
				 return Tag.SKIP_BODY;
			}else{
			  pageContext.setAttribute("ScreenPrivilege", screenPrivilegeMap); 
			 
			}	

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return Tag.EVAL_BODY_INCLUDE;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
}
