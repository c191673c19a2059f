/*
 * Looks up and saves workflow records for documents: which workflow step a document is on, its
 * transactions, and the approvers, owners and people tied to it. Typed lookups and saves of
 * WorkflowObject and WorkflowTransaction go through a single JPA EntityManager, using named
 * queries, find, persist, merge and flush. Report-style lookups go through
 * QueryManager.executeQuery, which takes a query name and a parameter map. Callers read its rows
 * as lists and cast the first column of the first row to String. All methods share one static
 * EntityManager, set by the first getInstance call, so that call must come before any other method
 * is used.
 */
package com.htc.iia.co.workflow.dao.impl;

import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.db.WorkflowTransaction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.FinderException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The workflow DAO bean is used to perform necessary operations on database using entity beans.
 */

public class WorkflowDAOImpl implements WorkflowDAO{
	/**
	 * One static logger for the class; it records whether a save inserted or updated.
	 */
	private static Logger log = Logger.getInstance(WorkflowDAOImpl.class);  
	/**
	 * Volatile so that the double-checked locking in getInstance works: a thread that sees a
	 * non-null instance also sees it fully built.
	 */
	private static volatile WorkflowDAOImpl instance;
	/**
	 * Static and written by the constructor, so every method of the single instance uses this one
	 * manager, with its persistence context and transaction.
	 */
	private static EntityManager entityManager;
	/**
	 * Private constructor of WorkflowDAOImpl to initialize entityManager.
	 */
	private WorkflowDAOImpl(EntityManager manager) {
		// This writes the static field through the instance, so it runs only once, when the
		// singleton is built.
		this.entityManager=manager;
	}
	/**
	 * Returns the single shared DAO. Only the manager given on the first call is kept; managers
	 * passed on later calls are ignored. For example, getInstance(a) followed by getInstance(b)
	 * returns the same object, and that object still uses a.
	 */
	public static WorkflowDAOImpl getInstance(EntityManager manager) {
		if(instance==null) {
			synchronized ( WorkflowDAOImpl.class ) {
				// Checked again inside the lock so that two threads that both saw null do not each
				// build an instance.
				if(instance==null) {
					instance=new WorkflowDAOImpl(manager);
				}
	        }
		}
		return instance; 
	}
	/**
	 * This method fetches the details for WorkflowObject associated with the current
	 * activity.
	 * @param documentSK
	 * @param documentTypeSK
	 * @return
	 * @throws FinderException
	 */
	
