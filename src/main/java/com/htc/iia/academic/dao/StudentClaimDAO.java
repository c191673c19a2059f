/*
 * Saves and deletes an EduClaim and its EduClaimsDetail rows; details are saved one at a time but
 * deleted as a list. Every method takes the caller's EntityManager first and declares throws
 * Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface StudentClaimDAO {
	public EduClaim saveEduClaim(EntityManager entityManager, EduClaim eduClaim) throws Exception;
	public void deleteEduClaim(EntityManager entityManager, EduClaim eduClaim) throws Exception;
	public void saveEduClaimsDetail(EntityManager entityManager, EduClaimsDetail eduClaimsDetail) throws Exception;
	public void deleteEduClaimsDetail(EntityManager entityManager, ArrayList<EduClaimsDetail> eduClaimsDetails) throws Exception;
}
