/*
 * Final class whose static method returns the company user home bound under CompanyUserEntity
 * through ContextWrapper, and throws LookupException when the lookup fails.
 */
package com.htc.iia.security.companyuser.resolver;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.companyuser.db.CompanyUserEntityHome;

public final class CompanyUserEntityResolver {

    public CompanyUserEntityResolver() {
        super();
    }

    public static CompanyUserEntityHome getCompanyUserHome()
    throws LookupException {

        CompanyUserEntityHome home = null;

        home = (CompanyUserEntityHome)ContextWrapper.lookup("CompanyUserEntity");
        return home;
    }
}
