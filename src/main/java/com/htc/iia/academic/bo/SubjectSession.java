package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Method names start with a capital letter. The bean and SubjectLogic use the same spelling, so a
 * rename here needs matching changes in both.
 */
@Remote

public interface SubjectSession {
	
	/**
	 * Save the subject details and returns split up details 
	 * @param subjectSplitUpDetails the subject split up details
	 * @param subjectHeader the subject header
	 * @return the subject header
	 * @throws Exception the exception
	 */
	
	 public SubjectHeader SaveMarksDetails(ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails,SubjectHeader subjectHeader)throws Exception;
	 
	 /**
     * Delete marks details.
     * @param subjectDetailSK the subject detail sk
     * @throws Exception the exception
     */
    public void DeleteMarksDetails(String subjectDetailSK)throws Exception;
    
   
}
