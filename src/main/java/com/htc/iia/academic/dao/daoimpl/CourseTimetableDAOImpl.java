/*
 * Reads and writes timetable headers and details through a JPA EntityManager that the caller
 * passes in, and reads company details for reports with one raw SQL query. A header is loaded
 * directly by its key. When that key is null, the key is first looked up with a named SQL query on
 * course and batch keys. The save, update and delete methods only persist, merge or remove, and
 * none of them begins or commits a transaction. A single shared instance is handed out by
 * getInstance.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.CourseTimetableDAO;
import com.htc.iia.academic.db.TimetableDetail;
import com.htc.iia.academic.db.TimetableHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class  CourseTimetableDAOImpl implements CourseTimetableDAO {

	
	private static final Logger log =Logger.getInstance(CourseTimetableDAOImpl.class);
	
	/**
	 * Shared instance, created lazily on the first getInstance call and reused after that.
	 */
	private static CourseTimetableDAOImpl instance=null;
	protected CourseTimetableDAOImpl() {
		// Exists only to defeat instantiation.
	}
	/**
	 * Builds the instance on the first call only, so every later call returns the same object.
	 */
	public static CourseTimetableDAOImpl getInstance() {
		if(instance == null) {
			instance = new CourseTimetableDAOImpl();
		}
		return instance;
	}
	
	@Override
	public TimetableHeader fetchTimetableHeader(EntityManager entityManager, TimetableHeader timetableHeader) throws Exception {
		
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>dao");
		
		Long courseSk=timetableHeader.getCourseSK();
		Long courseTypeSk=timetableHeader.getCourseSK();
		Long batchSk=timetableHeader.getBatchSK();
		Long timetableHeaderSK=timetableHeader.getTimetableHeaderSK();
		
		// Keys must match the parameter names bound by the "CourseTimetableHeaderSQL" query.
		HashMap params = new HashMap();
		params.put("CourseSK", courseSk);
		params.put("CourseTypeSk", courseTypeSk);
		params.put("BatchSK",batchSk);
				
		// Without a key, each result row's first column is converted to Long and overwrites the
		// previous value, so the last row wins. For example, rows 11 and 14 give key 14. With no
		// rows the key stays null, and getTimetableHeader then returns a new empty header.
		if(timetableHeaderSK==null){
			ArrayList timetableHeaderListSK = QueryManager.executeQuery("CourseTimetableHeaderSQL", params);
			for(int i=0;i<(timetableHeaderListSK).size();i++){
				timetableHeaderSK=Utilities.convertToLong((String)((ArrayList)timetableHeaderListSK.get(i)).get(0));	}	
			timetableHeader=getTimetableHeader(entityManager, timetableHeaderSK);
		}else{
		
		
		
		timetableHeader=getTimetableHeader(entityManager, timetableHeaderSK);
	}
		
		return timetableHeader;
		
	}
	
	/**
	 * A detail key of 0 skips the lookup and returns a new blank TimetableDetail. Any other key
	 * goes to EntityManager.find, which returns null when no row matches.
	 */
	@Override
	public TimetableDetail fetchTimetableDetail(EntityManager entityManager, TimetableDetail detailId) throws Exception {
		TimetableDetail details=new TimetableDetail();
		if(detailId.getTimetableDetailSK()!=0L){
			details = entityManager.find(TimetableDetail.class, detailId.getTimetableDetailSK());
		}
		return details;
		
	}
	/**
	 * A null or 0 key yields a new empty TimetableHeader instead of null. Otherwise the result is
	 * whatever find returns, which is null for an unknown key.
	 */
	@Override
	public TimetableHeader getTimetableHeader(EntityManager entityManager, Long headerSK) {
		TimetableHeader timetableHeader=new TimetableHeader();
		if(headerSK!=null && headerSK!= 0L) {
			timetableHeader = entityManager.find(TimetableHeader.class, headerSK);
		}
		return timetableHeader;
	}

	@Override
	public boolean saveHeader(TimetableHeader timetableHeaderVo, EntityManager entityManager) {
		entityManager.persist(timetableHeaderVo);
		return true;
	}

	@Override
	public boolean saveDetail(TimetableDetail timetableDetailVo, EntityManager entityManager) {
		entityManager.persist(timetableDetailVo);
		return true;
	}
	
	/**
	 * Merges only when the header carries a key. Without one nothing is written, yet true is still
	 * returned.
	 */
	@Override
	public boolean updateTimetableHeader(TimetableHeader timetableHeaderVo, EntityManager entityManager) {
		Long id = timetableHeaderVo.getTimetableHeaderSK();
		if(id!=null) {
			entityManager.merge(timetableHeaderVo);
			System.out.println("Updated");
		}
		return true;
	}

	@Override
	public boolean updateTimetableDetail(TimetableDetail timetableDetailVo, EntityManager entityManager) {
		Long id=timetableDetailVo.getTimetableDetailSK();
		if(id!=null) {
			entityManager.merge(timetableDetailVo);
			System.out.println("Updated");
		}
		return true;
	}

	/**
	 * The detail is reloaded through fetchTimetableDetail so that remove receives an entity
	 * managed by this EntityManager. Passing the caller's detached object to remove would throw
	 * IllegalArgumentException.
	 */
	@Override
	public boolean deleteTimetableDetail(TimetableDetail timeTableHeaderVo, EntityManager entityManager) throws Exception {
		Long id=timeTableHeaderVo.getTimetableDetailSK();
		timeTableHeaderVo=fetchTimetableDetail(entityManager, timeTableHeaderVo);
		id=timeTableHeaderVo.getTimetableDetailSK();
		if(id!=null) {
			entityManager.remove(timeTableHeaderVo);
			System.out.println("Deleted");
		}
		return true;
	}
	/**
	 * Only the first returned row is read. Columns 0 to 2 become the address lines, 10 to 13
	 * become phone, fax, email and website, and 14 becomes the company name. An empty or null
	 * result yields an empty map.
	 */
	@Override
	public HashMap<String,Object> fetchCompanyDetails() throws Exception{
		// Call query with parameters (queries the raw SQL)
		ArrayList result = QueryManager.executeQuery("FetchCompanyForReportSQL", new HashMap(), 0, 1);
		HashMap<String,Object> hMapResult = new HashMap<String,Object>();
		if( null != result && result.size() > 0 ){
			ArrayList record = (ArrayList)result.get(0);
			hMapResult.put("ADDRESS_LINE1",(String)record.get(0));
			hMapResult.put("ADDRESS_LINE2",(String)record.get(1));
			hMapResult.put("ADDRESS_LINE3",(String)record.get(2));
			hMapResult.put("COMPANY_NAME",(String)record.get(14));
			hMapResult.put("PHONE",(String)record.get(10));
			hMapResult.put("FAX",(String)record.get(11));
			hMapResult.put("EMAIL",(String)record.get(12));
			hMapResult.put("WEBSITE",(String)record.get(13));
		}
		return hMapResult;
	}

}
