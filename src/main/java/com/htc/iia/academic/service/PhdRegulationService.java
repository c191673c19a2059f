/*
 * Gives callers one shared entry point for saving, searching and deleting PhD regulation data held
 * behind a remote session. Each operation looks the session up again and passes its arguments
 * through. A header and its detail rows reach the session together in one save call.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.PhdRegulationSession;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * Singleton service implementation of the Regulation Details module.
 */
public class PhdRegulationService {

	private static PhdRegulationService instance;

	private PhdRegulationService() {}

	/**
	 * Returns the single instance, creating it under the class lock the first time the field is
	 * found to be null.
	 */
	public static PhdRegulationService getInstance(){
		
		if(instance == null){
			synchronized (PhdRegulationService.class){
				instance = new PhdRegulationService();
			}
		}
		return instance;
	 }
	
	/**
	 * Public, so callers can also use the looked-up session directly; nothing is cached between
	 * calls.
	 */
	public PhdRegulationSession getRegulationDetailsSession() throws LookupException {
		PhdRegulationSession sessionObj = (PhdRegulationSession) ContextWrapper.lookup("ebap/PhdRegulationSessionBean/remote");
		return sessionObj;
	}

	public RegulationHeader save(RegulationHeader regulationHeader,ArrayList<RegulationDetail> regulationDetailList) throws Exception{
		PhdRegulationSession regulationDetailsSession =  getRegulationDetailsSession();
		return regulationDetailsSession.save(regulationHeader,regulationDetailList);
	}
	
	public RegulationHeader search(RegulationHeader regulationHeader) throws Exception{
		PhdRegulationSession regulationDetailsSession =  getRegulationDetailsSession();
		return regulationDetailsSession.search(regulationHeader);
		
	}
	
	  /**
	   * Deletes by the regulation key given as a string, not by a header object.
	   */
	  public void delete(String regulationSK) throws Exception, Exception{
	        this.getRegulationDetailsSession().delete(regulationSK);
		}
}
