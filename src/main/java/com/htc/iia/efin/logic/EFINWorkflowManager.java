/*
 * Turns approval decisions on finance transactions, yearly budget assignments and budget transfers
 * into new document status, a next assigned role, a persisted update, a workflow history entry and
 * a queued notification message. Each document type has its own createWfRequestVO overload that
 * copies document fields into a WorkflowRequestVO, and thin wrappers pass that request to
 * WorkflowManager to find approvers or owners and to create, update, approve or read a workflow.
 * The three approve methods pick a status and role from the document's flags, then save through
 * TransactionApprovalLogic or BudgetApprovalLogic and record the step through
 * WorkflowManager.approveTransaction after a setStatus overload has mapped the flag to a workflow
 * status. The entity's status must be set before a request is built, because createWfRequestVO
 * copies the current status into the request. Each notification is steered by the process name set
 * on the entity just before it is queued.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.bo.mdb.BudgetEmailQueueSender;
import com.htc.iia.efin.bo.mdb.BudgetTransferEmailQueueSender;
import com.htc.iia.efin.bo.mdb.EfinEmailQueueSender;
import com.htc.iia.efin.dao.BudgetTransferDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.YearlyBudgetDAO;
import com.htc.iia.efin.dao.impl.BudgetTransferDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.dao.impl.YearlyBudgetDAOImpl;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Declares no fields, so every instance method works only from its arguments and one instance can
 * serve any number of calls.
 */
public class EFINWorkflowManager {

    public EFINWorkflowManager() {
        super();
    }
    
    /**
     * Checks the transaction's flags in a fixed priority: tranApproved true, then rejectAll "R",
     * then onHold "On Hold", and anything else counts as a send-back. The chosen status and role
     * are then handed to processTransaction to persist, record and notify. Always returns true;
     * any failure surfaces as an exception.
     */
    public boolean approveTransaction(Transaction transaction, Long roleID, EntityManager em)
                              throws Exception {
        
        // A null tranApproved is not treated as approval; it falls through to the later branches,
        // and when no other flag matches it ends in the send-back branch.
        Boolean approvalFlag = transaction.getTranApproved();
        if(approvalFlag != null && approvalFlag) {
            // A non-null map means another approver follows in the chain, so the document stays
            // Pending Approval with that role; a null map means this approval was the last one and
            // the transaction becomes Approved.
            HashMap<?, ?> nextApprover = getNextApprover(transaction);
            if(nextApprover != null) {
                transaction.setStatus("Pending Approval");
                transaction.setNextAssignedRole(nextApprover.get("ROLE_ID").toString());
                // Every branch resets the entry sequence to 0 except On Hold, which sets it to 1.
                transaction.setEntrySequenceNumber(new Long(0));
            } else {
                transaction.setStatus("Approved");
                transaction.setTransactionApproved(approvalFlag);
                transaction.setNextAssignedRole(null);
                transaction.setEntrySequenceNumber(new Long(0));
            }
            
        } else if(!Utilities.isNull(transaction.getRejectAll())&& "R".equals(transaction.getRejectAll())) {   
                // Reject-all returns the document straight to its owner as Created, with approval
                // status Rejected, and skips every intermediate approver.
                transaction.setStatus("Created");
                HashMap<?, ?> nextAssignedPerson = getDocumentOwner(transaction);
                
                // A null owner map or a missing ROLE_ID throws NullPointerException here; the same
                // holds in the On Hold and send-back branches below.
                String nextAssignedRoleID = nextAssignedPerson.get("ROLE_ID").toString();
                
                transaction.setNextAssignedRole(nextAssignedRoleID);
                transaction.setApprovalStatus("Rejected");
                transaction.setEntrySequenceNumber(new Long(0));
        } else if("On Hold".equals(transaction.getOnHold())){
            HashMap<?, ?> previousApprover = getCurrentApprover(transaction);
            transaction.setStatus("Pending Approval");
            String previousApproverRoleID = previousApprover.get("ROLE_ID").toString();
            transaction.setNextAssignedRole(previousApproverRoleID);
            transaction.setEntrySequenceNumber(new Long(1));
            
        } else {
            
            /* This approval flag will indicate a rejection and a pending 
             * approval. Get the previous approver from the workflow
             */
            HashMap<?, ?> previousApprover = getPreviousApprover(transaction);
            // Any other flag state, including a null tranApproved, is a send-back to the previous
            // approver in the chain.
            if(previousApprover != null) {
                transaction.setStatus("Pending Approval");
                transaction.setNextAssignedRole(previousApprover.get("ROLE_ID").toString());
                transaction.setEntrySequenceNumber(new Long(0));
            }             
            
            /* Check if the pending approver is the requestor / document owner */
            if(previousApprover != null) {
                // When the previous approver's role equals the owner's role, the send-back lands
                // with the owner and status becomes Created. Otherwise status stays Pending
                // Approval with the previous approver. Both cases mark the approval status
                // Rejected.
                HashMap<?, ?> nextAssignedPerson = getDocumentOwner(transaction);
                
                String nextAssignedRoleID = nextAssignedPerson.get("ROLE_ID").toString();
                
                // Roles are compared as strings through toString; for example, a previous ROLE_ID
                // of 12 and an owner ROLE_ID of 12 give Created with next role "12".
                if(previousApprover.get("ROLE_ID").toString().equals(nextAssignedRoleID)){
                    transaction.setStatus("Created");
                    transaction.setNextAssignedRole(nextAssignedRoleID);
                    transaction.setApprovalStatus("Rejected");
                    transaction.setEntrySequenceNumber(new Long(0));
                } else {
                    transaction.setStatus("Pending Approval");
                    transaction.setApprovalStatus("Rejected");
                    transaction.setNextAssignedRole(previousApprover.get("ROLE_ID").toString());
                    transaction.setEntrySequenceNumber(new Long(0));
                }
            } else {
                // With no previous approver reported, the transaction goes back to Created with no
                // assigned role, and its approval status is left as it was.
                transaction.setStatus("Created");
                transaction.setNextAssignedRole(null);
                transaction.setEntrySequenceNumber(new Long(0));
            }
        }
                
        // Must run after the branches above, because processTransaction chooses its path from the
        // status they have just set.
        processTransaction(transaction, approvalFlag, em);        
        return true;
    }
    
    
    /**
     * Approved status stamps the approval, saves the transaction and its account lines, records
     * the workflow step, runs approval post-processing and queues CASH_SECTION and POSTING
     * messages. Any other status clears the approval fields, saves, records the step and queues an
     * ON_HOLD_TRANSACTION or APPROVAL message. The caller's object and the saved transactionFromDB
     * are separate references: workflow calls read the first, and messages are built from the
     * second.
     */
    private static void processTransaction(Transaction transaction, Boolean approvalFlag, EntityManager em)
                                   throws Exception {
        
        String status = transaction.getStatus();
        // The description is read before the update so it can be copied onto transactionFromDB as
        // the approver remark carried by the message.
        String approverRemark = transaction.getDescription();   
        if("Approved".equals(status)){            
            transaction.setTranApproved(new Boolean(true));
            transaction.setApprovedBy(transaction.getApprovedBy());
            transaction.setApprovedDate(Utilities.now());                  
            // departmentSK is saved before updateTransaction and written back afterwards, so the
            // workflow request built below uses the value the caller supplied.
            Long departmentSK = transaction.getDepartmentSK();
            Transaction transactionFromDB = TransactionApprovalLogic.updateTransaction(transaction,em);    
            transaction.setDepartmentSK(departmentSK);
            // The saved account lines are placed on the caller's transaction so that
            // createWfRequestVO, called inside approveWorkflowTransaction, can derive the GL
            // account and GL type from them.
            ArrayList<TransactionAccount> transactionAccounts = TransactionApprovalLogic.updateTranAccount(transactionFromDB,em);
            transaction.setTransactionAccounts(transactionAccounts);
            // The request is built from the caller's transaction; with approvalFlag true,
            // setStatus turns its status into Approved before WorkflowManager records the step.
            EFINWorkflowManager.approveWorkflowTransaction(transaction, approvalFlag);           
            TransactionApprovalLogic.approvalPostProcess(transactionFromDB,em);
            transactionFromDB.setApproverRemark(approverRemark);
            transaction.setInstrumentTypeSK(transactionFromDB.getInstrumentTypeSK());
            transaction.setTransactionDate(transactionFromDB.getTransactionDate());
            // Element 1 of the returned list is read as the instrument description, so a non-empty
            // list needs at least two elements.
            ArrayList<?> list = TransactionApprovalLogic.getInstrumentDescription(transaction);            
                if (list.size()>0) {
                    String instrumentDescription = (String)list.get(1);
                    // Example: a cash instrument sends a CASH_SECTION message first; its process
                    // name is then CASH_SECTION rather than PRINT_CHEQUE, so the POSTING message
                    // below is sent as well.
                    if("CASH".equals(instrumentDescription)){
                        transactionFromDB.setProcessName("CASH_SECTION");
                        EfinEmailQueueSender.sendQueueMessage(transactionFromDB);
                    }
                }   
                     
            // The process name checked here is whatever transactionFromDB carries after
            // approvalPostProcess and the cash step; only PRINT_CHEQUE holds back the POSTING
            // message.
            if(!"PRINT_CHEQUE".equals(transactionFromDB.getProcessName())){
                transactionFromDB.setProcessName("POSTING");
                EfinEmailQueueSender.sendQueueMessage(transactionFromDB);
            }                                   
        } else {            
            // A transaction marked FOR CANCELLATION whose status has fallen back to Created
            // returns early: nothing is saved, no workflow step is recorded and no message is
            // queued.
            if("FOR CANCELLATION".equals(transaction.getObjectStatus())&&
               "Created".equals(transaction.getStatus())){
                return;
            }                             
            // Clears the approval on the caller's object before it is saved: the approved flag
            // becomes false, approvedBy an empty string and the approved date null.
            transaction.setTranApproved(new Boolean(false));
            transaction.setApprovedBy("");
            transaction.setApprovedDate(null);
            transaction.setUserModified(transaction.getUserModified());
            transaction.setDateModified(Utilities.now());
            // The non-approved path also refreshes the account lines on the caller's transaction,
            // so the GL lookup inside approveWorkflowTransaction sees the saved lines.
            Transaction transactionFromDB = TransactionApprovalLogic.updateTransaction(transaction, em);  
            ArrayList<TransactionAccount> transactionAccounts = TransactionApprovalLogic.updateTranAccount(transactionFromDB,em);
            transaction.setTransactionAccounts(transactionAccounts);
            EFINWorkflowManager.approveWorkflowTransaction(transaction, approvalFlag);
            // Approval status and remark are copied onto transactionFromDB because the queued
            // message is built from that object, not from the caller's.
            transactionFromDB.setApprovalStatus(transaction.getApprovalStatus());
            transactionFromDB.setApproverRemark(approverRemark);  
            // approveWorkflowTransaction, called just above, sets ON_HOLD_TRANSACTION on the
            // caller's transaction whenever onHold is non-empty, so that call must come before
            // this check.
            if("ON_HOLD_TRANSACTION".equals(transaction.getProcessName())){
                transactionFromDB.setProcessName("ON_HOLD_TRANSACTION");
            } else {              
                transactionFromDB.setProcessName("APPROVAL");
            }
            EfinEmailQueueSender.sendQueueMessage(transactionFromDB);                      
        }       
    }

