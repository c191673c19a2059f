/*
 * Stateless bean implementing ExamResultUploadSession by passing each call, with the injected
 * entity manager as the first argument, to the matching static ExamResultUploadLogic method and
 * returning its result unchanged. No method catches exceptions, so failures reach the caller and
 * the container's exception rules decide rollback.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.academic.logic.ExamResultUploadLogic;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ExamResultUploadSessionBean implements ExamResultUploadSession
{

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;
	
	/**
	 * The container injects the session context through this private setter.
	 */
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx = sctx;
	}
	
	@Override
	public ExamResultDetail saveExamResultDetail(ExamResultDetail examResultDetail, UserProfile userProfile) throws Exception
	{
		
		return ExamResultUploadLogic.saveExamResultDetail(entityManager, examResultDetail, userProfile);
	}

	@Override
	public ExamResultHeader saveExamResultHeader(ExamResultHeader examResultHeader, UserProfile userProfile) throws Exception
	{
		
		// Headers and details are saved by separate calls, each in its own container transaction
		// unless the caller already has one.
		return ExamResultUploadLogic.saveExamResultHeader(entityManager, examResultHeader, userProfile);
	}
	
	@Override
	public ExamResultDetail fetchExamResultDetail(Long examResultDetailSk, UserProfile userProfile) throws Exception
	{
		
		// Fetches by a single Long key; the bean does no lookup itself.
		return ExamResultUploadLogic.fetchExamResultDetail(entityManager, examResultDetailSk, userProfile);
	}
	
	@Override
	public ExamResultDetail updateExamResultDetail(ExamResultDetail examResultDetail, UserProfile userProfile) throws Exception
	{
		
		return ExamResultUploadLogic.updateExamResultDetail(entityManager, examResultDetail, userProfile);
	}
	
	@Override
	public String deleteExamResultDetail(ArrayList examResultDetailSk, UserProfile userProfile) throws Exception
	{
		
		// The untyped key list goes to the logic as received, and the logic's String result is
		// returned.
		return ExamResultUploadLogic.deleteExamResultDetail(entityManager, examResultDetailSk, userProfile); 
	}
	
	@Override
	public String deleteExamResultHeader(Long examResultDetailSk, UserProfile userProfile) throws Exception
	{
		
		return ExamResultUploadLogic.deleteExamResultHeader(entityManager, examResultDetailSk, userProfile); 
	}
	
	@Override
	public ExamResultErrorLog saveErrorLog(ExamResultErrorLog examResultErrorLog, UserProfile userProfile)throws Exception
	{
		// Error-log entries are saved with the user profile, like the other writes.
		return ExamResultUploadLogic.saveErrorLog(entityManager,examResultErrorLog,userProfile);
	}
	@Override
	public String deleteErrorLog(Long categorySk,Long courseTypeSk,Long courseSk,Long batchSk,Long semesterSk)throws Exception
	{
		// All five keys are forwarded in the same order as declared.
		return ExamResultUploadLogic.deleteErrorLog(entityManager,categorySk,courseTypeSk,courseSk,batchSk,semesterSk);
	}
}
