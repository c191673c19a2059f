/*
 * Supplies subclasses with the company, the acting user, and the created and modified audit
 * stamps. Each value is stored as given, with no defaults, so every field is null until set.
 */
package com.htc.iia.framework;

import java.sql.Timestamp;

/**
 * Base of the value objects: the company, the user acting and the audit fields that every
 * Valuable carries.
 */
public abstract class AbstractVO implements LockableValuable {

	private static final long serialVersionUID = 1L;

	/**
	 * Separate from userCreated and userModified; setting it does not fill either stamp.
	 */
	private String user;

	private String companyID;

	private String userCreated;

	/**
	 * The Timestamp is stored by reference, so a caller that later changes the passed object also
	 * changes this value; the same holds for dateModified.
	 */
	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
