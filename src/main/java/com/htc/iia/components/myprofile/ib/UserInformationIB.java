/*
 * Holds profile values keyed by attribute code; adding the same code twice keeps the later value,
 * and an unknown code reads as null.
 */
package com.htc.iia.components.myprofile.ib;

import java.util.HashMap;

public class UserInformationIB {
	private HashMap<String,String> employeeProfileInformation = 
	new HashMap<String,String>();
	
	public void addAttribute(String attributeCode,String value){
		employeeProfileInformation.put(attributeCode, value);
	}
	public String getValue(String attributeCode){
		return employeeProfileInformation.get(attributeCode);
	}
}
