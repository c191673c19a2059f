/*
 * Creates, reads, updates and soft-deletes business partner records through JPA and named SQL
 * queries. It also handles each partner's type-association rows and dependency rows. Every public
 * entry point casts the incoming Valuable to BusinessPartnerVO and uses that VO as the state
 * shared by all helpers. Create and update first set the usage type, then run the duplicate-code
 * check that reads it, then write the partner and its dependencies, and finally pass the VO to a
 * type-specific logic class picked by the partner type. Fetch fills the VO from the partner row by
 * column position, adds associations and dependencies, then runs the same type-specific step. No
 * method here begins or commits a transaction.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.components.businesspartner.db.BusinessPartner;
import com.htc.iia.components.businesspartner.db.BusinessPartnerBPType;
import com.htc.iia.components.businesspartner.db.BusinessPartnerDependency;
import com.htc.iia.components.businesspartner.vo.BpDependencyVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerBpTypeVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.constants.BusinessPartnerConstants;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Has only static methods and no fields, so no state survives between calls; everything travels in
 * the VO and the EntityManager passed in.
 */
public class BusinessPartnerLogic {

	/**
	 * Returns the same VO it received, now holding the partner key. When the code check fails it
	 * throws a plain Exception, and that happens before any entity is persisted.
	 */
	public static Valuable createBusinessPartner(Valuable vo,
			EntityManager entityManager) throws Exception {

      // Must come before isDuplicateCode, because the duplicate query filters on the usage type
      // set here.
      setUsageType(vo);
      
		BusinessPartner businessPartner = new BusinessPartner();
		
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
	
	
		// In Create mode the check returns false only when no partner key was found for this code,
		// company and usage type.
		if(!isDuplicateCode(vo,"Create")){
      
  		BeanUtil.copyProperties(businessPartner, vo,
  				BusinessPartnerConstants.getBusinessPartnerFieldMapping());
  		
  		// Persists only when the copied key is null or 0. Setting it to null first lets the
  		// provider assign the key, which is then written back into the VO because
  		// processDependency and the type-specific logic read the key from the VO. A nonzero
  		// incoming key skips the persist and keeps that key.
  		if (businessPartner.getBusinessPartnerSK() == null
  				|| businessPartner.getBusinessPartnerSK() == 0) {
  			businessPartner.setBusinessPartnerSK(null);
  			entityManager.persist(businessPartner);
  			businessPartnerVO.setBusinessPartnerSK(businessPartner.getBusinessPartnerSK());
  		}
  			
  		// Reads the key from the entity rather than the VO, so this call must follow the persist
  		// above.
  		createBusinessPartnerBPType(businessPartner, vo, entityManager);

      // Passing Create changes no dependency's own mode: each dependency is still created, updated
      // or deleted by the mode it carries.
      processDependency(vo, entityManager,"Create");
      
      processSpecificLogic(vo,entityManager,"Create");
       
  		return vo;
		}else{
		  throw new Exception("Please enter a valid code and ensure that it is not duplicated");	
		}
	}

	/**
	 * Builds one association row that links the partner to its usage type, with active flag A and
	 * today's date without time. Values are gathered in a BusinessPartnerBpTypeVO and copied onto
	 * the entity through the field mapping, the same way the partner itself is built.
	 */
	private static Valuable createBusinessPartnerBPType(
			BusinessPartner businessPartner, Valuable vo, EntityManager entityManager)
			throws Exception {
	
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		BusinessPartnerBPType businessPartnerBPType = new BusinessPartnerBPType();
		BusinessPartnerBpTypeVO businessPartnerBPTypeVO = new BusinessPartnerBpTypeVO();
		businessPartnerBPTypeVO.setBusinessPartnerSK(businessPartner
				.getBusinessPartnerSK());	
		// Usage type and company ID are text parsed with new Long, so a non-numeric value throws
		// NumberFormatException: "7" gives 7, while "" throws.
		businessPartnerBPTypeVO.setBusinessPartnerTypeSK(new Long(businessPartnerVO.getUsageType()));

		businessPartnerBPTypeVO.setActiveFlag("A");
		businessPartnerBPTypeVO.setCompanySK(new Long(businessPartnerVO
				.getCompanyID()));
		
    businessPartnerBPTypeVO.setUser(businessPartnerVO.getUser());
    businessPartnerBPTypeVO.setUserCreated(businessPartnerVO.getUserCreated());
    businessPartnerBPTypeVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
    
		BeanUtil.copyProperties(businessPartnerBPType, businessPartnerBPTypeVO,
				BusinessPartnerConstants.getBusinessBPTypeFieldMapping());
		// Persists only when the key is null or 0 after the copy; nulling it first lets the
		// provider assign a new key.
		if (businessPartnerBPType.getBusinessPartnerBPTypeSK() == null
				|| businessPartnerBPType.getBusinessPartnerBPTypeSK() == 0) {
			businessPartnerBPType.setBusinessPartnerBPTypeSK(null);
			entityManager.persist(businessPartnerBPType);
		}
		return vo;
	}
	
