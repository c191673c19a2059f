/*
 * Creates, reads and deletes hired accommodations for a business partner together with their
 * accommodation charges. createHiredAccommodation takes the AccommodationParameters list from the
 * partner VO's other parameters and lets HiredAccommodationHelper build the accommodation and its
 * charges. It then inserts or updates the accommodation before inserting or updating each charge
 * against the accommodation's key. fetchHiredAccommodationInfo reads the partner's accommodations
 * through a SQL query and adds each one's finance transaction key. deleteHiredAccommodation
 * removes the charges and accommodations found through the partner reference. One lazily created
 * instance is shared.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.AccommodationParameters;
import com.htc.iia.hrms.dao.HiredAccommodationDAO;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.helper.HiredAccommodationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * <p>Title: HiredAccommodationDAOImpl.java<./p>
 */

public class HiredAccommodationDAOImpl implements HiredAccommodationDAO
{
   private static HiredAccommodationDAOImpl hiredAccommodationDAOImpl;
   
   /**
    * Constructor
    */
   private HiredAccommodationDAOImpl()
   {
      
   }
   
   /**
    * Get instance
    * @return HiredAccommodationDAOImpl
    */
   public static HiredAccommodationDAO getInstance()
   {
      // Created on the first call and reused after.
      if(hiredAccommodationDAOImpl == null)
      {
         hiredAccommodationDAOImpl = new HiredAccommodationDAOImpl();
      }
      return hiredAccommodationDAOImpl;
   }

   
   //This Method is used for create the Hired Accommodation
   @Override
   public void createHiredAccommodation(Valuable vo,EntityManager entityManager) throws DuplicateRecordFoundException,Exception 
   {
      HiredAccommodationHelper helper                  = new HiredAccommodationHelper();
      AccommodationTypes accommodationTypes            = new AccommodationTypes();
      BusinessPartnerVO businessPartnerVO              = (BusinessPartnerVO)vo;
      HashMap accommodationHashMap                     = new HashMap();
      String accommodationType                         = "HIRED";
      accommodationTypes                               = helper.fetchAccommodationTypeSK(accommodationType,entityManager);
      accommodationHashMap							   = businessPartnerVO.getOtherParameters();
      // The list must hold at least one entry: list.get(0) throws on an empty list, and that first
      // entry, param, supplies the modifying user for every merge below.
      ArrayList<AccommodationParameters> list   	   = (ArrayList<AccommodationParameters>)accommodationHashMap.get("AccommodationParameters");
      AccommodationParameters param    			 	   = list.get(0);
      Accommodation accommodation                      = new Accommodation();
      // accommodation is replaced on every pass, so only the accommodation returned for the last
      // entry is persisted or merged below, along with the charge list read from it.
      for(AccommodationParameters accommodationParametersMap:list)
      {
  		accommodation				    		   	   = helper.createAccomodationCharges(businessPartnerVO,entityManager,accommodationParametersMap);
  		helper.createAccommodation(accommodationParametersMap,accommodation,businessPartnerVO,entityManager);
      }
      ArrayList<AccommodationCharges> accommodationChargeList = accommodation.getAccommodationCharges();
      // A non-null, nonzero key means the row already exists: the stored creation date and user
      // are copied over so the merge keeps them, and only the modified fields change. Otherwise a
      // zero key is reset to null and the row is persisted as new.
      if(accommodation.getAccommodationSK() != null && accommodation.getAccommodationSK() != 0L)
      {
    	  
          Accommodation accd                              = entityManager.find(Accommodation.class, accommodation.getAccommodationSK());
          accommodation.setAccommodationDateCreated(accd.getAccommodationDateCreated());
          accommodation.setAccommodationUserCreated(accd.getAccommodationUserCreated());
          accommodation.setAccommodationDateModified(Utilities.now());
          accommodation.setAccommodationUserModified((param.getUserModified()));
    	  entityManager.merge(accommodation);
      }
      else
      {
    	  accommodation.setAccommodationSK(null);
          entityManager.persist(accommodation);
      }
      
      // acc is loaded by the key held after persist or merge and supplies the accommodation key
      // written into each charge.
      Accommodation acc									= entityManager.find(Accommodation.class, accommodation.getAccommodationSK());
      for(AccommodationCharges accommodationCharge : accommodationChargeList)
      {
    	  // Charges are saved only when the business partner key is positive; a zero or negative
    	  // key skips every charge, while the accommodation above is still saved.
    	  if(businessPartnerVO.getBusinessPartnerSK().intValue() > 0)
    	  {
    		// Same existing-or-new rule as for the accommodation: a non-null, nonzero charge key
    		// keeps the stored creation fields and is merged, and any other charge is persisted
    		// with a null key.
    		if(accommodationCharge.getAccommodationChargesSK() != null && accommodationCharge.getAccommodationChargesSK() != 0L)
    		{
    			accommodationCharge.setAccommodationSK(acc.getAccommodationSK());
    	        AccommodationCharges accCharge                                   = entityManager.find(AccommodationCharges.class, accommodationCharge.getAccommodationChargesSK());
    	        accommodationCharge.setAccommodationChargeDateCreated(accCharge.getAccommodationChargeDateCreated());
    	        accommodationCharge.setAccommodationChargeUserCreated(accCharge.getAccommodationChargeUserCreated());
    	        accommodationCharge.setAccommodationChargeDateModified(Utilities.now());
    	        accommodationCharge.setAccommodationChargeUserModified((param.getUserModified()));
    	        entityManager.merge(accommodationCharge);
    		}
    		else
    		{
    			accommodationCharge.setAccommodationSK(acc.getAccommodationSK());
    			accommodationCharge.setAccommodationChargesSK(null);
    			entityManager.persist(accommodationCharge);
    		}
    	  }
      }
      // flush sends every insert and update to the database before returning, so key or constraint
      // errors surface here rather than at commit.
      entityManager.flush();      
   }

