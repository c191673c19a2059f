package com.htc.iia.framework.localization;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

//----------------------------------------------------------------------------------
//  UserTag For localizing Resource Bundle Keys
//----------------------------------------------------------------------------------

public class LocalizationTag extends BodyTagSupport {

	private String key;
	public String getKey() { return key; }
	public void setKey( String key) { this.key = key; }

	//----------------------------------------------------------------------------------
	//  The start of the body of the tag
	//----------------------------------------------------------------------------------
	public int doStartTag() throws JspException {
		try {
			String strLocaleValue = getLocaleValue();
			JspWriter out = pageContext.getOut();
			// A key that is missing from every bundle yields null, which JspWriter prints as
			// "null".
			out.println(strLocaleValue);
		} catch ( Exception e ) {
			//exceptions are ignored by this tag
		}
		return EVAL_BODY_BUFFERED;
	}
	
	//----------------------------------------------------------------------------------
	//  Get String In Correct Locale
	//----------------------------------------------------------------------------------
	private String getLocaleValue() throws Exception{
		String localeValue = "";
		try{
			//Retrieve user's Locale from the session
			HttpSession session = pageContext.getSession();
			// Unset attributes put "null" into the file name, so the lookup falls back to the
			// default bundle. A page without a session makes this method return an empty string.
			String country =(String)session.getAttribute("Locale.Country");
			String language =(String)session.getAttribute("Locale.Language");
			
			//Look up the key in the bundle for the user's locale
			localeValue = PropertiesAdaptor.getPropertyValue(language, country, key);
		}catch(Exception e){
			//exceptions are ignored by this tag
		}
		return localeValue;
	}
}
