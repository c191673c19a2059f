/*
 * Copies provisional-registration fields from a list of value objects onto the matching
 * BatchDetail rows, with the selected tab deciding which fields are copied. saveStudentDetails
 * loads each row by its studentSK through the caller's EntityManager. It then sets the fields for
 * the "SCHOLAR" or "UNIVERISTY" tab and passes the entity to save, which merges or persists it.
 * The caller's transaction handles any commit, and callers reach the class through getInstance.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.ProvisionalRegistrationDAO;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class ProvisionalRegistrationDAOImpl implements
		ProvisionalRegistrationDAO {

	private static ProvisionalRegistrationDAOImpl instance;

	private ProvisionalRegistrationDAOImpl() {

	}

	/**
	 * Method to get Singleton Instance of this class
	 * 
	 * @return ProvisionalRegistrationDAOImpl
	 */
	public static ProvisionalRegistrationDAOImpl getInstance() {
		if (instance == null)
			instance = new ProvisionalRegistrationDAOImpl();
		return instance;
	}
	
	
	/**
     * @param studentDetails
     * @param selectedTab
     * @param entityManager
     * @parentProcess Provisional Registration Process
     */
	@Override
	public void saveStudentDetails(
			ArrayList<ProvisionalRegistrationVO> studentDetails, String selectedTab, EntityManager entityManager) {
		for (ProvisionalRegistrationVO studentDetail : studentDetails) {
			// A selectedTab other than "SCHOLAR" or "UNIVERISTY" leaves every row untouched, and a
			// null selectedTab throws NullPointerException here once the list has an entry.
			if(selectedTab.equals("SCHOLAR")) {
				Long studentSK=studentDetail.getStudentSK();
				BatchDetail student=entityManager.find(BatchDetail.class, studentSK);
				student.setProvisionalStudStatus(studentDetail.getStudStatus());
				student.setProvisionalRegNumber(studentDetail.getProvRegNo());
				// Y or N is set
				if(studentDetail.getIsProvRegSubmit().toUpperCase().equals("Y")){
					student.setProvRegSubmitted("Y");
				} else {
					student.setProvRegSubmitted("N");
				}
				if(studentDetail.getIsCertificateSubmit().toUpperCase().equals("Y")){
					student.setTranscertificateSubmitted("Y");
				} else {
					student.setTranscertificateSubmitted("N");
				}
				student.setProvisionalRegDate(Utilities.getTimeStamp(studentDetail
						.getSubmittedDate()));
				// Remarks that Utilities.isNull rejects are written as null, so that column is
				// cleared.
				if(!Utilities.isNull(studentDetail.getRemarks())){
					student.setProvisionalRegistrationRemarks(studentDetail.getRemarks());
				} else {
					student.setProvisionalRegistrationRemarks(null);
				}
				student.setUserModified(studentDetail.getUserModified());
				student.setDateModified(studentDetail.getDateModified());
				save(student, entityManager);
			} else if (selectedTab.equals("UNIVERISTY")) {
				Long studentSK=studentDetail.getStudentSK();
				BatchDetail student=entityManager.find(BatchDetail.class, studentSK);
				student.setStudentStage(studentDetail.getStudStage());
				student.setConfirmationNumber(studentDetail.getConfirmationNumber());
				student.setConfirmationDate(Utilities.getTimeStamp(studentDetail
						.getResponseDate()));
				if(!Utilities.isNull(studentDetail.getRemarks())){
					student.setConfirmationRegistrationRemarks(studentDetail.getRemarks());
				} else {
					student.setConfirmationRegistrationRemarks(null);
				}
				student.setUserModified(studentDetail.getUserModified());
				student.setDateModified(studentDetail.getDateModified());
				save(student, entityManager);
			}
		}
	}
	
	/**
	 * @param student
	 * @param entityManager
	 */
	private void save(BatchDetail student, EntityManager entityManager) {
		// An entity with a key is merged and one without a key is persisted. Rows loaded by find
		// in saveStudentDetails come with their key.
		if(student.getStudentSk()!=null){
			entityManager.merge(student);
		} else {
			entityManager.persist(student);
		}
	}
}
