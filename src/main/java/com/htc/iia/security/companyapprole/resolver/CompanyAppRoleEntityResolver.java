/*
 * Gets the company application role home by looking up the name CompanyAppRoleEntity through
 * ContextWrapper; getHome is static, so no instance is needed.
 */
package com.htc.iia.security.companyapprole.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.companyapprole.db.CompanyAppRoleEntityHome;

public class CompanyAppRoleEntityResolver {

    public CompanyAppRoleEntityResolver() {
        super();
    }

    public static CompanyAppRoleEntityHome getHome()
    throws LookupException {

        CompanyAppRoleEntityHome home = null;

        // A failed lookup surfaces as LookupException, and a bound object of another type makes
        // this cast throw ClassCastException.
        home = (CompanyAppRoleEntityHome)ContextWrapper.lookup("CompanyAppRoleEntity");
        return home;
    }
}
