/*
 * Stateless bean that forwards each student registration call to the static
 * StudentRegistrationLogic methods. Every call except fetchSubjects passes the injected
 * EntityManager as the first argument. No method here catches exceptions or marks the transaction
 * for rollback, so failures reach the caller as the logic throws them.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.bo.logic.StudentRegistrationLogic;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StudentRegistrationSessionBean implements StudentRegistrationSession, Serializable {

	private static final long serialVersionUID = -6035983833566152262L;

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext ctx;

	@Resource
	private void setSessionContext(SessionContext ctx)
	{
		this.ctx = ctx;
	}

	@Override
	public void deleteStudent(Student student)throws Exception {

		StudentRegistrationLogic.deleteStudent(entityManager,student);
	}

	@Override
	public Student fetchStudent(Student student)throws Exception {

		return StudentRegistrationLogic.fetchStudent(entityManager,student);
	}

	@Override
	public byte[] previewStudentRegistrationDetails(Student student,HashMap<String, Object> map) throws Exception {
		// Preview and print differ only in the logic method they call. Both return the bytes
		// produced there unchecked, so a null from the logic reaches the caller.
		return StudentRegistrationLogic.previewStudentRegistrationDetails(entityManager,student,map);
	}

	@Override
	public byte[] printStudentRegistrationDetails(Student student, HashMap<String, Object> map) throws Exception{
		return StudentRegistrationLogic.printStudentRegistrationDetails(entityManager,student,map);
	}

	@Override
	public Student saveStudent(Student student,VacancyCandidate candidateVacancy)throws Exception {

		// The student and its vacancy candidate go to the logic layer in one call. Any persistence
		// work done on both therefore happens within this method's single container transaction.
		return StudentRegistrationLogic.saveStudent(entityManager,student,candidateVacancy);
	}

	@Override
	public ArrayList<?> fetchSubjects(String queryName, HashMap<String, String> params)throws Exception {
		return StudentRegistrationLogic.fetchSubjects(queryName, params);
	}

}
