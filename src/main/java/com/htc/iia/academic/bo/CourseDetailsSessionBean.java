/*
 * Stateless bean implementing CourseDetailsSession by delegating every operation to static
 * CourseDetailsLogic methods together with the injected entity manager; only save guards its call
 * with a rollback.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.logic.CourseDetailsLogic;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CourseDetailsSessionBean implements CourseDetailsSession {

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    private SessionContext sctx;
    
    /**
     * The container injects the session context through this private setter, and save uses it to
     * mark the transaction for rollback.
     */
    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    @Override
    public ArrayList<?> fetchCourseDetails(HashMap<String, String> mapParam) throws Exception {
        return CourseDetailsLogic.fetchCourseDetails(entityManager, mapParam);
    }
    @Override
	public ArrayList<CourseAttributeValue> save(ArrayList<CourseDetailsVO> detailVO,UserProfile userProfile) throws Exception {
		ArrayList<CourseAttributeValue> value=null;
		// Any exception from the logic is caught here: the current container transaction is marked
		// rollback-only so its writes are not committed, and the caller receives null instead of
		// an exception.
		try{
			value= CourseDetailsLogic.save(entityManager,detailVO,userProfile);
		}catch(Exception excep){
			sctx.setRollbackOnly();
		}
		return value;
	}
    
    @Override
	public void delete(ArrayList<CourseDetailsVO> details, HashMap map) throws Exception {
		CourseDetailsLogic.delete(entityManager,details,map);
		
		}
    @Override
	public Boolean IsAcademicAdmin(UserProfile userProfile) throws Exception {
		// Answered by CourseDetailsLogic.IsVehicleAdmin.
		return CourseDetailsLogic.IsVehicleAdmin(entityManager,  userProfile);
}
    @Override
	public OtcBatch saveFeedback(OtcBatch details) throws Exception {
		
		return CourseDetailsLogic.saveFeedback(entityManager, details);
}
}
