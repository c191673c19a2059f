/*
 * Fetches the signed-in user's menu privilege map from the security API and stores it in the
 * session under "MenuPrivilege", where MenuSecurity later reads it. The body is skipped only when
 * the API returns null.
 */
package com.htc.iia.security.taglib;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class MenuPrivilege extends BodyTagSupport {

	public MenuPrivilege ( ) {
		super();
	}
	
	/**
	 * With no "userProfile" in the session, the empty map is stored, so MenuSecurity finds no
	 * entries. An exception is printed, nothing is stored, and the body is still included.
	 */
	public int doStartTag() throws JspException {
		try {
			SecurityFactory apiSpecificFactory = new SecurityFactory();
		    SecurityAPI securityAPI =apiSpecificFactory.getSecurityAPI();
			UserProfile usp  = (UserProfile) pageContext.getSession().getAttribute("userProfile"); 
			HashMap menuPrivilegeMap= new HashMap();
			if(usp != null)
			   menuPrivilegeMap =securityAPI.getMenuForUser(usp.getUserID(),usp.getModuleSK(),usp.getCompanyID());
			// Security bypass is switched off, so this branch is never taken.
			if("Y".equals("N"))
			{
				return Tag.EVAL_BODY_INCLUDE;	
			}	
			else if(menuPrivilegeMap == null) {
				 return Tag.SKIP_BODY;
			}else{
			  pageContext.getSession().setAttribute("MenuPrivilege", menuPrivilegeMap); 
			}	

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return Tag.EVAL_BODY_INCLUDE;
	}
}
