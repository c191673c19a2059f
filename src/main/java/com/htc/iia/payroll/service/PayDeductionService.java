/*
 * Shared instance whose only public operation hands a list of ActualPayslip deductions to a
 * PayDeductionSession, looking that session up by name again for each save.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayDeductionSession;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;

public class PayDeductionService {

    private static PayDeductionService instance = null;
    
    private PayDeductionService() {
        
    }
    
    public static PayDeductionService getInstance() {
        if (instance == null) {
            instance = new PayDeductionService();
        }
        return instance;
    }
    
    /**
     * Returns nothing, so callers learn of a failed save only through the exception thrown by the
     * lookup or the session.
     */
    public void save(ArrayList<ActualPayslip> payDeductionList) throws Exception {
        getPayDeductionSession().save(payDeductionList);
    }
    
    private PayDeductionSession getPayDeductionSession() throws LookupException {
        PayDeductionSession session = (PayDeductionSession) ContextWrapper.lookup("ebap/PayDeductionSessionBean/remote");
        return session;
    }
}
