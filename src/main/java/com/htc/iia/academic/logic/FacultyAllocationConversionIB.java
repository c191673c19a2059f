/*
 * Serializable holder for one topics description string, read and written through its getter and
 * setter.
 */
package com.htc.iia.academic.logic;

import java.io.Serializable;

public class FacultyAllocationConversionIB implements Serializable{
	
	private String topicsDesc;
   
	public String getTopicsDesc() {
		return topicsDesc;
	}

	public void setTopicsDesc(String topicsDesc) {
		this.topicsDesc = topicsDesc;
	}
}
