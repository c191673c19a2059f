/*
 * Remote EJB contract for starting assessments. It saves assessment initiation records, reads the
 * latest feedback period and a committee's details, and sends mail for an assessment, either
 * generally or to selected employees only.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.ib.AssessmentIB;
import com.htc.iia.hrms.vo.AssessmentInitiationVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AssessmentInitiationSession {

	/**
	 * Takes the list of initiation rows together with one shared initiation object. It declares
	 * DuplicateRecordFoundException separately so callers can tell a duplicate from other
	 * failures.
	 */
	public void saveAssessmentInitiation(ArrayList<AssessmentInitiationVO> assessmentInitiationVOs,AssessmentInitiationVO assessmentInitiationVO) throws DuplicateRecordFoundException,Exception;
	
	public ArrayList getLatestFeedbackPeriod() throws Exception;
	
	public ArrayList getCommitteeDetails(Long committeeSK) throws Exception;
	
	public String sendMail(AssessmentIB assessmentIB) throws Exception;
	
	public String sendMailToSelectedEmployees(AssessmentIB assessmentIB) throws Exception;
	
}
