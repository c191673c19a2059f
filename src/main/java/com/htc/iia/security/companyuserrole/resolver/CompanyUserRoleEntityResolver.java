/*
 * Final class with one static method that looks up the company user role home under the name
 * CompanyUserRoleEntity through ContextWrapper; failures propagate as LookupException.
 */
package com.htc.iia.security.companyuserrole.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.companyuserrole.db.CompanyUserRoleEntityHome;

public final class CompanyUserRoleEntityResolver {

    public CompanyUserRoleEntityResolver() {
        super();
    }

    public static CompanyUserRoleEntityHome getCompanyUserRoleHome()
            throws LookupException {
        CompanyUserRoleEntityHome home = null;
        home = (CompanyUserRoleEntityHome)ContextWrapper.lookup("CompanyUserRoleEntity");
        return home;
    }
}