    /**
     * Loads the parent of the given transaction, clears the parent's object status, marks it
     * posted and saves it. It then reloads the child and deletes the child's dependencies and
     * finally the child itself, in that order.
     */
    private static void rejectCancelledTransactions(EntityManager em, 
                                                    Transaction transaction)
                                             throws Exception {
         
        TransactionDAO transactionDAO = getTransactionDAO();
        // The parent is fetched through a new Transaction that carries only the key returned by
        // fetchParentTransaction.
        Long parentTransactionSK = transactionDAO.fetchParentTransaction(transaction);
        Transaction parentTransaction = new Transaction();
        parentTransaction.setTransactionSK(parentTransactionSK);      
        parentTransaction = transactionDAO.fetchTransaction(parentTransaction, em); 
        parentTransaction.setObjectStatus(null);
        parentTransaction.setTransactionPosted(new Boolean (true));        
        transactionDAO.updateTransaction(parentTransaction, em);  
        TransactionLogic logic = new TransactionLogic();
        // The child is reloaded so the deletes act on its persisted state rather than on the
        // caller's copy.
        Transaction transactionFromDB = getTransactionDAO().fetchTransaction(transaction, em);
        logic.deleteTranDependencies(parentTransaction, transactionFromDB, em);
        logic.deleteTransaction(transactionFromDB, em);
    }
    
    
    /**
     * Each private lookup builds a fresh request from the document's current fields, so status or
     * role changes made beforehand are part of the query. approveTransaction reads a null result
     * here as the end of the approval chain.
     */
    private HashMap<?, ?> getNextApprover(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapNextApprover = WorkflowManager.getNextApprover(workflowRequestVO);       
        return hMapNextApprover;
    }
    
    /**
     * approveTransaction reads a null result as "no earlier approver" and sends the document back
     * to Created.
     */
    private HashMap<?, ?> getPreviousApprover(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapPreviousApprover = WorkflowManager.getPreviousApprover(workflowRequestVO);        
        return hMapPreviousApprover;
    }
    
    /**
     * Three getCurrentApprover overloads exist; the static type of the argument picks which
     * createWfRequestVO builds the request.
     */
    private HashMap<?, ?> getCurrentApprover(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapPreviousApprover = WorkflowManager.getCurrentApprover(workflowRequestVO);
        return hMapPreviousApprover;
    }
    
