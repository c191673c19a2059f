/*
 * Covers Sponsor save, update, fetch and delete, a lookup by business partner code, and a delete
 * driven by a BusinessPartnerVO. In every method the entity or key comes first and the
 * EntityManager last.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import javax.persistence.EntityManager;

public interface SponsorDAO {
	public Sponsor saveSponsor(Sponsor sponsor, EntityManager entityManager)
			throws Exception;
	/**
	 * Declares ChildRecordFoundException and RecordNotFoundException rather than Exception and
	 * returns nothing, while deleteSponsor reports its outcome as a boolean.
	 */
	public void delete(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) 
			throws ChildRecordFoundException, RecordNotFoundException;
	public boolean deleteSponsor(Sponsor sponsor, EntityManager entityManager)
			throws Exception;
	public Sponsor fetchSponsor(Sponsor sponsorVO, EntityManager entityManager)
			throws Exception;
	public Sponsor updateSponsor(Sponsor sponsorVO, EntityManager entityManager)
			throws Exception;
	/**
	 * The only method here that declares no exception.
	 */
	public Sponsor searchSponsor(Long businessPartnerCode,
			EntityManager entityManager);

}
