/*
 * Saves a list of CourseFeedback entities, fetches a list using one CourseFeedback as the
 * criteria, and deletes by a CourseFeedback. Each method uses the caller's EntityManager and
 * declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.CourseFeedback;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CourseFeedbackDAO {
	public ArrayList<CourseFeedback> save(EntityManager entityManager, ArrayList<CourseFeedback> arrayList) throws Exception;
	public ArrayList<CourseFeedback> fetch(EntityManager entityManager, CourseFeedback uiCourseFeedback) throws Exception;
	public void delete(EntityManager entityManager, CourseFeedback uiCourseFeedback) throws Exception;
}
