/*
 * Saves, fetches and deletes banks, each held in a BusinessPartnerVO, through a remote
 * BankSetupSession looked up by name on each call.
 */
package com.htc.iia.efin.service;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.efin.bo.BankSetupSession;
import com.htc.iia.efin.logic.BankValidator;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class BankSetupService {

    private static BankSetupService instance;

    private BankSetupService() {
    }

    public static BankSetupService getInstance() {
        if (instance == null)
            instance = new BankSetupService();
        return instance;
    }

    private BankSetupSession getBankSetupSession() throws LookupException {
        BankSetupSession session = (BankSetupSession) ContextWrapper
                        .lookup("ebap/BankSetupSessionBean/remote");
        return session;
    }

    public BusinessPartnerVO save(BusinessPartnerVO businessPartnerVO) throws Exception {
        // Returns the VO the session gives back rather than the one passed in.
        businessPartnerVO = getBankSetupSession().save(businessPartnerVO);
        return businessPartnerVO;
    }

    public BusinessPartnerVO fetchBank(BusinessPartnerVO businessPartnerVO) throws Exception {
        return getBankSetupSession().fetchBank(businessPartnerVO);
    }

    public boolean deleteBank(BusinessPartnerVO businessPartnerVO) throws Exception {
        // Deletion is guarded: the bank's business partner key is checked by BankValidator first,
        // and only a true result leads to a session lookup and delete. Otherwise false is returned
        // without contacting the session.
        boolean result = BankValidator.validateBankAccount(businessPartnerVO.getBusinessPartnerSK());
        if (result)
            return getBankSetupSession().deleteBank(businessPartnerVO);
        else
            return false;
    }

}
