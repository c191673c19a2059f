/*
 * Client entry point for business-partner create, update, fetch and delete. Each public method
 * first calls getBusinessPartnerSession, which looks up the session object by name through
 * ContextWrapper. It then hands the value object to the matching session method and returns that
 * method's result as is. Callers get the one eagerly built instance from getInstance.
 */
package com.htc.iia.components.businesspartner.api;

import com.htc.iia.components.businesspartner.logic.BusinessPartnerSession;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class BusinessPartnerAPI {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static BusinessPartnerAPI _instance = new BusinessPartnerAPI();
    /**
     * Written on every lookup and shared by all callers; nothing reads it back.
     */
    private static BusinessPartnerSession session = null;

    protected BusinessPartnerAPI() {
    }

    private static BusinessPartnerSession getBusinessPartnerSession() throws LookupException {
        // The lookup is repeated on each call rather than reusing the stored field, and a failed
        // lookup surfaces as LookupException.
        session =
                (BusinessPartnerSession)ContextWrapper.lookup("ebap/BusinessPartnerSessionBean/remote");
        return session;
    }

    public static BusinessPartnerAPI getInstance() {
             return _instance;
         }
    public Valuable createBusinessPartner(Valuable vo) throws Exception {
        BusinessPartnerSession businessPartnerSession = getBusinessPartnerSession();
        return businessPartnerSession.createBusinessPartner(vo);
    }

    public Valuable updateBusinessPartner(Valuable vo) throws Exception {
        BusinessPartnerSession businessPartnerSession = getBusinessPartnerSession();
        return businessPartnerSession.updateBusinessPartner(vo);
    }

    public Valuable fetchBusinessPartner(Valuable vo) throws Exception {
        BusinessPartnerSession businessPartnerSession = getBusinessPartnerSession();
        return businessPartnerSession.fetchBusinessPartner(vo);
    }

    /**
     * Returns the session's boolean result unchanged.
     */
    public boolean deleteBusinessPartner(Valuable vo) throws Exception {
        BusinessPartnerSession businessPartnerSession = getBusinessPartnerSession();
        return businessPartnerSession.deleteBusinessPartner(vo);
    }

}
