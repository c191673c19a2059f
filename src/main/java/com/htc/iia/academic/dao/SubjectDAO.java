/*
 * Declares saving of a SubjectHeader and of its SubjectSplitUpDetails rows. The rows are saved
 * against a header key passed as a Long, while DeleteMarksDetails takes that key as a String.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface SubjectDAO {

	public SubjectHeader saveSubjectHeader(EntityManager entityManager,SubjectHeader subjectHeader) throws Exception;
	
	
	ArrayList<SubjectSplitUpDetails> SaveMarksDetails(EntityManager entityManager,ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails, 
			 Long headerSK);
	void DeleteMarksDetails(EntityManager entityManager, String headerSK) throws Exception;

}
