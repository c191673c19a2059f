/*
 * Remote business interface for saving a list of assessments, either as regular or as committee
 * assessments, tagged with the login person's key.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.vo.AssessmentVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AssessmentProcessingSession {
	
	void save(ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception;
	void saveCommitteeAssessment(ArrayList<AssessmentVO> assessmentProcessingList, String loginPersonSK) throws Exception;
}
