/*
 * Stores attendance as a StudentAttendanceHeader plus a list of StudentAttendanceDetail rows,
 * which are passed a separate Long headerID.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface AttendanceDAO {

	/**
	 * The capital S is the only difference in name from saveAttendanceDetail; Java treats the two
	 * as separate methods.
	 */
	public StudentAttendanceHeader SaveAttendanceDetails(
			EntityManager entityManager, StudentAttendanceHeader header)
			throws Exception;

	public ArrayList<StudentAttendanceDetail> saveAttendanceDetail(
			EntityManager entityManager,
			ArrayList<StudentAttendanceDetail> attendanceDetails, Long headerID)
			throws Exception;

	/**
	 * Both fetches take a header and return a header, so the input criteria and the result use the
	 * same entity type.
	 */
	public StudentAttendanceHeader fetchAttendanceDetails(
			EntityManager entityManager, StudentAttendanceHeader header)
			throws Exception;

	public StudentAttendanceHeader fetchStudentDetails(
			EntityManager entityManager, StudentAttendanceHeader header)
			throws Exception;

}
