/*
 * Routes student certificate status work to a remote session: saving and updating a student's
 * certificate status, updating certificates for a batch detail, reading status by key, and
 * generating a certificate number for a user. Callers take the shared instance from getInstance.
 * Each method looks the session up through getCertificateSession and returns its result, and every
 * boolean outcome comes straight from the session.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.StudentCertificateStatusSession;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.rmi.RemoteException;

public class StudentCertificateStatusService {

private static StudentCertificateStatusService instance;	
	
	
	private StudentCertificateStatusService(){

	}
	
	/**
	 * Creates the instance without locking on the first call and returns it afterwards.
	 */
	public static StudentCertificateStatusService getInstance()
	{
		if(instance == null)
		{
			instance = new StudentCertificateStatusService();
		}
		
		return instance;
	}
	
	/**
	 * Returns the session's boolean for the update; processSave below does the same for a save.
	 */
	public boolean processUpdate(StudentCertificateStatus status) throws Exception
	{
		StudentCertificateStatusSession certStatusSession = this.getCertificateSession();
		return certStatusSession.processUpdate(status);
	}
	
	public boolean processUpdateCertificate(BatchDetail batchDetail) throws RemoteException, LookupException, Exception{
		
		StudentCertificateStatusSession certStatusSession = this.getCertificateSession();
		return certStatusSession.processUpdateCertificate(batchDetail);
	}
	
	/**
	 * Looks up the certificate issue bean name on every call and casts the result to the status
	 * session type; a failed lookup is thrown as LookupException.
	 */
	private StudentCertificateStatusSession getCertificateSession() throws LookupException{
		
		StudentCertificateStatusSession sessionObject;
		sessionObject = (StudentCertificateStatusSession)ContextWrapper.lookup("ebap/StudentCertificateIssueSessionBean/remote");
		return sessionObject;
	}	
	
	public StudentCertificateStatus getStudentCertificateStatus(Long sk) throws Exception
	{
		StudentCertificateStatus certStatus = new StudentCertificateStatus();
		// The session's result replaces the object built on the line above, so the caller gets
		// exactly what the session returns.
		certStatus = this.getCertificateSession().getStudentCertificateStatus(sk);
		return certStatus;
	}
	
	public BatchDetail getCertificateIssueStatus(Long certificateAllotmentDetailSK) throws Exception
	{
		BatchDetail batch= new BatchDetail();
		// The lookup is by the certificate allotment detail key, and the batch the session returns
		// replaces the one built above.
		batch = this.getCertificateSession().getCertificateStatus(certificateAllotmentDetailSK);
		return batch;
	}
	
	public boolean processSave(StudentCertificateStatus status) throws Exception
	{
		StudentCertificateStatusSession certStatusSession = this.getCertificateSession();
		return certStatusSession.processSave(status);
	}
	/**
	 * The session produces the number from the user profile, and this method passes it on
	 * unchanged.
	 */
	public String generateCertificateNumber(UserProfile userProfile) throws Exception
	{
		StudentCertificateStatusSession certStatusSession = this.getCertificateSession();
		return certStatusSession.generateCertificateNumber(userProfile);
	}
}
