/*
 * Declares a two-step save for subject selection: a StudentSemesterHeader, then its
 * StudentSemesterDetail rows against a Long header key, both in the caller's EntityManager.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.StudentSemesterDetail;
import com.htc.iia.academic.db.StudentSemesterHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface SubjectSelectionDAO {
	public StudentSemesterHeader saveSubjectSelectionHeader(EntityManager entityManager,StudentSemesterHeader studentSemesterHeader) throws Exception;
	public ArrayList<StudentSemesterDetail> saveSubjectSelectionDetail(EntityManager entityManager,ArrayList<StudentSemesterDetail> studentSemesterDetails, 
			 Long headerSK)throws Exception;

}
