/*
 * Reads and writes certificate status rows and BatchDetail student rows through an EntityManager
 * passed in by the caller, from a lazily built instance. Updates go through merge and new rows
 * through persist. Lookups by key return a blank new object when the key is 0.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.StudentCertificateStatusDAO;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;

import javax.persistence.EntityManager;

public class StudentCertificateStatusDAOImpl implements StudentCertificateStatusDAO {

	private static StudentCertificateStatusDAOImpl instance;
	
	private StudentCertificateStatusDAOImpl() {}

	public static StudentCertificateStatusDAOImpl getInstance() {
		if(instance==null) {
			synchronized (StudentCertificateStatusDAOImpl.class) {
				instance = new StudentCertificateStatusDAOImpl();
			}
		}
		return instance;
	}
	
	@Override
	public StudentCertificateStatus updateStudentCertificate(StudentCertificateStatus transaction , EntityManager manager) throws Exception {
		manager.merge(transaction);
		return null;
	}

	@Override
	public boolean updateCertificateStatus(BatchDetail student, EntityManager entityManager) {
		entityManager.merge(student);
		return true;
	}

	@Override
	public StudentCertificateStatus getStudentCertificateStatus(EntityManager entityManager, Long studCertSk) {
		StudentCertificateStatus certificateStatus=new StudentCertificateStatus();
		 // A key of 0 skips the lookup and returns the blank object; any other key goes to find,
		 // which gives null for a missing row. A null key throws NullPointerException when unboxed
		 // for the comparison.
		 if(studCertSk!=0)  
			 certificateStatus=entityManager.find(StudentCertificateStatus.class, studCertSk);
		return certificateStatus;
	}

	@Override
	public BatchDetail getCertificateStatus(EntityManager entityManager, Long studSk) {
		BatchDetail certificateStatus=new BatchDetail();
		 // Same rule as the lookup above, for BatchDetail.
		 if(studSk!=0)  
			 certificateStatus=entityManager.find(BatchDetail.class, studSk);
		return certificateStatus;
	}
	
	@Override
	public boolean updateStatus(StudentCertificateStatus arrApproval, EntityManager entityManager) {
		Long studCertSk=arrApproval.getStudentCertificateSk();
		 // Without a key nothing is merged; the result is true in both cases.
		 if(studCertSk!=null)
		 {
			 entityManager.merge(arrApproval);
			 System.out.println("Updated");
		 }
		return true;
	}

	@Override
	public boolean saveStatus(StudentCertificateStatus arrApproval, EntityManager entityManager) {
		// The passed object itself becomes managed; nothing is copied.
		entityManager.persist(arrApproval);
		return true;
	}



}
