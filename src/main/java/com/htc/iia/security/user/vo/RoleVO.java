package com.htc.iia.security.user.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * A role, as passed to the user maintenance logic. activeFlag is A when active.
 */
public class RoleVO extends AbstractVO {

	private static final long serialVersionUID = 1L;

	private Long roleSK;
	private String roleCode;
	private String roleDesc;
	private Double sortOrder;
	private String activeFlag;
	private Timestamp activeDate;
	private Long companySK;

	/**
	 * @return the roleSK
	 */
	public Long getRoleSK() {
		return roleSK;
	}

	/**
	 * @param roleSK the roleSK to set
	 */
	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * @return the roleCode
	 */
	public String getRoleCode() {
		return roleCode;
	}

	/**
	 * @param roleCode the roleCode to set
	 */
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	/**
	 * @return the roleDesc
	 */
	public String getRoleDesc() {
		return roleDesc;
	}

	/**
	 * @param roleDesc the roleDesc to set
	 */
	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}

	/**
	 * @return the sortOrder
	 */
	public Double getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder(Double sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return the activeFlag
	 */
	public String getActiveFlag() {
		return activeFlag;
	}

	/**
	 * @param activeFlag the activeFlag to set
	 */
	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * @return the activeDate
	 */
	public Timestamp getActiveDate() {
		return activeDate;
	}

	/**
	 * @param activeDate the activeDate to set
	 */
	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	/**
	 * @return the companySK
	 */
	public Long getCompanySK() {
		return companySK;
	}

	/**
	 * @param companySK the companySK to set
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

}
