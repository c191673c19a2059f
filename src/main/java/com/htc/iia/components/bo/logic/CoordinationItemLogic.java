/*
 * Static service layer for coordination items (grievances, complaints, office orders, circulars)
 * and the system-alert records built beside them. Most calls pass straight through to the
 * CoordinationItemDAOImpl singleton with an EntityManager the caller supplies. On a first save it
 * stamps a document number from the number generator, chosen by item type. System alerts are put
 * together by buildCoordinationItem, which fills fixed defaults, looks up classification, priority
 * and expiry through named queries, and attaches one unread delegation for the recipient; the DAO
 * then saves or sends them, and fetchDelegationByPerson later marks a person's delegations as
 * read.
 */
package com.htc.iia.components.bo.logic;

import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.dao.CoordinationItemDAO;
import com.htc.iia.components.dao.impl.CoordinationItemDAOImpl;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.components.db.SystemAlert;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * <class-description>
 * 
 *  This class controls the logic for all CoordinationItem operations
 * 
 */

public class CoordinationItemLogic {
    
    /**
     * Shared logger; only getExpiryDate writes to it.
     */
    private static final Logger log = Logger.getInstance(CoordinationItemLogic.class);
    
    /**
     * <method-description>
     * 
     * method for interface entry
     * 
     * @return CoordinationItemDAO
     */
    private static CoordinationItemDAO getCoordinationItemDAO() {
        // Every DAO call in this class goes through here, so the singleton is looked up on each
        // call rather than held in a field.
        return CoordinationItemDAOImpl.getInstance();
    }
    
    public static void deleteCoordinationItem(Long coordinationItemSK, EntityManager entityManager) throws Exception {
        getCoordinationItemDAO().deleteCoordinationItem(coordinationItemSK, entityManager);
    }
    
    
    public static void deleteCoordinationItemAlert(Long coordinationItemSK, EntityManager entityManager) throws Exception {
        getCoordinationItemDAO().deleteCoordinationItemAlert(coordinationItemSK, entityManager);
    }
    
    /**
     * <method-description>
     * 
     * fetch fetchCoordinationItem Information By ID.
     * 
     * @param coordinationItemSK(Long)
     * @param entityManager(EntityManager)
     * @return CoordinationItem
     * @throws Exception
     */
    public static CoordinationItem fetchCoordinationItemByID(Long coordinationItemSK,
            EntityManager entityManager) throws Exception {
        return getCoordinationItemDAO().fetchCoordinationItemByID(coordinationItemSK, entityManager);
    }
    
    
    
    /**
  * <method-description>
  * 
  * fetch fetchCoordinationItem Information By ID.
  * 
  * @param coordinationItemSK(Long)
  * @param entityManager(EntityManager)
  * @return SystemAlert
  * @throws Exception
  */
 public static SystemAlert fetchCoordinationItemAlertByID(Long coordinationItemSK,
         EntityManager entityManager) throws Exception {
     return getCoordinationItemDAO().fetchCoordinationItemAlertByID(coordinationItemSK, entityManager);
 }
 
 
    
    /**
     * <method-description>
     * 
     * method for save coordinationItem
     * 
     * @param coordinationItem(CoordinationItem)
     * @param entityManager(EntityManager)
     * @return CoordinationItem
     * @throws Exception
     */
    public static CoordinationItem saveCoordinationItem(CoordinationItem coordinationItem,
            EntityManager entityManager) throws Exception {
        try {
        	
        	// Only a new item, one with no surrogate key yet, gets a document number; saving it
        	// again keeps its existing ID. Types other than the four checked below leave the ID
        	// untouched.
        	if(coordinationItem.getCoordinationItemsSK() == null){
                 // Grievances are numbered under the GRI generator code and complaints under COMP;
                 // the string comparisons are case-sensitive, so a type of "grievance" gets no
                 // number.
                 if("Grievance".equals(coordinationItem.getCoordinationItemType())){
                     coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"GRI",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    }
                 if("Complaints".equals(coordinationItem.getCoordinationItemType())){
                     coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"COMP",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    }if("Officeorder".equals(coordinationItem.getCoordinationItemType())){
                     coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"OFFICE_ORDER",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    }if("Circular".equals(coordinationItem.getCoordinationItemType())){
                     coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"CIRCULAR",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    }
        	   }
        	 // Office orders and circulars, new or saved again, get a usage type equal to their
        	 // number-generator code.
        	 if("Officeorder".equals(coordinationItem.getCoordinationItemType())){
        	     coordinationItem.setUsageType("OFFICE_ORDER");
        	 }if("Circular".equals(coordinationItem.getCoordinationItemType())){
        	     coordinationItem.setUsageType("CIRCULAR");
        	 }
        	 // The DAO's return value, not the argument, is what the caller gets back.
        	 return getCoordinationItemDAO().saveCoordinationItem(coordinationItem, entityManager);
           	   
        }catch(Exception exception){
            // The trace is printed and the same exception is rethrown, so callers still see the
            // original cause.
            exception.printStackTrace();
            throw exception;
        }
       
    }
    
    
    
