/*
 * Stateless EJB that hands a whole list of approvals to BillsAndClaimsLogic.processApprovalLogic
 * within one container transaction. If any step fails, it prints the stack trace and marks that
 * transaction rollback-only.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.bo.logic.BillsAndClaimsLogic;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClaimsApprovalSessionBean implements ClaimsApprovalSession, Serializable {

    private static final long serialVersionUID = -6718488049252756905L;

    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    /**
     * Set the session context
     * 
     * @param sctx SessionContext
     */
    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    private SessionContext sctx;

    /**
     * Process the Claims Approvals
     * 
     * @param arrApprovalList ArrayList<ClaimsApprovalVO>
     * @throws RemoteException
     * @throws Exception
     */
    public void processApproval(ArrayList<ClaimsApprovalVO> arrApprovalList) throws RemoteException, Exception {
        try {
            BillsAndClaimsLogic.processApprovalLogic(arrApprovalList, entityManager);

        } catch (Exception e) {
        	e.printStackTrace();
            // The list is handled in one call and one transaction, so a failure on any item also
            // undoes the database changes made through this transaction for the other items. The
            // exception is then rethrown to the remote caller.
            sctx.setRollbackOnly();
            throw e;
        }
    }
}