	public Collection findByCurrentActivity(Long documentSK,Long documentTypeSK) throws FinderException {
		 // The JPQL lives in a named query defined elsewhere. The parameter names set below must
		 // match the ones that query declares, or setParameter throws IllegalArgumentException.
		 Query workflowObjects= entityManager.createNamedQuery("findByCurrentActivity");
		 workflowObjects.setParameter("documentSK",documentSK);
		 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
		 // getResultList runs the query; if no rows match, it returns an empty list rather than
		 // null.
		 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
		 return workflowObject;
		 
	}
	/**
	 * Fetches the current activity workflow object from the
	 * database based on document Type SK and Document Sub Type SK.
	 * @param documentSK
	 * @param documentTypeSK
	 * @param documentSubTypeSK
	 * @return
	 * @throws FinderException
	 */
	public Collection findByCurrentActivityAndDocSubTypeSK(Long documentSK,Long documentTypeSK,
			 Long documentSubTypeSK) throws FinderException {
		 // Same lookup as findByCurrentActivity, further narrowed by the document subtype key,
		 // which needs a third bound parameter.
		 Query workflowObjects= entityManager.createNamedQuery("findByCurrentActivityAndDocSubTypeSK");
		 workflowObjects.setParameter("documentSK",documentSK);
		 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
		 workflowObjects.setParameter("documentSubTypeSK",documentSubTypeSK);
		 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
		 return workflowObject;
	}
	/**
	 * This method fetches the details for WorkflowObject based on 
	 * Document SK and Document Type SK
	 * @param documentSK
	 * @param documentTypeSK
	 * @return
	 * @throws FinderException
	 */
	public Collection findByDocumentSK(Long documentSK,Long documentTypeSK) throws FinderException {
			 // Matches on document and document type only, with no current-activity condition, so
			 // it can return every workflow object of the document.
			 Query workflowObjects= entityManager.createNamedQuery("findByDocumentSK");
			 workflowObjects.setParameter("documentSK",documentSK);
			 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
			 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
			 return workflowObject;
	}
	public Collection findByDocumentSKAndDocSubTypeSK(Long documentSK,Long documentTypeSK,
			Long documentSubTypeSK) throws FinderException {
		 // The subtype-qualified form of findByDocumentSK.
		 Query workflowObjects= entityManager.createNamedQuery("findByDocumentSKAndDocSubTypeSK");
		 workflowObjects.setParameter("documentSK",documentSK);
		 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
		 workflowObjects.setParameter("documentSubTypeSK",documentSubTypeSK);
		 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
		 return workflowObject;
	}
	/**
	 * This method fetches the details for WorkflowObject based the specified 
	 * sequence number and Document Type SK.
	 * @param documentSK
	 * @param documentTypeSK
	 * @param sequenceNO
	 * @return
	 * @throws FinderException
	 */
	public Collection<WorkflowObject> findBySequenceNumber(Long documentSK,Long documentTypeSK,
			Long sequenceNO) throws FinderException {
		 // Picks the workflow objects at the given sequence position for a document; sequenceNO is
		 // bound under that exact name.
		 Query workflowObjects= entityManager.createNamedQuery("findBySequenceNumber");
		 workflowObjects.setParameter("documentSK",documentSK);
		 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
		 workflowObjects.setParameter("sequenceNO",sequenceNO);
		 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
		 return workflowObject;
	}
	public Collection<WorkflowObject> findBySequenceNumberAndDocSubTypeSK(Long documentSK,Long documentTypeSK,
			Long sequenceNO, Long documentSubTypeSK) throws FinderException {
		 // Adds the subtype filter to findBySequenceNumber; all four parameters must be bound
		 // before the list is read.
		 Query workflowObjects= entityManager.createNamedQuery("findBySequenceNumberAndDocSubTypeSK");
		 workflowObjects.setParameter("documentSK",documentSK);
		 workflowObjects.setParameter("documentTypeSK",documentTypeSK);
		 workflowObjects.setParameter("sequenceNO",sequenceNO);
		 workflowObjects.setParameter("documentSubTypeSK",documentSubTypeSK);
		 ArrayList<WorkflowObject> workflowObject = (ArrayList) workflowObjects.getResultList();
		 return workflowObject;
	}
	/**
	 * Saves the WorkflowObject details.
	 * @param workflowObject
	 */
	public void saveWorkflowObjectDetails(WorkflowObject workflowObject) {
		// A null key means the object was never stored, so it is inserted with persist; otherwise
		// its state is copied onto the stored row with merge.
		Long workflowObjectSK =workflowObject.getWorkflowObjectSK(); 
		if(workflowObjectSK==null){
			 entityManager.persist(workflowObject);
			 log.info("Saved WorkflowObjects.");
		 }else{
		 	// merge copies the state onto a managed instance and returns that instance, which is
		 	// discarded here. The argument stays unmanaged, so changes made to it after this call
		 	// are not tracked.
		 	entityManager.merge(workflowObject);
		 	log.info("Updated WorkflowObjects.");
		 }	
		log.info("---------------------->> WorkflowObjectSK is :"+workflowObject.getWorkflowObjectSK());
			// flush sends the pending INSERT or UPDATE to the database now, inside the current
			// transaction, so constraint errors surface in this call instead of at commit.
			entityManager.flush();
	}
	
	/**
	 * Saves the WorkflowTransaction details.
	 * @param workflowTransaction
	 */	
	
