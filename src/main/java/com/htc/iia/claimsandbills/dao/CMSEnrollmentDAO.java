/*
 * Declares the persistence operations for enrollment requests: saving a header together with its
 * detail lines, looking up and listing requests for a person, deleting, and storing card details.
 * The caller passes in the EntityManager for every operation.
 */
package com.htc.iia.claimsandbills.dao;

import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface CMSEnrollmentDAO {
	
	
	
	public CMSRequestHeader save(EntityManager em, CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> arrayList) throws Exception;
 
	public CMSRequestHeader findByRequisitionID(EntityManager em, Long requisitionSK, Long personSK) throws Exception;
	
	public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(EntityManager em, Long personSK) throws Exception;
	
	public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(EntityManager em, Long personSK) throws Exception;
	
	/**
	 * Unlike the other methods, delete and saveCmsCardDetails declare no checked exceptions.
	 */
	public void delete(EntityManager em, Long requisitionSK, Long personSK);
	
	public void saveCmsCardDetails(EntityManager em, ArrayList<CMSRequestDetail> arrayList, Long personSK, UserProfile userProfile);
}
