/*
 * Looks up the claim process session bean by JNDI name each time a batch runs and passes the
 * BatchProcess record to it.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.ClaimProcessSession;
import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/** Batch process entry point that delegates to the claim process session bean. **/
public class ClaimProcessService implements BatchProcessBase
{
    private ClaimProcessSession getClaimProcessSession()
            throws LookupException
    {
        ClaimProcessSession session = (ClaimProcessSession) ContextWrapper
                .lookup("ebap/ClaimProcessSessionBean/remote");
        return session;
    }

    public void processBatch(BatchProcess objBatchProcess)
            throws Exception
    {
        
        // Lookup and processing errors propagate unchanged through the throws Exception clause.
        getClaimProcessSession().batchProcess(objBatchProcess);
    }
}
