/*
 * Declares lookups of NodueHeader data and approvers as raw ArrayLists. saveNodueCertificate is
 * the only method that takes a caller-supplied EntityManager.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface NodueDAO {

	ArrayList fetchNodueHeader(Long nodueCandidateSK, String category)
	throws Exception;

	ArrayList fetchNodueHeader(Long nodueHeaderSK, String loginId, Long nodueDetailSk)
	throws Exception;
	
	ArrayList fetchApprovers(Long nodueHeaderSK, String loginId, Long nodueDetailSk)
	throws Exception;
	
	void saveNodueCertificate(EntityManager em,NodueHeader nodueHeader)throws Exception;
	
}
