/*
 * Carries the data needed to address a message about a coordination item. It holds three
 * CoordinationItem references for the file, the current item and the last thread entry. A sender
 * side records the logged-in person plus a person, party, role and department, and a recipient
 * side holds the same four keys with a To suffix, plus a company ID. Keys are Long wrappers, so
 * any of them may be null when not set; every field has a plain getter and setter and no logic
 * links them.
 */
package com.htc.elcot.lpo.ib;

import com.htc.iia.components.db.CoordinationItem;

@SuppressWarnings("unused")
public class LPOEmailIB {

	private static final long serialVersionUID = 1L;

	/**
	 * Three separate items; setting one does not derive or change the others.
	 */
	private CoordinationItem file;
	private CoordinationItem current;
	private CoordinationItem lastThread;

	/**
	 * Kept apart from personSK, so the logged-in user and the acting sender may differ.
	 */
	private Long loggedInPersonSK;
	private Long personSK;
	private Long partySK;
	private Long roleSK;
	private Long departmentSK;

	/**
	 * Recipient counterparts of the four sender keys above, set independently of them.
	 */
	private Long personToSK;
	private Long partyToSK;
	private Long roleToSK;
	private Long departmentToSK;

	/**
	 * Held as text, unlike the Long keys.
	 */
	private String companyID;
	
	public CoordinationItem getFile() {
		return file;
	}
	public void setFile(CoordinationItem file) {
		this.file = file;
	}
	public CoordinationItem getCurrent() {
		return current;
	}
	public void setCurrent(CoordinationItem current) {
		this.current = current;
	}
	public CoordinationItem getLastThread() {
		return lastThread;
	}
	public void setLastThread(CoordinationItem lastThread) {
		this.lastThread = lastThread;
	}

	public Long getLoggedInPersonSK() {
		return loggedInPersonSK;
	}
	public void setLoggedInPersonSK(Long loggedInPersonSK) {
		this.loggedInPersonSK = loggedInPersonSK;
	}
	public Long getPartySK() {
		return partySK;
	}
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	public Long getRoleSK() {
		return roleSK;
	}
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	public Long getPersonToSK() {
		return personToSK;
	}
	public void setPersonToSK(Long personToSK) {
		this.personToSK = personToSK;
	}
	public Long getPartyToSK() {
		return partyToSK;
	}
	public void setPartyToSK(Long partyToSK) {
		this.partyToSK = partyToSK;
	}
	public Long getRoleToSK() {
		return roleToSK;
	}
	public void setRoleToSK(Long roleToSK) {
		this.roleToSK = roleToSK;
	}
	public Long getDepartmentToSK() {
		return departmentToSK;
	}
	public void setDepartmentToSK(Long departmentToSK) {
		this.departmentToSK = departmentToSK;
	}

	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

}
