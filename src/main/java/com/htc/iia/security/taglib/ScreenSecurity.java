/*
 * Includes its body only when the page-scope "ScreenPrivilege" map set by ScreenPrivilege maps the
 * mode attribute to "Y", ignoring case.
 */
package com.htc.iia.security.taglib;

import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class ScreenSecurity extends BodyTagSupport {
	
	private String mode = "";
	
	public int doStartTag() throws JspException {
		String isViewble = null;
		isViewble = isViewable();
		// Security bypass is switched off, so this branch is never taken.
		 if("Y".equals("N"))
		{
			return Tag.EVAL_BODY_INCLUDE;
		}
		if(isViewble != null && isViewble.equalsIgnoreCase("Y"))
		{
			
			return Tag.EVAL_BODY_INCLUDE;
		}
		else
		{
			return Tag.SKIP_BODY;
		}
		
	}
	
	/**
	 * Returns null when the map is absent, empty or lacks mode. Null and any value other than "Y"
	 * skip the body; for example, {"ADD"="y"} shows mode "ADD".
	 */
	private String isViewable()
	{
		HashMap privilege = (HashMap)pageContext.getAttribute("ScreenPrivilege");
		String isViewable = null;
		if(privilege != null && privilege.size() > 0 )
			isViewable = (String)privilege.get(getMode());

			return isViewable;
	}

	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
