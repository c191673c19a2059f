/*
 * Resolves the party entity's local home by looking up the name "PartyEntity" through
 * ContextWrapper, and through that home a single party entity by its key. Neither method keeps the
 * home, so each call repeats the lookup.
 */
package com.htc.iia.security.party.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.party.db.PartyEntityHome;
import com.htc.iia.security.party.db.PartyEntityLocal;

import javax.ejb.FinderException;

public final class PartyEntityResolver {
    public static PartyEntityHome getHome() throws LookupException {
        PartyEntityHome home = null;

        home = (PartyEntityHome) ContextWrapper.lookup("PartyEntity");

        return home;
    }

    public static PartyEntityLocal getRemote(Long skVal)
        throws LookupException, FinderException {
        PartyEntityHome home = (PartyEntityHome) ContextWrapper.lookup("PartyEntity");
        // A FinderException from the key search goes straight to the caller without being wrapped.
        PartyEntityLocal remote = home.findByPrimaryKey(skVal);

        return remote;
    }
}
