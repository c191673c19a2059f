/*
 * Reads timetable headers and details and saves and updates them with boolean results. It also
 * deletes a detail and returns company details as a String-keyed map of Objects.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;

import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Dao for timetable and course tools functionalities
 */
public interface CourseTimetableDAO {

	public TimetableHeader fetchTimetableHeader(EntityManager entityManager,TimetableHeader timetableHeader) throws Exception;

	public TimetableDetail fetchTimetableDetail(EntityManager entityManager,TimetableDetail timetableDetail) throws Exception;

	public TimetableHeader getTimetableHeader(EntityManager entityManager,Long headerID);

	/**
	 * The save and update methods report their outcome as a boolean, declare no checked exception,
	 * and take the entity before the EntityManager.
	 */
	public boolean saveHeader(TimetableHeader timetableHeader, EntityManager entityManager);

	public boolean saveDetail(TimetableDetail timetableDetail, EntityManager entityManager);

	public boolean updateTimetableHeader(TimetableHeader timetableHeader,EntityManager entityManager);

	public boolean updateTimetableDetail(TimetableDetail timetableDetail,EntityManager entityManager);

	/**
	 * Of the writes, only this delete declares throws Exception.
	 */
	public boolean deleteTimetableDetail(TimetableDetail detail,EntityManager entityManager)throws Exception;

	/**
	 * Takes no EntityManager parameter, unlike every other method in this interface.
	 */
	public HashMap<String, Object> fetchCompanyDetails() throws Exception;

}
