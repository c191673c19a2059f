/*
 * Lazily created shared service that answers whether a set of roles includes an administrator
 * role, by asking a remote dashboard session bean looked up through JNDI on each call.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.ClaimsDashboardSession;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class ClaimsDashboardService
{
    private static ClaimsDashboardService claimsDashboardService;
    private static Logger                 log = Logger.getInstance(ClaimsDashboardService.class);

    private ClaimsDashboardService()
    {

    }

    public static ClaimsDashboardService getClaimsDashboardService()
    {
        if (claimsDashboardService == null)
        {
            claimsDashboardService = new ClaimsDashboardService();
        }
        // Logged on every call, not only when the instance is first created.
        log.debug("Got claims dashboard service instance. ");
        return claimsDashboardService;
    }

    /**
     * @param roles
     * @return
     * @throws Exception
     */
    public Boolean isAdminRole(ArrayList<Role> roles) throws Exception
    {
        ClaimsDashboardSession objClaimsDashboardSession = this.getClaimsDashboardSession();
        // The admin decision is made entirely by the session bean; a lookup failure stops the call
        // before it is reached.
        return objClaimsDashboardSession.isAdminRole(roles);
    }

    /**
     * @return
     * @throws LookupException
     */
    private ClaimsDashboardSession getClaimsDashboardSession()
            throws LookupException
    {

        ClaimsDashboardSession objClaimsDashboardSession = (ClaimsDashboardSession) ContextWrapper
                .lookup("ebap/ClaimsDashboardSessionBean/remote");
        // Info-level entry for each lookup, so every isAdminRole call writes one.
        log.info("Got Claims Dashboard Session in service layer. ");
        return objClaimsDashboardSession;
    }

}
