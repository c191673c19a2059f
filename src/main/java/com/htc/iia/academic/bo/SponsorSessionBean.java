/*
 * Stateless EJB that exposes sponsor save, update, delete, search and fetch operations by passing
 * each request, together with the container-injected EntityManager, to static SponsorLogic
 * methods. Apart from that EntityManager the bean keeps no state, so its methods can be called in
 * any order. Each method returns what SponsorLogic returns and lets any exception reach the caller
 * unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.academic.logic.SponsorLogic;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class SponsorSessionBean
 */
@Stateless
public class SponsorSessionBean implements SponsorSession {
	
	/**
	 * The EntityManager which is used for database operations
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * The parameter is overwritten with the result of SponsorLogic.saveSponsor, so callers should
	 * keep the returned Sponsor rather than the object they passed in.
	 */
	@Override
    public Sponsor saveSponsor(Sponsor sponsor) throws Exception{
        try{
            System.out.println("inside beannnnnnnnnnnnnn-----------------");
            sponsor = SponsorLogic.saveSponsor(sponsor,entityManager);
        }catch(Exception e){
            // Rethrowing the caught exception itself keeps its original type and stack trace for
            // the caller.
            throw e;
        }
        return sponsor;
    }

	/**
	 * Unlike the other methods, this one works from a BusinessPartnerVO and declares only two
	 * checked exceptions, so any other failure from SponsorLogic.delete must be unchecked to get
	 * through.
	 */
	@Override
	public void delete(BusinessPartnerVO businessPartnerVO)
			throws ChildRecordFoundException, RecordNotFoundException {
		System.out.println("----------------------------------->session");
		SponsorLogic.delete(entityManager,businessPartnerVO);
		
	}
	
	/**
	 * The result starts as false and is replaced by the value from SponsorLogic.deleteSponsor; if
	 * that call throws, no value is returned at all.
	 */
	public boolean deleteSponsor(Sponsor sponsor)throws Exception{
		boolean ret = false;
        try{
            System.out.println("inside beannnnnnnnnnnnnn-----------------");
            ret = SponsorLogic.deleteSponsor(sponsor,entityManager);
        }catch(Exception e){
            throw e;
        }
        return ret;
	}
	
	@Override
    public Sponsor updateSponsor(Sponsor sponsor)throws Exception{
        try{
            System.out.println("inside beannnnnnnnnnnnnn-----------------");
            sponsor = SponsorLogic.updateSponsor(sponsor,entityManager);
        }catch(Exception e){
            throw e;
        }
        return sponsor;
    }
	
	/**
	 * The new Sponsor created first is always replaced by the search result for the key, so the
	 * caller gets exactly what SponsorLogic.searchSponsor yields.
	 */
	public Sponsor searchSponsor(Long  businessPartnerSK)throws Exception{
		Sponsor sponsor = new Sponsor();
        try{
            System.out.println("inside beannnnnnnnnnnnnn-----------------");
            sponsor = SponsorLogic.searchSponsor(businessPartnerSK,entityManager);
        }catch(Exception e){
            throw e;
        }
        return sponsor;
	}
	
	/**
	 * The whole Sponsor, not just a key, goes to SponsorLogic.fetchSponsor, and the result
	 * replaces the argument.
	 */
	@Override
	public Sponsor fetchSponsor(Sponsor sponsor)throws Exception{
		try{
			System.out.println("inside beannnnnnnnnnnnnn-----------------");
			sponsor = SponsorLogic.fetchSponsor(sponsor,entityManager);
		}catch(Exception e){
			throw e;
		}
		return sponsor;
	}


}
