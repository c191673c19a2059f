/*
 * Provides static sponsor save, delete, update, search and fetch calls that each delegate to the
 * SponsorDAO instance. It also implements BusinessPartnerRequest so the class can take part in
 * business-partner processing.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.SponsorDAO;
import com.htc.iia.academic.daoimpl.SponsorDAOImpl;
import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

/**
 * process is the only instance method. For any mode it returns the value object it was given
 * without changing it or touching the EntityManager.
 */
public class SponsorLogic implements BusinessPartnerRequest{
	
	private static SponsorDAO getSponsorDAO(){
		return SponsorDAOImpl.getInstance();
	}

	@Override
	public Valuable process(Valuable vo, EntityManager aEntityManager,
			String mode) throws Exception {
		return vo;		
	}
	
	public static void delete(EntityManager aEntityManager, BusinessPartnerVO businessPartnerVO) throws ChildRecordFoundException, RecordNotFoundException {
	}
	
	public static Sponsor saveSponsor(Sponsor sponsor,EntityManager entityManager) throws Exception{
		System.out.println("inside logicccccccccccccccccccc");
		return getSponsorDAO().saveSponsor(sponsor,entityManager);
	}
	
	/**
	 * The boolean returned is whatever the DAO reports for the delete.
	 */
	public static boolean deleteSponsor(Sponsor sponsor,EntityManager entityManager) throws Exception{
		System.out.println("inside logicccccccccccccccccccc");
		return getSponsorDAO().deleteSponsor(sponsor,entityManager);
	}
	
	public static Sponsor updateSponsor(Sponsor sponsor,EntityManager entityManager) throws Exception{
		return getSponsorDAO().updateSponsor(sponsor,entityManager);
	}
	
	/**
	 * Looks the sponsor up by its business-partner key. Unlike the other calls, this one declares
	 * no checked exceptions.
	 */
	public static Sponsor searchSponsor(Long businessPartnerSK,EntityManager entityManager){
		return getSponsorDAO().searchSponsor(businessPartnerSK, entityManager);
	}	
	
	/**
	 * The DAO decides which fields of the given sponsor identify the record to fetch.
	 */
	public static Sponsor fetchSponsor(Sponsor sponsor,EntityManager entityManager) throws Exception{
		return getSponsorDAO().fetchSponsor(sponsor,entityManager);
	}
}
