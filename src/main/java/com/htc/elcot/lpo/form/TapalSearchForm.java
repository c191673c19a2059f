/*
 * Holds the search criteria of one request. Struts fills the criteria through the setters by
 * matching request parameter names to property names, and the search code reads them back through
 * the getters. Every criterion is a String that starts as null, so a field the request never sends
 * stays null on a new form, and the reading code has to handle null for any criterion left out.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

@SuppressWarnings("serial")
public class TapalSearchForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	

	/**
	 * departmentID and deptSK are separate properties; the form does not derive one from the
	 * other.
	 */
	private String departmentID;
	private String sectionByDepartment;
	private String letterType;
	private String subjectTypeDescription;
	/**
	 * The date bounds stay as unparsed strings. Nothing here checks their format, or that fromDate
	 * comes before toDate.
	 */
	private String fromDate;
	private String toDate;
	private String externalName;
	/**
	 * All lowercase after "register", matching the accessors, so the request parameter must use
	 * exactly the spelling registerid.
	 */
	private String registerid;
	private String companyID;
	private String coordinationItemSK;
	private String subjectTypeSK;
	private String partySK;
	private String empSK;
	private String deptSK;
	/**
	 * Stored as posted text, with no check against any list of roles.
	 */
	private String role;
	
	public String getRegisterid() {
		return registerid;
	}
	public void setRegisterid(String registerid) {
		this.registerid = registerid;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}
	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}
	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}
	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}
	public String getPartySK() {
		return partySK;
	}
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	
	public String getSubjectTypeDescription() {
		return subjectTypeDescription;
	}
	public void setSubjectTypeDescription(String subjectTypeDescription) {
		this.subjectTypeDescription = subjectTypeDescription;
	}
	
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getLetterType() {
		return letterType;
	}
	public void setLetterType(String letterType) {
		this.letterType = letterType;
	}
	public String getSectionByDepartment() {
		return sectionByDepartment;
	}
	public void setSectionByDepartment(String sectionByDepartment) {
		this.sectionByDepartment = sectionByDepartment;
	}
	public String getDepartmentID() {
		return departmentID;
	}
	public void setDepartmentID(String departmentID) {
		this.departmentID = departmentID;
	}
	

	public String getExternalName() {
		return externalName;
	}
	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}
	public String getEmpSK() {
		return empSK;
	}
	public void setEmpSK(String empSK) {
		this.empSK = empSK;
	}
	public String getDeptSK() {
		return deptSK;
	}
	public void setDeptSK(String deptSK) {
		this.deptSK = deptSK;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}

	
	
	
	
}
