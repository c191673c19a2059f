package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.CourseDetailsSession;
import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * 
 *Singleton class is used by modules and utilities to accessed the stateless session bean
 *
 */


public class CourseDetailsService {

	
	/**
	 * Private so instances come only from getInstance.
	 */
	private CourseDetailsService(){
		
	
	}
	
	
	private static CourseDetailsService instance=null;
	
	/**
	 * Creates the instance on the first call; later calls reuse it.
	 */
	public static CourseDetailsService getInstance(){
	
		if(instance ==null ){
			
			synchronized (CourseDetailsService.class) {
		
				instance = new CourseDetailsService();
			}
		}
		
		return instance;
		
	}
	
	/**
	 * Looks the remote bean up through JNDI each time; the reference is not kept between calls.
	 */
	public CourseDetailsSession getCourseDetailsSession()throws LookupException{
	
		CourseDetailsSession course =(CourseDetailsSession)ContextWrapper.lookup("ebap/CourseDetailsSessionBean/remote");
		
		return course;
		
	}
	
	/**
	 * The parameter map goes to fetchCourseDetails as is. The element type of the result is not
	 * fixed here.
	 */
	public ArrayList<?> getCourseDetailValues(HashMap<String,String> mapParam) throws Exception{
		
			return getCourseDetailsSession().fetchCourseDetails(mapParam);
			
	}
	
	/**
	 * Saves the given course detail values and returns the saved attribute values.
	 * @param courseDetailsVO
	 * @param user
	 * @throws Exception
	 */
	public ArrayList<CourseAttributeValue> submit(ArrayList<CourseDetailsVO> courseDetailsVO,UserProfile user) throws Exception{ 
			
		
		return getCourseDetailsSession().save(courseDetailsVO,user);
	}
	
	/**Delete the records from CourseDetailAttributeValues table based on the FK passed and CAV SK's
	 * 
	 * @param details
	 * @param hashMap
	 * @throws Exception
	 */
	public void delete(ArrayList<CourseDetailsVO> details, HashMap hashMap) throws Exception{
			
		 getCourseDetailsSession().delete(details, hashMap);
		
	}
	
	/**
	 * Delegates to the bean method spelled IsAcademicAdmin, with a capital I. The Boolean comes
	 * back unchanged.
	 */
	public Boolean isAcademicAdmin(UserProfile user)throws Exception{

		return getCourseDetailsSession().IsAcademicAdmin(user);
	}
	
	/**
	 * Saves the feedback of the given batch.
	 * @param feedback
	 * @throws Exception
	 */
	public OtcBatch saveFeedback(OtcBatch feedback) throws Exception{ 
			
		
		return getCourseDetailsSession().saveFeedback(feedback);
	}
	
}
