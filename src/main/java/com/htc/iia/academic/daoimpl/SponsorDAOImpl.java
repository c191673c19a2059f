/*
 * Reads, saves and removes Sponsor rows and the BusinessPartner rows they belong to, through a JPA
 * EntityManager passed in on each call, so the transaction is the caller's. A single instance from
 * getInstance holds no per-call state. Saving picks persist or merge by whether the sponsor key is
 * set. Finding a sponsor by business partner key goes through the named query getSponsorSQL in
 * searchSponsor, which delete also uses before it removes the partner.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.SponsorDAO;
import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SponsorDAOImpl implements SponsorDAO {
	

	
	private SponsorDAOImpl()
	{}

	/**
	 * Set on the first getInstance call that finds it null.
	 */
	private static SponsorDAOImpl instance;
	
	/**
	 * Builds the instance only while the field is still null; the private constructor leaves this
	 * as the way to get one.
	 */
	public static SponsorDAOImpl getInstance() {
		if(instance==null) {
			synchronized (SponsorDAOImpl.class) {
				instance = new SponsorDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * Looks the sponsor up by primary key; find gives null when no row has that key.
	 */
	public Sponsor fetchCourseByID(Long sponsorSK, EntityManager entityManager) throws Exception {
	
		Sponsor sponsor=entityManager.find(Sponsor.class, sponsorSK);
		return sponsor;
	}

	/**
	 * Same primary-key lookup for a BusinessPartner, with null for a missing row.
	 */
	public BusinessPartner fetchBatchByID(Long buissnessSK, EntityManager entityManager) throws Exception{ 
		BusinessPartner businesspartner=entityManager.find(BusinessPartner.class, buissnessSK);
	 return businesspartner;
	}
    

	@Override
	public Sponsor saveSponsor(Sponsor sponsor , EntityManager entityManager) throws Exception{
		System.out.println("inside impllllllllllllllllllllllllllllllllllll");
		System.out.println("object--------------------------------------------"+sponsor.toString());
		
		// A sponsor with a key is treated as existing and merged, one without is persisted as new.
		// merge copies its state into a managed entity, so in that branch the object returned is
		// the caller's own, not the managed copy.
		if(sponsor.getSponsorSk()!= null)
		{
			System.out.println("persisttttttttttt");
			entityManager.merge(sponsor);
		}
		else
		{
			entityManager.persist(sponsor);
		}
		System.out.println("sponsorrrrrrrrrrrrrrrrrrrrrrrrrrrr"+sponsor);
		return sponsor;
		
		
	
		
	}

	@Override
	public void delete(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) {
		String attrValSK = "";
		 System.out.println("----------------------------------->daoimlp");
			 java.util.HashMap queryParamMap = new HashMap();

			 
				System.out.println();
			 BusinessPartner bp = null;
			 try
			 {
					Sponsor spon = new Sponsor();
					 // The sponsor linked to this business partner is removed first, when one
					 // exists, and the partner after it.
					 spon = searchSponsor(businessPartnerVO.getBusinessPartnerSK(), entityManager);
					System.out.println(businessPartnerVO.getBusinessPartnerSK()+ "============================================" +spon);
					if (spon != null) {
						entityManager.remove(spon);
					}
					bp = entityManager.find(BusinessPartner.class,businessPartnerVO.getBusinessPartnerSK());
					System.out.println(businessPartnerVO.getBusinessPartnerSK()+ "============================================" +bp);
					entityManager.remove(bp);
			 }
			 
			 catch(Exception e)
			 {
				 // Any failure in the lookup or removals is printed and rethrown unchecked.
				 e.printStackTrace();
				 throw new RuntimeException(e);
			 }
			 
			    if (!Utilities.isNull(businessPartnerVO.getBusinessPartnerSK().toString()) && Utilities.isNull(String.valueOf(businessPartnerVO.getBusinessPartnerSK()))) {
						entityManager.remove(bp);
				}	
			 	else      
			 	{
					entityManager.remove(bp);

			 	}
	}

	@Override
	public boolean deleteSponsor(Sponsor sponsor, EntityManager entityManager) throws Exception {
		System.out.println("inside impllllllllllllllllllllllllllllllllllll");
		System.out.println("object--------------------------------------------"+sponsor.toString());
		boolean ret = false;
		// Only a sponsor with a key is found and removed; the result is true then, and false for a
		// null key.
		if(sponsor.getSponsorSk()!= null)
		{
			System.out.println("persisttttttttttt");
			Sponsor spon = new Sponsor();
			spon = entityManager.find(Sponsor.class, sponsor.getSponsorSk());
	
			entityManager.remove(spon);
			ret = true;
		}
		System.out.println("sponsorrrrrrrrrrrrrrrrrrrrrrrrrrrr"+sponsor);
		return ret;
	}

	@Override
	public Sponsor fetchSponsor(Sponsor sponsor, EntityManager entityManager) throws Exception {
		Sponsor spon = new Sponsor();
		// With a null key the blank new Sponsor comes back rather than null; with a key, a missing
		// row gives null from find.
		if(sponsor.getSponsorSk()!= null)
		{
			System.out.println("persisttttttttttt");
			spon = entityManager.find(Sponsor.class, sponsor.getSponsorSk());
		}
		return spon;
	}

	@Override
	public Sponsor updateSponsor(Sponsor sponsor,EntityManager entityManager) throws Exception {
		
		boolean ret = false;
		// A null key skips the merge; the argument is returned as passed either way.
		if(sponsor.getSponsorSk()!= null)
		{
			System.out.println("update");
			entityManager.merge(sponsor);

		}
		return sponsor;
	}

	@Override
	public Sponsor searchSponsor(Long businessPartnerSK, EntityManager entityManager) {
		Sponsor sponsor= null;
		
		Query query = entityManager.createNamedQuery("getSponsorSQL");
		
		// Only the first matching row is used; no match leaves the result null.
		query.setParameter("business_partner_ref", businessPartnerSK);
		
		if(query!=null && query.getResultList().size()!=0){
		Object obj= query.getResultList().get(0);
		   if(obj!=null) {
			sponsor=(Sponsor) obj;
		}
		}
		return sponsor;
	}

	
	

}
