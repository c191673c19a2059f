/*
 * Shared instance forwarding pay detail work for a PayHeader to a PayDetailSession looked up by
 * name on every call. The work covers save, lookup by pay type, designation, grade and site keys,
 * deletion by key, earnings and deductions lists, recalculation and a single amount per ED type.
 * Some names differ from the session's: save calls savePayDetail, fetchEarningsAndDeduction calls
 * getEDDetails, and fetchPayDetail calls findPayDetail.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayDetailSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class PayDetailService {
    
    private static PayDetailService instance = null;
    
    private PayDetailService() {
        
    }
    
    public static PayDetailService getInstance() {
        if ( instance == null ) {
            instance = new PayDetailService();
        }
        return instance;
    }
    
    private PayDetailSession getPayDetailSession() throws LookupException {
        return (PayDetailSession)ContextWrapper.lookup("ebap/PayDetailSessionBean/remote");
    }

    /**
     * Hands back the PayHeader returned by the session, not the argument, so callers take the
     * stored result from the return value.
     */
    public PayHeader save(PayHeader payHeader) throws Exception {
       return getPayDetailSession().savePayDetail(payHeader);
    }

    public HashMap<String,ArrayList<EarningsAndDeductions>> fetchEarningsAndDeduction(String basic, PayHeader payHeader) throws Exception {
        return getPayDetailSession().getEDDetails(basic, payHeader);
    }

    public PayHeader fetchPayDetail(Long payTypeSK, Long designationSK, Long gradeSK, Long siteSK)throws Exception{
       return getPayDetailSession().findPayDetail(payTypeSK, designationSK, gradeSK, siteSK);
    }
    
    public void deletePayDetail(Long payHeaderSK) throws Exception {
        getPayDetailSession().deletePayDetail(payHeaderSK);
    }
    
    /**
     * fieldStation and isPension pass through unchanged; this layer does not check their values.
     */
    public PayHeader fetchReCalculatePayDetail(PayHeader payHeader,Long fieldStation, String isPension) throws Exception {
        return getPayDetailSession().fetchReCalculatePayDetail(payHeader,fieldStation,isPension);
    }
    /**
     * Returns the amount for the single ED type given by edTypeSK, as computed by the session for
     * this header.
     */
    public BigDecimal calculatePayDetail(PayHeader payHeader, Long edTypeSK) throws Exception {
        return getPayDetailSession().calculatePayDetail(payHeader, edTypeSK);
    }
}
