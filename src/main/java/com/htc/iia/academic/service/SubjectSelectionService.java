/*
 * Forwards students' semester subject selections, given as a header with detail rows, to a remote
 * session bean that stores them, and hands back the header the bean returns. One lazily created
 * instance is shared through getInstance, and each save looks the bean up again rather than
 * keeping a reference.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.SubjectSelectionSession;
import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class SubjectSelectionService 
{
	public static SubjectSelectionService instance=null;
	protected SubjectSelectionService(){}
	
	public static SubjectSelectionService getInstance()
	{
		if(instance==null){
			instance=new SubjectSelectionService();
		}
		return instance;
	}
	/**
	 * Resolves the bean by its JNDI name through ContextWrapper; a failed lookup is thrown as
	 * LookupException before any save is attempted.
	 */
	private SubjectSelectionSession getSubjectSelectionSession() throws LookupException 
	{
		SubjectSelectionSession session= (SubjectSelectionSession) ContextWrapper.lookup("ebap/SubjectSelectionSessionBean/remote");
		return session;
	}
	public StudentSemesterHeader saveMandatorySubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetail12, StudentSemesterHeader studentSemesterHeader) throws Exception
	{
		return getSubjectSelectionSession().saveMandatorySubjectDetails( studentSemesterDetail12, studentSemesterHeader);
		
	}
	
	/**
	 * Mandatory and elective rows reach the bean as two separate lists alongside the one header.
	 */
	public StudentSemesterHeader saveStudentSubjectDetails(ArrayList<StudentSemesterDetail> studentSemesterDetailForMandatory,ArrayList<StudentSemesterDetail> studentSemesterDetailForElective, StudentSemesterHeader studentSemesterHeader) throws Exception
	{
		
		return getSubjectSelectionSession().saveStudentSubjectDetails( studentSemesterDetailForMandatory, studentSemesterDetailForElective,  studentSemesterHeader);
		
	}	
}
