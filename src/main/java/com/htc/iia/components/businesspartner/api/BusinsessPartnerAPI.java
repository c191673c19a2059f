/*
 * Delegates business-partner create, update, fetch and delete to a session object found by name
 * through ContextWrapper. Every public method calls getBusinessPartnerSession for a fresh lookup
 * and passes the value object through. It returns whatever that session method gives back. The
 * single instance is created at class load and obtained through getInstance, while the protected
 * constructor limits direct construction.
 */
package com.htc.iia.components.businesspartner.api;

import com.htc.iia.components.businesspartner.logic.BusinessPartnerSession;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class BusinsessPartnerAPI {
    private static BusinsessPartnerAPI _instance = new BusinsessPartnerAPI();
    /**
     * Static, so it is shared across all callers; each lookup overwrites it, and the methods use
     * the local copy instead.
     */
    private static BusinessPartnerSession session = null;

    protected BusinsessPartnerAPI() {
    }

    /**
     * No caching: a new lookup runs for every request, and LookupException propagates to the
     * caller.
     */
    private static BusinessPartnerSession getBusinessPartnerSession() throws LookupException {
        session =
                (BusinessPartnerSession)ContextWrapper.lookup("ebap/BusinessPartnerSessionBean/remote");
        return session;
    }

    public static BusinsessPartnerAPI getInstance() {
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
     * The boolean comes straight from the session's delete.
     */
    public boolean deleteBusinessPartner(Valuable vo) throws Exception {
        BusinessPartnerSession businessPartnerSession = getBusinessPartnerSession();
        return businessPartnerSession.deleteBusinessPartner(vo);
    }

}
