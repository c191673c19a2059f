/*
 * Forwards sponsor records to a remote session for saving, updating, deleting, searching by key
 * and fetching by example. Every method gets a session from the private lookup helper and returns
 * the session's result unchanged. The class holds only its shared instance.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.SponsorSession;
import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class SponsorService {

/**
 * Public, so code outside the class can set this field, and getInstance then returns that object.
 */
public static SponsorService instance;
	
	/**
	 * Creates the instance lazily without locking; later calls return the same object.
	 */
	public static SponsorService getInstance(){
		
		if(instance == null){
			instance = new SponsorService();
		}
		return instance;	
	}

	private SponsorSession getSponsorSession() throws LookupException{
		
		SponsorSession sponsorSession;
		sponsorSession = (SponsorSession)ContextWrapper.lookup("ebap/SponsorSessionBean/remote");
		return sponsorSession;
		
	}
	
	public Sponsor saveSponsor(Sponsor sponsor) throws LookupException,Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		return sponsorSession.saveSponsor(sponsor);
	}
	
	/**
	 * Deletes using a business partner value rather than a Sponsor; deleteSponsor below takes the
	 * Sponsor itself and returns the session's boolean.
	 */
	public void delete(BusinessPartnerVO businessPartnerVO) throws Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		sponsorSession.delete(businessPartnerVO);
	}
	
	public boolean deleteSponsor(Sponsor sponsor) throws LookupException,Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		return sponsorSession.deleteSponsor(sponsor);
	}
	
	public Sponsor updateSponsor(Sponsor sponsor) throws LookupException,Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		return sponsorSession.updateSponsor(sponsor);
	}
	
	/**
	 * Finds a sponsor by its key, whereas fetchSponsor below passes a whole Sponsor to the
	 * session.
	 */
	public Sponsor searchSponsor(Long sponsorSK) throws Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		return sponsorSession.searchSponsor(sponsorSK);
	}
	
	public Sponsor fetchSponsor(Sponsor sponsor) throws Exception{
		SponsorSession sponsorSession = this.getSponsorSession();
		return sponsorSession.fetchSponsor(sponsor);
	}
}
