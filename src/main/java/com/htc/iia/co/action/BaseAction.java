package com.htc.iia.co.action;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;

/**
 * Base Action Class
 * 
 *  
 */
public abstract class BaseAction extends Action {
	
	/**
	 * set the response generated as xml
	 * 
	 * @param response - HttpServletResponse
	 * @param responseXML - String
	 * 
	 */
	protected void setResponseXML(HttpServletResponse response, String responseXML) throws Exception
	 {
		// The content type is set before getWriter so that it applies to the writer's output.
		response.setContentType("text/xml");
		PrintWriter out =  response.getWriter();
	    // println adds a line separator after the XML. flush pushes the output without closing the
	    // writer.
	    out.println(responseXML);
	    out.flush();
	 }
	
	/**
	 * prepares XML using the String parameter 
	 * 
	 * @param message - String
	 * @return responsee String xml 
	 * 
	 */
	protected String prepareResponseXML(String message){
		StringBuffer responseXML = new StringBuffer();
		responseXML.append("<?xml version='1.0' ?><ROOT>");

		responseXML.append("<message>"+message);
		responseXML.append("</message>");

		responseXML.append("</ROOT>");
		return responseXML.toString();
	}
}
