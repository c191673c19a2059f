/*
 * Remote contract for uploading exam results: saving, fetching, updating and deleting result
 * headers and detail rows, plus saving and clearing upload error logs. Most operations carry the
 * acting user's UserProfile; ExamResultUploadSessionBean implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface ExamResultUploadSession
{
	public ExamResultDetail saveExamResultDetail(ExamResultDetail examResultDetail, UserProfile userProfile) throws Exception;
	
	public ExamResultHeader saveExamResultHeader(ExamResultHeader examResultHeader, UserProfile userProfile) throws Exception;
	
	public ExamResultDetail fetchExamResultDetail(Long examResultDetailSk, UserProfile userProfile) throws Exception;
	
	public ExamResultDetail updateExamResultDetail(ExamResultDetail examResultDetail, UserProfile userProfile) throws Exception;
	
	/**
	 * Takes a raw list of detail keys and returns a String outcome from the delete.
	 */
	public String deleteExamResultDetail(ArrayList examResultDetailSk, UserProfile userProfile) throws Exception;
	
	public String deleteExamResultHeader(Long examResultDetailSk, UserProfile userProfile) throws Exception;
	
	public ExamResultErrorLog saveErrorLog(ExamResultErrorLog examResultErrorLog, UserProfile userProfile) throws Exception;
	
	/**
	 * Error logs are cleared by five keys, with no user profile.
	 */
	public String deleteErrorLog(Long categorySk,Long courseTypeSk,Long courseSk,Long batchSk,Long semesterSk)throws Exception;
}
