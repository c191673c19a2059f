/*
 * Names shared by the codes screens: request and session attribute keys, the two Struts forward
 * names, and the Java type names that column properties may declare and that
 * CommonCodesFactoryImpl matches, ignoring case, when binding values.
 */
package com.htc.iia.framework.codes.constants;

public class CodesConstants {
	
	public static final String FORM_PARAM_NAME_COMMAND = "command";
	public static final String ATTRIBUTE_CODES = "CODES";
	public static final String ATTRIBUTE_CODES_CATEGORY = "CodesCategory";
	
	/**
	 * Passed to findForward as forward names, so each must match a forward configured for the
	 * action mapping exactly.
	 */
	public static final String FORWARD_PATH_SUCCESS = "sucess";
	public static final String FORWARD_PATH_UPDATE = "updatelist";
	
	/**
	 * A column type name not listed here is bound as a string.
	 */
	public static final String JAVA_TYPE_STRING = "String";
	
	public static final String JAVA_TYPE_LONG_WRAPPER = "Long";
	public static final String JAVA_TYPE_LONG_PRIM = "long";
	
	public static final String JAVA_TYPE_DOUBLE_WRAPPER = "Double";
	public static final String JAVA_TYPE_DOUBLE_PRIM = "double";
	
	public static final String JAVA_TYPE_INTEGER_WRAPPER = "Integer";
	public static final String JAVA_TYPE_INT_PRIM = "int";
	
	public static final String JAVA_TYPE_CHARACTER = "Character";
	
	public static final String JAVA_TYPE_FLOAT_WRAPPER = "Float";
	public static final String JAVA_TYPE_FLOAT_PRIM = "float";

	public static final String JAVA_TYPE_TIMESTAMP = "Timestamp";
	public static final String JAVA_TYPE_DATE = "Date";	
}
