/*
 * Static pass-through layer between callers and the exam-result DAO for result headers, result
 * details and error-log rows. Every method obtains the DAO from
 * ExamResultUploadDAOImpl.getInstance() and hands it the caller's EntityManager unchanged. The
 * UserProfile argument reaches the DAO only from the fetch and update detail methods; the other
 * methods that take it do not pass it on. The delete methods return fixed confirmation strings
 * rather than anything the DAO produces.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.ExamResultUploadDAO;
import com.htc.iia.academic.daoimpl.ExamResultUploadDAOImpl;
import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class  ExamResultUploadLogic {
	static final Logger log = Logger.getInstance(ExamResultUploadLogic.class);

	/**
	 * Looked up again on every call instead of being kept in a field, so this class holds no DAO
	 * reference of its own.
	 */
	private static ExamResultUploadDAO getExamResultUploadDAO() {
		return ExamResultUploadDAOImpl.getInstance();
	}
	public static ExamResultDetail saveExamResultDetail(EntityManager entityManager,ExamResultDetail examResultDetail,UserProfile userProfile)throws Exception{		
		return	getExamResultUploadDAO().saveExamResultDetail(entityManager,examResultDetail);
	}

	public static ExamResultHeader saveExamResultHeader(EntityManager entityManager,ExamResultHeader examResultHeader,UserProfile userProfile)throws Exception{		
		return	getExamResultUploadDAO().saveExamResultHeader(entityManager,examResultHeader);
	}
	public static ExamResultDetail fetchExamResultDetail(EntityManager entityManager,Long detailSK,UserProfile userProfile)throws Exception{
		return getExamResultUploadDAO().fetchExamResultDetail(entityManager, detailSK,userProfile);
	}
	public static ExamResultDetail updateExamResultDetail(EntityManager entityManager,ExamResultDetail examResultDetail,UserProfile userProfile)throws Exception{
		return getExamResultUploadDAO().updateExamResultDetail(entityManager, examResultDetail,userProfile);
	}
	/**
	 * gridDeleteData is a list of row lists whose first cell is a detail key held as a String; for
	 * example [["42"],["57"]] deletes detail 42 and then detail 57. A null or non-numeric first
	 * cell makes Long.valueOf throw NumberFormatException after the earlier rows have already been
	 * handed to the DAO.
	 */
	public static String deleteExamResultDetail(EntityManager entityManager,ArrayList gridDeleteData,UserProfile userProfile)throws Exception{
		for(int i=0;i<gridDeleteData.size();i++)
		{
			ArrayList rowdata= (ArrayList)gridDeleteData.get(i);
			Long examDetailSK = Long.valueOf((String) rowdata.get(0));
			 getExamResultUploadDAO().deleteExamResultDetail(entityManager, examDetailSK) ;
		}
		// The same message comes back whatever the list held, including an empty list for which no
		// delete runs.
		return "Detail Deleted";
	}

	public static String deleteExamResultHeader(EntityManager entityManager,Long examResultHeaderSK,UserProfile userProfile)throws Exception{		
		getExamResultUploadDAO().deleteExamResultHeader(entityManager,examResultHeaderSK);
		return "Header Deleted"	;
	}
	public static ExamResultErrorLog saveErrorLog(EntityManager entityManager,ExamResultErrorLog exrl,UserProfile userProfile) throws Exception
	{
		return getExamResultUploadDAO().saveErrorLog(entityManager, exrl);
	}

	/**
	 * Error-log rows are matched on the institute, course category, course, batch and course type
	 * keys, which are passed to the DAO in that order.
	 */
	public static String deleteErrorLog(EntityManager entityManager,
			Long institute, Long courseCategorySK,Long courseSK, Long batchSK,
			Long courseTypeSK) throws Exception {
		getExamResultUploadDAO().deleteErrorLogDetail(entityManager, institute, courseCategorySK,courseSK, batchSK, courseTypeSK);
		
		return "Error Deleted";
	}
	
}
