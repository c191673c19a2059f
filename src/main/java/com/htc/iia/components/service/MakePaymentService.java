/*
 * Forwards payment operations to a remote session bean looked up by name on each call. A single
 * instance is created lazily through getInstance.
 */
package com.htc.iia.components.service;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.bo.MakePaymentSession;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.math.BigDecimal;

public class MakePaymentService {
    private static MakePaymentService instance = null;
    
    /**
     * Because the constructor is private, getInstance is the only way other classes can get an
     * object of this class.
     */
    private MakePaymentService(){}

    public static MakePaymentService getInstance() {
        if (instance == null)
            instance = new MakePaymentService();
        return instance;
    }

    private MakePaymentSession getMakePaymentSession() throws LookupException {
        MakePaymentSession blh =
            (MakePaymentSession) (ContextWrapper.lookup("ebap/MakePaymentSessionBean/remote"));
        return blh;
    }
    
    /**
     * Returns the transaction the session sends back, which can differ from the argument.
     */
    public FinanceTransaction saveSinglePurposeSinglePayment(FinanceTransaction financeTransaction) throws Exception {

        return getMakePaymentSession().saveSinglePurposeSinglePayment(financeTransaction);
    }

    /**
     * Takes the booked transaction's key together with a string, and returns the amount as a
     * BigDecimal.
     */
    public BigDecimal fetchAmount(Long bookedTransactionSK, String bookedTransaction) throws Exception {
        return getMakePaymentSession().fetchAmount(bookedTransactionSK, bookedTransaction);
    }

    public FinanceTransaction saveMultiPurposeSinglePayment(FinanceTransaction financeTransaction) throws Exception {
        return getMakePaymentSession().saveMultiPurposeSinglePayment(financeTransaction);
    }
}
