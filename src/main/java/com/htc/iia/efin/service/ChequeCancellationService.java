/*
 * Forwards cheque-cancellation work to a remote CancelChequeSession found by a name lookup on each
 * call. Three business methods are static, and one, getDynamicQuery, needs the instance from
 * getInstance. All of them return the session's result and pass its exceptions through.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.CancelChequeSession;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.ib.InstrumentPrintLogIB;
import com.htc.iia.efin.ib.TransactionIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * An instance of this class is responsible for all the need of Cancel Cheque
 * 
 * 
 */
public class ChequeCancellationService {

    final static Logger log = Logger.getInstance(ChequeCancellationService.class);
    private static ChequeCancellationService instance;

    private ChequeCancellationService() {
    }

    public static ChequeCancellationService getInstance() {
        if (instance == null)
            instance = new ChequeCancellationService();
        return instance;
    }

    private static CancelChequeSession getCancelChequeSession() throws LookupException {
        CancelChequeSession session = (CancelChequeSession) ContextWrapper
                        .lookup("ebap/CancelChequeSessionBean/remote");
        return session;
    }

    /** ************* Business Methods **************************/

    public static InstrumentPrintLogIB updateRecord(InstrumentPrintLogIB instrumentPrintLog, String[] instrumentPrintLogDescription) throws Exception {
        // Sends the print log together with an array of descriptions and returns the
        // InstrumentPrintLogIB the session gives back.
        return getCancelChequeSession().updateRecord(instrumentPrintLog, instrumentPrintLogDescription);
    }

    public static void updateTransaction(TransactionIB transactionIB) throws Exception {
        getCancelChequeSession().updateTransaction(transactionIB);
    }

    /**
     * Returns the InstrumentPrintLog the session creates from the given IB.
     */
    public static InstrumentPrintLog createRecord(InstrumentPrintLogIB valuableVO) throws Exception {
        return getCancelChequeSession().createRecord(valuableVO);
    }

    /**
     * Returns the String the session builds from a cheque number range, a bank account number and
     * a bank name.
     */
    public String getDynamicQuery(String chequeNoForm, String chequeNoTo, String bankAccountNo, String bankName) throws Exception {
        return getCancelChequeSession().getDynamicQuery(chequeNoForm, chequeNoTo, bankAccountNo, bankName);
    }

}
