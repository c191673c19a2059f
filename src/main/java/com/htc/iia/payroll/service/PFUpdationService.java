/*
 * Shared instance that forwards two PF updation calls to a PFUpdationSession looked up by name on
 * each call: reading a PayPeriod and saving a list of EDTypePeriodBalance records.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PFUpdationSession;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.util.ArrayList;

public class PFUpdationService
{
    private static PFUpdationService instance = null;
    
    private PFUpdationService()
    {
        
    }
    
    public static PFUpdationService getInstance()
    {
        if (instance == null)
        {
            instance = new PFUpdationService();
        }
        
        return instance;
    }

    /**
     * No session reference is kept between calls; each public method looks it up again, and a
     * failure surfaces as LookupException.
     */
    private PFUpdationSession getPFUpdationSession() throws LookupException
    {
        PFUpdationSession session = (PFUpdationSession) ContextWrapper.lookup("ebap/PFUpdationSessionBean/remote");
        return session;
    }
    
    public PayPeriod fetchPCPayPeriod() throws Exception
    {
    	return getPFUpdationSession().fetchPCPayPeriod();
    }
    
    /**
     * The list is handed over whole; an empty list or null goes to the session as it is.
     */
    public void save(ArrayList<EDTypePeriodBalance> periodBalance) throws Exception
    {
    	getPFUpdationSession().save(periodBalance);
    }
    
}
