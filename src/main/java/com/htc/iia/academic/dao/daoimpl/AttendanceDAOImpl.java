/*
 * Reads and writes student attendance for a course, batch and date. Saving goes through the
 * EntityManager: the header first, then its detail rows, and each new row gets the header's key.
 * Reading goes through named QueryManager queries, whose rows come back as lists of strings and
 * are copied column by column into StudentAttendanceDetail or StudentAttendanceVO objects.
 * fetchStudentDetails first runs a validation query. If that query returns rows, the result is a
 * fresh header holding a student roster; otherwise it is the caller's header filled with saved
 * attendance, found by the same lookup that fetchAttendanceDetails does.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.AttendanceDAO;
import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.academic.vo.StudentAttendanceVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class AttendanceDAOImpl implements AttendanceDAO {
	private static final Logger log = Logger.getInstance(AttendanceDAOImpl.class);
	/**
	 * Shared instance, created on the first getInstance call and returned unchanged afterwards.
	 */
	private static AttendanceDAOImpl instance;

	/**
	 * Protected, so only this package or subclasses can construct it; other callers go through
	 * getInstance.
	 */
	protected AttendanceDAOImpl() {
	}

	public static AttendanceDAOImpl getInstance() {
		if (instance == null) {
			instance = new AttendanceDAOImpl();
		}
		return instance;
	}

	public StudentAttendanceHeader SaveAttendanceDetails(EntityManager entityManager, StudentAttendanceHeader studentattendanceHeader)
			throws Exception {
			log.info("****************************DAO IMPL*****************"
					+ studentattendanceHeader.getAttendanceHeaderSK());
				// A header with no key yet is inserted; one that already has a key is merged into
				// the persistence context.
				if (studentattendanceHeader.getAttendanceHeaderSK() == null) {
					entityManager.persist(studentattendanceHeader);
				}
				// This second check runs after persist, so it sees whatever key persist has
				// assigned by then.
				if (studentattendanceHeader.getAttendanceHeaderSK() != null) {
					entityManager.merge(studentattendanceHeader);
				}
				// Returns the argument itself, not the managed copy that merge produces.
				return studentattendanceHeader;
			}
	public ArrayList<StudentAttendanceDetail> saveAttendanceDetail(EntityManager entityManager, 
			 ArrayList<StudentAttendanceDetail> studentAttendanceDetail,Long attendanceHeaderSK
			 ) throws Exception {

		log.info("++++++++++++++++++++&&saveFeeDetail&&&&&&&&&&&&&&&DAO IMPL +++++++");
		// Collects the same instances it was given, in input order; an empty input gives an empty
		// list.
		ArrayList<StudentAttendanceDetail> responseAttDetails = new ArrayList<StudentAttendanceDetail>();

		Iterator<StudentAttendanceDetail> iter = studentAttendanceDetail.iterator();

		while (iter.hasNext()) {
			StudentAttendanceDetail studentAttendanceDetail2 = iter.next();

			// A detail without its own key is new, so it is linked to the given header key before
			// the insert. Existing rows keep the header key they already carry.
			if (studentAttendanceDetail2.getAttendanceDetailSK() == null) {
				studentAttendanceDetail2.setAttendanceHeaderSK(attendanceHeaderSK);
				entityManager.persist(studentAttendanceDetail2);
				// Flushing after each insert sends it to the database at once, so a failing row
				// raises its error here rather than at commit.
				entityManager.flush();
			} else {
				entityManager.merge(studentAttendanceDetail2);
			}
			responseAttDetails.add(studentAttendanceDetail2);
		}
		return responseAttDetails;
	}
	
	public StudentAttendanceHeader fetchAttendanceDetails(EntityManager entityManager,
			 StudentAttendanceHeader studentAttendanceHeader)throws Exception
	 {
		 Long courseSk=studentAttendanceHeader.getCourseSK();
		 Long  courseTypeSk=studentAttendanceHeader.getCourseTypeSK();
		 Long batchSk=studentAttendanceHeader.getBatchSK();
		 // The date is passed as its toString text; a header with no attendance date fails here
		 // with a NullPointerException.
		 String attendanceDate=studentAttendanceHeader.getAttendanceDate().toString();
		 		Long studentHeaderSK = null;
				ArrayList studentHeader;
				HashMap params = new HashMap();
				params.put("CourseSK",courseSk);
				params.put("CourseTypeSk",courseTypeSk);
				params.put("BatchSK",batchSk);
				params.put("AttendanceDate",attendanceDate);
	
			// Each result row is an ArrayList whose first column is the header key as a string.
			studentHeader = QueryManager.executeQuery("StudentAttendanceHeaderSQL", params);
				
				// Keeps the key from the last row, so with several matching headers the last one
				// wins; with no rows the key stays null.
				for(int i=0;i<studentHeader.size();i++)
			   {
					studentHeaderSK=Utilities.convertToLong((String)((ArrayList)studentHeader.get(i)).get(0));
			   }
					// With no matching header, the caller's object is returned with its detail
					// list left as it was.
					if(studentHeaderSK!=null)
					{
						HashMap params2 = new HashMap();
						params2.put("AttendanceHeaderSK",studentHeaderSK);
						ArrayList<StudentAttendanceDetail> temporaryStudentDetails=new ArrayList<StudentAttendanceDetail>();
	
						// Rows carry eleven columns in this order: registration number, name,
						// status, detail key, header key, student key, company id, created user,
						// created date, modified user and modified date. The setters below map
						// them in the same order.
						ArrayList studentDetails= QueryManager.executeQuery("StudentAttendanceDetailSQL", params2);
						for(int i=0;i<studentDetails.size();i++)
					   {
						StudentAttendanceDetail studentAttendanceDetail=new StudentAttendanceDetail();
						studentAttendanceDetail.setStudentRegistrationNumber((String)((ArrayList)studentDetails.get(i)).get(0));
						studentAttendanceDetail.setStudentName((String)((ArrayList)studentDetails.get(i)).get(1));
						
						studentAttendanceDetail.setStatus((String)((ArrayList)studentDetails.get(i)).get(2));
						studentAttendanceDetail.setAttendanceDetailSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(3)));
						studentAttendanceDetail.setAttendanceHeaderSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(4)));
						studentAttendanceDetail.setStudentSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(5)));
						
						studentAttendanceDetail.setCompanyID((String)((ArrayList)studentDetails.get(i)).get(6));
						studentAttendanceDetail.setUserCreated((String)((ArrayList)studentDetails.get(i)).get(7));
						
						studentAttendanceDetail.setDateCreated(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(8)));
						studentAttendanceDetail.setUserModified((String)((ArrayList)studentDetails.get(i)).get(9));
						studentAttendanceDetail.setDateModified(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(10)));
						
						
						
						temporaryStudentDetails.add(studentAttendanceDetail);
					    }
						// Replaces any detail list the header already had with the freshly read
						// rows.
						studentAttendanceHeader.setStudentAttendanceDetail(temporaryStudentDetails);
				}
		return studentAttendanceHeader;
	 }
	/**
	 * Chooses between a fresh roster and saved attendance using AttendanceValidationSQL; a null
	 * attendance date fails with a NullPointerException before any query runs.
	 */
	public StudentAttendanceHeader fetchStudentDetails(EntityManager entityManager,
			StudentAttendanceHeader studentAttendanceHeader)throws Exception
	 {
		// Placeholder result; both branches below replace it before it is returned.
		StudentAttendanceHeader commonObject= new StudentAttendanceHeader() ;
		 Long courseSk=studentAttendanceHeader.getCourseSK();
		 studentAttendanceHeader.getCourseTypeSK();
		 Long batchSk=studentAttendanceHeader.getBatchSK();
		 // Unlike in fetchAttendanceDetails, the date goes to the queries as a Timestamp parsed
		 // from its text.
		 Timestamp attendanceDate=Utilities.getTimeStamp(studentAttendanceHeader.getAttendanceDate().toString());
		 ArrayList studentHeader;
		 ArrayList valide;
		 ArrayList<StudentAttendanceVO> studentAttendanceVO;
		 HashMap params1 = new HashMap();
			params1.put("BatchSk",batchSk);
			params1.put("SecondDate",attendanceDate);
			params1.put("BatchSk",batchSk);
			params1.put("courseSK",courseSk);
			valide= QueryManager.executeQuery("AttendanceValidationSQL", params1);
			// Any row from the validation query selects the roster branch; an empty result falls
			// through to loading saved attendance.
			if(valide.size()>0)
			{
				HashMap params = new HashMap();
				params.put("CourseSK",courseSk);
				params.put("BatchSK",batchSk);
				 studentAttendanceVO=new ArrayList<StudentAttendanceVO>();

				studentHeader = QueryManager.executeQuery("StudentDetailForAttendanceSQL", params);
				// Roster rows carry student key, student number, name and status in columns 0 to
				// 3; the key stays a string here.
				for(int i=0;i<studentHeader.size();i++)
				{
					StudentAttendanceVO studentAttendanceVO1=new StudentAttendanceVO();
					studentAttendanceVO1.setStudentSK((String)((ArrayList)studentHeader.get(i)).get(0));
					studentAttendanceVO1.setStudentNumber((String)((ArrayList)studentHeader.get(i)).get(1));
					studentAttendanceVO1.setStudentName((String)((ArrayList)studentHeader.get(i)).get(2));
					studentAttendanceVO1.setStudentStatus((String)((ArrayList)studentHeader.get(i)).get(3));
					
					
					
					 studentAttendanceVO.add(studentAttendanceVO1);
					 System.out.println("sdfsdfsdf");

					}
				// The roster goes on a new header, so none of the caller's course, batch or date
				// fields are carried into the result.
				StudentAttendanceHeader studAttendanceHeader=new StudentAttendanceHeader();
				studAttendanceHeader.setStudentAttendanceVO(studentAttendanceVO);
				commonObject = studAttendanceHeader;
			}//closing valid
			
			else{
			
		 		// Same header lookup as fetchAttendanceDetails, except that no course type is sent
		 		// and the date is a Timestamp; the last matching row's key is used.
		 		Long studentHeaderSK = null;
				HashMap paramsHeader = new HashMap();
				paramsHeader.put("CourseSK",courseSk);
				
				paramsHeader.put("BatchSK",batchSk);
				paramsHeader.put("AttendanceDate",attendanceDate);
	
			studentHeader = QueryManager.executeQuery("StudentAttendanceHeaderSQL", paramsHeader);
				
				for(int i=0;i<studentHeader.size();i++)
			   {
					studentHeaderSK=Utilities.convertToLong((String)((ArrayList)studentHeader.get(i)).get(0));
			   }
					if(studentHeaderSK!=null)
					{
						HashMap params2 = new HashMap();
						params2.put("AttendanceHeaderSK",studentHeaderSK);
						ArrayList<StudentAttendanceDetail> temporaryStudentDetails=new ArrayList<StudentAttendanceDetail>();
	
						ArrayList studentDetails= QueryManager.executeQuery("StudentAttendanceDetailSQL", params2);
						for(int i=0;i<studentDetails.size();i++)
					   {
						StudentAttendanceDetail studentAttendanceDetail=new StudentAttendanceDetail();
						studentAttendanceDetail.setStudentRegistrationNumber((String)((ArrayList)studentDetails.get(i)).get(0));
						studentAttendanceDetail.setStudentName((String)((ArrayList)studentDetails.get(i)).get(1));
						studentAttendanceDetail.setStatus((String)((ArrayList)studentDetails.get(i)).get(2));
						
						studentAttendanceDetail.setAttendanceDetailSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(3)));
						studentAttendanceDetail.setAttendanceHeaderSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(4)));
						studentAttendanceDetail.setStudentSK(Utilities.convertToLong((String)((ArrayList)studentDetails.get(i)).get(5)));
						
						studentAttendanceDetail.setCompanyID((String)((ArrayList)studentDetails.get(i)).get(6));
						studentAttendanceDetail.setUserCreated((String)((ArrayList)studentDetails.get(i)).get(7));
						
						studentAttendanceDetail.setDateCreated(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(8)));
						studentAttendanceDetail.setUserModified((String)((ArrayList)studentDetails.get(i)).get(9));
						studentAttendanceDetail.setDateModified(Utilities.getTimeStamp((String)((ArrayList)studentDetails.get(i)).get(10)));
						
						
						
						temporaryStudentDetails.add(studentAttendanceDetail);
					    }
						studentAttendanceHeader.setStudentAttendanceDetail(temporaryStudentDetails);
				}
					// Returns the caller's header, with details attached only when a saved header
					// was found.
					commonObject=studentAttendanceHeader;
			}
		return commonObject;
	 }
}