	public void saveWorkflowTransactionDetails(WorkflowTransaction workflowTransaction) {
		// Same insert-or-update rule as saveWorkflowObjectDetails: a null transaction key means
		// persist, anything else means merge.
		Long workflowTransactionSK =workflowTransaction.getWorkflowTransactionSK(); 
		if(workflowTransactionSK ==null){
			 entityManager.persist(workflowTransaction);
			 log.debug("Saved WorkflowTransaction.");
		 }else{
			 entityManager.merge(workflowTransaction);
			 log.debug("Updated WorkflowTransaction.");
		 }
	 // Forces the write at once, so a query run next in the same transaction sees this row.
	 entityManager.flush();
	}
	/**
	 * This method fetches WorkflowTransactions based on the WorkflowObjectSK specified.
	 * @param workflowObjectSK
	 * @return
	 * @throws FinderException
	 */
	public Collection findByWorkflowObjectSK(Long workflowObjectSK) throws FinderException {
		 // Lists the transactions recorded against one workflow object, keyed by the workflow
		 // object's key; an empty list means none.
		 Query workflowTransaction=entityManager.createNamedQuery("findByWorkflowObjectSK");
		 workflowTransaction.setParameter("workflowObjectSK", workflowObjectSK); 
		 ArrayList<WorkflowTransaction> workflowTransactions = (ArrayList) workflowTransaction.getResultList();
		 return workflowTransactions;
	}
	/**
	 * This method fetches the WorkflowObject details based on the WorkflowObjectSK specified.
	 * @param workflowObjectSK
	 * @return
	 * @throws FinderException
	 */
	public WorkflowObject findByWorkflowObject(Long workflowObjectSK) throws FinderException {
		 // Looks up by primary key; JPA find returns null when no row has this key.
		 return entityManager.find(WorkflowObject.class,workflowObjectSK);
	}
	
	/**
	 * QueryManager fills the named SQL's placeholders from the map, so the keys must match the
	 * names that SQL expects; the rows come back unchanged.
	 */
	public ArrayList getApprovalDetails(HashMap<String,Object> hashMap)throws Exception{
		return QueryManager.executeQuery("fetchAllApproversSQL", hashMap);
	}
	
	public ArrayList getCurrentApprovers(HashMap<String,Object> hashMap)throws Exception{
		return QueryManager.executeQuery("fetchCurrentApprovers", hashMap);
	}
	
	public ArrayList getNextApprovers(HashMap<String,Object> hashMap)throws Exception{
		return QueryManager.executeQuery("fetchNextApprovers", hashMap);
	}
	
	public ArrayList getPreviousApprovers(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchPreviousApprovers", hashMap);
	}
	
	public ArrayList getDocumentOwner(HashMap<String,Object> hashMap) throws Exception {
		return QueryManager.executeQuery("fetchDocumentOwner", hashMap);
	}
	
	public ArrayList getFinalApprovers(HashMap<String,Object> hashMap)throws Exception{
		return QueryManager.executeQuery("fetchFinalApprovers", hashMap);
	}
	
	public ArrayList getTransactionHistory(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchTransactionHistory", hashMap);
	}
	
	public ArrayList getPendingApprovers(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchPendingApprovers", hashMap);
	}
	
	public ArrayList getApproversBySanctionLimit(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchApproversBySanctionLimit", hashMap);
	}
	
	/**
	 * Named SQL lookup of workflow objects by sequence, returning raw rows rather than
	 * WorkflowObject entities as findBySequenceNumber does.
	 */
	public ArrayList getWorkflowObjectsBySequence(HashMap<String,Object> hashMap) throws Exception{
		 return QueryManager.executeQuery("WorkflowObjectsBySequenceSQL", hashMap);
	}
	
	public ArrayList getApproversBySequence(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchNextApproversBySequence", hashMap);
	}
	public ArrayList getApproversForUpdate(HashMap<String,Object> hashMap)throws Exception{
		return QueryManager.executeQuery("fetchApproversForUpdate", hashMap);
	}
	
	
	/**
	 * Unlike most lookups here, this one takes a map of String values.
	 */
	public ArrayList getReportingPersonDetails(HashMap<String,String> hashMap)throws Exception{
		return QueryManager.executeQuery("reportedPersonDetailsSQL", hashMap);
	}
	 
