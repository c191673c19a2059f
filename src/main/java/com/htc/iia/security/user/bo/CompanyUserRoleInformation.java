/*
 * Serializable holder grouping an application description with a list of CompanyUserRole records
 * and two keys. The session methods fetchUserRoleList and saveCompanyApplicationUserRole return
 * lists of it.
 */
package com.htc.iia.security.user.bo;

import com.htc.iia.security.db.CompanyUserRole;

import java.util.ArrayList;

public class CompanyUserRoleInformation implements java.io.Serializable {
	private String applicationDescription;
	private ArrayList<CompanyUserRole> roles;
	private Long companyApplicationRoleSK;
	private Long companyUserRoleSK;
	
	public String getApplicationDescription() {
		return applicationDescription;
	}
	public void setApplicationDescription(String applicationDescription) {
		this.applicationDescription = applicationDescription;
	}
	/**
	 * Returns the stored list itself, so a caller's changes show through this object; it is null
	 * until setRoles is called.
	 */
	public ArrayList<CompanyUserRole> getRoles() {
		return roles;
	}
	public void setRoles(ArrayList<CompanyUserRole> roles) {
		this.roles = roles;
	}
	public Long getCompanyApplicationRoleSK() {
		return companyApplicationRoleSK;
	}
	public void setCompanyApplicationRoleSK(Long companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}
	public Long getCompanyUserRoleSK() {
		return companyUserRoleSK;
	}
	public void setCompanyUserRoleSK(Long companyUserRoleSK) {
		this.companyUserRoleSK = companyUserRoleSK;
	}

}
