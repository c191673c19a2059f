package com.htc.iia.security.form;

import org.apache.struts.action.ActionForm;

/**
 * Description: Struts form bean for Application Item Privilege  Module.
 * 
 * 
 */

public class ApplicationItemPrivilegeForm  extends  ActionForm{
	
	private static final long serialVersionUID = -8835458940022382339L;
	private String command;
	private String companySK;
	private String applicationSK;
	private String roleSK;
	private String organizationCode;
	private String organizationSK;
	private String applicationCode;
	private String roleCode;
	private String companyAppSK;
	private String companyAppRoleSK;
	private String companyApplicationRoleSK;
	private String appItemPrivilegeSK;
	private String appItemSK;
	private String appItemCode;
	private String appItemDesc;
	private String createFlag;
	private String retrieveFlag;
	private String updateFlag;
	private String deleteFlag;
	private String enableFlag;
	private String dateModified;
	private String selectedRowNo;
	private String previousRow;
	private String childDateModified;
	private String childRow;
	private String selectedAppItemSK;
	private String appItemPrivilegeXML;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}


	public String getApplicationSK() {
		return applicationSK;
	}

	public void setApplicationSK(String applicationSK) {
		this.applicationSK = applicationSK;
	}

	public String getCompanySK() {
		return companySK;
	}

	public void setCompanySK(String companySK) {
		this.companySK = companySK;
	}


	public String getRoleSK() {
		return roleSK;
	}
	public void setRoleSK(String roleSK) {
		this.roleSK = roleSK;
	}
	/**
	 * @return the applicationCode
	 */
	public String getApplicationCode() {
		return applicationCode;
	}
	/**
	 * @param applicationCode the applicationCode to set
	 */
	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}
	/**
	 * @return the organizationCode
	 */
	public String getOrganizationCode() {
		return organizationCode;
	}
	/**
	 * @param organizationCode the organizationCode to set
	 */
	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
	/**
	 * @return the organizationSK
	 */
	public String getOrganizationSK() {
		return organizationSK;
	}
	/**
	 * @param organizationSK the organizationSK to set
	 */
	public void setOrganizationSK(String organizationSK) {
		this.organizationSK = organizationSK;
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
	 * @return the companyApplicationRoleSK
	 */
	public String getCompanyApplicationRoleSK() {
		return companyApplicationRoleSK;
	}

	/**
	 * @param companyApplicationRoleSK the companyApplicationRoleSK to set
	 */
	public void setCompanyApplicationRoleSK(String companyApplicationRoleSK) {
		this.companyApplicationRoleSK = companyApplicationRoleSK;
	}

	/**
	 * @return the companyAppRoleSK
	 */
	public String getCompanyAppRoleSK() {
		return companyAppRoleSK;
	}

	/**
	 * @param companyAppRoleSK the companyAppRoleSK to set
	 */
	public void setCompanyAppRoleSK(String companyAppRoleSK) {
		this.companyAppRoleSK = companyAppRoleSK;
	}

	/**
	 * @return the companyAppSK
	 */
	public String getCompanyAppSK() {
		return companyAppSK;
	}

	/**
	 * @param companyAppSK the companyAppSK to set
	 */
	public void setCompanyAppSK(String companyAppSK) {
		this.companyAppSK = companyAppSK;
	}
	
	/**
	 * @param appItemPrivilegeSK the appItemPrivilegeSK to set
	 */
	public void setAppItemPrivilegeSK(String appItemPrivilegeSK) {
		this.appItemPrivilegeSK = appItemPrivilegeSK;
	}
	
	/**
	 * @return appItemPrivilegeSK
	 */

	public String getAppItemPrivilegeSK() {
		return appItemPrivilegeSK;
	}
	/**
	 * @return appItemSK
	 */

	public String getAppItemSK() {
		return appItemSK;
	}

	/**
	 * @param appItemSK the appItemSK to set
	 */
	public void setAppItemSK(String appItemSK) {
		this.appItemSK = appItemSK;
	}

	/**
	 * @return appItemCode
	 */
	public String getAppItemCode() {
		return appItemCode;
	}

	/**
	 * @param appItemCode the appItemCode to set
	 */
	public void setAppItemCode(String appItemCode) {
		this.appItemCode = appItemCode;
	}

	/**
	 * @return appItemDesc
	 */
	public String getAppItemDesc() {
		return appItemDesc;
	}

	/**
	 * @param appItemDesc the appItemDesc to set
	 */
	public void setAppItemDesc(String appItemDesc) {
		this.appItemDesc = appItemDesc;
	}

	/**
	 * @return createFlag
	 */
	public String getCreateFlag() {
		return createFlag;
	}

	/**
	 * @param createFlag the createFlag to set
	 */
	public void setCreateFlag(String createFlag) {
		this.createFlag = createFlag;
	}	

	/**
	 * @param retrieveFlag the retrieveFlag to set
	 */
	public void setRetrieveFlag(String retrieveFlag) {
		this.retrieveFlag = retrieveFlag;
	}	


	/**
	 * @return retrieveFlag
	 */
	public String getRetrieveFlag() {
		return retrieveFlag;
	}

	/**
	 * @param updateFlag the updateFlag to set
	 */
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}	


	/**
	 * @return updateFlag
	 */
	public String getUpdateFlag() {
		return updateFlag;
	}

	/**
	 * @param deleteFlag the deleteFlag to set
	 */
	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}	


	/**
	 * @return deleteFlag
	 */
	public String getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * @param enableFlag the enableFlag to set
	 */
	public void setEnableFlag(String enableFlag) {
		this.enableFlag = enableFlag;
	}	


	/**
	 * @return enableFlag
	 */
	public String getEnableFlag() {
		return enableFlag;
	}

	/**
	 * @param dateModified the dateModified to set
	 */
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}	


	/**
	 * @return dateModified
	 */
	public String getDateModified() {
		return dateModified;
	}

	/**
	 * @param previousRow the previousRow to set
	 */
	public void setPreviousRow(String previousRow) {
		this.previousRow = previousRow;
	}	


	/**
	 * @return previousRow
	 */
	public String getPreviousRow() {
		return previousRow;
	}

	/**
	 * @param selectedRowNo the selectedRowNo to set
	 */
	public void setSelectedRowNo(String selectedRowNo) {
		this.selectedRowNo = selectedRowNo;
	}	


	/**
	 * @return selectedRowNo
	 */
	public String getSelectedRowNo() {
		return selectedRowNo;
	}

	/**
	 * @param childDateModified the childDateModified to set
	 */
	public void setChildDateModified(String childDateModified) {
		this.childDateModified = childDateModified;
	}	


	/**
	 * @return childDateModified
	 */
	public String getChildDateModified() {
		return childDateModified;
	}
	/**
	 * @param childRow the childRow to set
	 */
	public void setChildRow(String childRow) {
		this.childRow = childRow;
	}	


	/**
	 * @return childRow
	 */
	public String getChildRow() {
		return childRow;
	}

	/**
	 * @param selectedAppItemSK the selectedAppItemSK to set
	 */
	public void setSelectedAppItemSK(String selectedAppItemSK) {
		this.selectedAppItemSK = selectedAppItemSK;
	}	


	/**
	 * @return selectedAppItemSK
	 */
	public String getSelectedAppItemSK() {
		return selectedAppItemSK;
	}
	
	/**
	 * @return the appItemPrivilegeXML
	 */
	public String getAppItemPrivilegeXML() {
		return appItemPrivilegeXML;
	}

	/**
	 * @param appItemPrivilegeXML the appItemPrivilegeXML to set
	 */
	public void setAppItemPrivilegeXML(String appItemPrivilegeXML) {
		this.appItemPrivilegeXML = appItemPrivilegeXML;
	}

}
