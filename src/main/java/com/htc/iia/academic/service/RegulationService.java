/*
 * Forwards regulation work to a remote session: reading the semester rows for a course and course
 * type, saving a header with its detail rows, searching by a header, and deleting by key.
 * getInstance supplies the shared instance. Every operation gets a fresh session through
 * getRegulationDetailsSession before delegating, so the class itself holds no data between calls.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.RegulationSession;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * Singleton service implementation of the Regulation Details module.
 */
public class RegulationService {

	private static RegulationService instance;

	private RegulationService() {}

	/**
	 * Returns the single instance, building it under the class lock when the field is still null.
	 */
	public static RegulationService getInstance(){
		
		if(instance == null){
			synchronized (RegulationService.class){
				instance = new RegulationService();
			}
		}
		return instance;
	 }
	
	public RegulationSession getRegulationDetailsSession() throws LookupException {
		RegulationSession sessionObj = (RegulationSession) ContextWrapper.lookup("ebap/RegulationSessionBean/remote");
		return sessionObj;
	}

	/**
	 * Both keys are passed as given, and the session decides which semester rows come back.
	 */
	public ArrayList<CourseSemester> getRegulationSemesterDetails(Long courseSK,Long courseTypeSK)throws Exception{
		RegulationSession sessionObj =  getRegulationDetailsSession();
		return sessionObj.getRegulationSemesterDetails(courseSK,courseTypeSK);
	}
	
	/**
	 * The header and its detail list go to the session in one call, and the header the session
	 * returns is handed back to the caller.
	 */
	public RegulationHeader save(RegulationHeader regulationHeader,ArrayList<RegulationDetail> regulationDetailList) throws Exception{
		RegulationSession regulationDetailsSession =  getRegulationDetailsSession();
		return regulationDetailsSession.save(regulationHeader,regulationDetailList);
	}
	
	public RegulationHeader search(RegulationHeader regulationHeader) throws Exception{
		RegulationSession regulationDetailsSession =  getRegulationDetailsSession();
		return regulationDetailsSession.search(regulationHeader);
		
	}
	
	/**
	 * Takes the header key as a string and returns nothing.
	 */
	public void delete(String regulationHeaderSK) throws Exception, Exception{
		this.getRegulationDetailsSession().delete(regulationHeaderSK);
	}
}
