/*
 * Saves a student's semester header and its subject-selection rows. Both methods save the header
 * first, write its generated key into each row, and hand the combined list and key to the DAO.
 * They return the header with the DAO's saved rows attached. saveMandatorySubjectDetails leaves
 * the rows' flags as given, while saveStudentSubjectDetails marks mandatory and elective rows
 * before saving them together.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.SubjectSelectionDAO;
import com.htc.iia.academic.dao.daoimpl.SubjectSelectionDAOImpl;
import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class SubjectSelectionLogic {

	
	private static SubjectSelectionDAO getSubjectSelectionDAO() {
		return SubjectSelectionDAOImpl.getInstance();
	}
	
	public static  StudentSemesterHeader  saveMandatorySubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetail  ,StudentSemesterHeader  studentSemesterHeader,EntityManager entityManager) throws Exception {
			
		System.out.println("*****************************logic.................................");
		
		// The key from this save is what ties every detail row to the header, so the save has to
		// come before the loop.
		StudentSemesterHeader  studentSemesterHeaderResponse = getSubjectSelectionDAO().saveSubjectSelectionHeader(entityManager,studentSemesterHeader);
		
		ArrayList<StudentSemesterDetail>studentSemesterDetail12=new ArrayList<StudentSemesterDetail>();
		
		// Rows are changed in place and reused in the new list; a null list throws
		// NullPointerException when its iterator is requested.
		for (Iterator<StudentSemesterDetail> iter = studentSemesterDetail.iterator(); iter.hasNext(); ) {
			StudentSemesterDetail studentSemesterDetail2=iter.next();
			System.out.println("****************getstudentSemesterHeaderSk*********************"+studentSemesterHeaderResponse.getStudSemHeaderSk());
			studentSemesterDetail2.setStudSemHeaderSk(studentSemesterHeaderResponse.getStudSemHeaderSk());	
			studentSemesterDetail12.add(studentSemesterDetail2);
		}	
		
		 Long studentSemesterHeaderSK=studentSemesterHeaderResponse.getStudSemHeaderSk();
		 
		ArrayList<StudentSemesterDetail> studentSemesterDetailResponseDetails=getSubjectSelectionDAO().saveSubjectSelectionDetail(entityManager,studentSemesterDetail12,studentSemesterHeaderSK);
		
		studentSemesterHeaderResponse.setStudentSemDetails(studentSemesterDetailResponseDetails);
		
		return studentSemesterHeaderResponse;
		}
	/**
	 * Both lists are iterated, so neither may be null, though either may be empty.
	 */
	public static  StudentSemesterHeader  saveStudentSubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetailForMandatory 
			 ,ArrayList<StudentSemesterDetail> studentSemesterDetailForElective  ,StudentSemesterHeader  studentSemesterHeader,EntityManager entityManager) throws Exception {
			
		System.out.println("*****************************logic.................................");
		
		StudentSemesterHeader  studentSemesterHeaderResponse = getSubjectSelectionDAO().saveSubjectSelectionHeader(entityManager,studentSemesterHeader);
		
		ArrayList<StudentSemesterDetail>studentSemesterDetail12=new ArrayList<StudentSemesterDetail>();
			
		for (Iterator<StudentSemesterDetail> iter = studentSemesterDetailForMandatory.iterator(); iter.hasNext(); ) {
			StudentSemesterDetail studentSemesterDetail2=iter.next();
			System.out.println("****************getstudentSemesterMandatoryHeaderSk*********************"+studentSemesterHeaderResponse.getStudSemHeaderSk());
			studentSemesterDetail2.setStudSemHeaderSk(studentSemesterHeaderResponse.getStudSemHeaderSk());	
			// Rows from the mandatory list are flagged Y whatever the caller had set.
			studentSemesterDetail2.setIsMandatory("Y");
			studentSemesterDetail12.add(studentSemesterDetail2);
		}
		
		for (Iterator<StudentSemesterDetail> iter = studentSemesterDetailForElective.iterator(); iter.hasNext(); ) {
			StudentSemesterDetail studentSemesterDetail2=iter.next();
			System.out.println("****************getstudentSemesterElectiveHeaderSk*********************"+studentSemesterHeaderResponse.getStudSemHeaderSk());
			studentSemesterDetail2.setStudSemHeaderSk(studentSemesterHeaderResponse.getStudSemHeaderSk());	
			// Elective rows are flagged N and given selected status ON, for each elective passed
			// in.
			studentSemesterDetail2.setIsMandatory("N");
			studentSemesterDetail2.setSelectedStatus("ON");
			studentSemesterDetail12.add(studentSemesterDetail2);
		}	
		
		 // The combined list keeps mandatory rows before electives, each group in its input order.
		 Long studentSemesterHeaderSK=studentSemesterHeaderResponse.getStudSemHeaderSk();
		 
		ArrayList<StudentSemesterDetail> studentSemesterDetailResponseDetails=getSubjectSelectionDAO().saveSubjectSelectionDetail(entityManager,studentSemesterDetail12,studentSemesterHeaderSK);
		
		// As in the mandatory-only save, the header returned holds the DAO's returned rows rather
		// than the caller's lists.
		studentSemesterHeaderResponse.setStudentSemDetails(studentSemesterDetailResponseDetails);
		
		return studentSemesterHeaderResponse;
		}
}