	/**
	 * Writes each dependency according to its own mode and returns the VO. Nothing happens when
	 * the parent VO's mode is null or the list is empty. The list must be non-null whenever the
	 * mode is set, because size() is called on it.
	 */
	private static Valuable processDependency(Valuable vo,EntityManager entityManager,String parentMode) throws Exception {
	  
    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
    ArrayList arrListDependencies = businessPartnerVO.getDependencies();
    
    if(businessPartnerVO.getMode() != null){
      if(arrListDependencies.size() > 0) {
        for (int i = 0; i < arrListDependencies.size(); i++) {
          BpDependencyVO dependencyVO = (BpDependencyVO)arrListDependencies.get(i);
          // Stamps company, partner key and user from the parent onto each dependency before any
          // write, so a newly created partner's key reaches its dependencies.
          dependencyVO.setcompanySk(businessPartnerVO.getCompanySK());
          dependencyVO.setBusinessPartnerSk(businessPartnerVO.getBusinessPartnerSK());
          dependencyVO.setUser(businessPartnerVO.getUser());
          
          // A parent in Delete mode forces every dependency to Delete, whatever mode it carried
          // before.
          if(parentMode.equalsIgnoreCase("Delete")){
            dependencyVO.setMode("Delete");
          }   
          // Modes are compared ignoring case; a null or unrecognised mode leaves that dependency
          // untouched.
          if(dependencyVO.getMode() != null){
            if(dependencyVO.getMode().equalsIgnoreCase("Create")) {
              BusinessPartnerDependency bpdependency = new BusinessPartnerDependency();
              bpdependency.setDependencySK(null);
              bpdependency.setDependencyTypeSK(dependencyVO.getDependencyTypeSk());
              bpdependency.setBusinessPartnerSK(dependencyVO.getBusinessPartnerSk());
              bpdependency.setBusinessPartnerSKReference(dependencyVO.getBusinessPartnerSkRef());
              bpdependency.setPrimary(dependencyVO.getPrimaryFlag());
              bpdependency.setCompanyID(dependencyVO.getCompanySk());

              bpdependency.setDateCreated(businessPartnerVO.getDateCreated());
              bpdependency.setUserCreated(businessPartnerVO.getUserCreated());
                
              entityManager.persist(bpdependency);

              // The key the provider assigned is copied back so the caller's VO can address this
              // dependency in a later update or delete.
              dependencyVO.setDependencySk(bpdependency.getDependencySK());
            }else if(dependencyVO.getMode().equalsIgnoreCase("Update")) {
              // Update needs the key of an existing dependency. The found row gets its creation
              // fields overwritten from the parent VO and its modified date set to today.
              BusinessPartnerDependency bpdependency = (BusinessPartnerDependency)entityManager.find(BusinessPartnerDependency.class,dependencyVO.getDependencySk()); 

              bpdependency.setDependencyTypeSK(dependencyVO.getDependencyTypeSk());
              bpdependency.setBusinessPartnerSK(dependencyVO.getBusinessPartnerSk());
              bpdependency.setBusinessPartnerSKReference(dependencyVO.getBusinessPartnerSkRef());
              bpdependency.setPrimary(dependencyVO.getPrimaryFlag());
              bpdependency.setCompanyID(dependencyVO.getCompanySk());  
              
              bpdependency.setDateCreated(businessPartnerVO.getDateCreated());
              bpdependency.setUserCreated(businessPartnerVO.getUserCreated());    
              
              bpdependency.setDateModified(Utilities.getCurrentDateWithoutTime());
              bpdependency.setUserModified(dependencyVO.getUser());
            
              entityManager.merge(bpdependency);
            }
            else if(dependencyVO.getMode().equalsIgnoreCase("Delete")  && dependencyVO.getDependencySk() !=null && dependencyVO.getDependencySk().longValue() != 0) {
              // Reached only for Delete with a non-null, nonzero key, so a dependency never saved
              // (key 0) is skipped rather than looked up.
              entityManager.remove((BusinessPartnerDependency)entityManager.find(BusinessPartnerDependency.class,dependencyVO.getDependencySk()));
            }
          }
        } 
      }
    }
    return businessPartnerVO ; 
  }
	
