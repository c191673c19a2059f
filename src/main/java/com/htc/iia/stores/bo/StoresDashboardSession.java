/*
 * Remote interface that answers whether a list of session roles grants dashboard administration.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface StoresDashboardSession {
	
	public Boolean isAdminRole(ArrayList<Role> lstRolesFromSession)throws Exception;
}
