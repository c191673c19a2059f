/*
 * Fixed string values for form parameters, module types, status and usage type; each enum constant
 * carries its string, which getConstant reads back.
 */
package com.htc.iia.components.makereceipt.constants;

public enum MakeReceiptConstants {
	FORM_PARAM_VALUE_FIND("find"),
	FORM_PARAM_VALUE_SAVE("save"),
	FORM_PARAM_VALUE_CMD("cmd"),
	MODULE_TYPE_HRMS("HRMS"),
	MODULE_TYPE_PURCHASE("PURCHASE"),
	STATUS_OPEN("OPEN"),
	USAGE_TYPE_RECEIPT("RECEIPT");
	
	String constantName;
	
	private MakeReceiptConstants(String constantName){
		this.constantName = constantName;
	}
	
	public String getConstant() {
		return constantName;
	}
}