	// Delegates to the logic class mapped to the business partner type
	private static Valuable processSpecificLogic(Valuable vo,EntityManager entityManager,String command) throws Exception {
    
    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
    String businessPartnerType = businessPartnerVO.getBusinessPartnerType();
    
    
    // Each call loads the mapped class by name and makes a fresh instance by reflection. The class
    // therefore needs a public no-argument constructor and must be a BusinessPartnerRequest, or
    // the cast throws ClassCastException.
    String logicClass = BusinessPartnerAPIConstants.getLogicMapping(businessPartnerType);
    BusinessPartnerRequest requestObj = (BusinessPartnerRequest)Class.forName(logicClass).newInstance();
    
    // Callers here pass Create, Update, Find or Delete as the command. Every caller ignores this
    // return value and returns or uses its own VO.
    return requestObj.process(vo,entityManager,command);  
  }
	
  /**
   * Overwrites any usage type the caller supplied with column 0 of row 0 from the type query,
   * which is filtered on the VO's business partner type.
   */
  private static Valuable setUsageType(Valuable vo) throws Exception {

    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
    
    StringList rows =  fetchBusinessPartnerTypes(vo);
    
    businessPartnerVO.setUsageType((rows.getRowValue(0, 0).toString()));
    
    return vo;
  }
  
  private static StringList fetchBusinessPartnerTypes(Valuable vo) throws Exception {
    
    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
    
    String businessPartnerType = businessPartnerVO.getBusinessPartnerType();
    HashMap hMapParams = new HashMap();
    hMapParams.put("Filter",businessPartnerType);
    
    StringList rows = QueryManager.executeListQuery("BusinessPartnerTypeAPISQL",hMapParams,0,100);
    return rows;
  }
  
  /**
   * Returns true when the code counts as taken. Column 0 of the first result row is taken as the
   * matching partner key; with no rows it stays 0. Create: 0 gives false, and any match gives true
   * through the final branch. Update: a match on another key gives true (e.g. 57 found while
   * editing 60), while a match on the same key 60 gives false, so a record may keep its own code.
   * Any other mode gives true.
   */
  private static boolean isDuplicateCode(Valuable vo,String mode)
  throws Exception {
    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
    HashMap hMapParams =  new HashMap();    
    Long businessPartnerSK = new Long(0);  
   
    // The code is compared in its escaped and trimmed form, so on the input side "ab " and "ab"
    // look up the same code.
    hMapParams.put("code",replaceSpecialChars(businessPartnerVO));
    hMapParams.put("companyID",businessPartnerVO.getCompanySK());
    hMapParams.put("usageType",businessPartnerVO.getUsageType());
    
    ArrayList arrBusinessPartnerSK = QueryManager.executeQuery("checkDuplicateCodeSQL",hMapParams);
    if(arrBusinessPartnerSK.size() > 0) {
        ArrayList arrBusinessPartnerSKRow = (ArrayList)arrBusinessPartnerSK.get(0);
        businessPartnerSK = new Long(arrBusinessPartnerSKRow.get(0).toString());
    }
    
    if(mode.equalsIgnoreCase("create") && businessPartnerSK.longValue() == 0){
      return false; 
    }
    else if(mode.equalsIgnoreCase("update")){
      if((businessPartnerSK.longValue() != 0) && (businessPartnerSK.longValue() != businessPartnerVO.getBusinessPartnerSK().longValue()))
        return true ;
      else 
        return false ; 
    }
    else{
      return true ;
    }
  }
  
  /**
   * A code that Utilities.isNull rejects is sent as empty. Otherwise each single quote is doubled,
   * as SQL string literals require, and the result is trimmed: " O'Neil " becomes "O''Neil".
   */
  private static String replaceSpecialChars(Valuable vo) {
      String code = "";
      BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
      if(!Utilities.isNull(businessPartnerVO.getCode())) {
        code = businessPartnerVO.getCode();
        code = code.replaceAll("'", "''").trim();
      }
      return code;
  }
  
	   

