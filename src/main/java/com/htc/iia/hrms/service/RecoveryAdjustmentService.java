/*
 * Forwards recovery-detail changes to a remote RecoveryAdjustmentSession bean, which is looked up
 * by JNDI name on each call. adjustRecoveryAmount sends the edited details together with the keys
 * of the details to delete. updateRecoveryAmount sends the details with an installment count and
 * an outstanding amount. getInstance creates one shared object lazily.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.RecoveryAdjustmentSession;
import com.htc.iia.hrms.db.RecoveryDetail;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This is service class for Recovery Adjustment.
 */
public class RecoveryAdjustmentService {
    
    private static RecoveryAdjustmentService instance;
    
    static final Logger log = Logger.getInstance(RecoveryAdjustmentService.class);

    /**
     * Private Constructor.
     */
    private RecoveryAdjustmentService() {
    }
    
    /**
     * Gets the RecoveryAdjustmentService.
     * @return - RecoveryAdjustmentService.
     */
    public static RecoveryAdjustmentService getInstance() {
        if (instance == null) {
            // Creation happens inside a lock on the class object. The null check is made before
            // the lock is taken.
            synchronized(RecoveryAdjustmentService.class){
                instance = new RecoveryAdjustmentService();
            }
        }
        return instance;
    }
    
    /**
     * Gets the RecoveryAdjustmentSession.
     * @return - RecoveryAdjustmentSession.
     * @throws LookupException.
     */
    public RecoveryAdjustmentSession getRecoveryAdjustmentSession() throws LookupException {
        // Unlike the lookups in the sibling services, this one is public, so callers can obtain
        // the bean itself. Each call performs a new lookup.
        return (RecoveryAdjustmentSession)ContextWrapper.lookup("ebap/RecoveryAdjustmentSessionBean/remote");
    }
    
    /**
     * The records to save and the keys to remove travel to the bean in a single call.
     */
    public void adjustRecoveryAmount(ArrayList<RecoveryDetail> recoveryDetailsList,ArrayList<Long> deletedSKList) throws Exception{
    	getRecoveryAdjustmentSession().adjustRecoveryAmount(recoveryDetailsList,deletedSKList);
    }
    
    public void updateRecoveryAmount(ArrayList<RecoveryDetail> recoveryDetailsList,Long noOfInstallments, BigDecimal outstandingAmt) throws Exception{
    	// The installment count and outstanding amount are passed as given; no range or null check
    	// is made here.
    	getRecoveryAdjustmentSession().updateRecoveryAmount(recoveryDetailsList,noOfInstallments,outstandingAmt);
    }
    
    
}
