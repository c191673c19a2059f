/*
 * Static business layer for student registration: every operation is passed to the DAO returned by
 * getStudentRegistrationDAO, and saving also queues a recruitment email message. The caller
 * supplies the EntityManager, so the transaction scope is decided outside these methods.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.hrms.dao.StudentRegistrationDAO;
import com.htc.iia.hrms.dao.impl.StudentRegistrationDAOImpl;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.ib.RecruitmentIB;
import com.htc.iia.hrms.mdb.RecruitmentEmailSender;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class StudentRegistrationLogic {
	/**
	 * Returns the student produced by the DAO save, but the message fields are read from the
	 * student argument, so its candidate and employee must be populated.
	 */
	public static Student saveStudent(EntityManager manager, Student student, VacancyCandidate candidateVacancy) throws Exception {
		Student tmpStudent = getStudentRegistrationDAO().saveStudent(manager, student, candidateVacancy);

		RecruitmentIB recruitmentIB = new RecruitmentIB();
		recruitmentIB.setDocumentSK(String.valueOf(student.getPersonSK()));
		recruitmentIB.setLoginUserID(student.getCandidate().getUserCreated());
		recruitmentIB.setScreenName("STUDENT");
		recruitmentIB.setVacancySK(String.valueOf(candidateVacancy.getAppliedVacancySK()));
		recruitmentIB.setCompanyID(student.getCandidate().getCompanyID());
		// Only an employee status of exactly "APPLIED" queues the message; any other value,
		// including null, saves without queuing an email.
		String status = student.getCandidate().getEmployee().getStatus();
		if ("APPLIED".equals(status)) {
			RecruitmentEmailSender.sendQueueMessage(recruitmentIB);
		}

		return tmpStudent;
	}

	public static Student fetchStudent(EntityManager manager, Student student) throws Exception {
		return getStudentRegistrationDAO().fetchStudent(manager, student);
	}

	public static void deleteStudent(EntityManager manager, Student student) throws Exception {
		getStudentRegistrationDAO().deleteStudent(manager, student);
	}

	public static byte[] previewStudentRegistrationDetails(EntityManager manager, Student student, HashMap<String, Object> reportParams) throws Exception {
		return getStudentRegistrationDAO().previewStudentRegistrationDetails(manager, student, reportParams);
	}

	public static byte[] printStudentRegistrationDetails(EntityManager manager, Student student, HashMap<String, Object> reportParams) throws Exception {
		return getStudentRegistrationDAO().printStudentRegistrationDetails(manager, student, reportParams);
	}

	/**
	 * Each call fetches the DAO through StudentRegistrationDAOImpl.getInstance, so all methods
	 * here reach it through this one accessor.
	 */
	public static StudentRegistrationDAO getStudentRegistrationDAO() {
		return StudentRegistrationDAOImpl.getInstance();
	}

	public static ArrayList<?> fetchSubjects(String queryName, HashMap<String, String> params) throws Exception {
		return getStudentRegistrationDAO().fetchSubjects(queryName, params);
	}
}