	public ArrayList getPartySKForApprover(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchPartySKForApprover", hashMap);
	}
	/**
	 * Returns the rows of NextApproverDetailsFetchSQL unchanged.
	 */
	public ArrayList<Object> fetchNextApproverDetails(HashMap<String,Object> hashMap)
	  	throws Exception{
			return QueryManager.executeQuery("NextApproverDetailsFetchSQL",hashMap); 
	}
	
	public ArrayList getDocumentTypeByTranType(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchDocumentTypeByTranTypeSQL", hashMap);
	}
	
	public ArrayList getDocumentTypeSKByDocumentCode(HashMap<String,Object> hashMap) throws Exception{
		return QueryManager.executeQuery("fetchDocumentTypeByCodeSQL", hashMap);
	}
	
	public ArrayList getDocumentSubTypeSKDocumentCode(HashMap<String,Object> hashMap) throws Exception{
		
		return QueryManager.executeQuery("fetchDocumentSubTypeByCodeSQL", hashMap);
		
	}
	/**
	 * Takes a raw map; the keys must still match the placeholders of fetchRoleAllProjectFlag.
	 */
	public ArrayList getRoles(HashMap hashMap)throws Exception{
		return QueryManager.executeQuery("fetchRoleAllProjectFlag", hashMap);
	}
	/**
	 * Fetches all pending approvers for the
	 * request information.
	 * @param hashMap
	 * @return
	 * @throws Exception
	 */
	public ArrayList getAllPendingApprovers(HashMap hashMap) throws Exception{
		return QueryManager.executeQuery("AllPendingApproversSQL",hashMap);
	}
	/**
	 * The caller chooses which named query runs, so any query name that QueryManager knows can be
	 * passed here.
	 */
	public ArrayList getPersonDetails(String queryName,HashMap hashMap) throws Exception{
		return QueryManager.executeQuery(queryName, hashMap);
	}
	/**
	 * Fetches the existing approvers using the predefined SQL "FetchExistingApprovers".
	 * @param hashMap
	 * @return
	 * @throws Exception
	 */
	public ArrayList getExistingApprovers(HashMap hashMap) throws Exception{
		return QueryManager.executeQuery("FetchExistingApprovers",hashMap);
	}
	public ArrayList<Object> fetchOrganizationPersonRoles(HashMap hashMap)
  	throws Exception{
		return QueryManager.executeQuery("OrganizationPersonRolesFetchSQL",hashMap);
	}
	public ArrayList<Object>  fetchPartyByRole(HashMap hashMap)
	throws Exception{
			return QueryManager.executeQuery("PartyByRoleSQL",hashMap); 
	}
	public ArrayList<Object> fetchOrganizationPersonRoleBySK(HashMap hashMap)throws Exception{
		return QueryManager.executeQuery("OrganizationPersonRolesByPKFetchSQL",hashMap);
	}
	/**
	 * This method fetches Module Name based on Code as the parameter passedIn.
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public ArrayList getModuleName(String code) throws Exception {
	// The single parameter is bound under the key "Code", which is the name GetModuleNameSQL is
	// given.
	HashMap paramsMap = new HashMap();
	paramsMap.put("Code", code);
	return QueryManager.executeQuery("GetModuleNameSQL", paramsMap);
	
	}
	public ArrayList getEmailId(StringBuffer queryCriteria,Long documentSk,HashMap queryParams) throws Exception {
		return QueryManager.executeQuery("FetchWorkflowMailIDSQL", queryParams);
	}
	/**
	 * Returns the first column of the first row as the person's name, or null when the party key
	 * matches no row.
	 */
	public String getPersonWithPartySK(Long ownerPartySK) throws Exception{
		  HashMap queryParams = new HashMap();
		  queryParams.put("partySK",ownerPartySK);
	      ArrayList personLists =QueryManager.executeQuery("getNameWithPartySK", queryParams);
	      if(!personLists.isEmpty()){
	    	  ArrayList personList =(ArrayList)personLists.get(0);
	          return (String)personList.get(0);
	      }else{
	    	  return null;
	      }
	}
	/**
	 * Reads row 0 without checking for rows, so a user ID that matches nothing makes get(0) throw
	 * IndexOutOfBoundsException instead of returning null.
	 */
	public String getPersonWithUserID(String userID) throws Exception{
	      HashMap queryParams = new HashMap();
	      queryParams.put("personID",userID);
	      ArrayList personLists =QueryManager.executeQuery("getNameWithID", queryParams);
	      ArrayList personList =(ArrayList)personLists.get(0);
	      return (String)personList.get(0);
	}
	/**
	 * The person key comes back as a String; it is returned as read, or null when no row matches.
	 */
	public String getPersonSKByPersonID(String userID) throws Exception{
		HashMap queryParams = new HashMap();
	      queryParams.put("personID",userID);
	      ArrayList personLists =QueryManager.executeQuery("getPersonSKByPersonID", queryParams);
	      if(!personLists.isEmpty()){
	    	  ArrayList personList =(ArrayList)personLists.get(0);
	          String personSK= (String)personList.get(0);
	          return personSK;
	      }else{
	    	  return null;
	      }
	}
	
