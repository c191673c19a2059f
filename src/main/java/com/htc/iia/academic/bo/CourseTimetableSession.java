/*
 * Remote contract for reading and writing timetable headers and their detail rows: fetch and save
 * of headers and details, update of both and delete of details; CourseTimetableSessionBean
 * implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * <ul>
 *   <li>
 *   Description: This is DAO remote interface used by business objects
 *   </li>
 * </ul>
 * @category tables
 */
@Remote
public interface CourseTimetableSession {
	
	/**
	 * Takes the header, its detail rows and the acting user's profile in one call.
	 */
	public TimetableHeader saveTimetableHeader(TimetableHeader timetableHeader, ArrayList<TimetableDetail> timetableDetail, UserProfile userProfile) throws Exception;
	
	public TimetableHeader fetchTimetableHeader(TimetableHeader timetable) throws Exception;
	
	public TimetableDetail fetchTimetableDetail(TimetableDetail timetableDetail) throws Exception;
	
	/**
	 * Each process method takes a single header or detail and reports the outcome as a boolean
	 * from the timetable logic.
	 */
	public boolean processSaveTimetableHeader(TimetableHeader header) throws Exception;
	
	public boolean processSaveTimetableDetail(TimetableDetail detail) throws Exception;
	
	public boolean processUpdateTimetableHeader(TimetableHeader header) throws Exception;
	
	public boolean processUpdateTimetableDetail(TimetableDetail detail) throws Exception;
	
	public boolean processDeleteTimetableDetail(TimetableDetail detail) throws Exception;
}