	/**
	 * Loads the partner by key. When the query returns no row, the VO comes back unchanged and
	 * neither the child fetches nor the Find step run.
	 */
	public static Valuable fetchBusinessPartner(Valuable vo,
			EntityManager entityManager) throws Exception {
	
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		 HashMap hMapParams = new HashMap();
	    hMapParams.put("business_partner_sk", businessPartnerVO.getBusinessPartnerSK());
   
    StringList rows = QueryManager.executeListQuery("BusinessPartnerFetchSQL",hMapParams,0,100);
	
    if(rows.getListSize() > 0) 
    {
      // Fills the VO first so the child fetches below read the key it now holds.
      convertStringListToVO(businessPartnerVO, rows);
      fetchBusinessPartnerBPType(businessPartnerVO,entityManager);
      fetchDependencies(businessPartnerVO,entityManager);
      
      processSpecificLogic(businessPartnerVO,entityManager,"Find");
    }
	
		return vo;
	}
  

  /**
   * Maps row 0 by fixed column position, so the select list of BusinessPartnerFetchSQL must keep
   * this order; adding or moving a column shifts every later field. Columns 0 and 1 must hold
   * numbers, since new Long throws on blank text. Most other numeric columns are defaulted to "0"
   * or skipped when null.
   */
  private static void convertStringListToVO(BusinessPartnerVO bpVO,
      StringList rows) {
    bpVO.setBusinessPartnerSK(new Long(rows.getRowValue(0, 0)));
    bpVO.setCompanySK(new Long(rows.getRowValue(0, 1)));  
    bpVO.setStatusSK(new Long(getDefaultvalue(rows.getRowValue(0, 2),"0")));
    bpVO.setStatusCode(rows.getRowValue(0, 3));
    bpVO.setGeoClassSK(new Long(getDefaultvalue(rows.getRowValue(0, 4),"0")));
    bpVO.setBpPRSORG(rows.getRowValue(0, 5));
    bpVO.setCode(rows.getRowValue(0, 6));
    bpVO.setNamePrefix(rows.getRowValue(0, 7));
    bpVO.setName(rows.getRowValue(0, 8));
    bpVO.setMiddleName(rows.getRowValue(0, 9));
    bpVO.setLastName(rows.getRowValue(0, 10));
    bpVO.setNameSuffix(rows.getRowValue(0, 11));
    bpVO.setNickName(rows.getRowValue(0, 12));
    bpVO.setOldCode(rows.getRowValue(0, 13));
    bpVO.setDesignation(rows.getRowValue(0, 14));
    bpVO.setDepartment(rows.getRowValue(0, 15));
    bpVO.setOriginator(rows.getRowValue(0, 16));
    bpVO.setRefBy(rows.getRowValue(0, 17));
    bpVO.setInternetSite(rows.getRowValue(0, 18));
    bpVO.setExternal(rows.getRowValue(0, 19));
    bpVO.setApproved(rows.getRowValue(0, 20));
    bpVO.setApprovedBy(rows.getRowValue(0, 21));
    // Dates are parsed only when present, so a null column leaves the VO's existing value in
    // place.
    if(!Utilities.isNull(rows.getRowValue(0, 22)))  
      bpVO.setApprovedDate(Utilities.getTimeStamp(rows.getRowValue(0, 22)));
    bpVO.setDeleteFlag(rows.getRowValue(0, 23));
    bpVO.setMaintenanceAllowed(rows.getRowValue(0, 24));
    bpVO.setTemplateFlag(rows.getRowValue(0, 25));
    
    if(!Utilities.isNull(rows.getRowValue(0, 26)))
     bpVO.setDateCreated(Utilities.getTimeStamp(rows.getRowValue(0, 26)));
    
    bpVO.setUser(rows.getRowValue(0, 27));
    
    if(!Utilities.isNull(rows.getRowValue(0, 28)))
      bpVO.setDateModified(Utilities.getTimeStamp(rows.getRowValue(0, 28)));
    
    bpVO.setUserModified(rows.getRowValue(0, 29));
    bpVO.setPanNumber(rows.getRowValue(0, 30));
    bpVO.setAddressRef(new Long(getDefaultvalue(rows.getRowValue(0, 31),"0")));
    bpVO.setAd1Line1(rows.getRowValue(0, 32));
    bpVO.setAd2Line1(rows.getRowValue(0, 33));
    bpVO.setAd1Line2(rows.getRowValue(0, 34));
    bpVO.setAd2Line2(rows.getRowValue(0, 35));
    bpVO.setAd1Line3(rows.getRowValue(0, 36));
    bpVO.setAd2Line3(rows.getRowValue(0, 37));
    bpVO.setAd1CityRef(new Long(getDefaultvalue(rows.getRowValue(0, 38),"0")));
    bpVO.setAd2CityRef(new Long(getDefaultvalue(rows.getRowValue(0, 39),"0")));
    bpVO.setAd1StateRef(new Long(getDefaultvalue(rows.getRowValue(0, 40),"0")));
    bpVO.setAd2StateRef(new Long(getDefaultvalue(rows.getRowValue(0, 41),"0")));
    bpVO.setAd1CountryRef(new Long(getDefaultvalue(rows.getRowValue(0, 42),"0")));
    bpVO.setAd2CountryRef(new Long(getDefaultvalue(rows.getRowValue(0, 43),"0")));
    bpVO.setAd1PostalCode(rows.getRowValue(0, 44));
    bpVO.setAd2PostalCode(rows.getRowValue(0, 45));
    bpVO.setAd1Phone1(rows.getRowValue(0, 46));
    bpVO.setAd2Phone1(rows.getRowValue(0, 47));
    bpVO.setAd1Phone2(rows.getRowValue(0, 48));
    bpVO.setAd2Phone2(rows.getRowValue(0, 49));
    bpVO.setAd1Phone3(rows.getRowValue(0, 50));
    bpVO.setAd2Phone3(rows.getRowValue(0, 51));
    bpVO.setEmailId1(rows.getRowValue(0, 52));
    bpVO.setEmailId2(rows.getRowValue(0, 53));
    bpVO.setAd1CountryName(rows.getRowValue(0, 54));
    bpVO.setAd1StateName(rows.getRowValue(0, 55));
    bpVO.setAd1CityName(rows.getRowValue(0, 56));
    bpVO.setAd2CountryName(rows.getRowValue(0, 57));
    bpVO.setAd2StateName(rows.getRowValue(0, 58));
    bpVO.setAd2CityName(rows.getRowValue(0, 59));
    bpVO.setGender(rows.getRowValue(0, 60));
    
    if(!Utilities.isNull(rows.getRowValue(0, 61)))
      bpVO.setDateOfBirth(Utilities.getTimeStamp(rows.getRowValue(0, 61)));
  
    bpVO.setAd1DistrictRef(new Long(getDefaultvalue(rows.getRowValue(0, 62),"0")));
    bpVO.setAd2DistrictRef(new Long(getDefaultvalue(rows.getRowValue(0, 63),"0")));
    bpVO.setAd1City(rows.getRowValue(0, 64));
    bpVO.setAd2City(rows.getRowValue(0, 65));
    bpVO.setAd1DistrictName(rows.getRowValue(0, 66));
    bpVO.setAd2DistrictName(rows.getRowValue(0, 67));
    bpVO.setTanNumber(rows.getRowValue(0, 68));
    
    // Unlike the address references, these columns are skipped when null rather than set to 0, so
    // they keep whatever the VO already held.
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 69))) 
      bpVO.setLevelNumber(new Long(rows.getRowValue(0, 69)));
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 70))) 
      bpVO.setSequenceNumber(new Long(rows.getRowValue(0, 70)));
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 71))) 
      bpVO.setLeafIndicator(rows.getRowValue(0, 71));
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 72))) 
      bpVO.setBusinessPartnerSKReference(new Long(rows.getRowValue(0, 72)));

    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 73))) 
      bpVO.setIfscNumber(rows.getRowValue(0, 73));
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 74))) 
      bpVO.setRemarks(rows.getRowValue(0, 74));
    
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 75))) 
      bpVO.setInternetSite1(rows.getRowValue(0, 75));
    if(!com.htc.iia.framework.util.Utilities.isNull(rows.getRowValue(0, 76))) 
      bpVO.setNetaccessAvailable(rows.getRowValue(0, 76));
    
  }  

  /**
   * Returns data unless it is null or only whitespace: ("  ", "0") gives "0", and ("12", "0")
   * gives "12".
   */
  private static String getDefaultvalue(String data,String defaultValue)
  {
    if (data != null && data.trim().length() > 0)
      return data;
    return defaultValue;
  }
  
  /**
   * Runs the named query for the partner key and passes one association VO per returned row to
   * addBPAssociations.
   */
  private static void fetchBusinessPartnerBPType(Valuable vo,
      EntityManager entityManager) throws Exception {
    
    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
    Query findByBusinessPartner = entityManager.
                                  createNamedQuery("findByBusinessPartnerSK");

    findByBusinessPartner.setParameter("businessPartnerSK", 
                                       businessPartnerVO.getBusinessPartnerSK());

    Collection<BusinessPartnerBPType> businessPartnerBPTypes = findByBusinessPartner.
                                                               getResultList();
    XMLGenerationUtil.toXML(businessPartnerBPTypes);

    
    for (BusinessPartnerBPType businessPartnerBPType : businessPartnerBPTypes) {
      
        BusinessPartnerBpTypeVO bpVO = new BusinessPartnerBpTypeVO();
      
        bpVO.setBusinessPartnerBpTypeSK(businessPartnerBPType.
                                      getBusinessPartnerBPTypeSK());
                                      
        bpVO.setCompanySK(businessPartnerBPType.getCompanyID().longValue());
        bpVO.setBusinessPartnerSK(businessPartnerBPType.getBusinessPartnerSK());
        bpVO.setBusinessPartnerTypeSK(businessPartnerBPType.
                                      getBusinessPartnerTypeSK());        
        bpVO.setActiveFlag(businessPartnerBPType.getActiveFlag());
        bpVO.setDateCreated(businessPartnerBPType.getDateCreated());
        // User is first set to the creator, then replaced by the modifier when there is one, so it
        // ends as the last user who changed the row.
        bpVO.setUser(businessPartnerBPType.getUserCreated());
        bpVO.setDateModified(businessPartnerBPType.getDateModified());
        if(businessPartnerBPType.getUserModified() != null)
          bpVO.setUser(businessPartnerBPType.getUserModified());
        businessPartnerVO.addBPAssociations(bpVO);
       } 
    
  }
  /**
   * Replaces the VO's dependency list with one built from BankDependencySQL rows for this partner
   * and company. With no rows the list becomes empty, not null.
   */
  private static void fetchDependencies(Valuable vo,
      EntityManager entityManager) throws Exception {

    BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo; 
    HashMap<String,String> params = new HashMap<String,String>();
    params.put("businessPartnerSK", String.valueOf(businessPartnerVO.getBusinessPartnerSK()));
    params.put("companyID", businessPartnerVO.getCompanyID());

    ArrayList businessPartnerDependencies = QueryManager.executeQuery("BankDependencySQL",params);
    
    int length = businessPartnerDependencies.size();
    ArrayList<BpDependencyVO> businessPartnerDependencyVO = new ArrayList<BpDependencyVO>();
    
    if(businessPartnerDependencies != null && length > 0){
      for(int i=0 ; i<length;i++ ){
        
        BpDependencyVO bpDependencyVO = new BpDependencyVO();
        ArrayList row = (ArrayList) businessPartnerDependencies.get(i);
        // Empty rows are skipped. Columns 0 to 8 are read by position, and a value
        // Utilities.isNull rejects leaves that VO field at its default.
        if((!row.isEmpty()) && row.size() > 0) {
          
          String result = (String) row.get(0);
          
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setDependencySk(Utilities.convertToLong(result));
          }
          
          result = (String) row.get(1);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setDependencyTypeSk(Utilities.convertToLong(result));
          }
          
          result = (String) row.get(2);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setBusinessPartnerSkRef(Utilities.convertToLong(result));
          }
          
          result = (String) row.get(3);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setPrimaryFlag(result);
          }
          
          result = (String) row.get(4);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setDependencyType(result);
          }
          
          result = (String) row.get(5);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setDependencyDesc(result);
          }
          
          result = (String) row.get(6);
          if(!Utilities.isNull(result)) {
            // Column 6 gives the owning partner key and column 2 the referenced partner, the two
            // VO fields processDependency later reads when writing.
            bpDependencyVO.setBusinessPartnerSk(Utilities.convertToLong(result));
          }
          
          result = (String) row.get(7);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setBusinessPartnerNameRef(result);
          }
          
          result = (String) row.get(8);
          if(!Utilities.isNull(result)) {
            bpDependencyVO.setBusinessPartnerNameDesc(result);
          }
          
          businessPartnerDependencyVO.add(bpDependencyVO);
        }
      }
    }
    businessPartnerVO.setDependencies(businessPartnerDependencyVO);
    
  }

	/**
	 * Follows the same order as create: usage type, duplicate check in Update mode, then writes.
	 * The VO's partner key must name an existing row, because the found entity is used without a
	 * null check.
	 */
	public static Valuable updateBusinessPartner(Valuable vo,
			EntityManager entityManager) throws Exception {
	         
		replaceSpecialChars(vo);
		setUsageType(vo);
		
		if(!isDuplicateCode(vo,"Update")){
    
  		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
  		// Updating the Business Partner Object
  		BusinessPartner businessPartner = (BusinessPartner) entityManager.
  			find(BusinessPartner.class, businessPartnerVO.getBusinessPartnerSK());
  		setBusinessPartnerDetails(businessPartner, businessPartnerVO);
  		entityManager.merge(businessPartner);
    
      // Dependencies are written only after the partner merge, and the type-specific Update step
      // runs last.
      processDependency(vo, entityManager,"Update");
      
      processSpecificLogic(vo,entityManager,"Update");
    
  		return vo;
		}
		else{
      throw new Exception("Please enter a valid code and ensure that it is not duplicated");	
    }
	}

 /**
  * Copies the editable VO fields onto the entity for update. The modifier is the VO's current user
  * and the modified time is now. Fields the fetch reads such as level number, sequence number,
  * IFSC and remarks are not copied, so an update leaves their stored values as they are.
  */
 public static void setBusinessPartnerDetails(BusinessPartner businessPartner, BusinessPartnerVO businessPartnerVO)
 {
 
 	businessPartner.setCompanyID(businessPartnerVO.getCompanySK());
 	businessPartner.setStatusSK(businessPartnerVO.getStatusSK());
  businessPartner.setStatusCode(businessPartnerVO.getStatusCode());
 	businessPartner.setGeoClassSK(businessPartnerVO.getGeoClassSK());
 	businessPartner.setBusinessPartnerPersonOrganization(businessPartnerVO.getBpPRSORG());
 	businessPartner.setCode(businessPartnerVO.getCode());
 	businessPartner.setNamePrefix(businessPartnerVO.getNamePrefix());
 	businessPartner.setName(businessPartnerVO.getName());
 	businessPartner.setMiddleName(businessPartnerVO.getMiddleName());
 	businessPartner.setLastName(businessPartnerVO.getLastName());
 	businessPartner.setNameSuffix(businessPartnerVO.getNameSuffix());
 	businessPartner.setNickName(businessPartnerVO.getNickName());
 	businessPartner.setOldCode(businessPartnerVO.getOldCode());
 	businessPartner.setDesignation(businessPartnerVO.getDesignation());
 	businessPartner.setDepartment(businessPartnerVO.getDepartment());
 	businessPartner.setOriginator(businessPartnerVO.getOriginator());
 	businessPartner.setReferenceBy(businessPartnerVO.getRefBy());
 	businessPartner.setInternetSite(businessPartnerVO.getInternetSite());
 	businessPartner.setExternal(businessPartnerVO.getExternal());
 	// the flags are Y or N, as the create copies them (Y is true)
 	businessPartner.setApproved("Y".equals(businessPartnerVO.getApproved()));
 	businessPartner.setApprovedBy(businessPartnerVO.getApprovedBy());
 	businessPartner.setApprovedDate(businessPartnerVO.getApprovedDate());
 	// Like approved, these flags become true only for exactly Y; null, y or any other text gives
 	// false.
 	businessPartner.setDeleted("Y".equals(businessPartnerVO.getDeleteFlag()));
 	businessPartner.setMaintenanceAllowed("Y".equals(businessPartnerVO.getMaintenanceAllowed()));
 	businessPartner.setTemplate("Y".equals(businessPartnerVO.getTemplateFlag()));
  businessPartner.setUserModified(businessPartnerVO.getUser());
  businessPartner.setDateModified(Utilities.now());
  businessPartner.setPanNumber(businessPartnerVO.getPanNumber());
 	businessPartner.setAddress1Line1(businessPartnerVO.getAd1Line1());
  businessPartner.setAddress2Line1(businessPartnerVO.getAd2Line1());
  businessPartner.setAddress2Line2(businessPartnerVO.getAd2Line2());
  businessPartner.setAddressReference(businessPartnerVO.getAddressRef());
  businessPartner.setAddress1Line2(businessPartnerVO.getAd1Line2());
  businessPartner.setAddress1CitySK(businessPartnerVO.getAd1CityRef());
  businessPartner.setAddress2CitySK(businessPartnerVO.getAd2CityRef());
  businessPartner.setAddress1StateSK(businessPartnerVO.getAd1StateRef());
  businessPartner.setAddress2StateSK(businessPartnerVO.getAd2StateRef());
  businessPartner.setAddress1CountrySK(businessPartnerVO.getAd1CountryRef());
  businessPartner.setAddress2CountrySK(businessPartnerVO.getAd2CountryRef());
  businessPartner.setAddress1Line3(businessPartnerVO.getAd1Line3());
  businessPartner.setAddress2Line3(businessPartnerVO.getAd2Line3());
  businessPartner.setAddress1PostalCode(businessPartnerVO.getAd1PostalCode());
  businessPartner.setAddress2PostalCode(businessPartnerVO.getAd2PostalCode());
  businessPartner.setAddress1Phone1(businessPartnerVO.getAd1Phone1());
  businessPartner.setAddress2Phone1(businessPartnerVO.getAd2Phone1());
  businessPartner.setAddress1Phone2(businessPartnerVO.getAd1Phone2());
  businessPartner.setAddress2Phone2(businessPartnerVO.getAd2Phone2());
  businessPartner.setAddress1Phone3(businessPartnerVO.getAd1Phone3());
  businessPartner.setAddress2Phone3(businessPartnerVO.getAd2Phone3());
  businessPartner.setEmailId1(businessPartnerVO.getEmailId1());
  businessPartner.setEmailId2(businessPartnerVO.getEmailId2());
  businessPartner.setGender(businessPartnerVO.getGender());
  businessPartner.setDateOfBirth(businessPartnerVO.getDateOfBirth());
  // Holds the value setUsageType placed in the VO earlier in the update, not what the caller sent.
  businessPartner.setUsageType(businessPartnerVO.getUsageType());
  
  businessPartner.setAddress1DistrictSK(businessPartnerVO.getAd1DistrictRef());
  businessPartner.setAddress2DistrictSK(businessPartnerVO.getAd2DistrictRef());
  
  
  
  businessPartner.setAddress1CityName(businessPartnerVO.getAd1City());
  businessPartner.setAddress2CityName(businessPartnerVO.getAd2City());
  
  businessPartner.setTanNumber(businessPartnerVO.getTanNumber());

 }
 
	
	
	/**
	 * Soft delete: the row stays and is only flagged deleted, and the method returns true or
	 * throws. Modified date and user come from the VO as supplied, unlike update, which stamps the
	 * current time.
	 */
	public static boolean deleteBusinessPartner(Valuable vo,
			EntityManager entityManager) throws Exception {
	
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		BusinessPartner businessPartner = (BusinessPartner) entityManager.
			find(BusinessPartner.class, businessPartnerVO.getBusinessPartnerSK());
		businessPartner.setDeleted(true);
		businessPartner.setDateModified(businessPartnerVO.getDateModified());
		businessPartner.setUserModified(businessPartnerVO.getUserModified());
		entityManager.merge(businessPartner);
    // The type-specific Delete step runs after the merge, with the same VO.
    processSpecificLogic(vo,entityManager,"Delete");
		return true;
	}
	
	/**
	 * Removes every association row that the named query returns for the VO's partner key, through
	 * the caller's EntityManager.
	 */
	private static void deleteBusinessPartnerBPType(Valuable vo,
			EntityManager entityManager) throws Exception {

		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		Query findByBusinessPartner = entityManager.
									  createNamedQuery("findByBusinessPartnerSK");

		findByBusinessPartner.setParameter("businessPartnerSK", 
			businessPartnerVO.getBusinessPartnerSK());

		Collection<BusinessPartnerBPType> businessPartnerBPTypes = 
			findByBusinessPartner.getResultList();

		for (BusinessPartnerBPType businessPartnerBPType : businessPartnerBPTypes) {
			entityManager.remove(businessPartnerBPType);
		}

	}
 
	
	
}
