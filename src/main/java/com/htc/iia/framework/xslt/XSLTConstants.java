package com.htc.iia.framework.xslt;

/**
 *
 * 
 * <br> Description: This Constants class provides for constants required by
 * the XSLTransformer classes
 */

public class XSLTConstants {

	/**
	 * Not final, so an assignment anywhere changes the value for every reader.
	 */
	public static String XSL_PROPERTY = "XSLPROPERTYNAME";
	public static String XML_STRING = "xmlString";


}
