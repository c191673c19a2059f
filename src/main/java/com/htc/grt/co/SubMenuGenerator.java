/*
 * Produces the table rows shown in a popup submenu for one category code, the code that
 * MenuGenerator passes to each frame. The codes "VR" and "WIN" get fixed rows without touching the
 * database. Any other code runs the "getSubMenuDetails" query with it as the menuCatCode parameter
 * and turns each result row into a report link. Every row is drawn by TR, which inserts its text
 * unescaped, so escaping happens before the call.
 */
package com.htc.grt.co;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class SubMenuGenerator {

	private static Logger log = Logger.getInstance(SubMenuGenerator.class);
	
	
	/**
	 * Get Sub Menu details for the given menuCategory<br>
	 * This method will get the values from DB retruns the String having the  Sub Menu details in proper Format
	 * @param String : Menu Category.
	 * @return String  : Menu details for the Sub Menu category code passed.
	 */		
	public static String getSubMenuDetails(String menuCatCode)
	throws Exception {
		
		ArrayList rptCatList = null;
	 
		HashMap params = null;
	 
		StringBuffer menuListBuffer = null;
		String queryName;
		StringBuffer subMenuBufferForReports = new StringBuffer();
		
		String subMenuName = null;
		String domName = null;
		String displayTitle = null;
		String rptCatCode = null;
		String windowName = null;
		
		    
		try {
		    
		    menuListBuffer = new StringBuffer();
		    params = new HashMap();
		    params.put("menuCatCode",menuCatCode);
		    
		    // A null menuCatCode makes the equals check below throw, which the catch wraps like
		    // any other failure.
		    queryName = "getSubMenuDetails";
		    
		    //******************Admin Menu Setup**********************************
		    if(menuCatCode.equals("VR")){
		    	// Each admin entry is wrapped in a security tag carrying the entry's own name; the
		    	// method returns here, so no query runs for this code.
		    	menuListBuffer.append("<security:menusecurity menuName='").append("Admin").append("'>");
		    	menuListBuffer.append(TR(0,"sub","Admin","parent.showScreen('/List.do?ListName=ActiveReportList&Cmd=Find')"));
		    	menuListBuffer.append("</security:menusecurity>");
		    	
		    	menuListBuffer.append("<security:menusecurity menuName='").append("Resequence").append("'>");
		    	menuListBuffer.append(TR(0,"sub","Resequence","parent.showScreen('/grt/vr/Admin/resequence/AdminResequence.jsp')"));
		    	menuListBuffer.append("</security:menusecurity>");
		    	
		    	menuListBuffer.append("<security:menusecurity menuName='").append("Menu Category Setup").append("'>");
		    	menuListBuffer.append(TR(0,"sub","Menu Category Setup","parent.showScreen('/grt/vr/Admin/menucategory/MenuCategorySetup.jsp')"));
		    	menuListBuffer.append("</security:menusecurity>");
		    	
		    	menuListBuffer.append("<security:menusecurity menuName='").append("Menu Setup").append("'>");
		    	menuListBuffer.append(TR(0,"sub","Menu Setup","parent.showScreen('/grt/vr/Admin/menusetup/MenuSetup.jsp')"));
		    	menuListBuffer.append("</security:menusecurity>");
		    	
		    	return menuListBuffer.toString();
		    	
		    }
		  //******************Window Menu Setup**********************************
		    if(menuCatCode.equals("WIN")){
		    	// These three rows carry no security tag, unlike the admin and report rows.
		    	menuListBuffer.append(TR(0,"sub","Dashboard","parent.showDashboard()"));
		    	menuListBuffer.append(TR(0,"sub","Home Page","parent.showHomePage()"));
		    	menuListBuffer.append(TR(0,"sub","Sign out","parent.logout()"));
		    	return menuListBuffer.toString();
		    	
		    }
		    
		    //**************To Get the Sub Menu details***********************
		    rptCatList = QueryManager.executeQuery(queryName, params);
		    for (int index=0;index<rptCatList.size();index++) {
		        subMenuBufferForReports = new StringBuffer();
		        
		        // Result columns 1 to 5 hold the category code, submenu name, DOM name, display
		        // title and window name; column 0 is not read.
		        rptCatCode  =  (String)((ArrayList)rptCatList.get(index)).get(1);
		        subMenuName  =  (String)((ArrayList)rptCatList.get(index)).get(2);
		        domName = (String)((ArrayList)rptCatList.get(index)).get(3);
		        displayTitle = (String)((ArrayList)rptCatList.get(index)).get(4);
		        windowName = (String)((ArrayList)rptCatList.get(index)).get(5);
		        
		        subMenuBufferForReports.append("<security:menusecurity menuName='").append(escapeHtml(subMenuName)).append("'>");
				// The four script arguments sit in single-quoted JavaScript strings inside a
				// double-quoted onclick attribute, so each is JS-escaped and then HTML-escaped. A
				// title Bob's becomes Bob\'s and then Bob\&#39;s, which the browser decodes back
				// to Bob\'s before the call runs.
				subMenuBufferForReports.append(TR(0,"sub",escapeHtml(subMenuName),"parent.showBASReport('"+escapeHtml(escapeJs(domName))+"','"+escapeHtml(escapeJs(windowName))+"','"+escapeHtml(escapeJs(displayTitle))+"','"+escapeHtml(escapeJs(rptCatCode))+"','sameFile')"));
				subMenuBufferForReports.append("</security:menusecurity>");
				
				menuListBuffer.append(subMenuBufferForReports.toString());
		    }
		} catch (Exception exception) {
		
		    log.info("Exception occured in SubMenuGenerator Class....");
		    exception.printStackTrace();
		    throw new Exception("Exception occured in getSubMenuDetails() method of SubMenuGenerator.", exception);
		}	
		return menuListBuffer.toString();
	}
	
	/**
	 * Draw TR  of TreeMenu level.<br>
	 */
	
	public static String TR(int inset,String nodeType,String description,String URL)
	{
		// The row begins with a space and writes description and URL as given; the URL goes inside
		// a double-quoted attribute, which is why the fixed URLs here use only single quotes.
		StringBuffer output = new StringBuffer(" ");
		
		output.append("<tr  class=header2  inset=\""+inset+"\" nodeType=\""+nodeType+"\">\n");
		output.append("\t<td width=\"100%\" class=header2 onclick=\""+URL+"\">");
		output.append("&nbsp;&nbsp;");
		output.append(description);
		output.append("</td>\n</tr>\n");

		return output.toString();
	 }

	/**
	 * Same mapping as MenuGenerator's copy: the five HTML-special characters become entities and
	 * null comes back unchanged.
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
	 * Escapes quotes, backslashes and line breaks for a quoted JavaScript string and writes < and
	 * > as \x3c and \x3e; null comes back unchanged.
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
