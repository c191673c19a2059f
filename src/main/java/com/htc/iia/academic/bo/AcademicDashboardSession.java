/*
 * Remote contract that tells whether a caller's roles grant academic dashboard admin rights.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AcademicDashboardSession {

	Boolean isAdminRole(ArrayList<Role> roleCodes)throws Exception;

}
