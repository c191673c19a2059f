/*
 * Forwards assessment initiation operations to a session object looked up by name: saving
 * initiation rows, reading the latest feedback period and committee details, and sending
 * notification mail to all employees or to selected ones. Each method performs a new lookup
 * through getAssessmentInitiationSession and returns the session's result untouched. The only
 * static state is the logger and the lazily created singleton.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.AssessmentInitiationSession;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;

public class AssessmentInitiationService {

	final static Logger log = Logger.getInstance(AssessmentInitiationService.class);
	private static AssessmentInitiationService assessmentInitiationService = null;
	
	private AssessmentInitiationService() {}

	public static AssessmentInitiationService getInstance() {
		if (assessmentInitiationService == null) {
			assessmentInitiationService = new AssessmentInitiationService();
		}
		return assessmentInitiationService;
	}

	private AssessmentInitiationSession getAssessmentInitiationSession() throws LookupException { 
		AssessmentInitiationSession assessmentInitiationSession = null;
		// Nothing is cached, so every public method repeats this lookup.
		assessmentInitiationSession = (AssessmentInitiationSession) ContextWrapper.lookup("ebap/AssessmentInitiationSessionBean/remote");
        return assessmentInitiationSession;
	}//end of getAssessmentInitiationSession
	
	public void saveAssessmentInitiation(ArrayList<AssessmentInitiationVO> assessmentInitiationList,AssessmentInitiationVO assInitiationVO)throws Exception{
		// The list and the single VO go to the session together in one call.
		getAssessmentInitiationSession().saveAssessmentInitiation(assessmentInitiationList,assInitiationVO);
	}

	public ArrayList getLatestFeedbackPeriod() throws Exception{
		return getAssessmentInitiationSession().getLatestFeedbackPeriod();
	}
	
	public ArrayList getCommitteeDetails(Long assPeriodSK) throws Exception{
		// assPeriodSK selects the period. A raw ArrayList comes back, with element types set by
		// the session.
		return getAssessmentInitiationSession().getCommitteeDetails(assPeriodSK);
	}
	
	/*
	 * Send Mail To All Assessment Employee Self Assessment Initiation
	 */
	public String sendMail(AssessmentIB assessmentIB) throws Exception{
		// The returned String is produced by the session and passed back unread.
		return getAssessmentInitiationSession().sendMail(assessmentIB);
	}
	
	/*
	 * Send Mail To selected Assessment Employee Email SK's
	 */
	public String sendMailToSelectedEmployees(AssessmentIB assessmentIB) throws Exception{
		return getAssessmentInitiationSession().sendMailToSelectedEmployees(assessmentIB);
	}
	
}
