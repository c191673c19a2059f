/*
 * Queries and writes course details: a fetch driven by a criteria map, a save of
 * CourseAttributeValue rows, a delete driven by CourseDetailsVO items plus criteria, an admin
 * check for a UserProfile, and feedback stored and read through OtcBatch.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Dao for OTC Course details functionalities
 */
public interface CourseDetailsDAO {
	
	
	/**
	 * Returns ArrayList<?>, so elements come back as Object and callers must cast them to use a
	 * specific type.
	 */
	public ArrayList<?> fetchCourseDetails(EntityManager entityManager, HashMap<String, String> criteria) throws Exception ;

	
	public ArrayList<CourseAttributeValue> save(EntityManager entityManager, ArrayList<CourseAttributeValue> attributeValues)
			throws Exception;
	
	/**
	 * The criteria map is a raw HashMap, so its key and value types are unchecked.
	 */
	public void delete( EntityManager entityManager, ArrayList<CourseDetailsVO> courseDetailsVO, HashMap criteria) throws Exception; 

	/**
	 * Returns a boxed Boolean; unboxing a null result into boolean throws NullPointerException.
	 */
	public Boolean IsAcademicAdmin(EntityManager entityManager, UserProfile userProfile)throws Exception;

	public OtcBatch saveFeedback(EntityManager entityManager, OtcBatch batch)throws Exception;
	public OtcBatch fetchFeedback(EntityManager entityManager, Long batchId);

}
