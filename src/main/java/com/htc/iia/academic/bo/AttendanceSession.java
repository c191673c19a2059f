/*
 * Remote contract for attendance entry: saving an attendance header with its detail rows for a
 * user, and loading attendance or student details for a header.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for the Session Bean
 */
@Remote
public interface AttendanceSession {
	/**
	 * The detail rows travel as a separate list next to the header, not inside it.
	 */
	public StudentAttendanceHeader SaveAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader, ArrayList<StudentAttendanceDetail> studentAttendanceDetail, UserProfile userProfile) throws Exception;
	public StudentAttendanceHeader fetchAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader) throws Exception;
	public StudentAttendanceHeader fetchStudentDetails(StudentAttendanceHeader studentAttendanceHeader) throws Exception;
}
