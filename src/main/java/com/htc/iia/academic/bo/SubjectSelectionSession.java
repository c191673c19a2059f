package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface: each ArrayList is serialized to the bean, so changes made on the server are
 * not seen by the caller. Results come back only through the returned StudentSemesterHeader.
 */
@Remote
public interface SubjectSelectionSession {
	
	/**
	 * Saves the and returns mandatory subject details
	 * @param studentSemesterDetail the student semester detail
	 * @param studentSemesterHeader the student semester header
	 * @return the student semester header
	 * @throws Exception the exception
	 */
	
	 public StudentSemesterHeader saveMandatorySubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetail,StudentSemesterHeader studentSemesterHeader)throws Exception;
	 
	 /**
     * Save student subject details.
     * @param studentSemesterDetailForMandatory the student semester detail for mandatory
     * @param studentSemesterDetailForElective the student semester detail for elective
     * @param studentSemesterHeader the student semester header
     * @return the student semester header
     * @throws Exception the exception
     */
    public StudentSemesterHeader saveStudentSubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetailForMandatory,ArrayList<StudentSemesterDetail> studentSemesterDetailForElective,StudentSemesterHeader studentSemesterHeader)throws Exception;
			
}
