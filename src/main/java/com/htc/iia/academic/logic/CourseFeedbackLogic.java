/*
 * Saves, fetches and deletes course feedback, using the SearchCourseFeedBackSQL query on course,
 * batch and student keys to guard writes. save refuses the whole list when any new entry already
 * has feedback recorded for its course, batch and student. delete refuses when no such feedback
 * exists.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.CourseFeedbackDAO;
import com.htc.iia.academic.daoimpl.CourseFeedbackDAOImpl;
import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class CourseFeedbackLogic {
	static final Logger log = Logger.getInstance(CourseFeedbackLogic.class);
	
	private static CourseFeedbackDAO getCourseDetailsDAO(){
		return CourseFeedbackDAOImpl.getInstance();
    }
	/**
	 * @description This method is used  To Save Course Feedback Details.
	 * @param eManager
	 * @param courseFeedAloc
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<CourseFeedback> save(EntityManager eManager,ArrayList<CourseFeedback> courseFeedAloc)throws Exception {
		// These keys persist across loop passes. An entry missing any of the three keys is
		// therefore checked with the last complete entry's keys, or with empty strings if there
		// has been none.
		String courseSK="";
		String batchSK="";
		String studentSk="";
		for (CourseFeedback alloc : courseFeedAloc) {
			// Only entries without a feedback structure key are checked for duplicates; entries
			// that have one skip the query.
			if(Utilities.isNull(String.valueOf(alloc.getFeedback_structure_SK()))){
				if(!Utilities.isNull(String.valueOf(alloc.getCourseSK()))&&!Utilities.isNull(String.valueOf(alloc.getBatchSK()))&&!Utilities.isNull(String.valueOf(alloc.getStudentSK()))){
		    		 courseSK=alloc.getCourseSK().toString();
		    		 batchSK=alloc.getBatchSK().toString();
		    		 studentSk=alloc.getStudentSK().toString();
		    		       
		    	   }
		    	   HashMap<String,String> map=new HashMap<String,String>();
		    	    map.put("courseSK",courseSK);
		    	    map.put("batchSK",batchSK);
		    	     map.put("studentSK",studentSk);
		    		ArrayList otherDetails=QueryManager.executeQuery("SearchCourseFeedBackSQL", map);
		    		
					// One existing row is enough to stop. The exception is thrown before the DAO
					// save, so no entry in the list is saved.
					if(otherDetails.size()>0){
						throw new Exception("Already course Feedback is completed");
					}
			}
	    }
		return getCourseDetailsDAO().save(eManager, courseFeedAloc);
        
	}
	/**
	 * @description This method is used to fetch courseFeedback.
	 * @param eManager
	 * @param courseFeedAloc
	 * @throws Exception
	 */
	public static ArrayList<CourseFeedback> fetch(EntityManager eManager,CourseFeedback courseFeedAloc)throws Exception {
		       
		return getCourseDetailsDAO().fetch(eManager, courseFeedAloc);
        
	}
	/**
	 * @description This method is used to Delete Course Feedback Details.
	 * @param eManager
	 * @param courseFeedback
	 * @throws Exception
	 */
	public static void delete(EntityManager eManager,CourseFeedback courseFeedback)throws Exception {
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("courseSK",courseFeedback.getCourseSK().toString());
		param.put("batchSK",courseFeedback.getBatchSK().toString());
		param.put("studentSK",courseFeedback.getStudentSK().toString());
		ArrayList<?> groupDetail = QueryManager.executeQuery("SearchCourseFeedBackSQL", param);
		// An empty result means there is nothing stored for this course, batch and student, so the
		// DAO delete is not called.
		if(groupDetail.size() == 0){
			throw new Exception("No records found");
		}else {
			getCourseDetailsDAO().delete(eManager, courseFeedback);
		}
	}
}