	/**
	 * The key here is "PartySK" with a capital P, while getPersonSKByPartySK uses "partySK"; each
	 * must match its own query. The String result is turned into a Long with
	 * Utilities.convertToLong. There is no empty check, so a party with no row throws.
	 */
	public Long getOwnerPersonSKByPartySK(Long ownerPartySK) throws Exception{
		HashMap queryParams = new HashMap();
	      queryParams.put("PartySK",ownerPartySK);
	      ArrayList personLists =QueryManager.executeQuery("getPersonSKByPartySK", queryParams);
	      ArrayList personList =(ArrayList)personLists.get(0);
	      String personSK= (String)personList.get(0);
	      return Utilities.convertToLong(personSK);
	}
	
	/**
	 * Returns the person key as a String, without conversion and without an empty check.
	 */
	public String getPersonSKByPartySK(Long ownerPartySK) throws Exception{
		HashMap queryParams = new HashMap();
		  queryParams.put("partySK",ownerPartySK);
	      ArrayList personLists =QueryManager.executeQuery("getPersonSKWithPartySK", queryParams);
	      ArrayList personList =(ArrayList)personLists.get(0);
	      return (String)personList.get(0);
	}
	/**
	 * FetchNotesCount returns a count as a String; for example, "2" gives true and "0" gives
	 * false.
	 */
	public Boolean isNotesOrAttachmentExists(Long headerSK ,String entityCode) throws Exception {
		HashMap queryParameters = new HashMap();
		queryParameters.put("entityCode",entityCode);
		queryParameters.put("entityValSK",headerSK);
		ArrayList resultList = QueryManager.executeQuery("FetchNotesCount",queryParameters);
		// Only a null result list is guarded here; a non-null list is assumed to hold a row, so an
		// empty one throws at get(0).
		if(resultList!=null) {
			ArrayList result = (ArrayList)resultList.get(0);
			String count = (String)result.get(0);
			if(Integer.parseInt(count)>0){
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	public Long getDefaultApproverPartySK(String documentCode) throws Exception{
		String defaultApproverPartySK = null;
		HashMap queryParameters = new HashMap();
		queryParameters.put("documentCode",documentCode);	
		ArrayList resultList = QueryManager.executeQuery("FetchDefaulApproverPartySK",queryParameters);
		// With no rows, defaultApproverPartySK stays null and the method falls through to return
		// null.
		if(resultList.size()>0){
			ArrayList result = (ArrayList)resultList.get(0);
			 defaultApproverPartySK = (String)result.get(0);
		}
		
		// The String key is converted only when Utilities.isNull reports it as present; otherwise
		// the caller gets null.
		if(!Utilities.isNull(defaultApproverPartySK)){
			return Utilities.convertToLong(defaultApproverPartySK);
		}
		return null;
	}
	/**
	 * Same as getDefaultApproverPartySK, but the default approver is looked up by both document
	 * code and subtype code.
	 */
	public Long getDefaultApproverPartySKForSubType(String documentSubTypeCode,String documentCode) throws Exception{
		String defaultApproverPartySK = null;
		HashMap queryParameters = new HashMap();
		queryParameters.put("documentCode",documentCode);
		queryParameters.put("documentSubTypeCode",documentSubTypeCode);		
		ArrayList resultList = QueryManager.executeQuery("FetchDefaulApproverPartySKForSubType",queryParameters);
		if(resultList.size()>0){
			ArrayList result = (ArrayList)resultList.get(0);
			 defaultApproverPartySK = (String)result.get(0);
		}
		if(!Utilities.isNull(defaultApproverPartySK)){
			return Utilities.convertToLong(defaultApproverPartySK);
		}
		return null;
	}
	/**
	 * The primitive partySK is boxed into the map. The whole first row is returned, or null when
	 * there is none.
	 */
	public ArrayList<?> getPersonDetails(long partySK) throws Exception{
		HashMap queryParameters = new HashMap();
		queryParameters.put("partySK",partySK);		
		ArrayList resultList = QueryManager.executeQuery("FetchPersonDetails",queryParameters);
		if(resultList.size()>0){
			return (ArrayList)resultList.get(0);
		}
		return null;
		
	}
	/**
	 * With no rows this returns an empty string, not null, so callers testing for null will not
	 * catch a missing subtype.
	 */
	public String getDocumentSubTypeFromDocumentSK(Long documentSK) throws Exception{
		HashMap queryParameters = new HashMap();
		queryParameters.put("documentSK",documentSK);		
		ArrayList resultList = QueryManager.executeQuery("FetchDocumentSubTypeFromDocSK",queryParameters);
		System.out.println("resultList.size()  "+resultList.size());
		if(resultList.size()>0){
			return (String)((ArrayList)resultList.get(0)).get(0);
		}
		return "";
		
	}
	public ArrayList getFieldStation(HashMap param)throws Exception{
		return QueryManager.executeQuery("getFieldStationSQL", param);
	} 
	/**
	 * Returns the first column of the first row, or null when the query returns null or no rows.
	 */
	public String getLevelName(HashMap param)throws Exception{
		ArrayList fieldList = QueryManager.executeQuery("getLevelNameSQL", param);
		String level = null;
		if(fieldList != null && !fieldList.isEmpty()) {
			level = (String)((ArrayList)fieldList.get(0)).get(0);
		}
		return level;
	}
	/**
	 * Same shape as getLevelName, reading the mail value from getFieldStationMailSQL; the local is
	 * named level, but it holds that mail value.
	 */
	public String getFieldStationMail(HashMap param)throws Exception{
		ArrayList fieldList = QueryManager.executeQuery("getFieldStationMailSQL", param);
		String level = null;
		if(fieldList != null && !fieldList.isEmpty()) {
			level = (String)((ArrayList)fieldList.get(0)).get(0);
		}
		return level;
	}
	/**
	 * Checks whether the transaction is pending approval.
	 * @param param
	 * @return the status returned by the query, or an empty string if no row is found.
	 * @throws Exception
	 */
	public String checkTransactionPendingApproval(HashMap param)throws Exception{
		// Starts as an empty string, which is what callers receive when the query finds nothing.
		String statusResult = "";
		ArrayList resultList = QueryManager.executeQuery("CheckTransactionPendingApprovalSQL", param);
		if(resultList!=null && resultList.size()>0){
			statusResult = (String)((ArrayList)resultList.get(0)).get(0);
		}
		return statusResult;
	}
	/**
	 * Get the site SK of the person.
	 */
	@Override
	public Long getSiteSk(HashMap param) throws Exception {
		
		// Stays null when the query returns null or no rows.
		Long siteSk=null;
		ArrayList resultList = QueryManager.executeQuery("FetchPersonSiteSk", param);
		if(resultList!=null && resultList.size()>0){
			// The first column is read as a String and turned into a Long; a person without a site
			// gives null.
			siteSk = Utilities.convertToLong((String)((ArrayList)resultList.get(0)).get(0));
		}
		return siteSk;
	}
	/**
	 * Passes the map straight to fetchSequenceInfoRequired and returns its rows as they come.
	 */
	public ArrayList getSequenceInfo(HashMap param) throws Exception {
		return QueryManager.executeQuery("fetchSequenceInfoRequired", param);
	}
}
