package com.htc.iia.security.partyapplication.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.partyapplication.db.PartyApplicationEntityHome;

/**
 * Returns objects related to party application components.
 */
public final class PartyApplicationEntityResolver {
    /**
     * Return the PartyApplicationEntity home.
     *
     * @return PartyApplicationEntityHome
     * @throws LookupException If some problem occurs.
     */
    public static PartyApplicationEntityHome getPartyApplcationHome()
        throws LookupException {
        PartyApplicationEntityHome home = null;

        home = (PartyApplicationEntityHome) ContextWrapper.lookup(
                "PartyApplicationEntity");

        return home;
    }
}
