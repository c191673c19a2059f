/*
 * Saves a student attendance header with its detail rows and fetches attendance or student data
 * through the attendance DAO. SaveAttendanceDetails saves the header first, then stamps its key on
 * every detail and saves the details in one DAO call. It then attaches the list to the returned
 * header. Both fetch methods pass straight through to the DAO.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.AttendanceDAO;
import com.htc.iia.academic.dao.daoimpl.AttendanceDAOImpl;
import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AttendanceLogic {
	private static final Logger	log	= Logger.getInstance(AttendanceLogic.class);

	private static AttendanceDAO getAttendanceDAO(	) {
		return AttendanceDAOImpl.getInstance();
	}
	public static StudentAttendanceHeader SaveAttendanceDetails( EntityManager entityManager, StudentAttendanceHeader studentAttendanceHeader1,ArrayList< StudentAttendanceDetail> studentAttendanceDetail1,UserProfile userProfile)
	throws Exception
	{
		System.out.println( "*****************************logic.................................");
		// The header is saved first because each detail needs its key.
		StudentAttendanceHeader studentAttendanceHeader = AttendanceLogic.getAttendanceDAO().SaveAttendanceDetails(entityManager, studentAttendanceHeader1);
		ArrayList< StudentAttendanceDetail> studentAttendanceDetail = new ArrayList<StudentAttendanceDetail>();
		// The same detail objects from the caller's list get the header key and are gathered into
		// a new list, so the caller's objects are changed as well.
		Iterator<StudentAttendanceDetail> iter = studentAttendanceDetail1.iterator();
		while( iter.hasNext() )
		{
			StudentAttendanceDetail studentAttendDetail = iter.next();
			System.out.println( "*************************************"+studentAttendanceHeader.getAttendanceHeaderSK());
			studentAttendDetail.setAttendanceHeaderSK(studentAttendanceHeader.getAttendanceHeaderSK());
			studentAttendanceDetail.add(studentAttendDetail);
		}
		Long attendanceHeaderSK = studentAttendanceHeader.getAttendanceHeaderSK();
		// All details are handed over in one call together with the header key.
		AttendanceLogic.getAttendanceDAO().saveAttendanceDetail(entityManager,studentAttendanceDetail,attendanceHeaderSK);
		// The returned header carries the details that were just saved, so the caller does not
		// need to fetch them again.
		studentAttendanceHeader.setStudentAttendanceDetail(studentAttendanceDetail);
		
		return studentAttendanceHeader;
	}
	
	public static StudentAttendanceHeader fetchAttendanceDetails( EntityManager entityManager, StudentAttendanceHeader studentAttendanceHeader) 
	throws Exception
	{
		return AttendanceLogic.getAttendanceDAO().fetchAttendanceDetails(entityManager, studentAttendanceHeader);
	}
	public static StudentAttendanceHeader fetchStudentDetails( EntityManager entityManager, StudentAttendanceHeader studentAttendanceHeader)
	throws Exception
	{
		return AttendanceLogic.getAttendanceDAO().fetchStudentDetails(entityManager, studentAttendanceHeader);
	}
}
