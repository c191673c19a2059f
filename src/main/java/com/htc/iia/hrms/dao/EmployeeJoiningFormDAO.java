/*
 * Declares save, delete and fetch for a JoiningForm, each with a caller-supplied EntityManager and
 * each declaring Exception.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.JoiningForm;

import javax.persistence.EntityManager;

public interface EmployeeJoiningFormDAO {

	/**
	 * Returns a JoiningForm, so the caller can use the returned instance instead of the one it
	 * passed.
	 */
	JoiningForm saveEmployeeJoiningForm(JoiningForm jf,EntityManager entityManager) throws Exception;

	void deleteEmployeeJoiningForm(JoiningForm jf,EntityManager entityManager) throws Exception;

	JoiningForm fetchEmployeeJoiningForm(Long joiningFormSK,EntityManager entityManager) throws Exception;
}
