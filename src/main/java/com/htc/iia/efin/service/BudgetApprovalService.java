package com.htc.iia.efin.service;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.bo.BudgetApprovalSession;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * This class is used to perform budget approval
 * 
 * 
 */
public class BudgetApprovalService {

    /**
     * The business methods are static, so getInstance is not needed to call them.
     */
    final static Logger log = Logger.getInstance(BudgetApprovalService.class);
    private static BudgetApprovalService instance;

    private BudgetApprovalService() {
    }

    public static BudgetApprovalService getInstance() {
        if (instance == null)
            instance = new BudgetApprovalService();
        return instance;
    }

    /**
     * Static so the static methods can use it; a new lookup on every call.
     */
    private static BudgetApprovalSession getBudgetApprovalSession() throws LookupException {
        BudgetApprovalSession session = (BudgetApprovalSession) ContextWrapper
                        .lookup("ebap/BudgetApprovalSessionBean/remote");
        return session;
    }

    /**
     * This method is used pass the parameters for to perform the approval Budget
     * 
     * @param glBudgetAssignments
     * @param userProfile
     * @throws Exception
     */
    public static void approveBudget(ArrayList<GLBudgetAssignment> glBudgetAssignments, UserProfile userProfile) throws Exception {
        // The user profile goes along with the assignments; approveBudgetTransfer below takes no
        // profile.
        getBudgetApprovalSession().approveBudget(glBudgetAssignments, userProfile);
    }

    /**
     * This method is used pass the parameters for to perform the Budget Transfer Approval
     * 
     * @param budgetTransfers
     * @throws Exception
     */
    public static void approveBudgetTransfer(ArrayList<BudgetTransfer> budgetTransfers) throws Exception {
        // Only the transfer list is passed; no user details accompany it.
        getBudgetApprovalSession().approveBudgetTransfer(budgetTransfers);
    }

    /**
     * This method is used pass the parameters for to fetch the history details for budget and budget transfer.
     * 
     * @param glBudgetAssignSK
     * @param documentSubType
     * @param userProfile
     * @throws Exception
     */
    public static ArrayList fetchHistory(Long glBudgetAssignSK, String documentSubType, UserProfile userProfile) throws Exception {
        // Returns a raw ArrayList, so callers must cast the elements to whatever the session puts
        // in.
        return getBudgetApprovalSession().fetchHistory(glBudgetAssignSK, documentSubType, userProfile);
    }
}
