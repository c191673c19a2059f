/*
 * Thin static facade over the student certificate DAO and the shared number generator. Lookups and
 * updates pass the caller's EntityManager straight to the DAO singleton and return its result
 * unchanged, so any transaction belongs to the caller. generateCertificateNumber stands apart from
 * the DAO calls: it fills a number-generator request for the current date and the user's company
 * and returns the number produced.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.StudentCertificateStatusDAO;
import com.htc.iia.academic.daoimpl.StudentCertificateStatusDAOImpl;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentCertificateStatus;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

public class StudentCertificateStatusLogic {
	private static final Logger log = Logger.getInstance(StudentCertificateStatusLogic.class);
	private static String logicName;
	
	/**
	 * Each call fetches the DAO singleton afresh; the update and save methods go through here,
	 * while the two getters call getInstance directly.
	 */
	private static StudentCertificateStatusDAO getStudentCertificateStatusDAO(){
		
		StudentCertificateStatusDAO studentCertificateDAO = com.htc.iia.academic.daoimpl.StudentCertificateStatusDAOImpl.getInstance();
		log.debug("Got MeetingDAO instance.");
		return studentCertificateDAO;
		
		}
	
	
	public static StudentCertificateStatus getStudentCertificateStatus( EntityManager entityManager,Long studCertSk) {
		// The new object is discarded once the DAO result is assigned, so the caller gets exactly
		// what the DAO returns for that key; getCertificateStatus does the same for a BatchDetail.
		StudentCertificateStatus certificateStatus = new StudentCertificateStatus();
		StudentCertificateStatusDAO studentCertificateDAO = com.htc.iia.academic.daoimpl.StudentCertificateStatusDAOImpl.getInstance();
		certificateStatus=studentCertificateDAO.getStudentCertificateStatus(entityManager,studCertSk);
	
			return certificateStatus;
	}
	
	public static BatchDetail getCertificateStatus( EntityManager entityManager,Long studSk) {
		BatchDetail certificateStatus = new BatchDetail();
		StudentCertificateStatusDAO studentCertificateDAO = com.htc.iia.academic.daoimpl.StudentCertificateStatusDAOImpl.getInstance();
		certificateStatus=studentCertificateDAO.getCertificateStatus(entityManager, studSk);
	
			return certificateStatus;
	}
	 
	/**
	 * Returns the DAO's success flag unchanged, since the initial false is overwritten by the DAO
	 * call; processCertificateLogic and processSaveLogic follow the same pattern with
	 * updateCertificateStatus and saveStatus.
	 */
	public static boolean processUpdateLogic(StudentCertificateStatus arrApproval , EntityManager entityManager) 
	{
		boolean ret = false;
		StudentCertificateStatusDAO studentCertificateDAO = getStudentCertificateStatusDAO();
		ret = studentCertificateDAO.updateStatus(arrApproval,entityManager);
		return ret;
	} 
	
	public static boolean processCertificateLogic(BatchDetail student , EntityManager entityManager) 
	{
		boolean ret = false;
		StudentCertificateStatusDAO studentCertificateDAO = getStudentCertificateStatusDAO();
		ret = studentCertificateDAO.updateCertificateStatus(student,entityManager);
		return ret;
	} 

	
	public static boolean processSaveLogic(StudentCertificateStatus arrApproval , EntityManager entityManager) 
	{
		boolean ret = false;
		StudentCertificateStatusDAO studentCertificateDAO = getStudentCertificateStatusDAO();
		ret = studentCertificateDAO.saveStatus(arrApproval,entityManager);
		return ret;
	} 

	
	/**
	 * Builds the generator request under the CERTIFICATE_REPORT code, with year and document date
	 * taken from the current time and the company from the user profile. Any failure in the
	 * generator is replaced by an exception with a fixed message, so the caller does not receive
	 * the original cause.
	 */
	public static String generateCertificateNumber(EntityManager entityManager,UserProfile userProfile) throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("CERTIFICATE_REPORT");
	  	String requestNumber=null;
	  	numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));		
		numberInfo.setDocumentDate(Utilities.now());
		numberInfo.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		try {
			requestNumber = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		} catch (Exception exception) {
			throw new Exception("Exception while creating certificate number");
		} 
        System.out.println("-----Request Number---------->"+requestNumber);		
	return requestNumber;
}
}
