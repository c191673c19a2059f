/*
 * Stores and loads regulation headers with their detail rows, grouped by the semesters of the
 * header's course, through an EntityManager the caller passes in; one shared instance comes from
 * getInstance. getCourseSemesterDetails lists a course's semesters with their details and subject
 * codes, with no header involved. save merges or persists the header, applies each detail's
 * create, delete or update mode with a flush, and after every change calls search so the header it
 * returns reflects that change. search reloads the header, builds one CourseSemester per semester
 * of its course and course type, numbers and labels each semester's details, and also gathers
 * every detail onto the header. delete removes the header's detail rows, then the header.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.RegulationDAO;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 *  Methods to perform CRUD operations on regulations taking as input 
 *  an EntityManager  
 *
 */
public class RegulationDAOImpl implements RegulationDAO {
	
	/**
	 * Set Default Log values
	 */
	static final Logger log = Logger.getInstance(RegulationDAOImpl.class);
	
	
	/**
	 * Single instance created on the first getInstance call and reused afterwards.
	 */
	private static RegulationDAOImpl instance;

	private RegulationDAOImpl() {
	}

	public static RegulationDAO getInstance() {
		if (instance == null) 
		{
			synchronized (RegulationDAOImpl.class) 
			{
				instance = new RegulationDAOImpl();
			}
		}
		return instance;
	}
	
	/**
	 * Fetch the semesters of a course with their subjects
	 * @param entityManager
	 * @param courseSK
	 * @param courseTypeSK
	 * @return list of CourseSemester
	 * @throws Exception
	 */
	public ArrayList<CourseSemester> getCourseSemesterDetails(EntityManager entityManager,Long courseSK, Long courseTypeSK)throws Exception
	{
		Query details = null;
		HashMap paramsSemeseter = new HashMap();
		HashMap paramsSubject = new HashMap();
        ArrayList listSemesterCode=null;
        ArrayList listSubjectCode=null;
        ArrayList<CourseSemester> courseSemesterList = new ArrayList<CourseSemester>();
        ArrayList<RegulationDetail> regulationDetailList = new ArrayList<RegulationDetail>();
		Query query = entityManager.createNamedQuery("courseSemester");
		query.setParameter("courseSK", courseSK);
		query.setParameter("courseTypeSK", courseTypeSK);
		// One entry per semester of the given course and course type.
		courseSemesterList = (ArrayList<CourseSemester>)query.getResultList();
		for(CourseSemester courseSemester : courseSemesterList){
			
			// The same map is reused, and put replaces SemesterSK on each pass, so each query sees
			// only the current semester.
			paramsSemeseter.put("SemesterSK", courseSemester.getSemesterSK());
			listSemesterCode = QueryManager.executeQuery("FetchSemesterCodeSQL",paramsSemeseter);
			// Only the first row's first column is used; with no row the semester code stays
			// unset.
			if(listSemesterCode.size()>0){
				ArrayList value = (ArrayList)listSemesterCode.get(0);
				courseSemester.setSemCode((String)value.get(0));
			}
			
			details = entityManager.createNamedQuery("getSemesters");
			details.setParameter("courseSemSK",courseSemester.getCourseSemSK());
			// Details here come from getSemesters keyed by the course semester alone, not by a
			// regulation header.
			regulationDetailList = (ArrayList<RegulationDetail>)details.getResultList();
			courseSemester.setDetailList(regulationDetailList);
			
			for(RegulationDetail regulationDetails : regulationDetailList){
				// As with the semester map, put overwrites SubjectSK, so each lookup is for the
				// current detail; column 0 is the subject code and column 1 its description.
				paramsSubject.put("SubjectSK", regulationDetails.getSubjectSK());
				listSubjectCode = QueryManager.executeQuery("FetchSubjectCodeSQL",paramsSubject);
				if(listSubjectCode.size()>0){
					ArrayList subjectValue = (ArrayList)listSubjectCode.get(0);
					regulationDetails.setSubjectCode((String)subjectValue.get(0));
					regulationDetails.setSubjectDescription((String)subjectValue.get(1));
				}
			}
	        
		}
		
		return courseSemesterList;
	}
	
	
	/**
	 * Fetch RegulationHeader details
	 * @param headerSK
	 * @param entityManager
	 * @return RegulationHeader details
	 * @throws Exception
	 */
	public RegulationHeader fetchHeaderByID(Long headerSK,EntityManager entityManager) throws Exception
	{
		RegulationHeader headerDetails = entityManager.find(RegulationHeader.class,headerSK);
		return headerDetails;
	}
	
