/*
 * Serializable holder that pairs a role's key, code and description with a person key, all kept as
 * strings.
 */
package com.htc.iia.co.security.login;

import java.io.Serializable;

public class Role implements Serializable {
    /**
     * The keys are strings, not numbers, so comparisons must use equals, and any numeric parsing
     * is left to callers.
     */
    private String roleSK;
    private String roleCode;
    private String roleDescription;
	private String prsSK;

    public String getPrsSK() {
		return prsSK;
	}

	public void setPrsSK(String prsSK) {
		this.prsSK = prsSK;
	}

	public String getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(String roleSK) {
        this.roleSK = roleSK;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

}
