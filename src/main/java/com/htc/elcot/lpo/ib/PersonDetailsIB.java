/*
 * Holds one person's identity and placement: a person key, a party key and a name. It also carries
 * department, section and role as both Long keys and String labels, plus an organization type. The
 * bean does not keep a key and its label in step; callers must set both. The explicit no-argument
 * constructor leaves every field null, so each one is present only once its setter has run.
 */
package com.htc.elcot.lpo.ib;

@SuppressWarnings("unused")
public class PersonDetailsIB{
	/**
	 * Long wrappers, so keys read back as null until assigned.
	 */
	private Long prsSK;
	private Long partySK;
	private String personName;
	/**
	 * Each of these keys pairs with a text field below; setting one does not fill in the other.
	 */
	private Long departmentSK;
	private Long sectionSK;
	private Long roleSK;
	/**
	 * A String role identifier held alongside the numeric roleSK.
	 */
	private String roleID;
	private String department;
	private String section;
	private String organizationType;
	/**
	 * Leaves all fields null; there is no constructor that fills values.
	 */
	public PersonDetailsIB(){}

	public Long getPrsSK() {
		return prsSK;
	}
	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}
	public Long getPartySK() {
		return partySK;
	}
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	public Long getSectionSK() {
		return sectionSK;
	}
	public void setSectionSK(Long sectionSK) {
		this.sectionSK = sectionSK;
	}
	public Long getRoleSK() {
		return roleSK;
	}
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}
	public String getRoleID() {
		return roleID;
	}
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getSection() {
		return section;
	}
	public void setSection(String section) {
		this.section = section;
	}
	public String getOrganizationType() {
		return organizationType;
	}
	public void setOrganizationType(String organizationType) {
		this.organizationType = organizationType;
	}

}
