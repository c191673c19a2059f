/*
 * Stateless EJB implementing StudentCertificateStatusSession that sends certificate-status and
 * batch-detail requests, with the injected EntityManager, to static StudentCertificateStatusLogic
 * methods. All three write methods handle failure the same way: they print the stack trace, mark
 * the container transaction rollback-only through the injected SessionContext, and rethrow. The
 * two reads and certificate-number generation pass straight through without that handling.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.StudentCertificateStatusLogic;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.co.security.login.UserProfile;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StudentCertificateIssueSessionBean implements StudentCertificateStatusSession, Serializable{
	
	
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	
	private SessionContext sctx;
	@Resource
	private void setSessionContext(SessionContext ctx){
		sctx = ctx;
	}
	
	
	public boolean processUpdate(StudentCertificateStatus arrApproval) throws RemoteException, Exception {
		boolean ret = false;
		try{
			ret = StudentCertificateStatusLogic.processUpdateLogic(arrApproval,entityManager);
		}catch(Exception e){
			e.printStackTrace();
			// Checked exceptions do not roll back a container transaction by themselves, so
			// marking rollback-only here undoes any partial writes whatever the exception type.
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	/**
	 * Takes a BatchDetail instead of a StudentCertificateStatus but follows the same
	 * rollback-on-failure rule.
	 */
	public boolean processUpdateCertificate(BatchDetail arrApproval) throws RemoteException, Exception {
		boolean ret = false;
		try{
			ret = StudentCertificateStatusLogic.processCertificateLogic(arrApproval,entityManager);
		}catch(Exception e){
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	/**
	 * The placeholder object is always replaced, so the caller gets exactly what the logic returns
	 * for this key.
	 */
	public StudentCertificateStatus getStudentCertificateStatus(Long studCertSk) {
		
		StudentCertificateStatus approval = new StudentCertificateStatus();
		approval =StudentCertificateStatusLogic.getStudentCertificateStatus(entityManager,studCertSk);
		return approval;
	}
	
	public BatchDetail getCertificateStatus(Long studSk) {
		
		BatchDetail approval = new BatchDetail();
		approval =StudentCertificateStatusLogic.getCertificateStatus(entityManager,studSk);
		return approval;
	}
		
	public boolean processSave(StudentCertificateStatus arrApproval)  throws Exception{
		boolean ret = false;
		try{
			ret = StudentCertificateStatusLogic.processSaveLogic(arrApproval,entityManager);
		}catch(Exception e){
			e.printStackTrace();
			sctx.setRollbackOnly();
			throw e;
		}
		return ret;
	}
	
	/**
	 * An exception raised while generating the number propagates without the transaction being
	 * marked rollback-only.
	 */
	public String generateCertificateNumber(UserProfile userProfile) throws Exception{
		String certificateNumber = StudentCertificateStatusLogic.generateCertificateNumber(entityManager, userProfile);
		return certificateNumber;
	}
}
