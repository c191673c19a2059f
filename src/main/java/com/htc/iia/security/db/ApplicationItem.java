package com.htc.iia.security.db;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An application item with the privileges to save for it.
 */
public class ApplicationItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<ApplicationItemPrivilege> applicationItemPrivileges;

	/**
	 * @return the applicationItemPrivileges
	 */
	public ArrayList<ApplicationItemPrivilege> getApplicationItemPrivileges() {
		return applicationItemPrivileges;
	}

	/**
	 * @param applicationItemPrivileges the applicationItemPrivileges to set
	 */
	public void setApplicationItemPrivileges(ArrayList<ApplicationItemPrivilege> applicationItemPrivileges) {
		this.applicationItemPrivileges = applicationItemPrivileges;
	}

}
