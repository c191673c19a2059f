/*
 * Saves a StudentConversion and fetches one either by student registration number or by conversion
 * id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.StudentConversion;

import javax.persistence.EntityManager;

public interface StudentConversionDAO {
	public StudentConversion save(EntityManager entityManager, StudentConversion studentConversion) throws Exception;
	/**
	 * Both fetches take a primitive long, so a caller cannot pass null.
	 */
	public StudentConversion fetchStudentConversion(EntityManager entityManager, long studentRegNo) throws Exception;
	public StudentConversion fetchConversion(EntityManager entityManager, long studentConversionId) throws Exception;


}
