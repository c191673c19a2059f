/*
 * Remote contract with a single check, isAdminRole, over a list of login roles that returns a
 * Boolean.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PurchaseDashboardSession {
	
	Boolean isAdminRole(ArrayList<Role> rolesList) throws Exception;
}
