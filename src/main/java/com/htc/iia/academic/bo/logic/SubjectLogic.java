/*
 * Saves a subject header with its marks split-up rows, and deletes those rows by subject key. The
 * header is saved first so that its generated key can be written into every row before the rows go
 * to the DAO.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.SubjectDAO;
import com.htc.iia.academic.dao.daoimpl.SubjectDAOImpl;
import com.htc.iia.academic.db.SubjectHeader;
import com.htc.iia.academic.db.SubjectSplitUpDetails;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class SubjectLogic 
{	
	private static SubjectDAO getSubjectDAO() {
		return SubjectDAOImpl.getInstance();
	}
	
	public static  SubjectHeader  SaveMarksDetails(ArrayList<SubjectSplitUpDetails> subjectSplitUpDetails  ,SubjectHeader  subjectHeader12,EntityManager entityManager) throws Exception {
			
		System.out.println("*****************************logic.................................");
		
		SubjectHeader  subjectHeader = getSubjectDAO().saveSubjectHeader(entityManager,subjectHeader12);
		
		ArrayList<SubjectSplitUpDetails>subjectSplitUpDetails1=new ArrayList<SubjectSplitUpDetails>();
		
		// Each of the caller's rows is stamped in place and collected into a new list; an empty
		// input sends an empty list to the DAO.
		for (Iterator<SubjectSplitUpDetails> iter = subjectSplitUpDetails.iterator(); iter.hasNext(); ) {
			SubjectSplitUpDetails subjectSplitUpDetails2=iter.next();
			System.out.println("****************getSubjectSk*********************"+subjectHeader.getSubjectSk());
			subjectSplitUpDetails2.setSubjectSk(subjectHeader.getSubjectSk());	
			subjectSplitUpDetails1.add(subjectSplitUpDetails2);
		}	
		
		 Long subjectSK=subjectHeader.getSubjectSk();
		 
		ArrayList<SubjectSplitUpDetails> subjectSplitUpResponseDetails=getSubjectDAO().SaveMarksDetails(entityManager,subjectSplitUpDetails1,subjectSK);
		
		// The header returned carries the rows the DAO gave back, not the caller's list.
		subjectHeader.setMarksDetails(subjectSplitUpResponseDetails);
		
		return subjectHeader;
		}
	/**
	 * The subject key arrives as a String and is handed to the DAO as is, which performs the
	 * removal.
	 */
	public static void DeleteMarksDetails(String subjectSK, EntityManager entityManager) throws Exception 
	{
		getSubjectDAO().DeleteMarksDetails(entityManager,subjectSK);
	}
}
