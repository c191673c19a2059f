/*
 * Remote contract for deciding whether a list of roles counts as admin for the payroll dashboard.
 */
package com.htc.iia.payroll.bo;

import com.htc.iia.co.security.login.Role;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface PayrollDashboardSession {

	Boolean isAdminRole(ArrayList<Role> arrRoles) throws Exception;


}
