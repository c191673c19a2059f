/*
 * Holds one menu's code, name and ID, with its company and its created and modified details, as a
 * bean implementing Valuable. The dates are java.sql.Timestamp values and the ID is a Long, while
 * companyID stays a String.
 */
package com.htc.grt.vr.admin.menusetup.vo;

import com.htc.iia.framework.Valuable;
import java.sql.Timestamp;

public class MenuSetupVO implements Valuable {

	private static final long serialVersionUID = 1L;

	/**
	 * A String here, so a numeric company ID has to be converted before it is compared with a Long
	 * company ID.
	 */
	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String menuCode;

	/**
	 * A Long that is null until set, so a caller can tell an unassigned ID from zero.
	 */
	private Long menuID;

	private String menuName;

	private String userCreated;

	private String userModified;

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public Long getMenuID() {
		return menuID;
	}

	public void setMenuID(Long menuID) {
		this.menuID = menuID;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
