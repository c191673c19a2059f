/*
 * Stateless bean implementing CourseTimetableSession. Fetch calls go straight to static
 * CourseTimetableLogic methods, while each process method wraps its logic call so that a failure
 * marks the container transaction rollback-only and is then rethrown to the caller. Every call
 * passes the container-managed entity manager for the postgresDataSource unit.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.CourseTimetableLogic;
import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * <ul>
 *   <li>
 *   Description: This is the implementation of remote interface DAO. Business objects must 
 *   use this class to communicate with database.
 *   </li>
 * </ul>
 * @category tables
 */
@Stateless
public class CourseTimetableSessionBean implements CourseTimetableSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	
	/**
	 * Container injection of the session context, which the process methods need in order to flag
	 * rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx = sctx;
	}
	
	@Override
	public TimetableHeader saveTimetableHeader(TimetableHeader timetableHeader,
			ArrayList<TimetableDetail> timetableDetail, UserProfile userProfile)
			throws Exception
	{
	   return null;
	}

	@Override
	public TimetableHeader fetchTimetableHeader(TimetableHeader timetable) throws Exception
	{
		// Returns whatever the logic finds for the given header; the bean adds no handling, so
		// exceptions propagate unchanged.
		return CourseTimetableLogic.fetchTimetableHeader(entityManager, timetable);
	}
	
	@Override
	public TimetableDetail fetchTimetableDetail(TimetableDetail timetableDetail) throws Exception
	{
		return CourseTimetableLogic.fetchTimetableDetail(entityManager, timetableDetail);
	}

	@Override
	public boolean processSaveTimetableHeader(TimetableHeader header) throws Exception {
		
		// Starts false, but is only returned after the logic call succeeds, because every
		// exception is rethrown below.
		boolean ret = false;
		try
		{
			ret = CourseTimetableLogic.processSaveTimetableHeaderLogic(header, entityManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Marking rollback before rethrowing keeps partial writes made by the logic from
			// committing, even when the exception type alone would not make the container roll
			// back.
			sctx.setRollbackOnly();
			// Rethrowing lets the caller see the original exception rather than a false result.
			throw e;
		}
		return ret;
	}
	
	
	@Override
	public boolean processSaveTimetableDetail(TimetableDetail detail) throws Exception {
		
		boolean ret = false;
		try
		{
			ret = CourseTimetableLogic.processSaveTimetableDetailLogic(detail, entityManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	
	@Override
	public boolean processUpdateTimetableHeader(TimetableHeader header) throws Exception {
		
		boolean ret = false;
		try
		{
			ret = CourseTimetableLogic.processUpdateTimetableHeaderLogic(header, entityManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	@Override
	public boolean processUpdateTimetableDetail(TimetableDetail detail) throws Exception {
		
		boolean ret = false;
		try
		{
			ret = CourseTimetableLogic.processUpdateTimetableDetailLogic(detail, entityManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	
	@Override
	public boolean processDeleteTimetableDetail(TimetableDetail detail) throws Exception {
		
		boolean ret = false;
		try
		{
			// Calls processDeteleTimetableDetailLogic, with the same rollback-and-rethrow handling
			// as the other process methods.
			ret = CourseTimetableLogic.processDeteleTimetableDetailLogic(detail, entityManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
}
