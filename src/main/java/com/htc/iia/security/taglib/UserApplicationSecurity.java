/*
 * Includes its body only when the page-scope "UserApplicationPrivilege" map contains appName as a
 * key; the mapped value is never examined.
 */
package com.htc.iia.security.taglib;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class UserApplicationSecurity extends BodyTagSupport {
	private String appName = "";
	

	public int doStartTag() throws JspException {
		boolean isViewble = true;
		isViewble = isViewable();
		if(isViewble)
		{	
			return Tag.EVAL_BODY_INCLUDE;
		}
		else
		{
			return Tag.SKIP_BODY;
		}	
	}

	/**
	 * A missing map yields false, so every body is skipped unless UserApplicationPrivilege ran
	 * earlier on the same page.
	 */
	private boolean isViewable()
	{
		boolean isViewable = false;
		HashMap privilege =(HashMap)pageContext.getAttribute("UserApplicationPrivilege");
		String applicationName=getAppName();
		isViewable = privilege != null && privilege.containsKey(applicationName);

		return isViewable;
	}

	/**
	 * @return Returns the appName.
	 */
	public String getAppName() {
		return appName;
	}
	/**
	 * @param appName The appName to set.
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
}
