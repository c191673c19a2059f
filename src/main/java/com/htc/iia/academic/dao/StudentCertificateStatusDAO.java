/*
 * Reads and writes StudentCertificateStatus by id, and reads and updates a BatchDetail by a
 * student batch detail id.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;

import javax.persistence.EntityManager;

public interface StudentCertificateStatusDAO {

	public StudentCertificateStatus updateStudentCertificate(StudentCertificateStatus certificateStatus, EntityManager entityManager)throws Exception;
	public StudentCertificateStatus getStudentCertificateStatus(EntityManager entityManager,Long certificateStatusId);
    /**
     * updateStatus and saveStatus return a boolean and declare no checked exception.
     * updateStudentCertificate returns the entity and throws Exception.
     */
    public boolean updateStatus(StudentCertificateStatus certificateStatus,EntityManager entityManager);
	public boolean saveStatus(StudentCertificateStatus certificateStatus,EntityManager entityManager);
	public BatchDetail getCertificateStatus(EntityManager entityManager,Long studentBatchDetailId);
	public boolean updateCertificateStatus(BatchDetail batchDetail,EntityManager entityManager);
}
