package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.OtcCourseSession;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * Accessed as singleton; delegates Otc course and batch operations to the remote Otc Course Session.
 */
public class OtcCourseService {

	
	/**
	 * Set lazily by getInstance. No constructor is declared, so the class keeps the default public
	 * one.
	 */
	public static OtcCourseService instance;
	

	public static OtcCourseService getInstance(){ 
		
		if(instance == null){
			instance = new OtcCourseService();
		}
		
		return instance;
		
	}
	
	/**
	 * Get the Otc Course Session (Remote) Object
	 * 
	 * @return OtcCourseSession Object
	 * @throws LookupException
	 */
	private OtcCourseSession getOtcCourseSession() throws LookupException {
		// Performs a new lookup on every call; no session reference is kept between operations.
		OtcCourseSession sessionObj = (OtcCourseSession) ContextWrapper.lookup("ebap/OtcCourseSessionBean/remote");
		return sessionObj;
	}
	
	/* Save the Otc Batch for the Otc Course */	
	public OtcBatch saveBatch(OtcBatch otcBatch,OtcCourse otcCourse) throws LookupException,Exception {
		OtcCourseSession otcCourseSession = getOtcCourseSession();
		return otcCourseSession.saveBatch(otcBatch,otcCourse);		
	}

	/**
	 * Passes the detail key first and the master key second, so callers must keep that order.
	 */
	public void delete(Long detailSK,Long masterSK) throws Exception {
		OtcCourseSession otcCourseSession = getOtcCourseSession();
		otcCourseSession.delete(detailSK,masterSK);
	}
}
