/*
 * Generates the HTML for the top menu bar and for the hidden popup frames it opens, both from the
 * rows of the "getMenuDetails" query. getMenuDetails emits one table cell per category between
 * fixed Administration and Window cells, and each cell calls showMenu with a frame name on click.
 * getIFrameDetails emits iframes under those same names (VRMenu, WINMenu, and each category code
 * plus "Menu"), so both outputs must run over the same rows to match.
 */
package com.htc.grt.co;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class MenuGenerator {

	private static Logger log = Logger.getInstance(MenuGenerator.class);
	
	
	/**
	 *  get Menu details for all menu categories<br>
	 *  This method will get the values from DB retruns the String having the menu details in proper Format
	 * @return String  : Menu details for the menu categories.
	 */		
	public static String getMenuDetails()
    throws Exception {
	
	ArrayList rptCatList = null;
 
	HashMap params = null;
 
	StringBuffer menuListBuffer = new StringBuffer("");
	
	String menuCode = "";
	
	String menuDesc = "";

	StringBuffer menuForReports = new StringBuffer();

	try {
	    
	    menuListBuffer = new StringBuffer();
	    params = new HashMap();
	    String queryName = "getMenuDetails";
	    rptCatList = QueryManager.executeQuery(queryName, params);
	    // Two cells are fixed, so the share is 100 split over the categories plus two; the
	    // division is on ints, so 3 categories give 100/5 = 20 and 6 give 100/8 = 12, a whole
	    // percent either way.
	    int width = Math.round(100/(rptCatList.size()+2));
	    //**************To Get the Report Menu details***********************
	    menuForReports.append("<security:menusecurity menuName='").append("Administration").append("'>");
	    
	    menuForReports.append("<td align='left' border=0 id='Administration' class='MenuInner' width='"+width+"%' onclick=showMenu('VRMenu',this); onmouseover='turnOn(this);' onmouseout='turnOff(this);' style='cursor: hand; LEFT:4Px'> &nbsp;&nbsp; Administration &nbsp;</td>");
	    menuForReports.append("</security:menusecurity>");
	    menuListBuffer.append(menuForReports);
	
	    for (int index=0;index<rptCatList.size();index++) {
	
	        StringBuffer subMenuBufferForReports = new StringBuffer();
	
	        // Each result row is a list whose column 1 holds the category code and column 2 its
	        // display text; column 0 is not read.
	        menuCode  =  (String)((ArrayList)rptCatList.get(index)).get(1);
	        menuDesc  =  (String)((ArrayList)rptCatList.get(index)).get(2);     
	        
	        subMenuBufferForReports.append("<security:menusecurity menuName='").append(escapeHtml(menuCode)).append("'>");
	        // The code is used as an attribute value and also inside a JavaScript string in
	        // onclick. There it is JS-escaped first and HTML-escaped second, since the browser
	        // decodes entities before running the script: O'X becomes O\'X, then O\&#39;X.
	        subMenuBufferForReports.append("<td align='left' border=0 id='"+escapeHtml(menuCode)+"' class='MenuInner'  width='"+width+"%'  onclick=\"showMenu('"+escapeHtml(escapeJs(menuCode))+"Menu',this);\" onmouseover='turnOn(this);' onmouseout='turnOff(this);' style='cursor: hand;'> &nbsp;&nbsp; "+escapeHtml(menuDesc)+" &nbsp;</td>");
	        subMenuBufferForReports.append("</security:menusecurity>");
	        menuListBuffer.append(subMenuBufferForReports.toString());
	    }
	    
	    //**************To Get the Window Menu details***********************
	    
	    StringBuffer menuBufferForReports = new StringBuffer();
	    menuBufferForReports.append("<td align='left' border='0' id='Window' class='MenuInner'  width='"+width+"%' onclick=showMenu('WINMenu',this); onmouseover='turnOn(this);' onmouseout='turnOff(this);' style='cursor: hand;LEFT:820Px'>&nbsp;&nbsp;Window</td>");
	   
	    menuListBuffer.append(menuBufferForReports.toString());
	    
    
	} catch (Exception exception) {
	
	    log.info("Exception occured in MenuGenerator Class....");
	    exception.printStackTrace();
	    // The partly built buffer is dropped; callers get a new Exception with the original as its
	    // cause.
	    throw new Exception("Exception occured in getSubMenuDetails() method of SubMenuGenerator.", exception);
	}   
	return menuListBuffer.toString();
}

	
	
public static String getIFrameDetails()
throws Exception {

		ArrayList rptCatList = null;
	 
		HashMap params = null;
	 
		StringBuffer menuListBuffer = new StringBuffer("");
		
		String menuCode = "";
		
		String menuForReports = "";
	
		try {
		    
		    menuListBuffer = new StringBuffer();
		    params = new HashMap();
		    String queryName = "getMenuDetails";
		    rptCatList = QueryManager.executeQuery(queryName, params);
		    
		    //**************To Get the VR menu details***********************
		    menuForReports = "<iframe name='VRMenu' src='/grt/co/sidebarMenu.jsp?menu=VR' style='WIDTH:250px' class='sidebarPopup' onmouseout=\"this.style.display='none'\" frameborder='0' application='yes' trusted='yes'></iframe>";
		    menuListBuffer.append(menuForReports);

		    //**************To Get the Window Menu details***********************
		    menuForReports = "<iframe name='WINMenu' src='/grt/co/sidebarMenu.jsp?menu=WIN' style='WIDTH:200px' class='sidebarPopup' onmouseout=\"this.style.display='none'\" frameborder='0' application='yes' trusted='yes'></iframe>";
		    menuListBuffer.append(menuForReports);
		    
		    for (int index=0;index<rptCatList.size();index++) {
		    	
		    	
		        menuCode  =  (String)((ArrayList)rptCatList.get(index)).get(1);
		        // The code is URL-encoded as UTF-8 before HTML escaping so it survives as one
		        // query value, e.g. "A&B C" becomes "A%26B+C"; String.valueOf turns a null code
		        // into the text "null".
		        menuForReports = "<iframe name='"+escapeHtml(menuCode)+"Menu' src='/grt/co/sidebarMenu.jsp?menu="+escapeHtml(URLEncoder.encode(String.valueOf(menuCode), "UTF-8"))+"' style='WIDTH:250px' class='sidebarPopup' onmouseout=\"this.style.display='none'\" frameborder='0' application='yes' trusted='yes'></iframe>";
		        menuListBuffer.append(menuForReports);
		    }
		    
	    
		} catch (Exception exception) {
		
		    log.info("Exception occured in MenuGenerator Class....");
		    exception.printStackTrace();
		    throw new Exception("Exception occured in getSubMenuDetails() method of SubMenuGenerator.", exception);
		}   
		return menuListBuffer.toString();
}	

	/**
	 * Replaces the five characters that can end or break an HTML attribute or tag with entities,
	 * e.g. Tom's <A&B> becomes Tom&#39;s &lt;A&amp;B&gt;; null is returned as is.
	 */
	private static String escapeHtml(String s) {
		if (s == null) return s;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Backslash-escapes quotes, backslashes and line breaks so the text stays one JavaScript
	 * string literal, and writes < and > as \x3c and \x3e; each character is mapped once, so the
	 * order of the cases does not matter.
	 */
	private static String escapeJs(String s) {
		if (s == null) return s;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\x3c"); break;
				case '>': sb.append("\\x3e"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