    /**
     * <method-description>
     * 
     * method for save saveCoordinationItemAlert
     * 
     * @param coordinationItem(SystemAlert)
     * @param entityManager(EntityManager)
     * @return SystemAlert
     * @throws Exception
     */
    public static SystemAlert saveCoordinationItemAlert(SystemAlert coordinationItem,
            EntityManager entityManager) throws Exception {
        try {
            // Mirrors saveCoordinationItem, except that usage type is set only here, for new
            // office orders and circulars; an alert saved again keeps whatever usage type it
            // already has.
            if(coordinationItem.getCoordinationItemsSK() == null){
                if("Grievance".equals(coordinationItem.getCoordinationItemType())){
                    // Alerts built by buildCoordinationItem carry company ID "1", so the generator
                    // is called with company 1 for them.
                    coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"GRI",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                   }
                if("Complaints".equals(coordinationItem.getCoordinationItemType())){
                    coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"COMP",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                   }if("Officeorder".equals(coordinationItem.getCoordinationItemType())){
                    coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"OFFICE_ORDER",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    coordinationItem.setUsageType("OFFICE_ORDER");
                   }if("Circular".equals(coordinationItem.getCoordinationItemType())){
                    coordinationItem.setCoordinationItemID(generateDocumentNumber(entityManager,"CIRCULAR",coordinationItem.getRaisedDate(),new Long(coordinationItem.getCompanyID())));
                    coordinationItem.setUsageType("CIRCULAR");
                   }
           }
            return getCoordinationItemDAO().saveCoordinationItemAlert(coordinationItem, entityManager);
               
        }catch(Exception exception){
            exception.printStackTrace();
            throw exception;
        }
       
    }
    
 
    
    /**
     *  fetch Delegation
     * 
     * @param coordinationItemSK(Long)
     * @param entityManager(EntityManager)
     * @return ArrayList
     * @throws Exception
     */
    public static ArrayList<Delegation> fetchDelegation(Long coordinationItemSK,EntityManager entityManager)throws Exception {
    	try{
    	// Any DAO failure is printed and then replaced by a bare Exception with no message or
    	// cause.
    	return getCoordinationItemDAO().fetchDelegation(coordinationItemSK,entityManager);			
    	}catch(Exception exception){
            exception.printStackTrace();
            throw new Exception();
        }
       
    }
    
    /**
     * <method-description>
     * 
     * Fetch roles list.
     * 
     * @param entityManager(EntityManager)
     * @param roleList(String[])
     * @param projectParameterList(ArrayList<Role>)
     * @return HashMap
     * @throws Exception
     */
public static HashMap<String, Boolean> fetchRoles(EntityManager entityManager,String[] roleList,ArrayList<Role> projectParameterList)throws Exception{
        
        // Maps each requested role name to whether ProjectParameterLogic finds it among the given
        // roles. A name repeated in roleList is looked up again and its map entry is overwritten,
        // and an empty array yields an empty map.
        HashMap<String, Boolean> roles = new HashMap<String, Boolean>();
        Boolean isExists = null;
        
        for(String roleName:roleList){
        	isExists =  ProjectParameterLogic.containsParameter(roleName, projectParameterList, entityManager);
        	roles.put(roleName, isExists);
        }
        
        return roles;
        
    }
	