   //This Method is used for fetch the Hired Accommodation details
   @Override
   public HashMap fetchHiredAccommodationInfo(Valuable vo,EntityManager entityManager)throws Exception
   {
      HashMap hMap                                    = new HashMap();
      BusinessPartnerVO businessPartnerVO             = (BusinessPartnerVO)vo;
      AccommodationParameters accommodationParameters = new AccommodationParameters();   
      HiredAccommodationHelper helper                 = new HiredAccommodationHelper();
      // The query takes the partner key, and the partner's company key under the name CompanyID.
      hMap.put("business_partner_sk", businessPartnerVO.getBusinessPartnerSK());
      hMap.put("CompanyID",         businessPartnerVO.getCompanySK());
      ArrayList hiredAccommodationList                = QueryManager.executeQuery("AccommodationDetailsSQL",hMap);
      ArrayList hiredAccommodationListRow             = null;
      HashMap hiredAccommodationMap                   = new HashMap();
      ArrayList accommodationList                     = new ArrayList();
      // With no rows the returned map is empty and has no "AccommodationParameter" key, so a get
      // of that key gives null rather than an empty list.
      if(hiredAccommodationList.size() > 0)
      {
         for(int i = 0;i < hiredAccommodationList.size();i++)
         {
            hiredAccommodationListRow                 = (ArrayList)hiredAccommodationList.get(i);
            if(hiredAccommodationListRow.size() > 0 && hiredAccommodationListRow != null)
            {
               // The helper maps a row to AccommodationParameters; its accommodation key,
               // converted to Long, looks up the finance transaction key, which is empty text when
               // none exists.
               accommodationParameters                = helper.fetchAccommodationDetails(hiredAccommodationListRow,businessPartnerVO);
               Long accommodationSK   				  = Utilities.convertToLong(accommodationParameters.getAccommodationSK());
               String financeTransationSK             = getFincanceTransacionSK(accommodationSK);
       		   accommodationParameters.setFinanceTransationSK(financeTransationSK);
               accommodationList.add(accommodationParameters);
            }
         }
         // Stored under "AccommodationParameter", singular, unlike the "AccommodationParameters"
         // key that createHiredAccommodation reads.
         hiredAccommodationMap.put("AccommodationParameter", accommodationList);
      }
      return hiredAccommodationMap;
   }
   
   //This Method is used for delete the Hired Accommodation
   @Override
   public void deleteHiredAccommodation(Valuable vo,EntityManager entityManager) throws Exception
   {
      BusinessPartnerVO businessPartnerVO              = (BusinessPartnerVO)vo;
      new HiredAccommodationHelper();
      // The named query matches Accommodation entities on the partner reference, each with one
      // charge reachable through getAccommodationCharge.
      Query query                                      = entityManager.createNamedQuery("fetchAccommodationCharges");
      query.setParameter("bpRef", businessPartnerVO.getBusinessPartnerSK());
      ArrayList<Accommodation> acc                     = (ArrayList<Accommodation>)query.getResultList();      
      Accommodation accDet                             = null;
      AccommodationCharges charges                     = null;
      // The query gives each accommodation once per charge. Each charge is removed, and each
      // accommodation with its first charge; a later find of one already removed gives null.
      for(int j=0;j<acc.size();j++)
      {
        accDet                                         = acc.get(j);
        charges                                        = accDet.getAccommodationCharge();
        // The charge is loaded again by key so that remove acts on an instance managed by this
        // entity manager.
        entityManager.remove(entityManager.find(AccommodationCharges.class, accDet.getAccommodationCharge().getAccommodationChargesSK()));      
        Accommodation accommodation                    = entityManager.find(Accommodation.class, accDet.getAccommodationSK());
        if(accommodation != null)
           entityManager.remove(accommodation);
      }
      // The removals reach the database here rather than at commit.
      entityManager.flush();
   }
   
   //This Method is used for fetch the GL Accounts for Hired Accommodation
   @Override
   public  ArrayList getAdvanceGLAccount()throws Exception
   {
      // The query takes no parameters, so an empty map is passed.
      HashMap params                                   = new HashMap();
      return QueryManager.executeQuery("GetAdvanceGLAccountSQL", params); 
   }
   
   /*
    * This method will return the financeTransationSK for the given AccommodationSK
    * which will be used for update/delete.
    */
   private static String getFincanceTransacionSK(Long accommodationSK)throws Exception
   {
	   // Stays an empty string when no finance transaction matches; when several rows match, only
	   // the first cell of the first row is used.
	   String financeTransationSK                  = ""; 
	   HashMap params                              = new HashMap();
	   params.put("AccommodationSK", accommodationSK);
	   ArrayList results = QueryManager.executeQuery("GetFinanceTransactionForAdvanceSQL",params);
       if (results != null && results.size() > 0)
       {
          ArrayList tempList    = (ArrayList) results.get(0);
          financeTransationSK   = (String) tempList.get(0);
       }
       return financeTransationSK;
   }
}
