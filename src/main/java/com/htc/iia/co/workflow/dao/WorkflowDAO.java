/*
 * Declares the data access contract for workflow objects and their transactions. Finder methods
 * select WorkflowObject or WorkflowTransaction entities by SK, status, sequence number and
 * document subtype, and the save methods store new ones. Most other queries take a map of named
 * parameters and return untyped lists. A group of lookups converts between party, person and user
 * identifiers.
 */
package com.htc.iia.co.workflow.dao;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.db.WorkflowTransaction;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.ejb.FinderException;

/**
 * DAO interface to perform different operations on Workflow Objects & Transactions
 * 
 */
public interface WorkflowDAO {
    /**
     * Fields in an interface are implicitly public static final, so every implementation shares
     * this one logger, reachable as WorkflowDAO.log.
     */
    static final Logger log = Logger.getInstance(WorkflowDAO.class);

    // containing workflow related transaction
    public Collection<WorkflowObject> findByDocumentSK(Long aSK, Long userSK) throws FinderException;

    /**
     * The finders declare only the checked FinderException, so callers catch no other checked
     * exception from them.
     */
    public Collection<WorkflowObject> findByCurrentActivity(Long astatusSK, Long iws) throws FinderException;

    public Collection<WorkflowObject> findBySequenceNumber(Long aSequenceNumber, Long axSK, Long iws) throws FinderException;

    public Collection<WorkflowObject> findByDocumentSKAndDocSubTypeSK(Long asdSK, Long docSubSK, Long iws) throws FinderException;

    public Collection<WorkflowObject> findByCurrentActivityAndDocSubTypeSK(Long aSK, Long astatusSK, Long iws) throws FinderException;

    public Collection<WorkflowObject> findBySequenceNumberAndDocSubTypeSK(Long aSK, Long aSequenceNumber, Long docSubSK, Long iws)
        throws FinderException;

    /**
     * Returns the transactions of one workflow object, whereas findByWorkflowObject returns the
     * single object for an SK.
     */
    public Collection<WorkflowTransaction> findByWorkflowObjectSK(Long aSK) throws FinderException;

    public WorkflowObject findByWorkflowObject(Long aSK) throws FinderException;


    // CREATE :  Workflows and workflow transaction objects
    public void saveWorkflowObjectDetails(WorkflowObject workflowObject) throws FinderException;

    /**
     * The save methods return nothing and declare FinderException, so a caller learns of a failure
     * only through that exception.
     */
    public void saveWorkflowTransactionDetails(WorkflowTransaction workflowTransaction) throws FinderException;

    /**
     * These queries take a HashMap whose keys the implementation reads. They return a raw
     * ArrayList, so callers cast each element to the row type they expect.
     */
    public ArrayList getApprovalDetails(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getCurrentApprovers(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getNextApprovers(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getPreviousApprovers(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getDocumentOwner(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getFinalApprovers(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getTransactionHistory(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getPendingApprovers(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getApproversBySanctionLimit(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getWorkflowObjectsBySequence(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getApproversBySequence(HashMap<String, Object> aMap) throws Exception;

    public ArrayList getApproversForUpdate(HashMap<String, Object> aMap) throws Exception;

    /**
     * Unlike its neighbours, this one takes a map of String values, so its parameters must be
     * passed as text.
     */
    public ArrayList getReportingPersonDetails(HashMap<String, String> pMap) throws Exception;

    public ArrayList getPartySKForApprover(HashMap<String, Object> partySK) throws Exception;

    /**
     * Declared as ArrayList<Object>, which still leaves element casts to the caller.
     */
    public ArrayList<Object> fetchNextApproverDetails(HashMap<String, Object> nMap) throws Exception;

    public ArrayList getDocumentTypeByTranType(HashMap<String, Object> nMap) throws Exception;

    public ArrayList getDocumentTypeSKByDocumentCode(HashMap<String, Object> nMap) throws Exception;

    public ArrayList getDocumentSubTypeSKDocumentCode(HashMap<String, Object> nMap) throws Exception;

    public ArrayList getRoles(HashMap sMap) throws Exception;

    public ArrayList getAllPendingApprovers(HashMap aMap) throws Exception;

    public ArrayList getPersonDetails(String name, HashMap aMap) throws Exception;

    public ArrayList getExistingApprovers(HashMap aMap) throws Exception;

    public ArrayList<Object> fetchOrganizationPersonRoles(HashMap oMap) throws Exception;

    public ArrayList<Object> fetchPartyByRole(HashMap pMap) throws Exception;

    public ArrayList<Object> fetchOrganizationPersonRoleBySK(HashMap paMap) throws Exception;

    public ArrayList getModuleName(String code) throws Exception;

    public ArrayList getEmailId(StringBuffer approversSet, Long approverID, HashMap aMap) throws Exception;

    public String getPersonWithPartySK(Long approverID) throws Exception;

    public Long getOwnerPersonSKByPartySK(Long partySK) throws Exception;

    public String getPersonWithUserID(String code) throws Exception;

    public String getPersonSKByPersonID(String aPersonID) throws Exception;

    public String getPersonSKByPartySK(Long partySK) throws Exception;

    public Boolean isNotesOrAttachmentExists(Long sk, String applicationID) throws Exception;

    public Long getDefaultApproverPartySK(String workflowCode) throws Exception;

    /**
     * The subtype SK is a String here, although other SKs in this interface are Long, so callers
     * convert it first.
     */
    public Long getDefaultApproverPartySKForSubType(String workflowCode, String docSubTypeSK) throws Exception;

    /**
     * The getPersonDetails overloads differ in arity, so a call resolves by argument count. This
     * form takes a primitive long, so passing a null Long throws NullPointerException on unboxing.
     */
    public ArrayList<?> getPersonDetails(long partySK) throws Exception;

    public String getDocumentSubTypeFromDocumentSK(Long documentSK) throws Exception;

    /**
     * The trailing lookups take raw HashMap parameters, so the compiler checks neither key nor
     * value types.
     */
    public ArrayList getFieldStation(HashMap params) throws Exception;

    public String getLevelName(HashMap params) throws Exception;

    public String getFieldStationMail(HashMap params) throws Exception;

    public String checkTransactionPendingApproval(HashMap params) throws Exception;

    public Long getSiteSk(HashMap params) throws Exception;

    public ArrayList getSequenceInfo(HashMap params) throws Exception;


}
