/*
 * Fetches cash-flow chart and grid content as XML strings from a remote CashFlowChartSession,
 * which is looked up by name on every call; each method returns the session's string unchanged.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.CashFlowChartSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class CashFlowChartService {
    
    private static CashFlowChartService instance;
    
    private CashFlowChartService() {
        
    }
    
    public static CashFlowChartService getInstance() {
        if(instance == null)
            instance = new CashFlowChartService();
        return instance;
    }
    
    public CashFlowChartSession getCashFlowSession() throws LookupException {
        CashFlowChartSession session = (CashFlowChartSession)ContextWrapper.lookup("ebap/CashFlowChartSessionBean/remote");
        return session;
    }
    
    /**
     * The chart and grid methods take the same five arguments, with dates, year and period as
     * unparsed Strings, so their format is whatever the session expects.
     */
    public String getChartXML(Long accountTypeSK, String startDate,
            String endDate,String lowerYear,String period) throws Exception {
        return getCashFlowSession().getChartXML(accountTypeSK,startDate,endDate,lowerYear,period);
        
    }
    
    public String getGridXML(Long accountTypeSK, String startDate,
            String endDate,String lowerYear,String period) throws Exception {
        return getCashFlowSession().getGridXML(accountTypeSK,startDate,endDate,lowerYear,period);
        
    }
    
    /**
     * The IO and transaction grids are keyed by a GL account key and a cash type; the transaction
     * grid also takes a control type key.
     */
    public String getIOGridXML(Long glAccSK,String cashType,String startDate,String endDate) throws Exception {
        
        return getCashFlowSession().getIOGridXML(glAccSK,cashType,startDate,endDate); 
    }
    
    public String getTransactionGridXML(Long glAccSK,Long controlTypeSK,String cashType,String startDate,String endDate) throws Exception {
        
        return getCashFlowSession().getTransactionGridXML(glAccSK,controlTypeSK,cashType,startDate,endDate); 
    }
}
