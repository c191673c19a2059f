/*
 * Carries template parameters: a per-instance map of placeholder values, which TemplateTranslator
 * reads through getInformation, a list of such maps, and two static settings.
 */
package com.htc.iia.components.templatecomponent.vo;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplateVO{
	
	HashMap<String, Object> information;
	/**
	 * outputFormat and templateType are static, so a value set through any instance or the static
	 * setters is shared by every TemplateVO in the JVM and by all threads.
	 */
	public static String outputFormat;
	public static   String templateType;
	ArrayList<HashMap<String, Object>> multipleInformation;
	
	public HashMap<String, Object> getInformation() {
		return information;
	}

	public void setInformation(HashMap<String, Object> information) {
		this.information = information;
	}

	public static String getOutputFormat() {
		return outputFormat;
	}

	public static void setOutputFormat(String outputFormat) {
		TemplateVO.outputFormat = outputFormat;
	}

	public static String getTemplateType() {
		return templateType;
	}

	public static void setTemplateType(String templateType) {
		TemplateVO.templateType = templateType;
	}

	public ArrayList<HashMap<String,Object>> getMultipleInformation() {
		return multipleInformation;
	}

	public void setMultipleInformation(ArrayList<HashMap<String,Object>> multipleInformation) {
		this.multipleInformation = multipleInformation;
	}
	
}
