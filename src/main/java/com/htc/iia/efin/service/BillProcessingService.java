package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.BillProcessingSession;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * This class instantiates the Service for Bill Processing Session Bean
 * 
 */
public class BillProcessingService {
    /**
     * Created lazily by getInstance.
     */
    private static BillProcessingService instance;
    
    private BillProcessingService() {
    }
    
    public static BillProcessingService getInstance() {
        if(instance == null) 
            instance = new BillProcessingService();
        return instance;
    }
    
    /**
     * Public and uncached; every call performs a new remote lookup.
     */
    public BillProcessingSession getSession() throws LookupException {
        BillProcessingSession session = (BillProcessingSession) ContextWrapper
        .lookup("ebap/BillProcessingSessionBean/remote");
        return session;
    }
    
    /**
     * Invokes the implementation of processBills() method 
     * @param billProcessStack
     * @param financeDocumentTypeEnum
     * @throws Exception
     */
    public void processBills(ArrayList <BillProcessStack> billProcessStack, FinanceDocumentTypeEnum financeDocumentTypeEnum) throws Exception {
        
        // The list and document type reach the session unchanged; this class does not inspect the
        // stack entries.
        BillProcessingSession billProcessingSession = getSession(); 
        billProcessingSession.processBills(billProcessStack, financeDocumentTypeEnum);
    }
    
    /**
     * Fetch the GL Account Details for the selected Bill Reference
     * @param billRefSK
     * @param finDocumentTypeEnum
     * @return the GL account details
     * @throws Exception
     */
    public ArrayList<TransactionAccount> fetchGLAccountDetails(Long billRefSK, FinanceDocumentTypeEnum finDocumentTypeEnum) throws Exception {
        // Details are fetched for one bill reference key under the given document type; both are
        // passed through as given.
        BillProcessingSession billProcessingSession = getSession();
        return billProcessingSession.fetchGLAccountDetails(billRefSK, finDocumentTypeEnum);
    }
    
}
