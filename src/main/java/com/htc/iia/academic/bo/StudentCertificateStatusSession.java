/*
 * Remote business interface for certificate-status work: save or update a
 * StudentCertificateStatus, update a BatchDetail, read either one by key, and get a certificate
 * number for a given UserProfile.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.co.security.login.UserProfile;

import java.rmi.RemoteException;

import javax.ejb.Remote;

@Remote
public interface StudentCertificateStatusSession {

	boolean processUpdate(StudentCertificateStatus arrApproval) throws Exception;

	StudentCertificateStatus getStudentCertificateStatus(Long studCertSk);
	
	boolean processSave(StudentCertificateStatus arrApproval) throws Exception;

	BatchDetail getCertificateStatus(Long studSk);

	boolean processUpdateCertificate(BatchDetail arrApproval)throws RemoteException, Exception ;

	String generateCertificateNumber(UserProfile userProfile) throws Exception;

}