	/**
	 * Save RegulationHeader details
	 * @param entityManager,regulationHeader,regulationDetailList
	 * @return the saved RegulationHeader
	 * @throws Exception
	 */
	public RegulationHeader save(EntityManager entityManager,RegulationHeader regulationHeader,ArrayList<RegulationDetail> regulationDetailList)throws Exception {
		String mode="";
		ArrayList<RegulationDetail> tempPersonGroupList = new ArrayList<RegulationDetail>(); 
		
		RegulationHeader headerDetail = new RegulationHeader();
		// Non-null key: an existing header, merged here; null key: a new header, persisted in the
		// else branch.
		if(regulationHeader.getRegulationHeaderSK()!=null){
			
			entityManager.merge(regulationHeader);
			// merge does not make the argument managed, so the header is re-read by key before its
			// key is copied onto details.
			regulationHeader=fetchHeaderByID(regulationHeader.getRegulationHeaderSK(),entityManager);
			regulationHeader.getRegulationHeaderSK();
			if (regulationDetailList.size()>0) {
				// Details are handled in list order; modes other than create, delete or update are
				// skipped.
				for (RegulationDetail details : regulationDetailList) {
					mode = details.getMode();
					if("create".equals(mode)){
						details.setRegulationHeaderSK(regulationHeader.getRegulationHeaderSK());
						entityManager.persist(details);
						// The flush sends the insert before search re-reads the header, its
						// semesters and its details.
						entityManager.flush();
						
						// search returns a header loaded by query; later details in the loop take
						// their key from it, and it is the header save returns.
						regulationHeader=search(entityManager, regulationHeader);
						tempPersonGroupList.add(details);
					 } 
					else if("delete".equals(mode) && details.getRegulationDetailSK()>0){

						// remove needs a managed entity, so the stored row is found by key; only
						// keys above zero take this path.
						RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, details.getRegulationDetailSK());
						entityManager.remove(detailGroup);
						entityManager.flush();
						regulationHeader=search(entityManager, regulationHeader);
					}  
					else if("update".equals(mode)){
						
						entityManager.merge(details);
						entityManager.flush();
						regulationHeader=search(entityManager, regulationHeader);
						tempPersonGroupList.add(details);
					}
				}
			}
		}
		else{
			
				entityManager.persist(regulationHeader);
				// Depends on persist having filled in the header key.
				regulationHeader=fetchHeaderByID(regulationHeader.getRegulationHeaderSK(), entityManager);
				if(regulationDetailList.size()>0){
					for(RegulationDetail details: regulationDetailList){
						mode = details.getMode();
						if("create".equals(mode)){
							details.setRegulationHeaderSK(regulationHeader.getRegulationHeaderSK());
							entityManager.persist(details);
							entityManager.flush();
							regulationHeader=search(entityManager, regulationHeader);
							tempPersonGroupList.add(details);
						} 
						else if("delete".equals(mode) && details.getRegulationDetailSK()>0){
							RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, details.getRegulationDetailSK());
							entityManager.remove(detailGroup);
							entityManager.flush();
							regulationHeader=search(entityManager, regulationHeader);
						}        
					    else if("update".equals(mode)){
					    	entityManager.merge(details);
							entityManager.flush();
							regulationHeader=search(entityManager, regulationHeader);
							tempPersonGroupList.add(details);
					    }
					} 
			}
			// Writes the new header even when there are no details.
			entityManager.flush();
		}
		return regulationHeader;
	}
	
	
	/**
	 * Fetch RegulationHeader details
	 * @param entityManager,regulationHeader
	 * @return RegulationHeader
	 * @throws Exception
	 */
	public RegulationHeader search(EntityManager entityManager, RegulationHeader regulationHeader)throws Exception {
		ArrayList <RegulationHeader> regulationHeaderList = null; 
		ArrayList<CourseSemester> courseSemesterList = new ArrayList<CourseSemester>();
		ArrayList<RegulationDetail> regulationDetailList = new ArrayList<RegulationDetail>();
		Query subjects = null;
		ArrayList<RegulationDetail> allRegulationDetails = new ArrayList<RegulationDetail>();
		HashMap paramsCourse = new HashMap();
		HashMap paramsSemeseter = new HashMap();
		HashMap paramsSubject = new HashMap();
        ArrayList listSemesterCode=null;
        ArrayList listSubjectCode=null;
        ArrayList listCourse=null;
        
		Query regulationHeaderQuery = entityManager.createNamedQuery("getRegulationHeaderDetails");
		regulationHeaderQuery.setParameter("regulationHeaderSK", regulationHeader.getRegulationHeaderSK());
		// The named query selects the header by key; getResultList yields an empty list, not null,
		// when nothing matches.
		regulationHeaderList = (ArrayList<RegulationHeader>)regulationHeaderQuery.getResultList();
		
		// With no row the passed header is kept, so its course and course type drive the semester
		// query.
		if(regulationHeaderList.size()>0){
			regulationHeader=regulationHeaderList.get(0);
		}
		
		
		Query query = entityManager.createNamedQuery("courseSemester");
		query.setParameter("courseSK", regulationHeader.getCourseSK());
		query.setParameter("courseTypeSK", regulationHeader.getCourseTypeSK());
		courseSemesterList = (ArrayList<CourseSemester>)query.getResultList();
		for(CourseSemester courseSemester : courseSemesterList){
			// The map is reused and put replaces SemesterSK on each pass; column 0 of the first
			// row is the semester code.
			paramsSemeseter.put("SemesterSK", courseSemester.getSemesterSK());
			listSemesterCode = QueryManager.executeQuery("FetchSemesterCodeSQL",paramsSemeseter);
			if(listSemesterCode.size()>0){
				ArrayList value = (ArrayList)listSemesterCode.get(0);
				courseSemester.setSemCode((String)value.get(0));
			}
			
			// Details are filtered by both the header key and the course semester, so each
			// semester holds only this regulation's subjects.
			subjects = entityManager.createNamedQuery("getSemesterSubjects");
			subjects.setParameter("regulationHeaderSK",regulationHeader.getRegulationHeaderSK());
			subjects.setParameter("courseSemSK",courseSemester.getCourseSemSK());
			regulationDetailList = (ArrayList<RegulationDetail>)subjects.getResultList();
			courseSemester.setDetailList(regulationDetailList);
			allRegulationDetails.addAll(regulationDetailList);
			
			// mandatory and optional subjects are numbered separately
			int serialNumber=0;
			int sNo=0;
			// Example: flags Y, N, Y, N in query order give serial numbers 1, 1, 2, 2.
			// getIsMandatory must not be null here, and any value other than "Y" counts as
			// optional.
			for(RegulationDetail regulationDetails : regulationDetailList){

				if(regulationDetails.getIsMandatory().equals("Y")){
					regulationDetails.setSerialNumber(String.valueOf(serialNumber+1));
					serialNumber++;
				}
				else{
					regulationDetails.setSerialNumber(String.valueOf(sNo+1));
					sNo++;
				}
				
				
				// The subject row supplies code, description, paper type and paper type code in
				// columns 0 to 3.
				paramsSubject.put("SubjectSK", regulationDetails.getSubjectSK());
				listSubjectCode = QueryManager.executeQuery("FetchSubjectCodeSQL",paramsSubject);
				if(listSubjectCode.size()>0){
					ArrayList subjectValue = (ArrayList)listSubjectCode.get(0);
					regulationDetails.setSubjectCode((String)subjectValue.get(0));
					regulationDetails.setSubjectDescription((String)subjectValue.get(1));
					regulationDetails.setPaperType((String)subjectValue.get(2));
					regulationDetails.setPaperTypeCode((String)subjectValue.get(3));
				}
			}
	        
		}
		
		// Semesters with no details still appear here, each with an empty detail list.
		regulationHeader.setSemesterDetails(courseSemesterList);
		// allRegulationDetails holds the details of every semester, or an empty list when the
		// course has no semesters.
		regulationHeader.setRegulationDetails(allRegulationDetails);

		paramsCourse.put("courseSK", regulationHeader.getCourseSK());
		// The first row's columns 0 and 1 give the course code and description; no row leaves them
		// unset.
		listCourse = QueryManager.executeQuery("FetchCourseCodeSQL",paramsCourse);
		if(listCourse.size()>0){
			ArrayList value = (ArrayList)listCourse.get(0);
			regulationHeader.setCourseCode((String)value.get(0));
			regulationHeader.setCourseDescription((String)value.get(1));
		}
		
		return regulationHeader;
	}
	
	/**
	 * @param entityManager,regulationHeaderSK
	 * @throws Exception
	 */
	public void delete(EntityManager entityManager,String regulationHeaderSK) throws Exception{
		
		 RegulationHeader regulationHeader=new RegulationHeader();
         // The string key is converted before the header is found; it must match a stored header.
         regulationHeader=fetchHeaderByID(Utilities.convertToLong(regulationHeaderSK), entityManager);
		HashMap<String,String> map = new HashMap<String,String>();
        map.put("Param", regulationHeader.getRegulationHeaderSK().toString());
        ArrayList list = new ArrayList();
        // Rows list the header's detail keys as strings in column 0, and each one is removed by
        // key.
        list = QueryManager.executeQuery("RegulationDetailsSQL", map);
        for(int i=0;i<list.size();i++){
        	 ArrayList deptRow2 = (ArrayList)list.get(i);
        	 RegulationDetail detailGroup = entityManager.find(RegulationDetail.class, Utilities.convertToLong(((String)deptRow2.get(0))));
        	 entityManager.remove(detailGroup);
        }
        // The header goes last, after its detail rows.
        entityManager.remove(regulationHeader);
	}


	
}
