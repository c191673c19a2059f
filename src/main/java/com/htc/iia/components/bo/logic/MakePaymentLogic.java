/*
 * Records finance payments against a referenced object and transaction type, and refuses any
 * payment that would push the running paid total past the stated total. Both save paths sum
 * earlier payments with fetchAmount and save through the MakePaymentDAOImpl singleton. For
 * commutation or settlement payments they then call an HRMS settlement method by reflection, and
 * finally they queue a workflow email to finance through sendEmailtoFinance, whose code is chosen
 * from the transaction type.
 */
package com.htc.iia.components.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.components.dao.MakePaymentDAO;
import com.htc.iia.components.dao.impl.MakePaymentDAOImpl;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class MakePaymentLogic {
    
    /**
     * <method-description>
     * 
     * 
     * @return   MakePaymentDAO
     */
    public static MakePaymentDAO getMakePaymentDAO() {
        return MakePaymentDAOImpl.getInstance();
    }
   /**
    * <method-description>
    * 
    * 
    * @param entityManager EntityManager
    * @param makePaymentIB FinanceTransaction
    * @return   FinanceTransaction
    * @throws Exception
    */
    public static FinanceTransaction saveSinglePurposeSinglePayment(EntityManager entityManager,FinanceTransaction makePaymentIB)throws Exception{
        
            // Example: with 700 already paid, 400 now and a total of 1000, the sum is 1100, which
            // is greater than 1000, so it throws. A payment of 300 would make exactly 1000 and
            // pass, since only a strictly greater sum is refused.
            BigDecimal paidAmount=fetchAmount(entityManager,makePaymentIB.getObjectRef(),makePaymentIB.getTranObject());
            if((paidAmount.add(makePaymentIB.getAmount())).compareTo(makePaymentIB.getTotalAmount())>0){
               throw  new Exception("Paid amount is greater than the total amount.");
            }else{
                makePaymentIB=getMakePaymentDAO().saveSinglePurposeSinglePayment(entityManager,makePaymentIB);
                
                    /**
                     * For Commutation Settlement Screen
                     */
                     
            if (makePaymentIB.getFtrnSk()!= null && makePaymentIB.getTranObject().equals("COMMUTATION")) {  
                
                        // The settlement class is loaded by name and its static
                        // updateEmployeeBenefit(EntityManager, Long, Long) is invoked with a null
                        // target, so this class needs no compile-time link to it; a missing class
                        // or method shows up as a reflection exception. This runs only when the
                        // saved transaction has a key and its type is COMMUTATION.
                        Class employeeBenefit  = Class.forName("com.htc.iia.hrms.bo.logic.EmployeeSettlementLogic");//For Commutation Settlement
                        Method method = employeeBenefit.getMethod("updateEmployeeBenefit", new Class[]{EntityManager.class,Long.class,Long.class});
                        Object[] params = new Object[]{entityManager,makePaymentIB.getObjectRef(),makePaymentIB.getFtrnSk()};
                        method.invoke(null, params);
                    }
                   
            }
            // Reached only after a successful save, since the over-payment case has already
            // thrown. The email is queued for every transaction type, but a code is set only for
            // the types listed in sendEmailtoFinance.
            sendEmailtoFinance(makePaymentIB.getObjectRef(), makePaymentIB.getLoggedinPersonSK(), makePaymentIB.getCompanyId(), makePaymentIB.getTranObject());
            return makePaymentIB;
           }
    
    /**
     * <method-description>
     * 
     * 
     * @param entityManager EntityManager
     * @param objectRefSK Long
     * @param tranObject String
     * @return   BigDecimal
     * @throws Exception
     */
    public static BigDecimal fetchAmount(EntityManager entityManager,Long objectRefSK, String tranObject)throws Exception{
                
                // Sums the amounts of all earlier transactions for this object and type, and a
                // null list gives zero. Example: rows of 200 and 500 give 700.
                BigDecimal amount=new BigDecimal(0);
                ArrayList<FinanceTransaction> financeTransaction=getMakePaymentDAO().fetchAmount(entityManager, objectRefSK,tranObject);
                if(financeTransaction!=null){
                    for(FinanceTransaction makePaymentIb : financeTransaction ){
                        amount= amount.add(makePaymentIb.getAmount());
                    }                   
                }return amount;
    }
    
    /**
     * <method-description>
     * 
     * 
     * @param entityManager EntityManager
     * @param makePaymentIB FinanceTransaction
     * @return   FinanceTransaction
     * @throws Exception
     */
    public static FinanceTransaction saveMultiPurposeSinglePayment(EntityManager entityManager,FinanceTransaction makePaymentIB)throws Exception{
                
        BigDecimal paidAmount=fetchAmount(entityManager,makePaymentIB.getObjectRef(),makePaymentIB.getTranObject());
            if((paidAmount.add(makePaymentIB.getAmount())).compareTo(makePaymentIB.getTotalAmount())>0){
               throw  new Exception("Paid amount is greater than the total amount.");
            }else{
            // Uses the same DAO save as the single-purpose path. The key check below reads the
            // argument, while the DAO's returned object is what goes back to the caller.
            FinanceTransaction financeTransaction=getMakePaymentDAO().saveSinglePurposeSinglePayment(entityManager,makePaymentIB);
        
            /**
             * For Employee Settlement
             */
            if (makePaymentIB.getFtrnSk() != null && makePaymentIB.getTranObject().equals("SETTLEMENT")) {  
            
                // Same reflective pattern as the commutation path, here calling
                // updateEmployeeSuperAnnuation for SETTLEMENT payments.
                Class employeeBenefit  = Class.forName("com.htc.iia.hrms.bo.logic.EmployeeSettlementLogic");//For Employee Settlement
                Method method = employeeBenefit.getMethod("updateEmployeeSuperAnnuation", new Class[]{EntityManager.class,Long.class,Long.class});
                Object[] params = new Object[]{entityManager,makePaymentIB.getObjectRef(),makePaymentIB.getFtrnSk()};
                method.invoke(null, params);
            }
            
            sendEmailtoFinance(makePaymentIB.getObjectRef(), makePaymentIB.getLoggedinPersonSK(), makePaymentIB.getCompanyId(), makePaymentIB.getTranObject());
            return financeTransaction;
           }
   }
    
    /**
     * <method-description>
     * 
     * 
     * @param documentSK Long
     * @param personSK Long
     * @param companyID String
     * @param screenName String
     * @throws Exception
     */
    public static void sendEmailtoFinance(Long documentSK, Long personSK,String companyID,String screenName)  throws Exception{
        // Builds an approved HRMS workflow email for the document and person, flagged as a
        // make-payment message.
        WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
        workflowEmailIB.setDocumentSK(documentSK);
        workflowEmailIB.setMakePayment("makePayment");
        workflowEmailIB.setModuleName("HRMS");// To get of the Module. 
        workflowEmailIB.setAction("Approved");// set the value of action.
        workflowEmailIB.setCompanyID(companyID);
        workflowEmailIB.setStatus("Approved");// set the value of status.
        workflowEmailIB.setPersonSK(personSK);
        // Screen names map to workflow codes: SALARY_ARREAR to HR_ARREAR, COMMUTATION to
        // HR_COMMUTATION, SETTLEMENT to HR_EMP_SUPERANNUATION, LEAVE_ENCASH to HR_LEAVE_ENCASH and
        // EMP_LOANS to HR_LOAN_ADV. Any other name leaves the code unset, but the message is still
        // queued.
        if("SALARY_ARREAR".equals(screenName)){
            workflowEmailIB.setCode("HR_ARREAR");//For Arrear
        }
        if("COMMUTATION".equals(screenName)){
            workflowEmailIB.setCode("HR_COMMUTATION"); //For Commutation Settlement
        }
        if("SETTLEMENT".equals(screenName)){
            workflowEmailIB.setCode("HR_EMP_SUPERANNUATION"); //For Employee Settlement
        }
        if("LEAVE_ENCASH".equals(screenName)){
            workflowEmailIB.setCode("HR_LEAVE_ENCASH"); //For Leave Encashment
        }
        if("EMP_LOANS".equals(screenName)){
            workflowEmailIB.setCode("HR_LOAN_ADV"); //For Employee Loan Advance
        }
        
        WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
}

    
}
