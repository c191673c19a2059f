/*
 * Looks up the home for PMA role security role entities under the name "PmaRoleSecurityRole" and
 * casts it; every call repeats the lookup, and a LookupException reaches the caller.
 */
package com.htc.iia.security.pmarolesecurityrole.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.pmarolesecurityrole.db.PmaRoleSecurityRolesEntityHome;

public class PmaRoleSecurityRoleEntityResolver {
    public static PmaRoleSecurityRolesEntityHome getHome()
        throws LookupException {
        PmaRoleSecurityRolesEntityHome home = null;

        home = (PmaRoleSecurityRolesEntityHome) ContextWrapper.lookup(
                "PmaRoleSecurityRole");

        return home;
    }
}
