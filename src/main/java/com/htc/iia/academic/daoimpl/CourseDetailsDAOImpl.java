/*
 * Handles course attribute values, removal of courses and batches, an academic-admin role check
 * and batch feedback status. save inserts or merges attribute values, and adds a new row when a
 * batch-level value arrives with the key of a row that has no batch. delete removes the listed
 * attribute values, then removes either the course or the batch with its history entries,
 * depending on the map's usageType. saveFeedback loads the stored batch through fetchFeedback and
 * changes only its feedback flag, closing date and message.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.CourseDetailsDAO;
import com.htc.iia.academic.db.BatchHistory;
import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CourseDetailsDAOImpl implements CourseDetailsDAO {

	static final Logger log = Logger.getInstance(CourseDetailsDAOImpl.class);

	private static CourseDetailsDAOImpl instance;

	private CourseDetailsDAOImpl() {
	}

	public static CourseDetailsDAO getInstance() {
		if (instance == null) {
			synchronized (CourseDetailsDAOImpl.class) {
				instance = new CourseDetailsDAOImpl();
			}
		}
		return instance;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public ArrayList<?> fetchCourseDetails(EntityManager entityManager, HashMap map) throws Exception {

		ArrayList<?> checkList= null;
		// A missing courseType entry throws NullPointerException, and a blank one leaves the
		// result null rather than an empty list.
		if ((!Utilities.isNull(map.get("courseType").toString()))) {
			checkList = QueryManager.executeQuery("CourseAttributeValueSQL", map);
		} 
		return checkList;
	}
	

	@SuppressWarnings("null")
	@Override
	public ArrayList<CourseAttributeValue> save(EntityManager entityManager, ArrayList<CourseAttributeValue> detailsVO) throws Exception {
		CourseAttributeValue value = null;
		for (CourseAttributeValue detailVO : detailsVO)	{				
				if (detailVO.getCourseAttributeValueSK() == null) {												
					entityManager.persist(detailVO);
				} 
				else {
					// A value that has both a key and a batch is checked against the row already
					// stored under that key.
					if(detailVO.getBatchSk()!=null){
					value = entityManager.find(CourseAttributeValue.class, detailVO.getCourseAttributeValueSK());
					// If the stored row has no batch, the key is cleared and the value is inserted
					// as a new row, leaving the course-level row as it was. For example, stored
					// row 10 without a batch and incoming row 10 for batch 3 produce a new row,
					// and row 10 is unchanged.
					if(value.getBatchSk()==null){
						detailVO.setCourseAttributeValueSK(null);
						entityManager.persist(detailVO);
					}else{
						entityManager.merge(detailVO);
					}
				}else{
					entityManager.merge(detailVO);
				}
				}
			}
		// The same list is returned, and no flush is done here.
		return detailsVO;
	}

	/*
	 * Delete method in dao..
	 */
	@SuppressWarnings({ "unchecked", "null" })
	@Override
	public void delete(EntityManager entityManager,ArrayList<CourseDetailsVO> details,HashMap map) throws Exception {
		CourseAttributeValue value =new CourseAttributeValue();
		OtcCourse course =new OtcCourse();
		OtcBatch batch = new OtcBatch();
		// Both keys keep their last assigned value across the loop, so the course key comes from
		// the last listed value that has an attribute key.
		Long courseSK=null;
		Long batchSK=null;
		try{
			for(CourseDetailsVO detailVO:details){							
				if(!Utilities.isNull(detailVO.getCourseAttributeValueSK())){	
					courseSK = Utilities.convertToLong(detailVO.getCourseSK());
					if(!Utilities.isNull(detailVO.getBatchSK())){
						batchSK=Utilities.convertToLong(detailVO.getBatchSK()); 
					}
					if(!Utilities.isNull(detailVO.getCourseAttributeValueSK())){
						value = entityManager.find(CourseAttributeValue.class,Utilities.convertToLong(detailVO.getCourseAttributeValueSK()));
						entityManager.remove(value);
						entityManager.flush();
					}
				}				
				}
					// usageType decides what else is removed; any other value removes nothing
					// more.
					if(map.get("usageType").equals("COURSE")){
						if(courseSK==null){
						// The map's course key is used only when no listed value supplied one.
						courseSK=Utilities.convertToLong(String.valueOf(map.get("courseSK")));	
						}
						course=entityManager.find(OtcCourse.class, courseSK);
						entityManager.remove(course);
						entityManager.flush();
					}else if(map.get("usageType").equals("BATCH")){
						// The batch key always comes from the map and replaces any key set in the
						// loop.
						batchSK =Utilities.convertToLong(String.valueOf(map.get("batchSK")));
						ArrayList<BatchHistory>childRecords = new ArrayList<>();
						Query query = entityManager.createNamedQuery("batchHistoryDetails");
						query.setParameter("batchSK", batchSK);
						childRecords=(ArrayList<BatchHistory>)query.getResultList();
						// History entries for the batch are removed before the batch itself.
						if(!childRecords.isEmpty()){
							for(BatchHistory vl:childRecords){
								entityManager.remove(vl);
							}	
						}
						batch = entityManager.find(OtcBatch.class, batchSK);
						entityManager.remove(batch);
						entityManager.flush();						
					}																
		}catch(Exception ec){
			// Any failure in the method, whatever its cause, is rethrown with this one message and
			// the original exception as its cause.
			throw new Exception("Child Record(s) exits", ec);
		}
	}

	@Override
	public Boolean IsAcademicAdmin(EntityManager entityManager, UserProfile user) throws Exception {
		HashMap<String, String> param = new HashMap<>();
		// The role is upper-cased before the lookup, and the user counts as an admin when the
		// query returns any row.
		String isAdmin = user.getPrimaryRole().toUpperCase();
		param.put("primaryRole", isAdmin);
		ArrayList<?> academicAdmin = QueryManager.executeQuery("IsAcademicAdminSQL", param);
		if (academicAdmin != null && academicAdmin.size() > 0) {
			return true;
		}
		return false;
	}

	
	@Override
	public OtcBatch fetchFeedback(EntityManager entityManager, Long batchSK) {
		OtcBatch feedback= entityManager.find(OtcBatch.class, batchSK);
		return feedback;
	}

	@Override
	public OtcBatch saveFeedback(EntityManager em, OtcBatch details) throws Exception {
		// When the incoming key is null, this empty batch is returned unsaved.
		OtcBatch value=new OtcBatch();
		
		if(details.getBatchSK()!=null){
			value=fetchFeedback(em, details.getBatchSK());
		}
		// Only a batch found by its key is updated and merged.
		if (value.getBatchSK() != null) {
			
			// The button text picks the action; any other text merges the stored batch unchanged.
			if (details.getButton().equals("InitiateFeedback")) {
				value.setIsFeedbackStarted("Y");
				value.setTxtMessage("Feedback has been initiated.");
			} else if (details.getButton().equals("FeedbackCompleted")) {
				// The closing date is set only once; a later completion keeps it and reports the
				// first date in the message.
				if (value.getClosingDate() == null) {
					value.setClosingDate(details.getClosingDate());
					value.setTxtMessage("Feedback has been closed.");
				} else {
					value.setTxtMessage("Feedback has already been closed on "	+ Utilities.getDateFromTimestamp(value.getClosingDate()));
				}
			}
			em.merge(value);
			em.flush();
		}
		return value;
	}

}