	/**
	 * <method-description>
	 * 
	 * save System Alert
	 * 
	 * @param delegationList(ArrayList<Delegation>)
	 * @param entityManager(EntityManager)
	 * @throws Exception
	 */
	public static void saveSystemAlert(ArrayList<Delegation> delegationList,EntityManager entityManager)throws Exception{
	    getCoordinationItemDAO().saveSystemAlert( delegationList, entityManager);			
	}
	 
public static String generateDocumentNumber(EntityManager entityManager,String code,Timestamp date,Long companyId) throws Exception {
	// The year comes from the current clock, while the document date is the raised date. An item
	// raised in late December but saved in early January is therefore numbered under the January
	// year.
	NumberGeneratorIB numberGeneratorIB = new NumberGeneratorIB();
	numberGeneratorIB.setNumberGenCode(code);	
	numberGeneratorIB.setYear(new BigDecimal(Utilities.getYear(Utilities.now()))); 
	numberGeneratorIB.setDocumentDate(date);
	numberGeneratorIB.setCompanyID(companyId);
	String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,numberGeneratorIB);
	return generatedNo;
    }

	/**
	 * <method-description>
	 * 
	 * building Coordination Item
	 * 
	 * @param entityManager(EntityManager)
	 * @param coordinationItem(SystemAlert)
	 * @param systemAlertIB(SystemAlertIB)
	 * @throws Exception
	 */
	public static void buildCoordinationItem(EntityManager entityManager, SystemAlert coordinationItem, SystemAlertIB systemAlertIB)throws Exception{

		// Fills a new system alert from the message bean with fixed values: created by SYSTEM,
		// approved and active, reviewed, notified, company "1" and audience PR. Its key is cleared
		// so that a later saveCoordinationItemAlert treats it as new.
		coordinationItem.setTitle(systemAlertIB.getSysAlertMsgTitle());
		coordinationItem.setDescription(systemAlertIB.getSystemAlertMsg());
		coordinationItem.setPersonSKRaisedBy(new Long(systemAlertIB.getRaisedPersonSK()));
		coordinationItem.setCoordinationItemsSK(null);
		coordinationItem.setUserCreated("SYSTEM");// To know the messages which are created by SYSTEM
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setProcessStatus("Approved");
		coordinationItem.setStatus("ACTIVE");
		coordinationItem.setRaisedDate(Utilities.now());
		coordinationItem.setActualStartDate(Utilities.now());
		coordinationItem.setActualEndDate(Utilities.now());
		coordinationItem.setSendTo(false);
		coordinationItem.setCompanyID("1");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setAudience("PR");
		coordinationItem.setNotified(true);
		// These two setters run after the earlier start and end dates, so they decide the final
		// values: start is now and end is the result of getExpiryDate, which is null when the
		// expiry query returns no rows.
		coordinationItem.setActualStartDate(Utilities.now());
		coordinationItem.setActualEndDate(getExpiryDate());
		// Runs two named queries, so building an alert reaches the database even before anything
		// is saved.
		setcoordinationType(coordinationItem);
	
		ArrayList<Delegation> delegationList = new ArrayList<Delegation>();
		// Exactly one delegation is attached, addressed to the recipient and marked UNREAD;
		// fetchDelegationByPerson later sets it to READ.
		Delegation delegation = new Delegation();
		delegation.setPersonSK(Long.valueOf(systemAlertIB.getRecipientPersonSK()));
		delegation.setDelegationSK(null);
		delegation.setUserCreated("SYSTEM"); // To know the Messages which created by "SYSTEM" 
		delegation.setDateCreated(Utilities.now());
		delegation.setCompanyID("1");
		delegation.setMailStatus("UNREAD");
		delegationList.add(delegation);
		coordinationItem.setDelegationList(delegationList);

        
    }

	private static void setcoordinationType(SystemAlert coordinationItem) throws Exception{
		
		/****Get CoordinationItemClassification*************/
		HashMap coordinationItemParam = new HashMap();
		// The classification query takes the type ID SYSTEM_ALERT, and only the first column of
		// the first row is read. That value holds two keys joined by "~": for "12~5", codcSK
		// becomes 12 and coordinationTypeSK becomes 5.
		coordinationItemParam.put("CoordinationTypeID","SYSTEM_ALERT");
		ArrayList coordinationItemTypes = QueryManager.executeQuery("CoordinationItemClassificationSQL",coordinationItemParam);
		ArrayList coordinationItemType = null;
		if(coordinationItemTypes != null && coordinationItemTypes.size() > 0){
			
			coordinationItemType = (ArrayList)coordinationItemTypes.get(0);
		}
		
		// Building an alert requires at least one classification row; with none,
		// coordinationItemType stays null and this line throws NullPointerException.
		String type = (String)coordinationItemType.get(0);
		String types[] = type.split("~");
		coordinationItem.setCodcSK(new Long(types[0]));
		coordinationItem.setCoordinationTypeSK(new Long(types[1]));
		
		/********Get CoordinationItemPriority *****************/
		HashMap priorityParam = new HashMap();
		// The priority query runs with no parameters, and the first column of the first row is
		// parsed as the priority key. As with the classification, at least one row must exist.
		ArrayList priorityTypes = QueryManager.executeQuery("PrioritySQL",priorityParam);
		ArrayList priorityType = null;
		if(priorityTypes != null && priorityTypes.size() > 0){
			
			priorityType = (ArrayList)priorityTypes.get(0);
		}
		
		String issuePriorityType = (String)priorityType.get(0);
		coordinationItem.setPrioritySK(new Long(issuePriorityType));
	}

	/**
	 * <method-description>
	 * 
	 * send Message
	 * 
	 * @param entityManager(EntityManager)
	 * @param systemAlertIB(SystemAlertIB)
	 * @throws Exception
	 */
	public static void sendMessage(EntityManager entityManager,SystemAlertIB systemAlertIB)throws Exception{
		
		getCoordinationItemDAO().sendMessage(entityManager,systemAlertIB);
	}
	
	
	
	/**
	 * <method-description>
	 * 
	 * fetch Delegation By Person
	 * 
	 * @param entityManager(EntityManager)
	 * @param personSK(Long)
	 * @throws Exception
	 */
	public static void fetchDelegationByPerson(EntityManager entityManager,Long personSK)throws Exception{
	    try{
	        
	        // Despite its name this returns nothing: it loads each of the person's delegations
	        // again through find and marks it READ. Because find returns a managed entity, the
	        // change is written when the caller's persistence context flushes or commits, with no
	        // explicit merge.
	        ArrayList<Delegation> delegationResultList= getCoordinationItemDAO().fetchDelegationByPerson(entityManager,personSK);
	        for(int count=0;count<delegationResultList.size();count++){
	            
	            Delegation delegation= entityManager.find(Delegation.class,delegationResultList.get(count).getDelegationSK());
	            delegation.setMailStatus("READ");
	            
	        }
	    }catch(Exception exception){
	        exception.printStackTrace();
	        // Failures surface as a bare Exception; the original is only printed.
	        throw new Exception();
	    }
		
	}

	/**
	 * get the email expiry date .
	 * @return expirydate of message to be displayed.
	 * @throws Exception
	 */
    private static Timestamp getExpiryDate() throws Exception {
        Timestamp expirydate = null;
        // The expiry length is the first column of the first row, a String parsed as a number of
        // days: "30" gives now plus 30 days. With no rows the result stays null.
        ArrayList expiryDaysList  = QueryManager.executeQuery("MessageExpiryDaysSQL", new HashMap());
        ArrayList expiryDays = null; 
        log.info("expiryDaysList.size() = "+expiryDaysList.size());
        if(expiryDaysList != null && expiryDaysList.size() > 0){
            expiryDays = (ArrayList)expiryDaysList.get(0);
            int noOfdays =  Integer.valueOf((String) expiryDays.get(0)).intValue();
            log.info("noOfdays = "+noOfdays);
            expirydate = Utilities.addDays(Utilities.now(), noOfdays);
        }
        return expirydate;
    }
}
