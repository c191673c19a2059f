/*
 * Stores and loads one-time courses and their batches, and deletes a course together with the rows
 * linked to it. saveBatch writes the course first and then gives the batch the course's key. When
 * the course is new, the batch is persisted alongside it. delete collects the keys of the course's
 * attribute values, faculty allocations and training kits through named QueryManager SQL, and
 * removes each entity, flushing after each group. It then removes the batch and the course.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.OtcCourseDAO;
import com.htc.iia.academic.db.CourseAttributeValue;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.db.OtcBatch;
import com.htc.iia.academic.db.OtcCourse;
import com.htc.iia.academic.db.Trainingkit;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class OtcCourseDAOImpl implements OtcCourseDAO {
	
	private static OtcCourseDAOImpl instance;
	
	private OtcCourseDAOImpl() {
	}

	public static OtcCourseDAOImpl getInstance() {
		if (instance == null) {
			synchronized (OtcCourseDAOImpl.class) {
				instance = new OtcCourseDAOImpl();
			}

		}
		return instance;
	}

	public OtcCourse fetchCourseByID(Long CourseSK, EntityManager entityManager)throws Exception
	{
		
		OtcCourse otcCourse=entityManager.find(OtcCourse.class, CourseSK);
		return otcCourse;
	}
	
	public OtcBatch fetchBatchByID(Long batchSK, EntityManager entityManager)throws Exception
	{
		OtcBatch batch=entityManager.find(OtcBatch.class, batchSK);
		return batch;
	}

	@Override
	public OtcBatch saveBatch(EntityManager entityManager,
			OtcBatch batch, OtcCourse otcCourse)throws Exception {
		String stt=null;
		// For an existing course, the merge is followed by a reload of the managed copy by key. In
		// this branch the batch only receives the course key and is not itself written by this
		// method.
		if(otcCourse.getCourseSK()!=null)
		{
			entityManager.merge(otcCourse);
			otcCourse=fetchCourseByID(otcCourse.getCourseSK(),entityManager);
			Long courseSK=otcCourse.getCourseSK();
			batch.setCourseSK(courseSK);
		}
		else
		{
			// Persist attaches the new course, and the find by its key returns that managed
			// instance. The batch is then tied to the course key and persisted in the same unit of
			// work.
			entityManager.persist(otcCourse);
			otcCourse=fetchCourseByID(otcCourse.getCourseSK(),entityManager);
			Long courseSK=otcCourse.getCourseSK();
			batch.setCourseSK(courseSK);
			entityManager.persist(batch);
		}
		// Flushing writes the course and any new batch now, so database errors are raised inside
		// this call.
		entityManager.flush();
		otcCourse=fetchCourseByID(otcCourse.getCourseSK(),entityManager);
		return batch;
	}

	@Override
	public OtcCourse fetchCourse(EntityManager entityManager, Long courseSK) {
		OtcCourse otcCourse=entityManager.find(OtcCourse.class, courseSK);
		return otcCourse;
	}

	@Override
	public OtcBatch fetchBatch(EntityManager entityManager, Long batchSK) {
		OtcBatch batch=entityManager.find(OtcBatch.class, batchSK);
		return batch;
	}
	/** 
	 * delete Batch & Course
	 * @param otcCourse, batch, entityManager
	 * @see com.htc.iia.academic.dao.OtcCourseDAO#delete(OtcCourse, OtcBatch, EntityManager)
	 */
	@Override
	public void delete(OtcCourse otcCourse, OtcBatch batch, EntityManager entityManager) throws Exception
	{
		String attrValSK="";
		String facultySubSK="";
		String trainingSK="";

		CourseAttributeValue value=new CourseAttributeValue();
		FacultyAllocation allocation=new FacultyAllocation();
		Trainingkit kit=new Trainingkit();

		HashMap<String, String> map = new HashMap<String, String>();
		// The course key, as text, is bound under "Param" for all three lookup statements, so the
		// course must already have a key.
		map.put("Param",otcCourse.getCourseSK().toString());


		ArrayList list=new ArrayList();
		list = QueryManager.executeQuery("AttributeValueSQL", map);
		// The first column of each row holds an attribute value key as text. It is converted to
		// Long, loaded, and removed.
		for (int i = 0; i < list.size(); i++) 
		{
			ArrayList deptRow2 = (ArrayList) list.get(i);

			attrValSK=(String) deptRow2.get(0);
			value=entityManager.find(CourseAttributeValue.class,Utilities.convertToLong(attrValSK));

			entityManager.remove(value);
		}
		// Flushing after each group sends these deletes before the next group is queried and
		// before the course itself is removed.
		entityManager.flush();

		ArrayList	facultySubjectList =new ArrayList();
		facultySubjectList = QueryManager.executeQuery("SubjectAllocationValueSQL", map);
		// Same pattern as above, applied to the faculty allocation rows linked to the course.
		for (int i = 0; i < facultySubjectList.size(); i++) 
		{
			ArrayList deptRow2 = (ArrayList) facultySubjectList.get(i);

			facultySubSK=(String) deptRow2.get(0);
			allocation = entityManager.find(FacultyAllocation.class,Utilities.convertToLong(facultySubSK));

			entityManager.remove(allocation);
		}
		entityManager.flush();
		
		ArrayList training=new ArrayList();
		training = QueryManager.executeQuery("TrainingKitValueSQL", map);
		// Same pattern as above, applied to the training kit rows linked to the course.
		for (int i = 0; i < training.size(); i++) 
		{
			ArrayList deptRow2 = (ArrayList) training.get(i);

			trainingSK=(String) deptRow2.get(0);
			kit =entityManager.find(Trainingkit.class,Utilities.convertToLong(trainingSK));

			entityManager.remove(kit);
		}
		entityManager.flush();
		// Utilities.isNull chooses the branch. When the course key counts as set and the batch key
		// text counts as null, only the course is removed. Otherwise the batch is removed before
		// the course. String.valueOf on a null batch key yields the text "null".
		if(!Utilities.isNull(otcCourse.getCourseSK().toString())&&Utilities.isNull(String.valueOf(batch.getBatchSK())))
		{
			entityManager.remove(otcCourse);
		}
		else
		{
			entityManager.remove(batch);
			entityManager.remove(otcCourse);

		}
		// The final flush writes the course and batch removals before the method returns.
		entityManager.flush();
	}
	
}
