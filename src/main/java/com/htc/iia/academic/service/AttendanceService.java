/*
 * A singleton facade for student attendance. It saves an attendance header with its detail rows
 * and fetches attendance or student details. Each call goes through the remote AttendanceSession
 * bean, which is looked up by name with ContextWrapper every time.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.AttendanceSession;
import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class AttendanceService {

public static AttendanceService instance;
	
	protected AttendanceService(){
	}
	
	public static AttendanceService getInstance(){
		if(instance == null)
        {
			instance = new AttendanceService();
        }
            return instance;
	}
	
	//Save Attendance Details
	public StudentAttendanceHeader SaveStudentAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader,ArrayList<StudentAttendanceDetail> studentAttendanceDetail,UserProfile userProfile) throws LookupException, Exception{
		// This public method is named differently from the session method it calls. The header and
		// its details go to the session in one remote call, and the header the session returns is
		// handed back.
		return getAttendanceSession().SaveAttendanceDetails(studentAttendanceHeader,studentAttendanceDetail,userProfile);
		
	}
	
	//Looking up AttendanceSession from EJB
		private AttendanceSession getAttendanceSession() throws LookupException {
			AttendanceSession session =(AttendanceSession) ContextWrapper.lookup("ebap/AttendanceSessionBean/remote");
			return session;
		}
		
		//Fetch Attendance Details
		public StudentAttendanceHeader fetchAttendanceDetails(StudentAttendanceHeader studentAttendanceHeader) throws LookupException,Exception{
			// Both fetch methods take a header as the query input and return the header the
			// session builds. They differ only in which remote method they call.
			return getAttendanceSession().fetchAttendanceDetails(studentAttendanceHeader);
		}
		
		public StudentAttendanceHeader fetchStudentDetails(StudentAttendanceHeader studentAttendanceHeader) throws Exception{
			return getAttendanceSession().fetchStudentDetails(studentAttendanceHeader);
		}
}
