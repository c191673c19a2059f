/*
 * Shows or hides a menu entry's tag body by looking up menuName in the session map
 * "MenuPrivilege", which MenuPrivilege stored. The body is included only when the mapped value is
 * "Y", ignoring case. Otherwise it is skipped, and for an Academic user whose menu name is outside
 * the exclusion list, a grey label with screenName is written in its place.
 */
package com.htc.iia.security.taglib;

import com.htc.iia.co.security.login.UserProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class MenuSecurity extends BodyTagSupport {
    public MenuSecurity() {
        super();
    }
	
	private String menuName = "";
	private String screenName = "";
   
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screeName) {
		this.screenName = screeName;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
	
	/**
	 * Menu names that, when hidden for an Academic user, get no grey label.
	 */
	private static ArrayList<String> exclusionList= new ArrayList<String>();
    
	static {
		exclusionList.add("Academic");
		exclusionList.add("Registration");
		exclusionList.add("Student");
		exclusionList.add("ShortTerm");
		exclusionList.add("Evt");
		exclusionList.add("Masters");
		exclusionList.add("Phd");
		exclusionList.add("OTC");
		exclusionList.add("Setup");
		exclusionList.add("Reports");
	}
	
	/**
	 * Example: with the map {"Setup"="Y"}, menuName "Setup" is shown. With "Setup"="N" or no
	 * entry, it is skipped silently. For an Academic user, a hidden "Fees" entry first prints its
	 * screenName label.
	 */
	public int doStartTag() throws JspException {
		String isViewble = null;
		isViewble = isViewable();
		String appName=getApplicationName();
		// Security bypass is switched off, so this branch is never taken.
		if("Y".equals("N"))
		{
			return Tag.EVAL_BODY_INCLUDE;
		}
		else if (isViewble != null && isViewble.equalsIgnoreCase("Y")) {
			return Tag.EVAL_BODY_INCLUDE;
		}else if(appName.equals("Academic")&&!exclusionList.contains(menuName)){
			// The override below ignores its argument and writes the label straight to the page
			// output.
			setBodyContent(null);
			return Tag.SKIP_BODY;
		}else if(exclusionList.contains(menuName)){
			return Tag.SKIP_BODY;
		} else {
		    return Tag.SKIP_BODY;
		}
	}
	
	public void setBodyContent(BodyContent bc) {
          JspWriter out=pageContext.getOut();
           try {
             out.println("<tr align='left'><td class='Label' style='font-weight: bold;padding-left: 15px;	padding-bottom: 4px;' align='left'><font color='grey'>"+getScreenName()+"</font></td></tr>");
             } catch(IOException ex) {}
	}
	
	private String getApplicationName(){
		UserProfile usp  = (UserProfile) pageContext.getSession().getAttribute("userProfile"); 
		return usp == null ? "" : usp.getApplicationName();
	}
	/**
	 * Returns null when the session map is missing or empty, or has no key for menuName;
	 * doStartTag treats null as not viewable.
	 */
	private String isViewable() {
		HashMap Privilege = (HashMap) pageContext.getSession().getAttribute("MenuPrivilege");
		String isViewable = null;
		if (Privilege != null && Privilege.size() > 0)
			isViewable = (String) Privilege.get(getMenuName());
			return isViewable;
		}
}
