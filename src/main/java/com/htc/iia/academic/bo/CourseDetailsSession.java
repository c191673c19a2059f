/*
 * Remote contract through which clients fetch, save and delete course detail records, check
 * academic-admin rights and store batch feedback; CourseDetailsSessionBean implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface CourseDetailsSession {

    /**
     * Search criteria arrive as string key/value pairs, and the element type of the returned list
     * is left open.
     */
    public ArrayList<?> fetchCourseDetails(HashMap<String, String> mapParam) throws Exception;
    
    public ArrayList<CourseAttributeValue> save(ArrayList<CourseDetailsVO> detailVO,UserProfile userProfile) throws Exception;
    
    public void delete(ArrayList<CourseDetailsVO> details, HashMap map) throws Exception;
    
    public Boolean IsAcademicAdmin(UserProfile userProfile) throws Exception;
    
    public OtcBatch saveFeedback(OtcBatch details) throws Exception;
}
