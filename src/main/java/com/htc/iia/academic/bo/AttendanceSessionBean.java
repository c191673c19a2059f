/*
 * Stateless bean that fulfils attendance calls by passing the injected entity manager and the
 * caller's arguments to the static methods of AttendanceLogic. Each method returns the header that
 * the logic produces. Exceptions propagate to the caller without explicit rollback handling.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.AttendanceLogic;
import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * 
 * This Class contains EJB3 implementation for "Attendence Entry" UseCases.
 * 
 */
@Stateless
public class AttendanceSessionBean implements
		AttendanceSession {

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	public AttendanceSessionBean() {
	}

	@Override
	public StudentAttendanceHeader SaveAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader, ArrayList<StudentAttendanceDetail> studentAttendanceDetail, UserProfile userProfile)
			throws Exception {
		// The header, its detail list and the user profile go to the logic in one call, so they
		// share the invoking container transaction.
		return AttendanceLogic.SaveAttendanceDetails(entityManager, studentAttendanceHeader,studentAttendanceDetail, userProfile);
	}

	@Override
	public StudentAttendanceHeader fetchAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader)
			throws Exception {
		// Both fetch methods take a header as input and return whatever header the logic returns.
		return AttendanceLogic.fetchAttendanceDetails(entityManager,
				studentAttendanceHeader);
	}

	@Override
	public StudentAttendanceHeader fetchStudentDetails(StudentAttendanceHeader studentAttendanceHeader)
			throws Exception {
		return AttendanceLogic.fetchStudentDetails(entityManager,
				studentAttendanceHeader);
	}
}
