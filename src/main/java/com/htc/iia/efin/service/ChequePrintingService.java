/*
 * Passes cheque-printing work to a remote ChequePrintingSession. This covers building the dynamic
 * query string, updating the last-number record of a print definition, and updating print logs and
 * transactions. Each method writes a log message and then looks the session up again through
 * getCancelPrintingSession before forwarding its arguments unchanged.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.ChequePrintingSession;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.HashMap;

/**
 * An instance of this class is responsible for all the need of ChequePrinting
 * 
 * 
 */

public class ChequePrintingService {

    final static Logger log = Logger.getInstance(ChequePrintingService.class);
    private static ChequePrintingService instance;

    private ChequePrintingService() {
    }

    public static ChequePrintingService getInstance() {
        if (instance == null)
            instance = new ChequePrintingService();
        return instance;
    }

    /**
     * Despite its name, this returns the cheque printing session, not a cancellation one, and it
     * is fetched fresh on every call.
     */
    private static ChequePrintingSession getCancelPrintingSession() throws LookupException {
        ChequePrintingSession session = (ChequePrintingSession) ContextWrapper
                        .lookup("ebap/ChequePrintingSessionBean/remote");
        return session;
    }

    /*
     * ************* Business Methods
     */
    public String getDynamicQuery(String cmbTranTypes, String transactionNumber, String txtTransactionStartDate, String txtTransactionEndDate, String accountNumber,
                    String startChequeNumber, String lstTranDateFunction) throws Exception {
        // Logged at debug level, unlike the other methods here, which log at info.
        log.debug("inside servise");
        return getCancelPrintingSession().getDynamicQuery(cmbTranTypes, transactionNumber, txtTransactionStartDate, txtTransactionEndDate, accountNumber,
                        startChequeNumber, lstTranDateFunction);
    }

    /**
     * Returns the InstrumentPrintDefinition the session gives back.
     */
    public InstrumentPrintDefinition updateLastNumberRecord(InstrumentPrintDefinition instrumentPrintDef) throws Exception {
        log.info("inside service");
        return getCancelPrintingSession().updateLastNumberRecord(instrumentPrintDef);
    }

    public void updateInstrumentPrintLog(String[] tranRecord, String userModified, String command) throws Exception {
        log.info("inside updateInstrumentPrintLog service");
        // The command string is passed through untouched; its meaning is decided by the session.
        getCancelPrintingSession().updateInstrumentPrintLog(tranRecord, userModified, command);
    }

    /**
     * The user-information map is raw, so its key and value types are not checked here.
     */
    public void updateTransaction(String[] tranRecord, HashMap mapUserInfo) throws Exception {
        log.info("inside transaction service");
        getCancelPrintingSession().updateTransaction(tranRecord, mapUserInfo);
    }
}
