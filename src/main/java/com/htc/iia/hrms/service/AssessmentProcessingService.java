/*
 * Passes assessment processing saves to a session object looked up by name on every call: a
 * director approval list and a committee assessment list, each with the logged-in person's key. No
 * state is kept beyond the singleton.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.AssessmentProcessingSession;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.util.ArrayList;

/**
 * The Class AssessmentProcessingService.This Class is used for getting an
 * instance of AssessmentProcessingSession in AssessmentProcessingService.java
 *
 * 
 */
public class AssessmentProcessingService {
    
    private static AssessmentProcessingService instance = null;

    /**
     *  private Constructor
     */
    private AssessmentProcessingService() {
    }
     
    /**
     * @return AssessmentProcessingService getInstance
     */
    public static AssessmentProcessingService getInstance() {
	if (instance == null) {
	    // Creation happens under the class lock the first time instance is seen as null.
	    synchronized (AssessmentProcessingService.class) {

		instance = new AssessmentProcessingService();
	    }

	}
	return instance;
    }
    /**
     * Both save methods have the same shape: a list of AssessmentVO plus loginPersonSK, forwarded
     * unchanged. They differ only in which session method receives them.
     */
    public void save(ArrayList<AssessmentVO> arrDirectorApprovalList,
    		String loginPersonSK) throws Exception {
    	getAssessmentProcessingSession().save(
    			arrDirectorApprovalList,loginPersonSK);
    }
    public void saveCommitteeAssessment(ArrayList<AssessmentVO> assessmentProcessingList,
    		String loginPersonSK) throws Exception {
    	getAssessmentProcessingSession().saveCommitteeAssessment(
    			assessmentProcessingList,loginPersonSK);
    }
    /**
     * This lookup is public, unlike the private lookups in the other services here, so callers may
     * obtain the session directly. Each call performs a new lookup.
     */
    public AssessmentProcessingSession getAssessmentProcessingSession()
	    throws LookupException {
	AssessmentProcessingSession assessmentProcessingSession=null;
	
	assessmentProcessingSession=(AssessmentProcessingSession)ContextWrapper.lookup("ebap/AssessmentProcessingSessionBean/remote"); 
	return assessmentProcessingSession;
    }

}
