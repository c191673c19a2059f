/*
 * Declares reading an instruction String and updating a flag keyed by employee ID.
 */
package com.htc.iia.hrms.dao;

public interface StudentIDCardGenerationDAO {

	String fetchInstructions()throws Exception;
	void updateIdCardGeneratedFlag(String employeeID)throws Exception;
}
