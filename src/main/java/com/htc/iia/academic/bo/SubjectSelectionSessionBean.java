package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.SubjectSelectionLogic;
import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class SubjectSelectionSessionBean
 */
@Stateless
public class SubjectSelectionSessionBean implements SubjectSelectionSession,Serializable {
	
	/**
	 * The EntityManager which is used for database operations
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;

    /**	 
     * Instantiates a new subject selection session bean.
     */ 
    public SubjectSelectionSessionBean() {     
    }
    
    /**
     * Saves the and returns mandatory subject details
     * @param studentSemesterDetail the student semester detail
     * @param studentSemesterHeader the student semester header
     * @return the student semester header
     * @throws Exception the exception
     */
    
	@Override
	public StudentSemesterHeader saveMandatorySubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetail,StudentSemesterHeader studentSemesterHeader)throws Exception {
				
		// Passes the detail list, then the header, then the entity manager last. There is no
		// try/catch or rollback marking, so failures go straight to the container.
		return  SubjectSelectionLogic.saveMandatorySubjectDetails(studentSemesterDetail,studentSemesterHeader,entityManager);
	}

	/**
     * Save student subject details.
     * @param studentSemesterDetailForMandatory the student semester detail for mandatory
     * @param studentSemesterDetailForElective the student semester detail for elective
     * @param studentSemesterHeader the student semester header
     * @return the student semester header
     * @throws Exception the exception
     */
	@Override
	public StudentSemesterHeader saveStudentSubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetailForMandatory,ArrayList<StudentSemesterDetail> studentSemesterDetailForElective,StudentSemesterHeader studentSemesterHeader)throws Exception
	{
		
		// Argument order must match SubjectSelectionLogic.saveStudentSubjectDetails: mandatory
		// list first, elective list second, then the header and the entity manager.
		return SubjectSelectionLogic.saveStudentSubjectDetails(studentSemesterDetailForMandatory,studentSemesterDetailForElective,studentSemesterHeader,entityManager);
		
	}
	
	
    
    

}
