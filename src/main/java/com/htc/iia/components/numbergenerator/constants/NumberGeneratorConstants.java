/*
 * Maps symbolic names to the strings that number generation uses as query names, query parameter
 * names and map keys; getConstantName returns that string.
 */
package com.htc.iia.components.numbergenerator.constants;

public enum NumberGeneratorConstants{
	
	NUMBERGENERATOR_CODE("paramCode"),
	NUMBERGENERATOR_YEAR("paramYear"),
	COMPANY_ID("companyID"),
	QUERY_NAME_CURRENT_PERIOD_SQL("CurrentPeriodSQLForNumberGeneration"),
	QUERY_PARAM_NAME_SYSDATE("SysDate"),
	NUMBERGENERATOR_NAMEDQUERY("numberGenerationInformation"),
	/**
	 * These names are the keys that NumberGenerationHelper writes into the information map.
	 */
	HISTORY_SK("num_gen_period_history_sk"),
	HEADER_SK("number_gen_header_sk"),
	YEAR("year"),
	COMPANY_SK("company_sk"),
	PREFIX("prefix"),
	SUFFIX("suffix"),
	LAST_GENERATED_NUMBER("last_gen_number"),
	MULTI_ELEMENT("multi_element"),
	MAXIMUM_CHAR("maximum_char"),
	SEPARATOR("separator"),
	APPENDED_CONTENT("appendedContent");
	

	String constantName;

	NumberGeneratorConstants(String value) {
		constantName = value;
	}

	public String getConstantName() {
		return constantName;
	}

	
}
