package com.htc.iia.hrms.bo.logic;

import java.math.BigDecimal;

/**
 * The Class EmployeeConversion.<BR>
 * 
 */
public class EmployeeConversion implements java.io.Serializable {
	/*
	 * include orgPersonRole, organization, organizationRole
	 */

	/** The Person SK. <BR> */
	private BigDecimal personSK;

	/** The person name. <BR> */
	private String personName;

	/** The role SK. <BR> */
	private BigDecimal roleSK;

	/** The role description. <BR> */
	private String roleDescription;

	/** The organizationPerson Role SK. */
	private BigDecimal organizationPersonRoleSK;

	/** The Head. <BR> */
	private Character head;

	/** The organization SK */
	private BigDecimal organizationSK;

	/** The site SK */
	private BigDecimal siteSK;

	/** The organizationRoleSK. */
	private BigDecimal organizationRoleSK;

	/** The primary Flag. <BR> */
	private Character primaryFlag;

	/** The userCreated. */
	private String userCreated;

	/** The dateCreated. */
	private java.sql.Timestamp dateCreated;

	/** The status. */
	private String status;

	/**
	 * Gets the organizationRoleSK.
	 * 
	 * @return organizationRoleSK
	 */
	public BigDecimal getOrganizationRoleSK() {
		// Plain holder with no validation. Every getter returns exactly what was last set, and
		// null before that.
		return this.organizationRoleSK;

	}

	/**
	 * Sets the organizationRoleSK.
	 * 
	 * @param organizationRoleSK
	 *            the new organizationRoleSK.
	 */
	public void setOrganizationRoleSK(BigDecimal organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
	}

	/**
	 * Gets the primaryFlag.
	 * 
	 * @return primaryFlag
	 */
	public Character getPrimaryFlag() {
		// The flag is a Character rather than a char, so null means "not set". Unboxing a null
		// flag into a char throws NullPointerException.
		return this.primaryFlag;

	}

	/**
	 * Sets the primaryFlag.
	 * 
	 * @param primaryFlag
	 *            the new primaryFlag.
	 */
	public void setPrimaryFlag(Character primaryFlag) {
		this.primaryFlag = primaryFlag;
	}

	/**
	 * Gets the dateCreated.
	 * 
	 * @return dateCreated
	 */
	public java.sql.Timestamp getDateCreated() {
		// The same Timestamp reference is stored and returned. A caller that later changes the
		// object changes this value too.
		return this.dateCreated;

	}

	/**
	 * Sets the dateCreated.
	 * 
	 * @param dateCreated
	 *            the new dateCreated.
	 */
	public void setDateCreated(java.sql.Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the personSK.
	 * 
	 * @return personSK
	 */
	public BigDecimal getPersonSK() {
		// The SK fields are BigDecimal. Compare them with compareTo, because equals also compares
		// scale, so 1 and 1.0 are not equal.
		return this.personSK;

	}

	/**
	 * Sets the personSK.
	 * 
	 * @param personSK
	 *            the new personSK.
	 */
	public void setPersonSK(BigDecimal personSK) {
		this.personSK = personSK;
	}

	/**
	 * Gets the personName.
	 * 
	 * @return personName
	 */
	public String getPersonName() {
		return this.personName;

	}

	/**
	 * Sets the personName.
	 * 
	 * @param personName
	 *            the new personName.
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * Gets the roleSK.
	 * 
	 * @return roleSK
	 */
	public BigDecimal getRoleSK() {
		return this.roleSK;

	}

	/**
	 * Sets the roleSK.
	 * 
	 * @param roleSK
	 *            the new roleSK.
	 */
	public void setRoleSK(BigDecimal roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * Gets the roleDescription.
	 * 
	 * @return employment role
	 */
	public String getRoleDescription() {
		return this.roleDescription;

	}

	/**
	 * Sets the employment role.
	 * 
	 * @param roleDescription
	 *            the role.
	 */
	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	/**
	 * Gets the organizationPersonRoleSK.
	 * 
	 * @return organizationPersonRoleSK
	 */
	public BigDecimal getOrganizationPersonRoleSK() {
		return this.organizationPersonRoleSK;

	}

	/**
	 * Sets the organizationPersonRole.
	 * 
	 * @param organizationPersonRoleSK
	 *            the new organizationPersonRoleSK.
	 */
	public void setOrganizationPersonRoleSK(BigDecimal organizationPersonRoleSK) {
		this.organizationPersonRoleSK = organizationPersonRoleSK;
	}

	/**
	 * Gets the organizationSK.
	 * 
	 * @return organizationSK
	 */
	public BigDecimal getOrganizationSK() {
		return this.organizationSK;

	}

	/**
	 * Sets the organizationSK.
	 * 
	 * @param organizationSK
	 *            the new organizationSK.
	 */
	public void setOrganizationSK(BigDecimal organizationSK) {
		this.organizationSK = organizationSK;
	}

	/**
	 * Gets the head.
	 * 
	 * @return head
	 */
	public Character getHead() {
		return this.head;

	}

	/**
	 * Sets the head.
	 * 
	 * @param head
	 *            the new head.
	 */
	public void setHead(Character head) {
		this.head = head;
	}

	/**
	 * Gets the siteSK.
	 * 
	 * @return siteSK
	 */
	public BigDecimal getSiteSK() {
		return this.siteSK;

	}

	/**
	 * Sets the siteSK.
	 * 
	 * @param siteSK
	 *            the new siteSK.
	 */
	public void setSiteSK(BigDecimal siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * Gets the UserCreated.
	 * 
	 * @return UserCreated
	 */
	public String getUserCreated() {
		return this.userCreated;

	}

	/**
	 * Sets the UserCreated.
	 * 
	 * @param userCreated
	 *            the new userCreated.
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the status.
	 * 
	 * @return status
	 */
	public String getStatus() {
		return this.status;

	}

	/**
	 * Sets the status.
	 * 
	 * @param status
	 *            the new status.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

}
