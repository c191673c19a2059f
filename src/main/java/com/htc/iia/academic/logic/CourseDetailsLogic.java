package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.CourseDetailsDAO;
import com.htc.iia.academic.daoimpl.CourseDetailsDAOImpl;
import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Course attribute handling that delegates storage to the DAO singleton.
 */
public class CourseDetailsLogic {
	static final Logger log = Logger.getInstance(CourseDetailsLogic.class);
	
	private static CourseDetailsDAO getCourseDetailsDAO(){
		return CourseDetailsDAOImpl.getInstance();
    }
	
	/**
	 * @description This method is used to fetch Course Details.
	 * @param entityManager
	 * @param mapParam
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<?> fetchCourseDetails(EntityManager entityManager, HashMap<String, String> mapParam) throws Exception {
		
		return getCourseDetailsDAO().fetchCourseDetails(entityManager, mapParam);
				
	}
	
	/**
	 * @description This method is used to Save Course Details.
	 * @param entityManager
	 * @param details
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<CourseAttributeValue> save(EntityManager entityManager, ArrayList<CourseDetailsVO> details, UserProfile userProfile)throws Exception {
		
		// A new entity is built for each VO, so only fields set below reach the DAO. An empty list
		// saves nothing.
		ArrayList<CourseAttributeValue> valueList = new ArrayList<CourseAttributeValue>();
		for(CourseDetailsVO detailVO : details){
			CourseAttributeValue value =new CourseAttributeValue();
			// A present courseAttributeValueSK marks the row as an update and stamps the modified
			// fields. new Long throws NumberFormatException on non-numeric text.
			if(!Utilities.isNull(detailVO.getCourseAttributeValueSK())){
				value.setDateModified(Utilities.now());
				value.setUserModified(userProfile.getPrsName());
				value.setCourseAttributeValueSK(new Long (detailVO.getCourseAttributeValueSK()));
			}
			if(!Utilities.isNull(detailVO.getBatchSK())){
				value.setBatchSk(new Long(detailVO.getBatchSK()));
			}
			if(!Utilities.isNull(detailVO.getUsageType())){
				value.setUsageType(detailVO.getUsageType());
			}
			if(!Utilities.isNull(detailVO.getCourseAttributeSK())){
				value.setCourseAttributeSK(new Long(detailVO.getCourseAttributeSK()));
			}
			if(!Utilities.isNull(detailVO.getCourseAttriDescription())){
				value.setCourseAttributeRemarks(detailVO.getCourseAttriDescription());
			}
			if(!Utilities.isNull(detailVO.getValue())){
				// The value is passed through Utilities.convertEscapes before storing.
				value.setValue(Utilities.convertEscapes(detailVO.getValue()));
			}
			if(!Utilities.isNull(detailVO.getCourseSK())){
				value.setCourseSK(new Long(detailVO.getCourseSK()));
			}
			// An update keeps the stored row's created date and creator; a new row, or a batch's own
			// row for a course-level value (which the DAO inserts), is created now by this user.
			CourseAttributeValue stored = value.getCourseAttributeValueSK() == null ? null : entityManager.find(CourseAttributeValue.class, value.getCourseAttributeValueSK());
			boolean kept = stored != null && (value.getBatchSk() == null || stored.getBatchSk() != null);
			value.setDateCreated(kept ? stored.getDateCreated() : Utilities.now());
			value.setCompanyID(userProfile.getCompanyID());
			value.setUserCreated(kept ? stored.getUserCreated() : userProfile.getPrsName());
			
			valueList.add(value);
		}
		
		return getCourseDetailsDAO().save(entityManager, valueList);
		
	}
	
	/**
	 * @description This method is used to delete Course Details.
	 * @param entityManager
	 * @param details
	 * @param map
	 * @throws Exception
	 */
	public static void delete(EntityManager entityManager, ArrayList<CourseDetailsVO> details, HashMap map)throws Exception {
		
		getCourseDetailsDAO().delete(entityManager, details,map);
		
	}
	
	/**
	 * @description This method is used to check whether 
	 * 				the person is academic admin or not.
	 * @param entityManager
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public static Boolean IsVehicleAdmin(EntityManager entityManager, UserProfile user)throws Exception {
		
		// Returns the DAO's IsAcademicAdmin result for this user.
		return getCourseDetailsDAO().IsAcademicAdmin(entityManager,user);
		
	}
	
	/**
	 * @description This method is used to Save Feedback details.
	 * @param entityManager
	 * @param details
	 * @return
	 * @throws Exception
	 */
	public static OtcBatch saveFeedback(EntityManager entityManager, OtcBatch details)throws Exception {
		
		return getCourseDetailsDAO().saveFeedback(entityManager,details);
		
	}
}
