package com.htc.iia.claimsandbills.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * The remote interface for {@link ClaimsDashboardSessionBean} session.
 * 
 */
@Remote
public interface ClaimsDashboardSession {
	/**
	 * Here "admin" means a role listed under the CLAIM_DASHBOARD project parameter.
	 */
	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception;
}
