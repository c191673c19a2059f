package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.SubjectLogic;
import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class SubjectSessionBean
 */
@Stateless
public class SubjectSessionBean implements SubjectSession,Serializable {

	/**
	 * The EntityManager which is used for database operations
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

    /**	 
     * Instantiates a new subject session bean.
     */ 
    public SubjectSessionBean() {
        super();
    }
    
    /**
     * Save the subject details and returns split up details 
     * @param subjectSplitUpDetails the subject split up details
     * @param subjectHeader the subject header
     * @return the subject header
     * @throws Exception the exception
     */
    
	@Override
	public SubjectHeader SaveMarksDetails(ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails,SubjectHeader subjectHeader)throws Exception {
				
		// A straight delegation with the entity manager last. Exceptions propagate without
		// rollback marking.
		return SubjectLogic.SaveMarksDetails(subjectSplitUpDetails,subjectHeader,entityManager);
	}

	/**
     * Delete marks details.
     * @param subjectDetailSK the subject detail sk
     * @throws Exception the exception
     */
	@Override
	public void DeleteMarksDetails(String subjectDetailSK)throws Exception
	{
		
		// The subject detail SK arrives as a String and is passed on unchanged; it is not parsed
		// here.
		SubjectLogic.DeleteMarksDetails(subjectDetailSK,entityManager);
		
	}

}
