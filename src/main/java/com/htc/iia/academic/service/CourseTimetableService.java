/*
 * Forwards timetable header and detail fetches, saves and updates, and detail deletes, to a remote
 * session bean located by JNDI name. The save, update and delete methods return the bean's boolean
 * result unchanged, and every method does a fresh lookup through the private
 * getCourseTimetableSession before forwarding its single argument.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.CourseTimetableSession;
import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * 
 * CourseTimetableService is stateless beans in ejb tier.This delegate provides client access for CourseTimetableSession bean client.
 * 
 */
public class CourseTimetableService {

	/**
	 * Public and mutable, so code in other classes can read or replace the shared instance, and
	 * the protected constructor lets subclasses and classes in this package create more of them.
	 */
	public static CourseTimetableService instance = null;

	protected CourseTimetableService() {

	}

	/**
	 * Lazy creation with no locking: the first caller that finds the field null creates the
	 * object.
	 */
	public static CourseTimetableService getInstance() {
		if (instance == null) {
			instance = new CourseTimetableService();
		}
		return instance;
	}

	/**
	 * Retreive the ejb reference of <b>CourseTimetableSession</b> bean
	 */
	private CourseTimetableSession getCourseTimetableSession()
			throws LookupException {
	
		CourseTimetableSession session = (CourseTimetableSession) ContextWrapper
				.lookup("ebap/CourseTimetableSessionBean/remote");
		return session;
	}


	public TimetableHeader fetchTimetableHeader(TimetableHeader timetableHeader)throws LookupException,Exception{
		return getCourseTimetableSession().fetchTimetableHeader(timetableHeader);
	}

	public TimetableDetail fetchTimetableDetail(TimetableDetail tableDetail)throws LookupException,Exception{
		return getCourseTimetableSession().fetchTimetableDetail(tableDetail);
	}

	public boolean processSaveTimetableHeader(TimetableHeader timetableHeader)throws Exception{
		
		return getCourseTimetableSession().processSaveTimetableHeader(timetableHeader);
	}
	

	public boolean processSaveTimetableDetail(TimetableDetail tableDetail)throws LookupException,Exception{
	
		return getCourseTimetableSession().processSaveTimetableDetail(tableDetail);
	}

	public boolean processUpdateTimetableHeader(TimetableHeader timetableHeader)throws LookupException,Exception{
		
		return getCourseTimetableSession().processUpdateTimetableHeader(timetableHeader);
	}
	
	public boolean processUpdateTimetableDetail(TimetableDetail tableDetail)throws Exception{
		
		return getCourseTimetableSession().processUpdateTimetableDetail(tableDetail);
	}
	
	/**
	 * Only details can be deleted through this delegate, since it has no header delete method.
	 */
	public boolean processDeleteTimetableDetail(TimetableDetail tableDetail)throws Exception{
		
		return getCourseTimetableSession().processDeleteTimetableDetail(tableDetail);
	}
}
