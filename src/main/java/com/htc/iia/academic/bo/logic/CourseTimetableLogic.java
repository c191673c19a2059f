/*
 * Static pass-through to the timetable DAO for headers and details. The fetch methods return
 * whatever entity the DAO gives back, and the save, update and delete methods return the DAO's
 * boolean unchanged. Every call works on the EntityManager the caller supplies, and the class
 * holds no state of its own beyond its logger.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.CourseTimetableDAO;
import com.htc.iia.academic.dao.daoimpl.CourseTimetableDAOImpl;
import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class CourseTimetableLogic {
	private static final Logger log = Logger.getInstance(CourseTimetableLogic.class);

	private static CourseTimetableDAO getCourseTimetableDAO() {
		return CourseTimetableDAOImpl.getInstance();
	}

	

	/**
	 * The header passed in is given to the DAO for the lookup; the returned entity is the DAO's
	 * result and need not be the same object.
	 */
	public static TimetableHeader fetchTimetableHeader(EntityManager entityManager,TimetableHeader timetableHeader) throws Exception {
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>logic");
		  return getCourseTimetableDAO().fetchTimetableHeader(entityManager,timetableHeader);
		 
	}

	public static TimetableDetail fetchTimetableDetail(EntityManager entityManager,TimetableDetail detail) throws Exception {
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>logic");
		  return getCourseTimetableDAO().fetchTimetableDetail(entityManager,detail);
		 
	}

	
	

	/**
	 * ret starts false but is always overwritten by the DAO's result, so false only ever reports
	 * what saveHeader returned.
	 */
	public static boolean processSaveTimetableHeaderLogic(TimetableHeader header,EntityManager entityManager) {
		boolean ret = false;
		CourseTimetableDAO headerDAO = getCourseTimetableDAO();
		ret = headerDAO.saveHeader(header,entityManager);
		return ret;
	}
	public static boolean processSaveTimetableDetailLogic(TimetableDetail detail,EntityManager entityManager)
	{
		boolean ret = false;
		CourseTimetableDAO headerDAO = getCourseTimetableDAO();
		ret = headerDAO.saveDetail(detail,entityManager);
		return ret;

	}
	/**
	 * Same shape as the save methods: the boolean comes straight from the DAO's update call for
	 * the header.
	 */
	public static boolean processUpdateTimetableHeaderLogic(TimetableHeader header,EntityManager entityManager)
	{
		boolean ret = false;
		CourseTimetableDAO headerDAO = getCourseTimetableDAO();
		ret = headerDAO.updateTimetableHeader(header,entityManager);
		return ret;

	}
	public static boolean processUpdateTimetableDetailLogic(TimetableDetail detail,EntityManager entityManager)
	{
		boolean ret = false;
		CourseTimetableDAO headerDAO = getCourseTimetableDAO();
		ret = headerDAO.updateTimetableDetail(detail,entityManager);
		return ret;

	}
	/**
	 * Unlike the save and update methods, this one declares Exception, so a checked failure from
	 * the DAO's delete reaches the caller.
	 */
	public static boolean processDeteleTimetableDetailLogic(TimetableDetail detail,EntityManager entityManager) throws Exception
	{
		boolean ret = false;
		CourseTimetableDAO headerDAO = getCourseTimetableDAO();
		ret = headerDAO.deleteTimetableDetail(detail,entityManager);
		return ret;

	}

}