    private HashMap<?, ?> getCurrentApprover(GLBudgetAssignment glbudgetAssignment) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetAssignment);
        HashMap<?, ?> hMapPreviousApprover = WorkflowManager.getCurrentApprover(workflowRequestVO);
        return hMapPreviousApprover;
    }
    
    private HashMap<?, ?> getCurrentApprover(BudgetTransfer budgetTransfer) throws Exception {
         WorkflowRequestVO workflowRequestVO = createWfRequestVO(budgetTransfer);
         HashMap<?, ?> hMapPreviousApprover = WorkflowManager.getCurrentApprover(workflowRequestVO);
         return hMapPreviousApprover;
    }
    
    private HashMap<?, ?> getDocumentOwner(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapDocumentOwner = WorkflowManager.getDocumentOwner(workflowRequestVO);        
        return hMapDocumentOwner;
    }
    
    /**
     * Public counterpart of the private lookups, for callers that need the first approver of a
     * transaction's chain.
     */
    public static HashMap<?, ?> getFirstApprover(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapFirstApprover = WorkflowManager.getFirstApprover(workflowRequestVO);        
        return hMapFirstApprover;
    }    
    
    /**
     * Starts a workflow for the transaction and returns whatever map
     * WorkflowManager.createWorkflow reports, which the variable name treats as the next approver.
     */
    public static HashMap<?, ?> createWorkflow(Transaction transaction) throws Exception {        
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> hMapNextApprover = WorkflowManager.createWorkflow(workflowRequestVO);
        return hMapNextApprover;
    }
    
    /**
     * Create the WfRequestVO with necessary information to create or update the workflow
     * @param transaction
     * @return
     * @throws Exception
     */ 
    
    public static WorkflowRequestVO createWfRequestVO(Transaction transaction) throws Exception {
        
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
            // The workflow code is the transaction type code; setDocumentSKForInvoice later
            // replaces it with "Invoice" for history lookups.
            workflowRequestVO.setCode(transaction.getTransactionTypeCode());

        workflowRequestVO.setDocumentSK(transaction.getTransactionSK());
        
        // A null amount is sent as 0.0; otherwise the amount is converted to a double, which can
        // lose precision on very large or very precise amounts.
        if (transaction.getAmount() != null) {
            workflowRequestVO.setAmount(new Double(transaction.getAmount().doubleValue()));
        } else {
            workflowRequestVO.setAmount(new Double(0));
        }        
        workflowRequestVO.setDepartmentSK(transaction.getDepartmentSK());
        workflowRequestVO.setCompanyID(transaction.getCompanyID());
        workflowRequestVO.setDateCreated(transaction.getDateCreated());
        workflowRequestVO.setUserCreated(transaction.getUserCreated());
        
        // Picks the modifier as the acting user when present and the creator otherwise.
        if(!Utilities.isNull(transaction.getUserModified())){
            workflowRequestVO.setUser(transaction.getUserModified());
        } else {
            workflowRequestVO.setUser(transaction.getUserCreated());
        }
        
        // The owner party is set only when the transaction carries an approver party.
        if(!Utilities.isNull(transaction.getApproverPartySK())){
            workflowRequestVO.setOwnerPartySK(new Long(transaction.getApproverPartySK()));
        }
        // The user is then set from transaction.getUser(), which replaces whichever value was
        // chosen just above.
        workflowRequestVO.setUser(transaction.getUser());
        // The transaction type key is copied only when the transaction has a TransactionType
        // object.
        if(transaction.getTransactionType() != null) {
            workflowRequestVO.setTranTypeSK(new Long(transaction.getTransactionType().getTransactionTypeSK().longValue()));
        }        
        workflowRequestVO.setStatus(transaction.getStatus());
        workflowRequestVO.setPublicRemarks(transaction.getDescription());
        
        // The role key is set only when an approver role is present, so the request otherwise
        // keeps its default.
        if(!Utilities.isNull(transaction.getApproverRoleSK())){
            workflowRequestVO.setRoleSK(new Long(transaction.getApproverRoleSK()));
        }
        
        Long glTypeSK = null;     
       // getTransactionAccounts() must not be null here. An empty list skips the GL lookup and
       // leaves the GL account and GL type unset on the request.
       if(!transaction.getTransactionAccounts().isEmpty()){
            //Fetch the corresponding GL Type
            GLAccount glAccount = getGLAccount(transaction);
            // getGLAccount can return the GL account of a matching line, which may itself be null,
            // or an empty GLAccount whose key is null; in either case no GL fields are set.
            if(glAccount != null) {
                Long glSk = glAccount.getGlAccountSK();
                if(glSk != null) {
                    // The GL type group is resolved from the GL account key through
                    // TransactionApprovalLogic and sent together with that key.
                    glTypeSK = getGLtypeGroupSK(glSk);
                    workflowRequestVO.setGlAccountSK(glSk);
                    workflowRequestVO.setGlTypeSK(glTypeSK);
                }
            }        
         }
            
        // The parent document key, usage type and interface table name are copied only when
        // present, so absent values keep the request's defaults.
        if(transaction.getParentDocumentSK() != null) {
            workflowRequestVO.setParentDocumentSK(transaction.getParentDocumentSK());
        }           
       
        if(!Utilities.isNull(transaction.getUsageType())) {
            workflowRequestVO.setUsageType(transaction.getUsageType());
        }  
        if(!Utilities.isNull(transaction.getInterfaceTableName())) {
            workflowRequestVO.setInterfaceTableName(transaction.getInterfaceTableName()); 
        }        
        return workflowRequestVO;
    }
    
    /**
     * Receivables ("R") take the GL account of a debit line (type 1), and payables ("P") take that
     * of a credit line (type -1). Because the loop never breaks, the last matching line wins: with
     * debit lines A then B on a receivable, B's account is returned. Any other aparType, or no
     * matching line, returns a new empty GLAccount. A null debit/credit type on a checked line
     * throws NullPointerException.
     */
    private static GLAccount getGLAccount(Transaction transaction) throws Exception {
        ArrayList<TransactionAccount> transactionAccounts = transaction.getTransactionAccounts();    
        String aparType = transaction.getAparType();
        GLAccount glAccount = new GLAccount();
        for(TransactionAccount transactionAccount: transactionAccounts) {
            if("R".equals(aparType)) {
                // debit side for receivables
                if(transactionAccount.getDebitCreditType().longValue() == 1L ) {
                    glAccount = transactionAccount.getGlAccount();
                }
            } else if("P".equals(aparType)) {
                // credit side for payables
                if(transactionAccount.getDebitCreditType().longValue() == -1L ) {
                    glAccount = transactionAccount.getGlAccount();
                }
            }
        }        
       return glAccount;
    }
    
    /**
     * Delegates to TransactionApprovalLogic; any lookup failure propagates to createWfRequestVO.
     */
    private static Long getGLtypeGroupSK(Long glSK) throws Exception {
         return TransactionApprovalLogic.getGLTypeGroupSK(glSK);
    }

    /**
     * Maps the transaction approval flag to a workflow status. true gives Approved; false gives
     * Info Required unless the request is already On Hold; null leaves the status as built.
     * Example: flag false, status On Hold, rejectAll null keeps On Hold. With a false flag the
     * request status must not be null.
     */
    private static void setStatus(WorkflowRequestVO workflowRequestVO, 
                                  String rejectAllApprovals, Boolean approvalFlag) {
        if(approvalFlag != null ) {
            if(approvalFlag) {
                workflowRequestVO.setStatus("Approved");
            } else {
                if(!workflowRequestVO.getStatus().equals("On Hold"))
                workflowRequestVO.setStatus("Info Required");
            }
        }
        
        // Checked last, so a reject-all of "R" overrides whatever the approval flag chose.
        if(!Utilities.isNull(rejectAllApprovals)&& "R".equals(rejectAllApprovals)) {
            workflowRequestVO.setStatus("Info required from owner");
        }
    }
    
    /**
     * rearrangeApprovals is passed through unchanged; the returned map is whatever
     * WorkflowManager.updateWorkflow returns.
     */
    public static HashMap<?, ?> updateWorkflow(Transaction transaction, boolean rearrangeApprovals) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        HashMap<?, ?> nextApprover = WorkflowManager.updateWorkflow(workflowRequestVO, rearrangeApprovals);
        return nextApprover;
    }
    
    /**
     * Builds a request from the transaction and asks WorkflowManager to delete the workflow it
     * identifies.
     */
    public static void deleteWorkflow(Transaction transaction) throws Exception {
       WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);       
       WorkflowManager.deleteWorkflow(workflowRequestVO);             
    }
    
    /**
     * Builds the request, then adds the reporting party and any on-hold state before setStatus
     * maps the approval flag. Any non-empty onHold value marks the request On Hold and also
     * changes the transaction's process name, which processTransaction reads afterwards. A true
     * flag still overrides On Hold with Approved, while a false flag keeps On Hold.
     */
    public static HashMap<?, ?> approveWorkflowTransaction(Transaction transaction, Boolean approvalFlag) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        if(!Utilities.isNull(transaction.getApproverPartySK())){
        workflowRequestVO.setReportingTo(new Long(transaction.getApproverPartySK()));
        }
        if(!Utilities.isNull(transaction.getOnHold())){
            workflowRequestVO.setStatus("On Hold");
            transaction.setProcessName("ON_HOLD_TRANSACTION");
        }
        setStatus(workflowRequestVO, transaction.getRejectAll(), approvalFlag);
        HashMap<?, ?> nextApprover = WorkflowManager.approveTransaction(workflowRequestVO);        
        return nextApprover;
    }
    
    /**
     * The transaction must carry a TransactionType, because its code is read without a null check.
     * For "SI" types the history is looked up against the invoice derived from the document
     * number.
     */
    public static ArrayList<?> getTransactionHistory(Transaction transaction) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        TransactionType transactionType = transaction.getTransactionType();
        String tranTypeCode = transactionType.getCode();
        if(!Utilities.isNull(tranTypeCode) &&
           "SI".equals(tranTypeCode)){
            setDocumentSKForInvoice(transaction.getDocumentNumber(), workflowRequestVO);
        }        
        ArrayList<?> arrListApprovers = WorkflowManager.getTransactionHistory(workflowRequestVO);        
        return arrListApprovers;
    }
    
    /**
     * Like getTransactionHistory, but the invoice is found from the transaction number. The code
     * is set back to "SI" afterwards because setDocumentSKForInvoice has just set it to "Invoice".
     */
    public static ArrayList<?> getFinanceTransactionHistory(Transaction transaction) 
                                                    throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        TransactionType transactionType = transaction.getTransactionType();
        String tranTypeCode = transactionType.getCode();
        if(!Utilities.isNull(tranTypeCode) &&
           "SI".equals(tranTypeCode)){
            setDocumentSKForInvoice(transaction.getTransactionNumber(), workflowRequestVO);
            workflowRequestVO.setCode("SI");
        }   
        ArrayList<?> arrListHistory = 
            WorkflowManager.getTransactionHistory(workflowRequestVO);
        return arrListHistory;
    }
    
    /**
     * Looks up the invoice key for the given number and, when found, uses it as the document key.
     * The code is always set to "Invoice" and the transaction type key always cleared, even when
     * no invoice is found. The document sub type is set only when WorkflowManager returns one for
     * that invoice key.
     */
    private static void setDocumentSKForInvoice(String transactionNO, WorkflowRequestVO workflowRequestVO) 
                                                                            throws Exception {
        String invoiceNumber = TransactionApprovalLogic.getDocumentSK(transactionNO);
        if(!Utilities.isNull(invoiceNumber)){ 
            workflowRequestVO.setDocumentSK(new Long(invoiceNumber));
        }        
        workflowRequestVO.setCode("Invoice");
         if (!Utilities.isNull(invoiceNumber) && 
             !Utilities.isNull(WorkflowManager.getDocumentSubTypeFromDocumentSK(
                               Utilities.convertToLong(invoiceNumber)))){
             workflowRequestVO.setDocumentSubTypeCode(WorkflowManager.getDocumentSubTypeFromDocumentSK(
                                                      Utilities.convertToLong(invoiceNumber)));
         }      
         workflowRequestVO.setTranTypeSK(null);
    }

    /**
     * Records an anonymous "Posted" workflow entry, using "Posted" as the public remark as well,
     * then queues a POSTING_COMPLETED message on the transaction.
     */
    public static void postTransaction(Transaction transaction) throws Exception{
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        workflowRequestVO.setStatus("Posted");
        workflowRequestVO.setPublicRemarks("Posted");
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        transaction.setProcessName("POSTING_COMPLETED");
        EfinEmailQueueSender.sendQueueMessage(transaction);
    }
    
    /**
     * Records an anonymous workflow entry with the transaction's own status, then routes a message
     * by instrument. CASH gives CASH_SECTION; CHEQUE gives POSTING except for payables ("P"),
     * which get no message; any other instrument gives POSTING. An empty instrument list sends
     * nothing.
     */
    public static void processBill(Transaction transaction) throws Exception{
      WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);  
      WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");  
      ArrayList<?> list = TransactionApprovalLogic.getInstrumentDescription(transaction);
        if (list.size()>0){
            String instrument = (String)list.get(1);
            if("CASH".equals(instrument)){
                transaction.setProcessName("CASH_SECTION");
                EfinEmailQueueSender.sendQueueMessage(transaction);
            }else if("CHEQUE".equals(instrument)){
                if(!"P".equals(transaction.getAparType())){
                  transaction.setProcessName("POSTING");
                  EfinEmailQueueSender.sendQueueMessage(transaction);
                }
            }else {
                transaction.setProcessName("POSTING");
                EfinEmailQueueSender.sendQueueMessage(transaction);
            }
        }
    }
    
    /**
     * Records an anonymous Cancelled entry with object status "Yet to Approve"; no message is
     * queued.
     */
    public static void cancelTransaction(Transaction transaction) throws Exception{
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        workflowRequestVO.setStatus("Cancelled");
        workflowRequestVO.setObjectStatus("Yet to Approve");
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-2"); 
    }
    
    /**
     * The given status string serves both as the workflow status and as the public remark, and a
     * POSTING message always follows.
     */
    public static void processCheque(Transaction transaction, String status) throws Exception{
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        workflowRequestVO.setStatus(status);
        workflowRequestVO.setPublicRemarks(status);
        WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
        transaction.setProcessName("POSTING");
        EfinEmailQueueSender.sendQueueMessage(transaction);
    }
    
    /**
     * Marks the transaction's workflow history as Cancelled through WorkflowManager.updateHistory.
     */
    public static void updateHistory(Transaction transaction) throws Exception{
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(transaction);
        workflowRequestVO.setStatus("Cancelled");
        WorkflowManager.updateHistory(workflowRequestVO, "-2");
    }
    
    /**
     * Handles a budget assignment decision carried in approvedFlag. "Y" moves the assignment to
     * the next approver or to Approved; "N" or "R" sends it back; "On Hold" keeps it with the
     * current approver; anything else resets it to Created. A Rejected result is handled on a
     * freshly loaded entity with a send-back message, and every other result saves the caller's
     * object and sends an approval or owner message. Always returns true.
     */
    public boolean approveBudget(GLBudgetAssignment glbudgetAssignment,EntityManager em) throws Exception{
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        String approvedFlag = glbudgetAssignment.getApprovedFlag();
        String approverRemark = glbudgetAssignment.getRemark();
        String documentSubType = glbudgetAssignment.getDocumentSubType();
        // Only "Y" is compared ignoring case; "N", "R" and "On Hold" must match exactly, so a
        // value such as "n" falls to the final branch and becomes Created.
        if(approvedFlag != null && approvedFlag.equalsIgnoreCase("Y")){
            
            HashMap<?, ?> nextApprover = getNextApproverForBudget(glbudgetAssignment,em);
            if(nextApprover != null) {
                glbudgetAssignment.setStatus("Pending Approval");
                glbudgetAssignment.setNextAssignedRole(String.valueOf(nextApprover.get("ROLE_ID")));
            } else {
                glbudgetAssignment.setStatus("Approved");
                glbudgetAssignment.setNextAssignedRole(null);
            }
        } else if (approvedFlag != null && ("N".equals(approvedFlag) || "R".equals(approvedFlag))){
                // Status becomes Rejected only when a previous approver exists; otherwise the
                // status passed in is kept and the decision takes the non-rejected save path
                // below.
                HashMap<?, ?> previousApprover = getPreviousApproverForBudget(glbudgetAssignment,em);
               if(previousApprover != null) {
                   glbudgetAssignment.setStatus("Rejected");
                   glbudgetAssignment.setNextAssignedRole(String.valueOf(previousApprover.get("ROLE_ID")));
               }                
        }else if (approvedFlag != null && "On Hold".equals(approvedFlag)) {
            
            // A null current-approver map or a missing ROLE_ID throws NullPointerException here.
            HashMap<?, ?> previousApprover = getCurrentApprover(glbudgetAssignment);
            
            glbudgetAssignment.setStatus("Pending Approval");
            
            
            String previousApproverRoleID = previousApprover.get("ROLE_ID").toString();
            
            glbudgetAssignment.setNextAssignedRole(previousApproverRoleID);           
        }else {
            // Covers a null flag and any unrecognised value.
            glbudgetAssignment.setStatus("Created");
            glbudgetAssignment.setNextAssignedRole(null);
        }
        if("Rejected".equals(glbudgetAssignment.getStatus())){
            // The rejected path works on the entity loaded from the EntityManager, not on the
            // caller's object; an unknown key gives null and a NullPointerException on the next
            // line.
            GLBudgetAssignment glBudgetApprovalAssignVO = em.find(GLBudgetAssignment.class, glbudgetAssignment.getGlBudgetAssignSK());
            glBudgetApprovalAssignVO.setDepartmentSK(glbudgetAssignment.getDepartmentSK());
            glBudgetApprovalAssignVO.setApproverPartySK(glbudgetAssignment.getApproverPartySK());
            glBudgetApprovalAssignVO.setApproverRoleSK(glbudgetAssignment.getApproverRoleSK());
            glBudgetApprovalAssignVO.setDocumentSubType(documentSubType);
            glBudgetApprovalAssignVO.setUser(glbudgetAssignment.getUser());
            glBudgetApprovalAssignVO.setRemark(glbudgetAssignment.getRemark());
            // The request carries the reloaded entity's status and amounts together with the
            // caller's approver fields copied just above.
            workflowRequestVO= createWfRequestVO(glBudgetApprovalAssignVO);
            HashMap<?, ?> documentOwner = WorkflowManager.getDocumentOwner(workflowRequestVO);
            // Within one persistence context em.find returns the same managed instance, so
            // getPreviousApproverForBudget copies the caller's routing fields onto this same
            // object again.
            HashMap<?, ?> previousApprover = getPreviousApproverForBudget(glBudgetApprovalAssignVO,em);

            String nextAssignRoleID = String.valueOf(documentOwner.get("ROLE_ID"));
            
            // When the previous approver is the owner (ROLE_IDs compared ignoring case), the
            // entity goes back to Created. Otherwise Pending Approval is written to the caller's
            // object, while the saved entity keeps the status it was loaded with.
            if(String.valueOf(previousApprover.get("ROLE_ID")).equalsIgnoreCase(nextAssignRoleID)){
                
                workflowRequestVO.setUser(glBudgetApprovalAssignVO.getUser());
                // rejectedFlag is "N", so the workflow status comes from approvedFlag alone: "N"
                // gives Info Required and "R" gives Info Required From Owner.
                processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");
                glBudgetApprovalAssignVO.setStatus("Created");
                glBudgetApprovalAssignVO = BudgetApprovalLogic.updateGLBudgetAssign(glBudgetApprovalAssignVO, em);
            }
            else {
            
            processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");
            glbudgetAssignment.setStatus("Pending Approval");
            glBudgetApprovalAssignVO = BudgetApprovalLogic.updateGLBudgetAssign(glBudgetApprovalAssignVO, em);
            }
            
            glBudgetApprovalAssignVO.setApproverRemark(approverRemark);
            // The message is sent only when the assignment codes are found; element 0 is the code
            // and element 1 the description.
            ArrayList<?> list = getYearlyBudgetDAO().fetchGLBudgetAssignmentCodes(glBudgetApprovalAssignVO);
            if (list.size()>0){
               
                glBudgetApprovalAssignVO.setGLBudgetAssignmentCode((String)list.get(0));
                glBudgetApprovalAssignVO.setGLBudgetAssignmentDesc((String)list.get(1));
                glBudgetApprovalAssignVO.setProcessName("YEARLY_BUDGET_OWNER");
                glBudgetApprovalAssignVO.setProcessStatus("Rejected");
                BudgetEmailQueueSender.sendQueueMessage(glBudgetApprovalAssignVO);
            }    
        }
        else {
        // The caller's object is saved first and the request is built from the saved result, so
        // the workflow step records the persisted status.
        GLBudgetAssignment glBudgetAssignVO= BudgetApprovalLogic.updateGLBudgetAssign(glbudgetAssignment,em);
        workflowRequestVO= createWfRequestVO(glBudgetAssignVO);
        processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");          
        glBudgetAssignVO.setApproverRemark(approverRemark);
        ArrayList<?> list = getYearlyBudgetDAO().fetchGLBudgetAssignmentCodes(glBudgetAssignVO);
            if (list.size()>0){
               
                glBudgetAssignVO.setGLBudgetAssignmentCode((String)list.get(0));
                glBudgetAssignVO.setGLBudgetAssignmentDesc((String)list.get(1));
          // Example: an "On Hold" decision sets Pending Approval, but the On Hold check sends it
          // to the owner's on-hold mail rather than the approval mail. A Pending Approval result
          // from any other flag sends the estimate mail for the BUDGET_ESTM sub type and the
          // revised-estimate mail for every other sub type.
          if("Pending Approval".equals(glBudgetAssignVO.getStatus())&&
                !"On Hold".equals(approvedFlag)){
            
                   if("BUDGET_ESTM".equals(documentSubType)){
                glBudgetAssignVO.setProcessName("YEARLY_BUDGET_ESTIMATE_APPROVAL");
                BudgetEmailQueueSender.sendQueueMessage(glBudgetAssignVO);
                } else {
                glBudgetAssignVO.setProcessName("YEARLY_BUDGET_REVISED_ESTIMATE_APPROVAL");
                BudgetEmailQueueSender.sendQueueMessage(glBudgetAssignVO);
                }          
            } else {
                if("On Hold".equals(approvedFlag)) {
                    glBudgetAssignVO.setProcessName("YEARLY_BUDGET_OWNER_ON_HOLD_MAIL");
                } else {
                glBudgetAssignVO.setProcessName("YEARLY_BUDGET_OWNER");
                }
                BudgetEmailQueueSender.sendQueueMessage(glBudgetAssignVO); 
            }
        }
        }
        return true;     
    }
    
    /**
     * Budget-transfer counterpart of approveBudget, with two differences: an unrecognised or null
     * flag becomes Rejected rather than Created, so it always takes the rejected path; and remarks
     * are handled separately. The caller's remarks hold the approver's remark, which goes to the
     * workflow and the message. The entity's stored remark is restored before each save. Always
     * returns true.
     */
    public boolean approveTransferBudget(EntityManager em,BudgetTransfer budgetTransfer) throws Exception {
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        
        String approverRemark = budgetTransfer.getRemarks();
        // Loaded before any decision so that the stored remark is known before the caller's values
        // are copied over it.
        BudgetTransfer approvalBudgetTransfer = em.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());
        String remark = approvalBudgetTransfer.getRemarks();
        String approvedFlag = budgetTransfer.getApprovedFlag();
        System.out.println("Budget Transfer approvedFlag ------ > "+approvedFlag);
        if(approvedFlag != null && approvedFlag.equalsIgnoreCase("Y")){
            
            HashMap<?, ?> nextApprover = getNextApproverForBudgetTransfer(budgetTransfer, em);
            if(nextApprover != null) {
                budgetTransfer.setStatus("Pending Approval");
                budgetTransfer.setNextAssignedRole(String.valueOf(nextApprover.get("ROLE_ID")));
            } else {
                budgetTransfer.setStatus("Approved");
                budgetTransfer.setNextAssignedRole(null);
            }
        } else if (approvedFlag != null && ("N".equals(approvedFlag) || "R".equals(approvedFlag))){
                HashMap<?, ?> previousApprover = getPreviousApproverForBudgetTransfer(budgetTransfer,em);
               if(previousApprover != null) {
                   budgetTransfer.setStatus("Rejected");
                   budgetTransfer.setNextAssignedRole(String.valueOf(previousApprover.get("ROLE_ID")));
               }                
        }else if (approvedFlag != null && "On Hold".equals(approvedFlag)) {
            
            // A null current-approver map or a missing ROLE_ID throws NullPointerException here.
            HashMap<?, ?> previousApprover = getCurrentApprover(budgetTransfer);
            
            budgetTransfer.setStatus("Pending Approval");
            
            
            String previousApproverRoleID = previousApprover.get("ROLE_ID").toString();
            
            budgetTransfer.setNextAssignedRole(previousApproverRoleID);           
        }else {
            // A null flag or any value other than "Y", "N", "R" or "On Hold" ends here, with
            // status Rejected and no next role.
            budgetTransfer.setStatus("Rejected");
            budgetTransfer.setNextAssignedRole(null);
        }
        if("Rejected".equals(budgetTransfer.getStatus())){
            
            approvalBudgetTransfer.setDepartmentSK(budgetTransfer.getDepartmentSK());
            approvalBudgetTransfer.setApproverPartySK(budgetTransfer.getApproverPartySK());
            approvalBudgetTransfer.setApproverRoleSK(budgetTransfer.getApproverRoleSK());
            approvalBudgetTransfer.setUser(budgetTransfer.getUser());
            // The approver remark is placed on the entity only so that createWfRequestVO sends it
            // as the public remark; the stored remark is put back before the update below.
            approvalBudgetTransfer.setRemarks(approverRemark);
            workflowRequestVO= createWfRequestVO(approvalBudgetTransfer);
            HashMap<?, ?> documentOwner = WorkflowManager.getDocumentOwner(workflowRequestVO);
            // em.find returns the same managed instance inside one persistence context, so this
            // lookup overlays the caller's routing fields on the same object.
            HashMap<?, ?> previousApprover = getPreviousApproverForBudgetTransfer(approvalBudgetTransfer,em);
            
            String nextAssignRoleID = String.valueOf(documentOwner.get("ROLE_ID"));
            
            // Unlike the budget path, ROLE_IDs are compared case-sensitively here.
            if(String.valueOf(previousApprover.get("ROLE_ID")).equals(nextAssignRoleID)){
                
                workflowRequestVO.setUser(approvalBudgetTransfer.getUser());
                processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");
                approvalBudgetTransfer.setStatus("Rejected");
                approvalBudgetTransfer.setRemarks(remark);
                approvalBudgetTransfer = BudgetApprovalLogic.updateBudgetTransfer(approvalBudgetTransfer, em);
            }
            else {
            
            processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");
            // Pending Approval is written to the caller's object; the entity saved next keeps its
            // own status.
            budgetTransfer.setStatus("Pending Approval");
            approvalBudgetTransfer.setRemarks(remark);
            approvalBudgetTransfer  = BudgetApprovalLogic.updateBudgetTransfer(approvalBudgetTransfer , em);
            }
            
            approvalBudgetTransfer.setApproverRemark(approverRemark);
            // Elements 1 to 4 are read as the from and to codes and descriptions, so a non-empty
            // list must hold at least five elements; element 0 is not used.
            ArrayList<?> list = getBudgetTransferDAO().fetchFromToGLBudgetAssignmentCodes(approvalBudgetTransfer);
            if (list.size()>0){
                approvalBudgetTransfer.setGlBudgetAssignmentFromCode((String)list.get(1));
                approvalBudgetTransfer.setGlBudgetAssignmentFromDesc((String)list.get(2));
                approvalBudgetTransfer.setGlBudgetAssignmentToCode((String)list.get(3));
                approvalBudgetTransfer.setGlBudgetAssignmentToDesc((String)list.get(4));
            }
            
            // The rejected path always queues an owner message, whether or not the assignment
            // codes were found.
            approvalBudgetTransfer.setProcessName("BUDGET_TRANSFER_OWNER");
            BudgetTransferEmailQueueSender.sendQueueMessage(approvalBudgetTransfer);
    } else {
            
        // The approver remark travels in the request only; the stored remark is restored before
        // the save so the persisted remark stays unchanged.
        budgetTransfer.setRemarks(approverRemark);
        workflowRequestVO= createWfRequestVO(budgetTransfer);
        processWorkflowTransaction(workflowRequestVO, approvedFlag,"N");          
        budgetTransfer.setRemarks(remark);
        budgetTransfer  = BudgetApprovalLogic.updateBudgetTransfer(budgetTransfer , em);
        budgetTransfer.setApproverRemark(approverRemark);
        ArrayList<?> list = getBudgetTransferDAO().fetchFromToGLBudgetAssignmentCodes(budgetTransfer);
            if (list.size()>0){
               
                budgetTransfer.setGlBudgetAssignmentFromCode((String)list.get(1));
                budgetTransfer.setGlBudgetAssignmentFromDesc((String)list.get(2));
                budgetTransfer.setGlBudgetAssignmentToCode((String)list.get(3));
                budgetTransfer.setGlBudgetAssignmentToDesc((String)list.get(4));
            }
          // Mirrors the budget messages: a Pending Approval result not caused by On Hold goes to
          // the next approver, and every other result goes to the owner, with a separate on-hold
          // variant.
          if("Pending Approval".equals(budgetTransfer.getStatus())&&
                !"On Hold".equals(approvedFlag)){
            
                budgetTransfer.setProcessName("BUDGET_TRANSFER_APPROVAL");
                BudgetTransferEmailQueueSender.sendQueueMessage(budgetTransfer);         
            } else {
                if("On Hold".equals(approvedFlag)) {
                    budgetTransfer.setProcessName("BUDGET_TRANSFER_ON_HOLD_OWNER");
                } else {
                 budgetTransfer.setProcessName("BUDGET_TRANSFER_OWNER");
                }
                BudgetTransferEmailQueueSender.sendQueueMessage(budgetTransfer); 
            }
    }
    return true;     
}
    /**
     * Every caller in this class passes "N" as rejectedFlag, so the reject-all override in
     * setStatus never fires from here and the status depends on approvedFlag alone.
     */
    private static void processWorkflowTransaction(WorkflowRequestVO workflowRequestVO, String approvedFlag,String rejectedFlag) throws Exception {                
        setStatus(workflowRequestVO, rejectedFlag, approvedFlag);
        WorkflowManager.approveTransaction(workflowRequestVO);                
    }
    
    /**
     * Maps the budget flag, ignoring case: "Y" gives Approved, "On Hold" gives On Hold, "R" gives
     * Info Required From Owner and any other non-empty value gives Info Required. Example: "r"
     * gives Info Required From Owner. A null or empty flag leaves the status as built.
     */
    private static void setStatus(WorkflowRequestVO workflowRequestVO, String rejectAllApprovals, String approvedFlag) {
        if(!Utilities.isNull(approvedFlag)) {
            if(approvedFlag.equalsIgnoreCase("Y")) {
                workflowRequestVO.setStatus("Approved");
            } else if(approvedFlag.equalsIgnoreCase("On Hold")){
                workflowRequestVO.setStatus("On Hold");
            } else if(approvedFlag.equalsIgnoreCase("R")){
                workflowRequestVO.setStatus("Info Required From Owner");
            } else {
                    workflowRequestVO.setStatus("Info Required");
            }
        }
        
        if(!Utilities.isNull(rejectAllApprovals) && rejectAllApprovals.equalsIgnoreCase("R")) {
            workflowRequestVO.setStatus("Info Required From Owner");
        }
    }
    
    /**
     * Builds a request for a budget assignment under the code BUDGET, using the assignment key as
     * the document key. The revised amount and status take over from the budget ones whenever the
     * revised amount is positive, and CREATED in either status is sent as Draft. Any exception is
     * printed and null is returned.
     */
    public static WorkflowRequestVO createWfRequestVO(GLBudgetAssignment glBudgetAssignVO) {
        try{
            WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        
        workflowRequestVO.setCode("BUDGET");
        workflowRequestVO.setDocumentSubTypeCode(glBudgetAssignVO.getDocumentSubType());
        workflowRequestVO.setDateCreated(glBudgetAssignVO.getDateCreated());
        workflowRequestVO.setDocumentSK(glBudgetAssignVO.getGlBudgetAssignSK());
        BigDecimal revisedAmount = glBudgetAssignVO.getRevisedAmount();
        BigDecimal budgetAmount = glBudgetAssignVO.getBudgetAmount();
        // Example: budget 500 with status CREATED and revised 600 with revised status Approved
        // gives amount 600.0 and status Approved; revised 0 would give 500.0 and Draft. When
        // neither amount is positive, amount and status stay unset on the request.
        if(budgetAmount != null && budgetAmount.doubleValue() >0) {
            workflowRequestVO.setAmount(glBudgetAssignVO.getBudgetAmount().doubleValue());
            if(glBudgetAssignVO.getStatus() != null && glBudgetAssignVO.getStatus().equalsIgnoreCase("CREATED")) {
            workflowRequestVO.setStatus("Draft");
            } else {
                workflowRequestVO.setStatus(glBudgetAssignVO.getStatus());
            }
        } 
        if(revisedAmount != null && revisedAmount.doubleValue() >0) {
            
            workflowRequestVO.setAmount(glBudgetAssignVO.getRevisedAmount().doubleValue());
            if(glBudgetAssignVO.getRevisedStatus() != null && 
               glBudgetAssignVO.getRevisedStatus().equalsIgnoreCase("CREATED")) {
            workflowRequestVO.setStatus("Draft");
            } else {
                workflowRequestVO.setStatus(glBudgetAssignVO.getRevisedStatus());
            }
        }
        if(glBudgetAssignVO.getDepartmentSK() != null){
        workflowRequestVO.setDepartmentSK(new Long(glBudgetAssignVO.getDepartmentSK().longValue()));
        }
        workflowRequestVO.setCompanyID(glBudgetAssignVO.getCompanyID());
        if(glBudgetAssignVO.getApproverPartySK() != null){
        workflowRequestVO.setOwnerPartySK(new Long(glBudgetAssignVO.getApproverPartySK().longValue()));
        }
        workflowRequestVO.setPublicRemarks(glBudgetAssignVO.getRemark());
        workflowRequestVO.setUserCreated(glBudgetAssignVO.getUserCreated());
        workflowRequestVO.setUser(glBudgetAssignVO.getUser());
        Long approverRole = glBudgetAssignVO.getApproverRoleSK();
        if(approverRole != null) {
        workflowRequestVO.setRoleSK(approverRole); 
        }
        return workflowRequestVO;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
    }
    /**
     * Builds a request for a budget transfer under the code BUDGET_TRANSFER. The creation date is
     * the current time rather than a stored date. Amount and status are set only when the transfer
     * amount is positive, with CREATED sent as Draft. Any exception is printed and null is
     * returned.
     */
    public static WorkflowRequestVO createWfRequestVO(BudgetTransfer budgetTransfer) {
        try{
            WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        
        workflowRequestVO.setCode("BUDGET_TRANSFER");
        workflowRequestVO.setDateCreated(Utilities.now());
        workflowRequestVO.setDocumentSK(budgetTransfer.getBudgetTransferSK());
        BigDecimal budgetAmount = budgetTransfer.getBudgetAmount();
        if(budgetAmount != null && budgetAmount.doubleValue() >0) {
            workflowRequestVO.setAmount(budgetTransfer.getBudgetAmount().doubleValue());
            if(budgetTransfer.getStatus() != null && budgetTransfer.getStatus().equalsIgnoreCase("CREATED")) {
            workflowRequestVO.setStatus("Draft");
            } else {
                workflowRequestVO.setStatus(budgetTransfer.getStatus());
            }
        } 
        
        
        if(budgetTransfer.getDepartmentSK() != null){
        workflowRequestVO.setDepartmentSK(budgetTransfer.getDepartmentSK());
        }
        workflowRequestVO.setCompanyID(budgetTransfer.getCompanyID());
        if(budgetTransfer.getApproverPartySK() != null){
        workflowRequestVO.setOwnerPartySK(new Long(budgetTransfer.getApproverPartySK()));
        }
        workflowRequestVO.setPublicRemarks(budgetTransfer.getRemarks());
        workflowRequestVO.setUserCreated(budgetTransfer.getUserCreated());
        workflowRequestVO.setUser(budgetTransfer.getUser());
        Long approverRole = budgetTransfer.getApproverRoleSK() != null
                ? new Long(budgetTransfer.getApproverRoleSK().longValue()) : null;
        if(approverRole != null) {
        workflowRequestVO.setRoleSK(approverRole); 
        }
        return workflowRequestVO;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
    }
    
    /**
     * Overlays the caller's department, approver party, approver role and sub type onto the
     * managed entity before building the request. These setters change the managed entity itself,
     * not a copy.
     */
    private HashMap getNextApproverForBudget(GLBudgetAssignment glbudgetAssignVO,EntityManager em) throws Exception {
        GLBudgetAssignment glbudgetApprovalAssignVO = em.find(GLBudgetAssignment.class, glbudgetAssignVO.getGlBudgetAssignSK());
        glbudgetApprovalAssignVO.setDepartmentSK(glbudgetAssignVO.getDepartmentSK());
        glbudgetApprovalAssignVO.setApproverPartySK(glbudgetAssignVO.getApproverPartySK());
        glbudgetApprovalAssignVO.setApproverRoleSK(glbudgetAssignVO.getApproverRoleSK());
        glbudgetApprovalAssignVO.setDocumentSubType(glbudgetAssignVO.getDocumentSubType());
         WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetApprovalAssignVO);
        HashMap hMapNextApprover = WorkflowManager.getNextApprover(workflowRequestVO);        
        return hMapNextApprover;
    }
    
    /**
     * Same overlay as for budgets, without the sub type, because the transfer request does not
     * carry one.
     */
    private HashMap<?, ?> getNextApproverForBudgetTransfer(BudgetTransfer budgetTransfer,EntityManager em) throws Exception {
        BudgetTransfer approvalBudgetTransfer = em.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());
        approvalBudgetTransfer.setDepartmentSK(budgetTransfer.getDepartmentSK());
        approvalBudgetTransfer.setApproverPartySK(budgetTransfer.getApproverPartySK());
        approvalBudgetTransfer.setApproverRoleSK(budgetTransfer.getApproverRoleSK());
         WorkflowRequestVO workflowRequestVO = createWfRequestVO(approvalBudgetTransfer);
        HashMap<?, ?> hMapNextApprover = WorkflowManager.getNextApprover(workflowRequestVO);        
        return hMapNextApprover;
    }
    
    /**
     * Uses the same overlay as getNextApproverForBudget; approveBudget reads a null result as "no
     * earlier approver" and leaves the status unchanged.
     */
    private HashMap getPreviousApproverForBudget(GLBudgetAssignment glbudgetAssignVO,EntityManager em) throws Exception {
        GLBudgetAssignment glbudgetApprovalAssignVO = em.find(GLBudgetAssignment.class, glbudgetAssignVO.getGlBudgetAssignSK());
        glbudgetApprovalAssignVO.setDepartmentSK(glbudgetAssignVO.getDepartmentSK());
        glbudgetApprovalAssignVO.setApproverPartySK(glbudgetAssignVO.getApproverPartySK());
        glbudgetApprovalAssignVO.setApproverRoleSK(glbudgetAssignVO.getApproverRoleSK());
        glbudgetApprovalAssignVO.setDocumentSubType(glbudgetAssignVO.getDocumentSubType());
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetApprovalAssignVO);
        HashMap hMapPreviousApprover = WorkflowManager.getPreviousApprover(workflowRequestVO);        
        return hMapPreviousApprover;
    }
    
    private HashMap<?, ?> getPreviousApproverForBudgetTransfer(BudgetTransfer budgetTransfer,EntityManager em) throws Exception {
        BudgetTransfer approvalBudgetTransfer = em.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());
        approvalBudgetTransfer.setDepartmentSK(budgetTransfer.getDepartmentSK());
        approvalBudgetTransfer.setApproverPartySK(budgetTransfer.getApproverPartySK());
        approvalBudgetTransfer.setApproverRoleSK(budgetTransfer.getApproverRoleSK());
         WorkflowRequestVO workflowRequestVO = createWfRequestVO(approvalBudgetTransfer);
        HashMap<?, ?> hMapPreviousApprover = WorkflowManager.getPreviousApprover(workflowRequestVO);        
        return hMapPreviousApprover;
    }
    
    /**
     * Builds the budget request and asks WorkflowManager for the first approver of its chain.
     */
    public static HashMap getFirstApproverForBudget(GLBudgetAssignment glbudgetAssignVO) throws Exception {
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetAssignVO);
        HashMap hMapFirstApprover = WorkflowManager.getFirstApprover(workflowRequestVO);        
        return hMapFirstApprover;
    }
    
    /**
     * The request must carry a status, because getStatus is dereferenced without a null check.
     * CREATED is already Draft from createWfRequestVO; Pending Approval is sent as Submitted.
     */
    public static HashMap createWorkflowForBudget(GLBudgetAssignment glbudgetAssignVO) throws Exception { 
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetAssignVO);
        if(workflowRequestVO.getStatus().equalsIgnoreCase("CREATED")) {
            workflowRequestVO.setStatus("Draft");
        }
        if(workflowRequestVO.getStatus().equalsIgnoreCase("Pending Approval")) {
            workflowRequestVO.setStatus("Submitted");
        }
        HashMap<?, ?> hMapNextApprover = WorkflowManager.createWorkflow(workflowRequestVO);
        return hMapNextApprover;
    }
    
    /**
     * Same status mapping as createWorkflowForBudget, with the same need for a non-null status.
     */
    public static HashMap<?, ?> createWorkflowForBudgetTransfer(BudgetTransfer budgetTransfer) throws Exception { 
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(budgetTransfer);
        if(workflowRequestVO.getStatus().equalsIgnoreCase("CREATED")) {
            workflowRequestVO.setStatus("Draft");
        }
        if(workflowRequestVO.getStatus().equalsIgnoreCase("Pending Approval")) {
            workflowRequestVO.setStatus("Submitted");
        }
        HashMap<?, ?> hMapNextApprover = WorkflowManager.createWorkflow(workflowRequestVO);
        return hMapNextApprover;
    }
    
    /**
     * Unlike the create methods, a missing status is tolerated and sent as Created; Created
     * becomes Draft and Pending Approval becomes Submitted.
     */
    public static HashMap updateWorkflowForBudget(GLBudgetAssignment glbudgetAssignVO, boolean rearrangeApprovals) throws Exception{
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetAssignVO);
        if(Utilities.isNull(workflowRequestVO.getStatus())) {
            workflowRequestVO.setStatus("Created");
        } else if(workflowRequestVO.getStatus().equalsIgnoreCase("Created")) {
            workflowRequestVO.setStatus("Draft");
        } else if(workflowRequestVO.getStatus().equalsIgnoreCase("Pending Approval") ) {
            workflowRequestVO.setStatus("Submitted");
        }
        HashMap<?, ?> hMapNextApprover = WorkflowManager.updateWorkflow(workflowRequestVO,rearrangeApprovals);
        return hMapNextApprover;
    }
    
    /**
     * Reads the workflow history of a budget assignment through the general transaction-history
     * lookup.
     */
    public static ArrayList getBudgetHistory(GLBudgetAssignment glbudgetAssignVO) throws Exception { 
        WorkflowRequestVO workflowRequestVO = createWfRequestVO(glbudgetAssignVO);
        ArrayList arrListApprovers = WorkflowManager.getTransactionHistory(workflowRequestVO);        
        return arrListApprovers;
    }
    
    /**
     * Each DAO is taken from its implementation's getInstance call on every use rather than held
     * in a field.
     */
    private static TransactionDAO getTransactionDAO() {
        return TransactionDAOImpl.getInstance();
    }
    
    private static BudgetTransferDAO getBudgetTransferDAO(){
        return BudgetTransferDAOImpl.getInstance();
    }
    private static YearlyBudgetDAO getYearlyBudgetDAO(){
        return YearlyBudgetDAOImpl.getInstance();
    }
    }
