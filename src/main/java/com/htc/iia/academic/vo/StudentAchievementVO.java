/*
 * Bundles a student's publications, awards and seminars with a BatchDetail record in one
 * Serializable object. Each collection starts as an empty ArrayList and the student as a new
 * BatchDetail, so every getter returns a non-null value until a setter replaces it.
 */
package com.htc.iia.academic.vo;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentPublication;
import com.htc.iia.academic.db.StudentSeminar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class StudentAchievementVO implements Serializable{

	private static final long serialVersionUID = -6250509510823600645L;
	
	/**
	 * Getters return the stored collection itself, and setters keep the caller's reference. Adding
	 * to a returned list changes this object, and passing null to a setter replaces the empty
	 * default with null.
	 */
	Collection<StudentPublication> publications = new ArrayList<StudentPublication>(); 
	Collection<StudentAward> awards = new ArrayList<StudentAward>();
	Collection<StudentSeminar> seminar = new ArrayList<StudentSeminar>();
	
	public Collection<StudentSeminar> getSeminar() {
		return seminar;
	}

	public void setSeminar(Collection<StudentSeminar> seminar) {
		this.seminar = seminar;
	}

	BatchDetail student = new BatchDetail();

	public Collection<StudentPublication> getPublications() {
		return publications;
	}

	public void setPublications(Collection<StudentPublication> publications) {
		this.publications = publications;
	}

	public Collection<StudentAward> getAwards() {
		return awards;
	}

	public void setAwards(Collection<StudentAward> awards) {
		this.awards = awards;
	}

	public BatchDetail getStudent() {
		return student;
	}

	public void setStudent(BatchDetail student) {
		this.student = student;
	}
	

}
