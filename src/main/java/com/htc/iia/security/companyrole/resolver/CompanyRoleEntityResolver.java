/*
 * Gets the company role home by the name CompanyRoleEntity through ContextWrapper; a failed lookup
 * propagates as LookupException, and a bound object of the wrong type fails the cast.
 */
package com.htc.iia.security.companyrole.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.companyrole.db.CompanyRoleEntityHome;

public class CompanyRoleEntityResolver {

    public CompanyRoleEntityResolver() {
        super();
    }

    public static CompanyRoleEntityHome getHome()
    throws LookupException {

        CompanyRoleEntityHome home = null;

        home = (CompanyRoleEntityHome)ContextWrapper.lookup("CompanyRoleEntity");
        return home;
    }
}
